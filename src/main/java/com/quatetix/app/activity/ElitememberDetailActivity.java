package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.EliteMembersDetail;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.apache.http.Header;

/**
 * Shows one member's detail. The record comes from ARLConfig.elitedetail, and the "url" intent
 * extra is passed through as a request parameter.
 */
public class ElitememberDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView realName;
	private TextView age;
	private TextView mobile;
	private TextView audit;
	private TextView createTime;
	private TextView weixin;
	private TextView email;
	private TextView industry;
	private TextView companyName;
	private TextView jobTitle;
	private TextView address;
	private TextView socialSource;
	private TextView industrySourceOfProduct;
	private TextView industrySourceOfService;
	private TextView resume;
	private EliteMembersDetail eliteMembers = null;
	private TwitterRestClient client = null;
	private String url;
	private SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_managememberdetail);
		preferences = ElitememberDetailActivity.this.getSharedPreferences(
				"LoginInfo", MODE_PRIVATE);
		url = getIntent().getStringExtra("url");
		client = new TwitterRestClient();
		// Views are bound before the request starts, so setData always finds its TextViews already
		// assigned.
		inintviews();
		getData();
	}

	private void inintviews() {
		realName = (TextView) this.findViewById(R.id.realName);
		age = (TextView) this.findViewById(R.id.age);
		mobile = (TextView) this.findViewById(R.id.mobile);
		audit = (TextView) this.findViewById(R.id.audit);
		createTime = (TextView) this.findViewById(R.id.createTime);
		weixin = (TextView) this.findViewById(R.id.weixin);
		email = (TextView) this.findViewById(R.id.email);
		industry = (TextView) this.findViewById(R.id.industry);
		companyName = (TextView) this.findViewById(R.id.companyName);
		jobTitle = (TextView) this.findViewById(R.id.jobTitle);
		address = (TextView) this.findViewById(R.id.address);
		socialSource = (TextView) this.findViewById(R.id.socialSource);
		industrySourceOfProduct = (TextView) this
				.findViewById(R.id.industrySourceOfProduct);
		industrySourceOfService = (TextView) this
				.findViewById(R.id.industrySourceOfService);
		resume = (TextView) this.findViewById(R.id.resume);
	}

	/**
	 * Starts LoadingActivity first. Every response path then calls
	 * LoadingActivity.loadingActivity.finish() to close it.
	 */
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(ElitememberDetailActivity.this, LoadingActivity.class);
		ElitememberDetailActivity.this.startActivity(inte);

		RequestParams params = new RequestParams();
		params.put("url", url);
		// This local shadows the field. The intent "url" went into the "url" parameter above. This
		// one, read from the saved LoginInfo, only feeds the signature.
		String url = preferences.getString("url", "");

		String keySource = ARLConfig.key + url;

		// appSecret is md5(ARLConfig.key + saved url). It is always computed but sent only by the
		// else branch.
		String appSecret = Mybean.md5(keySource);
		// The first branch sends memberId and appSecret as empty strings. appKey is sent by both
		// branches.
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.elitedetail, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(ElitememberDetailActivity.this
						.getApplicationContext(), "网络连接失败!", 1).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result", result + "");
				JSONObject myjson = new JSONObject();
				ResponseClass responseClass = JSONObject.parseObject(result,
						new TypeReference<ResponseClass>() {
						});
				String ErrorMessage = responseClass.ErrorMessage;
				String rows = responseClass.rows;
				String totalCount = responseClass.totalCount;
				// totalCount must be a decimal integer string. A non-numeric value makes
				// Integer.parseInt throw.
				if (totalCount != null && Integer.parseInt(totalCount) > 0) {

					List<EliteMembersDetail> list = JSONObject.parseObject(rows,
							new TypeReference<List<EliteMembersDetail>>() {
							});

					// Only the first row is shown. When totalCount is positive, rows must hold at
					// least one element.
					eliteMembers = list.get(0);

					setData();
					LoadingActivity.loadingActivity.finish();
				} else {
					Toast.makeText(
							ElitememberDetailActivity.this
									.getApplicationContext(), ""
									+ ErrorMessage, 1).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});

	}

	/**
	 * Appending "" turns a null text field into the shown text "null" instead of throwing. sex and
	 * audit are compared as strings: "1" picks the first label and any other value the second, but
	 * a null there throws.
	 */
	protected void setData() {
		// 设置真实姓名
		realName.setText(eliteMembers.realName + "");

		// 性别，1:男
		if (eliteMembers.sex.equals("1")) {
			age.setText("男/" + eliteMembers.age);
		} else {
			age.setText("女/" + eliteMembers.age);
		}
		// 手机
		mobile.setText(eliteMembers.mobile + "");
		// 是否审核通过,1:审核通过
		if (eliteMembers.audit.equals("1")) {
			audit.setText("已审核");
		} else {
			audit.setText("未审核");
		}
		// 创建时间
		createTime.setText(eliteMembers.createTime + "");
		// 微信
		weixin.setText(eliteMembers.weixin + "");
		// 邮箱
		email.setText(eliteMembers.email + "");
		// 行业
		industry.setText(eliteMembers.industry + "");
		// 公司
		companyName.setText(eliteMembers.companyName + "");
		// 职位
		jobTitle.setText(eliteMembers.jobTitle + "");
		// 地址
		address.setText(eliteMembers.address + "");
		// 社会资源
		socialSource.setText(eliteMembers.socialSource + "");
		// 行业资源
		industrySourceOfProduct.setText(eliteMembers.industrySourceOfProduct
				+ "");
		// 服务提供
		industrySourceOfService.setText(eliteMembers.industrySourceOfService
				+ "");
		// 简介
		resume.setText(eliteMembers.resume + "");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

}
