package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.EcordUtils;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.GoodsAdapter;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.Advertisement;
import com.quatetix.app.beans.Childs;
import com.quatetix.app.beans.GoodsClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ResponseTypeClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.TypeClass;
import com.quatetix.app.beans.ViewFactory;
import com.quatetix.app.horizontallistview.HorizontalListView;
import com.quatetix.app.horizontallistview.HorizontalListViewAdapter;
import com.quatetix.app.tools.MorePopWindow;
import com.quatetix.app.tools.MyGridView;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.utils.CloseActivityUtil;
import com.quatetix.app.utils.MyOnClickListener;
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

/**
 * Product list screen. It shows an ad carousel, a horizontal subcategory strip and a paged goods
 * grid. The grid can be filtered by category, keyword and sort order.
 */
public class QualityActivity extends BaseActivity implements View.OnClickListener,
		PullToRefreshLayout.OnRefreshListener, MyOnClickListener {

	private HorizontalListView hListView;

	/**
	 * 首页图片轮播
	 */
	private CycleViewPager cycleViewPager;
	private List<ADInfo> infos;
	private List<ImageView> views;
	private MyGridView gridView;
	private MyGridView gridview_type;
	private LinkedList<String> mListItems;
	private ListView mListView;

	/**
	 * 分类，综合，销量，价格，时间
	 */
	private TextView classification;
	private TextView comprehensive;
	private TextView volume;
	private TextView price;
	/**
	 * 上新时间
	 */
	private TextView time;
	private EditText keywords;
	private Button serach;

	private int[] imgIdArray = { R.drawable.default_image,
			R.drawable.default_image, R.drawable.default_image };

	private HorizontalListViewAdapter hListViewAdapter;

	private DisplayImageOptions options;
	private String[] imageUrls = null;
	private String[] imageContent = null;
	private String[] imageTitle = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	private SharedPreferences preferences;
	private TwitterRestClient client = null;

	private MorePopWindow morePopWindow;
	private static String url = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Registers this screen with CloseActivityUtil so it can be closed together with the other
		// registered activities.
		CloseActivityUtil.getInstance().addActivity(this);
		setContentView(R.layout.activity_quality);
		((PullToRefreshLayout) findViewById(R.id.refresh_view)).setOnRefreshListener(this);
		context = this;
		client = new TwitterRestClient();
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		
		// Views are bound before any request is sent, because the success callbacks use hListView
		// and gridView.
		inintviews();
		// 广告数据
		getAdvertData();
		// 初始化数据
		getData(startSize);
	}

	

	private List<TypeClass> rules = new ArrayList<TypeClass>();
	private List<Advertisement> picStrings = new ArrayList<Advertisement>();
	private List<Childs> hlist = new ArrayList<Childs>();
	private List<Childs> childslist = new ArrayList<Childs>();

	private String keywordString = "";
	private String orderBy = "";
	private String nid = "";

	private void getSecondList(String nid) {
		RequestParams params = new RequestParams();
		params.put("nid", nid);
		String url = preferences.getString("url", "");
		String source = ARLConfig.key + url;
		String signature = Mybean.md5(source);
		// With no stored url, memberId and appSecret go out empty. Otherwise appSecret is the md5
		// of ARLConfig.key followed by the stored url.
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", signature);
			params.put("appKey", ARLConfig.appKey);
		}

		client.post(ARLConfig.mshopChildClass, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						Toast.makeText(getApplicationContext(), "网络连接失败", 1)
								.show();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						String str = new String(responseBody);
						Log.e("erjicaidan", str + "");
						new JSONObject();

						ResponseClass response = JSONObject.parseObject(str,
								new TypeReference<ResponseClass>() {
								});
						String ErrorMessages = response.ErrorMessage;
						String rows = response.rows;
						String totalCounts = response.totalCount;
						// A totalCount that is not a number throws NumberFormatException inside
						// this callback. A null or non-positive count shows the server's
						// ErrorMessage instead.
						if (totalCounts != null
								&& Integer.parseInt(totalCounts) > 0) {
							hlist = JSONObject.parseObject(
									rows,
									new TypeReference<List<Childs>>() {
									});
							if (hlist != null && hlist.size() > 0) {
								initUI(hlist);
							}
						} else {
							Toast.makeText(getApplicationContext(),
									"" + ErrorMessages, Toast.LENGTH_LONG)
									.show();
						}

					}
				});
	}

	public void initUI(List<Childs> lists) {
		if (lists == null || lists.size() == 0) {
			Toast.makeText(getApplicationContext(), "暂无此类信息！",
					Toast.LENGTH_LONG).show();
		} else {
			hListViewAdapter = new HorizontalListViewAdapter(
					getApplicationContext(), lists);

			hListView.setAdapter(hListViewAdapter);
			hListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Clears any earlier search keyword so the subcategory request is filtered by
					// nid alone.
					keywordString = "";
					list = new ArrayList<GoodsClass>();
					nid = lists.get(position).id;
					
					Log.e("nid", nid);
					startSize = 0;
					// nid stays, so later paging and sorting keep the subcategory filter.
					getData(startSize);

					hListViewAdapter.notifyDataSetChanged();

				}
			});

		}
	}

	/**
	 * 获取轮播图广告
	 */
	private void getAdvertData() {
		RequestParams params = new RequestParams();
		/**
		 * 轮播图广告关键词品质商城
		 */
		params.put("keyword", "品质商城");
		String url = preferences.getString("url", "");
		String source = ARLConfig.key + url;
		String signature = Mybean.md5(source);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", signature);
			params.put("appKey", ARLConfig.appKey);
		}

		client.get(ARLConfig.bannerList, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						Toast.makeText(getApplicationContext(), "网络连接失败", 1)
								.show();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						String str = new String(responseBody);
						Log.e("result品质商城", str + "");
						new JSONObject();

						ResponseClass response = JSONObject.parseObject(str,
								new TypeReference<ResponseClass>() {
								});
						String ErrorMessages = response.ErrorMessage;
						String rows = response.rows;
						String totalCounts = response.totalCount;
						if (totalCounts != null
								&& Integer.parseInt(totalCounts) > 0) {
							picStrings = JSONObject
									.parseObject(
											rows,
											new TypeReference<List<Advertisement>>() {
											});
							getImageUrl();
						} else {
							Toast.makeText(getApplicationContext(),
									"" + ErrorMessages, Toast.LENGTH_LONG)
									.show();
						}

					}
				});
	}

	/**
	 * Opens LoadingActivity first. Every callback branch below finishes
	 * LoadingActivity.loadingActivity, so any new branch must do the same.
	 */
	private void getData(int startSize) {// 获取数据
		Intent intent = new Intent();
		intent.putExtra("name", "加载中");
		intent.setClass(QualityActivity.this, LoadingActivity.class);
		startActivity(intent);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String source = ARLConfig.key + url;
		String signature = Mybean.md5(source);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", signature);
			params.put("appKey", ARLConfig.appKey);
		}

		// nid, keywordString and orderBy are read when this method is called, not when the
		// response arrives.
		params.put("nid", nid);
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		params.put("keyword", keywordString);
		params.put("orderBy", orderBy);
		client.post(ARLConfig.mshopp, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				LoadingActivity.loadingActivity.finish();
				Toast.makeText(getApplicationContext(), "网络连接失败!",
						Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String str = new String(responseBody);
				Log.e("result品质", str + "");
				new JSONObject();

				ResponseTypeClass response = JSONObject.parseObject(str,
						new TypeReference<ResponseTypeClass>() {
						});
				String ErrorMessages = response.ErrorMessage;
				String rows = response.rows;
				String totalCounts = response.totalCount;
				String productTypes = response.productType;

				if (totalCounts != null
						&& Integer.parseInt(totalCounts) > 0) {
					Originallylist = JSONObject.parseObject(rows,
							new TypeReference<List<GoodsClass>>() {
							});
					// Categories are parsed only from the first response that has rows. After
					// that, rules stays as loaded.
					if (isfirist) {
						rules = JSONObject.parseObject(productTypes,
								new TypeReference<List<TypeClass>>() {
								});
						if (rules != null && rules.size() > 0) {
							 // Appends a "全部" entry with an empty nid. Choosing it in the popup
							 // sends nid "" and so removes the category filter. Being added last,
							 // it does not shift the positions of the server's categories.
							 TypeClass calsss = new TypeClass();
							 calsss.name ="全部";
							 calsss.nid = "";
							 rules.add(calsss);
							 // Each category named "服装类" triggers a request for its second-level
							 // list, which fills the horizontal strip.
							 for (int i = 0; i < rules.size(); i++) {
									
									if (rules.get(i).name
											.equals("服装类")) {
										//获取品质二级详情
										getSecondList(rules.get(i).nid);	
									}
					}
					}
						isfirist = false;
					}
					if (Originallylist != null && Originallylist.size() > 0) {
						// New rows are appended to list, so callers must clear or replace list
						// when they want results starting from offset 0.
						for (int i = 0; i < Originallylist.size(); i++) {
							list.add(Originallylist.get(i));
						}

						// Builds a new adapter over the current list on every page.
						setData();
					} else {
						Toast.makeText(getApplicationContext(), "获取数据失败！",
								Toast.LENGTH_LONG).show();
					}
					LoadingActivity.loadingActivity.finish();
				} else {
					Toast.makeText(getApplicationContext(), "" + ErrorMessages,
							Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}

			}
		});
	}

	private List<GoodsClass> list = new ArrayList<GoodsClass>();
	private List<GoodsClass> Originallylist = null;

	private int startSize = 0;
	private int getCount = 20;

	protected void setData() {
		// The grid and its taps keep this list until the next answer sets a new adapter.
		final List<GoodsClass> shown = list;
		GoodsAdapter adapter = new GoodsAdapter(list, context);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent();
				intent.putExtra("productId", shown.get(position).id);
				intent.setClass(QualityActivity.this,
						QualityDetailActivity.class);
				startActivity(intent);
			}
		});
	}

	private void inintviews() {
		hListView = (HorizontalListView) findViewById(R.id.horizon_listview);
		gridView = (MyGridView) findViewById(R.id.quality_gridview);
		classification = (TextView) findViewById(R.id.classification);
		comprehensive = (TextView) findViewById(R.id.comprehensive);
		volume = (TextView) findViewById(R.id.volume);
		price = (TextView) findViewById(R.id.price);
		time = (TextView) findViewById(R.id.time);
		serach = (Button) findViewById(R.id.serach);
		serach.setOnClickListener(this);
		classification.setOnClickListener(this);
		keywords = (EditText) findViewById(R.id.keyword);
		comprehensive.setOnClickListener(this);
		volume.setOnClickListener(this);
		price.setOnClickListener(this);
		time.setOnClickListener(this);
	}

	protected void getAdvertisementData() {

		// Configures the global ImageLoader singleton before the carousel views are built.
		configImageLoader();

		initialize();
	}

	private void getImageUrl() {

		List<String> urls = new ArrayList<String>();
		List<String> contents = new ArrayList<String>();
		List<String> titles = new ArrayList<String>();

		for (int i = 0; i < picStrings.size(); i++) {

			Advertisement s = picStrings.get(i);
			// Banner picture paths are relative and get the shop host prefixed. contents and
			// titles stay index-aligned with urls.
			urls.add("http://shop.example/" + s.picture);
			contents.add(s.url);
			titles.add(s.title);

		}
		imageUrls = urls.toArray(new String[urls.size()]);
		imageContent = contents.toArray(new String[contents.size()]);
		imageTitle = titles.toArray(new String[titles.size()]);
		getAdvertisementData();
	}

	/**
	 * 初始化
	 */
	@SuppressLint("NewApi")
	private void initialize() {

		// With no banner images the pager is left untouched. This also keeps the get(0) and
		// get(size - 1) calls below from running on an empty list.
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

		// 将最后一个ImageView添加进来
		views.add(ViewFactory.getImageView(this, infos.get(infos.size() - 1)
				.getUrl()));
		// With the extra copies placed before and after this loop, N ads give N + 2 views. For
		// example, ads A, B, C become views C, A, B, C, A, which lets the cycling pager wrap
		// around.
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

		// 设置轮播时间为5000ms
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

		// 图片加载器配置
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.defaultDisplayImageOptions(options).threadPriority(3) // 设置线程的优先级
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * 页面点击事件的时候
	 */
	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
			if (cycleViewPager.isCycle()) {
				// In cycle mode the leading copy of the last ad shifts view positions by one. For
				// example, view position 1 is ad 0.
				position = position - 1;
				
			}
		}

	};

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Replaces list instead of clearing it. The grid keeps showing the old list until setData
		// runs for the new response.
		list = new ArrayList<GoodsClass>();
		startSize = 0;
		getData(startSize);
		// Refresh is reported finished as soon as the request is sent, not when its response
		// arrives.
		pullToRefreshLayout.refreshFinish(0);
	}



	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Pages advance by getCount (20), giving offsets 0, 20, 40 and so on. Paging reuses
		// whatever nid, keyword and orderBy are current.
		startSize += getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}

	private boolean isfirist = true;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.classification:
			// The category popup opens only after the first load has filled rules.
			if (rules != null && rules.size() > 0) {
				morePopWindow = new MorePopWindow(QualityActivity.this, rules,
						this);
				morePopWindow.showPopupWindow(classification);
			}
			break;

		case R.id.serach:
			// A search resets the category and offset and starts a fresh list. The keyword then stays
			// in effect for later paging and sorting until a subcategory click clears it.
			keywordString = EcordUtils
					.url(keywords.getEditableText().toString());
			startSize = 0;
			nid ="";
			list = new ArrayList<GoodsClass>();
			getData(startSize);
			keywords.setText("");
			break;
		case R.id.comprehensive:
			// A sort click starts again from offset 0 with a fresh list. The keyword and category
			// are kept.
			orderBy = "general";
			startSize = 0;
			list = new ArrayList<GoodsClass>();
			getData(startSize);

			break;
		case R.id.volume:
			orderBy = "sale";
			startSize = 0;
			list = new ArrayList<GoodsClass>();
			getData(startSize);
			break;
		case R.id.price:
			orderBy = "price";
			startSize = 0;
			list = new ArrayList<GoodsClass>();
			getData(startSize);
			break;
		case R.id.time:
			orderBy = "time";
			startSize = 0;
			list = new ArrayList<GoodsClass>();
			getData(startSize);
			break;
		default:
			break;
		}

	}

	@Override
	public void onClick(int position) {
		list = new ArrayList<GoodsClass>();
		// position indexes rules, including the appended "全部" entry at the end.
		nid = rules.get(position).nid;
		startSize = 0;
		getData(startSize);
		morePopWindow.dismiss();

	}
}
