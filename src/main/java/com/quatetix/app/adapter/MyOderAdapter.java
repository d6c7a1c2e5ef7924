package com.quatetix.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.util.SparseArray;

import com.quatetix.app.fragment.NoPayFragment;

/**
 * Five pages, each a new NoPayFragment. FragmentPagerAdapter calls getItem only for pages the
 * FragmentManager does not already hold.
 */
public class MyOderAdapter extends FragmentPagerAdapter {
	private SparseArray<NoPayFragment> data;

	public MyOderAdapter(FragmentManager fm) {
		super(fm);
		data = new SparseArray<NoPayFragment>(5);
		Log.e("适配器", "构造方法");

	}

	@Override
	public Fragment getItem(int index) {
		return new NoPayFragment();
	}

	@Override
	public int getCount() {
		return 5;
	}

}
