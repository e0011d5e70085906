package cn.jalmenia.hzxf.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, oldest first.
 */
public class ActivityStack {

	private static ActivityStack instance = new ActivityStack();

	private List<Activity> activities = new ArrayList<Activity>();

	private ActivityStack() {
	}

	public static ActivityStack getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void push(Activity activity) {
		addActivity(activity);
	}

	public void removeCurrent() {
		if (activities.size() > 0) {
			activities.remove(activities.size() - 1);
		}
	}

	public void finishAll() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}

	/**
	 * Finishes every screen above the first one still open (the home screen).
	 */
	public void finishActivities() {
		Activity first = null;
		for (Activity activity : activities) {
			if (activity.isFinishing()) {
				continue;
			}
			if (first == null) {
				first = activity;
			} else {
				activity.finish();
			}
		}
		activities.clear();
		if (first != null) {
			activities.add(first);
		}
	}

	/**
	 * Finishes every screen above the last one of the given class, which then shows.
	 */
	public void backTo(Class<?> cls) {
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (activities.get(i).getClass() == cls) {
				return;
			}
			activities.remove(i).finish();
		}
	}

	public void exitApp() {
		finishAll();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public void exitApp(Context context) {
		exitApp();
	}
}
