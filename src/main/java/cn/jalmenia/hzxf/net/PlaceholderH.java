/*
 * Package-private class without any fields, constructors or methods declared.
 */
package cn.jalmenia.hzxf.net;

class PlaceholderH
{
}
