package com.quatetix.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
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
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.beans.ReCharge;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Lists recharge orders. Each row's delete label asks the server to remove that order and reports
 * success through the handler.
 */
public class RechargeAdapter extends BaseAdapter {
	private List<ReCharge> list = new ArrayList<ReCharge>();
	private Context context;
	int Id = 0;
	private TwitterRestClient client;
	private SharedPreferences preferences;

	private Handler handler;
	public RechargeAdapter(List<ReCharge> list,
			Context context,Handler handler) {
		this.list = list;
		this.context = context;
		this.handler = handler;
		preferences = context.getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the ReCharge record.
		return position;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.recharge_item, null);
			viewHolder.time = (TextView) convertView.findViewById(R.id.time);
			viewHolder.price = (TextView) convertView.findViewById(R.id.price);
			viewHolder.number = (TextView) convertView
					.findViewById(R.id.number);
			viewHolder.delete = (TextView) convertView
					.findViewById(R.id.delete);
			viewHolder.paytype = (TextView) convertView.findViewById(R.id.paytype);
			viewHolder.state = (TextView) convertView.findViewById(R.id.state);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.time.setText("" + list.get(position).createTime);
		viewHolder.price.setText("￥" + list.get(position).money);
		viewHolder.number.setText("订单号:"+list.get(position).orderId);
		viewHolder.paytype.setText(""+list.get(position).payType);
		viewHolder.state.setText(""+list.get(position).payStatus);
		// The listener is set again on every bind because recycled rows keep the previous row's
		// listener; position is the one captured at this bind.
		viewHolder.delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				delete(list.get(position).id);
			}
		});

		return convertView;

	}

	private void delete(String id) {
		Intent inte = new Intent();
		inte.putExtra("name", "删除中");
		inte.setClass(context, LoadingActivity.class);
		// Needed because context need not be an Activity, and starting an activity from a
		// non-Activity context without this flag throws.
		inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		// appSecret is the MD5 of ARLConfig.key followed by the stored url. With no stored url,
		// memberId and appSecret go out empty and only appKey is sent.
		String b = ARLConfig.key + url;
		String str2 = Mybean.md5(b);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", str2);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("lid", id);
		client.get(ARLConfig.rechargeDelete, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						Toast.makeText(context, "网络连接失败!", Toast.LENGTH_LONG)
								.show();
						// Closes the loading screen opened at the top of delete, through its
						// static instance.
						LoadingActivity.loadingActivity.finish();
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
						// count must be null or a decimal integer string. Null or zero counts as
						// failure, and the server's error text is shown in both branches.
						if (state != null
								&& Integer.parseInt(state) > 0) {
							Toast.makeText(context, "" + message,
									Toast.LENGTH_LONG).show();
							// The backing list is not changed here; message 1 tells the handler's
							// owner that the delete succeeded.
							notifyDataSetChanged();
							handler
									.sendEmptyMessage(1);
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(context, "" + message,
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				});
	}

	class ViewHolder {
		TextView time, price, number,paytype,state,delete;
	}

}
