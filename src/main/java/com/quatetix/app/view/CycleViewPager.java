package com.quatetix.app.view;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatetix.app.R;
import com.quatetix.app.beans.ADInfo;

import java.util.List;

/**
 * Banner carousel placed in a layout as a fragment. In cycle mode the views hold a copy of the last
 * ad before the first and a copy of the first after the last, so paging past either end wraps
 * round; the dots show which ad is on screen, and with the wheel on it turns every time ms.
 */
public class CycleViewPager extends Fragment {

	public interface ImageCycleViewListener {
		void onImageClick(ADInfo info, int position, View imageView);
	}

	private ViewPager viewPager;
	private LinearLayout indicator;
	private List<ImageView> views;
	private List<ADInfo> infos;
	private ImageCycleViewListener listener;
	private boolean cycle;
	private boolean wheel;
	private int time = 5000;
	private final Handler handler = new Handler();
	private final Runnable turn = new Runnable() {
		@Override
		public void run() {
			if (wheel && views != null && views.size() > 1) {
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size(), true);
				handler.postDelayed(this, time);
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout root = new FrameLayout(inflater.getContext());
		viewPager = new ViewPager(inflater.getContext());
		root.addView(viewPager, new FrameLayout.LayoutParams(-1, -1));
		indicator = new LinearLayout(inflater.getContext());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.RIGHT);
		params.setMargins(0, 0, 20, 20);
		root.addView(indicator, params);
		return root;
	}

	public void setCycle(boolean cycle) {
		this.cycle = cycle;
	}

	public boolean isCycle() {
		return cycle;
	}

	public void setWheel(boolean wheel) {
		this.wheel = wheel;
		handler.removeCallbacks(turn);
		if (wheel) {
			handler.postDelayed(turn, time);
		}
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setIndicatorCenter() {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
		params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		indicator.setLayoutParams(params);
	}

	public void setData(List<ImageView> views, List<ADInfo> infos, ImageCycleViewListener listener) {
		this.views = views;
		this.infos = infos;
		this.listener = listener;
		indicator.removeAllViews();
		for (int i = 0; i < infos.size(); i++) {
			ImageView dot = new ImageView(getActivity());
			dot.setBackgroundResource(R.drawable.select_dot);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
			params.leftMargin = 10;
			indicator.addView(dot, params);
		}
		for (int i = 0; i < views.size(); i++) {
			final int position = i;
			views.get(i).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CycleViewPager.this.listener.onImageClick(CycleViewPager.this.infos.get(adIndex(position)), position, v);
				}
			});
		}
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return CycleViewPager.this.views.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View view = CycleViewPager.this.views.get(position);
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				int last = CycleViewPager.this.views.size() - 1;
				if (cycle && position == 0) {
					viewPager.setCurrentItem(last - 1, false);
				} else if (cycle && position == last) {
					viewPager.setCurrentItem(1, false);
				} else {
					showDot(adIndex(position));
				}
			}
		});
		viewPager.setCurrentItem(cycle && views.size() > 1 ? 1 : 0, false);
		showDot(0);
	}

	/** The index in infos of the ad shown at this page. */
	private int adIndex(int position) {
		if (!cycle) {
			return position;
		}
		return (position - 1 + infos.size()) % infos.size();
	}

	private void showDot(int index) {
		for (int i = 0; i < indicator.getChildCount(); i++) {
			indicator.getChildAt(i).setEnabled(i == index);
		}
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(turn);
		super.onDestroy();
	}
}
