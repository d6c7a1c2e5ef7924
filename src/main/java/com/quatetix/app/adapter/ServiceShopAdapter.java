package com.quatetix.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.R;
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.ServiceShopAddress;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Lists service-shop addresses, showing the shop number, the full address and the contact name
 * with phone.
 */
public class ServiceShopAdapter extends BaseAdapter {
	private List<ServiceShopAddress> list = new ArrayList<ServiceShopAddress>();
	private Context context;
	int Id = 0;
	private TwitterRestClient client;
	private SharedPreferences preferences;

	public ServiceShopAdapter(List<ServiceShopAddress> list,
			Context context) {
		client = new TwitterRestClient();
		this.list = list;
		this.context = context;
		preferences = context.getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.serviceshop_item, null);
			viewHolder.place = (TextView) convertView.findViewById(R.id.place);
			viewHolder.name = (TextView) convertView.findViewById(R.id.name);
			viewHolder.mobile = (TextView) convertView.findViewById(R.id.mobile);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.name.setText("服务店编号："+list.get(position).number);
		// Province, city, hometown and street are joined with no separator; a null part prints as
		// "null".
		viewHolder.place.setText(list.get(position).province+list.get(position).city+list.get(position).hometown+list.get(position).address);
		// Name and mobile are joined by a full-width colon; a null value prints as "null".
		viewHolder.mobile.setText(list.get(position).realName+"："+list.get(position).mobile);
		

		return convertView;

	}

	/**
	 * 删除状态的请求
	 * 
	 * @param nid
	 */
	private void delete(String nid) {
		// The loading screen opens first, and both callbacks close it. The request sends only nid,
		// with no appKey or member credentials.
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(context, LoadingActivity.class);
		inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(inte);
		RequestParams params = new RequestParams();
		params.put("nid", nid);
		client.get(ARLConfig.addressDelete, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						LoadingActivity.loadingActivity.finish();
						Toast.makeText(context, "网络连接失败!", Toast.LENGTH_LONG)
								.show();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						Log.e("result", result + "");
						JSONObject jsonObject = new JSONObject();
						ResponseListClass responseClass = JSONObject
								.parseObject(result,
										new TypeReference<ResponseListClass>() {
										});
						String message = responseClass.error;
						String data = responseClass.data;
						String state = responseClass.count;
						// count must be null or a decimal integer string. Null or zero is treated
						// as failure, and the server's error text is shown either way.
						if (state != null
								&& Integer.parseInt(state) > 0) {
							Toast.makeText(context, "" + message,
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();

							// This only rebinds the rows; the backing list is left as it was.
							notifyDataSetChanged();
						} else {
							Toast.makeText(context, "" + message,
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}

					}
				});
	}

	class ViewHolder {
		TextView name, place,mobile;

	}

}
