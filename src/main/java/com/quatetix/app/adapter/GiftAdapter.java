package com.quatetix.app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.activity.IntegralforDetailActivity;
import com.quatetix.app.activity.LoginActivity;
import com.quatetix.app.beans.GoodsClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.tools.CustomDialog;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for gift goods. Taps check login, which means a non-empty "id" in LoginInfo, and either
 * prompt for login or open the detail screen.
 */
public class GiftAdapter extends BaseAdapter implements View.OnClickListener {
	private Context context;

	private List<GoodsClass> list = new ArrayList<GoodsClass>();
	int Id = 0;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private SharedPreferences preferences;
	private TwitterRestClient client = null;
	/**
	 * Holds the position bound most recently, which need not be the row that was tapped. -1 means
	 * no row has been bound yet.
	 */
	private int newposition = -1;

	public GiftAdapter(List<GoodsClass> items, Context context) {
		this.list = items;
		this.context = context;
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.default_image).cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		preferences = context.getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
		client = new TwitterRestClient();
	}

	public int getCount() {

		return list.size();
	}

	public Object getItem(int position) {

		return list.get(position);
	}

	public long getItemId(int position) {

		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		// Overwritten on every bind. onClick(View) reads this value later.
		newposition = position;

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.gift_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.goods_title);
			holder.price = (TextView) convertView
					.findViewById(R.id.goods_price);
			holder.number = (TextView) convertView
					.findViewById(R.id.goods_integral);
			holder.image = (ImageView) convertView
					.findViewById(R.id.goods_image);
			holder.receive = (Button) convertView.findViewById(R.id.receive);
			holder.gift_linear = (LinearLayout) convertView
					.findViewById(R.id.gift_linear);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(list.get(position).name + "");
		if (list.get(position).price != null
				&& !list.get(position).price.equals("")) {
			holder.price.setText("￥" + list.get(position).price);
			holder.price.setVisibility(View.GONE);
		} else {
			holder.price.setText("");
			holder.price.setVisibility(View.GONE);
		}
		if (list.get(position).needIntegral == null) {
			holder.number.setVisibility(View.GONE);
		}

		// 如果用户没有登陆
		if (preferences.getString("id", "") == null
				|| preferences.getString("id", "").equals("")) {
			holder.receive.setText("登录领取");
		} else {
			holder.receive.setText("立即领取");
		}

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Login is read again at tap time, so logging in after the bind takes effect
				// without a refresh.
				if (preferences.getString("id", "") == null
						|| preferences.getString("id", "").equals("")) {
					CustomDialog.Builder builder = new CustomDialog.Builder(context);
					builder.setMessage("立即去登录？");
					builder.setTitle("您还没登录");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent intent = new Intent();
									intent.setClass(context, LoginActivity.class);
									context.startActivity(intent);
									dialog.dismiss();
								}
							});
					builder.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					builder.create().show();
				} else {
					Intent inten = new Intent();
					inten.putExtra("product_Id", list.get(position).productId);
					// The detail screen receives "my" set to "gift" together with the product id.
					inten.putExtra("my", "gift");
					inten.setClass(context, IntegralforDetailActivity.class);
					context.startActivity(inten);
				}
			}
		});

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		wm.getDefaultDisplay().getHeight();

		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
				holder.image.getLayoutParams());
		margin.setMargins(0, 0, 0, 0);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				margin);
		// The image is half the screen width with a 4:3 ratio. For example, 1080 px gives 540×405.
		layoutParams.height = (width * 3) / 8;
		layoutParams.width = width / 2;
		holder.image.setLayoutParams(layoutParams);
		// Only the first init configures the loader; later calls keep that configuration.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		imageLoader
				.displayImage(
						"http://image.shop.example:9898"
								+ list.get(position).thumbnail,
						holder.image, options);
		return convertView;
	}

	static class ViewHolder {
		TextView name, price, number;
		ImageView image;
		Button receive;
		LinearLayout gift_linear;
	}

	// 打开商品详情并组装请求参数
	private void getData(String product_id) {

		Intent inten = new Intent();
		inten.putExtra("product_Id", product_id);
		inten.setClass(context, IntegralforDetailActivity.class);
		context.startActivity(inten);

		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		// appSecret is the MD5 of ARLConfig.key followed by the stored "url".
		String str = ARLConfig.key + url;
		String appSecret = Mybean.md5(str);
		if ("".equals(url)) {
			// This branch sends memberId and appSecret as empty values and keeps appKey.
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);
		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);
		}
		params.put("productId", product_id);

	}

	/**
	 * Listener for when the adapter itself is registered on a view. It acts on newposition, not on
	 * the clicked view.
	 */
	@Override
	public void onClick(View v) {
		if (preferences.getString("id", "") == null
				|| preferences.getString("id", "").equals("")) {
			CustomDialog.Builder builder = new CustomDialog.Builder(context);
			builder.setMessage("立即去登录？");
			builder.setTitle("您还没登录");
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent();
							intent.setClass(context, LoginActivity.class);
							context.startActivity(intent);
							dialog.dismiss();
						}
					});
			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			builder.create().show();
		} else {
			// Skips the action when no row has been bound yet.
			if (newposition != -1) {
				getData(list.get(newposition).productId);
			}

		}
	}
}
