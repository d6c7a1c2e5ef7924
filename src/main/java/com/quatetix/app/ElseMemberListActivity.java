package com.quatetix.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.activity.BaseActivity;
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.adapter.MyMemberAdapter;
import com.quatetix.app.beans.MyMemberClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class ElseMemberListActivity extends BaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
	private SharedPreferences preferences;
	private EditText keyword, starttime, endtime;
	private TextView search, search_time;
	private MyListView listView;
	private List<MyMemberClass> list = new ArrayList<MyMemberClass>();
	private List<MyMemberClass> Originallylist = null;
	private TwitterRestClient client = null;
	private int startSize = 0;
	private int getCount = 10;
	private String memberId = null, urls;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mymember);
		((PullToRefreshLayout) findViewById(R.id.refresh_view)).setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		memberId = getIntent().getStringExtra("memid");
		urls = getIntent().getStringExtra("url");
		inintviews();
		getData(startSize);
	}

	private void getData(int startsize) {
		String key = keyword.getEditableText().toString();
		String timestart = starttime.getEditableText().toString();
		String timeend = endtime.getEditableText().toString();
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		// request signature: md5 of the config key followed by the passed url
		String canshu = ARLConfig.key + urls;
		String appSecret = Mybean.md5(canshu);
		params.put("memberId", memberId);
		params.put("appSecret", appSecret);
		params.put("appKey", ARLConfig.appKey);
		params.put("startSize", startsize);
		params.put("getCount", getCount);
		params.put("keyword", key);
		client.get(ARLConfig.memberSearch, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
				Toast.makeText(getApplicationContext(), "网络连接失败!", 1).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				Log.e("result", result + "");
				JSONObject jJsonObject = new JSONObject();
				ResponseClass JRC = JSONObject.parseObject(result, new TypeReference<ResponseClass>() {
				});
				String error = JRC.ErrorMessage;
				String data = JRC.rows;
				String state = JRC.totalCount;
				if (state != null && Integer.parseInt(state) > 0) {
					Originallylist = JSONObject.parseObject(data, new TypeReference<List<MyMemberClass>>() {
					});
					if (Originallylist != null && Originallylist.size() > 0) {
						for (int i = 0; i < Originallylist.size(); i++) {
							list.add(Originallylist.get(i));
						}
						setData();
					} else {

						Toast.makeText(getApplicationContext(), error + "", 1).show();
					}
					LoadingActivity.loadingActivity.finish();
				} else {
					setData();
					Toast.makeText(getApplicationContext(), error + "", 1).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});
	}

	protected void setData() {
		MyMemberAdapter adapter = new MyMemberAdapter(list, this);
		listView.setAdapter(adapter);
	}

	private void inintviews() {
		keyword = (EditText) findViewById(R.id.keyword);
		starttime = (EditText) findViewById(R.id.starttime);
		endtime = (EditText) findViewById(R.id.endtime);
		search = (TextView) findViewById(R.id.search);
		search_time = (TextView) findViewById(R.id.search_time);
		search.setOnClickListener(this);
		search_time.setOnClickListener(this);
		listView = (MyListView) findViewById(R.id.mymember_listview);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		list = new ArrayList<MyMemberClass>();
		startSize = 0;
		getData(startSize);
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		startSize = startSize + getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.search:
			if (keyword.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入搜索关键字！", 1).show();
			} else {
				list = new ArrayList<MyMemberClass>();
				startSize = 0;
				getData(startSize);
			}
			break;
		case R.id.search_time:
			if (starttime.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入搜索起始时间！", 1).show();
			} else if (endtime.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入结束时间！", 1).show();
			} else {
				list = new ArrayList<MyMemberClass>();
				startSize = 0;
				getData(startSize);
			}

		default:
			break;
		}
	}
}
