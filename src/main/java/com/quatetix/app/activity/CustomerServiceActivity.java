package com.quatetix.app.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.CartClass;
import com.quatetix.app.beans.CustomerService;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Screen showing customer service text, online hours and a QR code image loaded from the server,
 * plus a button that calls the service phone number.
 */
public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener{

	private ImageView wechatQrcodePath,delete;
	private TextView content,workTime;
	private Button phone;
	private MyListView listView;
	private List<CartClass> list = new ArrayList<CartClass>();
	private SharedPreferences preferences;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customerservice);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		// The default image shows while loading, for an empty URI and on failure. RGB_565 uses 2
		// bytes per pixel instead of 4 for ARGB_8888.
		options = new DisplayImageOptions.Builder()
		 .showStubImage(R.drawable.default_image)
		 .showImageForEmptyUri(R.drawable.default_image)
		 .showImageOnFail(R.drawable.default_image)
		 .cacheInMemory(true).cacheOnDisc(true)
		 .bitmapConfig(Bitmap.Config.RGB_565)
		 .build();
		client = new TwitterRestClient();
		// Views are bound before the request starts because setData writes into them when the
		// response arrives.
		inintviews();
		getData();
	}  
	
	private List<CustomerService> customerService = new ArrayList<CustomerService>();
	private TwitterRestClient client = null;
	/**
	 * appSecret is the md5 of ARLConfig.key followed by the stored "url" value. When url matches
	 * the empty literal, memberId and appSecret are sent as empty strings and only appKey
	 * identifies the app.
	 */
	private void getData() {
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String appSecret = ARLConfig.key + (url);
		appSecret = Mybean.md5(appSecret);
		
		if("".equals(url)){
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		}else{
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		
		client.get(ARLConfig.customerService, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						Log.e("result", result+"");
						new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(result, new TypeReference<ResponseClass>() {});
				        String message = responseClass.ErrorMessage;
				        String data = responseClass.rows ;
				        String state = responseClass.totalCount;
						// Only a positive totalCount counts as success. rows then holds a JSON
						// array, which replaces customerService. Otherwise the server's
						// ErrorMessage is shown; when it is absent the toast reads "null".
						if(state != null && Integer.parseInt(state) > 0){
							customerService = JSONObject.parseObject(data, new TypeReference<List<CustomerService>>() {});	
							setData();							
						}else{//失败
							Toast.makeText(getApplicationContext(),""+message, Toast.LENGTH_LONG).show();
						}
					}
				});
	}
	
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	/**
	 * Only the first service entry is used. Null or empty content falls back to a fixed text.
	 * workTime goes into HTML with a red font, so a null value is shown as "null".
	 */
	protected void setData() {
		if(customerService.get(0).content != null && !customerService.get(0).content.equals("")){
			content.setText(customerService.get(0).content+"");
		}else{
			content.setText("扫描下方的二维码关注我们的微信公众号或这届拨打客服电话进行咨询！");
		}
		workTime.setText(Html.fromHtml("客服在线时间："+"<font color=red>"+ customerService.get(0).workTime +"</font>"));
		// The loader is initialised here, right before displayImage, which needs it initialised.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		imageLoader.displayImage(customerService.get(0).wechatQrcodePath, wechatQrcodePath, options);
		
	}
	@Override
	public void onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResult) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResult);
		switch (requestCode) {
		case 201:
			boolean flag = false;
			if (grantResult != null && grantResult.length > 0) {
				if (grantResult[0] == PackageManager.PERMISSION_GRANTED){
					flag = true;
				}else{
					flag = false;
				}
			}
			if (flag) {
				// Uses the fixed number while no service data is loaded, for example when the
				// request failed or has not returned yet.
				if(customerService == null || customerService.isEmpty()){
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+"400-0000000"));
					startActivity(intent);
				}else{
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+customerService.get(0).phone));
					startActivity(intent);
				}
			} else {
				Toast.makeText(this, "请打开拨打电话权限", Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}
	}	
	
	private void inintviews(){
		delete = (ImageView) findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		wechatQrcodePath = (ImageView) findViewById(R.id.wechatQrcodePath);
		phone = (Button) findViewById(R.id.phone);
		phone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {	
				// Runtime permission checks apply only from API 23; below that, CALL_PHONE is
				// granted at install. Build.VERSION.SDK is a string, hence the parse.
				if(Integer.parseInt(Build.VERSION.SDK)>=23){
					if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
						// No call is placed here; it happens in onRequestPermissionsResult once
						// the user answers.
						requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 201);
					}else{
						if(customerService == null || customerService.isEmpty()){
							Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+"400-0000000"));
							startActivity(intent);
						}else{
							Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+customerService.get(0).phone));
							startActivity(intent);
						}						
					}
				}else{
					if(customerService == null || customerService.isEmpty()){
						Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+"400-0000000"));
						startActivity(intent);
					}else{
						Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+customerService.get(0).phone));
						startActivity(intent);
					}	
				}
			}
		});
		content = (TextView) findViewById(R.id.content);
		workTime = (TextView) findViewById(R.id.workTime);	
	}

	/**
	 * No cases. Each view registers its own listener instead.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
}
