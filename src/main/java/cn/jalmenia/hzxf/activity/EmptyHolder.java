/*
 * Empty class with no fields, constructors or methods of its own.
 */
package cn.jalmenia.hzxf.activity;

class EmptyHolder {
}
