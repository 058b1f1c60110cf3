/*
 * Answers whether the device has a connected active network, and holds the application context
 * rather than the caller's context, so an activity passed in is not kept alive.
 */
package com.bralavio.jmplayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection, from ConnectivityManager's active network.
 */
public class AppStatus {

	private Context context;

	/**
	 * Each call builds a new object; nothing is shared between calls.
	 */
	public static AppStatus getInstance(Context ctx) {
		AppStatus status = new AppStatus();
		status.context = ctx.getApplicationContext();
		return status;
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// The answer is false both when there is no active network and when one exists but is not
		// connected.
		return info != null && info.isConnected();
	}
}
