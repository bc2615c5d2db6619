/*
 * Stores per-player key/value data as strings in a private SharedPreferences file named from
 * XGGame's player ID, and only once XGGame reports it is initialised. put wraps one pair in a map
 * and passes it to putAll, which writes every entry through one editor and commits them together.
 */
package com.dorralia.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dorralia.XGGame;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AccountPrefs {

	public static SharedPreferences getPrefs() {
		if (XGGame.isInit()) {
			return openPrefs(XGGame.context, XGGame.playerID);
		} else {
			// Callers must handle null here, because XGGame has not been initialised yet.
			return null;
		}
	}

	/**
	 * One file per player: the name is the player ID, "|" and "account_file".
	 */
	private static final SharedPreferences openPrefs(Context context, String playerID) {
		return context.getSharedPreferences(playerID + "|" + "account_file", Context.MODE_PRIVATE);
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
		SharedPreferences sp = openPrefs(XGGame.context, XGGame.playerID);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			Set<Map.Entry> entries = map.entrySet();
			for (Map.Entry entry : entries) {
				editor.putString(entry.getKey().toString(), entry.getValue().toString());
			}
			editor.commit();
		}
	}
}
