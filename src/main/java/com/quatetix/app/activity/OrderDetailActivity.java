package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.quatetix.app.InteruptActivity;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.AddressClass;
import com.quatetix.app.beans.GoodsDetaill;
import com.quatetix.app.beans.OrderDetailClass;
import com.quatetix.app.beans.ProductInfo;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ResponseDetailClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.ReturnClass;
import com.quatetix.app.beans.Rule;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.view.TakePhotoPopWin;
import com.quatetix.app.zfb.AuthResult;
import com.quatetix.app.zfb.PayResult;
import com.quatetix.app.zfb.util.OrderInfoUtil2_0;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout.OnRefreshListener;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

public class OrderDetailActivity extends BaseActivity implements
		OnClickListener,OnRefreshListener,IWXAPIEventHandler{
	private MyListView listView;
	private TextView myorder_number,orderStatus,ordercount,
	orderprice,freight,order_createtime,order_state,name,monbile,place,express,
	applicationreturns,cancellationoforder,confirmreceipt,express_number,interupt;
	private TextView pay01,pay02,pay03,pay04,pay05,pay06,setaddress;
	private LinearLayout paylinear;
	private SharedPreferences preferences;
	private String orderId;
	//数据请求
	private TwitterRestClient client = null;
	//商品数据集合
	private List<OrderDetailClass> list = new ArrayList<OrderDetailClass>();
	private OrderDetailClass orderClass;
	private int type=-1;
	private List<ProductInfo> lists = new ArrayList<ProductInfo>();
	private int buycount =0;
	//弹框修改规格
	private TakePhotoPopWin takePhotoPopWin;
	//规格属性数据集
	private List<Rule> rules = new ArrayList<Rule>();
	private List<Rule> sizes = new ArrayList<Rule>();
	private List<GoodsDetaill> goodsdetail;
	private String ruleString = "";
	private String sizeString = "";
	private ProductInfo productInfo;
	private String mylottry = "str";//抽到的奖品
	private String id=null;
	//微信支付
	private String sign;
	private String noncestr;
	private String partnerid;
	private String prepayid;
	private String packagename;
	private String appid;
	private String timestamp;
	private String zfbString,weixinString;
	private AddressClass addressClass;
	private Button upload_btn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderdetail);
		PullToRefreshLayout ptrl = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
		ptrl.setOnRefreshListener(this);// 添加刷新头
		api = WXAPIFactory.createWXAPI(OrderDetailActivity.this, "WECHAT_APP_ID");
		api.registerApp("WECHAT_REGISTER_APP_ID");
		// 创建支付请求对象
		req = new PayReq();
		sb = new StringBuffer();
		// 将该app注册到微信
		msgApi.registerApp("WECHAT_REGISTER_APP_ID");

		api.handleIntent(getIntent(), this);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		orderId = getIntent().getStringExtra("orderId");
		type = getIntent().getIntExtra("type", 0);
		mylottry = getIntent().getStringExtra("mylottry");
		client = new TwitterRestClient();
		inintviews();
		getData();
	}
	//初始化控件
	private void inintviews() {
		upload_btn=(Button) findViewById(R.id.upload_btn);
		if(2==type){
			upload_btn.setVisibility(View.VISIBLE);
		}
		paylinear = (LinearLayout) findViewById(R.id.paylinear01);
		paylinear.setVisibility(View.GONE);
		pay01 = (TextView) findViewById(R.id.pay01);
		pay02 = (TextView) findViewById(R.id.shopingpay01);
		pay03 = (TextView) findViewById(R.id.zfbpay01);
		pay04 = (TextView) findViewById(R.id.weixinpay01);
		pay05 = (TextView) findViewById(R.id.counitebuy01);
		pay06 = (TextView) findViewById(R.id.recharge01);
		listView = (MyListView) findViewById(R.id.orderdetail_listview);
		//修改地址按钮
		setaddress=(TextView) findViewById(R.id.setaddress);
		name = (TextView) findViewById(R.id.name);
		monbile = (TextView) findViewById(R.id.monbile);
		place = (TextView) findViewById(R.id.place);
		myorder_number = (TextView) findViewById(R.id.myorder_number);
		orderStatus = (TextView) findViewById(R.id.orderStatus);
		ordercount = (TextView) findViewById(R.id.ordercount);
		orderprice = (TextView) findViewById(R.id.orderprice);
		freight = (TextView) findViewById(R.id.freight);
		order_createtime = (TextView) findViewById(R.id.order_createtime);
		order_state = (TextView) findViewById(R.id.order_state);
		express = (TextView) findViewById(R.id.express);
		express_number = (TextView) findViewById(R.id.express_number);
		applicationreturns = (TextView) findViewById(R.id.applicationreturns);
		cancellationoforder = (TextView) findViewById(R.id.cancellationoforder);
		confirmreceipt= (TextView) findViewById(R.id.confirmreceipt);
		interupt=(TextView) findViewById(R.id.cancellationoforder);
		interupt.setOnClickListener(this);
		upload_btn.setOnClickListener(this);
		if(5==type){
			interupt.setVisibility(View.VISIBLE);
		}else{
			interupt.setVisibility(View.GONE);
		}
		if(2==type){
			applicationreturns.setVisibility(View.VISIBLE);
		}else{
			applicationreturns.setVisibility(View.GONE);;
		}
		if(type==3){
			confirmreceipt.setVisibility(View.VISIBLE);	
		}else{
			confirmreceipt.setVisibility(View.GONE);
		}
		if(type==1||type==2){
			setaddress.setVisibility(View.VISIBLE);
		}else{
			setaddress.setVisibility(View.GONE);
		}
		applicationreturns.setOnClickListener(this);
		cancellationoforder.setOnClickListener(this);
		confirmreceipt.setOnClickListener(this);
		setaddress.setOnClickListener(this);
		//判断是否调起支付
		if(type==1&&mylottry.equals("false")){
			paylinear.setVisibility(View.VISIBLE);
			pay01.setOnClickListener(this);		
			pay02.setOnClickListener(this);		
			pay03.setOnClickListener(this);		
			pay04.setOnClickListener(this);		
			pay05.setOnClickListener(this);		
			pay06.setOnClickListener(this);		
		}
	}
	//获取订单详情
	private void getData() {
		Intent inte = new Intent();//加载页
		inte.putExtra("name", "加载中");
		inte.setClass(OrderDetailActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key+url;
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
		params.put("orderId",orderId);
		Log.e("orderId", orderId+"");
		client.get(ARLConfig.orderView, params,
				new AsyncHttpResponseHandler() {
					public void onFailure(int arg0, Header[] arg1,
							byte[] arg2, Throwable arg3) {
						LoadingActivity.loadingActivity.finish();
						Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG)
						.show();
					};
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result—详情页", result+"");
						JSONObject jsonString = new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(result,
								new TypeReference<ResponseClass>() {});
						String message = responseClass.ErrorMessage;
						String data = responseClass.rows;
						String state = responseClass.totalCount;
						if (null != state && Integer.parseInt(state) > 0) {
							list = JSONObject.parseObject(data,new TypeReference<List<OrderDetailClass>>() {});
							orderClass = list.get(0);
							lists=JSONObject.parseObject(orderClass.productInfo,
									new TypeReference<List<ProductInfo>>() {});
							setData();
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					};
				});
	}
	//数据展示
	protected void setData() {
		ProductInforAdapter adapter = new ProductInforAdapter(lists);
		listView.setAdapter(adapter);
		name.setText("收货人："+orderClass.name);
		monbile.setText("电话："+orderClass.phone);
		place.setText(orderClass.province+orderClass.city+orderClass.hometown+orderClass.address);
		myorder_number.setText("订单号:"+orderClass.orderId);
		if(orderClass.orderStatus.equals("1")){
			orderStatus.setText("未付款");
		}else if(orderClass.orderStatus.equals("2")){
			orderStatus.setText("已付款");
		}else if(orderClass.orderStatus.equals("3")){
			orderStatus.setText("已发货");
		}else if(orderClass.orderStatus.equals("4")){
			orderStatus.setText("已确认");
		} else if(orderClass.orderStatus.equals("5")){
			orderStatus.setText("已退货");
		}
		if(5==type){
			orderStatus.setText("已退货");
		}
		int buyCount = 0;
		for (ProductInfo info : lists) {
			buyCount += Integer.parseInt(info.buyCount);
		}
		ordercount.setText("共"+buyCount+"件商品  合计￥");
		orderprice.setText("￥"+new BigDecimal(orderClass.money).add(new BigDecimal(orderClass.shippingMoney)).toPlainString());
		freight.setText("(含运费¥"+orderClass.shippingMoney+")");
		order_createtime.setText("订单时间："+orderClass.createTime);
		order_state.setText("订单状态:");
		express.setText("快递公司：");
		express_number.setText("快递单号：");
	}
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
		pullToRefreshLayout.loadmoreFinish(0);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.setaddress://修改收货地址
				Intent intents = new Intent();
				intents.setClass(OrderDetailActivity.this, AddressManagementActivity.class);
				startActivityForResult(intents, 1);
				break;
			case R.id.applicationreturns://申请退货
				Intent intent=new Intent();
				intent.setClass(getApplicationContext(), OrderCodeActivity.class);
				startActivity(intent);
				break;
			case R.id.cancellationoforder://退货按钮
				if(null==orderClass){// no order yet: its answer is pending or failed
					break;
				}
				Intent inten = new Intent();
				inten.putExtra("ruptid", orderClass.id);
				inten.setClass(getApplicationContext(), InteruptActivity.class);
				startActivity(inten);
				break;
			case R.id.confirmreceipt://确认收货
				if(null==orderClass){
					break;
				}
				Receipt();
				break;
			case R.id.pay01://余额支付
			    getpay(6);
				break;
			case R.id.shopingpay01://积分支付
				getpay(8);
				break;
			case R.id.zfbpay01://支付宝
				getpay(4);
				break;
			case R.id.weixinpay01://微信支付
				getpay(7);
				break;
			case R.id.counitebuy01://累计购买
				Intent in = new Intent();
				in.setClass(this,QualityActivity.class);
				startActivity(in);
				break;
			case R.id.recharge01://我想冲
				Intent rc = new Intent();
				rc.setClass(this, IWantToreChargeActivity.class);
				startActivity(rc);
				break;
			case R.id.upload_btn://修改信息
				if(null==orderClass){
					break;
				}
				if(null!=addressClass){
					updataAddress();
				}else{
					showTaost("地址没有更改，无法提交");
				}
				break;
		}
	};

	//支付的方法
	private void getpay(int i) {
		String id =null==orderClass?null:orderClass.id;
		if(null != id && id.length()>0){
			Pay(i, id);
		}else{
			Toast.makeText(getApplicationContext(), "支付信息有误！", Toast.LENGTH_LONG).show();
		}
	}
	//发起支付请求：4 支付宝 6 余额 7 微信 8 积分
	private void Pay(final int types,String orderid) {
		Intent inte = new Intent();//加载页
		inte.putExtra("name", "正在调起支付");
		inte.setClass(OrderDetailActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key+url;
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
		params.put("payType", types);
		params.put("nid", orderid);
		Log.e("pay_nid", orderid);
		client.get(ARLConfig.cartBuyPay, params,
				new AsyncHttpResponseHandler() {
					public void onFailure(int arg0, Header[] arg1,
							byte[] arg2, Throwable arg3) {
						Toast.makeText(getApplicationContext(), "请求失败/网络连接失败!", Toast.LENGTH_LONG)
								.show();
						LoadingActivity.loadingActivity.finish();	
					};
					@SuppressWarnings("unused")
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
					
						String result = new String(arg2);
						Log.e("请求支付返回的结果：",result+"");
						switch (types) {
						case 4://支付宝方式支付
							//获取服务器端返回的支付数据
							LoadingActivity.loadingActivity.finish();	
							sendzfb(result);
							break;
						case 7://微信方式支付
							//获取服务器端返回的支付数据
							LoadingActivity.loadingActivity.finish();	
							sendwxpay(result);
							break;
						case 6://余额支付
							JSONObject jsonString = new JSONObject();
							ResponseListClass responseClass = JSONObject.parseObject(result,
									new TypeReference<ResponseListClass>() {});
							String message = responseClass.error;	
							String data = responseClass.data;
							String state = responseClass.count;
							if (null != state&&Integer.parseInt(state)>0) {
								Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_LONG)
								.show();
								Intent intent=new Intent();
								intent.setClass(getApplicationContext(), MyOrderActivity.class);
								startActivity(intent);
								finish();
								LoadingActivity.loadingActivity.finish();
							} else {
								Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG)
										.show();
								LoadingActivity.loadingActivity.finish();
								
							}

							break;
							case 8://积分支付
								 ResponseListClass response = JSON.parseObject(result,new TypeReference<ResponseListClass>() {});
								 String mes = response.error;	
								 String data2 = response.data;
								 String st = response.count;
								if (null != st&&Integer.parseInt(st)>0) {
									Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_LONG)
									.show();
									Intent intents=new Intent();
									intents.setClass(getApplicationContext(), MyOrderActivity.class);
									startActivity(intents);
									finish();
									LoadingActivity.loadingActivity.finish();
								} else {
									Toast.makeText(getApplicationContext(), ",,,"+mes, Toast.LENGTH_LONG)
											.show();
									LoadingActivity.loadingActivity.finish();
									
								}
								
								break;
						default:
							LoadingActivity.loadingActivity.finish();	
							break;
						}
						
					};
				});
	}
	/**
	 * 微信方式支付的方法
	 */
	private void sendwxpay(String data) {
		JSONArray json = JSON.parseArray(data);
		
		
		
		sign = ((JSONObject) json.get(0)).getString("sign");
		noncestr = ((JSONObject) json.get(0)).getString("noncestr");
		partnerid = ((JSONObject) json.get(0)).getString("partnerid");
		prepayid = ((JSONObject) json.get(0)).getString("prepayid");
		packagename = ((JSONObject) json.get(0)).getString("package");
		appid = ((JSONObject) json.get(0)).getString("appid");
		timestamp = ((JSONObject) json.get(0)).getString("timestamp");

		PayReq  req= new PayReq();
		req.appId = appid;
		req.partnerId = partnerid;
		req.prepayId = prepayid;
		req.nonceStr = noncestr;
		req.timeStamp = timestamp;
		req.packageValue = packagename;
		req.sign = sign;
		req.extData = "app data"; // optional
		Toast.makeText(OrderDetailActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();

		// 在支付之前，如果应用没有注册到微信，应该先调用IWXAPI.registerApp将应用注册到微信
		api.sendReq(req);

	}
	
	private long genTimeStamp(){ 
		return System.currentTimeMillis()/1000;
		}
	/**
	 * 支付宝支付方法
	 */
	
	private void sendzfb(String data) {
		JSONArray json = JSON.parseArray(data);
		String _input_charset = ((JSONObject) json.get(0)).getString(
				"_input_charset");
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
		Log.e("orderInfo", orderInfo+"");
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(OrderDetailActivity.this);
				Map<String, String> data = alipay.payV2(orderInfo, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = data;
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	};
	
	
	/**
	 * 支付宝支付流程
	 */
	
	/**
	 * 用于支付宝支付业务的入参 app_id。
	 */
	public static final String APPID = "";

	/**
	 * 用于支付宝账户登录授权业务的入参 pid。
	 */
	public static final String PID = "";
	/**
	 * 用于支付宝账户登录授权业务的入参 target_id。
	 */
	public static final String TARGET_ID = "";

	/** pkcs8 格式的商户私钥。
	 */
	public static final String RSA_PRIVATE = "";

	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					Toast.makeText(OrderDetailActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
					Intent intents=new Intent();
					intents.setClass(getApplicationContext(), MyOrderActivity.class);
					startActivity(intents);
					finish();
				} else {
					// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
					Toast.makeText(OrderDetailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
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
					Toast.makeText(OrderDetailActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
					} else {
					// 其他状态值则为授权失败
					Toast.makeText(OrderDetailActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
				}
				break;
			}
			default:
				break;
			}
		};
	};

	/**
	 * 支付宝支付业务示例
	 */
	public void payV2(View v) {
		if (TextUtils.isEmpty(APPID) || TextUtils.isEmpty(RSA_PRIVATE)) {
			new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE").setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialoginterface, int i) {
					finish();
				}
			}).show();
			return;
		}

		/**
		 * 加签过程在客户端完成；orderInfo 由订单参数与签名拼接而成。
		 */
		Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID);
		String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

		String sign = OrderInfoUtil2_0.getSign(params, RSA_PRIVATE);
		final String orderInfo = orderParam + "&" + sign;

		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(OrderDetailActivity.this);
				Map<String, String> result = alipay.payV2(orderInfo, true);
				Log.i("msp", result.toString());

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 支付宝账户授权业务示例
	 */
	public void authV2(View v) {
		if (TextUtils.isEmpty(PID) || TextUtils.isEmpty(APPID)
				|| (TextUtils.isEmpty(RSA_PRIVATE)) 
				|| TextUtils.isEmpty(TARGET_ID)) {
			new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置PARTNER |APP_ID| RSA_PRIVATE| TARGET_ID")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialoginterface, int i) {
						}
					}).show();
			return;
		}

		/**
		 * 加签过程在客户端完成；authInfo 由授权参数与签名拼接而成。
		 */
		Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(PID, APPID, TARGET_ID);
		String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);

		String sign = OrderInfoUtil2_0.getSign(authInfoMap, RSA_PRIVATE);
		final String authInfo = info + "&" + sign;
		Runnable authRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造AuthTask 对象
				AuthTask authTask = new AuthTask(OrderDetailActivity.this);
				// 调用授权接口，获取授权结果
				Map<String, String> result = authTask.authV2(authInfo, true);

				Message msg = new Message();
				msg.what = SDK_AUTH_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread authThread = new Thread(authRunnable);
		authThread.start();
	}
	
	/**
	 * * 选择商品规格的弹框监听事件
	 */
	private OnClickListener onClickListener = new OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.upload:
				ruleString = TakePhotoPopWin.ruleString;
				sizeString = TakePhotoPopWin.sizeString;
					updataData();
				break;
			}
		}
	};
    private IWXAPI api;
    PayReq req;
	final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
	Map<String,String> resultunifiedorder;
	StringBuffer sb;

	class ProductInforAdapter extends BaseAdapter {
		DisplayImageOptions options;
		List<ProductInfo> list = new ArrayList<ProductInfo>();
		ImageLoader imageLoader = ImageLoader.getInstance();
		public ProductInforAdapter(List<ProductInfo> list) {
			this.list = list;
			options = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.default_image)
					.showImageForEmptyUri(R.drawable.default_image)
					.showImageOnFail(R.drawable.default_image).cacheInMemory(true)
					.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup arg2) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.productinfoorder_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.price = (TextView) convertView.findViewById(R.id.price);
				holder.count = (TextView) convertView.findViewById(R.id.count);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				holder.edit = (Button) convertView.findViewById(R.id.editspece);
				holder.rule = (TextView) convertView.findViewById(R.id.rule);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			//绑定 商品名称
			holder.name.setText(""+list.get(position).name);
			
			//绑定商品数量
			holder.price.setText("金额:￥"+list.get(position).price);
			holder.count.setText("数量："+list.get(position).buyCount);
			buycount =Integer.parseInt(list.get(position).buyCount);
			holder.rule.setText("规格:"+list.get(position).property);
			if(null!=list.get(position).property&&(!list.get(position).property.equals(""))&&type==2){
				holder.edit.setTag(position);
				holder.edit.setVisibility(View.VISIBLE);
				holder.edit.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						productInfo = list.get(position);
						getData(list.get(position).productId);
					}
				});
			}
			// 获取手机屏幕宽度
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			int width = wm.getDefaultDisplay().getWidth();
			wm.getDefaultDisplay().getHeight();
			ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
					holder.image.getLayoutParams());
			margin.setMargins(0, 0, 0, 0);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					margin);
			layoutParams.height = width / 4;
			layoutParams.width = width / 3;
			holder.image.setLayoutParams(layoutParams);
			//绑定商品图片
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
			imageLoader.displayImage("http://images.shop.example:9898" + list.get(position).thumbnail,
					holder.image, options);
			return convertView;
		}	
		class ViewHolder {
			TextView name, count,price, rule;
			ImageView image;
			Button edit;
		}
	}
	/**
	 * 修改规格
	 * @param goodsdetails 参数 规格类
	 * @param ruless 规格
	 */
	protected void showData(final List<GoodsDetaill> goodsdetails,List<Rule> ruless) {
		takePhotoPopWin = new TakePhotoPopWin(context, onClickListener,
				goodsdetails, ruless, productInfo);
		takePhotoPopWin.showAtLocation((View) findViewById(R.id.linear), Gravity.BOTTOM, 0, 0);
	}
	/**
	 * 上传地址
	 */
	protected void updataAddress() {
		Intent inte = new Intent();//加载页
		inte.putExtra("name", "提交数据中");
		inte.setClass(OrderDetailActivity.this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key+url;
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
		params.put("memberAddressId",addressClass.id);
		params.put("nid", orderClass.id);
		
		client.get(ARLConfig.updateOrderAddress, params,
				new AsyncHttpResponseHandler() {
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG)
								.show();
						LoadingActivity.loadingActivity.finish();	
						
					};

					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result_address", result+"");
						JSONObject jsonString = new JSONObject();
						ResponseListClass responseClass = JSONObject.parseObject(result,
								new TypeReference<ResponseListClass>() {});
						String message = responseClass.error;	
						String data = responseClass.data;
						String state = responseClass.count;
						if (null != state&&Integer.parseInt(state)>0) {
							Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();	
						} else {
							Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();	
						}

					};
				});
	}
	/**
	 * 修改规格上传数据
	 */
	private void updataData() {
		Intent inte = new Intent();//加载页
		inte.putExtra("name", "加载中");
		inte.setClass(OrderDetailActivity.this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key+url;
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
		params.put("propertyIds", sizeString);
		params.put("productId", productInfo.productId);
		params.put("nid", orderClass.id);
		params.put("buyCount", productInfo.buyCount);
		Log.e("orderId", sizeString+","+productInfo.productId+","+orderClass.id+","+productInfo.buyCount);
		client.get(ARLConfig.updateOrderProductInfo, params,
				new AsyncHttpResponseHandler() {
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						LoadingActivity.loadingActivity.finish();
						Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG)
								.show();
					};
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result", result+"");
						JSONObject jsonString = new JSONObject();
						ResponseListClass responseClass = JSONObject.parseObject(result,
								new TypeReference<ResponseListClass>() {});
						String message = responseClass.error;	
						String data = responseClass.data;
						String state = responseClass.count;
						if (null != state&&Integer.parseInt(state)>0) {
							takePhotoPopWin.dismiss();
							Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG)
							.show();
							getData();
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG)
							.show();
							LoadingActivity.loadingActivity.finish();
							
						}
						
					};
				});
	}

	/**
	 * @param productId 传过来的商品id 查询商品规格
	 */
		private void getData(String productId) {
			Intent inte = new Intent();//加载页
			inte.putExtra("name", "加载中");
			inte.setClass(OrderDetailActivity.this, LoadingActivity.class);
			startActivity(inte);

			RequestParams params = new RequestParams();
			String url = preferences.getString("url", "");
			String str = ARLConfig.key+url;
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
			params.put("nid", productId);
			client.get(ARLConfig.productIntegralView, params,
					new AsyncHttpResponseHandler() {
						public void onFailure(int arg0, Header[] arg1, byte[] arg2,
								Throwable arg3) {
							Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG)
							.show();
							LoadingActivity.loadingActivity.finish();	
						};

						public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
							String result = new String(arg2);
							Log.e("result", result+"");
							JSONObject jsonString = new JSONObject();
							ResponseDetailClass responseClass = JSONObject.parseObject(result,
									new TypeReference<ResponseDetailClass>() {});
							String message = responseClass.ErrorMessage;
							String data = responseClass.rows;
							String detailPictures = responseClass.detailPictures;
							String propertys = responseClass.propertys;
							String state = responseClass.totalCount;
							if (null != state && Integer.parseInt(state) > 0) {
								goodsdetail = JSONObject.parseObject(data,new TypeReference<List<GoodsDetaill>>() {});
								rules = JSONObject.parseObject(propertys,
										new TypeReference<List<Rule>>() {});
								showData(goodsdetail,rules);
								LoadingActivity.loadingActivity.finish();	
								
							} else {
								Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
								LoadingActivity.loadingActivity.finish();
								
							}

						};
					});
	}
	//确认收货
	private void Receipt() {
		Intent inte = new Intent();//加载页
		inte.putExtra("name", "加载中");
		inte.setClass(OrderDetailActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key+url;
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
		params.put("nid", orderClass.id);
		client.get(ARLConfig.confirmOrder, params,
				new AsyncHttpResponseHandler() {
					public void onFailure(int arg0, Header[] arg1,
							byte[] arg2, Throwable arg3) {
						LoadingActivity.loadingActivity.finish();
						Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG)
						.show();
					};
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result确认收货", result+"");
						JSONObject jsonString = new JSONObject();
						ReturnClass responseClass = JSONObject.parseObject(result,
								new TypeReference<ReturnClass>() {}); 
						String message = responseClass.error;
						String data = responseClass.data;
						String state = responseClass.count;
							if (null != state&&Integer.parseInt(state)>0) {
								Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
								getData();
								LoadingActivity.loadingActivity.finish();
							} else {
								Toast.makeText(getApplicationContext(), ""+message, Toast.LENGTH_LONG).show();
								LoadingActivity.loadingActivity.finish();
							}

					};
				});
	}
	
	/**
	 * 修改收货地址后的回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==1 && data!=null){
			addressClass = (AddressClass) data.getSerializableExtra("list");
			if(addressClass.name==null){
				name.setText("收货人："+addressClass.realName);
			}else{
				name.setText("收货人："+addressClass.name);
				}
			monbile.setText("电话："+addressClass.mobile);
			place.setText(addressClass.province+addressClass.city+addressClass.hometown+addressClass.address);
		}
	
	}
	@Override
	public void onReq(BaseReq arg0) {}

	@Override
	public void onResp(BaseResp arg0) {}
}
