/*
 * Binds the two ButterKnife fields of PartyDutyDetailActivity. bind finds each view by id in the
 * source, casts it to the field's type and stores it on the target. unbind sets both fields back
 * to null. The quoted field names appear in the error ButterKnife raises when a required view is
 * missing.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.jalmenia.hzxf.R;

public class PartyDutyDetailActivity$$ViewBinder<T extends cn.jalmenia.hzxf.activity.PartyDutyDetailActivity> implements ViewBinder<T> {
  /**
   * Both views are required: findRequiredView throws if either id is missing from the source, so
   * bind never leaves a field null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_people_evaluate_to_none, "field 'tvPeopleEvaluateToNone'");
    target.tvPeopleEvaluateToNone = finder.castView(view, R.id.tv_people_evaluate_to_none, "field 'tvPeopleEvaluateToNone'");
    view = finder.findRequiredView(source, R.id.lv_people_evaluate_to, "field 'lvPeopleEvaluateTo'");
    target.lvPeopleEvaluateTo = finder.castView(view, R.id.lv_people_evaluate_to, "field 'lvPeopleEvaluateTo'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the views be collected once the target no longer needs them.
    target.tvPeopleEvaluateToNone = null;
    target.lvPeopleEvaluateTo = null;
  }
}
