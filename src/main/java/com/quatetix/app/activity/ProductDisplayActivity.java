package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.WinnersGoodsAdapter;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.Advertisement;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ResponseTypeClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.ViewFactory;
import com.quatetix.app.beans.WinnersGoods;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.utils.CloseActivityUtil;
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
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;

public class ProductDisplayActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

	private CycleViewPager cycleViewPager;
	private List<ImageView> views;
	private List<ADInfo> infos;
	private String[] imageUrls = null;
	private String[] imageContent = null;
	private String[] imageTitle = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private MyListView listview;
	private LinkedList<String> mListItems;
	private ListView mListView;
	private TwitterRestClient client = null;
	private SharedPreferences preferences;
	private List<WinnersGoods> list = new ArrayList<WinnersGoods>(); // 获取控置列表
	private List<WinnersGoods> Originallylist = null;
	private int startSize = 0; // 默认起始量
	private int getCount = 10; // 每次刷新默认条数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CloseActivityUtil.getInstance().addActivity(this);
		setContentView(R.layout.activity_product);
		PullToRefreshLayout pullToRefreshLayout = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
		pullToRefreshLayout.setOnRefreshListener(this);
		context = this;
		preferences = getSharedPreferences("LoginInfo",Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		getAdvertData();
		getData(startSize);
	}
	// 获取广告
	private void getAdvertData() {
		RequestParams params = new RequestParams();
		String typeName = new String();
		typeName = "奖池产品";
		params.put("keyword", typeName);
		String url = preferences.getString("url", "");
		String m = ARLConfig.key + url;
		String appsSecret = Mybean.md5(m);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appsSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.bannerList, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						Toast.makeText(
								ProductDisplayActivity.this
										.getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result", result + "");
						JSONObject obj = new JSONObject();
						ResponseClass user = JSONObject.parseObject(result,
								new TypeReference<ResponseClass>() {
								});
						String Message = user.ErrorMessage;
						String ob = user.rows;
						String mPost = user.totalCount;
						if (mPost != null && Integer.parseInt(mPost) > 0) {
							picStrings = (List<Advertisement>) JSONObject
									.parseObject(
											ob,
											new TypeReference<List<Advertisement>>() {
											});
							getImageUrl();
						} else {
							Toast.makeText(
									ProductDisplayActivity.this
											.getApplicationContext(), ""
											+ Message, Toast.LENGTH_LONG)
									.show();
						}
					}
				});
	}
	// 获取奖池产品列表
	private void getData(int startSize) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(ProductDisplayActivity.this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String m = ARLConfig.key + url;
		String appsSecret = Mybean.md5(m);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appsSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		client.get(ARLConfig.productPool, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						LoadingActivity.loadingActivity.finish();
						Toast.makeText(
								ProductDisplayActivity.this
										.getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result", result + "");
						JSONObject obj = new JSONObject();
						ResponseTypeClass user = JSONObject.parseObject(result,
								new TypeReference<ResponseTypeClass>() {
								});
						String Message = user.ErrorMessage;
						String ob = user.rows;
						String mPost = user.totalCount;
						String productType = user.productType;
						if (mPost != null && Integer.parseInt(mPost) > 0) {
							Originallylist = (List<WinnersGoods>) JSONObject
									.parseObject(
											ob,
											new TypeReference<List<WinnersGoods>>() {
											});
							if (Originallylist != null
									&& Originallylist.size() > 0) {
								for (int i = 0; i < Originallylist.size(); i++) {
									list.add(Originallylist.get(i));
								}
								setData();
							} else {
								Toast.makeText(
										ProductDisplayActivity.this
												.getApplicationContext(),
										"获取数据失败！", Toast.LENGTH_LONG).show();
							}
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(
									ProductDisplayActivity.this
											.getApplicationContext(), ""
											+ Message, Toast.LENGTH_LONG)
									.show();
							LoadingActivity.loadingActivity.finish();
						}
					}
				});
	}

	protected void setData() {
		WinnersGoodsAdapter adapter = new WinnersGoodsAdapter(list, context);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
	}
	private void inintviews() {
		listview = (MyListView) findViewById(R.id.progressiveproducts_listview);
	}

	private List<Advertisement> picStrings = new ArrayList<Advertisement>(); // 图片Url实体

	protected void getAdvertisementData() {
		configImageLoader();
		initialize();
	}

	private void getImageUrl() {
		List<String> Pictures = new ArrayList<String>(); // 图片Url
		List<String> ImgContent = new ArrayList<String>(); // 图片跳转url
		List<String> ImgType = new ArrayList<String>(); // 图片标题
		for (int i = 0; i < picStrings.size(); i++) {
			Advertisement film = picStrings.get(i);
			Pictures.add("http://images.example/" + film.picture);
			ImgContent.add(film.url);
			ImgType.add(film.title);
		}
		imageUrls = Pictures.toArray(new String[Pictures.size()]);
		imageContent = ImgContent.toArray(new String[ImgContent.size()]);
		imageTitle = ImgType.toArray(new String[ImgType.size()]);
		getAdvertisementData();
	}

	@SuppressLint("NewApi")
	private void initialize() {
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
			info.setContent(imageContent[i]);
			info.setType(imageTitle[i]);
			infos.add(info);
		}
		// 在开头添加最后一张图片
		views.add(ViewFactory.getImageView(this, infos.get(infos.size() - 1)
				.getUrl()));
		for (int i = 0; i < infos.size(); i++) {
			views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
		}
		// 在末尾添加第一张图片
		views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));

		// 设置循环
		cycleViewPager.setCycle(true);
		cycleViewPager.setData(views, infos, mAdCycleViewListener);
		// 设置轮播
		cycleViewPager.setWheel(true);
		// 设置轮播时间为5000ms
		cycleViewPager.setTime(5000);
		// 设置指示图片的位置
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

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
			if (cycleViewPager.isCycle()) {
				int index = position - 1;
			}
		}

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		list = new ArrayList<WinnersGoods>();
		startSize = 0;
		getData(startSize);
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		startSize += getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}

}
