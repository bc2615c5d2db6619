package com.dorralia;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class XGGame {

	/** The context, the player ID, and the primary and the secondary stats server's URL. */
	public static Context l;
	public static String c_3;
	public static String h;
	public static String i;
	/** Headers sent with each request. */
	public static Map<String, String> k = new HashMap<String, String>();

	public static void init(Context context, String playerID, String url, String backupUrl) {
		l = context;
		c_3 = playerID;
		h = url;
		i = backupUrl;
	}

	public static boolean isInit() {
		return l != null;
	}
}
