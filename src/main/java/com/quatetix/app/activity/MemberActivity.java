package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.IsPush;
import com.quatetix.app.Mybean;
import com.quatetix.app.OrderDesignActivity;
import com.quatetix.app.R;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.Advertisement;
import com.quatetix.app.beans.CartCount;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.ViewFactory;
import com.quatetix.app.tools.CustomDialog;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.utils.CloseActivityUtil;
import com.quatetix.app.view.CycleViewPager;
import com.quatetix.app.wxapi.CartActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;

public class MemberActivity extends BaseActivity implements View.OnClickListener {
	private static String url = null;
	private LinkedList<String> mListItems;
	private ListView mListView;
	private TextView modifyinformation, cartnumber, postalparceorder,
			passwordmodification, exist, accountinformation, myredenvelope,
			iwanttorecharge, rechargemanagement, myorder, listofwinners,
			addressmanagement, transfervouchers, seniortransfervouchers,
			voucherstransferrecords, mymember, membershipquery,
			express100query, postalparcelinquiry, servicestoreinformation,
			applicationintegration, integralapplicationrecord,
			menbergrade, number;
	private RelativeLayout shoppingcart, integralaudit;
	private SharedPreferences preferences;
	private List<ADInfo> infos;
	private CycleViewPager cycleViewPager;
	private List<ImageView> views;
	private int[] imgIdArray = { R.drawable.bar, R.drawable.bar2,
			R.drawable.bar_egg };
	private String[] imageUrls = null;
	private String[] imageContent = null;
	private String[] imageTitle = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private TwitterRestClient client = null;
	private List<Advertisement> list = new ArrayList<Advertisement>();
	private Boolean isLogin = false;

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
		public void onImageClick(ADInfo info, int position, View imageView) {
			// In cycle mode the pager counts the leading copy of the last ad as position 0, so one
			// is taken off to line the position up with infos.
			if (cycleViewPager.isCycle()) {
				position = position - 1;
			}

		}

	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here lets CloseActivityUtil close this activity along with the others it
		// holds.
		CloseActivityUtil.getInstance().addActivity(this);
		setContentView(R.layout.activity_member);
		preferences = getSharedPreferences("LoginInfo",
				MODE_PRIVATE);
		client = new TwitterRestClient();
		// The request is asynchronous and its callback runs after onCreate returns, by which time
		// inintviews has found the views the callback touches.
		getData();
		inintviews();
	}

	protected void onResume() {
		super.onResume();
		// isLogin starts false, so the first resume always goes through checkLogin. Once it is
		// true, each resume refreshes the grade, the member number and the cart count from
		// preferences.
		if (isLogin) {
			menbergrade.setText(preferences.getString("gradeName", ""));
			number.setText("会员编号：" + preferences.getString("number", ""));
			getCartnum();
		} else {
			checkLogin();
		}
	}

	protected void onRestart() {
		super.onRestart();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 1 counts as a finished login. Any other result runs checkLogin again,
		// which can show the login prompt once more.
		if (resultCode == 1) {
			menbergrade.setText(preferences.getString("gradeName", ""));
			number.setText("会员编号：" + preferences.getString("number", ""));
			getCartnum();
		} else {
			checkLogin();
		}
	}

	private void getCartnum() {
		RequestParams params = new RequestParams();
		params.put("integralType", "");
		String url = preferences.getString("url", "");
		// appSecret is the Mybean.md5 of ARLConfig.key followed by the url token that login saved
		// in preferences.
		String maa = ARLConfig.key + url;
		String rRightAppSecret = Mybean.md5(maa);
		// Same rule as getData: an empty token sends empty memberId and appSecret along with the
		// appKey.
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {

			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", rRightAppSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.cartCount, params, new AsyncHttpResponseHandler() {
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
			}

			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				// The bytes are decoded with the platform default charset.
				String rResponse = new String(arg2);
				Log.e("MemberActivity_cartCount", rResponse);
				JSONObject reader = new JSONObject();
				CartCount cartcount = JSON.parseObject(rResponse,
						new TypeReference<CartCount>() {
						});
				Log.e("cartcount", cartcount.toString());
				String rError = cartcount.getError();
				cartcount.getCount();
				cartcount.getData();

				cartnumber.setText(cartcount.getCount());
			}

		});
	}

	private void getData() {
		RequestParams params = new RequestParams();
		params.put("keyword", "会员中心");
		String url = preferences.getString("url", "");
		String maa = ARLConfig.key + url;
		String rRightAppSecret = Mybean.md5(maa);
		// With no stored url token the banner request goes out with empty memberId and appSecret.
		// The hash above is still computed but is not sent.
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {

			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", rRightAppSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.bannerList, params, new AsyncHttpResponseHandler() {
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
			}

			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("MemberActivity", result + "");
				JSONObject reader = new JSONObject();
				ResponseClass responseClass = JSONObject.parseObject(result,
						new TypeReference<ResponseClass>() {
						});
				String rErrorMessage = responseClass.ErrorMessage;
				String rrows = responseClass.rows;
				String rtotalCount = responseClass.totalCount;
				// totalCount arrives as a string. Null or a value of zero or less shows
				// ErrorMessage instead, which reads "null" when the server sends none. A
				// non-numeric value makes parseInt throw.
				if (rtotalCount != null && Integer.parseInt(rtotalCount) > 0) {
					list = JSONObject.parseObject(rrows,
							new TypeReference<List<Advertisement>>() {
							});
					getImageUrl();
				} else {
					Toast.makeText(getApplicationContext(),
							rErrorMessage + "", Toast.LENGTH_LONG).show();
				}

			}

		});
	}

	private void inintviews() {
		menbergrade = (TextView) findViewById(R.id.menbergrade);
		number = (TextView) findViewById(R.id.number);
		menbergrade.setText(preferences.getString("gradeName", ""));
		number.setText("会员编号：" + preferences.getString("number", ""));

		modifyinformation = (TextView) findViewById(R.id.modifyinformation);
		cartnumber = (TextView) findViewById(R.id.cartnumber);
		postalparceorder = (TextView) findViewById(R.id.postalparceorder);
		shoppingcart = (RelativeLayout) findViewById(R.id.shoppingcart);
		integralaudit=(RelativeLayout) findViewById(R.id.integralaudit);
		passwordmodification = (TextView) findViewById(R.id.passwordmodification);
		exist = (TextView) findViewById(R.id.exist);
		accountinformation = (TextView) findViewById(R.id.accountinformation);
		myredenvelope = (TextView) findViewById(R.id.myredenvelope);
		iwanttorecharge = (TextView) findViewById(R.id.iwanttorecharge);
		rechargemanagement = (TextView) findViewById(R.id.rechargemanagement);
		myorder = (TextView) findViewById(R.id.myorder);
		listofwinners = (TextView) findViewById(R.id.listofwinners);
		addressmanagement = (TextView) findViewById(R.id.addressmanagement);
		transfervouchers = (TextView) findViewById(R.id.transfervouchers);
		seniortransfervouchers = (TextView) findViewById(R.id.seniortransfervouchers);
		voucherstransferrecords = (TextView) findViewById(R.id.voucherstransferrecords);
		mymember = (TextView) findViewById(R.id.mymember);
		membershipquery = (TextView) findViewById(R.id.membershipquery);
		express100query = (TextView) findViewById(R.id.express100query);
		postalparcelinquiry = (TextView) findViewById(R.id.postalparcelinquiry);
		servicestoreinformation = (TextView) findViewById(R.id.servicestoreinformation);
		applicationintegration = (TextView) findViewById(R.id.applicationintegration);
		integralapplicationrecord = (TextView) findViewById(R.id.integralapplicationrecord);

		modifyinformation.setOnClickListener(this);
		shoppingcart.setOnClickListener(this);
		integralaudit.setOnClickListener(this);
		passwordmodification.setOnClickListener(this);
		exist.setOnClickListener(this);
		accountinformation.setOnClickListener(this);
		myredenvelope.setOnClickListener(this);
		iwanttorecharge.setOnClickListener(this);
		rechargemanagement.setOnClickListener(this);
		myorder.setOnClickListener(this);
		listofwinners.setOnClickListener(this);
		addressmanagement.setOnClickListener(this);
		transfervouchers.setOnClickListener(this);
		seniortransfervouchers.setOnClickListener(this);
		voucherstransferrecords.setOnClickListener(this);
		mymember.setOnClickListener(this);
		membershipquery.setOnClickListener(this);
		express100query.setOnClickListener(this);
		postalparcelinquiry.setOnClickListener(this);
		servicestoreinformation.setOnClickListener(this);
		applicationintegration.setOnClickListener(this);
		integralapplicationrecord.setOnClickListener(this);
		postalparceorder.setOnClickListener(this);

	}

	private void getImageUrl() {
		List<String> urlList = new ArrayList<String>();
		List<String> urlList1 = new ArrayList<String>();
		List<String> urlList2 = new ArrayList<String>();

		// Each advertisement adds exactly one entry to each of the three lists, keeping index i
		// aligned across URL, link and title.
		for (int i = 0; i < list.size(); i++) {
			Advertisement advertisement = list.get(i);
			String simg = "http://images.example/"
					+ advertisement.picture;
			urlList.add(simg);
			urlList1.add(advertisement.url);
			urlList2.add(advertisement.title);
		}
		imageUrls = urlList.toArray(new String[urlList.size()]);
		imageContent = urlList1.toArray(new String[urlList1.size()]);
		imageTitle = urlList2.toArray(new String[urlList2.size()]);
		getAdvertisementData();
	}

	protected void getAdvertisementData() {
		// The shared ImageLoader is configured before initialize builds the ad views.
		configImageLoader();
		initialize();
	}

	@SuppressLint("NewApi")
	private void initialize() {
		// With no ad URLs the method returns before the pager fragment is looked up, so the pager
		// gets no data.
		if (imageUrls == null || imageUrls.length < 1) {
			return;
		}
		// The pager is fed one more view at each end than there are ads: a copy of the last ad
		// goes first and a copy of the first goes last. With three ads A, B, C the views run C, A,
		// B, C, A, five in all, while infos keeps the three.
		infos = new ArrayList<ADInfo>();
		views = new ArrayList<ImageView>();
		cycleViewPager = (CycleViewPager) getFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);

		// imageContent and imageTitle are read at the same index as imageUrls; getImageUrl fills
		// all three in one loop, so their lengths match.
		for (int i = 0; i < imageUrls.length; i++) {
			ADInfo info = new ADInfo();
			info.setUrl(imageUrls[i]);
			info.setContent(imageContent[i]);
			info.setType(imageTitle[i]);
			infos.add(info);
		}

		// 将最后一个ImageView添加进来
		views.add(ViewFactory.getImageView(this, infos.get(infos.size() - 1)
				.getUrl()));
		for (int i = 0; i < infos.size(); i++) {
			views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
		}
		// 将第一个ImageView添加进来
		views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));

		// 设置循环，在调用setData方法前调用
		cycleViewPager.setCycle(true);

		// Views and infos differ in length by two, and setCycle must already be true here so the
		// pager reads the extra views as the wrap-around copies.
		cycleViewPager.setData(views, infos, mAdCycleViewListener);
		// 设置轮播
		cycleViewPager.setWheel(true);

		// 设置轮播时间
		cycleViewPager.setTime(5000);
		// 设置圆点指示图标组居中显示
		cycleViewPager.setIndicatorCenter();
	}

	private void configImageLoader() {
		// 初始化ImageLoader
		@SuppressWarnings("deprecation")
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.bar) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.bar2) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.bar_egg) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.build(); // 创建配置过得DisplayImageOption对象

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.defaultDisplayImageOptions(options)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.modifyinformation:// 修改资料
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(),
					ModifyInformationActivity.class);
			startActivity(intent);
			break;
		case R.id.passwordmodification:// 密码修改
			Intent intentpwd = new Intent();
			intentpwd.setClass(getApplicationContext(),
					PasswordModificationActivity.class);
			startActivity(intentpwd);
			break;
		case R.id.exist:// 退出
			// Push is turned off and isLogin cleared before the dialog is answered. After a cancel
			// the stored id stays, and the next checkLogin sets isLogin back to true from it.
			IsPush.unPush(preferences, getApplicationContext());
			isLogin = false;
			final CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setMessage("您确定退出吗？");
			builder.setTitle("系统提示");
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Logging out blanks every stored session field and resets the four
							// menu flags to 0. Clearing url makes later requests from this screen
							// anonymous, and "is" is set to "bb" rather than to an empty string.
							SharedPreferences.Editor edit = preferences.edit();
							edit.putString("id", "");
							edit.putString("number", "");
							edit.putString("isSame", "");
							edit.putString("is", "bb");
							edit.putString("customerId", "");
							edit.putString("bankAccountName", "");
							edit.putString("bankName", "");
							edit.putString("bankAccount", "");
							edit.putString("bankAddressProvince", "");
							edit.putString("bankAddressCity", "");
							edit.putString("bankAddressHometown", "");
							edit.putString("bankAddress", "");
							edit.putString("expressUrl", "");
							edit.putString("shareUrl", "");
							edit.putString("weixinPicture", "");
							edit.putString("appPicture", "");
							edit.putString("url", "");
							edit.putString("gradeName", "");
							edit.putInt("allowViewMenu_IndustryCluster", 0);
							edit.putInt("allowViewMenu_mldzCashCoupon", 0);
							edit.putInt("allowViewMenu_mldzCashCouponAdvance", 0);
							edit.putInt("allowViewMenu_auditMgpIntegral", 0);
							edit.commit();
							Intent intent = new Intent();
		 					intent.setClass(getApplicationContext(),
		 							LoginActivity.class);
		 					// Request code 1 brings the login result back to onActivityResult.
		 					startActivityForResult(intent, 1);
							dialog.dismiss();

						}
					});
			builder.setNegativeButton("取消",
					new android.content.DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog,
								int whichButton) {

							dialog.dismiss();

						}
					});
			builder.create().show();

			break;
		case R.id.accountinformation:// 账户信息
			Intent AF = new Intent();
			AF.setClass(getApplicationContext(),
					AccountInformationActivity.class);
			startActivity(AF);
			break;
		case R.id.myredenvelope:// 我的红包

			// The stored url token is passed as mtoken, so it is empty once the user has logged
			// out.
			String urlmre = ARLConfig.redPapert + "?mtoken="
					+ preferences.getString("url", "");
			Intent mde = new Intent();
			mde.putExtra("url", urlmre);
			mde.putExtra("title", "我的红包");
			mde.setClass(getApplicationContext(), WebViewActivity.class);
			startActivity(mde);
			break;
		case R.id.iwanttorecharge:// 我要充值
			Intent ic = new Intent();
			ic.setClass(getApplicationContext(), IWantToreChargeActivity.class);
			startActivity(ic);
			break;
		case R.id.rechargemanagement:// 充值管理
			Intent rm = new Intent();
			rm.setClass(getApplicationContext(), RechargeManagementActivity.class);
			startActivity(rm);
			break;
		case R.id.shoppingcart:// 购物车
			// The cart is the only entry here that checks login before opening.
			if (isLogin) {
				Intent sc = new Intent();
				sc.setClass(getApplicationContext(), CartActivity.class);
				startActivity(sc);
			} else {
				checkLogin();
			}
			break;
		case R.id.myorder:// 我的订单
			Intent mo = new Intent();
			mo.setClass(getApplicationContext(), OrderDesignActivity.class);
			startActivity(mo);
			break;
		case R.id.listofwinners:// 中奖清单
			Intent lw = new Intent();
			lw.setClass(getApplicationContext(), ListOfwinnersActivity.class);
			startActivity(lw);
			break;
		case R.id.addressmanagement:// 地址管理
			Intent am = new Intent();
			am.setClass(getApplicationContext(),
					AddressManagementActivity.class);
			startActivity(am);
			break;
		case R.id.transfervouchers:// 互助转赠
			Intent tf = new Intent();
			// Both voucher entries open the same activity; type 0 selects ordinary transfer and
			// type 1 the senior one.
			tf.putExtra("type", 0);
			tf.setClass(getApplicationContext(), TransFervouchersActivity.class);
			startActivity(tf);
			break;
		case R.id.seniortransfervouchers:// 高级互助券转赠
			Intent sf = new Intent();
			sf.putExtra("type", 1);
			sf.setClass(getApplicationContext(), TransFervouchersActivity.class);
			startActivity(sf);
			break;
		case R.id.voucherstransferrecords:// 转赠记录
			Intent vsfc = new Intent();
			vsfc.setClass(getApplicationContext(),
					VouchersTransferRecordsActivity.class);
			startActivity(vsfc);
			break;
		case R.id.mymember:// 我的会员
			Intent mm = new Intent();
			mm.setClass(getApplicationContext(), MyMenberActivity.class);
			startActivity(mm);
			break;
		case R.id.membershipquery:// 会员查询
			Intent mq = new Intent();
			mq.setClass(getApplicationContext(), MyMenberActivity.class);
			startActivity(mq);
			break;
		case R.id.express100query:// 快递100查询
			String url = ARLConfig.kuaidi100;
			Intent eq = new Intent();
			eq.putExtra("url", url);
			eq.putExtra("title", "快递100");
			eq.setClass(getApplicationContext(), WebViewActivity.class);
			startActivity(eq);

			break;
		case R.id.postalparcelinquiry:// 邮政小包查询
			// expressUrl comes from preferences and is blanked on logout, so the web view then
			// gets an empty URL.
			String urlpl = preferences.getString("expressUrl", "");
			Intent pl = new Intent();
			pl.putExtra("url", urlpl);
			pl.putExtra("title", "邮政小包查询");
			pl.setClass(getApplicationContext(), WebViewActivity.class);
			startActivity(pl);
			break;
		case R.id.postalparceorder:// 邮政小包订单
			Intent iars = new Intent();
			// The "pay" extra of "2" is what separates this entry from myorder, which opens the
			// same activity with no extra.
			iars.putExtra("pay", "2");
			iars.setClass(getApplicationContext(), OrderDesignActivity.class);
			startActivity(iars);
			break;
		case R.id.servicestoreinformation:// 服务店信息
			Intent ssi = new Intent();
			ssi.setClass(getApplicationContext(),
					ServiceStoreInfrmationActivity.class);
			startActivity(ssi);
			break;
		case R.id.applicationintegration:// 申请积分
			Intent ai = new Intent();
			ai.setClass(getApplicationContext(),
					ShopApplicationIntegrationActivity.class);
			startActivity(ai);
			break;
		case R.id.integralapplicationrecord:// 积分申请记录
			Intent iar = new Intent();
			iar.setClass(getApplicationContext(),
					IntegralApplicationRecordActivity.class);
			startActivity(iar);
			break;
		case R.id.integralaudit:// 积分审核
			Intent ia = new Intent();
			ia.setClass(getApplicationContext(), IntegralAuditActivity.class);
			startActivity(ia);
			break;
		default:
			break;
		}

	}

	/**
	 * Returns true only when a non-empty id is stored. Otherwise it shows the dialog and returns
	 * at once without waiting for the answer, so the caller gets the current isLogin, normally
	 * false.
	 */
	private Boolean checkLogin() {
		if (preferences.getString("id", "") != null
				&& !preferences.getString("id", "").equals("")) {
			isLogin = true;
		} else {
			final CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setMessage("立即去登录？");
			builder.setTitle("您还没登录");
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent();
							intent.setClass(MemberActivity.this,
									LoginActivity.class);
							startActivityForResult(intent, 1);
							dialog.dismiss();
						}
					});
			builder.setNegativeButton("取消",
					new android.content.DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog,
								int whichButton) {
							dialog.dismiss();
							isLogin = false;
						}
					});
			builder.create().show();

		}
		return isLogin;

	}

	public void showdialog() {
		final CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setMessage("是否退出？");
		builder.setTitle("提示");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Killing the process ends the app at once, with no further lifecycle
						// callbacks for this or any other activity.
						android.os.Process.killProcess(android.os.Process
								.myPid());
					}
				});
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

}
