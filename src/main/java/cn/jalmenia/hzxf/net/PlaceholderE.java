/*
 * Empty package-private class with no fields or methods.
 */
package cn.jalmenia.hzxf.net;

class PlaceholderE
{
}
