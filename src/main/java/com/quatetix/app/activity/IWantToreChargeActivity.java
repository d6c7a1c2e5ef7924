package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.PayBean;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.zfb.AuthResult;
import com.quatetix.app.zfb.PayResult;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Map;

import org.apache.http.Header;

/**
 * 充值页面  
 *
 */
public class IWantToreChargeActivity extends BaseActivity implements View.OnClickListener{
	private EditText money;
	private RadioGroup rg_main;
	/**
	 * Holds the checked RadioButton's view id, not a payment code. pay() is always called with the
	 * fixed "4".
	 */
	private int paymentType=0;
	private Button upload;
	private SharedPreferences preferences;
	private TwitterRestClient client = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iwanttorecharge);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
	}
	@SuppressWarnings("deprecation")
	private void inintviews() {
		money = (EditText) findViewById(R.id.money);
		rg_main = (RadioGroup) findViewById(R.id.rg_main);
		RadioButton button1 = (RadioButton) findViewById(R.id.button1);
		RadioButton button2 = (RadioButton) findViewById(R.id.button2);
		// With button2 hidden, only the first option can be picked. Checking child 0 below means a
		// selection exists as soon as the screen opens.
		button2.setVisibility(View.GONE);
		RadioButton rb = (RadioButton)rg_main.getChildAt(0);
		rb.setChecked(true);
		rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
		paymentType = checkedId;
		Log.e("Paytype", String.valueOf(checkedId));
		}
		});
		upload = (Button) findViewById(R.id.upload);
		upload.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload:
			// Only an empty field is rejected here. Any other text is sent to the server
			// unchanged, including zero or non-numeric input.
			if (money.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入充值金额！", Toast.LENGTH_LONG).show();
			} else {
				String moneynum = money.getEditableText().toString();
				pay(moneynum, "4");
				
			}
			break;
		}
	}

	/**
	 * Recharge flow: pay() registers the amount, payment() requests the order for the returned
	 * nid, sendzfb() hands the order string to the Alipay SDK, and mHandler reports the result on
	 * the UI thread.
	 */
	private void pay(final String moneynum,final String payType) {
		RequestParams params = new RequestParams();
		// Credential block shared with payment() and getData(): appSecret is md5(ARLConfig.key +
		// stored url). On the "" branch, memberId and appSecret go out blank and only appKey is
		// set.
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);;
		if ("".equals(url)) {
			 params.put("memberId", "");
	         params.put("appSecret", "");
	         params.put("appKey", ARLConfig.appKey);
		}else {
			 params.put("memberId", preferences.getString("id", ""));
	         params.put("appSecret", appSecret);
	         params.put("appKey", ARLConfig.appKey);
		}
		params.put("payType", payType);
		params.put("money", moneynum);
		client.post(ARLConfig.paymoney, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				String result = new String(responseBody);
				Log.e("我要充值", result);
				JSONObject obj = new JSONObject();
                PayBean responseClass = JSONObject.parseObject(result,new TypeReference<PayBean>() {
                });
                // The server returns the new order id in PayBean.error. On success it is passed to
                // payment() as nid; otherwise the same field is shown as the message.
                String error = responseClass.error;
                String data = responseClass.data;
                String count = responseClass.count;
                // A reply without a count (an error reply) shows its message, as a count of 0 does.
                if (count != null && Integer.parseInt(count) > 0) {
                	payment(payType,error);
				}else {
					showTaost(error);
				}
			
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				showTaost("充值失败");
			}
		});

	}
	
	protected void payment(final String payType,String error) {
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);;
		if ("".equals(url)) {
			 params.put("memberId", "");
	         params.put("appSecret", "");
	         params.put("appKey", ARLConfig.appKey);
		}else {
			 params.put("memberId", preferences.getString("id", ""));
	         params.put("appSecret", appSecret);
	         params.put("appKey", ARLConfig.appKey);
		}
		// nid is the value the first request returned in its error field.
		params.put("nid", error);
		params.put("payType", payType);
		client.post(ARLConfig.paysecond, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				String result = new String(responseBody);
				Log.e("payInfo", result);
				sendzfb(result);
				
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				
			}
		});
		
	}
	
	/**
	 * 支付宝支付相关
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;
	
	/**
	 * Built during construction on the main thread, so handleMessage runs on the UI thread. The
	 * worker thread in sendzfb must post its result here instead of touching views.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				String resultInfo = payResult.getResult();

				// Only resultStatus decides success; resultInfo is read but not inspected.
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					Toast.makeText(IWantToreChargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
					// On success, open MyOrderActivity and finish this screen, so Back does not
					// return to the payment form.
					Intent intents = new Intent();
					intents.setClass(getApplicationContext(), MyOrderActivity.class);
					startActivity(intents);
					
					finish();//关闭本页面    支付页面
				} else {
					// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
					Toast.makeText(IWantToreChargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case SDK_AUTH_FLAG: {
				@SuppressWarnings("unchecked")
				AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
				String resultStatus = authResult.getResultStatus();
				// 判断resultStatus 为“9000”且result_code
				// 为“200”则代表授权成功
				if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
					Toast.makeText(IWantToreChargeActivity.this,
							"授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
				} else {
					// 其他状态值则为授权失败
					Toast.makeText(IWantToreChargeActivity.this,
							"授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

				}
				break;
			}
			default:
				break;
			}
		};
	};
	

	private void sendzfb(String result) {
        // Expects a JSON array whose first element holds the order fields. An empty array makes
        // get(0) throw. A missing key gives null, which is appended as the text "null".
        JSONArray json = JSON.parseArray(result);
        String _input_charset = ((JSONObject) json.get(0)).getString("_input_charset");
        String body = ((JSONObject) json.get(0)).getString("body");
        String notify_url = ((JSONObject) json.get(0)).getString("notify_url");
        String out_trade_no = ((JSONObject) json.get(0)).getString("out_trade_no");
        String partner = ((JSONObject) json.get(0)).getString("partner");
        String payment_type = ((JSONObject) json.get(0)).getString("payment_type");
        String seller_id = ((JSONObject) json.get(0)).getString("seller_id");
        String service = ((JSONObject) json.get(0)).getString("service");
        String sign = ((JSONObject) json.get(0)).getString("sign");
        String sign_type = ((JSONObject) json.get(0)).getString("sign_type");
        String subject = ((JSONObject) json.get(0)).getString("subject");
        String total_fee = ((JSONObject) json.get(0)).getString("total_fee");
        // Pairs are joined in this fixed order, with sign last. Values are appended raw without
        // URL encoding, so payV2 receives exactly the strings the server returned.
        StringBuffer sbs = new StringBuffer();
        sbs.append("body=" + body);
        sbs.append("&");
        sbs.append("subject=" + subject);
        sbs.append("&");
        sbs.append("notify_url=" + notify_url);
        sbs.append("&");
        sbs.append("payment_type=" + payment_type);
        sbs.append("&");
        sbs.append("_input_charset=" + _input_charset);
        sbs.append("&");
        sbs.append("partner=" + partner);
        sbs.append("&");
        sbs.append("total_fee=" + total_fee);
        sbs.append("&");
        sbs.append("out_trade_no=" + out_trade_no);
        sbs.append("&");
        sbs.append("service=" + service);
        sbs.append("&");
        sbs.append("sign_type=" + sign_type);
        sbs.append("&");
        sbs.append("seller_id=" + seller_id);
        sbs.append("&");
        sbs.append("sign=" + sign);
        final String orderInfo = sbs.toString();
        Log.e("zfb_orderInfo", orderInfo);
        // 完整的符合支付宝参数规范的订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(IWantToreChargeActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> data = alipay.payV2(orderInfo, true);
                // The result map travels in msg.obj. handleMessage casts it back to Map<String,
                // String> for SDK_PAY_FLAG.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = data;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
	
	/**
	 * Opens LoadingActivity first. Every callback finishes it through the static
	 * LoadingActivity.loadingActivity, which must already be set when the response arrives.
	 */
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		params.put("keyword", "会员中心");
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);;
		if ("".equals(url)) {
			 params.put("memberId", "");
	         params.put("appSecret", "");
	         params.put("appKey", ARLConfig.appKey);
		}else {
			 params.put("memberId", preferences.getString("id", ""));
	         params.put("appSecret", appSecret);
	         params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.bannerList, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String  result = new String(arg2);
                Log.e("result",String.valueOf(result));
                JSONObject obj = new JSONObject();
                 ResponseClass responseClass = JSONObject.parseObject(result,new TypeReference<ResponseClass>() {
	                });
	                String error = responseClass.ErrorMessage;
	                String users = responseClass.rows;
	                String count = responseClass.totalCount;
	                // Both branches toast ErrorMessage and close the loading screen. The count
	                // check only keeps parseInt away from a null count.
	                if (count != null && Integer.parseInt(count) > 0) {
	                	Toast.makeText(getApplicationContext(),""+error ,Toast.LENGTH_LONG).show();;
	                	LoadingActivity.loadingActivity.finish();
					}else {
						Toast.makeText(getApplicationContext(),""+error ,Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
			}
			
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				Toast.makeText(getApplicationContext(),"网络连接失败!" ,Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}
		});
	}

}
