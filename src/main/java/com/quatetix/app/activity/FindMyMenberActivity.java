package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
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
 * Lists members under customerId with pull-to-refresh paging. cosType "0" loads child members at
 * once with the search bar hidden, "1" uses customerSearch, and any other value never sends a
 * request.
 */
public class FindMyMenberActivity extends BaseActivity
		implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

	private EditText keyword;
	private EditText starttime;
	private EditText endtime;
	private TextView search;
	private TextView search_time;
	private MyListView listView;
	private List<MyMemberClass> list = new ArrayList<>();
	private List<MyMemberClass> Originallylist = null;
	private TwitterRestClient client = null;
	private String customerId;
	private int startSize = 0;
	private int getCount = 10;
	private SharedPreferences preferences;
	private String cosType = "3";
	// 搜索
	private LinearLayout searchs;
	private String keyStr = "";
	private String MyURL = ARLConfig.customerChilds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mymember);
		((PullToRefreshLayout) findViewById(R.id.refresh_view))
				.setOnRefreshListener(FindMyMenberActivity.this);
		preferences = FindMyMenberActivity.this.getSharedPreferences(
				"LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		customerId = getIntent().getStringExtra("customerId");
		// The intent extra replaces the default "3". If the extra is missing, cosType is null and
		// the equals call below throws.
		cosType = getIntent().getStringExtra("cosType");
		inintviews();

		// Only type "0" loads on open. Other types wait for a search click.
		if (cosType.equals("0")) {
			searchs.setVisibility(View.GONE);
			getData(startSize);
		}

	}

	private void getData(int startsize) {
		String keyword1 = keyword.getEditableText().toString();
		String starttime1 = starttime.getEditableText().toString();
		String endtime1 = endtime.getEditableText().toString();
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(FindMyMenberActivity.this, LoadingActivity.class);
		FindMyMenberActivity.this.startActivity(inte);

		final RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String keySource = ARLConfig.key + url;
		String appSecret = Mybean.md5(keySource);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}

		params.put("customerId", customerId);
		params.put("startSize", startsize);
		params.put("getCount", getCount);
		// The keyword sent is keyStr, which changes only when the search button is pressed, not
		// the live text in the field.
		params.put("keyword", keyStr);
		// Maps the type to an endpoint. Any other type returns here after the loading screen has
		// already been started.
		if (cosType.equals("0")) {
			MyURL = ARLConfig.customerChilds;
		} else if (cosType.equals("1")) {
			MyURL = ARLConfig.customerSearch;
		} else {
			return;
		}

		client.get(MyURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(FindMyMenberActivity.this.getApplicationContext(),
						"网络连接失败!", 1).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("我的会员", result + "");
				JSONObject myjson = new JSONObject();
				ResponseClass responseClass = JSONObject.parseObject(result,
						new TypeReference<ResponseClass>() {
						});
				String ErrorMessage = responseClass.ErrorMessage;
				String rows = responseClass.rows;
				String totalCount = responseClass.totalCount;
				if (!(totalCount == null) && Integer.parseInt(totalCount) > 0) {
					Originallylist = JSONObject
							.parseObject(rows,
									new TypeReference<List<MyMemberClass>>() {
									});
					// Each page is appended to list. setData then rebuilds the adapter over the
					// whole accumulated list, not just the new page.
					if (Originallylist != null && Originallylist.size() > 0) {
						for (int i = 0; i < Originallylist.size(); i++) {
							list.add(Originallylist.get(i));
						}
						setData();
					} else {
						Toast.makeText(
								FindMyMenberActivity.this
										.getApplicationContext(), ""
										+ ErrorMessage, 1).show();
					}
					// The loading screen is finished whether or not the parsed page held rows.
					LoadingActivity.loadingActivity.finish();// 用于动画的结束
				} else {
					setData();
					Toast.makeText(FindMyMenberActivity.this.getApplicationContext(),
							"" + ErrorMessage, 1).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});

	}

	protected void setData() {
		IndustrialMemeberAdapter adapter = new IndustrialMemeberAdapter(list,FindMyMenberActivity.this);
		listView.setAdapter(adapter);
	}

	private void inintviews() {
		searchs = (LinearLayout) this.findViewById(R.id.searchs);
		keyword = (EditText) this.findViewById(R.id.keyword);
		starttime = (EditText) this.findViewById(R.id.starttime);
		endtime = (EditText) this.findViewById(R.id.endtime);
		search = (TextView) this.findViewById(R.id.search);
		search_time = (TextView) this.findViewById(R.id.search_time);
		search.setOnClickListener(FindMyMenberActivity.this);
		search_time.setOnClickListener(FindMyMenberActivity.this);
		listView = (MyListView) this.findViewById(R.id.mymember_listview);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Refresh drops the accumulated rows and restarts at offset 0.
		list = new ArrayList<>();
		startSize = 0;
		getData(startSize);

		// 千万别忘了告诉控件刷新完毕了哦！
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// startSize is a row offset. After two load-mores it is 20, so rows 20 to 29 are requested
		// next.
		startSize += getCount;
		getData(startSize);

		// 千万别忘了告诉控件加载完毕了哦！
		pullToRefreshLayout.loadmoreFinish(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search:
			// An empty keyword only shows a toast. Otherwise the new keyword is stored and paging
			// restarts from offset 0 with a fresh list.
			if (keyword.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入搜索关键字！", 1).show();
				return;
			} else {
				keyStr = keyword.getEditableText().toString();
				list = new ArrayList<>();
				startSize = 0;
				getData(startSize);

			}
			break;

		case R.id.search_time:

			// Both the start field and the end field must be non-empty. The search restarts from
			// offset 0 and keeps the stored keyStr.
			if (starttime.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入搜索起始时间！", 1).show();
				return;
			} else if (endtime.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入结束时间！", 1).show();
				return;
			} else {
				list = new ArrayList<>();
				startSize = 0;
				getData(startSize);
			}
			break;
		}
	}

}
