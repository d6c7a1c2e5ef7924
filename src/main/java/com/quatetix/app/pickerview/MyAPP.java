package com.quatetix.app.pickerview;

import android.app.Application;
import android.content.Context;

import com.quatetix.app.baiduloc.LocationService;

import java.util.List;

/**
 * The mall's Application: it holds the one location service and the last rich push message, and
 * hands its context to the region lookups.
 */
public class MyAPP extends Application {
	/** The application context, for the region lookups. */
	public static Context context;
	private static List<String> lastMessage;
	public LocationService locationService;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		locationService = new LocationService(getApplicationContext());
	}

	/** Keeps a rich push message: its title, message and extras. */
	public static void getMsg(List<String> msg) {
		lastMessage = msg;
	}
}
