package com.quatetix.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.activity.BaseActivity;
import com.quatetix.app.adapter.ServeShopAdapter;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.Shoporder;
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
 * 服务店订单列表；
 */
public class ServeshopActivity extends BaseActivity implements
		PullToRefreshLayout.OnRefreshListener {
	private TwitterRestClient client = null;
	private List<Shoporder> list = new ArrayList<Shoporder>();
	private MyListView listview;
	private EditText keyword;
	private TextView search;
	private String keyStr;
	private int startSize = 0;
	private int getCount = 20;
	private Context context;
	private SharedPreferences preferences;
	private String memberGroundPointId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_serveshop);
		context = this;
		((PullToRefreshLayout) findViewById(R.id.refresh_serveshop))
				.setOnRefreshListener(this);
		preferences = this.getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		memberGroundPointId = this.getIntent().getStringExtra(
				"memberGroundPointId");
		initview();
		initdata();
	}

	private void initview() {
		listview = (MyListView) findViewById(R.id.serveshop_listview);
		keyword = (EditText) findViewById(R.id.serveshop_keyword);
		search = (TextView) findViewById(R.id.serveshop_search);
		// The box is read once here, so the first request from onCreate sends its initial text.
		keyStr = keyword.getEditableText().toString();
		search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				keyStr = keyword.getEditableText().toString();
				// An empty box shows a toast and sends nothing; a search starts again from the
				// first page.
				if (keyStr == null || keyStr.length() == 0) {
					showTaost("请输入订单号");
				} else {
					list = new ArrayList<Shoporder>();
					startSize = 0;
					initdata();
				}
			}
		});
	}

	private void initdata() {
		RequestParams params = new RequestParams();
		params.put("memberGroundPointId", memberGroundPointId);
		// A null keyword is sent as an empty string.
		if (keyStr == null) {
			keyStr = "";
			params.put("keyword", keyStr);
		} else {
			params.put("keyword", keyStr);
		}
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		// An empty stored url sends empty memberId and appSecret; otherwise appSecret is
		// Mybean.md5 of ARLConfig.key followed by that url.
		String url = preferences.getString("url", "");
		String apc = ARLConfig.key + url;
		String appSecret = Mybean.md5(apc);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.serveshoplist, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String res = new String(responseBody);
						Log.e("服务店订单列表", res);
						JSONObject jObject = new JSONObject();
						ResponseClass info = JSONObject.parseObject(res,
								new TypeReference<ResponseClass>() {
								});
						String message = info.ErrorMessage;// 接口返回的提示消息；
						String rows = info.rows;// 接口返回的json数据；
						String totalcount = info.totalCount;
						// 如果接口返回的totalCount大于0就解析json数据
						if (totalcount != null
								&& Integer.parseInt(totalcount) > 0) {
							// Each response is appended to list, so load-more pages accumulate;
							// refresh and search start a new list first.
							list.addAll(JSONObject.parseObject(rows,
									new TypeReference<List<Shoporder>>() {
									}));
							setdata();
						} else {
							// With totalCount missing or zero the message is shown and the adapter is
							// set over list as it stands: empty after a search or refresh, the rows
							// so far after a load-more.
							setdata();
							showTaost(message);
						}

					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						showTaost("请求失败");
					}
				});
	}

	protected void setdata() {
		ServeShopAdapter adapter = new ServeShopAdapter(list, context);
		listview.setAdapter(adapter);
	}
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Refresh resets list and offset but keeps the last searched keyword.
		list = new ArrayList<Shoporder>();
		startSize = 0;
		initdata();
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// The offset moves before the request: 0, 20, 40 with getCount 20.
		startSize += getCount;
		initdata();
		pullToRefreshLayout.loadmoreFinish(0);
	}
}
