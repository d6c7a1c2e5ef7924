package com.quatetix.app;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatetix.app.fragment.NoPayFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderDesignActivity extends FragmentActivity implements
		View.OnClickListener {
	private ViewPager mviewpager;
	private OderDesignAdapter adapter;
	private LinearLayout tabs;
	private TextView tv01, tv02, tv03, tv04, tv05;
	private String[] title = { "未付款", "已付款", "已发货", "已确认", "已退货" };
	private List<TextView> list = new ArrayList<TextView>();
	private String successpay = null;
	private String Index = "0";

	// 加载框
	private ProgressDialog progressDialog;

	/**
	 * Builds the dialog on first use and reshows the same one afterwards.
	 */
	public ProgressDialog getInstence() {

		if (progressDialog == null) {
			progressDialog = ProgressDialog.show(this, null, "加载中");

		} else {
			progressDialog.show();
		}
		return progressDialog;
	}

	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// requestWindowFeature has to run before setContentView, or Android throws once content
		// has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_design);
		successpay = getIntent().getStringExtra("pay");
		initview();
	}

	public void myclick(View v) {
		finish();
	}

	private void initview() {
		tabs = (LinearLayout) findViewById(R.id.tabs);
		mviewpager = (ViewPager) findViewById(R.id.viewpager_fm);
		// With five pages, a limit of 3 keeps up to three pages on each side of the current one
		// alive.
		mviewpager.setOffscreenPageLimit(3);// 设置预加载的页面数量；
		tv01 = (TextView) findViewById(R.id.tv01);
		tv02 = (TextView) findViewById(R.id.tv02);
		tv03 = (TextView) findViewById(R.id.tv03);
		tv04 = (TextView) findViewById(R.id.tv04);
		tv05 = (TextView) findViewById(R.id.tv05);
		list.add(tv01);
		list.add(tv02);
		list.add(tv03);
		list.add(tv04);
		list.add(tv05);
		tv01.setOnClickListener(this);
		tv02.setOnClickListener(this);
		tv03.setOnClickListener(this);
		tv04.setOnClickListener(this);
		tv05.setOnClickListener(this);
		adapter = new OderDesignAdapter(getSupportFragmentManager());
		mviewpager.setAdapter(adapter);

		// The "pay" extra picks the opening tab: absent gives 0, "2" gives 2, and any other value
		// gives 1.
		if (successpay == null) {
			list.get(0).setTextColor(Color.RED);
			mviewpager.setCurrentItem(0);
		} else if (successpay.equals("2")) {
			list.get(2).setTextColor(Color.RED);
			mviewpager.setCurrentItem(2);
		} else {
			list.get(1).setTextColor(Color.RED);
			mviewpager.setCurrentItem(1);
		}
		mviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// title, list and the adapter count all have five entries, so a page index is also
				// a tab index.
				for (int i = 0; i < title.length; i++) {
					list.get(i).setTextColor(getResources().getColor(R.color.title));
				}
				list.get(arg0).setTextColor(Color.RED);
				Log.e("viewpager", arg0 + "");
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

	}

	private class OderDesignAdapter extends FragmentPagerAdapter {
		private SparseArray<NoPayFragment> data;

		public OderDesignAdapter(FragmentManager fm) {
			super(fm);
			data = new SparseArray<NoPayFragment>(5);
			Log.e("适配器", "构造方法");
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return title[position];
		}

		@Override
		public Fragment getItem(int position) {
			// Caches one fragment per position; FragmentPagerAdapter calls getItem only when the
			// FragmentManager has no fragment for that position yet.
			NoPayFragment fragment = data.get(position);
			if (fragment == null) {
				fragment = NoPayFragment.instatant(position);
				data.append(position, fragment);
			}
			Log.e("适配器", position + "");
			return fragment;
		}

		@Override
		public int getCount() {
			return title.length;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv01:
			setOnpage(0);
			break;
		case R.id.tv02:
			setOnpage(1);
			break;
		case R.id.tv03:
			setOnpage(2);
			break;
		case R.id.tv04:
			setOnpage(3);
			break;
		case R.id.tv05:
			setOnpage(4);
			break;
		default:
			break;
		}
	}

	/**
	 * Moves the pager and recolors the tabs; onPageSelected recolors them again when the page
	 * changes.
	 */
	private void setOnpage(int i) {
		mviewpager.setCurrentItem(i);
		for (int j = 0; j < title.length; j++) {
			list.get(j).setTextColor(getResources().getColor(R.color.title));
		}
		list.get(i).setTextColor(Color.RED);
	}
}
