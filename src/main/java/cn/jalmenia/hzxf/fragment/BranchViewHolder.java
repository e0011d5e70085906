/*
 * Caches the child views of one branch-list row, looking each one up once when the holder is
 * built, so the adapter can rebind a recycled row without searching the view tree again.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

class BranchViewHolder{
    final MyBranchFragment fragment;
    TextView nameView;
    ImageView headView;
    TextView phoneView;
    TextView jobView;
    RelativeLayout phoneLayout;
    private LinearLayout rootLayout;

    /**
     * The convertView must be inflated from the row layout that defines all six ids; otherwise the
     * casts fail or the fields are left null.
     */
    public BranchViewHolder(MyBranchFragment fragment,View convertView) {
        this.fragment = fragment;
        nameView = (TextView) convertView.findViewById(R.id.tv_name);
        headView = (ImageView) convertView.findViewById(R.id.img_head);
        phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
        jobView = (TextView) convertView.findViewById(R.id.tv_job);
        phoneLayout = (RelativeLayout) convertView.findViewById(R.id.rlayout_phone);
        rootLayout = (LinearLayout) convertView.findViewById(R.id.ll_root);
    }
}
