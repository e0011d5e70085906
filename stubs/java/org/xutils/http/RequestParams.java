// Stand-in for xUtils3's RequestParams (org.xutils.http.RequestParams), written from its callers: the URL of a
// download, the file to save it to and whether to take the server's file name.
package org.xutils.http;

public class RequestParams {
    private final String uri;
    private String saveFilePath;
    private boolean autoRename;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public String getUri() {
        return uri;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public boolean isAutoRename() {
        return autoRename;
    }
}
