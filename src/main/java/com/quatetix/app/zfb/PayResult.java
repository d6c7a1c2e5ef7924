package com.quatetix.app.zfb;

import java.util.Map;

/**
 * What the pay task answers: resultStatus ("9000" paid), result and memo.
 */
public class PayResult {
	private final String resultStatus;
	private final String result;

	public PayResult(Map<String, String> rawResult) {
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
