package com.quatetix.app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.CommitBean;
import com.quatetix.app.beans.MyShopBean;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * Lists cart items and keeps an editable quantity per product id in map, which commit sends to the
 * server.
 */
public class MyShopListAdapter extends BaseAdapter { 
	
	private List<MyShopBean> data;
	private LayoutInflater inflater;
	private Context context;
	private Map<String,Integer> map;
	private DisplayImageOptions options;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private TwitterRestClient client=null;
	private String type = "str";
	private SharedPreferences preferences;
	public MyShopListAdapter(List<MyShopBean> data, Context context,String type) {
		super();
		this.preferences = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		this.data = data;
		this.context = context;
		this.type = type;
		this.inflater = LayoutInflater.from(context);
		options = new DisplayImageOptions.Builder()
		.showStubImage(com.quatetix.app.R.drawable.default_image)
		.showImageForEmptyUri(com.quatetix.app.R.drawable.default_image)
		.showImageOnFail(com.quatetix.app.R.drawable.default_image).cacheInMemory(true)
		.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();  
		client = new TwitterRestClient();
		map = new HashMap<String, Integer>();
		// Every product starts at quantity 2. A productId that occurs twice keeps a single entry.
		for (MyShopBean bean : data) {
			map.put(bean.productId, 2);
		}
		
	}
	/**
	 * Sends the quantities currently held in map, tagged with the given memberGroundPointId.
	 */
	public void commit(String id) {
		updata(id);
	}
	@Override
	public int getCount() {
		return data.size();
	}

	@Override					   
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	static class ViewHolder
	{
		TextView shoplist_count;
		LinearLayout count_lin;
		TextView add;
		TextView reudce;
		TextView count;
		TextView price;
		TextView name;
		TextView productId;
		ImageView icon;
		LinearLayout lin;
		
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if(convertView==null)
		{
			holder = new ViewHolder();
			convertView = this.inflater.inflate(R.layout.shoplist_item, null);
			holder.shoplist_count = (TextView) convertView.findViewById(R.id.shoplist_coun);
			holder.count_lin = (LinearLayout) convertView.findViewById(R.id.count_lin);
			holder.lin = (LinearLayout) convertView.findViewById(R.id.shoplist_item);
			holder.name = (TextView) convertView.findViewById(R.id.shoplist_name);
			holder.price = (TextView) convertView.findViewById(R.id.shoplist_pricee);
			holder.icon = (ImageView) convertView.findViewById(R.id.shoplist_icon);
			holder.reudce = (TextView) convertView.findViewById(R.id.shoplist_reduce);
			holder.add = (TextView) convertView.findViewById(R.id.shoplist_add);
			holder.count = (TextView) convertView.findViewById(R.id.shoplist_count);
			convertView.setTag(holder);
		}
		else {
			   holder = (ViewHolder) convertView.getTag();
		   }		
		// A null type shows the plus/minus controls and hides the fixed count label. Any non-null
		// type hides the controls.
		if (type==null) {
			holder.shoplist_count.setVisibility(View.GONE);
			holder.count_lin.setVisibility(View.VISIBLE);
		} else {
			holder.count_lin.setVisibility(View.GONE);
		}
		
		 WindowManager wm = (WindowManager) context
                 .getSystemService(Context.WINDOW_SERVICE);
 int width = wm.getDefaultDisplay().getWidth();
 wm.getDefaultDisplay().getHeight();
 ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
		 holder.icon.getLayoutParams());
 margin.setMargins(0, 0, 0, 0);// 左上右下
 LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
 // The icon is one fifth of the screen width high and one third wide, e.g. 216 x 360 px on a 1080
 // px wide screen.
 layoutParams.height = width * 1 / 5;
 layoutParams.width=width/3;
 holder.icon.setLayoutParams(layoutParams);
 // Only the first init takes effect; the library ignores later calls.
 imageLoader.init(ImageLoaderConfiguration.createDefault(context));
 imageLoader.displayImage("http://image.retail.example:9898"+data.get(position).picture, holder.icon, options);
 holder.shoplist_count.setText("数量："+data.get(position).count);
 holder.name.setText(""+data.get(position).name);
 holder.price.setText("价格：￥"+data.get(position).price);	
 holder.count.setText(""+map.get(data.get(position).productId));
 // Listeners are set again on every bind, so a recycled row acts on its current position and not
 // on the one it was created for.
 holder.reudce.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		// Reads the shown text, so it must hold a plain integer or parseInt throws. The minus
		// button stops at 2.
		String string = holder.count.getText().toString().trim();
		int integer = Integer.parseInt(string);
		if (integer>2) {
			integer--;
			holder.count.setText(""+integer);
			map.put(data.get(position).productId, integer);
			MyShopListAdapter.this.notifyDataSetChanged();
		}
	}
});
 holder.add.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		String string = holder.count.getText().toString().trim();
		int integer = Integer.parseInt(string);
		// The plus button stops at 10.
		if (integer<10) {
			integer++;
			holder.count.setText(""+integer);
			map.put(data.get(position).productId, integer);
			MyShopListAdapter.this.notifyDataSetChanged();
		}
	}
});
		return convertView;
	}
	private void updata(String id) {
		StringBuilder sb1 = new StringBuilder();
		StringBuilder sb = new StringBuilder();
		// Ids and counts are appended in the same pass, so the nth id pairs with the nth count.
		// The order follows HashMap iteration, not the list order, e.g. {A=3, B=2} gives ids "A,B"
		// and counts "3,2".
		for (Map.Entry<String, Integer> entry : map.entrySet()) {
			sb.append(entry.getKey()).append(",");
			sb1.append(entry.getValue()).append(",");
		}
		// Drops the trailing comma.
		sb.delete(sb.length()-1, sb.length());
		sb1.delete(sb1.length()-1, sb1.length());
		String totalcount = sb1.toString();
		String totalproductIds = sb.toString();
		Log.e("msg", totalcount+"/n"+totalproductIds);
		Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
		RequestParams params=new RequestParams();
		params.put("productIdsCount", totalcount);
		params.put("productIds", totalproductIds);
		params.put("memberGroundPointId",id);
		String http = preferences.getString("url", "");
		// The secret is the MD5 of the config key followed by the stored url.
		String appSecret = ARLConfig.key+http;
		appSecret = Mybean.md5(appSecret);
		// With no stored url, the request goes out with an empty member id and secret.
		if ("".equals(http)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		client.get(ARLConfig.commit, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] response) {
				String string = new String(response);
				new JSONObject();
				CommitBean responseClass = JSONObject.parseObject(string, new TypeReference<CommitBean>(){});
				String error = responseClass.error;
				String data = responseClass.data;
				String state = responseClass.count;
				// A non-numeric count throws here.
				if (state != null && Integer.parseInt(state)>0) {
					Toast.makeText(context, ""+error, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, ""+error, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				Toast.makeText(context, "提交失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
}
