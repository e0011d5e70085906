/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.jalmenia.hzxf.fragment;

class Placeholder {
}
