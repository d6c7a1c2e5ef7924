package com.quatetix.app.adapter;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quatetix.app.beans.PicturesClass;

import java.util.List;

/**
 * Full-screen photo pages. When a page comes to the front its number (from 1) goes to the handler
 * as message 1.
 */
public class ShowPhotoAdapter extends PagerAdapter {
	private final List<PicturesClass> list;
	private final Activity activity;
	private final Handler handler;
	private int shown = -1;

	public ShowPhotoAdapter(List<PicturesClass> list, Activity activity, Handler handler) {
		this.list = list;
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(activity);
		ImageLoader.getInstance().displayImage(list.get(position).path, image);
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		if (position != shown) {
			shown = position;
			handler.obtainMessage(1, position + 1).sendToTarget();
		}
	}
}
