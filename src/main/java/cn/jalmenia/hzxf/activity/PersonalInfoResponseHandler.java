/*
 * Fills the personal screen from a profile response, hiding the loading indicator before anything
 * else. On result "0", while the screen is not being edited, it copies the first "info" entry and
 * its "dyInfo" object into the views. It also keeps the avatar path and current role id on the
 * activity and publishes the role list to AppState.roles. Result "-1" clears the logged-in flag
 * and opens the login screen with flag "1". Any other outcome, including "0" during editing, shows
 * the server message.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ImageLoader;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class PersonalInfoResponseHandler extends com.c.a.a.d.a_2<Object> {
	
	final PersonalActivity activity;
	
	PersonalInfoResponseHandler(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(com.c.a.a.i<?> _request, String _result, com.c.a.a.b.b _header) {
		super.a(_request, _result, _header);
		activity.hideLoading();
		JsonNode json = JsonNode.parse(_result);
		String result = json.getString("result");
		if (result.equals("0") && !activity.editing) {
			JsonNode info = json.getChild("info");
			JsonNode arr = info.getItem(0);
			String username = arr.getString("password");
			activity.avatarPath = arr.getString("pic120");
			JsonNode dyInfo = arr.getChild("dyInfo");
			String realName = dyInfo.getString("realName");
			String sexId = dyInfo.getString("sexId");
			// Sex codes "1" and "2" become "男" and "女"; any other value is shown exactly as
			// received.
			if (sexId.equals("1")) {
				sexId = "男";
			} else if (sexId.equals("2")) {
				sexId = "女";
			}
			String birthday = dyInfo.getString("birthday");
			String eduLevel = dyInfo.getString("eduLevel");
			String degree = dyInfo.getString("degree");
			String intoPartyDate = dyInfo.getString("intoPartyDate");
			String company = dyInfo.getString("company");
			String currentRoleName = dyInfo.getString("currentRoleName");
			String userType = dyInfo.getString("userType");
			String dyStatus = dyInfo.getString("dyStatus");
			// userType is parsed as an integer, and a non-numeric value throws
			// NumberFormatException. For example, "3" disables the job row and "5" enables it.
			if (Integer.parseInt(userType) <= 4) {
				activity.jobLayout.setEnabled(false);
			} else {
				activity.jobLayout.setEnabled(true);
			}
			String organName = dyInfo.getString("organName");
			String mobile = dyInfo.getString("mobile");
			String email = dyInfo.getString("email");
			
			activity.nameView.setText(realName);
			activity.passwordView.setText(username);
			// Phone and email are filled only when empty, so text already in those fields is not
			// overwritten by a later load.
			if (activity.phoneView.getText().toString().equals("")) {
				activity.phoneView.setText(mobile);
			}
			if (activity.emailView.getText().toString().equals("")) {
				activity.emailView.setText(email);
			}
			activity.positionView.setText(company);
			activity.jobLabel.setText(currentRoleName);
			// 设置基本资料
			activity.sexView.setText(sexId);
			activity.birthdayView.setText(birthday);
			activity.educationView.setText(eduLevel);
			activity.educationDegreeView.setText(degree);
			activity.joinTimeView.setText(intoPartyDate);
			activity.belongToView.setText(organName);
			activity.formalView.setText(dyStatus);
			// RoleListAdapter compares each role's roleId against workAddress to mark the active
			// role.
			activity.workAddress = arr.getString("currentRoleId");
			JsonNode roleNameList = arr.getChild("getRoleNameList");
			AppState.roles = roleNameList;
			// A matching roleId replaces the label taken from currentRoleName. With no match the
			// earlier text stays, and with several matches the last one wins.
			for (int i = 0; i < roleNameList.length2(); i++) {
				JsonNode item = roleNameList.getItem(i);
				if (arr.getString("currentRoleId").equals(item.getString("roleId"))) {
					activity.jobLabel.setText(item.getString("roleName"));
				}
			}
			// An empty avatar path skips loading and leaves the image view as it was.
			if (!activity.avatarPath.equals("")) {
				ImageLoader.load(activity, activity.avatarPath, activity.avatarImage, R.mipmap.pic_head_default);
			}
		} else if (result.equals("-1")) {
			PrefsUtil.putBoolean(activity.context, PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
			// 跳转到登录页面
			Bundle bundle = new Bundle();
			Intent intent = new Intent(activity, LoginActivity.class);
			bundle.putString("flag", "1");
			intent.putExtras(bundle);
			activity.startActivity(intent);
		} else {
			ToastUtils.show2(activity.context, json.getString("msg"));
		}
	}
	
	@Override
	public void b(String _error) {
		super.b(_error);
		activity.hideLoading();
	}
	
}
