package com.quatetix.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.activity.BaseActivity;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.SuperMarket;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class SuperMarketListActivity extends BaseActivity {
	
	private List<SuperMarket> markets = new ArrayList<SuperMarket>();
	private TwitterRestClient client = null;
	private SharedPreferences preferences;
	private String city="菏泽";
	private ListView marketListview;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_market_list);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		city=getIntent().getStringExtra("city");
		initview();
		initdata();
	}

	private void initdata() {
		RequestParams params=new RequestParams();
		params.put("city", city);
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		final String appSecret = Mybean.md5(str);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.post(ARLConfig.superMarketList, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				showTaost("加载失败");
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result=new String(arg2);
				Log.e("resultnew超市列表", result+"");
				JSONObject obj=new JSONObject();
				ResponseClass rc = obj.parseObject(result, new TypeReference<ResponseClass>(){});
				String ErrorMessage = rc.ErrorMessage;
				String rows = rc.rows;
				String totalCount = rc.totalCount;
				if (totalCount != null && Integer.parseInt(totalCount)>0) {
					markets = JSON.parseObject(rows, new TypeReference<List<SuperMarket>>() {});
					Log.e("markets", markets.toString());
					setData(markets);
				}else {
					showTaost("当前城市暂未开通，请重新选择城市");
				}
			}
		});
	}

	protected void setData(final List<SuperMarket> markets) {
		MarketListAdapter adapter=new MarketListAdapter(markets,getApplicationContext());
		marketListview.setAdapter(adapter);
		marketListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent tent=new Intent();
				
				tent.putExtra("super", markets.get(position).id);
				tent.putExtra("name", markets.get(position).name);
				setResult(33, tent);
				SuperMarketListActivity.this.finish();
			}
		});
	}

	private void initview() {
		marketListview = (ListView) findViewById(R.id.super_market_list);
	}

}
