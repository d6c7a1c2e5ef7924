package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.MemberClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.apache.http.Header;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

	private EditText userphone, usercode, password, secondpassword, weixinnumber;
	private TextView sendcode;
	private Button upload;
	private SharedPreferences preferences;
	private String code = "5676";
	private TwitterRestClient client = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		
	}

	private void inintviews() {
		userphone = (EditText) findViewById(R.id.userphone);
		usercode = (EditText) findViewById(R.id.usercode);
		password = (EditText) findViewById(R.id.password);
		secondpassword = (EditText) findViewById(R.id.secondpassword);
		sendcode = (TextView) findViewById(R.id.sendcode);
		weixinnumber = (EditText) findViewById(R.id.weixinnumber);
		upload = (Button) findViewById(R.id.upload);
		sendcode.setOnClickListener(this);
		upload.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch(id){
		case R.id.upload:
			if(userphone.getEditableText().toString()==null||userphone.getEditableText().toString().equals("")){
				Toast.makeText(getApplicationContext(), "请输入手机号码！", Toast.LENGTH_LONG).show();
			}else if(code==null||code.equals("")){
				Toast.makeText(getApplicationContext(), "请输入验证码！", Toast.LENGTH_LONG).show();
			}else if(password.getEditableText().toString()==null||password.getEditableText().toString().equals("")){
				Toast.makeText(getApplicationContext(), "请输入密码！", Toast.LENGTH_LONG).show();
			}else if(secondpassword.getEditableText().toString()==null||secondpassword.getEditableText().toString().equals("")){
				Toast.makeText(getApplicationContext(), "请再次输入密码！", Toast.LENGTH_LONG).show();
			}else if(weixinnumber.getEditableText().toString()==null||weixinnumber.getEditableText().toString().equals("")){
				Toast.makeText(getApplicationContext(), "请输入微信号码！", Toast.LENGTH_LONG).show();
			}else{
				
				//调接口注册
				Intent intent = new Intent() ;
				intent.putExtra("name", "正在注册");
				intent.setClass(RegisterActivity.this, LoadingActivity.class) ;
				startActivity(intent) ;
				RequestParams params=new RequestParams();
				String url = preferences.getString("url", "");
				String newSex = ARLConfig.key+ url +"";
				String appSecret = Mybean.md5(newSex);
				if("".equals(url))
				{
					params.put("memberId", "");//用户id
					params.put("appSecret", "");
					params.put("appKey", ARLConfig.appKey);
				}else{
					params.put("memberId", preferences.getString("id", ""));//用户id
					params.put("appSecret", appSecret);
					params.put("appKey", ARLConfig.appKey);
				}
				params.put("mobile", userphone.getEditableText().toString());
				params.put("password", password.getEditableText().toString());
				params.put("repassword", secondpassword.getEditableText().toString());
				params.put("code",code);
				params.put("number", userphone.getEditableText().toString());
				client.post(ARLConfig.register, params, new AsyncHttpResponseHandler() {
					
					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
							Throwable error) {
						Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
					
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						String result = new String(responseBody);
						Log.e("result", result+"");
						JSONObject res = new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(	result, new TypeReference<ResponseClass>() {
						});
						String ErrorMessage = responseClass.ErrorMessage;//提示信息 
						String rows = responseClass.rows; //获得对象
						String totalCount = responseClass.totalCount;//获得对象个数
						// A refusal without totalCount shows the failure message, as a count of 0 does.
						if(totalCount!=null&&Integer.parseInt(totalCount)>0){
							
							List<MemberClass> ld = JSONObject.parseObject(rows, new TypeReference<List<MemberClass>>(){}) ;// 获得对象列表
							MemberClass menber = ld.get(0) ;//获得第一个
							SharedPreferences.Editor edit = preferences.edit() ;// 获得编辑器
							edit.putString("number", menber.number) ;
							if(menber.url!=null&&!menber.url.equals("")){
								edit.putString("url", menber.url) ;
							}
							edit.putString("gradeName", menber.gradeName) ;
							if(menber.allowViewMenu_IndustryCluster!=null&&!menber.allowViewMenu_IndustryCluster.equals("")){
								//产业集群
								edit.putInt("allowViewMenu_IndustryCluster", Integer.parseInt(menber.allowViewMenu_IndustryCluster)) ;
							}
							if(menber.allowViewMenu_mldzCashCoupon!=null&&!menber.allowViewMenu_mldzCashCoupon.equals("")){
								edit.putInt("allowViewMenu_mldzCashCoupon", Integer.parseInt(menber.allowViewMenu_mldzCashCoupon)) ;
							}
							if(menber.allowViewMenu_mldzCashCouponAdvance!=null&&!menber.allowViewMenu_mldzCashCouponAdvance.equals("")){
								edit.putInt("allowViewMenu_mldzCashCouponAdvance", Integer.parseInt(menber.allowViewMenu_mldzCashCouponAdvance)) ;
							}
							if(menber.allowViewMenu_auditMgpIntegral!=null&&!menber.allowViewMenu_auditMgpIntegral.equals("")){
								edit.putInt("allowViewMenu_auditMgpIntegral", Integer.parseInt(menber.allowViewMenu_auditMgpIntegral)) ;
							}
							edit.commit() ;//保存数据
							Toast.makeText(getApplicationContext(), "注册成功，请立即去登录", Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
							RegisterActivity.this.finish();
						}else{
							Toast.makeText(getApplicationContext(), "注册失败，请重新提交", Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				}) ;
			}
			break ;
		default:
		break ;
		}
	}

}
