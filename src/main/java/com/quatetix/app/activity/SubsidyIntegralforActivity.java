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
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.SubIntegralforAdapter;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.Advertisement;
import com.quatetix.app.beans.GoodsClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ResponseIntegralClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.ViewFactory;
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

public class SubsidyIntegralforActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshLayout.OnRefreshListener, MyOnClickListener {
	private MyGridView gridView;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private TwitterRestClient client = null;
	private TextView title;
	private TextView integralbalance;
	private SharedPreferences preferences;
	private String type, IntegralType;
	public String integralBalance;
	private List<GoodsClass> list = new ArrayList<GoodsClass>();
	private List<GoodsClass> Originallylist = null;
	private int startSize = 0;
	private int getCount = 10;
	private String keywordString = "";
	private String orderBy = "";
	private String nid = "";
	private Button serach;
	private EditText keyword;
	private List<Advertisement> adverts = new ArrayList<Advertisement>();
	private String[] imageUrls = null;
	private String[] imageContent = null;
	private String[] imageTitle = null;
	private LinkedList<String> mListItems;
	private ListView mListView;
	private DisplayImageOptions options;
	
	private CycleViewPager cycleViewPager;
	private List<ImageView> views;
	private List<ADInfo> infos;

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
			// A cycling pager has the extra leading copy, so one is subtracted to get the infos
			// index.
			if (cycleViewPager.isCycle()) {
				position = position - 1;
			}

		}

	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subintegralfor);
		PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		pullToRefreshLayout.setOnRefreshListener(this);
		preferences = getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		context = this;
		client = new TwitterRestClient();
		type = getIntent().getStringExtra("type");
		Log.e("列表页", type);
		// The "type" extra must be one of "A" to "D". It maps to IntegralType "1" to "4". Any
		// other value leaves IntegralType null, and a missing extra makes these equals calls
		// throw.
		if (type.equals("A")) {
			IntegralType = "1";
		} else if (type.equals("B")) {
			IntegralType = "2";
		} else if (type.equals("C")) {
			IntegralType = "3";
		} else if (type.equals("D")) {
			IntegralType = "4";
		}
		Log.e("列表IntegralType", IntegralType);
		// Views must be bound before getData runs, because its callback writes to integralbalance
		// and gridView.
		inintviews();
		getData(startSize);
		getADData();
	}
	
	/**
	 * 获取广告内容
	 */
		private void getADData() {
			RequestParams params = new RequestParams();

			params.put("keyword", "补助积分");

			String result = preferences.getString("url", "");

			// With no stored "url", memberId and appSecret go out empty. Otherwise appSecret is
			// the Mybean.md5 digest of ARLConfig.key followed by that stored value.
			String s = ARLConfig.key + result;
			String appSecret = Mybean.md5(s);
			if ("".equals(result)) {
				params.put("memberId", "");
				params.put("appSecret", "");
				params.put("appKey", ARLConfig.appKey);

			} else {
				params.put("memberId", preferences.getString("id", ""));
				params.put("appSecret", appSecret);
				params.put("appKey", ARLConfig.appKey);
			}

			client.get(ARLConfig.bannerList, params,
					new AsyncHttpResponseHandler() {

						@Override
						public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
							String result = new String(arg2);

							Log.e("result", result + "");

							JSONObject json = new JSONObject();

							ResponseClass resposeClass = JSONObject.parseObject(
									result, new TypeReference<ResponseClass>() {
									});

							String ErrorMessage = resposeClass.ErrorMessage; // 提示信息
							String rows = resposeClass.rows; // 数据
							String totalCount = resposeClass.totalCount; // 数据条数

							// A null or zero totalCount shows the server's ErrorMessage instead of
							// banners. A non-numeric count makes parseInt throw.
							if (totalCount != null && Integer.parseInt(totalCount) > 0) {
								adverts = JSONObject.parseObject(rows,
										new TypeReference<List<Advertisement>>() {
										});

								getImageUrl();

							} else {
								Toast.makeText(getApplicationContext(),
										"" + ErrorMessage, Toast.LENGTH_LONG)
										.show();
							}
						}

						@Override
						public void onFailure(int arg0, Header[] arg1, byte[] arg2,
								Throwable arg3) {

							Toast.makeText(getApplicationContext(), "网络连接失败!",
									Toast.LENGTH_LONG).show();

						}

					});
		}
		
		/**
		 * 整理广告图片地址、链接和标题
		 */
		private void getImageUrl() {
			List<String> imageUrl = new ArrayList<String>();
			List<String> imageContent = new ArrayList<String>();
			List<String> imageTitle = new ArrayList<String>();

			for (int i = 0; i < adverts.size(); i++) {
				Advertisement advert = adverts.get(i);
				imageUrl.add("http://images.example/"
						+ advert.picture);
				imageContent.add(advert.url);
				imageTitle.add(advert.title);
			}
			
			// The three arrays stay index-aligned, so entry i of each describes the same advert.
			this.imageUrls = imageUrl.toArray(new String[imageUrl.size()]);
			this.imageContent = imageContent.toArray(new String[imageContent
					.size()]);
			this.imageTitle = imageTitle.toArray(new String[imageTitle.size()]);

			getAdvertisementData();
		}

		/**
		 * 广告资料
		 */
		protected void getAdvertisementData() {
			configImageLoader();
			initialize();
		}
		
		/**
		 * 轮播图
		 */
		@SuppressLint("NewApi")
		private void initialize() {
			// With no banners, stop here. The padding below reads the first and last infos entries
			// and would fail on an empty list.
			if(imageUrls == null || imageUrls.length < 1){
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

			// The pager gets one extra copy at each end. For adverts A, B, C the views are C, A,
			// B, C, A (five views for three infos), so the wrap-around looks continuous.
			views.add(ViewFactory.getImageView(this,
					infos.get(infos.size() - 1).getUrl()));
			for (int i = 0; i < infos.size(); i++) {
				views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
			}
			views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));

			cycleViewPager.setCycle(true);

			cycleViewPager.setData(views, infos, mAdCycleViewListener);
			cycleViewPager.setWheel(true);

			// Each slide shows for 5000 ms before auto-advancing.
			cycleViewPager.setTime(5000);
			cycleViewPager.setIndicatorCenter();
		}
		
		
		private void configImageLoader() {

			 // 初始化ImageLoader
			 DisplayImageOptions defaultOptions;
			 defaultOptions = new DisplayImageOptions.Builder()
			 .showStubImage(R.drawable.bar)
			 .showImageForEmptyUri(R.drawable.bar2)
			 			 // 设置图片加载或解码过程中发生错误显示的图片
			 .showImageOnFail(R.drawable.bar_egg)
			 .cacheInMemory(true).cacheOnDisc(true).build();
			 
			 ImageLoaderConfiguration config = new
			 ImageLoaderConfiguration.Builder(
			 getApplicationContext())
			 .defaultDisplayImageOptions(defaultOptions)
			 .threadPriority(Thread.NORM_PRIORITY - 2)
			 .denyCacheImageMultipleSizesInMemory()
			 .discCacheFileNameGenerator(new Md5FileNameGenerator())
			 .tasksProcessingOrder(QueueProcessingType.LIFO).build();
			 ImageLoader.getInstance().init(config);
		}

	private void getData(int startSize) {
		Intent inte=new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(SubsidyIntegralforActivity.this, LoadingActivity.class);
		// The loading screen opens before the request. Every callback path below must finish
		// LoadingActivity.loadingActivity, or it stays on top.
		startActivity(inte);
		RequestParams params = new RequestParams();
		// Same A to D mapping as IntegralType, but sent to the server as an int.
		if (type.equals("A")) {
			params.put("type", 1);
		} else if (type.equals("B")) {
			params.put("type", 2);
		} else if (type.equals("C")) {
			params.put("type", 3);
		} else if (type.equals("D")) {
			params.put("type", 4);

		}
		params.put("startSize", startSize);
		params.put("getCount", getCount);
		
		String result=preferences.getString("url", "");
		
		String s = ARLConfig.key + result;
		String appSecret = Mybean.md5(s);
		if ("".equals(result)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);

		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.subsidyIntegralList, params,
				new AsyncHttpResponseHandler() {
					// 请求成功，返回服务器信息
					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result", result + "");

						JSONObject json = new JSONObject();

						ResponseIntegralClass resposeClass = JSONObject.parseObject(
								result,
								new TypeReference<ResponseIntegralClass>() {
								});

						String ErrorMessage = resposeClass.ErrorMessage; // 提示信息

						String rows = resposeClass.rows; // 数据

						String totalCount = resposeClass.totalCount; // 数据条数
						
						// The balance is stored even when no rows come back. The label only shows
						// it when totalCount is positive.
						integralBalance=resposeClass.integralBalance;

						if (totalCount != null && Integer.parseInt(totalCount) > 0) {
							integralbalance.setText(type+"类补助积分余额:" + integralBalance+"分");
							Originallylist = JSONObject.parseObject(rows,
									new TypeReference<List<GoodsClass>>() {
									});
							// Rows are appended, so load-more pages accumulate. The adapter is
							// rebuilt over the whole list on every response.
							for (int i = 0; i < Originallylist.size(); i++) {
								list.add(Originallylist.get(i));
							}
							if (list.size() > 0) {
								SubIntegralforAdapter  adapter=new SubIntegralforAdapter(IntegralType,list,context);
								gridView.setAdapter(adapter);
								gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
												@Override
												public void onItemClick(
														AdapterView<?> parent,
														View view, int position,
														long id) {
												}
											});
							}
							LoadingActivity.loadingActivity.finish();

						} else {
							Toast.makeText(getApplicationContext(),
									"" + ErrorMessage, Toast.LENGTH_LONG).show();
							
							LoadingActivity.loadingActivity.finish();
						}

					}

					// 请求失败 ，返回错误信息
					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {

						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();

						LoadingActivity.loadingActivity.finish();

					}

				});

	}

	private void inintviews() {
		title = (TextView) findViewById(R.id.title);
		title.setText(type + "类补助积分产品");
		integralbalance = (TextView) findViewById(R.id.integralBalance);
		integralbalance.setText(type + "类补助积分余额：0.0分");
		gridView = (MyGridView) findViewById(R.id.integralfor_gridview);
		serach = (Button) findViewById(R.id.serach);
		serach.setOnClickListener(this);
		keyword = (EditText) findViewById(R.id.keyword);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}

	}

	@Override
	public void onClick(int position) {

	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Refresh starts from an empty list and offset 0, so only the first page is shown
		// afterwards.
		list = new ArrayList<GoodsClass>();
		startSize = 0;
		getData(startSize);
		// The request is asynchronous, so the refresh indicator closes before the data arrives.
		pullToRefreshLayout.refreshFinish(0);

	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// 加载下一页
		startSize = startSize + getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);

	}

}
