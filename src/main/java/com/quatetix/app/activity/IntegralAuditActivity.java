package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.IntegralAdapter;
import com.quatetix.app.beans.Integralapplicationrecord;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Lists points applications for review from ARLConfig.integralApply, ten rows per request, adding
 * each page to the rows already loaded.
 */
public class IntegralAuditActivity extends BaseActivity implements View.OnClickListener,PullToRefreshLayout.OnRefreshListener{
	private ListView listView;
	private List<Integralapplicationrecord> list=new ArrayList<Integralapplicationrecord>();
	private int startSize=0;
	private SharedPreferences preferences;
	private int getCount=10;
	private TwitterRestClient client = null;
	private List<Integralapplicationrecord> Originallylist=null;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.integralapplicationrecord);
		 
			 PullToRefreshLayout ptrl= (PullToRefreshLayout)findViewById(R.id.refresh_view);
			 ptrl.setOnRefreshListener(this);
	       
		preferences=getSharedPreferences("LoginInfo",MODE_PRIVATE); 
		client = new TwitterRestClient();
        inintviews();
        getData(startSize);
	}
	
	/**
	 * The field startSize is sent rather than the argument, so it must already hold the wanted
	 * offset. Each call opens a loading screen that every callback branch closes.
	 */
	private void getData(int start){
		Intent intent=new Intent();
		intent.putExtra("name", "加载中");
		intent.setClass(this, LoadingActivity.class);
		startActivity(intent);	
		RequestParams params=new RequestParams();
		String  optid=preferences.getString("url", "");
		// The secret is MD5(ARLConfig.key + stored "url"). When "url" is absent, both memberId and
		// appSecret are sent as empty strings.
		String url=ARLConfig.key+optid;
		String newurl=Mybean.md5(url);
		if ("".equals(optid)) {
			params.put("memberId", "");
			params.put("appSecret","");
			params.put("appKey", ARLConfig.appKey);
		}else {
			params.put("memberId",preferences.getString("id", ""));
			params.put("appSecret",newurl);
			params.put("appKey", ARLConfig.appKey);
		}		
		params.put("startSize",startSize);
		params.put("getCount",getCount);
		client.get(ARLConfig.integralApply, params,new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int arg0, Header[] header, byte[] responseBody,
					Throwable error) {
				LoadingActivity.loadingActivity.finish();	
				Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG).show();
			}
			@Override
			public void onSuccess(int arg0, Header[] header, byte[] responseBody) {
				String result =new String(responseBody);
				Log.e("积分申请审核", result+"");
				JSONObject jsonObject=new JSONObject();
				ResponseClass responseClass = JSONObject.parseObject(result,new TypeReference<ResponseClass>() {});
				String Message=responseClass.ErrorMessage;
				String data=responseClass.rows;
				String count=responseClass.totalCount;
				// Rows are parsed only when totalCount is present and above zero. Otherwise the
				// server message is shown.
				if (count!=null&&Integer.parseInt(count)>0) {
					Originallylist=JSONObject.parseObject(data, new TypeReference<List<Integralapplicationrecord> >(){});
					if (Originallylist!=null&&Originallylist.size()>0) {
						for(int i=0;i<Originallylist.size();i++){
							list.add(Originallylist.get(i));
						}
						// A new adapter over the full accumulated list replaces the old one after
						// every page.
						IntegralAdapter adapter =new IntegralAdapter(list,context);
						listView.setAdapter(adapter);
					}else {
						Toast.makeText(getApplicationContext(), Message+"",Toast.LENGTH_LONG).show();
					}
					LoadingActivity.loadingActivity.finish();
				}else {
					Toast.makeText(getApplicationContext(), Message+"",Toast.LENGTH_LONG).show();
					LoadingActivity.loadingActivity.finish();
				}
			}
		});
		
	}
	private void inintviews() {
		listView = (ListView)findViewById(R.id.integral_listview);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			// Starting from an empty list means only the first page is shown after the refresh.
			list=new ArrayList<Integralapplicationrecord>();
			startSize=0;
			getData(startSize);
		// The pull gesture is released immediately, without waiting for the request to finish.
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Each load-more advances the offset by getCount, so the third page starts at 20.
		startSize=startSize+getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}

	@Override
	public void onClick(View arg0) {
		int id=arg0.getId();
	}
}
