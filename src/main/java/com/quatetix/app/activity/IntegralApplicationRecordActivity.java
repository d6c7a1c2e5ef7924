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
import com.quatetix.app.adapter.ShopApplicationAdapter;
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
 * Lists points application records from ARLConfig.mgpIntegralApplyList in pages of getCount rows,
 * each page added below the ones already shown.
 */
public class IntegralApplicationRecordActivity extends BaseActivity implements View.OnClickListener,PullToRefreshLayout.OnRefreshListener{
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
		setContentView(R.layout.serviceshopintegralapplicationrecord);
		 
			 PullToRefreshLayout ptrl= (PullToRefreshLayout)findViewById(R.id.refresh_view);
			 ptrl.setOnRefreshListener(this);
	       
		preferences=getSharedPreferences("LoginInfo",MODE_PRIVATE); 
		client = new TwitterRestClient();
        inintviews();
        getData(startSize);
	}
	
	/**
	 * The request sends the field startSize, not the argument, so callers set the field first. A
	 * loading screen opens on every call, and every response branch closes it.
	 */
	private void getData(int start){
		Intent intent=new Intent();
		intent.putExtra("name", "加载中");
		intent.setClass(this, LoadingActivity.class);
		startActivity(intent);	
		RequestParams params=new RequestParams();
		String  optid=preferences.getString("url", "");
		// appSecret is the MD5 of ARLConfig.key followed by the stored "url" value. With no stored
		// value, memberId and appSecret are sent empty.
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
		client.get(ARLConfig.mgpIntegralApplyList, params,new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int arg0, Header[] header, byte[] responseBody,
					Throwable error) {
				LoadingActivity.loadingActivity.finish();	
				Toast.makeText(getApplicationContext(), "网络连接失败!", Toast.LENGTH_LONG).show();
			}
			@Override
			public void onSuccess(int arg0, Header[] header, byte[] responseBody) {
				String result =new String(responseBody);
				Log.e("result", result+"");
				JSONObject jsonObject=new JSONObject();
				ResponseClass responseClass = JSONObject.parseObject(result,new TypeReference<ResponseClass>() {});
				String Message=responseClass.ErrorMessage;
				String data=responseClass.rows;
				String count=responseClass.totalCount;
				// A null or non-positive totalCount skips parsing and shows the server's
				// ErrorMessage instead.
				if (count!=null&&Integer.parseInt(count)>0) {
					Originallylist=JSONObject.parseObject(data, new TypeReference<List<Integralapplicationrecord> >(){});
					if (Originallylist!=null&&Originallylist.size()>0) {
						for(int i=0;i<Originallylist.size();i++){
							list.add(Originallylist.get(i));
						}
						// The adapter is rebuilt over the whole accumulated list, so earlier pages
						// stay visible after a load-more.
						ShopApplicationAdapter adapter =new ShopApplicationAdapter(list,context);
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
		listView = (ListView)findViewById(R.id.shoprecode_listview);
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			// A new list drops earlier pages, so the next response fills it from the first page
			// only.
			list=new ArrayList<Integralapplicationrecord>();
			startSize=0;
			getData(startSize);
		// This runs right away, before the response arrives. The loading screen covers the wait.
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// The offset steps by getCount, giving 0, 10, 20 for the first three pages.
		startSize=startSize+getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}
}
