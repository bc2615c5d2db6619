package com.bbox.api;

import android.content.Context;
import android.util.Log;

/** Stand-in for the billing service, which can't be had here: every payment stays unpaid. */
public class BillInterface {

	public BillInterface(Context context, String appKey, String channel, int flags) {
	}

	public void billing(Context context, int money, boolean ifRetry, boolean ifDisplayProgress,
			boolean ifSupportPauseResume, int ifTestMode, BillCallBack callBack) {
		Log.i("BillInterface", "billing asked for " + money);
		callBack.onBillingFailed("unpaid");
	}
}
