package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.AccountInformation;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;

public class AccountInformationActivity extends BaseActivity implements
		View.OnClickListener {

	private TwitterRestClient client = null;
	private SharedPreferences preferences;
	private List<AccountInformation> list = new ArrayList<AccountInformation>();
	private MyListView listView;
	private TextView chargeinthemallaccount;// 账户余额
	private TextView revenuelog;// 收益日志
	private TextView applicationforpayment;// 申请打款
	private TextView releaserecord;// 释放记录
	private TextView mallaccounttheamountofbeautifulcustom;// 自定义现金券
	private TextView beautifulcustomvouchers;// 自定义商超券
	private TextView thequalityofshoppingvouchers;// 商品券
	private TextView theremainingfreightvouchers;// 剩余运费券
	private TextView theavailableincomeofsmashingeggs;// 砸蛋可提现
	private TextView smashingeggsavailablemanagementfees;// 砸蛋可提现管理费
	private TextView managementfeeJournal;// 管理费日志
	private TextView mapplicationforpayment;// 管理费申请打款
	private TextView mreleaserecord;// 管理费释放记录
	private Call call;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myaccountassets);
		preferences = getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		initdata();
	}

	private void initdata() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(AccountInformationActivity.this, LoadingActivity.class);
		startActivity(inte);
		OkHttpClient client = new OkHttpClient();
		client.setConnectTimeout(30, TimeUnit.SECONDS);
		FormEncodingBuilder builder = new FormEncodingBuilder();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		final String appSecret = Mybean.md5(str);
		if ("".equals(url)) {
			builder.add("memberId", "");
			builder.add("appSecret", "");
			builder.add("appKey", ARLConfig.appKey);
		} else {
			builder.add("memberId", preferences.getString("id", ""));
			builder.add("appSecret", appSecret);
			builder.add("appKey", ARLConfig.appKey);
		}

		Request quest = new Request.Builder().url(ARLConfig.accountInfo)
				.post(builder.build()).build();
		call = client.newCall(quest);
		call.enqueue(new Callback() {

			@Override
			public void onResponse(Response arg0) throws IOException {
				final String result = arg0.body().string();
				Log.e("result账户信息", result + "");
				JSONObject obj = new JSONObject();
				final ResponseClass rc = obj.parseObject(result,
						new TypeReference<ResponseClass>() {
						});
				final String ErrorMessage = rc.ErrorMessage;
				String rows = rc.rows;
				String totalCount = rc.totalCount;
				if (totalCount != null && Integer.parseInt(totalCount) > 0) {
					list = JSON
							.parseObject(
									rows,
									new TypeReference<List<AccountInformation>>() {
									});

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							setData();
						}
					});

					LoadingActivity.loadingActivity.finish();
				} else {
					// Toasts must be shown from the UI thread
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),
									ErrorMessage + "", Toast.LENGTH_LONG).show();
						}
					});
					LoadingActivity.loadingActivity.finish();
				}
			}

			@Override
			public void onFailure(Request arg0, IOException arg1) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						showTaost("获取失败");
						LoadingActivity.loadingActivity.finish();
					}
				});
			}
		});
	}

	@Override
	protected void onDestroy() {
		call.cancel();
		super.onDestroy();
	}

	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(AccountInformationActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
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
		client.get(ARLConfig.accountInfo, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result", result + "");
						JSONObject obj = new JSONObject();
						final ResponseClass rc = obj.parseObject(result,
								new TypeReference<ResponseClass>() {
								});
						String ErrorMessage = rc.ErrorMessage;
						String rows = rc.rows;
						String totalCount = rc.totalCount;
						if (totalCount != null && Integer.parseInt(totalCount) > 0) {
							list = JSON
									.parseObject(
											rows,
											new TypeReference<List<AccountInformation>>() {
											});
							setData();
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(),
									ErrorMessage + "", Toast.LENGTH_LONG)
									.show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				});
	}

	protected void setData() {
		AccountInformation ai = list.get(0);

		chargeinthemallaccount.setText("￥" + ai.mldzBalance);
		mallaccounttheamountofbeautifulcustom.setText("￥" + ai.mldzCoupon);
		beautifulcustomvouchers.setText("￥0.0");
		thequalityofshoppingvouchers.setText("￥" + ai.pzMallCoupon);
		theremainingfreightvouchers.setText("￥0.0");
		theavailableincomeofsmashingeggs.setText("￥"
				+ ai.memberLotteryAccountTotal);
		smashingeggsavailablemanagementfees.setText("￥"
				+ ai.memberLotteryAccountTotalManager);
	}

	private void inintviews() {
		chargeinthemallaccount = (TextView) findViewById(R.id.chargeinthemallaccount);
		mallaccounttheamountofbeautifulcustom = (TextView) this
				.findViewById(R.id.mallaccounttheamountofbeautifulcustom);
		beautifulcustomvouchers = (TextView) findViewById(R.id.beautifulcustomvouchers);
		thequalityofshoppingvouchers = (TextView) findViewById(R.id.thequalityofshoppingvouchers);
		theremainingfreightvouchers = (TextView) findViewById(R.id.theremainingfreightvouchers);
		theavailableincomeofsmashingeggs = (TextView) findViewById(R.id.theavailableincomeofsmashingeggs);
		revenuelog = (TextView) findViewById(R.id.revenuelog);
		applicationforpayment = (TextView) findViewById(R.id.applicationforpayment);
		releaserecord = (TextView) findViewById(R.id.releaserecord);
		smashingeggsavailablemanagementfees = (TextView) this
				.findViewById(R.id.smashingeggsavailablemanagementfees);
		managementfeeJournal = (TextView) this
				.findViewById(R.id.managementfeeJournal);
		mapplicationforpayment = (TextView) findViewById(R.id.mapplicationforpayment);
		mreleaserecord = (TextView) this.findViewById(R.id.mreleaserecord);
		revenuelog.setOnClickListener(this);
		applicationforpayment.setOnClickListener(this);
		releaserecord.setOnClickListener(this);
		managementfeeJournal.setOnClickListener(this);
		mapplicationforpayment.setOnClickListener(this);
		mreleaserecord.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.revenuelog:
			Intent log = new Intent();
			log.putExtra("type", "0");
			log.setClass(getApplicationContext(), RevenueLogActivity.class);
			startActivity(log);
			break;
		case R.id.applicationforpayment:
			Intent af = new Intent();
			af.putExtra("type", 0);
			af.setClass(getApplicationContext(),
					ApplicationforPaymentActivity.class);
			startActivity(af);
			break;
		case R.id.releaserecord:
			Intent rr = new Intent();
			rr.putExtra("type", "0");
			rr.setClass(getApplicationContext(),
					ReleaseRecordActivity.class);
			startActivity(rr);
			break;
		case R.id.managementfeeJournal:
			Intent mfj = new Intent();
			mfj.putExtra("type", "1");
			mfj.setClass(getApplicationContext(), RevenueLogActivity.class);
			startActivity(mfj);
			break;
		case R.id.mapplicationforpayment:
			Intent mafp = new Intent();
			mafp.putExtra("type", 1);
			mafp.setClass(getApplicationContext(),
					ApplicationforPaymentActivity.class);
			startActivity(mafp);
			break;
		case R.id.mreleaserecord:
			Intent mrr = new Intent();
			mrr.putExtra("type", 1);
			mrr.setClass(getApplicationContext(),
					ReleaseRecordActivity.class);
			startActivity(mrr);
			break;
		default:
			break;
		}
	}

}
