package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.OrderAdapter;
import com.quatetix.app.beans.OrderClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout.OnRefreshListener;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Order list with five status tabs and pull-to-refresh paging. Each tab switch, refresh or
 * load-more sends one request and appends the returned page to list.
 */
@SuppressLint({ "Recycle", "RtlHardcoded" }) public class MyOrderActivity
		extends BaseActivity implements OnClickListener, OnRefreshListener {

	// Holds every page loaded for the current tab. Tab switches and refresh replace it with a new
	// list, so rows of different statuses never mix.
	private List<OrderClass> list = new ArrayList<OrderClass>();
	private MyListView listView;
	private LinearLayout linear_noorder;
	
	
	private SharedPreferences preferences;
	// Row offset sent as startSize. Load-more advances it by getCount, so offsets run 0, 10, 20.
	private int startSize = 0;// 从第零个位置开始获取列表
	private int getCount = 10;// 每次获取10个数据
	private TwitterRestClient client = null;
	private List<OrderClass> Originallylist=null;
	// Sent as orderStatus. The tab listener sets 1 to 5 for button1 to button5.
	private int type=1;
	// Non-null when the activity is started with a "pay" extra. It makes inintviews mark the
	// second tab as checked at start, and onCreate load that tab's status 2.
	private String successpay=null;

	@SuppressWarnings({ "deprecation", "unused" }) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myorder);
		PullToRefreshLayout ptrl = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
		ptrl.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		successpay=getIntent().getStringExtra("pay");
		client = new TwitterRestClient();
		// inintviews has to run before getData, because the response handler uses listView and
		// linear_noorder.
		if (successpay==null) {
			inintviews();
			getData(startSize, getCount, type);
		}else {
			inintviews();
			type=2;
			getData(startSize, getCount, type);
		}
	}

	@SuppressWarnings({ "deprecation", "null" }) 
	private void inintviews() {
		linear_noorder=(LinearLayout)findViewById(R.id.linear_noorder);
		listView = (MyListView) findViewById(R.id.mtorder_listview);
		final Button button1 = (Button) findViewById(R.id.button1);
		final Button button2 = (Button) findViewById(R.id.button2);
		final Button button3 = (Button) findViewById(R.id.button3);
		final Button button4 = (Button) findViewById(R.id.button4);
		final Button button5 = (Button) findViewById(R.id.button5);
		RadioGroup rg_order=(RadioGroup)findViewById(R.id.rg_order);
		// The initial tab is checked before the change listener is registered, so it does not fire
		// a second request on top of the one from onCreate.
		if (null==successpay) {
			rg_order.check(R.id.button1);
			button1.setTextColor(Color.RED);
		}else {
			rg_order.check(R.id.button2);
			button2.setTextColor(Color.RED);
		}
		rg_order.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Starting from an empty list makes the response rebind the adapter without the
				// previous tab's rows.
				list=new ArrayList<OrderClass>();
				startSize=0;
				if (checkedId==button1.getId()) {
					list=new ArrayList<OrderClass>();
					button1.setTextColor(Color.RED);
					button2.setTextColor(Color.BLACK);
					button3.setTextColor(Color.BLACK);
					button4.setTextColor(Color.BLACK);
					button5.setTextColor(Color.BLACK);
					type=1;
					getData(startSize, getCount, type);
					
				}else if (checkedId==button2.getId()) {
					list=new ArrayList<OrderClass>();
					button2.setTextColor(Color.RED);
					button1.setTextColor(Color.BLACK);
					button3.setTextColor(Color.BLACK);
					button4.setTextColor(Color.BLACK);
					button5.setTextColor(Color.BLACK);
					type=2;
					getData(startSize, getCount, type);
					
				}else if (checkedId==button3.getId()) {
					list=new ArrayList<OrderClass>();
					button3.setTextColor(Color.RED);
					button2.setTextColor(Color.BLACK);
					button1.setTextColor(Color.BLACK);
					button4.setTextColor(Color.BLACK);
					button5.setTextColor(Color.BLACK);
					type=3;
					getData(startSize, getCount, type);
					
				}else if (checkedId==button4.getId()) {
					list=new ArrayList<OrderClass>();
					button4.setTextColor(Color.RED);
					button2.setTextColor(Color.BLACK);
					button3.setTextColor(Color.BLACK);
					button1.setTextColor(Color.BLACK);
					button5.setTextColor(Color.BLACK);
					type=4;
					getData(startSize, getCount, type);
					
				}else if (checkedId==button5.getId()) {
					list=new ArrayList<OrderClass>();
					button5.setTextColor(Color.RED);
					button2.setTextColor(Color.BLACK);
					button3.setTextColor(Color.BLACK);
					button4.setTextColor(Color.BLACK);
					button1.setTextColor(Color.BLACK);
					type=5;
					getData(startSize, getCount, type);
				}
			}
		});
	}

	// Opens the loading screen, sends one page request, and finishes
	// LoadingActivity.loadingActivity in every callback path. appSecret is the md5 of
	// ARLConfig.key plus the stored "url" value.
	private void getData(int startSize, int getCount,final int type) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str =ARLConfig.key + url;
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
		// Paging window and status filter. For example, startSize 10 with getCount 10 asks for
		// rows 10 to 19.
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		params.put("orderStatus", type);

		client.get(ARLConfig.order, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				LoadingActivity.loadingActivity.finish();
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result=====", result + "");
				JSONObject json = new JSONObject();

				ResponseClass response = JSONObject.parseObject(result, new TypeReference<ResponseClass>() {
				});

				String message = response.ErrorMessage;
				String data = response.rows;
				String state = response.totalCount;

				// A null totalCount, or one of zero or less, goes to the else branch and shows the
				// server message.
				if (null != state && Integer.parseInt(state) > 0) {
					Originallylist = JSONObject.parseObject(
							data, new TypeReference<List<OrderClass>>() {
							});
					// Rows are appended rather than replacing list, so a load-more page extends
					// what is already shown.
					if (null != Originallylist && Originallylist.size() > 0) {
						for (int i = 0; i <Originallylist.size(); i++) {
							list.add(Originallylist.get(i));
						}
						setData(type);
						linear_noorder.setVisibility(View.GONE);
					}else {
						Toast.makeText(getApplicationContext(),
								"" + message, Toast.LENGTH_LONG).show();
						linear_noorder.setVisibility(View.VISIBLE);
					}
					LoadingActivity.loadingActivity.finish();
				} else {
					// The adapter is still rebound here, so a list emptied by a tab switch clears
					// the old rows from view.
					OrderAdapter adapter = new OrderAdapter(list,
							MyOrderActivity.this, type);
					listView.setAdapter(adapter);
					Toast.makeText(getApplicationContext(), "" + message,
							Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}

			}

		});
	}

	// Rebuilds the adapter over the whole accumulated list. type is passed along with it.
	protected void setData(int type) {
		OrderAdapter adapter = new OrderAdapter(list, this, type);
		listView.setAdapter(adapter);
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
		// 下拉刷新操作
		list=new ArrayList<OrderClass>();
		// The request is asynchronous, so refreshFinish below runs before the response arrives.
		startSize = 0;
		getData(startSize, getCount, type);
		// 千万别忘了告诉控件刷新完毕了哦！
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// 加载操作
		// 千万别忘了告诉控件加载完毕了哦！
		startSize += getCount;
		// This only moves the offset; the response appends to list, which keeps earlier pages.
		getData(startSize, getCount, type);
		pullToRefreshLayout.loadmoreFinish(0);
	}

}
