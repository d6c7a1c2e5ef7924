package com.quatetix.app.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's main screens so that they can be closed together.
 */
public class CloseActivityUtil {
	private static CloseActivityUtil instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized CloseActivityUtil getInstance() {
		if (instance == null) {
			instance = new CloseActivityUtil();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}
}
