/*
 * Declares an empty package-private class with no members of its own.
 */
package cn.jalmenia.hzxf.activity;

class PlaceholderTwo {
}
