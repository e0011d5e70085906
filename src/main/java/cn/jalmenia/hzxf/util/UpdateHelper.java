/*
 * Sends the ApiRequests.getNewsList request with an UpdateCallback; the boolean decides whether an
 * up-to-date result shows a toast.
 */
package cn.jalmenia.hzxf.util;

import android.app.Activity;
import android.app.ProgressDialog;

import cn.jalmenia.hzxf.net.ApiRequests;

public class UpdateHelper
{
    public static void checkForUpdate(Activity paramActivity, boolean paramBoolean, ProgressDialog paramProgressDialog)
    {
        ApiRequests.getInstance().getNewsList(paramActivity, new UpdateCallback(paramProgressDialog, paramActivity, paramBoolean));
    }
}
