/*
 * Refreshes the questionnaire list when it receives message code 1, reloading the data and then
 * notifying the adapter.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

class QuestionnaireHandler extends Handler {
    final QuestionnaireActivity activity;

    QuestionnaireHandler(QuestionnaireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                this.activity.loadQuestionnaires();
                this.activity.questionnaireAdapter.notifyDataSetChanged();
            // Code 1 also continues here, so every message reaches the base Handler.handleMessage.
            default:
                super.handleMessage(message);
        }
    }
}
