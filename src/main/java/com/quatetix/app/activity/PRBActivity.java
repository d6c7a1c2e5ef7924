package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.CommissionListAdapter;
import com.quatetix.app.beans.CommissionList;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout.OnRefreshListener;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Commission list filtered by the "type" extra, titled by the "name" extra, loaded in pages of 20.
 */
@SuppressLint({ "DefaultLocale", "RtlHardcoded" }) 
public class PRBActivity extends BaseActivity implements OnClickListener, OnRefreshListener {

	private ListView listView;
	private SharedPreferences preferences;
	private TextView title;
	// list is the last parsed page. lists accumulates every page and is what setData binds.
	List<CommissionList> list = null;
	private List<CommissionList> lists=new ArrayList<CommissionList>();
	// This is overwritten by the intent's "type" extra in onCreate and sent as the "type"
	// parameter.
	private String type = "0";
	private TwitterRestClient client=null;
	private int startSize = 0;// 从第零个位置开始获取列表
	private int getCount = 20;// 每次获取20个数据
	private String titlename;

	@SuppressWarnings("deprecation") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_incomedetail);
		PullToRefreshLayout ptrl = ((PullToRefreshLayout) findViewById(R.id.refresh_view_commission));
		ptrl.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		title = (TextView) findViewById(R.id.title);
		Intent intent = getIntent();
		type = intent.getStringExtra("type");
		titlename=intent.getStringExtra("name");
		title.setText(titlename);
		client=new TwitterRestClient();
		getData(startSize);
	}

	private void getData(int startSize) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str ="" + ARLConfig.key + url;
		String appSecret = Mybean.md5(str);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// customerId is sent on every request, as an empty string when none is stored.
		params.put("customerId", preferences.getString("customerId", ""));
		params.put("type", type);
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		client.get(ARLConfig.commissionList, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}
			
			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result", result + "");
				JSONObject json=new JSONObject();
				com.quatetix.app.beans.ResponseClass response= JSONObject.parseObject(
						result, new TypeReference<com.quatetix.app.beans.ResponseClass>() {
						});

				String message = response.ErrorMessage;
				String data = response.rows;
				String state= response.totalCount;
				// A null totalCount, or one of zero or less, only shows the server message. lists
				// and the list view are left unchanged.
				if (state!=null && Integer.parseInt(state)>0) {
					list=JSONObject.parseObject(data, new TypeReference<List<CommissionList>>() {
					});
					// A null rows result appends nothing, but setData still rebinds the current
					// accumulated list.
					if (null!=list) {
						for (int i = 0; i < list.size(); i++) {
							lists.add(list.get(i));
						}
					}
					setData();
					LoadingActivity.loadingActivity.finish();
				}else {
					Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();	
				}
				
				
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		default:
			break;
		}
	}

	private void inintviews() {
						
			
		}

	@SuppressWarnings("deprecation") protected void setData() {
		listView = (ListView) findViewById(R.id.commission_listview);
		// the adapter shows every page loaded so far
		CommissionListAdapter adapter = new CommissionListAdapter(lists, this);
		listView.setAdapter(adapter);
	}
	
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// 下拉刷新操作
		lists = new ArrayList<CommissionList>();
		startSize = 0;
		getData(startSize);
		// 千万别忘了告诉控件刷新完毕了哦！
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// 加载操作
		// 千万别忘了告诉控件加载完毕了哦！
		startSize += getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}

}
