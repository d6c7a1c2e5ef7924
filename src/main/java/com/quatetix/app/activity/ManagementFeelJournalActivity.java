package com.quatetix.app.activity;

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
import com.quatetix.app.adapter.ShopApplicationAdapter;
import com.quatetix.app.beans.Integralapplicationrecord;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 积分申请记录列表
 *
 */
public class ManagementFeelJournalActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

	private List<Integralapplicationrecord> list = new ArrayList<Integralapplicationrecord>();
	private ListView listView;
	private SharedPreferences preferences;
	/**
	 * startSize is the offset of the first record to request, and getCount is the page size.
	 * Load-more advances the offset by one page each time: 0, 10, 20.
	 */
	private int startSize = 0;
	private int getCount = 10;
	private TwitterRestClient client = null;
	private List<Integralapplicationrecord> Originallylist=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.serviceshopintegralapplicationrecord);
		// 下拉刷新的调用
		PullToRefreshLayout ptrl = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
		ptrl.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		getData(startSize);
	}

	/**
	 * Opens the loading screen, then requests one page of application records. Returned rows are
	 * appended to list.
	 */
	private void getData(int startSize2) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String key = ARLConfig.key + url;
		String appSecret = Mybean.md5(key);
		// With no stored url, memberId and appSecret are sent empty. Otherwise appSecret is
		// Mybean.md5 of ARLConfig.key followed by the url.
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		client.get(ARLConfig.mgpIntegralApplyList, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] err,
							Throwable arg3) {
						// The loading screen opened above is closed through its static reference,
						// both here and in every success branch.
						LoadingActivity.loadingActivity.finish();
						Toast.makeText(getApplicationContext(), "网络连接失败!", 1)
								.show();
					}

					@Override
            		public void onSuccess(int arg0, Header[] arg1, byte[] bsp) {
						String result = new String(bsp);
						Log.e("result", result + "");
						JSONObject json = new JSONObject();
						 ResponseClass responseClas = JSONObject.parseObject(
						 result,
						 new TypeReference<ResponseClass>() {});
						String str = responseClas.ErrorMessage;
						String rows = responseClas.rows;
						String totalCount = responseClas.totalCount;
						// A missing or non-positive totalCount counts as no data, and the server's
						// ErrorMessage is shown instead.
						if (totalCount==null||Integer.parseInt(totalCount)<=0) {
							Toast.makeText(getApplicationContext(), str + "", 1).show();
							LoadingActivity.loadingActivity.finish();
						}else{
							Originallylist = JSONObject.parseObject(rows,
									new TypeReference<List<Integralapplicationrecord>>() {
									});
							// Rows are appended to list and a new adapter is bound over the whole
							// list, so pages loaded by load-more accumulate on screen.
							if (Originallylist!=null&&Originallylist.size()>0) {
								
								for (int i = 0; i < Originallylist.size(); i++) {
									list.add(Originallylist.get(i));
								}
								ShopApplicationAdapter adapter = new ShopApplicationAdapter(
										list, context);
								listView.setAdapter(adapter);
							}else{
								Toast.makeText(getApplicationContext(), str + "", 1).show();
							}
							LoadingActivity.loadingActivity.finish();
					}}
				});

	}

	private void inintviews() {

		listView = (ListView) findViewById(R.id.shoprecode_listview);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}

	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Refresh swaps in an empty list and restarts at offset 0, so the next successful response
		// shows only the first page.
		list = new ArrayList<Integralapplicationrecord>();
		startSize = 0;
		getData(startSize);
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Moves the offset forward one page before requesting it, for example from 10 to 20.
		startSize += getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}
}
