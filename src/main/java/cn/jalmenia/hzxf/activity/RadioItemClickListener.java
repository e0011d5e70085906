/*
 * Records a tapped single-choice option: the option adapter marks it selected and returns its id,
 * which is stored in selectedAnswers under the question's row index.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.AdapterView;

class RadioItemClickListener implements AdapterView.OnItemClickListener {
  final RadioQuestionAdapter adapter;
  final RadioOptionAdapter optionAdapter;
  final int position;

  RadioItemClickListener(RadioQuestionAdapter adapter, RadioOptionAdapter optionAdapter, int position) {
    this.adapter = adapter;
    this.optionAdapter = optionAdapter;
    this.position = position;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    String mode = adapter.activity.editQuestions.get(position).getOptionId();
    // Here position is the tapped cell in the option grid, while this.position is the question row
    // used as the key.
    mode = optionAdapter.selectOption(position);
    this.adapter.activity.selectedAnswers.put(this.position, mode);
  }
}
