/*
 * List adapter for the order-two option dialog. It renders each entry of the activity's
 * problemOptions by name and shows the green icon on the row whose id equals the current
 * selection, and the gray icon on the others. roleType decides the comparison: 1 checks
 * problemType, 2 checks problemSort. Each row gets a click listener that stores the choice.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

/**
 * 选项适配器
 * 
 *
 */    
class OrderTwoRoleAdapter extends BaseAdapter{
	
	final PartyRoomOrderTwoActivity activity;
	
	/**
	 * Fixed per adapter instance. Any value other than 1 or 2 sets no icon, so a recycled row
	 * keeps whatever background it last had.
	 */
	int roleType;

	public OrderTwoRoleAdapter(PartyRoomOrderTwoActivity activity,int roleType) {
		this.activity = activity;
		this.roleType = roleType;
	}

	@Override
	public int getCount() {
		return activity.problemOptions.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.problemOptions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		OrderTwoRoleViewHolder roleViewHolder = null;
		
		// A fresh row is inflated and its two views cached in a holder through setTag. A recycled
		// convertView hands back that holder through getTag, so findViewById runs only once per
		// row view.
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.item_change_role, null);
			roleViewHolder = new OrderTwoRoleViewHolder(this);
			roleViewHolder.nameView= (TextView) convertView.findViewById(R.id.tv_name);
			roleViewHolder.chooseView= (ImageView) convertView.findViewById(R.id.img_choose);
			convertView.setTag(roleViewHolder);
		} else {
			roleViewHolder = (OrderTwoRoleViewHolder) convertView.getTag();
		}
		
		roleViewHolder.nameView.setText(activity.problemOptions.get(position).getName());
		
		if(roleType == 1){
			if(activity.problemType.equals(activity.problemOptions.get(position).getId())){
				roleViewHolder.chooseView.setBackgroundResource(R.mipmap.icon_information_switch_roles_green);
			}else{
				roleViewHolder.chooseView.setBackgroundResource(R.mipmap.icon_information_switch_roles_gray);
			}
		}else if(roleType == 2){
			if(activity.problemSort.equals(activity.problemOptions.get(position).getId())){
				roleViewHolder.chooseView.setBackgroundResource(R.mipmap.icon_information_switch_roles_green);
			}else{
				roleViewHolder.chooseView.setBackgroundResource(R.mipmap.icon_information_switch_roles_gray);
			}
			
		}
		
		// A new listener is attached on every bind, so a recycled row always reports the position
		// it currently shows.
		convertView.setOnClickListener(new OrderTwoRoleItemClickListener(this, position));
		
		return convertView;
	}
	
}
