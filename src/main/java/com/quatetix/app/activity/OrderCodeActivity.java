package com.quatetix.app.activity;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Opened from a paid order's "申请退货": tells the member how a return goes on.
 */
public class OrderCodeActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(32, 32, 32, 32);
		text.setText("申请退货：订单发货后，可在“已发货”订单中申请退换货");
		setContentView(text);
	}
}
