package com.quatetix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quatetix.app.R;
import com.quatetix.app.beans.PicturesClass;

import java.util.List;

/**
 * A product's photos, one under the other; the selected one is framed.
 */
public class PhotoAdapter extends BaseAdapter {
	private final List<PicturesClass> list;
	private final Context context;
	private int selection = -1;

	public PhotoAdapter(List<PicturesClass> list, Context context) {
		this.list = list;
		this.context = context;
	}

	public void setSeclection(int position) {
		selection = position;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = convertView == null ? new ImageView(context) : (ImageView) convertView;
		image.setLayoutParams(new AbsListView.LayoutParams(-1, 400));
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setPadding(4, 4, 4, 4);
		image.setBackgroundResource(position == selection ? R.color.mall_selected : R.color.mall_background);
		ImageLoader.getInstance().displayImage(list.get(position).path, image);
		return image;
	}
}
