package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.RechargeAdapter;
import com.quatetix.app.beans.ReCharge;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class RechargeManagementActivity extends BaseActivity implements View.OnClickListener,
	PullToRefreshLayout.OnRefreshListener {

	private ListView listView;
	private SharedPreferences preferences;
	private List<ReCharge> list = new ArrayList<ReCharge>();
	private List<ReCharge> Originallylist = null;
	private TwitterRestClient client = null;
	private int startSize = 0 ;
	private int getCount = 10 ;
	private Handler handler = new Handler(){
          // 收到消息后从头重新加载
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 1){
				startSize =  0 ;
				list.clear();
				getData(startSize) ;
			}
			
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rechargemanagement);
		((PullToRefreshLayout) findViewById(R.id.refresh_view))
				.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		getData(startSize);
	}

	/**
	 * 加载数据
	 * @param start
	 */
	private void getData(int start) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(RechargeManagementActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String newSex = ARLConfig.key + url + "";
		String appSecret = Mybean.md5(newSex);
		if ("".equals(url)) {
			params.put("memberId", "");// 用户id
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));// 用户id
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		
		params.put("startSize", start);
		params.put("getCount", 10);
		client.get(ARLConfig.rechargeManager, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						Log.e("result", result + "");
						JSONObject res = new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(
								result, new TypeReference<ResponseClass>() {
								});
						String ErrorMessage = responseClass.ErrorMessage;// 提示信息
						String rows = responseClass.rows;// 获得对象
						String totalCount = responseClass.totalCount;// 获得对象个数
						if (totalCount != null && Integer.parseInt(totalCount) > 0) {

							 Originallylist = JSONObject.parseObject(rows,
									new TypeReference<List<ReCharge>>() {
									});// 获得对象列表
							 if(Originallylist!=null&&Originallylist.size()>0){
								 for(int i=0;i<Originallylist.size();i++){
										list.add(Originallylist.get(i));
									}
									RechargeAdapter adapter = new RechargeAdapter(list,getApplicationContext(),handler);
									adapter.notifyDataSetChanged();
									listView.setAdapter(adapter);
							 }else{
								 Toast.makeText(getApplicationContext(), "获取数据失败！", Toast.LENGTH_LONG).show();
							 }
							
							LoadingActivity.loadingActivity.finish();

						} else {
							// 请求数据失败
							Toast.makeText(getApplicationContext(),
									ErrorMessage + "", Toast.LENGTH_LONG)
									.show();
							LoadingActivity.loadingActivity.finish();
							
						}
					}

				});

	}

	/**
	 * 初始化控件
	 */
	private void inintviews() {
		listView = (ListView) findViewById(R.id.recharge_listview);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		list = new ArrayList<ReCharge>();
		startSize = 0 ;
		getData(startSize) ;
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		startSize = startSize+getCount ;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}

}
