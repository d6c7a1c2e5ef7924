package com.quatetix.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.activity.BaseActivity;
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.activity.QualityDetailActivity;
import com.quatetix.app.adapter.MarketAdapter;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.Advertisement;
import com.quatetix.app.beans.MarketBean;
import com.quatetix.app.beans.MarketListBean;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.ViewFactory;
import com.quatetix.app.tools.MyGridView;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.view.CycleViewPager;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 超市列表；
 */
public class MyMarkeyActivity extends BaseActivity implements
		PullToRefreshLayout.OnRefreshListener {
	private MyGridView gridview;
	private PullToRefreshLayout pulllayout;
	private String mid = null;
	private TextView title;
	private TwitterRestClient client = null;
	private List<MarketListBean> lists;
	private int startSize = 0;
	private int getCount = 20;
	private List<MarketListBean> list = new ArrayList<MarketListBean>();
	public Context context = null;
	private String supermarketId = "1";
	private String name;
	private List<Advertisement> picStrings = new ArrayList<Advertisement>();
	private String[] imageUrls = null;
	private String[] imageContent = null;
	private String[] imageTitle = null;
	private List<ImageView> views;// 图片轮播对象的布局；
	private List<ADInfo> infos;// 存储图片数据；
	private CycleViewPager cycleViewPager;
	private SharedPreferences preferences;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_markey);
		preferences = this.getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		mid = getIntent().getStringExtra("mid");
		// getStringExtra returns null when the extra is absent, which replaces the "1" default.
		supermarketId = getIntent().getStringExtra("supermarketId");
		name = getIntent().getStringExtra("name");
		Log.e("超市；列表也", supermarketId + "");
		context = this;
		initview();
		initdata(startSize);
		// The grid and banner requests run independently; either may finish first.
		getAdvertData();
	}

	// 获取广告信息 ；
	private void getAdvertData() {
		RequestParams params = new RequestParams();
		params.put("keyword", "品质商城");

		// An empty stored url sends empty memberId and appSecret; otherwise appSecret is
		// Mybean.md5 of ARLConfig.key followed by that url.
		String url = preferences.getString("url", "");
		String apc = ARLConfig.key + url;
		String appSecret = Mybean.md5(apc);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.bannerList, params, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				String res = new String(responseBody);
				Log.e("result", res + "");
				JSONObject jObject = new JSONObject();
				ResponseClass info = JSONObject.parseObject(res,
						new TypeReference<ResponseClass>() {
						});
				String message = info.ErrorMessage;// 接口返回的提示消息；
				String rows = info.rows;// 接口返回的json数据；
				String totalcount = info.totalCount;
				// 如果接口返回的totalCount大于0就解析json数据
				if (totalcount != null && Integer.parseInt(totalcount) > 0) {
					picStrings = JSONObject.parseObject(rows,
							new TypeReference<List<Advertisement>>() {
							});
					getImageUrl();
				} else {
					Toast.makeText(getApplicationContext(), message + "", 1)
							.show();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				Toast.makeText(getApplicationContext(), "网络连接失败!", 1).show();
			}

		});
	}

	// 获取图片连接
	private void getImageUrl() {
		List<String> strlist = new ArrayList<String>();
		List<String> urllist = new ArrayList<String>();
		List<String> titlelist = new ArrayList<String>();
		// Index i of imageUrls, imageContent and imageTitle comes from the same ad, so initialize
		// can read all three with one index.
		for (int i = 0; i < picStrings.size(); i++) {
			Advertisement first = picStrings.get(i);
			strlist.add("http://cdn.example/" + first.picture);
			urllist.add(first.url);
			titlelist.add(first.title);
		}
		imageUrls = strlist.toArray(new String[strlist.size()]);
		imageContent = urllist.toArray(new String[urllist.size()]);
		imageTitle = titlelist.toArray(new String[titlelist.size()]);

		getAdvertisementData();
	}

	/**
	 * 获取广告信息；
	 */
	protected void getAdvertisementData() {

		configImageLoader();
		initialize();
	}

	private void configImageLoader() {
		// 初始化ImageLoader
		@SuppressWarnings("deprecation")
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_image) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.default_image) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.default_image) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.build();
		// LIFO loads the most recently requested images first; only one size per image URL is kept
		// in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).defaultDisplayImageOptions(options)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		// ImageLoader keeps its first configuration; later init calls, one per banner response,
		// leave it unchanged.
		ImageLoader.getInstance().init(config);
	}

	@SuppressLint("NewApi")
	private void initialize() {
		// Stops on an empty banner list; without this, infos.get(infos.size() - 1) below would
		// throw on an empty list.
		if (imageUrls == null || imageUrls.length < 1) {
			return;
		}

		views = new ArrayList<ImageView>();

		infos = new ArrayList<ADInfo>();
		cycleViewPager = (CycleViewPager) getFragmentManager()
				.findFragmentById(R.id.viewpager_content_market);

		// 存储广告数据
		for (int i = 0; i < imageUrls.length; i++) {

			ADInfo info = new ADInfo();
			info.setUrl(imageUrls[i]);
			info.setContent(imageContent[i]);
			info.setType(imageTitle[i]);
			infos.add(info);
		}
		// 将第一个ImageView添加进来
		views.add(ViewFactory.getImageView(this,
				infos.get(infos.size() - 1).getUrl()));
		// Views gets the last ad, then every ad, then the first ad: ads a, b, c give [c, a, b, c,
		// a], so views always has two more entries than infos.
		for (int i = 0; i < infos.size(); i++) {
			views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
		}
		// 将最后一个ImageView添加进来
		views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));
		// 设置循环，在调用setData方法前调用
		cycleViewPager.setCycle(true);
		// 在加载数据前设置是否循环

		cycleViewPager.setData(views, infos, mAdCycleViewListener);
		// 设置轮播
		cycleViewPager.setWheel(true);
		// 设置轮播时间
		cycleViewPager.setTime(5000);
		// 设置圆点指示图标组居中显示
		cycleViewPager.setIndicatorCenter();
	}

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {

			if (cycleViewPager.isCycle()) {

				// With cycling on, views holds an extra copy of the last ad in front, so pager
				// position 1 is the first ad; subtracting one turns it into an index into infos.
				position = position - 1;
			}

		}
	};

	/**
	 * j is the row offset sent as startSize. Each call opens LoadingActivity, and both callbacks
	 * close it through LoadingActivity.loadingActivity.
	 */
	private void initdata(int j) {
		Intent intent = new Intent();
		intent.putExtra("name", "加载中");
		intent.setClass(MyMarkeyActivity.this, LoadingActivity.class);
		startActivity(intent);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String apc = ARLConfig.key + url;
		String appSecret = Mybean.md5(apc);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}

		params.put("keyword", "");
		params.put("orderBy", "");
		if (mid == null) {
			params.put("nid", "");
		} else {
			params.put("nid", mid);
			Log.e("超市列表也nid", mid + "");
		}

		params.put("superMarketId", supermarketId);
		params.put("getCount", getCount);
		params.put("startSize", j);
		client.get(ARLConfig.market, params, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				LoadingActivity.loadingActivity.finish();
				String res = new String(responseBody);
				Log.e("res超市列表", res);
				JSONObject jObject = new JSONObject();
				MarketBean info = JSONObject.parseObject(res,
						new TypeReference<MarketBean>() {
						});
				String message = info.ErrorMessage;// 接口返回的提示消息；
				String rows = info.rows;// 接口返回的json数据；
				String productType = info.productType;
				String totalcount = info.totalCount;
				// 如果接口返回的totalCount大于0就解析json数据
				if (totalcount != null && Integer.parseInt(totalcount) > 0) {
					lists = JSONObject.parseObject(rows,
							new TypeReference<List<MarketListBean>>() {
							});
					// Rows are appended, so load-more pages accumulate; setData then builds a new
					// adapter over the whole list.
					for (int i = 0; i < lists.size(); i++) {
						list.add(lists.get(i));
					}
					setData();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				LoadingActivity.loadingActivity.finish();
				Toast.makeText(getApplicationContext(), "网络连接失败!", 1).show();
			}

		});
	}

	protected void setData() {
		if (list.size() > 0 && list != null) {
			MarketAdapter adapter = new MarketAdapter(context, list);
			gridview.setAdapter(adapter);
		}
		// arg2 indexes the rows of the adapter shown, which a refresh leaves in place until its
		// answer sets a new one. The listener is set even when no adapter was set.
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent();
				intent.putExtra("superMarketId", supermarketId);
				Log.e("超市列表Item点击事件", supermarketId + "");
				intent.putExtra("productId", ((MarketListBean) arg0.getItemAtPosition(arg2)).productId);
				intent.setClass(MyMarkeyActivity.this,
						QualityDetailActivity.class);
				startActivity(intent);
			}
		});
	}

	private void initview() {
		title = (TextView) findViewById(R.id.title_tv);
		if (name != null) {
			title.setText(name);
		}
		gridview = (MyGridView) findViewById(R.id.market_gridview);
		pulllayout = (PullToRefreshLayout) findViewById(R.id.refresh_marketview);
		pulllayout.setOnRefreshListener(this);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		list = new ArrayList<MarketListBean>();
		startSize = 0;
		// refreshFinish runs as soon as the request is queued, not when its response arrives.
		initdata(startSize);
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// The offset moves before the request: 0, 20, 40 with getCount 20. It stays advanced even
		// if that request fails.
		startSize += getCount;
		initdata(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}
}
