package com.dorralia.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dorralia.XGGame;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AccountPrefs {

	/**
	 * Returns null until XGGame reports init.
	 */
	public static SharedPreferences getPrefs() {
		if (XGGame.isInit()) {
			return openPrefs(XGGame.context, XGGame.playerID);
		} else {
			return null;
		}
	}

	/**
	 * One file per player: the name is the player ID, "|" and "account_file". Mode 0 is
	 * MODE_PRIVATE.
	 */
	private static final SharedPreferences openPrefs(Context context, String playerID) {
		return context.getSharedPreferences(playerID + "|" + "account_file", 0);
	}

	public static void put(String key, Object value) {
		HashMap accountInfoMap = new HashMap();
		accountInfoMap.put(key, value);
		putAll(accountInfoMap);
	}

	public static void putAll(HashMap map) {

		if (!XGGame.isInit()) {
			Log.i("error", "dorralia init fail! ");
			return;
		}
		Context context = XGGame.context;
		SharedPreferences sp = openPrefs(context, XGGame.playerID);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			Set<Map.Entry> is = map.entrySet();
			for (Map.Entry entry : is) {
				Object value = entry.getValue();
				// Every value is stored as its toString() text, so it must be read back with
				// getString. A null value throws here.
				String type = value.toString();
				String key = entry.getKey().toString();
				
				editor.putString(key, type);
			}
			editor.commit();
		}
	}
}
