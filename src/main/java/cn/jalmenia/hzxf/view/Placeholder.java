/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.jalmenia.hzxf.view;

class Placeholder {
}
