package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.HelpAdapter;
import com.quatetix.app.beans.HelpClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class HelpListActivity extends BaseActivity implements View.OnClickListener,PullToRefreshLayout.OnRefreshListener{
	private ListView listView;
	private SharedPreferences preferences;
	private int startSize = 0;
	private int getCount = 10;
	private List<HelpClass> list = new ArrayList<HelpClass>();
	private List<HelpClass> Originallylist=null;
	private TwitterRestClient client = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	
		// 下拉加载更多数据
		PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		pullToRefreshLayout.setOnRefreshListener(this);
			
		preferences =  getSharedPreferences("LoginInfo",Context.MODE_PRIVATE);
		
		client = new TwitterRestClient();
		inintviews();
		getData(startSize);
	}
	
	/**
	 * 获取帮助中心列表
	 * @param startSize 起始位置
	 */
	private void getData(final int startSize) {
		// A loading screen opens before every request, and each callback path closes it through
		// LoadingActivity.loadingActivity.
		Intent inte=new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(HelpListActivity.this, LoadingActivity.class);
		startActivity(inte);
		// appSecret 为 key 与 url 拼接后的 MD5
		RequestParams params = new RequestParams();
		String m_id=preferences.getString("url", ""); 
		String	 cc = ARLConfig.key+m_id;
		String clientSecre=Mybean.md5(cc);
		
		// When no "url" is stored, memberId and appSecret are sent empty and only appKey goes with
		// the request.
		if("".equals(m_id)){
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey",  ARLConfig.appKey);
		}else{
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", clientSecre);
			params.put("appKey",  ARLConfig.appKey);	
		}
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		
		client.get( ARLConfig.help,params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers,byte[] responseBody, Throwable error) {
				LoadingActivity.loadingActivity.finish();
				Toast.makeText(getApplicationContext(),"网络连接失败!", Toast.LENGTH_LONG).show();
				
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,byte[] responseBody) {
				String result = new String(responseBody);
				Log.e("result", result + "");
				new JSONObject();
				ResponseClass object=JSONObject.parseObject(result, new TypeReference<ResponseClass>() {}
				);
				String error_msg = object.ErrorMessage;
				String data=object.rows  ;
				String status = object.totalCount;//totalCount
				// A totalCount that is null or not above zero shows the server's ErrorMessage
				// instead of touching the list.
				if (status != null&&Integer.parseInt(status)>0) {
					
					Originallylist = JSONObject.parseObject(data, new TypeReference<List<HelpClass>>() {});
				
					if (Originallylist!=null&&Originallylist.size() > 0) {	
						// Rows are appended, not replaced, so the list holds every page fetched
						// since the last refresh, and a new adapter is built over all of it.
						for(int i=0;i<Originallylist.size();i++){
							 list.add(Originallylist.get(i));
						}
						HelpAdapter adapter = new HelpAdapter(list, getApplicationContext());
						listView.setAdapter(adapter);
						listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
								Intent intent = new Intent();
								
								// The position indexes the same list the adapter was built from,
								// so it maps to the tapped row's id.
								intent.putExtra("id", list.get(position).id);
								
								intent.setClass(getApplicationContext(),HelpDetailActivity.class);
								
								startActivity(intent);
							}
						});
					} else {
						Toast.makeText(getApplicationContext(), error_msg+"",Toast.LENGTH_LONG).show();
					}
					LoadingActivity.loadingActivity.finish();
					
				} else {
					Toast.makeText(getApplicationContext(), error_msg+"",Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});
	}

	private void inintviews() {
		listView=(ListView) findViewById(R.id.help_listview);
	
		
	}

	

	@Override
	public void onClick(View v) {
		v.getId();
	
	}
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// 下拉刷新操作
		list = new ArrayList<HelpClass>();
		startSize=0;
		getData(startSize);
		// The request is asynchronous, so the refresh header closes before the data arrives.
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// 加载更多操作
		startSize = startSize + getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}

}
