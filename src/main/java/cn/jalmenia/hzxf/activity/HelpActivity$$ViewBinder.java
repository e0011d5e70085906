/*
 * Binds HelpActivity's view fields. bind looks up tv_help and web in the source, where
 * findRequiredView fails if either is missing, and casts each to its field type. unbind sets both
 * fields back to null.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cn.jalmenia.hzxf.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.mTvHelp = finder.castView((View) finder.findRequiredView(source, R.id.tv_help, "field 'mTvHelp'"), R.id.tv_help, "field 'mTvHelp'");
        target.mWeb = finder.castView((View) finder.findRequiredView(source, R.id.web, "field 'mWeb'"), R.id.web, "field 'mWeb'");
    }

    @Override
    public void unbind(T target) {
        target.mTvHelp = null;
        target.mWeb = null;
    }
}
