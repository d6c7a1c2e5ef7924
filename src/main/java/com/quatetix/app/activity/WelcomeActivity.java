package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.WelcomAdapter;
import com.quatetix.app.beans.CartClass;
import com.quatetix.app.beans.IconBean;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {
	private MyListView listView;
	private List<CartClass> list = new ArrayList<CartClass>();
	private TwitterRestClient client = null;
	private List<IconBean> iconList = new ArrayList<IconBean>();
	private List<String> pathList = new ArrayList<String>();
	private ViewPager pager;
	private List<ImageView> imageList = new ArrayList<ImageView>();
	private LinearLayout welcom_liner;
	private SharedPreferences preferences;
	private String isWelcom = "-1";
	private ImageView wel_iamge;
	private int previousPosition =0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
				android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_welcome);
		preferences = getSharedPreferences("welcom",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		wellpager();
		isWelcom = preferences.getString("iswelcom", "-1");
	}

	private void wellpager() {
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String str = ARLConfig.key + url;
		String key = Mybean.md5(str);
		if (("").equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", key);
			params.put("appKey", ARLConfig.appKey);
			Log.e("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.wellcom, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				handler.sendEmptyMessageDelayed(1, 50);
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("欢迎页图片", result);
				JSONObject obj = new JSONObject();
				try {
					TypeReference<ResponseClass> type = new TypeReference<ResponseClass>() {
					};
					ResponseClass res = JSONObject.parseObject(result, type);
					String s = res.ErrorMessage;
					String data = res.rows;
					String count = res.totalCount;
					if (Integer.parseInt(count) >0) {
						TypeReference<List<IconBean>> type1 = new TypeReference<List<IconBean>>() {
						};

						iconList = JSON.parseObject(data, type1);
						for (int i = 0; i < iconList.size(); i++) {
							pathList.add(iconList.get(i).path);
							ImageView image = new ImageView(getApplicationContext());
							ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
							image.setLayoutParams(params);
							image.setScaleType(ImageView.ScaleType.CENTER_CROP);
							imageList.add(image);
						}
						WelcomAdapter adapter = new WelcomAdapter(imageList,pathList, WelcomeActivity.this);
						pager.setAdapter(adapter);
						initdont();
						// One picture is the last page from the start, and no page selection comes for it.
						if (pathList.size() == 1) {
							handler.sendEmptyMessageDelayed(1, 1000);
						}
						SharedPreferences.Editor edit = preferences.edit();
						edit.putString("iswelcom", "1");
						edit.commit();
					} else {
						handler.sendEmptyMessageDelayed(1, 2000);
					}
				} catch (Exception e) {
					// A reply that can't be read (not JSON, no count, no pictures) goes on as a failed request does.
					handler.sendEmptyMessageDelayed(1, 50);
				}
			}
		});

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				if (arg0 == pathList.size() - 1) {
//					延时跳转主页
					handler.sendEmptyMessageDelayed(1, 1000);
//					切换底部圆点
					for(int i = 0;i<pathList.size();i++){
						welcom_liner.getChildAt(i).setEnabled(false);
					}
					welcom_liner.getChildAt(arg0).setEnabled(true);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	private void initdont() {
		for (int i = 0; i < iconList.size(); i++) {
			ImageView dotview = new ImageView(getApplicationContext());
			dotview.setBackgroundResource(R.drawable.select_dot);
			LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(30,30);
			if(i!=0){
				params.leftMargin = 15;
			}
			dotview.setLayoutParams(params);
			dotview.setEnabled(false);
			welcom_liner.addView(dotview);
		}
		welcom_liner.getChildAt(previousPosition).setEnabled(true);
	}

	private void inintviews() {
		wel_iamge = (ImageView) findViewById(R.id.wel_image);
		pager = (ViewPager) findViewById(R.id.wel_viewpager);
		welcom_liner = (LinearLayout) findViewById(R.id.welcom_liner);
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				finish();

			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

}
