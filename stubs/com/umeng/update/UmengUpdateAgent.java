package com.umeng.update;

import android.content.Context;

/** Stand-in for the update check, whose server can't be reached here: it does nothing. */
public class UmengUpdateAgent {
	public static void update(Context context) {
	}
}
