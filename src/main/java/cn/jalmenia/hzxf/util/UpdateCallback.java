/*
 * Handles the response of the request sent by UpdateHelper. The response override and both
 * single-String overrides dismiss the progress dialog. When result is "0", the info version is
 * compared with NetworkUtils.getVersionCode. A higher version opens a non-cancelable dialog that
 * offers a download or does nothing. Otherwise a toast appears only when showIfLatest is true.
 */
package cn.jalmenia.hzxf.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import cn.jalmenia.hzxf.json.JsonNode;

final class UpdateCallback
        implements com.c.a.a.e.a_2<Object>
{
    final ProgressDialog progressDialog;
    final Activity activity;
    final boolean showIfLatest;

    UpdateCallback(ProgressDialog paramProgressDialog, Activity paramActivity, boolean paramBoolean)
    {
        this.progressDialog = paramProgressDialog;
        this.activity = paramActivity;
        this.showIfLatest = paramBoolean;
    }

    @Override
    public void a()
    {
    }

    @Override
    public void a(com.c.a.a.a.a_2<String> result)
    {
    }

    @Override
    public void a(com.c.a.a.i request, String paramString, com.c.a.a.b.b headers)
    {
        this.progressDialog.dismiss();
        JsonNode response = JsonNode.parse(paramString);
        if ((response != null) && (response.getString("result").equals("0")))
        {
            JsonNode info = response.getChild("info");
            // A missing version reads as 0, which does not exceed a non-negative local version
            // code.
            if (info.getInt("version") > NetworkUtils.getVersionCode(this.activity))
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                // The back key cannot dismiss it, so one of the two buttons must be pressed.
                builder.setCancelable(false);
                builder.setMessage("检查到新版本，是否更新？").setPositiveButton("立即更新", new DownloadClickListener(this, info)).setNegativeButton("暂不更新", new CancelUpdateListener(this));
                builder.create().show();
            }
            else if (this.showIfLatest)
            {
                ToastUtils.showToast(this.activity, "当前已是最新版本");
            }
        }
    }

    @Override
    public void a(String paramString)
    {
        this.progressDialog.dismiss();
    }

    @Override
    public void b(String paramString)
    {
        this.progressDialog.dismiss();
    }
}
