/*
 * Unchecked exception carrying only a message, passed to RuntimeException.
 */
package cn.jalmenia.hzxf.util;

public class AppException
        extends RuntimeException
{
    public AppException(String paramString)
    {
        super(paramString);
    }
}
