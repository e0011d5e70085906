/*
 * Holds one eagerly created ApiRequests instance in a static final field.
 */
package cn.jalmenia.hzxf.net;

class ApiClientHolder
{
    public static final ApiRequests instance = new ApiRequests();
}
