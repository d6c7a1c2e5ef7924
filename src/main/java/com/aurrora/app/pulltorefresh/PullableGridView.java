package com.aurrora.app.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid that a PullToRefreshLayout holds.
 */
public class PullableGridView extends GridView {
	public PullableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
