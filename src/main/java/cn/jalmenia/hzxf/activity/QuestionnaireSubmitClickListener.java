/*
 * Submits the filled questionnaire when its button is clicked and the activity's checkInput
 * passes. It shows a progress dialog, then builds one JSON body from the activity's single-choice
 * answers, checked multiple-choice options, free text and respondent fields. It posts that body
 * through ApiRequests with a callback that closes the dialog and handles the reply.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.view.View;

import cn.jalmenia.hzxf.net.ApiRequests;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QuestionnaireSubmitClickListener implements View.OnClickListener {
    final QuestionNaireDetailsActivity activity;

    QuestionnaireSubmitClickListener(QuestionNaireDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.checkInput()) {
            // The dialog is stored on the activity so QuestionnaireSubmitCallback can dismiss it when the
            // response arrives.
            this.activity.progressDialog = new ProgressDialog(this.activity);
            this.activity.progressDialog.setMessage("提交中...");
            this.activity.progressDialog.show();
            JSONObject finalJson = new JSONObject();
            JSONArray finalArray = new JSONArray();
            JSONArray singleChoiceArray = new JSONArray();
            JSONArray multipleChoiceArray = new JSONArray();

            try {
                int i;
                JSONArray singleChoiceList;
                // Single-choice answers are read by row index from 0 to size()-1, each becoming an
                // array with one {"xxid": optionId} object.
                for (i = 0; i < this.activity.selectedAnswers.size(); ++i) {
                    singleChoiceList = new JSONArray();
                    JSONObject questionJson = new JSONObject();
                    questionJson.put("xxid", this.activity.selectedAnswers.get(i));
                    singleChoiceList.put(questionJson);
                    finalArray.put(singleChoiceList);
                }

                // Checked lists follow the single-choice arrays and are read by keys 0 to
                // size()-1, so the checkbox rows must have registered consecutive indexes from 0;
                // an empty list still adds an empty array. For one answer "a1" and checked
                // ["b1","b2"], xqlist becomes [[{"xxid":"a1"}],[{"xxid":"b1"},{"xxid":"b2"}]].
                for (i = 0; i < this.activity.checkedAnswers.size(); ++i) {
                    singleChoiceList = new JSONArray();
                    List<String> checkedVales = (List) this.activity.checkedAnswers.get(i);
                    Iterator iterator = checkedVales.iterator();

                    while (iterator.hasNext()) {
                        String answer = (String) iterator.next();
                        JSONObject questionJson = new JSONObject();
                        questionJson.put("xxid", answer);
                        singleChoiceList.put(questionJson);
                    }

                    finalArray.put(singleChoiceList);
                }

                finalJson.put("uuid", this.activity.id);
                finalJson.put("xxms", this.activity.answerText);
                finalJson.put("dtrname", this.activity.name);
                finalJson.put("dtrdh", this.activity.phone);
                finalJson.put("sessionid", this.activity.userName);
                finalJson.put("xqlist", finalArray);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            ApiRequests.getInstance().submitJson(this.activity.context, finalJson.toString(), new QuestionnaireSubmitCallback(this));
        }

    }
}
