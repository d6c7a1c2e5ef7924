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
import com.quatetix.app.activity.MainActivity;
import com.quatetix.app.activity.MyOrderActivity;
import com.quatetix.app.adapter.CartAdapter;
import com.quatetix.app.beans.AddressClass;
import com.quatetix.app.beans.CartClass;
import com.quatetix.app.beans.CountData;
import com.quatetix.app.beans.ResponseCartClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.SuperMarketCartAddress;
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

public class CartActivity extends BaseActivity implements
		IWXAPIEventHandler, View.OnClickListener {

	// 支付宝配置
	public static final String APPID = "";
	public static final String PID = "";
	public static final String RSA_PRIVATE = "";
	public static final String TARGET_ID = "";

	private MyListView listView;
	private CartAdapter adapter;
	private List<CartClass> list = new ArrayList<CartClass>();
	private List<AddressClass> address = new ArrayList<AddressClass>();
	private List<CountData> countDatas = new ArrayList<CountData>();
	private SharedPreferences preferences;
	private TwitterRestClient client = null;
	private TextView name;
	private TextView monbile;
	private TextView place;

	private TextView productTotal;// 实付款
	private TextView shippingTotal;// 快递费
	private TextView customerMadeTotal;// 定制费
	private TextView rechargeTotal;// 充值合计
	private TextView mldzTotal;// 名流定制
	private TextView pzTotal;// 品赞
	private TextView integralBalance;// 积分抵用总计

	private TextView pay;
	private TextView shopingpay;
	private TextView zfbpay;
	private TextView weixinpay;
	private TextView counitebuy;
	private TextView recharge;
	private TextView addaddress;

	private AddressClass addressClass;

	// IWXAPI 是第三方app和微信通信的openapi接口
	private IWXAPI api;

	private String sign;
	private String noncestr;
	private String partnerid;
	private String prepayid;
	private String packagename;
	private String appid;
	private String timestamp;
	private String zfbString;
	private String weixinString;

	PayReq req;
	StringBuffer sb;

	Map<String, String> resultunifiedorder;

	final IWXAPI msgApi;
	private String superMarketId = null;// 超市商品地址
	private String tag = null;// 地址标识
	private String integralType = null;// 积分商城跳转标识 如不需要积分抵用则为0 积分商城为1
	private List<SuperMarketCartAddress> listAddress = new ArrayList<SuperMarketCartAddress>();

	private TextView setaddress_super;
	private LinearLayout super_address;// 自提地址详情
	private TextView name_super;
	private TextView monbile_super;
	private TextView place_super;

	/**
	 * 构造函数初始化 微信相关
	 **/
	public CartActivity() {
		msgApi = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder", true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cart);
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();

		superMarketId = getIntent().getStringExtra("superMarketId");// 接受超市详情跳转标识
		integralType = getIntent().getStringExtra("integralType");// 接受积分商城跳转标识

		Log.e("integralType购物车", integralType + "");
		Log.e("superMarketId购物车", superMarketId + "");

		api = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder");
		api.registerApp("wx_app_id_placeholder");// 微信Id初始化

		req = new PayReq();

		sb = new StringBuffer();

		msgApi.registerApp("wx_app_id_placeholder");
		api.handleIntent(getIntent(), this);

		inintviews();
		getData();
		if (superMarketId != null) {// 有则代表从超市跳转
			getSuperMarketAddress();// 获取地址
			super_address.setVisibility(LinearLayout.VISIBLE);
		}

	}

	/***
	 * 获取超市地址 （自提地址）
	 * **/
	private void getSuperMarketAddress() {
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String s = ARLConfig.key + url;
		String appkey = Mybean.md5(s);// MD5 加密
																		
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appkey);
			params.put("appKey", ARLConfig.appKey);
		}

		params.put("superMarketId", superMarketId);
		client.post(ARLConfig.superMarketIndex, params, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("购物车 超市", result);
				JSONObject jsonobject = new JSONObject();
				ResponseClass responseClass = JSONObject.parseObject(result,
						new TypeReference<ResponseClass>() {
				});
				String Errormessage = responseClass.ErrorMessage;
				String data = responseClass.rows;
				String count = responseClass.totalCount;

				if (count != null && Integer.parseInt(count) > 0) {
					listAddress = JSONObject.parseObject(data,
							new TypeReference<List<SuperMarketCartAddress>>() {
					});
					setAddressData(listAddress);

				} else {

					showTaost(Errormessage);
				}

			}

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				showTaost("加载失败");
			}
		});
	}

	protected void setAddressData(List<SuperMarketCartAddress> listAddres) {
		super_address.setVisibility(LinearLayout.VISIBLE);
		setaddress_super.setText("超市联系人：" + listAddres.get(0).realName);
		name_super.setText("超市名：" + listAddres.get(0).name);
		monbile_super.setText("联系人电话：" + listAddres.get(0).mobile);
		place_super.setText("详细地址：" + listAddres.get(0).province
				+ listAddres.get(0).city + listAddres.get(0).hometown
				+ listAddres.get(0).address);
	}

	/**
	 * 配置去和加载布局
	 **/
	private void inintviews() {
		setaddress_super = (TextView) findViewById(R.id.setaddress_super);
		super_address = (LinearLayout) findViewById(R.id.super_address);
		name_super = (TextView) findViewById(R.id.name_super);
		monbile_super = (TextView) findViewById(R.id.monbile_super);
		place_super = (TextView) findViewById(R.id.place_super);
		addaddress = (TextView) findViewById(R.id.setaddress);

		name = (TextView) findViewById(R.id.name);
		monbile = (TextView) findViewById(R.id.monbile);
		place = (TextView) findViewById(R.id.place);

		productTotal = (TextView) findViewById(R.id.productTotal);
		shippingTotal = (TextView) findViewById(R.id.shippingTotal);
		customerMadeTotal = (TextView) findViewById(R.id.customerMadeTotal);
		rechargeTotal = (TextView) findViewById(R.id.rechargeTotal);
		mldzTotal = (TextView) findViewById(R.id.mldzTotal);
		pzTotal = (TextView) findViewById(R.id.pzTotal);
		integralBalance = (TextView) findViewById(R.id.integralBalance);

		pay = (TextView) findViewById(R.id.pay);
		shopingpay = (TextView) findViewById(R.id.shopingpay);
		zfbpay = (TextView) findViewById(R.id.zfbpay);
		weixinpay = (TextView) findViewById(R.id.weixinpay);

		counitebuy = (TextView) findViewById(R.id.counitebuy);
		recharge = (TextView) findViewById(R.id.recharge);

		pay.setOnClickListener(this);
		shopingpay.setOnClickListener(this);
		zfbpay.setOnClickListener(this);
		weixinpay.setOnClickListener(this);
		counitebuy.setOnClickListener(this);
		recharge.setOnClickListener(this);
		addaddress.setOnClickListener(this);

	}

	/**
	 * 获取购物车数据 *
	 **/
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String s = ARLConfig.key + url;
		String appkey = Mybean.md5(s);
																		
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appkey);
			params.put("appKey", ARLConfig.appKey);
		}

		if (superMarketId != null) {// 有超市id参数和超市地址标识
			params.put("superMarketId", superMarketId);
		}

		if (integralType == null) {// 判断积分商城跳转标识
			params.put("integralType", 0);
		} else {
			params.put("integralType", integralType);
		}

		client.get(ARLConfig.cartList, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {

						String result = new String(arg2);
						Log.e("cartList", result + "");
						JSONObject jsonobject = new JSONObject();
						ResponseCartClass responseClass = JSONObject.parseObject(
								result, new TypeReference<ResponseCartClass>() {
						});
						String errorMessage = responseClass.ErrorMessage;
						String data = responseClass.rows;
						String state = responseClass.totalCount;
						String countData = responseClass.countData;
						String addressInfo = responseClass.addressInfo;

						if (state != null && Integer.parseInt(state) > 0) {
							list.clear();
							list = JSONObject.parseObject(data,
									new TypeReference<List<CartClass>>() {
							});
							address = JSONObject.parseObject(addressInfo, new TypeReference<List<AddressClass>>() {
							});

							addressBean = address != null && address.size() > 0 ? address.get(0) : null;
							countDatas = JSONObject.parseObject(countData, new TypeReference<List<CountData>>() {
							});
							setData();
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(), "购物车空空如也",
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}

					}

					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(getApplicationContext(), "加载失败",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
				});

	}

	private AddressClass addressBean;
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				list.clear();
				getData();
				adapter.notifyDataSetChanged();
				break;

			default:
				break;
			}
		}
	};

	protected void setData() {
		listView = (MyListView) findViewById(R.id.cart_listview);
		adapter = new CartAdapter(list, getApplicationContext(), handler);
		listView.setAdapter(adapter);
		if (addressBean != null) {

			if (tag == null) {
				name.setText("收货人：" + addressBean.name);
			} else {
				name.setText("收货人：" + addressBean.realName);
			}
			monbile.setText(addressBean.mobile + "");
			place.setText(addressBean.province + addressBean.city
					+ addressBean.hometown + addressBean.address);

			if (countDatas.size()>=1) {
				// 设置总价
				productTotal.setText(countDatas.get(0).productTotal+"");// 实付款
				shippingTotal.setText(countDatas.get(0).shippingTotal+"");// 快递费
				customerMadeTotal.setText(countDatas.get(0).customerMadeTotal+"");// 定制合计
				rechargeTotal.setText(countDatas.get(0).rechargeTotal+"");// 充值合计
				mldzTotal.setText(countDatas.get(0).mldzTotal+"");// 名流定制
				pzTotal.setText(countDatas.get(0).pzTotal+"");// 品赞
				integralBalance.setText(countDatas.get(0).integralBalance+"分");// 积分抵用总计
			}
			
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			if (data != null && data.hasExtra("list")) {
				addressBean = (AddressClass) data.getSerializableExtra("list");
				tag = data.getStringExtra("tag");//获取接受的数据
				setData();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 点击事件 单击去
	 * **/
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.setaddress:// 设置地址
			intent = new Intent();
			intent.setClass(this, AddressManagementActivity.class);
			startActivityForResult(intent,1);
			break;
		case R.id.pay:// 货到付款
			getPay(6);
			break;
		case R.id.shopingpay:// 购物卡
			getPay(8);
			break;
		case R.id.zfbpay:// 支付宝支付
			getPay(4);
			break;
		case R.id.weixinpay:// 微信支付
			getPay(7);
			break;
		case R.id.counitebuy:// 继续购物
			Intent gif = new Intent();
			gif.setClass(getApplicationContext(), MainActivity.class);
			gif.putExtra("num", "1");
			startActivity(gif);
			finish();
			break;
		case R.id.recharge:// 我要充值
			Intent rc = new Intent();
			rc.setClass(this, IWantToreChargeActivity.class);
			startActivity(rc);
			break;
		default:
			break;
		}
	}

	/**
	 * 封装获取订单信息 以及是否支付成功 ***
	 * 
	 * @param type
	 **/
	private void getPay(final int type) {
		Intent inte = new Intent();
		inte.putExtra("name", "正在请求支付");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String s = ARLConfig.key + url;
		String appkey = Mybean.md5(s);
																		
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appkey);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("payType", type);

		if (integralType == null) {// 判断积分商城跳转标识
			params.put("integralType", 0);
		} else {
			params.put("integralType", integralType);
		}

		if (address != null || addressBean != null) {
			if (addressBean != null || address.size() != 0) {
				if (addressBean == null) {
					params.put("memberAddressId", address.get(0).id);
				} else {
					params.put("memberAddressId", addressBean.id);
				}
			} else {
				Toast.makeText(getApplicationContext(), "请设置地址！",
						Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
				return;
			}
		} else {
			Toast.makeText(getApplicationContext(), "请设置地址！", Toast.LENGTH_LONG)
					.show();
			LoadingActivity.loadingActivity.finish();
			return;
		}
		String ids = "";
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isSelect.equals("1")) {
				ids += list.get(i).productId + ",";
			}

		}
		if (ids.length() > 0) {
			ids = ids.substring(0, ids.length() - 1);
		}
		if (ids.equals("")) {
			Toast.makeText(getApplicationContext(), "请选择购物车！",
					Toast.LENGTH_LONG).show();
			LoadingActivity.loadingActivity.finish();
			return;
		}
		params.put("productIds", ids);
		Log.e("ids购物车", ids + "..");
		client.get(ARLConfig.cartBuy, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result_getpay_购物车", result + "");
						JSONObject jsonobject = new JSONObject();
						ResponseListClass responseClass = JSONObject.parseObject(result,
								new TypeReference<ResponseListClass>() {
						});
						final String orderids = responseClass.error;
						String data = responseClass.data;
						String state = responseClass.count;
						if (state != null && Integer.parseInt(state) > 0) {
							CustomDialog.Builder builder = new CustomDialog.Builder(
									CartActivity.this);
							builder.setMessage("生成订单成功！");
							builder.setTitle("提示");
							builder.setPositiveButton("确定",
									new android.content.DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int which) {
											Pay(type, orderids);
											dialog.dismiss();

										}
									});
							builder.create().show();
							LoadingActivity.loadingActivity.finish();
						} else {
							CustomDialog.Builder builder = new CustomDialog.Builder(
									CartActivity.this);
							builder.setMessage(orderids + "");
							builder.setTitle("提示");
							builder.setPositiveButton("确定",
									new android.content.DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
							builder.create().show();
							LoadingActivity.loadingActivity.finish();
						}

					}

					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(getApplicationContext(), "请求失败网络连接失败!",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
				});

	}

	/***
	 * 根据订单编号和 订单类型调起支付***
	 * 
	 * @param types
	 * @param orderid
	 **/
	private void Pay(final int types, String orderid) {
		Intent inte = new Intent();
		inte.putExtra("name", "正在调起支付");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String s = ARLConfig.key + url;
		String appkey = Mybean.md5(s);
																		
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appkey);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("payType", types);
		params.put("nid", orderid);

		client.get(ARLConfig.cartBuyPay, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result_pay", result + "");
						if (result != null) {
							switch (types) {
							case 4:// 支付宝
								LoadingActivity.loadingActivity.finish();
								sendzfb(result);
								break;
							case 6: {// 货到付款
                                JSONObject jsonobject = new JSONObject();
								ResponseListClass responseClass = JSONObject.parseObject(result,
										new TypeReference<ResponseListClass>() {
								});
								String message = responseClass.error;
								String data = responseClass.data;
								String state = responseClass.count;
                                if (state != null && Integer.parseInt(state) > 0) {
									Toast.makeText(getApplicationContext(),
											"支付成功", Toast.LENGTH_LONG).show();
									Intent intent = new Intent();
									intent.putExtra("pay", "3");
									intent.setClass(getApplicationContext(),
											OrderDesignActivity.class);
									startActivity(intent);
									finish();
									LoadingActivity.loadingActivity.finish();
								} else {
									Toast.makeText(getApplicationContext(),
											message+"", Toast.LENGTH_LONG).show();
									LoadingActivity.loadingActivity.finish();
								}

							}
								break;
							case 7:// 微信支付
								LoadingActivity.loadingActivity.finish();
								sendwxpay(result);

								break;
							case 8: {// 购物卡

                                ResponseListClass response = JSON.parseObject(result,
                                        new com.alibaba.fastjson.TypeReference<ResponseListClass>() {
                                });
								String mes = response.error;
								String data = response.data;
								String st = response.count;
                                if (st != null && Integer.parseInt(st) > 0) {
									Toast.makeText(getApplicationContext(),
											"支付成功", Toast.LENGTH_LONG).show();
									Intent intents = new Intent();
									intents.putExtra("pay", "3");
									intents.setClass(getApplicationContext(),
											OrderDesignActivity.class);
									startActivity(intents);
									finish();
									LoadingActivity.loadingActivity.finish();
								} else {
									Toast.makeText(getApplicationContext(),
											mes+"", Toast.LENGTH_LONG).show();
									LoadingActivity.loadingActivity.finish();
								}

							}
								break;
							default:

								LoadingActivity.loadingActivity.finish();

								break;
							}
						} else {
							Toast.makeText(getApplicationContext(), "支付失败",
									Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(getApplicationContext(), "支付失败",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
				});
	}

	/**
	 * 封装支付宝支付请求order参数
	 **/
	private void sendzfb(final String data) {
		JSONArray json = JSON.parseArray(data);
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
		Log.e("zfb_orderInfo", orderInfo + "");
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(CartActivity.this);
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

	/**
	 * 封装微信支付请求
	 **/
	private void sendwxpay(String data) {
		JSONArray json = JSON.parseArray(data);
		String signs = ((JSONObject) json.get(0)).getString("sign");
		String noncestr = ((JSONObject) json.get(0)).getString("noncestr");
		String partnerid = ((JSONObject) json.get(0)).getString("partnerid");
		String prepayid = ((JSONObject) json.get(0)).getString("prepayid");
		String packagename = ((JSONObject) json.get(0)).getString("package");
		String appid = ((JSONObject) json.get(0)).getString("appid");
		String timestamp = ((JSONObject) json.get(0)).getString("timestamp");

		PayReq req = new PayReq();
		req.appId = appid;
		req.partnerId = partnerid;
		req.prepayId = prepayid;
		req.nonceStr = noncestr;
		req.timeStamp = timestamp;
		req.packageValue = packagename;
		req.sign = signs;

		Toast.makeText(this, "正常调起支付", Toast.LENGTH_SHORT).show();
		api.sendReq(req); // 调起微信支付

	}

	private long genTimeStamp() {
		return System.currentTimeMillis() / 1000;
	}

	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;

	private Handler mHandler = new Handler() {
		@Override
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				String resultStatus = payResult.getResultStatus();
				// resultStatus 为“9000”代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(CartActivity.this, "支付成功",
							Toast.LENGTH_SHORT).show();
					Intent intents = new Intent();
					intents.putExtra("pay", "3");
					intents.setClass(getApplicationContext(),
							OrderDesignActivity.class);
					startActivity(intents);
					finish();
				} else {
					Toast.makeText(CartActivity.this, "支付失败",
							Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case SDK_AUTH_FLAG: {
				@SuppressWarnings("unchecked")
				AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
				// resultStatus 为“9000”且result_code 为“200”代表授权成功
				if (TextUtils.equals(authResult.getResultStatus(), "9000")
						&& TextUtils.equals(authResult.getResultCode(), "200")) {
					Toast.makeText(CartActivity.this,
							"授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

				} else {
					// 其他状态值则为授权失败
					Toast.makeText(CartActivity.this,
							"授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

				}
				break;
			}
			default:
				break;
			}
		}
	};

	/**
	 * 支付宝支付业务
	 * 
	 * @param v
	 */
	public void payV2(View v) {
		if (TextUtils.isEmpty(APPID) || TextUtils.isEmpty(RSA_PRIVATE)) {
			new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialoginterface, int i) {
									finish();
								}
							}).show();
			return;
		}

		Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID);
		String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

		String sign = OrderInfoUtil2_0.getSign(params, RSA_PRIVATE);
		final String orderInfo = orderParam + "&" + sign;

		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(CartActivity.this);
				Map<String, String> result = alipay.payV2(orderInfo, true);

				Log.i("msp", result.toString());

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用支付
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 支付宝账户授权业务
	 * 
	 * @param v
	 */
	public void authV2(View v) {
		if (TextUtils.isEmpty(PID) || TextUtils.isEmpty(APPID)
				|| TextUtils.isEmpty(RSA_PRIVATE)
				|| TextUtils.isEmpty(TARGET_ID)) {
			new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置PARTNER |APP_ID| RSA_PRIVATE| TARGET_ID")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialoginterface, int i) {
								}
							}).show();
			return;
		}

		Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(PID, APPID, TARGET_ID);
		String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);

		String sign = OrderInfoUtil2_0.getSign(authInfoMap, RSA_PRIVATE);
		final String authInfo = info + "&" + sign;
		Runnable authRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造AuthTask 对象
				AuthTask authTask = new AuthTask(CartActivity.this);
				// 调用授权接口，获取授权结果
				Map<String, String> result = authTask.authV2(authInfo, true);

				Message msg = new Message();
				msg.what = SDK_AUTH_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用授权
		Thread authThread = new Thread(authRunnable);
		authThread.start();
	}

	/**
	 * get the sdk version. 获取SDK版本号
	 * 
	 */
	public void getSDKVersion() {
		PayTask payTask = new PayTask(this);
		String version = payTask.getVersion();
		Toast.makeText(this, version, Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onKeyDown;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			onKeyDown = true;
		} else {
			onKeyDown = super.onKeyDown(keyCode, event);
		}
		return onKeyDown;
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	/**
	 * 微信支付回调
	 **/
	@Override
	public void onResp(BaseResp baseResp) {
		Log.e("微信支付", baseResp.errCode + "");
		if (baseResp.getType() == 5) {// 5: 支付类型的回调
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.app_tip);
			builder.setMessage(getString(R.string.pay_result_callback_msg,
					String.valueOf(baseResp.errCode)));
			builder.show();
		} else {
			Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_LONG)
					.show();
			Intent intents = new Intent();
			intents.setClass(getApplicationContext(), MyOrderActivity.class);
			startActivity(intents);
			finish();
		}
	}

}
