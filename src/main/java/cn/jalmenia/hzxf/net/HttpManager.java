/*
 * Gives process-wide access, through getInstance, to a lazily created HTTP client and to
 * request-setting builders. buildRequestConfig sets five flags to false and attaches the timeouts
 * object from buildTimeouts, whose values are 30000 and 20000.
 */
package cn.jalmenia.hzxf.net;

public class HttpManager
{
    private com.c.a.a.f.a.a_2 client;

    HttpManager()
    {
    }

    public static HttpManager getInstance()
    {
        return HttpManagerHolder.instance;
    }

    public com.c.a.a.b.a_2 buildRequestConfig()
    {
        com.c.a.a.b.a_2 config = new com.c.a.a.b.a_2();
        config.a(false);
        config.b(false);
        config.c(false);
        config.e(false);
        config.d(false);
        config.a(buildTimeouts());
        return config;
    }

    public com.c.a.a.b.d buildTimeouts()
    {
        com.c.a.a.b.d timeouts = new com.c.a.a.b.d();
        timeouts.a(30000L);
        timeouts.b(20000L);
        return timeouts;
    }

    /**
     * Returns null until ensureClient has run once.
     */
    public com.c.a.a.f.a.a_2 getClient()
    {
        return this.client;
    }

    public void ensureClient()
    {
        if (this.client == null)
        {
            this.client = new com.c.a.a.f.a.a_2();
            this.client.a();
        }
    }
}
