/*
 * Stand-in for the zxing library's capture screen (no camera here): it scans nothing and returns
 * RESULT_CANCELED.
 */
package lib_zxing.activity;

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
