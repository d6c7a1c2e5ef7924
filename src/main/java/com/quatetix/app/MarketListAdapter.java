package com.quatetix.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatetix.app.beans.SuperMarket;

import java.util.List;

/**
 * A supermarket of the city: its name, then its keeper and phone.
 */
public class MarketListAdapter extends BaseAdapter {
	private final List<SuperMarket> list;
	private final Context context;

	public MarketListAdapter(List<SuperMarket> list, Context context) {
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
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		SuperMarket b = list.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(b.name);
		((TextView) convertView.findViewById(android.R.id.text2)).setText(b.realName + "  " + b.mobile);
		return convertView;
	}
}
