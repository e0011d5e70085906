/*
 * Turns the questionnaire detail response into screen content and question lists. The earlier
 * lists and free-text items are cleared first. On result "0", the header fields fill the subject,
 * content, notice and time views, and questions are sorted by type into radioQuestions,
 * checkQuestions and the free-text adapter. Every option goes into the single editQuestions list,
 * and only after both loops are the radio and checkbox row adapters created, because their rows
 * pick options out of editQuestions when bound. Other results only show the server message.
 */
package cn.jalmenia.hzxf.activity;

import android.text.Html;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.QuestionItem;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

class QuestionnaireDetailCallback extends a_2<Object> {
    final QuestionNaireDetailsActivity activity;

    QuestionnaireDetailCallback(QuestionNaireDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b headers) {
        super.a(request, response, headers);
        // Clearing before parsing makes a repeated response replace the questions rather than
        // append to them; it also runs when the result is not "0", leaving the lists empty.
        this.activity.editAdapter.clearItems();

        this.activity.radioQuestions.clear();
        this.activity.checkQuestions.clear();
        this.activity.editQuestions.clear();
        JsonNode root = JsonNode.parse(response);
        String result = root.getString("result");
        if (result.equals("0")) {
            JsonNode info = root.getChild("info");
            JsonNode xxdyWjdc = info.getChild("xxdyWjdc");
            JsonNode listTm = info.getChild("listTm");
            JsonNode listXxList = info.getChild("listXxList");
            String uuid = xxdyWjdc.getString("uuid");
            String subject = xxdyWjdc.getString("subject");
            String kssj = xxdyWjdc.getString("kssj");
            String jssj = xxdyWjdc.getString("jssj");
            String isopenString = xxdyWjdc.getString("isopenString");
            String isopen = xxdyWjdc.getString("isopen");
            String isfabu = xxdyWjdc.getString("isfabu");
            String isfabuString = xxdyWjdc.getString("isfabuString");
            String xz = xxdyWjdc.getString("xz");
            String nrsm = xxdyWjdc.getString("nrsm");
            this.activity.subjectView.setText(subject);
            // The leading full-width spaces indent the first line, and both texts are parsed as
            // HTML before display.
            this.activity.contentView.setText(Html.fromHtml("　　" + nrsm));
            this.activity.knowWriteView.setText(Html.fromHtml("　　" + xz));
            this.activity.fromTimeView.setText("来自:信息科  时间:" + kssj + "至" + jssj);
            QuestionItem arrayItem;
            int i;

            // lx: 1 = single choice, 2 = multiple choice, 3 = free text
            if (listTm != null && listTm.length2() > 0) {
                for (i = 0; i < listTm.length2(); ++i) {
                    JsonNode item = listTm.getItem(i);
                    String tmuuid = item.getString("uuid");
                    String tm = item.getString("tm");
                    this.activity.unused = item.getInt("lx");
                    String wjid = item.getString("wjid");
                    // Each recognised type advances answerCount by one before its item is built,
                    // so the three kinds of question draw from one running count; a question whose
                    // lx is none of 1, 2 or 3 is skipped and uses no count.
                    if (this.activity.unused == 1) {
                        this.activity.answerCount++;
                        // The item gets the question's position in listTm as a string, its text,
                        // its uuid and the current count.
                        arrayItem = new QuestionItem("" + i, tm, tmuuid, this.activity.answerCount);
                        this.activity.radioQuestions.add(arrayItem);
                    } else if (this.activity.unused == 2) {
                        this.activity.answerCount++;
                        arrayItem = new QuestionItem("" + i, tm, tmuuid, this.activity.answerCount);
                        this.activity.checkQuestions.add(arrayItem);
                    } else if (this.activity.unused == 3) {
                        this.activity.answerCount++;
                        arrayItem = new QuestionItem("" + i, tm, tmuuid, this.activity.answerCount);
                        this.activity.editAdapter.addItem(arrayItem);
                    }
                }
            }

            String xxuuid;
            String xxcontent;
            String xxtmid;
            String xzcs;
            if (listXxList != null && listXxList.length2() > 0) {
                for (i = 0; i < listXxList.length2(); ++i) {
                    JsonNode object = listXxList.getItem(i);

                    // listXxList holds one array of options per entry. All of them are flattened
                    // into editQuestions, each keeping its tmid, which the row adapters compare
                    // with a question's id.
                    for (int j = 0; j < object.length2(); ++j) {
                        JsonNode item = object.getItem(j);
                        xxuuid = item.getString("uuid");
                        xxcontent = item.getString("content");
                        xxtmid = item.getString("tmid");
                        xzcs = item.getString("xzcs");
                        arrayItem = new QuestionItem(xxtmid,xxcontent,xxuuid,"");
                        this.activity.editQuestions.add(arrayItem);
                    }
                }
            }

            // The radio and checkbox lists are set on static list views of the activity, while
            // free-text questions were added straight into editAdapter above.
            this.activity.radioAdapterHolder = new RadioQuestionAdapter(this.activity, this.activity.radioQuestions, this.activity.context);
            QuestionNaireDetailsActivity.radioListView.setAdapter(this.activity.radioAdapterHolder);
            this.activity.checkAdapterHolder = new CheckboxQuestionAdapter(this.activity, this.activity.checkQuestions, this.activity.context);
            QuestionNaireDetailsActivity.checkBoxListView.setAdapter(this.activity.checkAdapterHolder);
        } else {
            ToastUtils.show2(this.activity.context, root.getString("msg"));
        }

    }

    @Override
    public void b(String s) {
        super.b(s);
    }
}
