/*
 * Binds the contacts held in the fragment's members list to rows of the branch list. Each row
 * shows a photo, name, phone and duty, and each bind attaches fresh click listeners that carry the
 * row's Contact. A duty click opens a duty dialog, and a phone-area click hands the contact to the
 * fragment's contact dialog. The adapter keeps no list of its own, so the fragment owns the data
 * and this adapter only reads or clears it.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.Contact;

class BranchListAdapter extends BaseAdapter {
    final MyBranchFragment fragment;

    BranchListAdapter(MyBranchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Empties the fragment's shared list and then notifies, so the ListView redraws with a count
     * of zero.
     */
    public void clear() {
        fragment.members.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragment.members.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.members.get(position);
    }

    /**
     * The row id is just the position, so ids are not stable when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BranchViewHolder holder;
        if (convertView == null) {
            // A view is inflated only when there is none to recycle, and its holder is stored in
            // the tag so later binds skip the findViewById lookups.
            convertView = View.inflate(fragment.getContext(), R.layout.item_branch, null);
            holder = new BranchViewHolder(fragment,convertView);
            convertView.setTag(holder);
        } else {
            holder = (BranchViewHolder) convertView.getTag();
        }
        // Each element of members is cast to Contact, so only Contact objects may be put in that
        // list.
        Contact bean = (Contact) fragment.members.get(position);
        if (bean.getPhotoUrl() != null&&!bean.getPhotoUrl().equals(""))
            Picasso.with(fragment.getContext()).load(bean.getPhotoUrl()).placeholder(R.mipmap.pic_people).into(holder.headView);
        else {
            // Cancelling matters for a recycled row, because a load started for an earlier contact
            // could otherwise finish later and overwrite this row's default picture.
            Picasso.with(fragment.getContext()).cancelRequest(holder.headView);
            holder.headView.setImageResource(R.mipmap.pic_people);
        }
        holder.nameView.setText(bean.getName());
        // An empty phone hides the view entirely, and any other value makes it visible again,
        // because a recycled row may have been hidden before.
        if(bean.getPhone().equals("")){
            holder.phoneView.setVisibility(View.GONE);
        }else {
            holder.phoneView.setVisibility(View.VISIBLE);
            holder.phoneView.setText(bean.getPhone());
        }
        holder.jobView.setText(bean.getDuty());
        // New listeners are made on every bind so that each one holds the contact now shown in the
        // row, not the contact from an earlier use of the view.
        holder.jobView.setOnClickListener(new DutyClickListener(this,bean));
        holder.phoneLayout.setOnClickListener(new PhoneClickListener(this,bean));
        return convertView;
    }
}
