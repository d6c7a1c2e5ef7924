package com.quatetix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatetix.app.beans.ManageMemberClass;

import java.util.List;

/**
 * A managed member: the name.
 */
public class ManageMemberAdapter extends BaseAdapter {
	private final List<ManageMemberClass> list;
	private final Context context;

	public ManageMemberAdapter(List<ManageMemberClass> list, Context context) {
		this.list = list;
		this.context = context;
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
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		ManageMemberClass b = list.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(b.name);
		return convertView;
	}
}
