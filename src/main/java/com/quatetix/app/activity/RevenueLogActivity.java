package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.RevenueLogAdapter;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.RevenueLog;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 彩金流水ListView
 **/
public class RevenueLogActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

	/**
	 * Holds every row fetched since the last refresh. Each page is appended here, and the adapter
	 * is rebuilt over the whole list.
	 */
	private TextView title_red;
	private ListView listView;
	private List<RevenueLog> list = new ArrayList<RevenueLog>();
	private List<RevenueLog> Originallylist = null;
	private TwitterRestClient client = null;
	private String type;
	/**
	 * This is the paging offset sent to the server. Load-more advances it by getCount (0, 10, 20
	 * …), and refresh resets it to 0.
	 */
	private int startSize = 0;
	private int getCount = 10;
	private SharedPreferences preferences;
	/**
	 * A non-null "red" extra switches the screen to the red paper list endpoint. See getData.
	 */
	private String red = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_revenuelog);
		// 下拉父剧，刷新监听
		PullToRefreshLayout refresh_view = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refresh_view.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		Intent intent = getIntent();
		type = intent.getStringExtra("type");
		red = intent.getStringExtra("red");
		inintviews();
		getData(startSize);
	}
	
	/**
	 * 获取访问网络数据加载
	 */
	private void getData(int start) {
		// The loading screen opens before the request. Every response path below must finish
		// LoadingActivity.loadingActivity, or it stays on top.
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(RevenueLogActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String urll = ARLConfig.key + url;
		// The secret is the MD5 of ARLConfig.key followed by the saved url.
		String appSecret = Mybean.md5(urll);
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
		String address = ARLConfig.memberLotteryAccountList;
		// Without a red extra, the lottery account list is queried and filtered by type. With one,
		// redPaperApplyList is used and type is not sent.
		if (red == null) {
			params.put("type", type);
			address = ARLConfig.memberLotteryAccountList;
		} else {
			address = ARLConfig.redPaperApplyList;
		}
		client.get(address, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2); // 获取返回数据
				Log.e("result红包日志", result + "");
				JSONObject contentJson = new JSONObject();
				ResponseClass responseClass = JSONObject.parseObject(result,
						new TypeReference<ResponseClass>() {
						});
				String code = responseClass.ErrorMessage;
				String str = responseClass.rows;
				String state = responseClass.totalCount;
				// When present, totalCount must be a decimal integer string. A null or zero total
				// shows the server message instead of rows.
				if (state != null && Integer.parseInt(state) > 0) {
					Originallylist = JSONObject.parseObject(str,
							new TypeReference<List<RevenueLog>>() {
							});
					if (Originallylist != null && Originallylist.size() > 0) {
						for (int i = 0; i < Originallylist.size(); i++) {
							list.add(Originallylist.get(i));
						}
						// A new adapter is built over the accumulated list, so earlier pages stay
						// visible after a load-more.
						RevenueLogAdapter adapter = new RevenueLogAdapter(list,
								context);
						listView.setAdapter(adapter);
					} else {
						Toast.makeText(getApplicationContext(), code + "",
								Toast.LENGTH_LONG).show();
					}
					LoadingActivity.loadingActivity.finish();
				} else {
					Toast.makeText(getApplicationContext(), code + "",
							Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}

			}

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				LoadingActivity.loadingActivity.finish();
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
			}
		});
	}

	private void inintviews() {
		title_red = (TextView) findViewById(R.id.title_red);
		// The title only changes when a type extra was passed. Otherwise the layout's own text
		// stays.
		if (type != null) {
			title_red.setText("收入日志");
		} 
		listView = (ListView) findViewById(R.id.revenuelog_listview);
	}

	@Override
	public void onClick(View arg0) {
	
	}
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A fresh list makes the next response replace the shown rows instead of extending them.
		list = new ArrayList<RevenueLog>();
		startSize = 0;
		getData(startSize);
		// 千万别忘了告诉控件刷新完毕了哦！
		pullToRefreshLayout.refreshFinish(0);
	}
	
	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// This is the next page offset, for example 10 becomes 20 with getCount 10.
		startSize = startSize + getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}
}
