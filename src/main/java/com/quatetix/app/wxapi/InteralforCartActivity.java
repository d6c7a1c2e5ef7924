package com.quatetix.app.wxapi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.quatetix.app.Mybean;
import com.quatetix.app.OrderDesignActivity;
import com.quatetix.app.R;
import com.quatetix.app.activity.AddressManagementActivity;
import com.quatetix.app.activity.BaseActivity;
import com.quatetix.app.activity.IWantToreChargeActivity;
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.activity.MyOrderActivity;
import com.quatetix.app.activity.ServiceShopActivity;
import com.quatetix.app.adapter.IntengralforCartAdapter;
import com.quatetix.app.beans.AddressClass;
import com.quatetix.app.beans.CountData;
import com.quatetix.app.beans.IntegralforCartClass;
import com.quatetix.app.beans.ResponseCartClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.ServiceShopAddress;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.CustomDialog;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.zfb.AuthResult;
import com.quatetix.app.zfb.PayResult;
import com.quatetix.app.zfb.util.OrderInfoUtil2_0;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * 提交订单
 */
public class InteralforCartActivity extends BaseActivity implements
		IWXAPIEventHandler, View.OnClickListener {
	private Button upload;
	private EditText keyword;
	/**
	 * 购物车列表
	 */
	private List<IntegralforCartClass> list = new ArrayList<IntegralforCartClass>();
	private MyListView listView;
	private IntengralforCartAdapter adapter;
	private SharedPreferences preferences;
	private List<AddressClass> address = new ArrayList<AddressClass>();
	private List<CountData> countDatas = new ArrayList<CountData>();
	/**
	 * 网络请求
	 */
	private TwitterRestClient client = null;
	/**
	 * 设置地址
	 */
	private TextView addaddress;
	/**
	 * 检索
	 */
	private TextView search ;
	/**
	 * 服务网点
	 */
	private TextView chose_serviceshop;
	private TextView name;
	/**
	 * 手机号
	 */
	private TextView monbile;
	/**
	 * 地址
	 */
	private TextView place;
	/**
	 * 支付按钮
	 */
	private TextView pay, shopingpay, zfbpay, weixinpay, counitebuy, recharge;
	/**
	 * 复合上传的订单号
	 */
	private String nid = "";
	/**
	 * 商品总额
	 */
	private TextView productTotal;
	/**
	 * 运费总额
	 */
	private TextView shippingTotal;
	private TextView pzTotal;
	private TextView rechargeTotal;
	private TextView mldzTotal;
	/**
	 * 个性化设计
	 */
	private TextView customerMadeTotal;
	/**
	 * 使用积分
	 */
	private TextView integralBalance;
	private AddressClass addressClass;
	/**
	 * 支付宝支付的数据
	 */
	private String zfbString;

	public static final String PID = "";
	public static final String APPID = "";
	public static final String TARGET_ID = "";
	/**
	 * 用于签名的字符串
	 */
	public static final String RSA_PRIVATE = "";

	/** 用于支付sdk */
	private static final int SDK_PAY_FLAG = 1;
	/**
	 * Separates auth results from pay results in mHandler.
	 */
	private static final int SDK_AUTH_FLAG = 2;
	/**
	 * 微信的数据
	 */
	private String weixinString, prepayid, partnerid, noncestr, timestamp,
			packagename, appid, sign;
	/**
	 * 购买的id
	 */
	private String lotteryResultId;
	/**
	 * Set from request code 2 in onActivityResult; null until a service point is chosen.
	 */
	private ServiceShopAddress serviceShopAddress;
	/**
	 * 0 when the intent has no "type"; 2 switches the screen to address update mode.
	 */
	private int type = 0;

	private LinearLayout paylinear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integralcart);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		nid = getIntent().getStringExtra("nids");
		lotteryResultId = getIntent().getStringExtra("lotteryResultId");
		type = getIntent().getIntExtra("type", 0);
		// The WeChat API must be registered and req and sb created before handleIntent, because
		// handleIntent may call onResp straight away when this activity is opened by a WeChat
		// callback intent.
		api = WXAPIFactory.createWXAPI(InteralforCartActivity.this,
				"YOUR_WX_APP_ID", true);
		api.registerApp("YOUR_WX_APP_ID");
		req = new PayReq();
		sb = new StringBuffer();
		api.handleIntent(getIntent(), this);
		// type, nid and lotteryResultId are read first because inintviews branches on type and
		// getData sends nid and lotteryResultId; views must exist before getData, since its
		// callback writes into them through setData.
		inintviews();
		getData();
	}

	/**
	 * 初始化控件
	 */
	private void inintviews() {
		paylinear = (LinearLayout) findViewById(R.id.paylinear);

		upload = (Button) findViewById(R.id.upload);
		// Type 2 hides the payment row and shows upload instead, which only re-submits the
		// delivery address for the existing order nid.
		if (type == 2) {
			paylinear.setVisibility(View.GONE);
			upload.setVisibility(View.VISIBLE);
			upload.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					updataAddress();
				}
			});

		}
		addaddress = (TextView) findViewById(R.id.setaddress);
		name = (TextView) findViewById(R.id.name);
		monbile = (TextView) findViewById(R.id.monbile);
		place = (TextView) findViewById(R.id.place);
		pay = (TextView) findViewById(R.id.pay);
		shopingpay = (TextView) findViewById(R.id.shopingpay);
		zfbpay = (TextView) findViewById(R.id.zfbpay);
		weixinpay = (TextView) findViewById(R.id.weixinpay);
		counitebuy = (TextView) findViewById(R.id.counitebuy);
		recharge = (TextView) findViewById(R.id.recharge);
		pay.setOnClickListener(InteralforCartActivity.this);
		shopingpay.setOnClickListener(InteralforCartActivity.this);
		zfbpay.setOnClickListener(InteralforCartActivity.this);
		weixinpay.setOnClickListener(InteralforCartActivity.this);
		counitebuy.setOnClickListener(InteralforCartActivity.this);
		recharge.setOnClickListener(InteralforCartActivity.this);
		addaddress.setOnClickListener(InteralforCartActivity.this);
		keyword = (EditText) findViewById(R.id.keyword);
		search = (TextView) findViewById(R.id.search);
		chose_serviceshop = (TextView) findViewById(R.id.chose_serviceshop);
		search.setOnClickListener(this);
		chose_serviceshop.setOnClickListener(this);

	}

	/**
	 * 复合上传订单地址
	 */
	protected void updataAddress() {
		if (addressClass == null) {
			Toast.makeText(getApplicationContext(), "请设置地址！", Toast.LENGTH_LONG).show();
			return;
		}
		// loading
		Intent inte = new Intent();
		inte.putExtra("name", "提交数据中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		// 网络请求
		RequestParams params = new RequestParams();
		// With no stored url, memberId and appSecret are sent empty; otherwise appSecret =
		// md5(ARLConfig.key + url), and getData, getPay and Pay build the same three parameters.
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
		params.put("memberGroundPointId", "");
		// Needs addressClass, which is set only by getData or by the address picker result.
		params.put("memberAddressId", addressClass.id);
		params.put("nid", nid);
		client.get(ARLConfig.updateOrderAddress, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
						// LoadingActivity.loadingActivity is the loading screen opened above;
						// every callback path must finish it or it stays on screen.
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result_address", result + "");
						JSONObject jsonObject = new JSONObject();
						// 实例化请求结果状态封装类
						ResponseListClass responseClass = JSONObject
								.parseObject(result,
										new TypeReference<ResponseListClass>() {
										});
						// 获取错误提示信息
						String message = responseClass.error;
						// 获取请求结果
						String date = responseClass.data;
						// 数据数量
						String count = responseClass.count;
						// Both branches show the server message and close the loading screen, so
						// success and failure differ only in the text the server sends.
						if (count != null && Integer.parseInt(count) > 0) {
							Toast.makeText(getApplicationContext(),
									"" + message, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(),
									"" + message, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();

						}
					}
				});
	}

	/**
	 * 网络请求获取数据
	 */
	private void getData() {
		// loading提示
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		// 网络请求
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
		// 确定购买的id
		if (lotteryResultId == null) {
			params.put("lotteryResultId", "-1");
		} else {
			params.put("lotteryResultId", lotteryResultId);
		}

		// 购物车确定支付的id
		params.put("nid", nid);

		client.get(ARLConfig.lotteryResultView, params,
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
						Log.e("result_list", result + "");

						JSONObject jsonObject = new JSONObject();
						// 实例化请求结果状态封装类
						ResponseCartClass responseClass = JSONObject
								.parseObject(result,
										new TypeReference<ResponseCartClass>() {
										});
						// 获取错误提示信息
						String message = responseClass.ErrorMessage;
						// 获取请求结果
						String date = responseClass.rows;
						// 数据数量
						String count = responseClass.totalCount;
						String countData = responseClass.countData;
						// 收货地址
						String addressInfo = responseClass.addressInfo;

						// rows, addressInfo and countData are parsed only when totalCount is above
						// 0; otherwise list and countDatas keep their previous values.
						if (count != null && Integer.parseInt(count) > 0) {
							// 解析订单数据
							list = JSONObject
									.parseObject(
											date,
											new TypeReference<List<IntegralforCartClass>>() {
											});
							// 解析订单地址数据
							address = JSONObject
									.parseObject(
											addressInfo == null ? "[]" : addressInfo,
											new TypeReference<List<AddressClass>>() {
											});
							// 计算价格部分的数据解析
							countDatas = JSONObject
									.parseObject(
											countData,
											new TypeReference<List<CountData>>() {
											});

							// 界面的数据更新
							if (address.size() > 0 && address != null) {
								// Only the first returned address is used as the delivery address.
								addressClass = address.get(0);
								setData();
								LoadingActivity.loadingActivity.finish();
							} else if (address.size() == 0 && address == null) {
								Log.e("订单列表数据：", "address没有数据");
							} else {
								// With an empty address list, addressClass stays null and setData
								// is not called, so the list and totals are not shown.
								Log.e("订单列表数据：", "提醒用户设置地址");
								// 销毁loading
								LoadingActivity.loadingActivity.finish();
								Toast.makeText(getApplicationContext(),
										"您忘了设置地址信息，无法生成订单，请前往设置地址",
										Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(getApplicationContext(),
									"，" + message, Toast.LENGTH_LONG).show();

							LoadingActivity.loadingActivity.finish();
						}

					}
				});
	}

	/**
	 * 界面的数据控制
	 */
	protected void setData() {
		// 设置服务网点
		if (serviceShopAddress != null) {
			chose_serviceshop.setText(serviceShopAddress.province
					+ serviceShopAddress.city
					+ serviceShopAddress.hometown
					+ serviceShopAddress.address);
		}

		// 控制listview
		listView = (MyListView) findViewById(R.id.integralcart_listview);
		// A new adapter is built on every call, from the current list and countDatas plus nid and
		// type.
		adapter = new IntengralforCartAdapter(list, countDatas,
				getApplicationContext(), nid, type);
		listView.setAdapter(adapter);

		// 地址
		if (addressClass != null && addressClass.name != null) {
			name.setText("收货人：" + addressClass.name);
		} else {
			name.setText("收货人：" + addressClass.realName);
		}
		monbile.setText("" + addressClass.mobile);
		place.setText(addressClass.province + addressClass.city
				+ addressClass.hometown + addressClass.address);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 comes from the address picker, 2 from the service point search and
		// chooser; a picker left with back hands back no "list", and the earlier choice stays.
		if (requestCode == 1 && data != null && data.hasExtra("list")) {
			addressClass = (AddressClass) data.getSerializableExtra("list");
			if (addressClass != null && addressClass.name != null) {
				name.setText("收货人：" + addressClass.name);
			} else {
				name.setText("收货人：" + addressClass.realName);
			}
			monbile.setText("" + addressClass.mobile);
			place.setText(addressClass.province + addressClass.city
					+ addressClass.hometown + addressClass.address);
		} else if(requestCode==2 && data != null && data.hasExtra("list")){
			// The chosen service point is stored here and is shown only the next time setData
			// runs.
			serviceShopAddress = (ServiceShopAddress) data.getSerializableExtra("list");
		} 
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// 设置支付地址
			case R.id.setaddress:
				Intent intent = new Intent();
				intent.setClass(InteralforCartActivity.this,
						AddressManagementActivity.class);
				startActivityForResult(intent, 1);
	
				break;
			// Each button sends its own payType code to getPay: pay 6, shopping coins 8, the
			// Alipay SDK 4, WeChat 7.
			case R.id.pay:
				getPay(6);
				break;
			// 购物币支付
			case R.id.shopingpay:
				getPay(8);

				break;
			// 支付宝支付
			case R.id.zfbpay:
				getPay(4);
				break;
			// 微信支付
			case R.id.weixinpay:
				getPay(7);
				break;
			// 联合购买：关闭当前页面
			case R.id.counitebuy:
				finish();

				break;
			// 我要充值
			case R.id.recharge:
				Intent rc = new Intent();
				rc.setClass(InteralforCartActivity.this,
						IWantToreChargeActivity.class);
				startActivity(rc);
				break;
			// 服务网点检索
			case R.id.search:
				// An empty keyword is rejected before the service point search is opened.
				if (keyword.getEditableText().toString().equals("")) {
					Toast.makeText(this.getApplicationContext(), "请输入搜索关键字！",
							Toast.LENGTH_LONG).show();
				} else {
					// 正常搜索
					Intent se = new Intent();
					se.putExtra("key", keyword.getEditableText().toString());
					// The search needs no address; it is logged only when one is set.
					if (addressClass != null) {
						Log.e("Address01",
								addressClass.province + "  "
										+ addressClass.city + "   "
										+ addressClass.hometown);
					}
					se.setClass(InteralforCartActivity.this,
							ServiceShopActivity.class);
					startActivityForResult(se, 2);
				}
				break;
			// 选择服务网点
			case R.id.chose_serviceshop:
				if (addressClass == null) {
					Toast.makeText(getApplicationContext(), "请设置地址！", Toast.LENGTH_LONG).show();
					break;
				}
				Intent cs = new Intent();
				// The chooser is filtered by the province, city and hometown of the current
				// delivery address.
				cs.putExtra("province", addressClass.province);
				cs.putExtra("city", addressClass.city);
				cs.putExtra("hometown", addressClass.hometown);
				Log.e("Address02",
						addressClass.province + "  "
								+ addressClass.city + "   "
								+ addressClass.hometown);
				cs.setClass(InteralforCartActivity.this,
						ServiceShopActivity.class);
				startActivityForResult(cs, 2);
				break;

		}
	}

	/**
	 * 按所选支付方式生成订单
	 */
	private void getPay(final int paytype) {
		if (addressClass == null) {
			Toast.makeText(getApplicationContext(), "请设置地址！", Toast.LENGTH_LONG).show();
			return;
		}
		// 正在请求支付
		Intent inte = new Intent();
		inte.putExtra("name", "正在请求支付");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		// 网络请求支付方式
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
		params.put("memberAddressId", addressClass.id);
		Log.e("getpay_addressid", addressClass.id);
		params.put("payType", paytype);
		// memberGroundPointId is always sent empty from this screen.
		params.put("memberGroundPointId", "");

		// 购物车确定支付的id
		params.put("nid", nid);

		client.get(ARLConfig.lotteryResultViewBuy, params,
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
						Log.e("result_getpay", result + "");

						JSONObject jsonObject = new JSONObject();
						// 实例化请求结果状态封装类
						ResponseListClass responseClass = JSONObject
								.parseObject(result,
										new TypeReference<ResponseListClass>() {
										});
						// 获取错误提示信息
						String message = responseClass.error;
						// 获取请求结果
						String date = responseClass.data;
						// 数据数量
						String count = responseClass.count;
						// A numeric count above 0 means the order was created; a non-numeric count
						// makes parseInt throw inside the callback.
						if (count != null && Integer.parseInt(count) > 0) {
							final CustomDialog.Builder builder = new CustomDialog.Builder(
									InteralforCartActivity.this);
							builder.setMessage("生成订单成功！");
							builder.setTitle("提示");
							builder.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										// Payment starts only after the user confirms the dialog,
										// and only when nid is non-empty; otherwise the dialog
										// just closes.
										public void onClick(
												DialogInterface dialog, int which) {
											if (nid != null && !nid.equals("")) {
												Pay(paytype, nid);

												dialog.dismiss();
											} else {
												dialog.dismiss();
											}
										}
									});
							builder.create().show();
							LoadingActivity.loadingActivity.finish();
						} else {
							final CustomDialog.Builder builder = new CustomDialog.Builder(
									InteralforCartActivity.this);
							builder.setMessage(""
									+ message);
							builder.setTitle("提示");
							builder.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
							builder.create().show();
							LoadingActivity.loadingActivity.finish();
						}

					}
				});

	}

	/**
	 * 调用支付
	 * 
	 * @param types
	 *            支付方式
	 * @param orderid
	 *            订单号
	 */
	private void Pay(final int types, String orderid) {
		// 正在调起支付loading
		Intent inte = new Intent();
		inte.putExtra("name", "正在调起支付");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		// 网络请求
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
		// 支付方式
		params.put("payType", types);
		params.put("nid", orderid);
		// orderid is the nid captured when the order was created in getPay.
		Log.e("pay_nid", orderid);
		client.get(ARLConfig.cartBuyPay, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(getApplicationContext(), "请求失败/网络连接失败!",
						Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();

			}

			@Override
			public void	onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("请求支付返回的结果：", result + "");
				// 判断是那种支付
				switch (types) {
				case 6:
					JSONObject jsonObject = new JSONObject();
					// 实例化请求结果状态封装类
					ResponseListClass responseClass = JSONObject
							.parseObject(result,
									new TypeReference<ResponseListClass>() {
									});
					// 获取错误提示信息
					String message = responseClass.error;
					// 获取请求结果
					String date = responseClass.data;
					// 数据数量
					String count = responseClass.count;
					// Same success rule as for type 8: a count above 0 opens the order page and
					// closes both this screen and the loading screen.
					if (count != null && Integer.parseInt(count) > 0) {
						Toast.makeText(getApplicationContext(), "支付成功",
								Toast.LENGTH_LONG).show();
						Intent intent = new Intent();
						intent.putExtra("pay", "pay");
						intent.setClass(getApplicationContext(),
								OrderDesignActivity.class);
						startActivity(intent);
						finish();
						LoadingActivity.loadingActivity.finish();
					} else {
						Toast.makeText(getApplicationContext(), "" + message,
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
					break;
				// 支付宝支付
				case 4:
					// The loading screen is closed before the SDK call, because the SDK opens its
					// own screen and reports back asynchronously.
					LoadingActivity.loadingActivity.finish();
					sendzfb(result);

					break;
				// 微信支付
				case 7:
					LoadingActivity.loadingActivity.finish();
					sendwxpay(result);
					break;
				// 购物币支付
				case 8:
					ResponseListClass response = JSON.parseObject(result,
							new TypeReference<ResponseListClass>() {
							});
					String mes = response.error;
					// Read here but unused; only count and error decide the outcome.
					String data = response.data;
					// 数据数量
					String st = response.count;
					if (st != null && Integer.parseInt(st) > 0) {
						Toast.makeText(getApplicationContext(), "支付成功",
								Toast.LENGTH_LONG).show();
						Intent intents = new Intent();
						intents.putExtra("pay", "pay");
						intents.setClass(getApplicationContext(),
								OrderDesignActivity.class);
						startActivity(intents);
						finish();
						LoadingActivity.loadingActivity.finish();
					} else {
						Toast.makeText(getApplicationContext(), "" + mes,
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
					break;
				default:
					LoadingActivity.loadingActivity.finish();
					break;
				}

			}
		});
	}

	/**
	 * 支付宝支付
	 * 
	 * @param data
	 */
	private void sendzfb(String data) {
		// Expects the server body to be a JSON array whose first element holds every field read
		// below; a missing field gives the string "null" in the order string, and an empty array
		// throws.
		JSONArray json = JSON.parseArray(data);
		String _input_charset = json.getJSONObject(0).getString(
				"_input_charset");
		String body = json.getJSONObject(0).getString("body");
		String notify_url = json.getJSONObject(0).getString("notify_url");
		String out_trade_no = json.getJSONObject(0).getString("out_trade_no");
		String partner = json.getJSONObject(0).getString("partner");
		String payment_type = json.getJSONObject(0).getString("payment_type");
		String seller_id = json.getJSONObject(0).getString("seller_id");
		String service = json.getJSONObject(0).getString("service");
		String sign = json.getJSONObject(0).getString("sign");
		String sign_type = json.getJSONObject(0).getString("sign_type");
		String subject = json.getJSONObject(0).getString("subject");
		String total_fee = json.getJSONObject(0).getString("total_fee");

		// Fields are joined as key=value with "&" in this fixed order and appended as received,
		// with no URL encoding; sign and sign_type come from the server and are passed through
		// unchanged.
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
		Log.e("orderInfo", orderInfo + "");
		// payV2 blocks until the user leaves the payment screen, so it runs on a worker thread and
		// hands the result map to mHandler, which was created on the main thread and can touch the
		// UI.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(InteralforCartActivity.this);
				Map<String, String> data = alipay.payV2(orderInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = data;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();

	}

	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Posted by sendzfb and payV2; msg.obj is the map returned by PayTask.payV2.
			case SDK_PAY_FLAG: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				Log.e("resultInfo", resultInfo);
				Log.e("resultStatus", resultStatus);
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(InteralforCartActivity.this, "支付成功",
							Toast.LENGTH_SHORT).show();
					Intent intents = new Intent();
					intents.putExtra("pay", "pay");
					intents.setClass(getApplicationContext(),
							OrderDesignActivity.class);
					startActivity(intents);
					finish();
				} else {
					Toast.makeText(InteralforCartActivity.this, "支付失败",
							Toast.LENGTH_SHORT).show();
				}
				break;
			}
			// Posted by authV2; success needs both status "9000" and result code "200".
			case SDK_AUTH_FLAG: {
				@SuppressWarnings("unchecked")
				AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
				String resultStatus = authResult.getResultStatus();

				// 判断resultStatus 为“9000”且result_code
				// 为“200”则代表授权成功
				if (TextUtils.equals(resultStatus, "9000")
						&& TextUtils.equals(authResult.getResultCode(), "200")) {
					Toast.makeText(InteralforCartActivity.this,
							"授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
							.show();

				} else {
					// 其他状态值则为授权失败
					Toast.makeText(InteralforCartActivity.this,
							"授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

				}
				break;
			}
			default:
				break;
			}
		};
	};

	/**
	 * 微信支付
	 * 
	 * @param data
	 */
	private void sendwxpay(String data) {
		// Parses the first element of a JSON array; the values are also kept in fields, while the
		// request sent is the local req, not the field created in onCreate.
		JSONArray json = JSON.parseArray(data);
		sign = json.getJSONObject(0).getString("sign");
		noncestr = json.getJSONObject(0).getString("noncestr");
		partnerid = json.getJSONObject(0).getString("partnerid");
		prepayid = json.getJSONObject(0).getString("prepayid");
		packagename = json.getJSONObject(0).getString("package");
		appid = json.getJSONObject(0).getString("appid");
		timestamp = json.getJSONObject(0).getString("timestamp");
		PayReq req = new PayReq();
		req.appId = appid;
		req.partnerId = partnerid;
		req.prepayId = prepayid;
		req.nonceStr = noncestr;
		req.timeStamp = timestamp;
		req.packageValue = packagename;
		req.sign = sign;
		// extData is a fixed string that WeChat returns with the response in onResp.
		req.extData = "app data";
		Log.e("req", req.toString());
		// Only hands the request to WeChat; the outcome arrives later in onResp.
		api.sendReq(req);
	}

	/**
	 * Seconds since the epoch: 1234567890123 ms gives 1234567890.
	 */
	private long genTimeStamp() {
		return System.currentTimeMillis() / 1000;
	}

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// A message with what 1 reloads the order data through getData.
			if (msg.what == 1) {
				getData();

			}

		}

	};

	/** 微信的相关变量 */

	PayReq req;
	/**
	 * Unlike req and sb, not set anywhere in this class.
	 */
	Map<String, String> resultunifiedorder;
	StringBuffer sb;
	private IWXAPI api;

	public void payV2(View v) {
		// With APPID or RSA_PRIVATE empty, a warning is shown and confirming it closes this
		// activity; no order is built.
		if (TextUtils.isEmpty(APPID) || TextUtils.isEmpty(RSA_PRIVATE)
				) {
			new AlertDialog.Builder(this).setTitle("警告")
					.setMessage("需要配置APPID | RSA_PRIVATE")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialoginterface,
								int i) {
							finish();
						}
					}).show();
			return;
		}

		Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID);
		String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

		String privateKey = RSA_PRIVATE;
		String sign = OrderInfoUtil2_0.getSign(params, privateKey);
		// The order string is the encoded parameters followed by "&" and the signature part built
		// from the same map.
		final String orderInfo = orderParam + "&" + sign;

		final Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(InteralforCartActivity.this);
				Map<String, String> result = alipay.payV2(orderInfo, true);
				Log.e("msp", result.toString());

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 支付宝账户授权业务
	 *
	 * @param v
	 */
	public void authV2(View v) {
		// All four of PID, APPID, RSA_PRIVATE and TARGET_ID must be non-empty; confirming the
		// warning only closes the dialog.
		if (TextUtils.isEmpty(PID) || TextUtils.isEmpty(APPID)
				|| TextUtils.isEmpty(RSA_PRIVATE) || TextUtils.isEmpty(TARGET_ID)) {
			new AlertDialog.Builder(this).setTitle("警告")
					.setMessage("需要配置PARTNER |APP_ID| RSA_PRIVATE| TARGET_ID")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialoginterface,
								int i) {
						}
					}).show();
			return;
		}

		Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(PID, APPID, TARGET_ID);
		String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);

		String privateKey = RSA_PRIVATE;
		String sign = OrderInfoUtil2_0.getSign(authInfoMap, privateKey);
		// Same layout as in payV2: parameters, "&", then the signature built from authInfoMap.
		final String authInfo = info + "&" + sign;
		Runnable authRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造AuthTask 对象
				AuthTask authTask = new AuthTask(InteralforCartActivity.this);
				// 调用授权接口，获取授权结果
				Map<String, String> result = authTask.authV2(authInfo, true);

				Message msg = new Message();
				msg.what = SDK_AUTH_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用
		Thread authThread = new Thread(authRunnable);
		authThread.start();
	}

	/**
	 * get the sdk version. 获取SDK版本号
	 * 
	 */
	public void getSDKVersion() {
		// Constructing PayTask needs an Activity, so this must run on a live activity.
		PayTask payTask = new PayTask(this);
		String version = payTask.getVersion();
		Toast.makeText(this, version, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onReq(BaseReq req) {

	}

	/**
	 * 微信回调
	 */
	@Override
	public void onResp(BaseResp resp) {
		// 5：微信支付回调
		if (resp.getType() == 5) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.app_tip);
			builder.setMessage(
					getString(R.string.pay_result_callback_msg,
							String.valueOf(resp.errCode)));
			builder.show();
		} else {
			Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_LONG)
					.show();
			Intent intents = new Intent();
			intents.putExtra("pay", "pay");
			intents.setClass(getApplicationContext(), MyOrderActivity.class);
			startActivity(intents);
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = false;
		// 如果是按返回键，关闭当前页面

		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			b = true;

		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}

}
