package com.quatetix.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.MyMarkeyActivity;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.SuperMarketListActivity;
import com.quatetix.app.adapter.LeftAdapter;
import com.quatetix.app.adapter.SuperMarketGoodsAdapter;
import com.quatetix.app.baiduloc.LocationService;
import com.quatetix.app.beans.Childs;
import com.quatetix.app.beans.GoodsClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ResponseTypeClass;
import com.quatetix.app.beans.SuperMarket;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.pickerview.MyAPP;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.view.SpinerPopWindow;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.aurrora.app.pulltorefresh.PullableGridView;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import lib_zxing.activity.CaptureActivity;

import org.apache.http.Header;

public class SuperMarketActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
	private String lngCityName = "";
	private LocationClient locationClient = null;
	private TextView city;
	private MyListView listView;
	private PullableGridView gridView;
	private LeftAdapter leftadapter;
	private List<GoodsClass> list = new ArrayList<GoodsClass>();
	private List<GoodsClass> Originallylist = null;
	private int startSize = 0;
	private int getCount = 10;
	private String keywordString = "";
	private String orderBy = "";
	private String nid = "";

	private TwitterRestClient client = null;
	private RelativeLayout relative;
	private List<Childs> rules = new ArrayList<Childs>();
	private List<Childs> types = new ArrayList<Childs>();
	private List<SuperMarket> markets = new ArrayList<SuperMarket>();
	private List<Childs> hlist = new ArrayList<Childs>();
	private SharedPreferences preferences;
	private boolean isfirist = true;
	private String citydata = null;
	private TextView supermarketchoice;
	private PopupWindow mypop;
	private LayoutInflater inflater;
	private TextView myqr;
	private String supermarketId = null;
	private SpinerPopWindow mSpinerPopWindow;
	private LocationService locationService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_supermarket);
		client = new TwitterRestClient();
		preferences = getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		inintviews();
		initGps();
	}

	/**
	 * Pairs with initGps: the listener registered there is removed here, and the service is
	 * stopped.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		locationService.unregisterListener(mListener);
		locationService.stop();
	}

	private void getSecondList(String nid) {
		RequestParams params = new RequestParams();
		// The sign-in parameters below are built the same way in every request. With a stored url,
		// appSecret is the MD5 of ARLConfig.key followed by that url, sent with the stored member
		// id; otherwise both are sent empty.
		params.put("nid", nid);
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.mshopChildClass, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1,
							byte[] arg2, Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();

					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("二级列表", result + "");
						JSONObject jsonobj = new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(
								result, new TypeReference<ResponseClass>() {
								});
						String message = responseClass.ErrorMessage;
						String rows = responseClass.rows;
						String totalCount = responseClass.totalCount;

						// A missing or non-positive totalCount means no rows, so only the server
						// message is shown. Integer.parseInt throws on a count that is not a
						// number.
						if (totalCount == null
								|| Integer.parseInt(totalCount) <= 0) {
							Toast.makeText(getApplicationContext(), message + "",
									Toast.LENGTH_LONG).show();
						} else {
							hlist = JSONObject.parseObject(rows,
									new TypeReference<List<Childs>>() {
									});
							if (hlist != null) {
								int size = hlist.size();
							}
						}
					}

				});
	}

	/**
	 * Loads the supermarkets of a city, selects the first one and loads its goods. Called after a
	 * location fix and after a city is picked.
	 */
	private void getSuperMarketData(String city) {

		RequestParams params = new RequestParams();
		params.put("city", city);
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.post(ARLConfig.superMarketList, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1,
							byte[] arg2, Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();

					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result超市列表", result + "");
						JSONObject jsonobj = new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(
								result, new TypeReference<ResponseClass>() {
								});
						String message = responseClass.ErrorMessage;
						String rows = responseClass.rows;
						String totalCount = responseClass.totalCount;

						if (totalCount == null
								|| Integer.parseInt(totalCount) <= 0) {
							showTaost("当前定位城市暂无超市，请选择城市");
						} else {
							markets = JSON.parseObject(rows,
									new TypeReference<List<SuperMarket>>() {
									});
							Log.e("markets", markets.toString());

							// The first supermarket is the default until the user picks another
							// one.
							if (markets != null && markets.size() != 0) {
								supermarketchoice
										.setText(markets.get(0).name);
								supermarketId = markets.get(0).id;
								getData(startSize, getCount, 0, supermarketId);
							} else {
								Toast.makeText(getApplicationContext(),
										"当前城市没有相应超市,请选择城市", Toast.LENGTH_LONG)
										.show();
							}
							if (markets != null) {

							}
						}
					}

				});
	}

	/**
	 * Opens the loading screen before the request. Both callbacks close it through the static
	 * LoadingActivity.loadingActivity, so that field must be set by then. Type 0 also rebuilds the
	 * left list and the right grid; other types only parse the rows.
	 */
	private void getData(final int start, final int count, final int type,
			final String superMarketId) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("superMarketId", superMarketId);
		params.put("nid", nid);
		params.put("startSize", start);
		params.put("getCount", count);
		params.put("keyword", keywordString);
		params.put("orderBy", orderBy);
		client.get(ARLConfig.mshop, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				LoadingActivity.loadingActivity.finish();
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();

			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result产品列表", result + "");
				JSONObject jsonobj = new JSONObject();
				ResponseTypeClass responseClass = JSONObject.parseObject(
						result, new TypeReference<ResponseTypeClass>() {
						});
				String message = responseClass.ErrorMessage;
				String rows = responseClass.rows;
				String totalCount = responseClass.totalCount;
				String propertys = responseClass.productType;
				if (totalCount != null && Integer.parseInt(totalCount) > 0) {
					// The left list reads Originallylist when an item is tapped, so a later
					// response changes what those taps open.
					Originallylist = JSONObject.parseObject(rows,
							new TypeReference<List<GoodsClass>>() {
							});
					if (type == 0) {
						if (rules != null) {
							rules.clear();
						}
						rules = JSONObject.parseObject(propertys,
								new TypeReference<List<Childs>>() {
								});
						if (rules != null && rules.size() > 0) {
							setData(rules);
						}

						leftadapter = new LeftAdapter(context, Originallylist);
						listView.setAdapter(leftadapter);
						leftadapter.setSelectItem(0);
						leftadapter.notifyDataSetInvalidated();

						listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								Intent in = new Intent();
								in.putExtra("name",
										Originallylist.get(position).simpleName);
								in.putExtra("mid",
										Originallylist.get(position).id);
								in.putExtra("supermarketId", superMarketId);
								in.setClass(getApplicationContext(),
										MyMarkeyActivity.class);
								startActivity(in);
							}
						});

					}
				}
				// Runs on the first response even when totalCount is missing or zero, and parses
				// productType once more into rules.
				if (isfirist) {
					rules = JSONObject.parseObject(propertys,
							new TypeReference<List<Childs>>() {
							});
					if (rules != null && rules.size() > 0) {
						for (int i = 0; i < rules.size(); i++) {
							rules.get(i).name.equals("服装类");
						}

					}

					isfirist = false;
				}
				LoadingActivity.loadingActivity.finish();
			}

		});
	}

	protected void setData(final List<Childs> list) {
		SuperMarketGoodsAdapter adapter=new SuperMarketGoodsAdapter(list, context);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Grid items send the category nid as "mid", while left list items send the goods
				// id under the same key.
				Intent intent = new Intent();
				intent.putExtra("supermarketId", supermarketId);
				intent.putExtra("name", list.get(arg2).name);
				intent.putExtra("mid", list.get(arg2).nid);
				intent.setClass(SuperMarketActivity.this, MyMarkeyActivity.class);
				startActivity(intent);
				
			}
		});
	}

	/**
	 * 百度地图
	 */

	private void initGps() {
		// Any failure here is only printed, and then no city label or supermarket list appears
		// until a city is chosen by hand.
		try {
			// 找到上下文的服务
			locationService = ((MyAPP) getApplication()).locationService;
			// 注册监听
			locationService.registerListener(mListener);
			locationService
					.setLocationOption(locationService.getDefaultLocationClientOption());
			locationService.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private BDLocationListener mListener = new BDLocationListener() {

		@Override
		public void onConnectHotSpotMessage(String arg0, int arg1) {

		}

		@Override
		public void onReceiveLocation(final BDLocation location) {
			if (location != null) {

				StringBuffer sb = new StringBuffer(256);
				if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
					sb.append(location.getCity());
				} else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
																						
					sb.append(location.getCity());
				}
				// A location of any other type leaves the buffer empty, so that fix is ignored and
				// the service keeps running.
				if (sb.toString() != null && sb.toString().length() > 0) {
					lngCityName = sb.toString();

					// StringBuffer.append turns a null city into the text "null", so this is how a
					// fix without a city shows up.
					if (lngCityName == null || lngCityName.equals("null")) {
						Toast.makeText(SuperMarketActivity.this, "定位失败", 1)
								.show();
					} else {
						// The label is set through runOnUiThread so the view is only touched on
						// the UI thread.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								city.setText(lngCityName);
							}
						});
						citydata = lngCityName;
						getSuperMarketData(lngCityName);
						Log.e("定位监听", lngCityName);
						// Stop after the first usable city so the supermarket list is not fetched
						// again on every later fix.
						locationService.stop();
					}
				}
			}
		}

	};

	private void inintviews() {

		relative = (RelativeLayout) findViewById(R.id.relative);
		listView = (MyListView) findViewById(R.id.left);
		gridView = (PullableGridView) findViewById(R.id.right);
		city = (TextView) findViewById(R.id.city);
		myqr = (TextView) findViewById(R.id.myqr);
		city.setOnClickListener(this);
		myqr.setOnClickListener(this);
		supermarketchoice = (TextView) findViewById(R.id.supermarketchoice);
		supermarketchoice.setOnClickListener(this);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// This switch is on resultCode, not requestCode, so each screen started for a result is
		// told apart by the code it returns: RESULT_OK from the scanner, 99 and 33 from the other
		// two.
		switch (resultCode) {
		case Activity.RESULT_OK:
			// Always true inside this case, so the RESULT_CANCELED branch below is never reached
			// from here.
			if (resultCode == RESULT_OK) {
				String url;
				Intent in;
				Bundle bundle;

				String result = data.getStringExtra("result_string");

				int type = data.getIntExtra("result_type", 1);
				String supermarkId = data.getStringExtra("supermarketId");

				Log.e("erweima_--", result+"==supermarketId:" + supermarkId);
				// split takes a regular expression, so this keeps the text before the first match
				// of ".html" and then the last path segment, e.g. "a/b/123.html" gives "123".
				String[] strr = result.split(".html");
				String[] str = strr[0].split("/");
				url = str[str.length - 1];

				Toast.makeText(getApplicationContext(), "扫描成功",1).show();
				in = new Intent();
				bundle = new Bundle();
				bundle.putString("urll", url);
				bundle.putString("superMarketId", supermarkId);
				in.putExtras(bundle);
				in.setClass(SuperMarketActivity.this,
						QualityDetailActivity.class);
				startActivity(in);
				Log.e("erweima_url", "" + url);
				Log.e("erweima_result", "" + result); 
			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(getApplicationContext(), "扫描失败", 1).show();
			}
			break;
		// The chosen city replaces the located one, and the location service is stopped so a late
		// fix does not overwrite it.
		case 99:
			city.setText(data.getStringExtra("lngCityName"));
			citydata = data.getStringExtra("lngCityName");
			getSuperMarketData(citydata);
			locationService.stop();
			String lngCityName = data.getStringExtra("lngCityName");
			Log.e("onResult_city", lngCityName);
			break;
		// A supermarket picked from the list screen; its goods load from the first page.
		case 33:
			supermarketId = data.getStringExtra("super");
			String name = data.getStringExtra("name");
			supermarketchoice.setText(name);
			getData(startSize, getCount, 0, supermarketId);
			break;

		default:
			break;
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {

		// 200 is the request code used for the camera permission in onClick; once granted, the
		// scanner opens with request code 1, the same as the direct path.
		case 200:
			boolean b = false;
			if (grantResults != null && grantResults.length > 0) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					b = true;
				} else
					b = false;
			}
			if (b) {
				Intent intent = new Intent(SuperMarketActivity.this,
						CaptureActivity.class);
				intent.putExtra("supermarketId", supermarketId);
				startActivityForResult(intent, 1);
			} else {
				Toast.makeText(SuperMarketActivity.this, "请打开相机权限", 1).show();
			}
			break;
		default:
			break;
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.city:
			Intent intent = new Intent();
			intent.setClass(this, ActivitySelectCity.class);
			startActivityForResult(intent, 99);
			break;
		case R.id.supermarketchoice:

			// citydata is set by a location fix or by picking a city, and the supermarket list
			// needs it.
			if (citydata == null) {
				showTaost("没有获取到城市信息");
				return;
			}
			getcitydata(citydata);
			break;

		case R.id.myqr:
			// The scanner gets the current supermarket id, so one must be chosen first.
			if (supermarketId == null) {
				showTaost("请先选择超市再扫描");
				return;
			}
			// Runtime permissions exist only from API 23, so older versions open the scanner at
			// once.
			if (Integer.parseInt(Build.VERSION.SDK) >= 23) {
				int i = checkSelfPermission(Manifest.permission.CAMERA);
				if (i != PackageManager.PERMISSION_GRANTED) {
					String[] ps = { Manifest.permission.CAMERA };
					requestPermissions(ps, 200);
					return;
				}
			}
			Intent intentt = new Intent(SuperMarketActivity.this,
					CaptureActivity.class);

			intentt.putExtra("supermarketId", supermarketId);

			startActivityForResult(intentt, 1);
			break;
		}
	}

	private void getcitydata(String city) {
		Intent inten = new Intent(this, SuperMarketListActivity.class);
		inten.putExtra("city", city);
		startActivityForResult(inten, 33);

	}

	@SuppressWarnings("deprecation")
	private void setTextImage(int resId) {
		// Bounds must be set by hand because setCompoundDrawables does not size the drawable
		// itself.
		Drawable drawable = getResources().getDrawable(resId);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		supermarketchoice.setCompoundDrawables(null, null, drawable, null);
	}

	/**
	 * 实现PopupWindow消失的监听
	 */
	private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {

		@Override
		public void onDismiss() {

			// Brings the window back to full opacity and shows the down arrow again when the popup
			// closes.
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.alpha = 1f;
			getWindow().setAttributes(params);
			setTextImage(R.drawable.icon_down);
		}
	};

	/**
	 * position indexes markets, so that list must be the one the popup showed.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			mSpinerPopWindow.dismiss();
			// Restores full window opacity, as the dismiss listener does.
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.alpha = 1f;
			getWindow().setAttributes(params);
			if (markets != null) {
				supermarketchoice.setText(markets.get(position).name + "");
				supermarketId = markets.get(position).id;
				getData(startSize, getCount, 0, supermarketId);
			} else {
				showTaost("请选择城市");

			}
		}
	};

}
