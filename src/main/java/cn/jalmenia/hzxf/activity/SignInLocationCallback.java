/*
 * Callback for a sign-in location check. On result "0" it reads the target longitude, latitude and
 * precision from info and measures the distance to the activity's own coordinates with
 * GeoUtils.distanceMeters. When that distance exceeds the allowed radius it shows a confirmation
 * alert; within range nothing is shown. "-1" shows the message and opens the login screen, and any
 * other result only shows the message.
 */
package cn.jalmenia.hzxf.activity;

import android.app.AlertDialog;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.GeoUtils;
import cn.jalmenia.hzxf.util.ToastUtils;

class SignInLocationCallback extends a_2<Object> {
        final ServiceFillInformationActivity activity;
        SignInLocationCallback(ServiceFillInformationActivity activity){
            this.activity = activity;
        }

        @Override
        public void a(i<?> request, String result, b callInfo) {
            super.a(request, result, callInfo);
            JsonNode jsonNode = JsonNode.parse(result);
            String msgResult = jsonNode.getString("result");
            if (msgResult.equals("0")) {
                JsonNode info = jsonNode.getNode("info");
                String longitude = info.getString("longitude");
                String latitude = info.getString("latitude");
                String limit = info.getString("precision");
                // Missing coordinates fall back to "0" so the parseDouble calls below get a
                // number.
                if (longitude == null || longitude.equals("")) {
                    longitude = "0";
                }
                if (latitude == null || latitude.equals("")) {
                    latitude = "0";
                }
                // A missing precision falls back to "10", read as kilometres by the alert text.
                if (limit == null ||limit.equals("")) {
                    limit = "10";
                }
                // Precision in kilometres is scaled to metres to match distanceMeters. "10" gives
                // 10000.0, so a point 12,000 m away shows the alert and one 9,000 m away does not.
                double distance2 = Double.parseDouble(limit) * 1000;
                // Longitude comes before latitude for both the target and the activity's position.
                double distance = GeoUtils.distanceMeters(Double.parseDouble(longitude), Double.parseDouble(latitude), Double.parseDouble(activity.longitude), Double.parseDouble(activity.latitude));
                if (distance2 < distance) {
                    //超出签到范围
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("提示");
                    builder.setMessage("当前签到超过签到地点" + limit + "公里范围,是否签到?");
                    // "确定" only closes the alert, and "退出" is handled by ExitDialogListener.
                    builder.setNegativeButton("确定", new SignInDismissListener(SignInLocationCallback.this));
                    builder.setPositiveButton("退出", new ExitDialogListener(SignInLocationCallback.this));
                    builder.show();
                }

            } else if (msgResult.equals("-1")) {
                ToastUtils.show2(activity, jsonNode.getString("msg"));
                activity.openActivity(LoginActivity.class);
            } else {
                ToastUtils.show2(activity, jsonNode.getString("msg"));
            }
        }

        @Override
        public void b(String msg) {
            // Failure adds nothing beyond the base handling; this callback touches no progress
            // dialog on either path.
            super.b(msg);
        }
    }
