package com.quatetix.app.adapter;

import android.content.Context;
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
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.Integralapplicationrecord;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Lists integral applications. A record whose audit is "0" is pending and can be approved by
 * tapping its row.
 */
public class IntegralAdapter extends BaseAdapter {
	private List<Integralapplicationrecord> list = new ArrayList<Integralapplicationrecord>();
	int Id = 0;
	private Context context;
	private SharedPreferences preferences;
	private TwitterRestClient client;

	public IntegralAdapter(List<Integralapplicationrecord> lists, Context contexts) {
		this.list = lists;
		this.context = contexts;
		preferences = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();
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
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.integralrecode_item, null);
			holder.memberNumber = (TextView) convertView.findViewById(R.id.memberNumber);
			holder.createTime = (TextView) convertView.findViewById(R.id.createTime);
			holder.countMonth = (TextView) convertView.findViewById(R.id.countMonth);
			holder.audit = (TextView) convertView.findViewById(R.id.audit);
			holder.auditName = (TextView) convertView.findViewById(R.id.auditName);
			holder.auditTime = (TextView) convertView.findViewById(R.id.auditTime);
			holder.allcount = (TextView) convertView.findViewById(R.id.allcount);
			holder.memberEggIntegral = (TextView) convertView.findViewById(R.id.memberEggIntegral);
			holder.memberIntegralApplyLogTotal = (TextView) convertView.findViewById(R.id.memberIntegralApplyLogTotal);
			holder.integral = (TextView) convertView.findViewById(R.id.integral);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// audit must be non-null in every record, because each of the three checks below compares
		// it with "0".
		final Integralapplicationrecord info = list.get(position);
		holder.memberNumber.setText("申请会员" + info.memberNumber);
		holder.createTime.setText("申请时间" + info.createTime);
		holder.countMonth.setText(info.memberIntegralApplyLogCountMonth);
		// Only pending rows get a click listener, and tapping sends that record's id for audit.
		if (info.audit.equals("0")) {
			holder.audit.setText("点击审核");
			holder.audit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					updat(info.id);
				}
			});
		} else {
			holder.audit.setText("已审核");
			holder.audit.setOnClickListener(null);
		}
		if (info.audit.equals("0")) {
			holder.auditName.setText("未审核");
		} else {
			holder.auditName.setTextColor(context.getResources().getColor(R.color.textprice_orange));
			holder.auditName.setText("已审核");
		}
		if (info.audit.equals("0")) {
			holder.auditTime.setText("未审核");
		} else {
			holder.auditTime.setTextColor(context.getResources().getColor(R.color.textprice_orange));
			holder.auditTime.setText(info.auditTime);
		}
		holder.allcount.setText(info.memberIntegralApplyLogCount);
		holder.memberEggIntegral.setText(info.memberEggIntegral);
		holder.memberIntegralApplyLogTotal.setText(info.memberIntegralApplyLogTotal);
		holder.integral.setText(info.integral);
		return convertView;
	}

	class ViewHolder {
		TextView createTime;
		TextView countMonth;
		TextView audit;
		TextView auditName;
		TextView auditTime;
		TextView allcount;
		TextView memberEggIntegral;
		TextView memberIntegralApplyLogTotal;
		TextView integral;
		TextView memberNumber;
	}

	/**
	 * Posts the audit for record id as "lid". With a stored "url", appSecret is the MD5 of
	 * ARLConfig.key followed by that url, and memberId is the stored "id". With none, both go out
	 * empty. appKey is sent either way.
	 */
	protected void updat(String id) {
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String key = ARLConfig.key;
		String jiami = key + url;
		String appSecret = Mybean.md5(jiami);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("lid", id);
		client.post(ARLConfig.mgpIntegralApplyAudit, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				// Runs for network errors and non-2xx replies. A 2xx reply that carries an error
				// still goes to onSuccess.
				Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String str = new String(arg2);
				Log.e("积分审核", str);
				JSONObject jsonObject = new JSONObject();
				ResponseListClass responseBean = JSONObject.parseObject(str,
						new TypeReference<ResponseListClass>() {
				});
				// The server's error field is shown whatever the outcome, and an absent one
				// displays as "null". The list is not refreshed here.
				String message = responseBean.error;
				Toast.makeText(context, message + "", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
