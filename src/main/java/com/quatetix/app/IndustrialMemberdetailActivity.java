package com.quatetix.app;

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
import com.quatetix.app.adapter.IndustrialMemeberAdapter;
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

/**
 * 工业品会员
 * 
 */
public class IndustrialMemberdetailActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
	/**
	 * Member list for one customer (memid extra), paged by startSize/getCount and filtered by
	 * keyStr.
	 */
	private SharedPreferences preferences;
	private List<MyMemberClass> list = new ArrayList<MyMemberClass>();
	private List<MyMemberClass> Originallylist = null;
	private EditText keyword, starttime, endtime;
	private TextView search, search_time;
	private MyListView listView;
	// 上下拉刷新
	private int startSize = 0;
	/**
	 * Page size. Load-more advances startSize by this, so successive pages start at 0, 10, 20.
	 */
	private int getCount = 10;
	/**
	 * Keyword sent to the server. Only a successful search click changes it; getData reads this
	 * field, not its own local keyStr.
	 */
	private String keyStr = "";
	// 网络连接
	private TwitterRestClient client = null;
	private String customerId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mymember);
		((PullToRefreshLayout) findViewById(R.id.refresh_view))
				.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		customerId = getIntent().getStringExtra("memid");
		inintviews();
		// The first page is requested as soon as the views exist.
		getData(startSize);
	}

	/**
	 * 请求数据
	 * 
	 * @param startsize
	 *            起始条数 int
	 */
	private void getData(int startsize) {
		String key = keyword.getEditableText().toString();
		String stattime = starttime.getEditableText().toString();
		String entime = endtime.getEditableText().toString();
		// The loading screen opens before the request, and every callback path closes it through
		// LoadingActivity.loadingActivity.
		Intent inte = new Intent();
		inte.putExtra("name", "\u52a0\u8f7d\u4e2d");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String keyStr = ARLConfig.key;
		// appSecret is the MD5 of ARLConfig.key followed by the stored url.
		String keyUrlStr = keyStr + url;
		String keyStr_md5 = Mybean.md5(keyUrlStr);
		// With no stored url, memberId and appSecret go out empty and only appKey identifies the
		// app.
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", keyStr_md5);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("customerId", customerId);
		params.put("startSize", startsize);
		params.put("getCount", getCount);
		// The field is used here, so refresh and load-more keep the last searched keyword.
		params.put("keyword", this.keyStr);
		client.get(ARLConfig.customerChilds, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String response = new String(responseBody);
						Log.e("\u6211\u7684\u4f1a\u5458", response + "");
						JSONObject jobj = new JSONObject();
						ResponseClass mresponse = JSONObject.parseObject(
								response, new TypeReference<ResponseClass>() {
								});
						String errormessage = mresponse.ErrorMessage;
						String rows = mresponse.rows;
						String totalCount = mresponse.totalCount;
						// When totalCount is missing or not positive, the server's ErrorMessage is
						// shown instead of rows.
						if (totalCount != null
								&& Integer.parseInt(totalCount) > 0) {
							Originallylist = JSONObject
									.parseObject(
											rows,
											new TypeReference<List<MyMemberClass>>() {
											});
							if (Originallylist != null
									&& Originallylist.size() > 0) {
								// Rows are appended, so load-more accumulates pages. Refresh and
								// search swap in a new list before calling getData.
								for (int i = 0; i < Originallylist.size(); i++) {
									list.add(Originallylist.get(i));
								}
								// A new adapter is built over the whole accumulated list on every
								// page.
								setData();
							} else {
								Toast.makeText(getApplicationContext(),
										errormessage + "", 1).show();
							}
							// Loading closes whether or not the page had rows.
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(),
									errormessage + "", 1).show();
							LoadingActivity.loadingActivity.finish();
						}

					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						Toast.makeText(getApplicationContext(), "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25!", 1)
								.show();
						LoadingActivity.loadingActivity.finish();
					}
				});
	}

	protected void setData() {
		IndustrialMemeberAdapter adapter = new IndustrialMemeberAdapter(list,
				this);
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
		// A fresh list keeps the reloaded first page from being appended to old rows.
		list = new ArrayList<MyMemberClass>();
		startSize = 0;
		getData(startSize);
		// Refresh is marked finished right away, not when the response arrives.
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Example: with getCount 10, the first load-more asks for startSize 10.
		startSize += getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search:
			// An empty keyword is rejected, and the previous keyStr stays in effect.
			if (keyword.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "\u8bf7\u8f93\u5165\u641c\u7d22\u5173\u952e\u5b57\uff01", 1).show();
			} else {
				keyStr = keyword.getEditableText().toString();
				list = new ArrayList<MyMemberClass>();
				startSize = 0;
				getData(startSize);
			}
			break;
		case R.id.search_time:
			if (starttime.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "\u8bf7\u8f93\u5165\u641c\u7d22\u8d77\u59cb\u65f6\u95f4\uff01", 1)
						.show();
			} else if (endtime.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "\u8bf7\u8f93\u5165\u7ed3\u675f\u65f6\u95f4\uff01", 1).show();
			} else {
				// Both time fields must be filled; paging then restarts from the first page.
				list = new ArrayList<MyMemberClass>();
				startSize = 0;
				getData(startSize);
			}
			break;

		default:
			break;
		}
	}
}
