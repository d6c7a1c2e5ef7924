package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.quatetix.app.adapter.BuyGoodsAdapter;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.Advertisement;
import com.quatetix.app.beans.GoodsClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ResponseIntegralClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.TypeClass;
import com.quatetix.app.beans.ViewFactory;
import com.quatetix.app.tools.MorePopWindow;
import com.quatetix.app.tools.MyGridView;
import com.quatetix.app.utils.ARLConfig;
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
 * 积分换购商品列表
 */
public class IntegralforActivity extends BaseActivity implements View.OnClickListener,
		PullToRefreshLayout.OnRefreshListener, MyOnClickListener {

	private MyGridView gridView;
	private SharedPreferences preferences;
	private List<GoodsClass> list = new ArrayList<GoodsClass>();
	private List<GoodsClass> Originallylist = null;
	private List<TypeClass> rules = new ArrayList<TypeClass>();
	private List<TypeClass> ruless = new ArrayList<TypeClass>();

	private int startSize = 0;
	private int getCount = 20;
	private TextView classification;
	private String orderBy = "";
	private String nid = "";
	private Button serach;
	private EditText keyword;
	private TextView integralbalance;

	private ListView mListView;
	private LinkedList<String> mListItems;
	private MorePopWindow morePopWindow;
	private String type;

	public String integralBalance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integralfor);
		PullToRefreshLayout ptrl = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
		ptrl.setOnRefreshListener(this);
		context = this;
		client = new TwitterRestClient();
		preferences = getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		inintviews();
		getData(startSize);
		getADData();
	}

	/**
	 * 获取广告图片
	 */
	private void getADData() {
		RequestParams params = new RequestParams();
		params.put("keyword", "积分换购");
		String user_id = preferences.getString("url", "");
		// The sign is the MD5 of ARLConfig.key followed by the stored "url" preference. The member
		// id comes from a different preference, "id".
		String str = ARLConfig.key + user_id;
		String sign = Mybean.md5(str);
		// Without a stored "url" value, memberId and appSecret are sent empty and only the appKey
		// identifies the caller.
		if ("".equals(user_id)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", sign);
			params.put("appKey", ARLConfig.appKey);
		}

		client.get(ARLConfig.bannerList, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int i, Header[] headers, byte[] bytes) {
						String result = new String(bytes);
						Log.e("result列表", result + "");
						new JSONObject();
						ResponseClass student = JSON.parseObject(result,
								new TypeReference<ResponseClass>() {
								});
						String info = student.ErrorMessage;
						String data = student.rows;
						String totalCount = student.totalCount;
						if (totalCount != null && Integer.parseInt(totalCount) > 0) {
							adverts = JSON.parseObject(data,
									new TypeReference<List<Advertisement>>() {
									});
							getImageUrl();
						} else {
							Toast.makeText(
									IntegralforActivity.this
											.getApplicationContext(), "" + info,
									Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onFailure(int i, Header[] headers,
							byte[] bytes, Throwable throwable) {
						Toast.makeText(
								IntegralforActivity.this.getApplicationContext(),
								"网络连接失败!", Toast.LENGTH_LONG).show();
					}
				});
	}

	private List<Advertisement> adverts = new ArrayList<Advertisement>();

	private void getImageUrl() {
		List<String> imageUrl = new ArrayList<String>();
		List<String> imageContents = new ArrayList<String>();
		List<String> imageType = new ArrayList<String>();
		for (int i = 0; i < adverts.size(); i++) {
			Advertisement adver = adverts.get(i);
			// Picture paths from the banner response are relative and are joined to a fixed host.
			imageUrl.add("http://app.example/" + adver.picture);
			imageContents.add(adver.url);
			imageType.add(adver.title);
		}
		imageUrls = imageUrl.toArray(new String[imageUrl.size()]);
		imageContent = imageContents.toArray(new String[imageContents.size()]);
		imageTitle = imageType.toArray(new String[imageType.size()]);

		getAdvertisementData();
	}

	protected void getAdvertisementData() { // 下面是广告的图片
		/*
		 * 设置异步载入图片属性
		 */
		configImageLoader();
		initialize();
	}

	@SuppressLint("NewApi")
	private void initialize() {
		// An empty ad response leaves the pager untouched. After this check there is at least one
		// info, so the first and last lookups below cannot go out of range.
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

		// Pad the page list for wrap-around. The last ad goes in front and the first ad at the
		// end, so 3 ads A, B, C give the views C, A, B, C, A. The views list is therefore always
		// two longer than infos.
		views.add(ViewFactory.getImageView(this,
				infos.get(infos.size() - 1).getUrl()));

		for (int i = 0; i < infos.size(); i++) {
			views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
		}

		views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));
		cycleViewPager.setCycle(true);

		cycleViewPager.setData(views, infos, mAdCycleViewListener);
		cycleViewPager.setWheel(true);

		int time = 5000;
		cycleViewPager.setTime(time);
		cycleViewPager.setIndicatorCenter();

	}

	/**
	 * Initialises the global ImageLoader singleton. It runs before initialize() so the pager's
	 * image views load through this configuration. With LIFO order, the most recently requested
	 * image loads first.
	 */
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

	/**
	 * Opens the loading screen before the request is sent. Every response path below finishes
	 * LoadingActivity.loadingActivity, so a new path must finish it too.
	 */
	private void getData(int start) {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(IntegralforActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String user_id = preferences.getString("url", "");
		String str = ARLConfig.key + user_id;
		String sign = Mybean.md5(str);
		if ("".equals(user_id)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", sign);
			params.put("appKey", ARLConfig.appKey);
		}
		// The params are built here, before the async post. Callers can therefore reset nid and
		// the keyword field right after this call without changing this request.
		params.put("nid", nid);
		params.put("orderby", "");
		params.put("startSize", start);
		params.put("getCount", getCount);
		params.put("keyword", keyword.getEditableText().toString());

		client.post(ARLConfig.productIntegralSearch, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
						String result = new String(bytes);
						Log.e("result", result + "");
						new JSONObject();
						ResponseIntegralClass student = JSON.parseObject(result,
								new TypeReference<ResponseIntegralClass>() {
								});
						String info = student.ErrorMessage;
						String data = student.rows;
						String totalCount = student.totalCount;
						String productType = student.productType;
						integralBalance = student.integralBalance;
						// A null or "0" totalCount shows the server's error message instead of the
						// list. A non-numeric value makes parseInt throw.
						if (totalCount != null && Integer.parseInt(totalCount) > 0) {
							integralbalance.setText("当前可用砸蛋积分:" + integralBalance
									+ "分");
							Originallylist = JSON.parseObject(data,
									new TypeReference<List<GoodsClass>>() {
									});
							rules = JSON.parseObject(productType,
									new TypeReference<List<TypeClass>>() {
									});

							if (rules == null) {
								if (list.size() > 0) {
									BuyGoodsAdapter adap = new BuyGoodsAdapter(
											list, context);
									adap.notifyDataSetChanged();
									gridView.setAdapter(adap);
									LoadingActivity.loadingActivity.finish();
								}
							} else {

								// Rebuilds the category menu on each response that carries product
								// types. Entry 0 is a synthetic "全部" with an empty nid, which
								// sends no category filter.
								ruless.clear();

								TypeClass calss = new TypeClass();
								calss.name = "全部";
								calss.nid = "";
								ruless.add(calss);
								for (int i = 0; i < rules.size(); i++) {
									ruless.add(rules.get(i));
								}
							}
							// Pages are appended to the existing list. Callers that want a fresh
							// list must clear or replace it before calling getData.
							for (int i = 0; i < Originallylist.size(); i++) {
								list.add(Originallylist.get(i));
							}

							if (list.size() > 0) {
								BuyGoodsAdapter adap = new BuyGoodsAdapter(
										list, context);
								gridView.setAdapter(adap);
							}
							LoadingActivity.loadingActivity.finish();

						} else {
							Toast.makeText(
									IntegralforActivity.this
											.getApplicationContext(), "" + info,
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}

					}

					@Override
					public void onFailure(int i, Header[] headers,
							byte[] bytes, Throwable throwable) {

						Toast.makeText(
								IntegralforActivity.this.getApplicationContext(),
								"网络连接失败!", Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}
				});

	}

	private void inintviews() {
		integralbalance = (TextView) findViewById(R.id.integralBalance);
		gridView = (MyGridView) findViewById(R.id.integralfor_gridview);
		classification = (TextView) findViewById(R.id.classification);
		classification.setOnClickListener(this);
		serach = (Button) findViewById(R.id.serach);
		serach.setOnClickListener(this);
		keyword = (EditText) findViewById(R.id.keyword);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.classification:
			if (ruless == null || ruless.size() == 0) {
				Toast.makeText(getApplicationContext(), "暂时没有分类信息！",
						Toast.LENGTH_LONG).show();
			} else {
				morePopWindow = new MorePopWindow(IntegralforActivity.this,
						ruless, IntegralforActivity.this);
				morePopWindow.showPopupWindow(classification);
			}
			break;
		case R.id.serach:
			// keywordString is only used to reject an empty search. The request itself reads the
			// raw text from the keyword field.
			keywordString=EcordUtils.url(keyword.getEditableText().toString());
			if(keywordString.length()<1){
				Toast.makeText(getApplicationContext(), "请输入搜索内容",
						Toast.LENGTH_LONG).show();
			}else{
				nid = "";
				startSize = 0;
				list.clear();
				// The field keeps the keyword, because getData reads it from the EditText when it
				// builds the params, for this page and the later ones.
				getData(startSize);
				keywordString="";
			}
			
			break;

		}

	}

	private String keywordString = "";

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Replaces the list instead of clearing it. Adapters already built keep the old list
		// object.
		list = new ArrayList<GoodsClass>();
		startSize = 0;
		getData(startSize);
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Moves the offset by one page. With getCount 20, successive loads request offsets 20, 40,
		// 60 and so on. The current nid and the keyword field are sent again.
		startSize += getCount;
		getData(startSize);

		pullToRefreshLayout.loadmoreFinish(0);
	}

	@Override
	public void onClick(int position) {
		// Position indexes ruless, so position 0 is the "全部" entry.
		nid = ruless.get(position).nid;
		startSize = 0;
		list.clear();
		getData(startSize);
		// The category filter stays for later load-more and refresh requests.
		morePopWindow.dismiss();

	}

	private TwitterRestClient client = null;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private CycleViewPager cycleViewPager;
	private List<ImageView> views;
	private List<ADInfo> infos;
	private String[] imageUrls = null;
	private String[] imageContent = null;
	private String[] imageTitle = null;
	private DisplayImageOptions options;
	private static String url = null;

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
			if (cycleViewPager.isCycle()) {
				// In cycle mode the page position counts the leading padding view, so subtracting
				// 1 maps it back to its index in infos. For example, page 1 is ads[0].
				position = position - 1;
			}
		}
	};

}
