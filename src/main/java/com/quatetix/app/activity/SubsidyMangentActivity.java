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
import com.quatetix.app.adapter.SubSidyAdapter;
import com.quatetix.app.beans.NetSubsidy;
import com.quatetix.app.beans.ShopBean;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class SubsidyMangentActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView regist;
	private TextView registTime;
	private TwitterRestClient client = null;
	private SharedPreferences preferences;
	private List<NetSubsidy> list = new ArrayList<NetSubsidy>();
	private ListView listView;
	private String shopid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outletssubsidymanagement);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		// The shop id is read from the "shopidd" extra. It may be absent.
		shopid = getIntent().getStringExtra("shopidd");
		inintviews();
		getData();

	}

	private void getData() {
		Intent inte=new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(SubsidyMangentActivity.this, LoadingActivity.class);
		// Every callback path below must finish LoadingActivity.loadingActivity, or the loading
		// screen stays open.
		startActivity(inte);
		RequestParams params = new RequestParams();
		String result = preferences.getString("url", "");

		String s = ARLConfig.key + result;
		String appSecret = Mybean.md5(s);
		// With no stored "url", memberId and appSecret go out empty. Otherwise appSecret is the
		// Mybean.md5 digest of ARLConfig.key plus that value.
		if ("".equals(result)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);

		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// Without a shop id, memberGroundPointId defaults to "1".
		if (shopid != null) {
			params.put("memberGroundPointId", shopid);
		} else {
			params.put("memberGroundPointId", "1");
			Log.e("参数", "id默认为1");
		}

		client.get(ARLConfig.mgpOrderNeeds, params,new AsyncHttpResponseHandler() {

				@Override
				public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
					String result = new String(arg2);
					Log.e("服务店补助", result + "");

					JSONObject json = new JSONObject();

					ShopBean shopbeanClass = JSONObject.parseObject(result,
							new TypeReference<ShopBean>() {
							});

					String ErrorMessage = shopbeanClass.ErrorMessage; // 提示信息
					String rows = shopbeanClass.rows; // 数据
					String totalCount = shopbeanClass.totalCount; // 数据条数
					String needsHeadId = shopbeanClass.needsHeadId; 
					String needsHeadAudit = shopbeanClass.needsHeadAudit;
					String needsHeadTitle = shopbeanClass.needsHeadTitle;

					// A null or zero totalCount shows ErrorMessage, and a non-numeric count makes
					// parseInt throw.
					if (totalCount != null && Integer.parseInt(totalCount) > 0) {
						// Each response replaces the list rather than appending, and setData
						// builds a new adapter over it.
						list = JSONObject.parseObject(rows,new TypeReference<List<NetSubsidy>>() {
								});
						setData();
						LoadingActivity.loadingActivity.finish();
						
					} else {
						Toast.makeText(getApplicationContext(),""+ ErrorMessage, Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
						}

						@Override
						public void onFailure(int arg0, Header[] arg1,
								byte[] arg2, Throwable arg3) {

							Toast.makeText(getApplicationContext(), "网络连接失败!",
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}

					});

	}

	protected void setData() {
		SubSidyAdapter adapter = new SubSidyAdapter(list, context);
		listView.setAdapter(adapter);
	}

	private void inintviews() {
		listView = (ListView) findViewById(R.id.subsidymangent);
		registTime = (TextView) findViewById(R.id.registTime);
		regist = (TextView) findViewById(R.id.register);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}

	}

}
