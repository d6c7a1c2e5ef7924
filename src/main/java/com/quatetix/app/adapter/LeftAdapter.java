package com.quatetix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatetix.app.R;
import com.quatetix.app.beans.GoodsClass;

import java.util.List;

/**
 * The supermarket's category column: one name per category, the selected one marked.
 */
public class LeftAdapter extends BaseAdapter {
	private final Context context;
	private final List<GoodsClass> list;
	private int selectItem;

	public LeftAdapter(Context context, List<GoodsClass> list) {
		this.context = context;
		this.list = list;
	}

	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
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
		TextView name = (TextView) convertView.findViewById(android.R.id.text1);
		name.setText(list.get(position).name);
		convertView.setBackgroundResource(position == selectItem ? R.color.mall_selected : R.color.mall_background);
		return convertView;
	}
}
