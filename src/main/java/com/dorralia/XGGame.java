/*
 * Holds the SDK's process-wide settings in static fields that init overwrites all together;
 * calling init with a null context puts it back to uninitialised.
 */
package com.dorralia;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class XGGame {

	/** The context, the player ID, and the primary and the secondary stats server's URL. */
	public static Context context;
	public static String playerID;
	public static String url;
	public static String backupUrl;
	/** Headers sent with each request. */
	public static Map<String, String> headers = new HashMap<String, String>();

	public static void init(Context context, String playerID, String url, String backupUrl) {
		XGGame.context = context;
		XGGame.playerID = playerID;
		XGGame.url = url;
		XGGame.backupUrl = backupUrl;
	}

	/**
	 * Only the context counts, so a null player ID or URL still reads as initialised.
	 */
	public static boolean isInit() {
		return context != null;
	}
}
