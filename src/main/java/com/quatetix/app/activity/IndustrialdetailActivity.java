package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.Advertisement;
import com.quatetix.app.beans.IndustrialClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.ViewFactory;
import com.quatetix.app.tools.CustomDialog;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.view.CycleViewPager;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;

/**
 * 产业集群
 */
@SuppressLint("NewApi")
public class IndustrialdetailActivity extends BaseActivity implements
		View.OnClickListener {
	private SharedPreferences preferences;
	private TextView customerGradeName, findmymember, promotionalrevenuebreakdown, manageincomedetails;
	private RelativeLayout managementelitemembers, productsubsidybalance;
	// 广告轮播
	private CycleViewPager cycleViewPager;
	private List<ImageView> views;
	private List<ADInfo> infos;
	private int[] imgIdArray = { R.drawable.bar, R.drawable.bar2,
			R.drawable.bar_egg };
	private DisplayImageOptions options;
	private String[] imageUrls = null;
	private String[] imageContent = null;
	private String[] imageTitle = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private LinearLayout isLogin_lin;
	private TwitterRestClient client = null;
	private IndustrialClass industrialClass = null;
	private List<Advertisement> list = new ArrayList<Advertisement>();
	private LinkedList<String> mListItems;
	private ListView mListView;
	private TextView findmember, customerCommissionTotal_commend,
			customerCommissionTotal_manager, incomedistributiondetails,
			viewincomedetails, applicationforwithdrawal,
			customerCommissionTotal_product;
	private TextView memberAreaOrderCountAll;
	private TextView memberAreaOrderCountNew;
	private TextView applicationforincomedistribution,
			incomedistributionrecord, viewincomedistributiondetails,
			thenewdeclaration, checkthedeclaration;
	private TextView memberProductIntegralTotalA, TotalA,
			memberProductIntegralTotalB, TotalB, memberProductIntegralTotalC,
			TotalC, memberProductIntegralTotalD, TotalD;

	private static String url = null;

	public static IndustrialdetailActivity Instence;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_industrialdetail);
		// Each new onCreate replaces this static reference with the current instance.
		Instence = this;
		// preferences and client are set before the views and the banner request, because
		// getAdvData reads the stored "url" and "id" and sends its request through client.
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		// An "on" left by an instance whose process ended before its onDestroy is cleared, so that
		// this new instance loads.
		preferences.edit().putString("on", "").commit();
		context = this;// 上下文
		client = new TwitterRestClient();
		// Views must be bound before any load, since refresh and setData write to them.
		inintviews();// 初始化ID
		getAdvData();// 请求广告数据
	}
	
	public void refresh() {
		if (preferences.getString("id", "") == null || preferences.getString("id", "").equals("")) {
			isLogin_lin.setVisibility(View.GONE);
			isLogion();
		}else{
			// "is" and "on" are set together once a load reaches the UI thread. "on" is cleared
			// again in onCreate and onDestroy, so a live instance loads at most once, while a new
			// instance reloads. Without "is", the login block stays hidden until the load finishes.
			if (preferences.getString("is", "").equals("is")) {
				// 已加载过数据时不再重复请求
				if (preferences.getString("on", "").equals("on")) {
				}else{
					initdata();
				}
			}else{
				isLogin_lin.setVisibility(View.GONE);
				initdata();
			}
		}
	}

	@Override
	protected void onDestroy() {
		SharedPreferences.Editor editor = preferences.edit();
		// Clears the loaded-once flag so that the next instance of this screen fetches again
		// instead of skipping initdata in refresh.
		editor.putString("on", "");
		editor.commit();
		super.onDestroy();
	}

	/**
	 * Without a stored member id, this asks the user to log in instead of loading. Login is
	 * started with request code 1, and its return is handled in onActivityResult.
	 */
	private void isLogion() {
		if (preferences.getString("id", "") == null
				|| preferences.getString("id", "").equals("")) {
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setMessage("立即去登录？");
			builder.setTitle("您还没登录");
			builder.setPositiveButton("确定",
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface d, int which) {
							Intent intent = new Intent();
							intent.setClass(context, LoginActivity.class);
							startActivityForResult(intent, 1);
							d.dismiss();
						}
					});
			builder.setNegativeButton("取消",
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface d, int which) {
							d.dismiss();
						}
					});

			builder.create().show();
		} else {
			initdata();
		}

	}
	
	private void initdata() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);

		// 创建okHttpClient对象
		OkHttpClient mOkHttpClient = new OkHttpClient();
		FormEncodingBuilder builder = new FormEncodingBuilder();
		
		String url = preferences.getString("url", "");
		// appSecret is the md5 of ARLConfig.key followed by the stored "url" value. When that
		// value is empty, memberId and appSecret go out empty and only appKey identifies the app.
		String	url2 = ARLConfig.key + url ;
		String appSecret = Mybean.md5(url2);

		if ("".equals(url)) {
			builder.add("memberId", "");
			builder.add("appSecret", "");
			builder.add("appKey", ARLConfig.appKey);
		} else {
			builder.add("memberId", preferences.getString("id", ""));
			builder.add("appSecret", appSecret);
			builder.add("appKey", ARLConfig.appKey);
		}

		Request request = new Request.Builder()
				.url(ARLConfig.industrialdetail).post(builder.build()).build();
		Call call = mOkHttpClient.newCall(request);
		call.enqueue(new com.squareup.okhttp.Callback() {
			
			@Override
			public void onResponse(Response arg0) {
				String result = null;
				try {
					result = arg0.body().string();
					Log.e("result产业集群", result+"");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				JSONObject js = new JSONObject();

				try {
					final ResponseClass responseClass = JSONObject
							.parseObject(
									result,
									new TypeReference<ResponseClass>() {
									});
					final String message = responseClass.ErrorMessage;
					String data = responseClass.rows;
					String state = responseClass.totalCount;
					if (state != null && Integer.parseInt(state) > 0) {
						List<IndustrialClass> list = JSONObject
								.parseObject(
										data,
										new TypeReference<List<IndustrialClass>>() {
										});

						// Only the first row is shown. Its customerId is stored for other screens,
						// the member buttons in onClick among them.
						industrialClass = list.get(0);
						
						SharedPreferences.Editor editor = preferences.edit();
						editor.putString("customerId", industrialClass.customerId);
						editor.commit();
						LoadingActivity.loadingActivity.finish();
						
					} else {
						// This callback runs on OkHttp's thread: the message is shown on the UI
						// thread, and with no row there are no figures to fill the views with.
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Toast.makeText(getApplicationContext(), "" + message,
										Toast.LENGTH_LONG).show();
							}
						});
						LoadingActivity.loadingActivity.finish();
						return;
					}
					// This runs after a load that gave a row. It sets "is" and "on" and then
					// fills the views from industrialClass.
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							isLogin_lin.setVisibility(View.VISIBLE);
							
							SharedPreferences.Editor editor = preferences.edit();
							editor.putString("is", "is");
							editor.putString("on", "on");
							editor.commit();
							setData();
						}
					});
				} catch (Exception e) {
					LoadingActivity.loadingActivity.finish();
				}
				
			}
			
			@Override
			public void onFailure(Request arg0, IOException arg1) {
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						showTaost("获取失败");
						
					}
				});
				LoadingActivity.loadingActivity.finish();
			}
		});

	}

	private void getAdvData() {
		RequestParams params = new RequestParams();
		params.put("keyword", "产业集群");
		
		String url = preferences.getString("url", "");
		String	url2 = ARLConfig.key + url ;
		String appSecret = Mybean.md5(url2);

		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// An AsyncHttpResponseHandler created on the main thread delivers its callbacks there, so
		// the Toasts and carousel setup below need no runOnUiThread.
		client.get(ARLConfig.bannerList, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(getApplicationContext(), "网络连接失败",
						Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				final String result = new String(arg2);

				Log.e("result", result + "");
				JSONObject js = new JSONObject();
				ResponseClass responseClass = JSONObject.parseObject(
						result, new TypeReference<ResponseClass>() {
						});
				String message = responseClass.ErrorMessage;
				String data = responseClass.rows;
				String state = responseClass.totalCount;
				// A null totalCount, or one of 0 or less, means no banners. The server message is
				// shown and the carousel is left untouched.
				if (state != null && Integer.parseInt(state) > 0) {
					list = JSONObject.parseObject(data,
							new TypeReference<List<Advertisement>>() {
							});
					getImageUrl();

				} else {
					Toast.makeText(getApplicationContext(), "" + message,
							Toast.LENGTH_LONG).show();
				}

			}
		});

	}

	/**
	 * On return from any started activity, this checks the stored id again. A user who is still
	 * logged out is prompted again, and a logged-in user triggers a fresh load.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (preferences.getString("id", "") == null
				|| preferences.getString("id", "").equals("")) {
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setMessage("立即去登录？");
			builder.setTitle("您还没登录");
			builder.setPositiveButton("确定",
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface d, int which) {
							Intent intent = new Intent();
							intent.setClass(context, LoginActivity.class);
							startActivityForResult(intent, 1);
							d.dismiss();
						}
					});
			builder.setNegativeButton("取消",
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface d, int which) {
							d.dismiss();
						}
					});
			builder.create().show();
		} else {
			initdata();

		}
	}

	/**
	 * This is the async-http version of initdata. Its callbacks arrive on the main thread, so
	 * setData is called directly before the loading screen closes. It sets no "is" or "on" flags.
	 */
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		
		String url = preferences.getString("url", "");
		String	url2 = ARLConfig.key + url ;
		String appSecret = Mybean.md5(url2);

		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}

		client.get(ARLConfig.industrialdetail, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						final String result = new String(arg2);
						Log.e("result产业集群", result + "");
						JSONObject js = new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(
								result, new TypeReference<ResponseClass>() {
								});
						String message = responseClass.ErrorMessage;
						String data = responseClass.rows;
						String state = responseClass.totalCount;
						// The same rule as initdata applies: a positive totalCount is required,
						// and only the first IndustrialClass row is used.
						if (state != null && Integer.parseInt(state) > 0) {
							List<IndustrialClass> list = JSONObject
									.parseObject(
											data,
											new TypeReference<List<IndustrialClass>>() {
											});

							industrialClass = list.get(0);

							SharedPreferences.Editor editor = preferences
									.edit();
							editor.putString("customerId",
									industrialClass.customerId);
							editor.commit();

							setData();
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
	 * This expects industrialClass to be set by a completed load. Money fields get a "￥" prefix,
	 * and the A to D integrals are shown with the "分" suffix.
	 */
	private void setData() {
		customerGradeName.setText(industrialClass.customerGradeName + "");
		customerCommissionTotal_commend
				.setText("￥" + industrialClass.customerCommissionTotal_commend);
		customerCommissionTotal_manager
				.setText("￥" + industrialClass.customerCommissionTotal_manager);
		customerCommissionTotal_product
				.setText("￥" + industrialClass.customerCommissionTotal_product);

		memberAreaOrderCountAll.setText("￥"
				+ industrialClass.memberAreaOrderCountAll);
		memberAreaOrderCountNew.setText("￥"
				+ industrialClass.memberAreaOrderCountNew);

		memberProductIntegralTotalA.setText("A类产品补助积分："
				+ industrialClass.memberProductIntegralTotalA + "分");
		memberProductIntegralTotalB.setText("B类产品补助积分："
				+ industrialClass.memberProductIntegralTotalB + "分");
		memberProductIntegralTotalC.setText("C类产品补助积分："
				+ industrialClass.memberProductIntegralTotalC + "分");
		memberProductIntegralTotalD.setText("D类产品补助积分："
				+ industrialClass.memberProductIntegralTotalD + "分");

	}

	private void inintviews() {
		//是否登录版块
		isLogin_lin = (LinearLayout) findViewById(R.id.isLogin_lin);
		// 登录头部内容布局
		customerGradeName = (TextView) findViewById(R.id.customerGradeName);
		// 我的会员
		findmymember = (TextView) findViewById(R.id.findmymember);
		findmember = (TextView) findViewById(R.id.findmember);
		customerCommissionTotal_commend = (TextView) findViewById(R.id.customerCommissionTotal_commend);
		customerCommissionTotal_manager = (TextView) findViewById(R.id.customerCommissionTotal_manager);
		// 推广收入明细
		promotionalrevenuebreakdown = (TextView) findViewById(R.id.promotionalrevenuebreakdown);
		// 管理收入明细
		manageincomedetails = (TextView) findViewById(R.id.manageincomedetails);
		incomedistributiondetails = (TextView) findViewById(R.id.incomedistributiondetails);
		customerCommissionTotal_product = (TextView) findViewById(R.id.customerCommissionTotal_product);
		viewincomedetails = (TextView) findViewById(R.id.viewincomedetails);
		applicationforwithdrawal = (TextView) findViewById(R.id.applicationforwithdrawal);

		// 服务店待消费
		memberAreaOrderCountAll = (TextView) findViewById(R.id.memberAreaOrderCountAll);
		// 会员待消费
		memberAreaOrderCountNew = (TextView) findViewById(R.id.memberAreaOrderCountNew);
		applicationforincomedistribution = (TextView) findViewById(R.id.applicationforincomedistribution);
		incomedistributionrecord = (TextView) findViewById(R.id.incomedistributionrecord);
		viewincomedistributiondetails = (TextView) findViewById(R.id.viewincomedistributiondetails);
		// 声请新申报
		thenewdeclaration = (TextView) findViewById(R.id.thenewdeclaration);
		checkthedeclaration = (TextView) findViewById(R.id.checkthedeclaration);

		// 产品补助积分
		memberProductIntegralTotalA = (TextView) findViewById(R.id.memberProductIntegralTotalA);
		TotalA = (TextView) findViewById(R.id.TotalA);
		memberProductIntegralTotalB = (TextView) findViewById(R.id.memberProductIntegralTotalB);
		TotalB = (TextView) findViewById(R.id.TotalB);
		memberProductIntegralTotalC = (TextView) findViewById(R.id.memberProductIntegralTotalC);
		TotalC = (TextView) findViewById(R.id.TotalC);
		memberProductIntegralTotalD = (TextView) findViewById(R.id.memberProductIntegralTotalD);
		TotalD = (TextView) findViewById(R.id.TotalD);


		// 管理精英会员
		managementelitemembers = (RelativeLayout) findViewById(R.id.managementelitemembers);
		productsubsidybalance = (RelativeLayout) findViewById(R.id.productsubsidybalance);

		managementelitemembers.setOnClickListener(this);
		productsubsidybalance.setOnClickListener(this);
		TotalD.setOnClickListener(this);
		TotalC.setOnClickListener(this);
		TotalB.setOnClickListener(this);
		TotalA.setOnClickListener(this);

		findmymember.setOnClickListener(this);
		findmember.setOnClickListener(this);
		manageincomedetails.setOnClickListener(this);
		incomedistributiondetails.setOnClickListener(this);
		customerCommissionTotal_product.setOnClickListener(this);
		viewincomedetails.setOnClickListener(this);
		applicationforwithdrawal.setOnClickListener(this);
		applicationforincomedistribution.setOnClickListener(this);
		incomedistributionrecord.setOnClickListener(this);
		viewincomedistributiondetails.setOnClickListener(this);
		thenewdeclaration.setOnClickListener(this);
		checkthedeclaration.setOnClickListener(this);
		promotionalrevenuebreakdown.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// findmymember and findmember open the same screen and differ only by cosType "0" or "1".
		// Both pass the stored customerId, as the income screens read it, so they need no load
		// of this instance to have completed.
		case R.id.findmymember:
			Intent fmm = new Intent();
			fmm.putExtra("customerId", preferences.getString("customerId", ""));
			fmm.putExtra("cosType", "0");
			fmm.setClass(context, FindMyMenberActivity.class);
			startActivity(fmm);
			break;
		case R.id.findmember:
			Intent fm = new Intent();
			fm.putExtra("cosType", "1");
			fm.putExtra("customerId", preferences.getString("customerId", ""));
			fm.setClass(context, FindMyMenberActivity.class);
			startActivity(fm);
			break;
		// The "type" extra here is a String, "0" or "1", and selects which income list PRBActivity
		// shows.
		case R.id.promotionalrevenuebreakdown:
			Intent plb = new Intent();
			plb.putExtra("type", "0");
			plb.putExtra("name", "服务店推广收入明细");
			plb.setClass(context, PRBActivity.class);
			startActivity(plb);
			break;
		case R.id.manageincomedetails:
			Intent mid = new Intent();
			mid.putExtra("type", "1");
			mid.putExtra("name", "服务店管理收入明细");
			mid.setClass(context, PRBActivity.class);
			startActivity(mid);
			break;
		case R.id.incomedistributiondetails:
			Intent idd = new Intent();
			idd.setClass(context, IDDActivity.class);
			startActivity(idd);
			break;
		case R.id.viewincomedetails:
			Intent vd = new Intent();
			vd.setClass(context, ProductIncomActivity.class);
			startActivity(vd);
			break;
		case R.id.applicationforwithdrawal:
			Intent afw = new Intent();
			afw.setClass(context, ApplyWithdrawalActivity.class);
			startActivity(afw);
			break;
		case R.id.applicationforincomedistribution:
			Intent afd = new Intent();
			// This "type" extra is an int, unlike the String "type" extras elsewhere, so the
			// receiving screen has to read it as an int.
			afd.putExtra("type", 0);
			afd.setClass(context, ApplicationforPaymentActivity.class);
			startActivity(afd);
			break;
		case R.id.incomedistributionrecord:
			Intent ib = new Intent();
			ib.setClass(context, DSIDDActivity.class);
			startActivity(ib);
			break;
		case R.id.viewincomedistributiondetails:
			Intent vb = new Intent();
			vb.setClass(context, DSProductIncomActivity.class);
			startActivity(vb);
			break;
		case R.id.thenewdeclaration:
			Intent tl = new Intent();
			tl.setClass(context, AddDeclarationActivity.class);
			startActivity(tl);
			break;
		case R.id.checkthedeclaration:
			Intent cl = new Intent();
			cl.setClass(context, FindDeclarationActivity.class);
			startActivity(cl);
			break;
		case R.id.managementelitemembers:
			Intent intent = new Intent();
			intent.setClass(context, ManagementelitememberActivity.class);
			startActivity(intent);
			break;
		// The A to D totals open one screen and pass the category letter as a String.
		case R.id.TotalA:
			Intent ta = new Intent();
			ta.putExtra("type", "A");
			ta.setClass(context, SubsidyIntegralforActivity.class);
			startActivity(ta);
			break;
		case R.id.TotalB:
			Intent tb = new Intent();
			tb.putExtra("type", "B");
			tb.setClass(context, SubsidyIntegralforActivity.class);
			startActivity(tb);
			break;
		case R.id.TotalC:
			Intent tc = new Intent();
			tc.putExtra("type", "C");
			tc.setClass(context, SubsidyIntegralforActivity.class);
			startActivity(tc);
			break;
		case R.id.TotalD:
			Intent td = new Intent();
			td.putExtra("type", "D");
			td.setClass(context, SubsidyIntegralforActivity.class);
			startActivity(td);
			break;

		}

	}

	private void getImageUrl() {
		List<String> stringlist = new ArrayList<>();
		List<String> titlelist = new ArrayList<>();
		List<String> typelist = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			Advertisement advertisement = list.get(i);
			stringlist.add("http://media.example/" + advertisement.picture);
			titlelist.add(advertisement.url);
			typelist.add(advertisement.title);
		}
		// The three arrays are index-aligned, one entry per Advertisement: the picture becomes the
		// image URL, url becomes the content and title becomes the type. initialize reads all
		// three with the same index.
		imageUrls = stringlist.toArray(new String[stringlist.size()]);
		imageContent = titlelist.toArray(new String[titlelist.size()]);
		imageTitle = typelist.toArray(new String[typelist.size()]);
		getAdvertisementData();
	}

	/**
	 * 获取广告数据
	 */
	protected void getAdvertisementData() {

		configImageLoader();
		initialize();
	}

	/**
	 * 　　* 初始化图片轮播 　　
	 */
	private void initialize() {
		// With no banner images the carousel is never configured and keeps whatever the layout
		// shows.
		if (imageUrls == null || imageUrls.length < 1) {
			return;
		}
		infos = new ArrayList<ADInfo>();
		views = new ArrayList<ImageView>();

		// 获取fragment框架布局
		cycleViewPager = (CycleViewPager) getFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);
		// 将得到的数据组装成为ADInfo集合。
		for (int i = 0; i < imageUrls.length; i++) {
			ADInfo info = new ADInfo();
			info.setUrl(imageUrls[i]);
			info.setContent(imageContent[i]);
			info.setType(imageTitle[i]);
			infos.add(info);
		}
		views.add(ViewFactory.getImageView(this,
				infos.get(infos.size() - 1).getUrl()));
		for (int i = 0; i < infos.size(); i++) {
			views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
		}
		views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));
		// 设置循环，在调用setData方法前调用
		cycleViewPager.setCycle(true);
		// views holds one extra copy at each end, the last image before the first and the first
		// after the last, so the pager can wrap without a visible jump. With three ads a, b, c,
		// views is [c, a, b, c, a] while infos stays [a, b, c].
		cycleViewPager.setData(views, infos, mAdCycleViewListener);
		// 设置轮播
		cycleViewPager.setWheel(true);
		// 设置轮播时间
		cycleViewPager.setTime(5000);
		// 设置圆点指示图标组居中显示
		cycleViewPager.setIndicatorCenter();
	}

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
		public void onImageClick(ADInfo info, int position, View imageView) {
			if (cycleViewPager.isCycle()) {
				// Because views has a padding copy in front, a cycling pager reports positions one
				// higher than the index into infos; subtracting 1 maps position 1 back to infos
				// index 0.
				position = position - 1;
			}

		}
	};

	/**
	 * 配置ImageLoder
	 */
	private void configImageLoader() {

		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_image) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.default_image) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.default_image) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.build(); // 构建完成
		// 设置显示参数
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.defaultDisplayImageOptions(options)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		// The loader is configured again every time banner data arrives, right before the carousel
		// is built.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Confirming ends the whole app process, not just this activity, so every open screen goes
	 * with it.
	 */
	public void showdialog() {
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setMessage("是否退出？");
		builder.setTitle("提示");
		builder.setPositiveButton("确定",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						d.dismiss();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						d.dismiss();
					}
				});

		builder.create().show();
	}

}
