package com.quatetix.app.activity;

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
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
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

public class MyMenberActivity extends BaseActivity implements View.OnClickListener,PullToRefreshLayout.OnRefreshListener {
	private EditText keyword;
	private EditText starttime;
	private EditText endtime;
	private TextView search;
	private TextView search_time;
	private SharedPreferences preferences;
	private MyListView listView;
	private List<MyMemberClass> list = new ArrayList<MyMemberClass>();
	private List<MyMemberClass> Originallylist = null;
	private TwitterRestClient client=null;
	private int startSize=0;
	private int getCount=10;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mymember);
		 ((PullToRefreshLayout) findViewById(R.id.refresh_view))
	                .setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		getData(startSize);
	}

	private void getData(int startsize) {
		String keywords=keyword.getEditableText().toString();
		String start=starttime.getEditableText().toString();
		String end=endtime.getEditableText().toString();
		
		
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(MyMenberActivity.this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();

		String url = preferences.getString("url", "");
		String signSource = ARLConfig.key + url;

		String appSecret = Mybean.md5(signSource);

		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);

		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);

		}
		params.put("startSize", startsize);
		params.put("getCount", getCount);	
		if(keywords==null){
			params.put("keyword", "");
		}else{
			params.put("keyword", keywords);
		}
		client.get(ARLConfig.memberSearch, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String data=new String(arg2);
				Log.e("result", data+"");
				JSONObject jsonObject=new JSONObject();
				try {
					ResponseClass responseClass=jsonObject.parseObject(data, new TypeReference<ResponseClass>() {
					});
					final String Error=responseClass.ErrorMessage;
					final String rows=responseClass.rows;
					final String totalCount=responseClass.totalCount;
					if(totalCount != null && Integer.parseInt(totalCount)>0){
						Originallylist = jsonObject.parseObject(rows,
								new TypeReference<List<MyMemberClass>>() {
						});
						if (Originallylist != null && Originallylist.size() > 0) {
							for (int i = 0; i < Originallylist.size(); i++) {
								list.add(Originallylist.get(i));
							}
							setData();
						}  else {
							Toast.makeText(getApplicationContext(), Error + "", Toast.LENGTH_LONG).show();
						}
						LoadingActivity.loadingActivity.finish();
					}else{
						setData();
						Toast.makeText(getApplicationContext(), Error + "", Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
				} catch (Exception e) {
					Log.e("解析异常", e+"");
					LoadingActivity.loadingActivity.finish();
				}
				
			}
			
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				Toast.makeText(getApplicationContext(), "网络连接失败!", 0).show();
				LoadingActivity.loadingActivity.finish();
			}
		});
	}
	
	protected void setData() {
		MyMemberAdapter adapter=new MyMemberAdapter(list, MyMenberActivity.this);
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
		listView=(MyListView) findViewById(R.id.mymember_listview);
	}

	@Override
	public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
		list = new ArrayList<MyMemberClass>();
		startSize=0;
		getData(startSize);
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		startSize=startSize+getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search:
			if (keyword.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入搜索关键字！",
						Toast.LENGTH_LONG).show();
			} else {
				list = new ArrayList<MyMemberClass>();
				startSize=0;
				getData(startSize);
			}
			break;
		case R.id.search_time:
			if (starttime.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入搜索起始时间！",
						Toast.LENGTH_LONG).show();
			} else if (endtime.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入结束时间！",
						Toast.LENGTH_LONG).show();
			} else {
				list = new ArrayList<MyMemberClass>();
				startSize=0;
				getData(startSize);
			}
			break;
		default:
			break;
		}
	}

}
