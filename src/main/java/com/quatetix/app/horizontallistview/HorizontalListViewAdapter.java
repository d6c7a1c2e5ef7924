package com.quatetix.app.horizontallistview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatetix.app.beans.Childs;

import java.util.List;

/**
 * The sub-category strip: one name per child category.
 */
public class HorizontalListViewAdapter extends BaseAdapter {
	private final Context context;
	private final List<Childs> list;

	public HorizontalListViewAdapter(Context context, List<Childs> list) {
		this.context = context;
		this.list = list;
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
		TextView name = convertView == null ? new TextView(context) : (TextView) convertView;
		name.setText(list.get(position).name);
		name.setGravity(Gravity.CENTER);
		name.setPadding(24, 12, 24, 12);
		return name;
	}
}
