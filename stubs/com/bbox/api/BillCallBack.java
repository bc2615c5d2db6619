package com.bbox.api;

/** Stand-in for the billing service's callback. */
public interface BillCallBack {
	void onBillingSuccess();

	void onBillingError(String error);

	void onBillingTimeOut();

	void onBillingFailed(String error);
}
