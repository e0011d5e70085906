/*
 * Empty package-private class; it declares no members at all.
 */
package cn.jalmenia.hzxf.net;

class PlaceholderI
{
}
