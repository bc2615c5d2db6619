package com.umeng.mobclickcpp;

import android.content.Context;

/** Stand-in for the analytics service, which can't be reached here: it does nothing. */
public class MobClickCppHelper {
	public static void init(Context context) {
	}
}
