package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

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
import com.quatetix.app.tools.MyGridView;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.view.CycleViewPager;
import com.quatetix.app.wxapi.CartActivity;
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

/**
 * 
 * 品质商城详情界面
 */
public class QualityDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private SharedPreferences preferences;

	private List<GoodsDetaill> list = new ArrayList<GoodsDetaill>();

	private int[] imgIdArray = { R.drawable.default_image,
			R.drawable.default_image, R.drawable.default_image };
	private List<ImageView> views;
	private List<ADInfo> infos;
	private MyGridView colour, sizegridview;
	private ScrollView scrollview;
	// 标题
	private TextView name;
	// 销售价
	private TextView price;
	// 市场价
	private TextView marketPrice;
	// 货物剩余
	private TextView stock;
	private TextView discount;
	private ImageView reline_ImageView;
	private String[] imageUrls = null;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	

	// 减
	private TextView reduce;
	// 加
	private TextView add;
	// 计数
	private TextView counttext;

	// 预览图片的listview
	private MyListView myListView;

	private CycleViewPager cycleViewPager;

	private MyListView listView;

	private DisplayImageOptions options;

	private LinearLayout color_lin,size_lin;

	private TextView kefu, addcart, share, buy;

	private TwitterRestClient client = null;

	private String productId = "-1";//nid

	private int count = 1;// 商品数量
	private List<PicturesClass> picStrings = new ArrayList<PicturesClass>();
	// 图片path地址集合
	private List<PicturesClass> picStringss = new ArrayList<PicturesClass>();
	// 图片url地址集合
	private List<String> pic = new ArrayList<String>();

	private WebView webView;
	// 颜色
	private List<Rule> rules = new ArrayList<Rule>();

	private List<Rule> sizes = new ArrayList<Rule>();
	// 字符串 属性,颜色
	private String ruleString = "";
	// 字符串 尺寸
	private String sizeString = "";

	// 商品详情
	private String url;

	private String memberID = "";

	private GoodsDetaill goodsDetaill;

	private ListView mListView;

	private LinkedList<String> mListItems;

	private RuleAdapter adapters;

	private String urll = null;

	private String superMarketId = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_productdetail);
		// The "LoginInfo" preferences supply the member id and the "url" value used to sign
		// requests.
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		// Any of these three extras may be absent. A null productId or a null urll each changes
		// the request getData sends.
		productId = getIntent().getStringExtra("productId");
		urll = getIntent().getStringExtra("urll");
		superMarketId = getIntent().getStringExtra("superMarketId");
		Log.e("详情页的superid", superMarketId + "");
		memberID = preferences.getString("id", "");
		inintviews();
		getData();
	}

	private void getData() {
		// LoadingActivity is shown while the request runs. Every callback path finishes it through
		// its static loadingActivity reference.
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(QualityDetailActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url2 = preferences.getString("url", "");
		// The secret is the MD5 of ARLConfig.key followed by the stored "url" preference. When
		// that preference is empty, the request goes out with empty memberId and appSecret.
		String key = ARLConfig.key + url2;
		String secret = Mybean.md5(key);
		if ("".equals(url2)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", secret);
			params.put("appKey", ARLConfig.appKey);
		}
		// The product is identified in one of two ways. Without an "urll" extra, productId goes as
		// nid. Otherwise nid is empty and urll is sent as url.
		if (urll == null) {
			params.put("nid", productId);
			params.put("url", "");
			Log.e("详情页nid", productId);
		} else {
			params.put("nid", "");
			params.put("url", urll);
		}
		String url = null;
		// The endpoint depends only on whether a productId extra was passed, not on urll.
		if (productId == null) {
			url = ARLConfig.productIntegralViewss;
		} else {
			url = ARLConfig.superMarketProductView;
		}

		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				String str = new String(responseBody);
				Log.e("result品质商城", str + "");
				JSONObject jsonObject = new JSONObject();
				ResponseDetailClass dclass = jsonObject.parseObject(str,
						new TypeReference<ResponseDetailClass>() {
						});
				String ErrorMessage = dclass.ErrorMessage;
				String rows = dclass.rows;// 商品信息
				String detailPictures = dclass.detailPictures;// 图片
																// path地址
				String propertys = dclass.propertys;// 规则 (颜色)
				String totalCount = dclass.totalCount;
				// totalCount arrives as a string. The product is shown only when it parses to a
				// number above zero. A non-numeric value makes parseInt throw inside this
				// callback.
				if (totalCount != null && Integer.parseInt(totalCount) > 0) {
					list = jsonObject.parseObject(rows,
							new TypeReference<List<GoodsDetaill>>() {
							});
					picStrings = jsonObject
							.parseObject(
									detailPictures,
									new TypeReference<List<PicturesClass>>() {
									});
					rules = jsonObject.parseObject(propertys,
							new TypeReference<List<Rule>>() {
							});

					LoadingActivity.loadingActivity.finish();
					setData();
				} else {
					Toast.makeText(getApplicationContext(), "" + ErrorMessage,
							Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});

	}

	protected void setData() {
		// Reached only after totalCount was above zero. Only the first entry of list is shown as
		// the product.
		goodsDetaill = list.get(0);
		// "0" selects the tip_th_n image, and any other value selects tip_th_y.
		if (goodsDetaill.isSupportRefund.equals("0")) {
			reline_ImageView.setBackgroundResource(R.drawable.tip_th_n);
		} else {
			reline_ImageView.setBackgroundResource(R.drawable.tip_th_y);
		}

		// stock may arrive as the literal text "null", which is shown as 0 left in stock.
		if (goodsDetaill.stock.equals("null")) {

			discount.setText("剩余库存：" + 0 + "件");
		} else {
			discount.setText("剩余库存：" + goodsDetaill.stock + "件");
		}

		marketPrice.setText("￥" + goodsDetaill.marketPrice);
		price.setText("￥" + goodsDetaill.price);
		name.setText("" + goodsDetaill.name);

		if (rules != null && rules.size() > 0) {
			colour.setSelector(new ColorDrawable(0));
			final RuleAdapter adapter = new RuleAdapter(rules,
					context, "color");
			colour.setAdapter(adapter);
			JSONObject jb = new JSONObject();
			// Sizes first come from the first colour's childs, a JSON string holding that colour's
			// nested Rule list.
			if (rules.get(0).childs != null) {
				sizes = jb.parseObject(rules.get(0).childs,
						new TypeReference<List<Rule>>() {
						});
			}

			if (sizes != null && sizes.size() > 0) {
				sizegridview.setSelector(new ColorDrawable(0));
				adapters = new RuleAdapter(sizes,
						context, "size");
				sizegridview.setAdapter(adapters);
				sizegridview
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								// The chosen size id is what addCart sends as
								// productPropertyStockIds.
								sizeString = sizes.get(position).id;
								adapters.setSeclection(position);
								adapters.notifyDataSetChanged();
							}
						});

			}
			colour.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Picking a colour rebuilds the size grid from that colour's childs, with a
					// fresh adapter and listener (an empty grid when it has no sizes), and drops
					// the size picked under another colour.
					ruleString = rules.get(position).id;
					sizeString = "";
					adapter.setSeclection(position);
					adapter.notifyDataSetChanged();
					JSONObject jb = new JSONObject();
					if (rules.get(position).childs != null) {
						sizes = jb.parseObject(rules.get(position).childs,
								new TypeReference<List<Rule>>() {
								});
					}
					if (sizes != null && sizes.size() > 0) {
						sizegridview.setSelector(new ColorDrawable(0));
						adapters = new RuleAdapter(sizes,
								context, "size");
						sizegridview.setAdapter(adapters);
						sizegridview
								.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent,
											View view, int position, long id) {
										sizeString = sizes.get(position).id;
										adapters.setSeclection(position);
										adapters.notifyDataSetChanged();
									}
								});

					} else {
						sizegridview.setAdapter(null);
					}
				}
			});
		} else {
			color_lin.setVisibility(View.GONE);
			size_lin.setVisibility(View.GONE);
		}

		if (picStrings != null && picStrings.size() > 0) {
			getAdvertisementData();
			for (int i = 0; i < picStrings.size(); i++) {
				// Server picture paths are relative, so the image host is prefixed. Entries append
				// to picStringss, which is passed whole to PhotoShowActivity on any tap.
				PicturesClass picturesClass = new PicturesClass();
				picturesClass.path = "http://image.mall.example:9898"
						+ picStrings.get(i).path;
				picStringss.add(picturesClass);
			}
			PhotoAdapter adapter = new PhotoAdapter(picStringss,
					QualityDetailActivity.this);
			myListView.setAdapter(adapter);
			myListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,
								int arg2, long arg3) {
							Intent intent = new Intent();
							intent.putExtra("list", (Serializable) picStringss);
							intent.setClass(getApplicationContext(),
									PhotoShowActivity.class);
							startActivity(intent);
						}
					});
		} else {
			getAdvertisementData();
		}

		if (goodsDetaill.content != null) {
			scrollview.smoothScrollTo(0, 0);
			// content carries URL-encoded HTML. It is decoded with the platform default charset
			// and rendered with no base URL and JavaScript off.
			url = URLDecoder.decode(goodsDetaill.content);
			Log.e("url", url);

			webView = (WebView) findViewById(R.id.webview);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.setWebViewClient(new SampleWebViewClient());
			WebSettings settings = webView.getSettings();
			webView.getSettings().setUseWideViewPort(false);
			webView.getSettings().setLoadWithOverviewMode(false);
			webView.getSettings().setAllowFileAccess(false);
			webView.getSettings().setDomStorageEnabled(false);
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
		}

	}

	private void inintviews() {
		scrollview = (ScrollView) findViewById(R.id.scrollview);
		color_lin = (LinearLayout) findViewById(R.id.color_lin);
		size_lin = (LinearLayout) findViewById(R.id.size_lin);
		reline_ImageView = (ImageView) findViewById(R.id.reline_ImageView);
		myListView = (MyListView) findViewById(R.id.photo_listview);
		colour = (MyGridView) findViewById(R.id.colour);
		sizegridview = (MyGridView) findViewById(R.id.size);

		stock = (TextView) findViewById(R.id.stock);
		discount = (TextView) findViewById(R.id.discount);
		marketPrice = (TextView) findViewById(R.id.marketPrice);
		// setFlags replaces the paint's flags with strike-through, so the market price shows
		// crossed out beside the sale price.
		marketPrice.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG);
		price = (TextView) findViewById(R.id.price);
		name = (TextView) findViewById(R.id.name);

		reduce = (TextView) findViewById(R.id.reduce);
		counttext = (TextView) findViewById(R.id.count);
		add = (TextView) findViewById(R.id.add);
		counttext.setText(count + "");

		reduce.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The quantity never drops below 1.
				if (count > 1) {
					count = count - 1;
					counttext.setText(count + "");
				}

			}
		});

		add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				count = count + 1;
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
	}

	@SuppressWarnings("deprecation")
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
			// An empty memberID means not logged in. It is read once, in onCreate.
			if (memberID.equals("")) {
				Toast.makeText(getApplicationContext(), "请登录后在操作", Toast.LENGTH_LONG)
						.show();
			} else {
				// This button only opens the cart screen, passing superMarketId when present.
				// Adding to the cart goes through buy.
				Intent inten = new Intent();
				if (superMarketId != null) {
					inten.putExtra("superMarketId", superMarketId);
					Log.e("查看购物车", superMarketId + "");
				}
				inten.setClass(getApplicationContext(), CartActivity.class);
				startActivity(inten);
			}

			break;
		case R.id.share:
			showShare();
			break;
		case R.id.buy:
			if (memberID.equals("")) {
				Toast.makeText(getApplicationContext(), "请登录后在操作", Toast.LENGTH_LONG)
						.show();
			} else {
				// When the product has colour rules, buying needs a chosen size. A product without
				// rules buys with an empty productPropertyStockIds.
				if (rules != null && rules.size() > 0 && sizeString.equals("")) {
					showTaost("请选择颜色和尺码");
					return;
				}
				addCart();
			}
			break;
		default:
			break;
		}

	}

	private void showShare() {
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setTitle("示例互联产业集群");
		oks.setTitleUrl("http://www.mall.example/");
		oks.setText("示例互联网产业集群");
		oks.setImageUrl("http://www.mall.example/front/wap/images/logo.png");
		oks.setUrl("http://www.mall.example/");
		oks.setComment("示例互联网产业集群");
		oks.setSite(preferences.getString("shareUrl",
				"http://www.mall.example/"));
		oks.setSiteUrl("http://www.mall.example/");
		oks.show(this);
	}

	private class SampleWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loadUrl keeps followed links inside this WebView instead of
			// handing them to another app.
			view.loadUrl(url);
			return true;
		}
	}

	/**
	 * Adds count units of the first product in list to the cart with a GET request, then opens the
	 * cart screen on success.
	 */
	private void addCart() {
		Intent inte = new Intent();
		inte.putExtra("name", "立即购买");
		inte.setClass(QualityDetailActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url2 = preferences.getString("url", "");
		String key = ARLConfig.key + url2;
		String secret = Mybean.md5(key);
		if ("".equals(url2)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", secret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("integralType", "");
		if (superMarketId != null) {
			params.put("superMarketId", superMarketId);
			Log.e("addcart superid", superMarketId + "");
		}

		params.put("productId", list.get(0).productId);
		params.put("count", count);
		params.put("productPropertyStockIds", sizeString);
		Log.e("productPropertyStockIds", sizeString + "");
		String url = ARLConfig.cartAdd;
		client.get(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				String str = new String(responseBody);
				Log.e("result购买", str + "");
				JSONObject jsonObject = new JSONObject();
				ResponseListClass dclass = jsonObject.parseObject(str,
						new TypeReference<ResponseListClass>() {
						});
				String ErrorMessage = dclass.error;
				String rows = dclass.data;
				String totalCount = dclass.count;
				// Success means count parses to a number above zero. Otherwise the server's error
				// text is shown.
				if (totalCount != null && Integer.parseInt(totalCount) > 0) {
					Intent inten = new Intent();
					if (superMarketId != null) {
						inten.putExtra("superMarketId", superMarketId);
						Log.e("超市购买super", superMarketId + "");
					}
					inten.setClass(getApplicationContext(), CartActivity.class);
					startActivity(inten);
					LoadingActivity.loadingActivity.finish();

				} else {
					Toast.makeText(getApplicationContext(), "" + ErrorMessage,
							Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});

	}

	/**
	 * 轮播广告
	 */
	protected void getAdvertisementData() {
		configImageLoader();
		// Called from both branches of setData, so the banner is built whether or not detail
		// pictures arrived.
		initialize();
	}

	@SuppressLint("NewApi")
	private void initialize() {
		if (picStrings.size() > 0) {
			for (int i = 0; i < picStrings.size(); i++) {
				pic.add("http://image.mall.example:9898"
						+ picStrings.get(i).path);
			}
			imageUrls = pic.toArray(new String[pic.size()]);
		} else {
			// Without detail pictures, the banner falls back to the thumbnail of each product in
			// list.
			for (int i = 0; i < list.size(); i++) {
				pic.add("http://image.mall.example:9898"
						+ list.get(i).thumbnail);
			}
			imageUrls = pic.toArray(new String[pic.size()]);
			Log.e("url_图片地址", pic.get(0).toString());
		}

		if (imageUrls == null || imageUrls.length < 1) {
			return;
		}
		infos = new ArrayList<ADInfo>();
		views = new ArrayList<ImageView>();

		cycleViewPager = (CycleViewPager) getFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);
		// infos gets one entry per URL, and views, built below, is padded for wrap-around: a copy
		// of the last image goes first and a copy of the first goes last. So 3 URLs a, b, c give 5
		// views c, a, b, c, a, while infos keeps the 3 originals.
		for (int i = 0; i < imageUrls.length; i++) {
			ADInfo info = new ADInfo();
			info.setUrl(imageUrls[i]);

			infos.add(info);
		}

		// 将最后一个ImageView添加进来
		views.add(ViewFactory.getImageView(this,
				infos.get(infos.size() - 1).getUrl()));

		for (int i = 0; i < infos.size(); i++) {
			views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
		}

		views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));

		// 在加载数据前设置是否循环
		cycleViewPager.setCycle(true);
		cycleViewPager.setData(views, infos, mAdCycleViewListener);
		// 设置轮播
		cycleViewPager.setWheel(true);
		// 设置轮播时间
		cycleViewPager.setTime(5000);
		cycleViewPager.setIndicatorCenter();
	}

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
			if (cycleViewPager.isCycle()) {
				// When cycling, views carries one extra leading copy, so subtracting 1 maps a page
				// position back to its index in infos. With views c, a, b, c, a, page 1 becomes
				// info 0.
				position = position - 1;

			}
		}

	};

	/**
	 * 配置ImageLoder
	 */
	private void configImageLoader() {
		// 初始化ImageLoader
		@SuppressWarnings("deprecation")
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.default_image).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// ImageLoader is a process-wide singleton, and once initialised it keeps its first
		// configuration. LIFO loads the most recently requested images first. Worker threads run
		// at NORM_PRIORITY - 2, that is 3.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).defaultDisplayImageOptions(options)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}
}
