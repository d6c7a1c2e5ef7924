/*
 * Stand-in for the Alipay SDK's PayTask (a payment service can't be had here). Every payment answers
 * unpaid: resultStatus 6001, the status the SDK gives when the buyer leaves the payment.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
	public PayTask(Activity activity) {
	}

	public Map<String, String> payV2(String orderInfo, boolean showLoading) {
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", "6001");
		result.put("result", "");
		result.put("memo", "unpaid");
		return result;
	}

	public String getVersion() {
		return "stand-in";
	}
}
