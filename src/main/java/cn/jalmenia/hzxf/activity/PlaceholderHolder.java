/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.jalmenia.hzxf.activity;

class PlaceholderHolder {

}
