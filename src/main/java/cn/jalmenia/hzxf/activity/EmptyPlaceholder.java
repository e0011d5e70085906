/*
 * Declares an empty class with no fields, methods or constructors.
 */
package cn.jalmenia.hzxf.activity;

class EmptyPlaceholder {
}
