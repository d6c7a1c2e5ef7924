package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.PhotoAdapter;
import com.quatetix.app.adapter.RuleAdapter;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.MyChilds;
import com.quatetix.app.beans.PicturesClass;
import com.quatetix.app.beans.ResponseDetailClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.Rule;
import com.quatetix.app.beans.SubIntegralDetaill;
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
 * Detail page for a subsidy/integral product: loads its data, images and properties, shows a
 * quantity picker and adds the item to the cart.
 */
public class SubIntegralDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private SharedPreferences preferences;
	private List<SubIntegralDetaill> list = new ArrayList<SubIntegralDetaill>();
	private int[] imgIdArray = { R.drawable.bar, R.drawable.bar2,
			R.drawable.bar_egg };
	private String[] imageUrls = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private SubIntegralDetaill goodsDetaill;
	private CycleViewPager cycleViewPager;
	private List<ImageView> views;
	private List<ADInfo> infos;
	private ScrollView in_scroll;
	private TwitterRestClient client = null;
	private TextView discount, marketPrice, price, name, share, buy, addcart,
			kefu;
	private MyListView listView;
	private WebView webView;
	private TextView stock;
	private TextView reduce, add, counttext;
	private MyListView myListView;
	private ListView mListView;
	private LinkedList<String> mListItems;
	private DisplayImageOptions options;
	private int count = 1;
	private List<PicturesClass> picStrings = new ArrayList<PicturesClass>();
	private List<PicturesClass> picStringss = new ArrayList<PicturesClass>();
	private List<String> pic = new ArrayList<String>();
	private List<Rule> rules = new ArrayList<Rule>();
	private List<Rule> sizes = new ArrayList<Rule>();
	private RuleAdapter adapters;
	private MyGridView colour;
	private MyGridView sizegridview;
	private int ruleString = 1;
	private int sizeString = 1;
	private List<MyChilds> childs = new ArrayList<MyChilds>();
	private String ids;
	private String productId;
	private String url;
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subintegraldetail);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		productId = getIntent().getStringExtra("productId");
		type = getIntent().getStringExtra("typ");
		// Concatenating "" logs the text "null" when no "typ" extra was given.
		Log.e("详情页type", type + "");
		inintviews();
		getData();
	}

	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(SubIntegralDetailActivity.this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		// This local url is the stored login value and shadows the url field, which later holds
		// the decoded HTML.
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String md5 = Mybean.md5(str);
		// With no stored url, memberId and appSecret are sent empty. Otherwise appSecret is the
		// md5 of ARLConfig.key followed by the stored url. appKey is sent either way.
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", md5);
			params.put("appKey", ARLConfig.appKey);
		}

		params.put("nid", productId);
		Log.e("productuid", productId);
		client.get(ARLConfig.subsidyIntegralView, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int arg0, Header[] arg1,
							byte[] arg2, Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {

						String result = new String(arg2);
						Log.e("result", result + "");
						JSONObject js = new JSONObject();
						ResponseDetailClass responseClass = JSONObject
								.parseObject(
										result,
										new TypeReference<ResponseDetailClass>() {
										});
						String message = responseClass.ErrorMessage;
						String data = responseClass.rows;
						String pictures = responseClass.detailPictures;
						String propertys = responseClass.propertys;
						String state = responseClass.totalCount;
						Log.e("propertys", propertys + "");
						// Only a totalCount above zero counts as success; any other value shows
						// the server's ErrorMessage instead.
						if (state != null && Integer.parseInt(state) > 0) {
								list = JSONObject
										.parseObject(
												data,
												new TypeReference<List<SubIntegralDetaill>>() {
												});
								picStrings = JSONObject
										.parseObject(
												pictures,
												new TypeReference<List<PicturesClass>>() {
												});
								// An empty JSON array means the product has no properties; ids is
								// then sent as an empty string when ordering.
								if (propertys.equals("[]")) {
									ids="";
								} else {
									rules = JSONObject
											.parseObject(
													propertys,
													new TypeReference<List<Rule>>() {
													});
									// Only the first rule's first child is used, and its id
									// becomes the productPropertyStockIds sent by addCart. This
									// branch needs at least one rule and one child.
									String str = rules.get(0).childs;
									Log.e("str", str);
									childs = JSONObject
											.parseObject(
													str,
													new TypeReference<List<MyChilds>>() {
													});
									Log.e("rules", rules.get(0).toString());
									
									ids=childs.get(0).id;
									Log.e("ids", ids);
								}

								in_scroll.smoothScrollTo(0, 0);

								setData();

								// Every outcome closes the LoadingActivity that getData opened
								// before the request.
								LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(),
									"" + message, Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				});

	}

	protected void setData() {
		// Runs only after totalCount was above zero, so the first entry is taken as the product
		// shown.
		goodsDetaill = list.get(0);
		stock.setText("");
		discount.setText("剩余库存：" + goodsDetaill.stock + "件");
		marketPrice.setText("￥" + goodsDetaill.marketPrice);
		price.setText("￥" + goodsDetaill.price);
		name.setText("" + goodsDetaill.name);
		if (picStrings != null && picStrings.size() > 0) {
			getAdvertisementData();
			// Each relative path gets the image host prefixed. getData runs once from onCreate, so
			// these lists fill once.
			for (int i = 0; i < picStrings.size(); i++) {
				PicturesClass picturesClass = new PicturesClass();
				picturesClass.path = "http://image.shop.example:9898"
						+ picStrings.get(i).path;
				picStringss.add(picturesClass);
			}
			PhotoAdapter photoAdapter = new PhotoAdapter(picStringss, this);
			myListView.setAdapter(photoAdapter);
			myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
		}

		// content arrives URL-encoded HTML. The one-argument decode turns '+' into a space and
		// uses the platform default charset.
		url = URLDecoder.decode(goodsDetaill.content);
		Log.e("url", url);
		webView = (WebView) findViewById(R.id.webview);
		// JavaScript, file access and DOM storage stay off; the content only needs to render in a
		// single column.
		webView.getSettings().setJavaScriptEnabled(false);

		webView.setWebViewClient(new SampleWebViewClient());
		webView.getSettings().setUseWideViewPort(false);
		webView.getSettings().setLoadWithOverviewMode(false);
		webView.getSettings().setAllowFileAccess(false);
		webView.getSettings().setDomStorageEnabled(false);
		webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// The page is inline HTML with a null base URL, so it has no origin of its own to resolve
		// relative links against.
		webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);

	}

	private void inintviews() {
		in_scroll = (ScrollView) findViewById(R.id.in_scroll);
		myListView = (MyListView) findViewById(R.id.photo_listview);
		colour = (MyGridView) findViewById(R.id.colour);
		sizegridview = (MyGridView) findViewById(R.id.size);
		stock = (TextView) findViewById(R.id.stock);

		discount = (TextView) findViewById(R.id.discount);
		marketPrice = (TextView) findViewById(R.id.marketPrice);
		// setFlags replaces all paint flags, not only adding the strike-through.
		marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		price = (TextView) findViewById(R.id.price);
		name = (TextView) findViewById(R.id.name);

		reduce = (TextView) findViewById(R.id.reduce);
		counttext = (TextView) findViewById(R.id.count);
		add = (TextView) findViewById(R.id.add);
		counttext.setText(count + "");
		reduce.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// count starts at 1 and never drops below 0. add has no upper limit, and the value
				// is sent as-is by addCart.
				if (count > 0) {
					count--;
					counttext.setText(count + "");
				}
			}
		});
		add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				count++;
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.kefu:
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(),
					CustomerServiceActivity.class);
			startActivity(intent);
			break;
		// This button only opens the cart; the cart add request is sent from the share button.
		case R.id.addcart:
			Intent inten = new Intent();
			// integralType is forwarded only when the launching intent carried "typ".
			if (type != null) {
				inten.putExtra("integralType", type);
			}
			inten.setClass(getApplicationContext(), CartActivity.class);
			startActivity(inten);
			break;
		case R.id.share:
			addCart();
			break;
		}
	}

	/**
	 * Adds the product with the current count, the preselected stock id and the type. A count
	 * above zero in the reply opens the cart; anything else shows the error. The loading screen is
	 * closed in every path.
	 */
	private void addCart() {
		Intent inte = new Intent();
		inte.putExtra("name", "立即购买");
		inte.setClass(SubIntegralDetailActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String md5 = Mybean.md5(str);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", md5);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("productId", productId);
		params.put("count", count);
		params.put("productPropertyStockIds", ids);
		params.put("integralType", type);
		client.get(ARLConfig.cartAdd, params, new AsyncHttpResponseHandler() {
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
				Log.e("产业集群兑换立即购买", result + "");
				JSONObject js = new JSONObject();
				ResponseListClass responseClass = JSONObject.parseObject(
						result, new TypeReference<ResponseListClass>() {
						});
				String message = responseClass.error;

				String data = responseClass.data;
				String state = responseClass.count;
				if (state != null && Integer.parseInt(state) > 0) {

					Intent inten = new Intent();
					if (type != null) {
						inten.putExtra("integralType", type);
					}
					inten.setClass(getApplicationContext(), CartActivity.class);
					startActivity(inten);
					LoadingActivity.loadingActivity.finish();
				} else {
					Toast.makeText(getApplicationContext(), "" + message,
							Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}

			}
		});

	}

	protected void getAdvertisementData() {
		configImageLoader();
		initialize();
	}

	@SuppressLint("NewApi")
	private void initialize() {

		// Builds the full image URLs again for the carousel, matching the ones given to the photo
		// list.
		for (int i = 0; i < picStrings.size(); i++) {
			pic.add("http://image.shop.example:9898" + picStrings.get(i).path);
		}
		imageUrls = pic.toArray(new String[pic.size()]);

		if (imageUrls != null && imageUrls.length >= 1) {

			infos = new ArrayList<ADInfo>();
			views = new ArrayList<ImageView>();

			cycleViewPager = (CycleViewPager) getFragmentManager()
					.findFragmentById(R.id.fragment_cycle_viewpager_content);

			// The view list holds n+2 pages: a copy of the last image first, then all n, then a
			// copy of the first, so the pager can wrap around. With 3 images a, b, c it becomes c,
			// a, b, c, a.
			for (int i = 0; i < imageUrls.length; i++) {
				ADInfo info = new ADInfo();
				info.setUrl(imageUrls[i]);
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

			// setData receives the padded views but the unpadded infos, which is why clicks need
			// the position shift.
			cycleViewPager.setData(views, infos, mAdCycleViewListener);
			// 设置轮播
			cycleViewPager.setWheel(true);

			// 设置轮播时间
			cycleViewPager.setTime(5000);
			// 设置圆点指示图标组居中显示
			cycleViewPager.setIndicatorCenter();
		}

	}

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
			// In cycle mode page 0 is the extra copy of the last image, so subtracting 1 maps the
			// position back onto infos.
			if (cycleViewPager.isCycle()) {
				position = position - 1;
			}

		}
	};

	/**
	 * Sets the global ImageLoader defaults. Missing, empty or failed images all show
	 * default_image, and results are cached in memory and on disk.
	 */
	private void configImageLoader() {

		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.default_image).cacheInMemory(true)
				.cacheOnDisc(true).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).defaultDisplayImageOptions(options)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Returning true after loadUrl keeps tapped links inside this WebView instead of handing them
	 * to another app.
	 */
	private class SampleWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
}
