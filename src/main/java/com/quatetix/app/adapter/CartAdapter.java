package com.quatetix.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.beans.CartClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;

/**
 * Cart list rows. Each row's buttons call a cart endpoint, show a loading screen while waiting,
 * and send message 1 to the handler when the server reports success.
 */
public class CartAdapter extends BaseAdapter {

	private List<CartClass> list = new ArrayList<CartClass>();
	
	private Context context;

	private SharedPreferences preferences;
	int Id = 0;

	private ImageLoader imageLoader = ImageLoader.getInstance();

	private DisplayImageOptions options;

	private TwitterRestClient client = null;
	
	int count = 1;

	private int counts = 1;

	float price = 0.0f;
	private Handler handler = null;

	class ViewHolder {
		TextView name;
		TextView price;
		TextView number;

		TextView delete;
		TextView total;
		TextView reduce;
		TextView add;
		TextView rules;
		ImageView image;
		CheckBox check;
	}

	/**
	 * The given list is used directly. The handler must accept message 1 from any of the three
	 * requests.
	 */
	public CartAdapter(List<CartClass> list, Context context,Handler handle) {
		this.list = list;
		this.context = context;
		this.handler = handle;

		// The default image covers loading, empty URI and failure. RGB_565 uses 2 bytes per pixel
		// instead of 4 and has no alpha.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.default_image).cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		// LoginInfo supplies the "url" and "id" values used to sign every request.
		preferences = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
		client = new TwitterRestClient();

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.cart_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.number = (TextView) convertView.findViewById(R.id.count);
			holder.delete = (TextView) convertView.findViewById(R.id.delete);
			holder.total = (TextView) convertView.findViewById(R.id.total);
			holder.reduce = (TextView) convertView.findViewById(R.id.reduce);
			holder.add = (TextView) convertView.findViewById(R.id.add);
			holder.rules = (TextView) convertView.findViewById(R.id.rules);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.check = (CheckBox) convertView.findViewById(R.id.check);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// buyCount must be a numeric string, or parseInt throws while the row is being drawn.
		count = Integer.parseInt(list.get(position).buyCount);
		holder.name.setText("" + list.get(position).productName);
		holder.price.setText("价格：￥" + list.get(position).productPrice);
		holder.number.setText("" + count);
		holder.total.setText("小计：" + list.get(position).subTotal);
		holder.rules.setText("规格:" + list.get(position).propertyValue);
		holder.reduce.setTag(position);
		holder.reduce.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The quantity is read from the row's model at click time. This adapter never
				// writes buyCount back, so the new count shows only after the handler's owner
				// reloads the list on message 1.
				counts = Integer.parseInt(list.get(position).buyCount);

				// The quantity never goes below 1. Pressing reduce at 1 sends no request, so
				// removing an item goes through delete.
				if (counts > 1) {

					counts -= 1;

					updateCart(list.get(position).id, counts);

				}

			}
		});
		
		holder.add.setTag(position);
		holder.add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				counts = Integer.parseInt(list.get(position).buyCount);

				counts += 1;

				updateCart(list.get(position).id, counts);

			}
		});
		holder.delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Deletion is asynchronous, so this redraw still lists the item. It disappears
				// once the list is reloaded after message 1.
				delete(list.get(position).id);
				notifyDataSetChanged();
			}
		});
		
		holder.check.setTag(position);
		holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Both directions send the same cartSelect request with only the item id. No
				// checked flag is sent.
				if (isChecked) {
					getIscheck(list.get(position).id);
				} else {
					getIscheck(list.get(position).id);
				}
				
			}
		});
		// Only "1" counts as selected, and any other value shows the unselected background. The
		// checkbox shows selection through its background drawable.
		if(list.get(position).isSelect.equals("1")){
			holder.check.setBackgroundResource(R.drawable.check_hl);
			
		}else{
			holder.check.setBackgroundResource(R.drawable.check_nor);
			
		}

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();

		ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(
				holder.image.getLayoutParams());
		marginParams.setMargins(0, 0, 0, 0);
		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(marginParams);
		// Image size comes from screen width, with integer division. A 1080 px width gives a 405
		// px height and a 360 px width, a 9:8 height-to-width ratio.
		layout.height = width * 3 / 8;
		layout.width = width / 3;
		holder.image.setLayoutParams(layout);
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		imageLoader.displayImage("http://image.cart-shop.example:9898"
				+ list.get(position).productPicture, holder.image, options);
		return convertView;
	}

	private void updateCart(String id, int counnt) {

		// The loading screen opens before the request. Every callback branch finishes it through
		// LoadingActivity.loadingActivity, so any new branch must do the same or the screen stays
		// up. NEW_TASK is needed when the context is not an Activity.
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(context, com.quatetix.app.activity.LoadingActivity.class);
		inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(inte);
	
		RequestParams params = new RequestParams();

		String url = preferences.getString("url", "");

		// The appSecret is the md5 of ARLConfig.key followed by the stored url. When no url is
		// saved, memberId and appSecret go out empty and only appKey identifies the caller.
		String sig = ARLConfig.key + url;
		String appSecret = Mybean.md5(sig);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("nid", id);
		// This is the new absolute quantity, not a change of plus or minus one. For example, 3
		// becomes 4 on add.
		params.put("count", counnt);
		Log.e("id", "" + id);
		Log.e("count", "" + counnt);

		client.get(ARLConfig.cartUpdate, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {

				Toast.makeText(context, "网络连接失败!", Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				// The bytes are decoded with the platform default charset.
				String result = new String(arg2);
				Log.e("result", "" + result);

				JSONObject json;
				json = new JSONObject();
				final ResponseListClass loginModel = JSONObject.parseObject(
						result,
						new TypeReference<ResponseListClass>() {
						});
				String error = loginModel.error;
				String data = loginModel.data;
				String count = loginModel.count;

				// A missing count means the call failed, and the server's error text is shown. A
				// count that is not a number makes parseInt throw.
				if (count == null) {
					Toast.makeText(context, "" + error, Toast.LENGTH_LONG)
							.show();
					LoadingActivity.loadingActivity.finish();
				} else {
					if (Integer.parseInt(count) > 0) {
						// Message 1 is the only success signal to the owner. The adapter's list is
						// not changed here.
						handler.sendEmptyMessage(1);

						
						LoadingActivity.loadingActivity.finish();
						
					} else {
						Toast.makeText(context, "" + error, Toast.LENGTH_LONG)
								.show();
						LoadingActivity.loadingActivity.finish();
					}
				}
			}

		});
	}

	private void delete(String id) {

		Intent inte = new Intent();
		inte.putExtra("name", "删除中");
		inte.setClass(context, com.quatetix.app.activity.LoadingActivity.class);
		inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(inte);
	
		RequestParams params = new RequestParams();

		String url = preferences.getString("url", "");

		String sig = ARLConfig.key + url;
		String appSecret = Mybean.md5(sig);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("nid", id);
		Log.e("id", "" + id);

		client.get(ARLConfig.cartDelete, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {

				Toast.makeText(context, "网络连接失败!", Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result", "" + result);

				JSONObject json;
				json = new JSONObject();
				final ResponseListClass loginModel = JSONObject.parseObject(
						result,
						new TypeReference<ResponseListClass>() {
						});
				String error = loginModel.error;
				String data = loginModel.data;
				String count = loginModel.count;

				if (count == null) {
					Toast.makeText(context, "" + error, Toast.LENGTH_LONG)
							.show();
					LoadingActivity.loadingActivity.finish();
				} else {
					if (Integer.parseInt(count) > 0) {
						handler.sendEmptyMessage(1);

						LoadingActivity.loadingActivity.finish();
						Toast.makeText(context, "删除成功", Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(context, "" + error, Toast.LENGTH_LONG)
								.show();
						LoadingActivity.loadingActivity.finish();
					}
				}
			}

		});
	}

	private void getIscheck(String id) {

		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(context, com.quatetix.app.activity.LoadingActivity.class);
		inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(inte);
	
		RequestParams params = new RequestParams();

		String url = preferences.getString("url", "");

		String sig = ARLConfig.key + url;
		String appSecret = Mybean.md5(sig);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("nid", id);
		Log.e("id", "" + id);

		client.get(ARLConfig.cartSelect, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {

				Toast.makeText(context, "网络连接失败!", Toast.LENGTH_LONG).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String result = new String(arg2);
				Log.e("result", "" + result);

				
					JSONObject json= new JSONObject();
			
					final ResponseListClass loginModel = JSONObject.parseObject(
							result,
							new TypeReference<ResponseListClass>() {
							});
					String error = loginModel.error;
					String data = loginModel.data;
					String count  = loginModel.count;
				
					if (count == null) {
						Toast.makeText(context, "" + error, Toast.LENGTH_LONG)
								.show();
						LoadingActivity.loadingActivity.finish();
					} else {
						
						if (Integer.parseInt(count) > 0) {
							handler.sendEmptyMessage(1);
							Toast.makeText(context, "" + error, Toast.LENGTH_LONG)
							.show();
							LoadingActivity.loadingActivity.finish();
							
						} else {
							Toast.makeText(context, "" + error, Toast.LENGTH_LONG)
									.show();
							LoadingActivity.loadingActivity.finish();
						}
					}
			}

		});
	}

	/**
	 * This field is static, so all adapter instances share it. The setter keeps the passed map
	 * itself.
	 */
	public static HashMap<Integer, Boolean> checkboxmap = null;

	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		checkboxmap = isSelected;
	}

	public static HashMap<Integer, Boolean> getIsSelected() {
		return checkboxmap;
	}

}
