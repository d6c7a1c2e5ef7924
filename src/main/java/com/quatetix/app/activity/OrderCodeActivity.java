package com.quatetix.app.activity;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Opened from an order's "申请退货": tells the member how a return goes on.
 */
public class OrderCodeActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(32, 32, 32, 32);
		text.setText("申请退货：请在订单列表中提交退货申请");
		setContentView(text);
	}
}
