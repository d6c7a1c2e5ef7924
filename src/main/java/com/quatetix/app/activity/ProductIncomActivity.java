package com.quatetix.app.activity;

import android.content.Context;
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
import com.quatetix.app.adapter.CommissionApplyListAdapter;
import com.quatetix.app.beans.CommissionApplyList;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class ProductIncomActivity extends BaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

	private TextView title;
	private SharedPreferences preferences;
	private ListView listView; // 导入控件
	List<CommissionApplyList> lists = new ArrayList<CommissionApplyList>(); // 实体集合
	List<CommissionApplyList> list = null;
	private TwitterRestClient client = null;
	private int startSize = 0; // 默认起始量
	private int getCount = 20; // 每次刷新默认条数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dsproductincom);
		PullToRefreshLayout pullToRefreshLayout = ((PullToRefreshLayout) findViewById(R.id.refresh_view_ds));
		pullToRefreshLayout.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo",Context.MODE_PRIVATE);
		title = (TextView) findViewById(R.id.title);
		title.setText("产品收入明细");
		client = new TwitterRestClient();
		initview();
		getData(startSize);
	}

	private void initview() {
		listView = (ListView) findViewById(R.id.dsproduct_listview);
	}

	private void getData(int startSize) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(ProductIncomActivity.this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String m = ARLConfig.key + url;
		String appsSecret = Mybean.md5(m);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appsSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("customerId", preferences.getString("customerId", ""));
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		client.get(ARLConfig.productCommissionApplyList, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				Toast.makeText( ProductIncomActivity.this.getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}
			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result", result + "");
				JSONObject obj = new JSONObject();
				ResponseClass user = JSONObject.parseObject(result,new TypeReference<ResponseClass>() { });
				String Message = user.ErrorMessage;
				String ob = user.rows;
				String mPost = user.totalCount;
				if (mPost != null && Integer.parseInt(mPost) > 0) {
					list = (List<CommissionApplyList>) JSONObject.parseObject(ob,new TypeReference<List<CommissionApplyList>>() { });
					for (int i = 0; i < list.size(); i++) {
						lists.add(list.get(i));
					}
					setData();
					LoadingActivity.loadingActivity.finish();
				} else {
					Toast.makeText(ProductIncomActivity.this.getApplicationContext(), "" + Message,Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});
	}

	protected void setData() {
		CommissionApplyListAdapter adapter = new CommissionApplyListAdapter( lists, ProductIncomActivity.this);
		adapter.notifyDataSetChanged();
		listView.setAdapter(adapter);
	}

	private void inintviews() {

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
		lists = new ArrayList<CommissionApplyList>();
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
}
