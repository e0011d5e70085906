/*
 * Declares another empty package-private class with no members of its own.
 */
package cn.jalmenia.hzxf.activity;

class UnusedPlaceholderTwo {
}
