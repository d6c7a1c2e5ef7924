package com.quatetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.adapter.AddressAdapter;
import com.quatetix.app.beans.AddressClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.listener.setOnNotifiListener;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Lists the member's saved addresses page by page. Tapping a row returns that address to the
 * caller with result code 1 and closes this screen.
 */
public class AddressManagementActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshLayout.OnRefreshListener, setOnNotifiListener{

	private ListView listView;
	private List<AddressClass> list = new ArrayList<AddressClass>();
	private List<AddressClass> Originallylist = null;

	private SharedPreferences preferences;
	private PullToRefreshLayout layout;
	private Button addaddress;

	/**
	 * startSize is the offset of the next page and getCount is the page size. Each load-more adds
	 * 10, so pages start at 0, 10, 20 and so on.
	 */
	private int startSize = 0, getCount = 10;

	private TwitterRestClient client = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addressmanage);
		PullToRefreshLayout ptrl = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		ptrl.setOnRefreshListener(AddressManagementActivity.this);
		preferences = getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();
		inintviews();
		getData(startSize);

	}
	
	@Override
	protected void onRestart(){
		super.onRestart();
	}
	
	/**
	 * 获取收获地址管理信息
	 */
	private void getData(final int start) {

		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		// appSecret is the MD5 of ARLConfig.key followed by the stored url value. In the first
		// branch, memberId and appSecret go out empty.
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("startSize", start);
		params.put("getCount", getCount);
		client.get(ARLConfig.addressManager, params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						LoadingActivity.loadingActivity.finish();
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String result = new String(arg2);
						Log.e("result_address", result + "");
						new JSONObject();
						ResponseClass responseClass = JSON.parseObject(
								result.toString(),
								new TypeReference<ResponseClass>(){
								});
						String message = responseClass.ErrorMessage;
						String data = responseClass.rows;
						String state = responseClass.totalCount;
						// Rows are parsed only when totalCount is a positive number; otherwise
						// ErrorMessage is shown. A non-numeric count makes Integer.parseInt throw
						// NumberFormatException.
						if (null != state && Integer.parseInt(state) > 0) {
							Originallylist = JSON
									.parseObject(
											data,
											new TypeReference<List<AddressClass>>() {});
							if (Originallylist != null
									&& Originallylist.size() > 0) {
								// Rows are appended, so each load-more adds to the list. Callers
								// that want a fresh list clear or replace it before calling
								// getData.
								for (int i = 0; i < Originallylist.size(); i++) {
									list.add(Originallylist.get(i));
								}
								// A new adapter is built on every successful page, so the ListView
								// shows the whole merged list again.
								AddressAdapter adapter = new AddressAdapter(
										list, context);
								listView.setAdapter(adapter);
								listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										Intent intent = new Intent();
										Bundle bundle = new Bundle();
										bundle.putString("tag", "tag");
										// The row is read from the adapter when tapped. It goes back
										// under "list" together with a "tag" entry.
										bundle.putSerializable("list", (Serializable) parent.getItemAtPosition(position));
										intent.putExtras(bundle);
										setResult(1,intent);
										finish();
									}
								});
							} else {
								Toast.makeText(getApplicationContext(), "获取数据失败！",
										Toast.LENGTH_LONG).show();
							}

							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(), message+"",
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}
					}

				});
	}

	/**
	 * 实例化控件
	 */
	private void inintviews() {
		addaddress = (Button) findViewById(R.id.addaddress);
		addaddress.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.address_listview);
		layout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.addaddress:
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), AddAddressActivity.class);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Replacing the list drops earlier pages before reloading from offset 0. The refresh
		// indicator is finished at once, not when the response arrives.
		list = new ArrayList<AddressClass>();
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

	@Override
	public void deletenotifyListener() {
		// Reloads from offset 0 into a new list, as onRefresh does, so the shown adapter's rows
		// stay until the answer and no page is lost.
		list = new ArrayList<AddressClass>();
		startSize = 0;
		getData(startSize);
	}

	@Override
	public void addnotifyListener() {
		list = new ArrayList<AddressClass>();
		startSize = 0;
		getData(startSize);
	}
	
}
