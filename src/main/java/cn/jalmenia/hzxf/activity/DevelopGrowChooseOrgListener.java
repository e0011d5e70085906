/*
 * Click handler that opens ChooseOrgActivity unless the org type stored in preferences is "1", in
 * which case it toasts that there is no subordinate party organization.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

// 选择单位监听器
class DevelopGrowChooseOrgListener implements View.OnClickListener
{
	private DevelopGrowCountAtivity activity;
	
	DevelopGrowChooseOrgListener(DevelopGrowCountAtivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		String orgType = 
				PrefsUtil.getString(activity, PrefKeys.prefFileName, 
						PrefKeys.keyOrgType);
		if (orgType.equals("1"))
			ToastUtils.show2(activity, "无下级党组织");
		else
		{
			// The shared selection is cleared first, so no earlier choice remains in AppState when
			// the chooser opens.
			AppState.selectedOrgCode = "";
			AppState.selectedOrgName = "";
			activity.openActivity(ChooseOrgActivity.class);
		}
	}

}
