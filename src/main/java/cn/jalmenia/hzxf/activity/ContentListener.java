package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.PairCallback;

class ContentListener implements PairCallback {
  final QuestionNaireDetailsActivity activity;

  ContentListener(QuestionNaireDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onEntry(int id, String content) {
    // Each call overwrites answerText, so the last entry wins. Submit sends this value as "xxms".
    this.activity.answerText = content;
  }
}
