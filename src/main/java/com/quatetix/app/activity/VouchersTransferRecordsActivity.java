package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.CashCouponAdapter;
import com.quatetix.app.beans.Cashcoupon;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class VouchersTransferRecordsActivity extends BaseActivity implements
		View.OnClickListener ,PullToRefreshLayout.OnRefreshListener{
	private ListView listView;
	private int startSize = 0;
	private int getCount = 10;
	private SharedPreferences preferences;
	private List<Cashcoupon> list = new ArrayList<Cashcoupon>();
	private List<Cashcoupon> Originallylist = null;
	private TwitterRestClient client = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vouchersrecode);
		PullToRefreshLayout ptrl = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
		ptrl.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		getData(startSize);
	}
	
	private void getData(int startSize) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String appSecret = ARLConfig.key + url;
		String md5para = Mybean.md5(appSecret);

		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", md5para);
			params.put("appKey", ARLConfig.appKey);
		}
		
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		client.get(ARLConfig.couponList, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int code, Header[] head, byte[] res,
							Throwable error) {
						LoadingActivity.loadingActivity.finish();
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();

					}

					@Override
					public void onSuccess(int code, Header[] heads, byte[] res) {
						String result = new String(res);
						Log.e("result", result + "");
						JSONObject jsonobject = new JSONObject();
						ResponseClass responseClass = com.alibaba.fastjson.JSONObject.parseObject(result,
								new TypeReference<ResponseClass>() {});
					
						
					String ErrorMessage = responseClass.ErrorMessage;
					String rows = responseClass.rows;
					String totalCount = responseClass.totalCount;

						if (totalCount != null
								&& Integer.parseInt(totalCount) > 0) {

							Originallylist = com.alibaba.fastjson.JSONObject
									.parseObject(rows,
											new TypeReference<List<Cashcoupon>>() {
											});

							if (Originallylist != null
									&& Originallylist.size() > 0) {
								for (int i = 0; i < Originallylist.size(); i++) {

									list.add(Originallylist.get(i));

								}

								CashCouponAdapter adapter = new CashCouponAdapter(
										list, getApplicationContext());
								listView.setAdapter(adapter);

							} else {
								Toast.makeText(getApplicationContext(),
										"" + ErrorMessage, Toast.LENGTH_LONG)
										.show();
							}

							LoadingActivity.loadingActivity.finish();

						} else {

							Toast.makeText(getApplicationContext(), "" + ErrorMessage,Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}

				});
	}

	private void inintviews() {
		listView = (ListView) findViewById(R.id.vouchersrecode_listview);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		list = new ArrayList<Cashcoupon>();
		startSize = 0;
		getData(startSize);

		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		startSize += getCount;

		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}
	
	@Override
	public void onClick(View v) {
		v.getId();
	}

}
