package com.aurrora.app.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a scrolling view. Pulling down while the content is at its top asks the listener to
 * refresh; pulling up while it is at its bottom asks it to load more. No new pull is reported until
 * the listener says the last one is finished.
 */
public class PullToRefreshLayout extends FrameLayout {

	public interface OnRefreshListener {
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);

		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}

	/** The result code the listener passes when it is done. */
	public static final int SUCCEED = 0;

	private OnRefreshListener listener;
	private boolean busy;
	private float downY;
	private final int pull;

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		pull = ViewConfiguration.get(context).getScaledTouchSlop() * 8;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	public void refreshFinish(int refreshResult) {
		busy = false;
	}

	public void loadmoreFinish(int refreshResult) {
		busy = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !busy && listener != null && getChildCount() > 0) {
			View content = getChildAt(0);
			float dy = ev.getY() - downY;
			if (dy > pull && !content.canScrollVertically(-1)) {
				busy = true;
				listener.onRefresh(this);
			} else if (dy < -pull && !content.canScrollVertically(1)) {
				busy = true;
				listener.onLoadMore(this);
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
