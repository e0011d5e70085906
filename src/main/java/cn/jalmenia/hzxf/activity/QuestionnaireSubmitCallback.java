/*
 * Receives the questionnaire submit response. The progress dialog is dismissed on either outcome,
 * a result of "0" finishes the detail screen, and the server message is shown as a toast.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

class QuestionnaireSubmitCallback extends a_2<Object> {
  final QuestionnaireSubmitClickListener parent;

  QuestionnaireSubmitCallback(QuestionnaireSubmitClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void a() {
    super.a();
  }

  @Override
  public void a(i<?> request, String response, b headers) {
    // Dismissing before any parsing means the dialog is already gone even if the response cannot
    // be handled.
    parent.activity.progressDialog.dismiss();
    super.a(request, response, headers);
    JsonNode root = JsonNode.parse(response);
    String result = root.getString("result");
    if (result.equals("0")) {
      parent.activity.finish();
    }

    // The toast shows for success and failure alike, after finish has been requested.
    ToastUtils.show2(parent.activity.context, root.getString("msg"));
  }

  @Override
  public void b(String s) {
    parent.activity.progressDialog.dismiss();
    super.b(s);
  }
}
