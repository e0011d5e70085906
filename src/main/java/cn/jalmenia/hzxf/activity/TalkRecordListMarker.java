/*
 * Declares an empty package-private class with no state or behaviour.
 */
package cn.jalmenia.hzxf.activity;

class TalkRecordListMarker {
}
