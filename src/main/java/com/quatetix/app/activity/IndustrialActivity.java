package com.quatetix.app.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.baiduloc.LocationService;
import com.quatetix.app.beans.ChiJiaIcon;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.SuperMarket;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.pickerview.MyAPP;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.utils.CloseActivityUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Landing screen. It shows the index image, finds the current city through the location service,
 * and shows that city's supermarket count. enter opens SuperMarketActivity.
 */
public class IndustrialActivity extends BaseActivity implements View.OnClickListener {
	private ImageView indexIcon;
	private TextView enter;
	private TextView place;
	private TextView count;
	private SharedPreferences preferences;
	private String lngCityName = "";
	private LocationClient locationClient = null;
	private TwitterRestClient client = null;
	private List<SuperMarket> markets = new ArrayList<SuperMarket>();
	private List<ChiJiaIcon> incon = new ArrayList<ChiJiaIcon>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CloseActivityUtil.getInstance().addActivity(this);
		setContentView(R.layout.activity_industrial);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		// getImage(String) uses context to initialise ImageLoader, so it must be set before
		// getImage()'s response comes back.
		context = this;
		client = new TwitterRestClient();
		inintviews();
		inIToptions();
		getImage();
		// Runtime location permission exists only from API 23. Below that it is granted at
		// install, so GPS starts at once. Request code 203 must match the case in
		// onRequestPermissionsResult.
		if (Integer.parseInt(Build.VERSION.SDK) < 23) {
			initGps();
		} else if (Integer.parseInt(Build.VERSION.SDK) >= 23
				&& checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 203);
		} else {
			initGps();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		case 203:

			boolean swth = false;
			// An empty grantResults, as when the request is interrupted, leaves swth false and is
			// handled as a denial.
			if (grantResults != null && grantResults.length > 0) {

				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					swth = true;
				} else {
					swth = false;
				}
			}
			if (swth) {
				initGps();
			} else {
				Toast.makeText(this, "请打开定位权限权限", Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	private DisplayImageOptions options;
	private ImageLoader imageLoader;

	private void inIToptions() {
		// The cjhm drawable covers loading, empty URI and failure. RGB_565 uses 2 bytes per pixel
		// instead of 4: a 1080x1920 image takes 4,147,200 bytes instead of 8,294,400.
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.cjhm)// 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.cjhm)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.cjhm) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
				.build();// 构建完成
	}

	private void getImage() {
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
	         Log.e("驰加引导页加密", "memberId:" + preferences.getString("id", ""));
	         Log.e("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.indexImage, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				Log.e("驰加引导页图片", "请求失败");
				indexIcon.setImageResource(R.drawable.cjhm);
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result_驰加引导页超市", String.valueOf(result));
				JSONObject obj = new JSONObject();
				// ChiJiaIcon is used both as the response envelope and as the row type. The
				// displayed image comes from the top-level picture field.
				ChiJiaIcon responseClass = JSONObject.parseObject(result, new TypeReference<ChiJiaIcon>() {
				});
				String error = responseClass.ErrorMessage;
				String data = responseClass.rows;
				String count = responseClass.totalCount;
				String img = responseClass.picture;
				// A null or zero count falls back to the cjhm drawable.
				if (count != null && Integer.parseInt(count) > 0) {
					incon = JSON.parseObject(data, new TypeReference<List<ChiJiaIcon>>() {
					});
					// 获取图片
					getImage(img);
				} else {
					indexIcon.setImageResource(R.drawable.cjhm);
					Log.e("indexIcon", "数据为空");
				}

			}
		});
	}

	protected void getImage(String img) {
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		// img is appended directly after the fixed host and port, so it must begin with a slash.
		String url = "http://image.shop.example:9898" + img;
		imageLoader.displayImage(url, indexIcon, options);
	}

	// 获取现有城市的超市
	private void getData(final String city) {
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
	         Log.e("驰加引导页加密", "memberId:" + preferences.getString("id", ""));
	         Log.e("appKey", ARLConfig.appKey);
		}
		params.put("city", city);
		// The last character is dropped only in the log; the full name is sent. An empty city
		// would make substring throw, and the only caller passes a non-empty name.
		Log.e("city", city.substring(0, city.length() - 1));
		client.get(ARLConfig.superMarketList, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				showTaost("获取数据失败");
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result_驰加引导页超市", String.valueOf(result));
				JSONObject obj = new JSONObject();
				ResponseClass responseClass = JSONObject.parseObject(result, new TypeReference<ResponseClass>() {
				});
				String error = responseClass.ErrorMessage;
				String data = responseClass.rows;
				String count = responseClass.totalCount;
				// The count text is set before rows are parsed. An empty or null list then shows
				// the no-supermarket toast.
				if (count != null && Integer.parseInt(count) > 0) {
					IndustrialActivity.this.count.setText(count);
					markets = JSON.parseObject(data, new TypeReference<List<SuperMarket>>() {
					});
					if (markets == null || markets.size() == 0) {
						Toast.makeText(getApplicationContext(), "当前城市没有相应超市", Toast.LENGTH_LONG).show();
					}
				}

			}
		});
	}

	private LocationService locationService;

	private void initGps() {
		// -----------location config ------------
		try {
			// Requires the application class to be MyAPP. Any failure is caught and only printed,
			// leaving the city unknown.
			locationService = ((MyAPP) getApplication()).locationService;
			// 获取locationservice实例，建议应用中只初始化1个location实例
			locationService.registerListener(mListener);
			// 注册监听
			locationService.setLocationOption(locationService.getDefaultLocationClientOption());
			locationService.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// -----------location config ------------
	}

	/**
	 * 百度定位监听
	 */
	private BDLocationListener mListener = new BDLocationListener() {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null) {
				/**
				 * 格式化显示地址信息
				 */
				StringBuffer sb = new StringBuffer(256);
				// Only GPS and network fixes supply a city. Other location types leave sb empty,
				// and the callback waits for the next fix.
				if (location.getLocType() == BDLocation.TypeGpsLocation) {// gps定位结果
					sb.append(location.getCity());
				} else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
					sb.append(location.getCity());
				}
				if (sb.toString() != null && sb.toString().length() > 0) {
					lngCityName = sb.toString();
					// getCity may return null, which StringBuffer.append writes as "null"; that
					// text is excluded here.
					if (lngCityName != null && !lngCityName.equals("null")) {// 先拿城市
						// The TextView must be updated on the UI thread.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								place.setText(new String(lngCityName));
							}
						});
						showTaost("当前定位城市" + lngCityName);
						getData(lngCityName);
						// Stopping after the first usable city means getData runs once per start
						// of the service.
						locationService.stop();
					}

				}
			}
		}

		@Override
		public void onConnectHotSpotMessage(String s, int i) {
		}

	};

	private void inintviews() {
		indexIcon = (ImageView) findViewById(R.id.cjhm_image);
		enter = (TextView) findViewById(R.id.enter);
		place = (TextView) findViewById(R.id.place);
		count = (TextView) findViewById(R.id.count);
		enter.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.enter:
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), SuperMarketActivity.class);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/** Takes this screen's listener off the app-wide location service and stops it, as a city fix does, when the screen closes. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (locationService != null) {
			locationService.unregisterListener(mListener);
			locationService.stop();
		}
	}

	private class LocationBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (!action.equals("locationAction")) {
				String locationInfo = intent.getStringExtra("location");
				place.setText("" + locationInfo);
				unregisterReceiver(this);
			}
		}
	}

}
