package com.quatetix.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.activity.BaseActivity;
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.beans.MemberInfo;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class AppliRedPagerActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText realName,money;
	private TwitterRestClient client=null;
	private EditText red_phone;
	private Button red_upload;
	private SharedPreferences preferences;
	private List<MemberInfo> memberinfoList=new ArrayList<MemberInfo>();
	private MemberInfo memberinfo;
	private TextView red_bank,red_banknumber,red_bankdetaillName,red_userbankNmae;
	private TextView red_appli;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appli_red_pager);
		preferences = this.getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client=new TwitterRestClient();
		initview();
		if(preferences.getString("id", "").equals(""))
		{
			showTaost("您还没登录请先登录");
		}else{
			Updata();
		}
	}
	
	private void initUserdata() {
		red_userbankNmae.setText(memberinfo.realName);
		red_banknumber.setText(memberinfo.bankAccount);
		red_bankdetaillName.setText(memberinfo.bankAddress);
		red_bank.setText(memberinfo.bankName);
	}

	private void initview() {
		money=(EditText) this.findViewById(R.id.red_money);
		realName=(EditText) this.findViewById(R.id.red_realName);
		red_phone=(EditText) this.findViewById(R.id.red_phone);
		red_upload=(Button) this.findViewById(R.id.red_upload);
		red_upload.setOnClickListener(this);
		//银行卡信息
		red_bank=(TextView) this.findViewById(R.id.red_bank);
		red_banknumber=(TextView) this.findViewById(R.id.red_banknumber);
		red_bankdetaillName=(TextView) this.findViewById(R.id.red_bankdetaillName);
		red_userbankNmae=(TextView) this.findViewById(R.id.red_userbankNmae);
		
		red_appli=(TextView) this.findViewById(R.id.red_appli);
		red_appli.setText("申请发放金额要求:\n1、100元或100元的整数倍可以申请发放;\n2、收入的发放的手续费为8%;\n3、收入发放到账时间为24小时;\n4、真实姓名必须与银行卡姓名一致方可申请;\n5、完善银行卡信息请点击右上角修改，只能设置一次。");
	}
	private void Updata() {
		RequestParams params=new RequestParams();
		String url=preferences.getString("url", "");
		// request signature: md5 of the config key followed by the stored url
		String canshu= ARLConfig.key+url;
		String appSecret=Mybean.md5(canshu);
		if("".equals(url))
		{
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		}else
		{
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.post(ARLConfig.memberUpdatPre, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable throwable) {
				showTaost("获取失败");
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result=new String(responseBody);
				Log.e("用户信息", result);
				JSONObject json=new JSONObject();
				ResponseClass JRC=JSONObject.parseObject(result, new TypeReference<ResponseClass>(){});
				String error=JRC.ErrorMessage;
				String data=JRC.rows;
				String state=JRC.totalCount;
				if(state!=null&&Integer.parseInt(state)>0)
				{
					memberinfoList=JSONObject.parseObject(data, new TypeReference<List<MemberInfo>>(){});
					memberinfo=memberinfoList.get(0);
					initUserdata();
				}else{
					showTaost(error);
				}
			}
		});
	}
	@Override
	public void onClick(View view) {
		String moneyString=money.getEditableText().toString().trim();
		String realNmaString=realName.getEditableText().toString().trim();
		String phone=red_phone.getEditableText().toString().trim();
		if(TextUtils.isEmpty(realNmaString))
		{
			showTaost("请输入姓名");
		}else if(TextUtils.isEmpty(phone)){
			showTaost("请输入联系电话");
		}else if(!(TextUtils.isEmpty(moneyString)))
		{
			// only multiples of 100 can be applied for; an amount that is no int (12.5, 20 digits) is none
			try {
				if(!((Integer.parseInt(moneyString)%100)==0))
				{
					return;
				}
			} catch (NumberFormatException e) {
				return;
			}
			updatared(moneyString,realNmaString,phone);
		}
		
	}
	private void updatared(String moeny, String nameString, String phone) {
		Intent inte=new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params=new RequestParams();
		params.put("money", moeny);
		params.put("mobile", phone);
		params.put("realName", nameString);
		Log.e("提现金额", moeny+nameString+phone);
		String url=preferences.getString("url", "");
		String canshu= ARLConfig.key+url;
		String appSecret=Mybean.md5(canshu);
		if("".equals(url))
		{
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		}else
		{
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.post(ARLConfig.redPaperApply, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable throwable) {
				showTaost("加载失败");
				LoadingActivity.loadingActivity.finish();
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result=new String(responseBody);
				Log.e("红包提现", result);
				JSONObject json=new JSONObject();
				ResponseListClass responselist=JSONObject.parseObject(result, new TypeReference<ResponseListClass>(){});
						showTaost(responselist.error+"");
				LoadingActivity.loadingActivity.finish();
			}
		});
	}

}
