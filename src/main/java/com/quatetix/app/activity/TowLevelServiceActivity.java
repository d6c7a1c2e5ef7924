package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.ErShopAdapter;
import com.quatetix.app.beans.MyServiceShop;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class TowLevelServiceActivity extends BaseActivity implements
		View.OnClickListener {
	private ListView listView;
	private SharedPreferences preferences;
	private TwitterRestClient client = null;
	private List<MyServiceShop> list = new ArrayList<MyServiceShop>();
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_erserviceshop);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		
		getData();
	}

	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String appSecret = ARLConfig.key + url;
		String md5para = Mybean.md5(appSecret);

		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", md5para);
			params.put("appKey", ARLConfig.appKey);
		}
		
		client.get(ARLConfig.mgpChildList, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int code, Header[] head, byte[] res,
							Throwable error) {
						Toast.makeText(getApplicationContext(),
								"网络连接失败!", Toast.LENGTH_LONG)
								.show();
						LoadingActivity.loadingActivity.finish();

					}

					@Override
					public void onSuccess(int code, Header[] heads, byte[] res) {
						String result = new String(res);
						Log.e("result_二级服务店", result + "");
						JSONObject jsonObject = new JSONObject();
						ResponseClass responseClass = com.alibaba.fastjson.JSONObject.parseObject(result,
								new TypeReference<ResponseClass>() {});
						
						String ErrorMessage = responseClass.ErrorMessage;
						String rows = responseClass.rows;
						String totalCount = responseClass.totalCount;
						if (totalCount != null	&& Integer.parseInt(totalCount) > 0) {
							
							list = com.alibaba.fastjson.JSONObject.
									parseObject(rows, new TypeReference<List<MyServiceShop>>() {});
						
							
							setData();
							LoadingActivity.loadingActivity.finish();
						} else {

							Toast.makeText(getApplicationContext(), ""+ ErrorMessage,Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				});
	}

	protected void setData() {
		ErShopAdapter adapter = new ErShopAdapter(list,context);
		listView.setAdapter(adapter);

	}

	private void inintviews() {
		listView = (ListView) findViewById(R.id.erserviceshop_listview);

	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

}
