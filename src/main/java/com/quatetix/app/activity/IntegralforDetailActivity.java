package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.PhotoAdapter;
import com.quatetix.app.adapter.RuleAdapter;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.GoodsDetaill;
import com.quatetix.app.beans.PicturesClass;
import com.quatetix.app.beans.ResponseDetailClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.Rule;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.ViewFactory;
import com.quatetix.app.tools.CustomDialog;
import com.quatetix.app.tools.MyGridView;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.view.CycleViewPager;
import com.quatetix.app.wxapi.InteralforCartActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;

public class IntegralforDetailActivity extends BaseActivity implements
		OnClickListener {

	private TextView kefu, addcart, share, buy, stock, discount, price,
			marketPrice, name, postage, reduce, counttext, add;

	private MyListView listView;
	private ListView mListView;
	private LinkedList<String> mListItems;
	private SharedPreferences preferences;
	private List<GoodsDetaill> list = new ArrayList<GoodsDetaill>();
	private MyGridView colour, sizegridview;
	private MyListView myListView;
	private GoodsDetaill goodsDetaill;
	// 轮播图
	private CycleViewPager cycleViewPager;
	private List<ImageView> views;
	private List<ADInfo> infos;
	private int[] imgIdArray = { R.drawable.default_image,
			R.drawable.default_image, R.drawable.default_image, };
	private String[] imageUrls = null;
	private DisplayImageOptions options;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private TwitterRestClient client = null;
	private int count = 1;
	private List<Rule> rules = new ArrayList<Rule>();
	private List<Rule> sizes = new ArrayList<Rule>();

	private String productId;
	private int ruleString = 1;
	private int sizeString = 1;
	private List<PicturesClass> picStrings = new ArrayList<PicturesClass>();
	private List<PicturesClass> picStringss = new ArrayList<PicturesClass>();
	private RuleAdapter adapters;

	private WebView webView;// html代码的显示控件
	private String url;

	private List<String> pic = new ArrayList<String>();
	private String my = "str";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integralfordetail);
		// LoginInfo holds the stored url, member id and shareUrl read in this screen.
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);

		// 异步网络请求初始化
		client = new TwitterRestClient();
		productId = getIntent().getStringExtra("product_Id");
		Log.e("product_Id", productId + "");

		// 接受详情看传的我的请求
		my = getIntent().getStringExtra("my");

		inintviews();
		getData();
	}

	private void getData() {
		// The loading screen is opened first; every response path below closes it through
		// LoadingActivity.loadingActivity.
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(IntegralforDetailActivity.this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		params.put("nid", productId);// 商品id

		// 获取授权码
		final String url = preferences.getString("url", "");
		// The request signature is the MD5 of ARLConfig.key followed by the stored url; when no
		// url is stored, memberId and appSecret are sent empty.
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);

		if ("".equals(url)) {
			params.put("memberId", "");// 用户id
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));// 用户id
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.productIntegralView, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] binaryData, Throwable error) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] binaryData) {
						String result = new String(binaryData);
						Log.e("result产品详情", result + "");
						JSONObject jsonObject = new JSONObject();
						ResponseDetailClass res = JSON.parseObject(result,
								new TypeReference<ResponseDetailClass>() {
								});

						String erroID = res.ErrorMessage;// 错误
						String data = res.rows;// 数据
						String pictureStrings = res.detailPictures;
						String rules = res.propertys;
						String status = res.totalCount;

						// A positive totalCount marks success; a non-numeric value makes parseInt
						// throw inside this callback, and the loading screen stays open.
						if (status != null && Integer.parseInt(status) > 0) {

							list = JSON.parseObject(data,
									new TypeReference<List<GoodsDetaill>>() {
									});
							picStrings = JSON
									.parseObject(
											pictureStrings,
											new TypeReference<List<PicturesClass>>() {
											});

							// The local variable rules shadows this field, so the parsed rule list
							// must be assigned through the outer instance.
							IntegralforDetailActivity.this.rules = JSON
									.parseObject(rules,
											new TypeReference<List<Rule>>() {
											});
							// setData runs before the loading screen is closed, so the page is
							// filled while the overlay is still shown.
							setData();
							LoadingActivity.loadingActivity.finish();
						}

						else {
							Toast.makeText(getApplicationContext(), erroID + "",
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}

					}
				});

	}

	protected void setData() {
		// Only the first row is shown; an empty rows array makes get(0) throw.
		goodsDetaill = list.get(0);
		// A negative stock hides the integral price text.
		if (Integer.parseInt(goodsDetaill.stock) < 0) {
			stock.setText("");
		} else {
			stock.setText(goodsDetaill.needIntegral + "分");
		}
		discount.setText("剩余库存：" + goodsDetaill.discount + "件");
		marketPrice.setText("￥" + goodsDetaill.marketPrice);
		price.setText("￥" + goodsDetaill.price);

		name.setText(goodsDetaill.name + "");
		postage.setText("邮费:￥0.0");

		if (rules != null && rules.size() > 0) {

			colour.setSelector(new ColorDrawable(Color.TRANSPARENT));
			final RuleAdapter adapter = new RuleAdapter(rules,
					context, "");
			colour.setAdapter(adapter);
			adapter.setSeclection(0);
			JSONObject jsonObject = new JSONObject();
			// The size grid starts with the children of the first rule, which matches the colour
			// selection set to 0 just above.
			sizes = JSON.parseObject(rules.get(0).childs,
					new TypeReference<List<Rule>>() {
					});

			sizegridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
			adapters = new RuleAdapter(sizes, context,
					"");
			sizegridview.setAdapter(adapters);
			adapters.setSeclection(0);
			sizegridview.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					adapters.setSeclection(arg2);
					adapters.notifyDataSetChanged();
				}
			});
			colour.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// Picking a colour rebuilds the size grid from that rule's childs and resets
					// the size selection to index 0.
					ruleString = arg2;
					adapter.setSeclection(arg2);
					adapter.notifyDataSetChanged();

					JSONObject jsonObject = new JSONObject();
					sizes = JSON.parseObject(rules.get(arg2).childs,
							new TypeReference<List<Rule>>() {
							});

					sizegridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
					adapters = new RuleAdapter(sizes,
							context, "");
					sizegridview.setAdapter(adapters);
					adapters.setSeclection(0);
					sizegridview.setOnItemClickListener(new OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> arg0,
								View arg1, int arg2, long arg3) {
							sizeString = arg2;
							adapters.setSeclection(arg2);
							adapters.notifyDataSetChanged();
						}
					});

				}
			});

		}

		if (picStrings != null && picStrings.size() > 0) {
			for (int i = 0; i < picStrings.size(); i++) {
				PicturesClass aClass = new PicturesClass();
				// Server picture paths are relative; the same image host prefix is also added in
				// initialize, so the two must stay in step.
				aClass.path = "http://image.shop.example:9898"
						+ picStrings.get(i).path;
				picStringss.add(aClass);
			}
			PhotoAdapter aAdapter = new PhotoAdapter(picStringss,
					IntegralforDetailActivity.this);
			myListView.setAdapter(aAdapter);
			myListView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Intent intent = new Intent();
					// The list is an ArrayList, which is Serializable, so the whole picture list
					// travels in the Intent.
					intent.putExtra("list", (Serializable) picStringss);
					intent.setClass(getApplicationContext(),
							PhotoShowActivity.class);
					startActivity(intent);
				}
			});

			// The carousel is only built when at least one picture exists.
			getAdvertisementData();

		}

		// The content field holds URL-encoded HTML; it is decoded and then loaded as inline data
		// with no base URL.
		url = URLDecoder.decode(goodsDetaill.content);
		Log.e("url", url);
		webView = (WebView) findViewById(R.id.webview);

		webView.getSettings().setJavaScriptEnabled(false);// 是否支持js

		webView.setWebViewClient(new SampleWebViewClient());
		/** 设置webview推荐使用的窗口 **/
		webView.getSettings().setUseWideViewPort(false);
		webView.getSettings().setLoadWithOverviewMode(false);

		/** 设置webkit是否可以访问file:// url **/
		webView.getSettings().setAllowFileAccess(false);

		webView.getSettings().setDomStorageEnabled(false);// 是否支持自定义的存储.默认是false
		webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
		
	}

	private void inintviews() {
		myListView = (MyListView) findViewById(R.id.photo_listview);
		colour = (MyGridView) findViewById(R.id.colour);
		sizegridview = (MyGridView) findViewById(R.id.size);
		stock = (TextView) findViewById(R.id.stock);
		discount = (TextView) findViewById(R.id.discount);
		marketPrice = (TextView) findViewById(R.id.marketPrice);
		// The market price is drawn struck through.
		marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		price = (TextView) findViewById(R.id.price);
		name = (TextView) findViewById(R.id.name);
		postage = (TextView) findViewById(R.id.postage);
		reduce = (TextView) findViewById(R.id.reduce);
		counttext = (TextView) findViewById(R.id.count);
		add = (TextView) findViewById(R.id.add);
		counttext.setText(count + "");
		reduce.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (count > 1) {

					counttext.setText(count + "");
				}

			}
		});
		add.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				counttext.setText(count + "");

			}
		});

		kefu = (TextView) findViewById(R.id.kefu);
		addcart = (TextView) findViewById(R.id.addcart);
		share = (TextView) findViewById(R.id.share);
		buy = (TextView) findViewById(R.id.buy);
		kefu.setOnClickListener(this);
		addcart.setOnClickListener(this);
		share.setOnClickListener(this);
		buy.setOnClickListener(this);
		// The caller must pass the "my" extra; "gift" shows the claim label, any other value the
		// exchange label.
		if (my.equals("gift")) {
			buy.setText("立即领取");
		} else {
			buy.setText("立即换购");

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.kefu:
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(),
					CustomerServiceActivity.class);
			startActivity(intent);
			break;
		case R.id.addcart:
			Intent inten = new Intent();
			inten.setClass(getApplicationContext(),
					InteralforCartActivity.class);
			startActivity(inten);

			break;
		case R.id.share:
			showShare();
			break;
		case R.id.buy:

			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			if (my.endsWith("gift")) {
				builder.setMessage("是否领取？");
			} else if (my.equals("integral")) {

				builder.setMessage("是否换购？");
			}

			builder.setTitle("提示");
			builder.setPositiveButton("是",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							addCart();
							dialog.dismiss();
						}
					});
			builder.setNegativeButton("否",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			builder.create().show();
			break;

		default:
			break;
		}
	}

	private void showShare() {
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		// 标题
		oks.setTitle("示例互联产业集群");
		// 标题的网络链接
		oks.setTitleUrl("http://www.shop.example/");
		// 分享文本
		oks.setText("示例互联网产业集群");
		// 分享网络图片
		oks.setImageUrl("http://www.shop.example/front/wap/images/logo.png");
		// 分享链接
		oks.setUrl("http://www.shop.example/");
		// 评论
		oks.setComment("示例互联网产业集群");
		// 分享此内容的网站名称
		oks.setSite(preferences.getString("shareUrl", "http://www.shop.example/"));
		// 分享此内容的网站地址
		oks.setSiteUrl("http://www.shop.example/");

		// 启动分享GUI
		oks.show(IntegralforDetailActivity.this);
	}

	/**
	 * 提交领取或换购申请
	 */
	private void addCart() {

		Intent inte = new Intent();
		inte.putExtra("name", "立即换购");
		inte.setClass(IntegralforDetailActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();

		final String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);

		if ("".equals(url)) {
			params.put("memberId", "");// 用户id
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));// 用户id
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		// The request always asks for one item, whatever the count view shows.
		params.put("buyCount", "1");

		if (productId != null) {
			Log.e("memberId_addcart", preferences.getString("id", ""));
			Log.e("productId_addcart", productId);
		}
		String newurl = ARLConfig.freeActivityApply;

		// Gifts send the row id to freeActivityApply; integral items send articleId to
		// productIntegralApply. Any other value of my goes to freeActivityApply with no productId.
		if (my.endsWith("gift")) {
			newurl = ARLConfig.freeActivityApply;
			Log.e("礼品中心", "22");

			params.put("productId", list.get(0).id);
		}else if(my.equals("integral")){
			
			newurl = ARLConfig.productIntegralApply;
			Log.e("积分换购", "111");
			params.put("productId", list.get(0).articleId);
		}


		client.get(newurl, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] binaryData, Throwable error) {
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] binaryData) {
				String result = new String(binaryData);
				Log.e("请求支付页的nid", result + "");
				JSONObject json = new JSONObject();
				ResponseListClass res = JSON.parseObject(result,
						new TypeReference<ResponseListClass>() {
						});
				String erroID = res.error;// 错误
				String data = res.data;// 数据
				String status = res.count;

				// A positive count means the apply succeeded; the value in the error field is then
				// forwarded to the cart screen as "nids".
				if (status != null && Integer.parseInt(status) > 0) {
					Intent inten = new Intent();
					inten.putExtra("nids", erroID);
					inten.setClass(getApplicationContext(),
							InteralforCartActivity.class);
					startActivity(inten);
					LoadingActivity.loadingActivity.finish();
				}

				else {
					Toast.makeText(getApplicationContext(), erroID + "",
							Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}

			}
		});
	}

	// 广告图轮播start
	protected void getAdvertisementData() {
		configImageLoader();
		initialize();
	}

	@SuppressLint("NewApi")
	private void initialize() {
		for (int i = 0; i < picStrings.size(); i++) {
			pic.add("http://image.shop.example:9898" + picStrings.get(i).path);
		}
		imageUrls = pic.toArray(new String[pic.size()]);
		Log.e("image", imageUrls[0]);
		if (imageUrls == null || imageUrls.length < 1) {
			return;
		}
		infos = new ArrayList<ADInfo>();
		views = new ArrayList<ImageView>();

		cycleViewPager = (CycleViewPager) getFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);

		for (int i = 0; i < imageUrls.length; i++) {

			ADInfo info = new ADInfo();
			info.setUrl(imageUrls[i]);
			infos.add(info);
		}
		// 将最后一个ImageView添加进来
		views.add(ViewFactory.getImageView(this,
				infos.get(infos.size() - 1).getUrl()));
		// views gets a copy of the last image first and of the first image last, so n images give
		// n + 2 pages; with 3 images the order is 3, 1, 2, 3, 1, which lets the pager wrap around.
		for (int i = 0; i < infos.size(); i++) {
			views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
		}
		// 将第一个ImageView添加进来
		views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));
		// 设置循环，在调用setData方法前调用
		cycleViewPager.setCycle(true);
		// 加载数据
		cycleViewPager.setData(views, infos, mAdCycleViewListener);
		// 设置轮播
		cycleViewPager.setWheel(true);

		// 设置轮播时间5000ms
		cycleViewPager.setTime(5000);
		// 设置圆点指示图标组居中显示
		cycleViewPager.setIndicatorCenter();
	}

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
			// In cycle mode page 0 is the padded copy of the last image, so the position is
			// shifted down by one to index infos.
			if (cycleViewPager.isCycle()) {
				position = position - 1;
			}

		}

	};

	private void configImageLoader() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.default_image).cacheInMemory(true)
				.cacheOnDisc(true).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.defaultDisplayImageOptions(options)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();

		ImageLoader.getInstance().init(config);
	}

	// 广告图轮播End

	private class SampleWebViewClient extends WebViewClient {
		/**
		 * Links clicked inside the description open in the same WebView; returning true keeps them
		 * out of an external browser.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);

			return true;
		}
	}
}
