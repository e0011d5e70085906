/*
 * Fills one of the form's three option lists, then starts the next request, so the lists load one
 * at a time under one progress dialog. Each instance carries a type code: "mz" adds to nationList,
 * "xl" to educationList, "zd" to nextFocusList, each item an EducationItem of code and name. After
 * "zd" the chain either closes the dialog or loads the saved record. A non-"0" result or a failure
 * ends the chain early.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class ServiceFillOptionsLoadCallback extends a_2<Object>  {
        /**
         * One of "mz", "xl" or "zd". Any other value adds no items and starts no request, and on
         * success it does not close the dialog either.
         */
        private String type;
        final ServiceFillInformationActivity activity;
        public ServiceFillOptionsLoadCallback(ServiceFillInformationActivity activity, String type) {
            this.activity = activity;
            this.type = type;
        }

        @Override
        public void a(final i<?> request, String result, final b callInfo) {
            super.a(request, result, callInfo);
            final JsonNode jsonNode = JsonNode.parse(result);
            String msgResult = jsonNode.getString("result");
            if (msgResult.equals("0")) {
                JsonNode data = jsonNode.getNode("info");
                // An absent or empty info node adds nothing but still continues the chain below.
                if (data != null && data.size() > 0) {
                    for (int index = 0; index < data.size(); index++) {
                        JsonNode tmpData = data.getItem(index);
                        String itemName = tmpData.getString("itemName");
                        String itemCode = tmpData.getString("itemCode");
                        // Items are appended to the list already on the activity; nothing here
                        // clears it first.
                        if (this.type.equals("mz")) {
                            EducationItem enclosure = new EducationItem(itemCode, itemName);
                            activity.nationList.add(enclosure);
                        }  else if (this.type.equals("xl")) {
                            EducationItem enclosure = new EducationItem(itemCode, itemName);
                            activity.educationList.add(enclosure);
                        }  else if (this.type.equals("zd")) {
                            EducationItem enclosure = new EducationItem(itemCode, itemName);
                            activity.nextFocusList.add(enclosure);
                        }
                    }
                }
                // Options are loaded one after another: mz, then xl, then zd, then the saved record
                if (this.type.equals("mz")) {
                    ApiRequests.getInstance().submitStr(activity, activity.sessionId, "xl", new ServiceFillOptionsLoadCallback(activity, "xl"));
                } else if (this.type.equals("xl")) {
                    ApiRequests.getInstance().submitStr(activity, activity.sessionId, "zd", new ServiceFillOptionsLoadCallback(activity, "zd"));
                }else if (this.type.equals("zd")) {
                    // With an empty recordId there is no saved record to fetch, so the dialog is
                    // closed and the chain stops here.
                    if (activity.recordId.equals("")) {
                        activity.progressDialog.dismiss();
                    } else {
                        ApiRequests.getInstance().getByUuid11(activity, activity.sessionId, activity.recordId, new ServiceFillInfoLoadCallback(activity));
                    }
                }

            } else {
                // A non-"0" result skips the remaining requests, so later lists stay as they were.
                ToastUtils.show2(activity, jsonNode.getString("msg"));
                activity.progressDialog.dismiss();
            }
        }

        @Override
        public void b(String msg) {
            super.b(msg);
            // A transport failure also ends the chain, and the lists after this type are never
            // requested.
            activity.progressDialog.dismiss();
        }


    }
