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
import com.quatetix.app.adapter.IntegralLogAdapter;
import com.quatetix.app.beans.IntegralLog;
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
 * Shows the points log from ARLConfig.eggIntegralList in pages of getCount entries, adding each
 * page to the entries already loaded.
 */
public class IntegralLogActivity extends BaseActivity implements View.OnClickListener,PullToRefreshLayout.OnRefreshListener{
	private ListView listView;
	private List<IntegralLog> list=new ArrayList<IntegralLog>();
	private int startSize=0;
	private SharedPreferences preferences;
	private int getCount=10;
	private TwitterRestClient client = null;
	private List<IntegralLog> Originallylist=null;
	private int type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integrallog);
		 
			 PullToRefreshLayout ptrl= (PullToRefreshLayout)findViewById(R.id.refresh_view);
			 ptrl.setOnRefreshListener(this);
	       
		preferences=getSharedPreferences("LoginInfo",MODE_PRIVATE); 
		client = new TwitterRestClient();
		// Defaults to 0 when the starting intent carries no "type" extra.
		type=getIntent().getIntExtra("type", 0);
        inintviews();
        getData(startSize);
	}
	
	/**
	 * The offset comes from the field startSize, not the argument. Every call opens a loading
	 * screen, which both response callbacks close.
	 */
	private void getData(int start){
		Intent intent=new Intent();
		intent.putExtra("name", "加载中");
		intent.setClass(this, LoadingActivity.class);
		startActivity(intent);	
		RequestParams params=new RequestParams();
		String  optid=preferences.getString("url", "");
		// appSecret is MD5 of ARLConfig.key joined with the stored "url". If that is empty,
		// memberId and appSecret go out blank.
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
		client.get(ARLConfig.eggIntegralList, params,new AsyncHttpResponseHandler() {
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
				// Without a positive totalCount nothing is parsed, and only the server's
				// ErrorMessage is shown.
				if (count!=null&&Integer.parseInt(count)>0) {
					Originallylist=JSONObject.parseObject(data, new TypeReference<List<IntegralLog> >(){});
					if (Originallylist!=null&&Originallylist.size()>0) {
						for(int i=0;i<Originallylist.size();i++){
							list.add(Originallylist.get(i));
						}
						// Rebuilding the adapter over the accumulated list keeps earlier pages on
						// screen.
						IntegralLogAdapter adapter =new IntegralLogAdapter(list,context);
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
		listView = (ListView)findViewById(R.id.integrallog_listview);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			// Replacing the list discards loaded pages, so the refresh reloads from offset 0 only.
			list=new ArrayList<IntegralLog>();
			startSize=0;
			getData(startSize);
		// This is called before the response arrives.
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// The offset grows by getCount per load-more, giving 0, 10, 20.
		startSize=startSize+getCount;
		getData(startSize);
		pullToRefreshLayout.loadmoreFinish(0);
	}
	
	
}
