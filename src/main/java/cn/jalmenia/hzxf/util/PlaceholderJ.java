/*
 * Empty package-private class with no declared members.
 */
package cn.jalmenia.hzxf.util;

class PlaceholderJ
{
}
