/*
 * Stand-in for the QR-code capture screen (no camera here): it scans nothing and returns
 * RESULT_CANCELED, which HomeActivity answers with "扫描失败".
 */
package com.quatetix.app.zxing.ui;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
