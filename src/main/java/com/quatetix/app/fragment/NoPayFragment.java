package com.quatetix.app.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.OrderDesignActivity;
import com.quatetix.app.R;
import com.quatetix.app.adapter.OrderAdapter;
import com.quatetix.app.beans.OrderClass;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.aurrora.app.pulltorefresh.PullToRefreshLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Lists orders for one tab. The orderStatus sent to the server is the tab position plus one.
 */
public class NoPayFragment extends Fragment implements
		PullToRefreshLayout.OnRefreshListener {

	private static final String TYPE = "positioon";
	private Bundle mSavedInstanceState;
	private int type = 0;
	private View view;
	private ProgressDialog progressdialog;
	private SharedPreferences preferences;
	private Context context;
	private LinearLayout progress_lin;
	private ProgressBar progressBar;

	private TwitterRestClient client = null;
	private OrderDesignActivity activity;
	private MyListView listView;
	private int startSize = 0;
	private int getCount = 10;
	private List<OrderClass> list = new ArrayList<OrderClass>();
	private int typs = 0;
	private List<OrderClass> Originallylist = null;

	/**
	 * The position is stored in the arguments so it is still available when the fragment is
	 * re-created.
	 */
	public static NoPayFragment instatant(int position) {
		Log.e(TYPE, position + "");
		NoPayFragment fragment = new NoPayFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(TYPE, position);
		fragment.setArguments(bundle);
		return fragment;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (OrderDesignActivity) getActivity();

		context = activity.getApplicationContext();
		mSavedInstanceState = savedInstanceState;

		// On restore, the saved state takes priority over the original arguments.
		if (mSavedInstanceState == null) {
			type = getArguments().getInt(TYPE);
		} else {
			type = mSavedInstanceState.getInt(TYPE);
		}
		// For example, tab position 0 requests orderStatus 1.
		typs = type + 1;
		Log.e("typs", typs + "");
		Log.e("fm type", type + "");

		client = new TwitterRestClient();

		preferences = getActivity().getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is reused across onCreateView calls, and data loads only on the first
		// inflate. A reused view must leave its old parent first, because a view can have only one
		// parent.
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_order, container, false);
			PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) view
					.findViewById(R.id.refresh_view_fm);
			pullToRefreshLayout.setOnRefreshListener(this);
			initview();
			initdata(startSize, getCount, typs);
		} else {
			ViewGroup p = (ViewGroup) view.getParent();
			if (p != null) {
				p.removeView(view);
			}
		}

		return view;
	}

	private void initdata(int start, int count, int type2) {

		// The dialog comes from the activity, and every response path dismisses it.
		progressdialog = activity.getInstence();
		RequestParams params = new RequestParams();

		// With no stored url, the request is sent with an empty memberId and appSecret. Otherwise
		// the secret is the MD5 of the key followed by the url.
		String url = preferences.getString("url", "");
		String md5url = ARLConfig.key + url;
		String url2 = Mybean.md5(md5url);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", url2);
			params.put("appKey", ARLConfig.appKey);
		}
		// startSize is a row offset, not a page number. After two load-more calls it is 20, with
		// getCount 10.
		params.put("startSize", start);
		params.put("getCount", count);
		params.put("orderStatus", type2);

		client.get(ARLConfig.order, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(context, "网络连接失败!", Toast.LENGTH_LONG).show();
				progressdialog.dismiss();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result=====", result + "");
				new JSONObject();
				
				ResponseClass responseClass = JSONObject.parseObject(result,
						new TypeReference<ResponseClass>() {
						});
				String ErrorMessage = responseClass.ErrorMessage;
				String rows = responseClass.rows;
				String totalCount = responseClass.totalCount;
				// A missing or zero total shows the rows already held, together with the server
				// message.
				if (totalCount != null
						&& Integer.parseInt(totalCount) > 0) {
					Originallylist = JSONObject.parseObject(rows,
							new TypeReference<List<OrderClass>>() {
							});
					// Rows are appended rather than replaced, so load-more pages accumulate in
					// list.
					if (Originallylist != null && Originallylist.size() > 0) {
						for (int j = 0; j < Originallylist.size(); j++) {
							list.add(Originallylist.get(j));
						}
						setData(typs);
						progressdialog.dismiss();
					} else {
						Toast.makeText(context, ErrorMessage + "", Toast.LENGTH_LONG).show();
						progressdialog.dismiss();
					}
				} else {
					OrderAdapter adapter = new OrderAdapter(list,
							context, typs);
					listView.setAdapter(adapter);
					Toast.makeText(context, ErrorMessage+"", Toast.LENGTH_LONG).show();
					progressdialog.dismiss();
				}
				
			}

		});
	}

	/**
	 * Builds a new adapter over the whole accumulated list. The argument is ignored and typs is
	 * read instead.
	 */
	protected void setData(int i) {

		OrderAdapter adapter = new OrderAdapter(list,
				context, typs);
		listView.setAdapter(adapter);

	}

	private void initview() {
		listView = (MyListView) view.findViewById(R.id.mtorder_listview_fm);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		progress_lin = (LinearLayout) view.findViewById(R.id.progress_lin);

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(TYPE, type);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A fresh list replaces the old one so refreshed rows are not appended after stale ones.
		list = new ArrayList<OrderClass>();
		startSize = 0;
		initdata(startSize, getCount, typs);
		// Finishes immediately without waiting for the request. Results arrive later in onSuccess.
		pullToRefreshLayout.refreshFinish(0);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// The offset advances by one page before the request is sent.
		startSize += getCount;
		initdata(startSize, getCount, typs);
		pullToRefreshLayout.loadmoreFinish(0);
	}

	@Override
	public void onDestroy() {
		activity = null;
		client = null;
		super.onDestroy();
	}

}
