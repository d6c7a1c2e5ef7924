package com.quatetix.app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatetix.app.R;
import com.quatetix.app.beans.Rule;

import java.util.List;

/**
 * A product's colour or size choices ("color", "size" or "" for the kind), the selected one marked.
 */
public class RuleAdapter extends BaseAdapter {
	private final List<Rule> list;
	private final Context context;
	private final String kind;
	private int selection = -1;

	public RuleAdapter(List<Rule> list, Context context, String kind) {
		this.list = list;
		this.context = context;
		this.kind = kind;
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
		TextView name = convertView == null ? new TextView(context) : (TextView) convertView;
		name.setGravity(Gravity.CENTER);
		name.setPadding(8, 12, 8, 12);
		name.setText(list.get(position).name);
		name.setBackgroundResource(position == selection ? R.color.mall_selected : R.color.mall_background);
		return name;
	}
}
