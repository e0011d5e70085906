/*
 * Declares an empty package-private class with no members or behavior.
 */
package cn.jalmenia.hzxf.fragment;

class FragmentPlaceholderTwo
{
}
