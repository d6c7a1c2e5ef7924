package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.EcordUtils;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.GiftAdapter;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.Advertisement;
import com.quatetix.app.beans.GoodsClass;
import com.quatetix.app.beans.MyGiftBean;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ResponseTypeClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.TypeClass;
import com.quatetix.app.beans.ViewFactory;
import com.quatetix.app.tools.MorePopWindow;
import com.quatetix.app.tools.MyGridView;
import com.quatetix.app.tools.RuleDialog;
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

/**
 * Gift list screen. It pages products from the free-activity endpoint into a grid, shows a banner
 * carousel, and reloads on sort, search or category changes. It implements MyOnClickListener so
 * the category popup can report the picked index back.
 */
public class GiftCenterActivity extends BaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener, MyOnClickListener {

	private LinkedList<String> mListItems;

	private ListView mListView;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private TwitterRestClient client = null;
	private MyGridView gridView;
	private GiftAdapter myadapter;
	private List<MyGiftBean> mlist;
	private List<GoodsClass> list = new ArrayList<GoodsClass>();
	private List<GoodsClass> Originallylist = null;
	/**
	 * Offset sent as startSize. Load-more advances it by getCount (0, 20, 40, ...), and every
	 * refresh, sort, search or category pick sets it back to 0.
	 */
	private int startSize = 0;
	private int getCount = 20;
	private TextView classification, comprehensive, volume, price, time;
	private List<TypeClass> rules = new ArrayList<TypeClass>();
	private Button serach;
	private EditText keywords;
	private String keywordString = "";
	private String orderBy = "";
	private MorePopWindow morePopWindow;
	private MyGridView gridview_type;
	private SharedPreferences preferences;
	/**
	 * Category id sent as nid. It stays empty until a category is picked in the popup, and later
	 * sorts and searches keep it.
	 */
	private String nid = "";
	private TextView numberofsmashingeggs;
	/**
	 * Raw count text from the latest page response, shown by setData.
	 */
	private String unUsedCount;
	private TextView activityrule;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CloseActivityUtil.getInstance().addActivity(this);
		setContentView(R.layout.activity_giftcenter);
		PullToRefreshLayout pullLayout = (PullToRefreshLayout)findViewById(R.id.refresh_view);
		pullLayout.setOnRefreshListener(this);
		context = this;
		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);
		client = new TwitterRestClient();
		// Views are bound before the first request because the response handler writes into
		// gridView and numberofsmashingeggs.
		inintviews();
		// 网络请求
		getData(startSize, getCount);
		getADData();
	}
	
	/**
	 * GET variant of the product request that takes the keyword as an argument. It stores the
	 * parsed rows in mlist.
	 */
	private void initdata(int startSize,int getCount, String keywords)
	{
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(GiftCenterActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		// The else branch signs the request: appSecret is the md5 of ARLConfig.key followed by the
		// stored url, and memberId is the stored id.
		String url = preferences.getString("url", "");
		String aseAppKey = ARLConfig.key + url;
		String appSecret = Mybean.md5(aseAppKey);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("nid", nid);
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		params.put("keyword", keywords);
		params.put("orderBy", orderBy);
		client.get(ARLConfig.freeActivity, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int i, org.apache.http.Header[] headers, byte[] bytes, Throwable throwable) {
						showTaost("加载失败");					}

					@Override
					public void onSuccess(int i, org.apache.http.Header[] headers, byte[] bytes) {
						String result = new String(bytes);
						JSONObject object = new JSONObject();
						ResponseTypeClass responseClass = JSON.parseObject(result, new TypeReference<ResponseTypeClass>() {
						});
						String msg = responseClass.ErrorMessage;
						String b = responseClass.rows;
						String state = responseClass.totalCount;
						String propertys=responseClass.productType;
						
						// totalCount arrives as text. Null or a non-positive value means no rows,
						// and Integer.parseInt throws on non-numeric text.
						if (state != null && Integer.parseInt(state) > 0) {
							
							mlist = JSON.parseObject(b, new TypeReference<List<MyGiftBean>>() {
							});
						} else {
							Toast.makeText(getApplicationContext(),
									"获取数据失败！", Toast.LENGTH_LONG)
									.show();
						}
					}
				});
	}
	private void getADData() {
		// 头部数据
		RequestParams params = new RequestParams();
		params.put("keyword", "礼品中心");
		String url = preferences.getString("url", "");
		String aseAppKey = ARLConfig.key + url;
		String appSecret = Mybean.md5(aseAppKey);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.post(ARLConfig.bannerList, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int i, org.apache.http.Header[] headers, byte[] bytes) {
						String result = new String(bytes);
						Log.e("result礼品",result+"");
						JSONObject object = new JSONObject();
						ResponseClass responseClass = JSONObject.parseObject(result, new TypeReference<ResponseClass>() {
						});
						String msg = responseClass.ErrorMessage;
						String b = responseClass.rows;
						String state = responseClass.totalCount;
						if (state != null && Integer.parseInt(state) > 0) {
							
							adverts = JSONObject.parseObject(b, new TypeReference<List<Advertisement>>() {
							});
							// getImageUrl reads adverts, so it runs only after adverts is replaced
							// here.
							getImageUrl();
						} else {
							Toast.makeText(getApplicationContext(), msg+"",
									Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onFailure(int i, org.apache.http.Header[] headers, byte[] bytes, Throwable throwable) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
					}
				});}
	
	/**
	 * Loads one page with the current nid, keywordString and orderBy, appends it to list and
	 * rebinds the grid. It opens LoadingActivity first, and every response path closes it through
	 * the static LoadingActivity.loadingActivity.
	 */
	private void getData(int startSize, int getCount) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(GiftCenterActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String aseAppKey = ARLConfig.key + url;
		String appSecret = Mybean.md5(aseAppKey);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("nid", nid);
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		params.put("keyword", keywordString);
		params.put("orderBy", orderBy);
		client.post(ARLConfig.freeActivity, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int i, org.apache.http.Header[] headers, byte[] bytes) {
						String result = new String(bytes);
						Log.e("result---",result+"");
						JSONObject object = new JSONObject();
						ResponseTypeClass responseClass = JSONObject.parseObject(result, new TypeReference<ResponseTypeClass>() {
						});
						String msg = responseClass.ErrorMessage;
						String b = responseClass.rows;
						String state = responseClass.totalCount;
						String propertys=responseClass.productType;
						unUsedCount = responseClass.unUsedCount;
						
						if (state != null && Integer.parseInt(state) > 0) {
							
							Originallylist = JSONObject.parseObject(b, new TypeReference<List<GoodsClass>>() {
							});
							rules=JSONObject.parseObject(propertys, new TypeReference<List<TypeClass>>() {
							});
							if (Originallylist != null
									&& Originallylist.size() > 0) {
								// Appends rather than replaces, so load-more pages accumulate.
								// Every path that restarts at offset 0 empties list before calling
								// getData.
								for (int i1 = 0; i1 < Originallylist.size(); i1++) {
									list.add(Originallylist.get(i1));
								}
								Log.e("TGA_list",list.toString());
								// setData builds the adapter from the whole accumulated list, not
								// just the new page.
								setData();
							} else {
								Toast.makeText(getApplicationContext(),
										"礼品中心获取数据失败！", Toast.LENGTH_LONG)
										.show();
							}
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(),
									msg+"", Toast.LENGTH_LONG)
									.show();
							LoadingActivity.loadingActivity.finish();
						}
					}

					@Override
					public void onFailure(int i, org.apache.http.Header[] headers, byte[] bytes, Throwable throwable) {
						LoadingActivity.loadingActivity.finish();
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
					}
				});}

	/**
	 * Creates a new adapter on each call, so the grid always shows the full list. It also
	 * refreshes the claim counter from unUsedCount.
	 */
	protected void setData() {
		GiftAdapter adapter = new GiftAdapter(list, context);
		gridView.setAdapter(adapter);
		numberofsmashingeggs.setText("当前可领取奖品次数："+unUsedCount+"次");
	}
	
	/**
	 * Builds three parallel arrays, one slot per advert at the same index, which initialize reads
	 * index by index. Each picture path gets the CDN host prefix to become the image URL.
	 */
	private void getImageUrl() {
		List<String> urls = new ArrayList<String>();
		List<String> imageCOn = new ArrayList<String>();
		List<String> imageTi = new ArrayList<String>();
		for (int i = 0; i < adverts.size(); i++) {
			Advertisement advert = adverts.get(i);
			urls.add("http://cdn.example/"+advert.picture);
			imageCOn.add(advert.url);
			imageTi.add(advert.title);
		}
		imageUrls = urls.toArray(new String[urls.size()]);
		imageContent = imageCOn.toArray(new String[imageCOn.size()]);
		imageTitle = imageTi.toArray(new String[imageTi.size()]);
		getAdvertisementData();
	}

	private String[] imageUrls = null;
	private String[] imageContent = null;
	private String[] imageTitle = null;
	private List<Advertisement> adverts = new ArrayList<Advertisement>();

	protected void getAdvertisementData() {
		configImageLoader();
		initialize();
	}

	/** 装载滚动图片控件中的数据 */
	private List<ImageView> views;
	private List<ADInfo> infos;
	private CycleViewPager cycleViewPager;
	private DisplayImageOptions options;

	@SuppressLint("NewApi")
	private void initialize() {
		// With no adverts the carousel is left as it is.
		if (imageUrls==null||imageUrls.length<1) {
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
		// Pages are a copy of the last image, all N images, then a copy of the first, giving N+2
		// views. For example, 3 adverts give images 3,1,2,3,1. This is the layout used together
		// with setCycle(true).
		for (int i = 0; i < infos.size(); i++) {
			views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
		}
		// 将第一个ImageView添加进来
		views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));
		// 设置循环，在调用setData方法前调用
		cycleViewPager.setCycle(true);

		// 在加载数据前设置是否循环
		cycleViewPager.setData(views, infos, mAdCycleViewListener);
		cycleViewPager.setWheel(true);

		// 设置轮播时间
		cycleViewPager.setTime(5000);
		// 设置圆点指示图标组居中显示
		cycleViewPager.setIndicatorCenter();
	}

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
			// In cycle mode the leading copy takes position 0, so subtracting 1 maps a click to
			// its infos index. For example, position 1 becomes infos[0].
			if (cycleViewPager.isCycle()) {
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
		// Lowers the thread priority by 2 below normal to keep decoding behind the UI thread. LIFO
		// loads the most recently requested images first. Disk cache files are named by md5.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.defaultDisplayImageOptions(options)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	private void inintviews() {
		numberofsmashingeggs = (TextView) findViewById(R.id.numberofsmashingeggs);
		activityrule = (TextView) findViewById(R.id.activityrule);
		activityrule.setOnClickListener(this);
		gridView = (MyGridView) findViewById(R.id.giftcenter_gridview);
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

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Swaps in a fresh list so the reloaded first page is not appended to old rows. The
		// indicator is finished at once, before the response arrives.
		list = new ArrayList<GoodsClass>();
		startSize = 0;
		getData(startSize, getCount);
		pullToRefreshLayout.refreshFinish(0);		
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Next page: 0 becomes 20, then 40. As with refresh, the indicator stops before the
		// response arrives.
		startSize = startSize + getCount;
		getData(startSize, getCount);
		pullToRefreshLayout.loadmoreFinish(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.classification:
			if (rules==null||rules.size()==0) {
				showTaost("暂时没有分类信息！");
				return;
			}
			morePopWindow = new MorePopWindow(this, rules, this);
			morePopWindow.showPopupWindow(classification);
			break;
		case R.id.serach:
			// The typed text is encoded by EcordUtils.url before it is sent.
			keywordString = EcordUtils.url(keywords.getEditableText()
					.toString());
			startSize = 0;
			list.clear();
			getData(startSize, getCount);
			// Only the box is emptied: keywordString stays, so later sorts and pages keep the
			// search.
			keywords.setText("");
			break;
		case R.id.activityrule:
			RuleDialog.Builder builder=new RuleDialog.Builder(GiftCenterActivity.this);
			builder.setMessage("扫描下方的二维码关注我们的微信公众号\n1、注册会员只要连续砸蛋7天，即可获得进活动专区领取一款礼品的资格（运费25元）；\n2、连续砸蛋7天获得一次领礼品资格，本资格只保留一天，一天之内不领取视为自动放弃；\n3、连续砸蛋天数中间有停顿将会重新开始计算，本活动可循环参加。\n\n");
			builder.setTitle("活动规则");
	        builder.setNegativeButton("关闭",
	                new android.content.DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                        dialog.dismiss();
	                    }
	                });
	        builder.create().show();
			break;
		case R.id.comprehensive:
			// Each sort key empties list and restarts at offset 0. The current nid is kept.
			orderBy = "general";
			startSize = 0;
			list.clear();
			getData(startSize, getCount);
			break;
		case R.id.volume:
			orderBy = "sale";
			startSize = 0;
			list.clear();
			getData(startSize, getCount);
			break;
		case R.id.price:
			orderBy = "price";
			startSize = 0;
			list.clear();
			getData(startSize, getCount);
			break;
		case R.id.time:
			orderBy = "time";
			startSize = 0;
			list.clear();
			getData(startSize, getCount);
			break;
		default:
			break;
		}
	}

	private static String url=null;

	@Override
	public void onClick(int postion) {
		// postion indexes rules, the same list the popup was built from. The current orderBy is
		// kept.
		nid = rules.get(postion).nid;
		startSize = 0;
		list.clear();
		getData(startSize, getCount);
		morePopWindow.dismiss();
	}
	
}
