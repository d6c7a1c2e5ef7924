package com.quatetix.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.activity.AddAddressActivity;
import com.quatetix.app.beans.AddressClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.apache.http.Header;

/**
 * A saved address: the consignee and phone, then the address; "编辑" opens it in AddAddressActivity,
 * "删除" deletes it on the server and drops the row.
 */
public class AddressAdapter extends BaseAdapter {
	private final List<AddressClass> list;
	private final Context context;

	public AddressAdapter(List<AddressClass> list, Context context) {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.address_item, parent, false);
		}
		final AddressClass b = list.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(b.realName + "  " + b.mobile);
		((TextView) convertView.findViewById(R.id.place)).setText(b.province + b.city + b.hometown + b.address);
		convertView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AddAddressActivity.class);
				intent.putExtra("address", b);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});
		convertView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				delete(b);
			}
		});
		return convertView;
	}

	private void delete(final AddressClass address) {
		SharedPreferences preferences = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		RequestParams params = new RequestParams();
		params.put("memberId", preferences.getString("id", ""));
		params.put("appSecret", Mybean.md5(ARLConfig.key + preferences.getString("url", "")));
		params.put("appKey", ARLConfig.appKey);
		params.put("nid", address.id);
		new TwitterRestClient().get(ARLConfig.addressDelete, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				ResponseListClass answer = JSONObject.parseObject(new String(responseBody),
						new TypeReference<ResponseListClass>() {
						});
				if (answer.count != null && Integer.parseInt(answer.count) > 0) {
					list.remove(address);
					notifyDataSetChanged();
				}
				Toast.makeText(context, "" + answer.error, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				Toast.makeText(context, "网络连接失败!", Toast.LENGTH_LONG).show();
			}
		});
	}
}
