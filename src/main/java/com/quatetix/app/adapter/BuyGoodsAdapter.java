package com.quatetix.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatetix.app.activity.IntegralforDetailActivity;
import com.quatetix.app.beans.GoodsClass;

import java.util.List;

/**
 * A points product: its name and the points it takes; a tap opens it for redemption ("my" = "integral").
 */
public class BuyGoodsAdapter extends BaseAdapter {
	private final List<GoodsClass> list;
	private final Context context;

	public BuyGoodsAdapter(List<GoodsClass> list, Context context) {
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
		final GoodsClass b = list.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(b.name);
		((TextView) convertView.findViewById(android.R.id.text2)).setText(b.needIntegral + "积分");
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, IntegralforDetailActivity.class);
				intent.putExtra("product_Id", b.id);
				intent.putExtra("my", "integral");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});
		return convertView;
	}
}
