package com.quatetix.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.activity.QualityDetailActivity;
import com.quatetix.app.beans.GoodsClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.wxapi.CartActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Adapter binding GoodsClass rows to goods_item views. The list passed in is kept by reference, so
 * changes to it appear on the next getView after the adapter is notified.
 */
public class GoodsAdapter extends BaseAdapter {
	private List<GoodsClass> list = new ArrayList<GoodsClass>();
	int Id = 0;
	private Context context;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private SharedPreferences preferences;
	private TwitterRestClient client = null;

	public GoodsAdapter(List<GoodsClass> lists, Context contexts) {
		this.list = lists;
		this.context = contexts;
		// 显示图片的配置
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image).showImageOnFail(R.drawable.default_image)
				.cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		// "LoginInfo" is read again at each request, so values stored after construction are still
		// picked up.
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

	/**
	 * Rows are recycled: child views are looked up once per inflated row and kept in its tag.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_item, null);
			holder.show = (FrameLayout) convertView.findViewById(R.id.textshows);
			holder.name = (TextView) convertView.findViewById(R.id.goods_title);
			holder.price = (TextView) convertView.findViewById(R.id.goods_price);
			holder.firstprice = (TextView) convertView.findViewById(R.id.firstprice);
			holder.image = (ImageView) convertView.findViewById(R.id.goods_image);
			holder.addcart = (ImageView) convertView.findViewById(R.id.add_cart);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// audit must be non-null; the text "0" makes the show overlay visible, any other hides it.
		if (list.get(position).audit.equals("0")) {
			holder.show.setVisibility(View.VISIBLE);
		} else {
			holder.show.setVisibility(View.GONE);
		}
		holder.name.setText(list.get(position).name + "");// 产品名称
		holder.price.setText("￥" + list.get(position).price);// 产品价格
		holder.firstprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// setFlags replaces every paint flag, so anti-aliasing is combined with the strike-through
		// that crosses out the market price.
		holder.firstprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		holder.firstprice.setText("￥" + list.get(position).marketPrice);// 产品市场价
		holder.addcart.setOnClickListener(new View.OnClickListener() {

			// position is read when tapped, not when bound, so the product id comes from whatever
			// the list holds at that index then.
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Required because context need not be an Activity; starting an activity from a
				// non-Activity context without this flag throws.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("productId", list.get(position).id);
				intent.setClass(context, QualityDetailActivity.class);
				context.startActivity(intent);
			}
		});
		// 动态修改图片宽高
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int hight = wm.getDefaultDisplay().getHeight();
		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(holder.image.getLayoutParams());// 取图片控件当前的布局参数
		margin.setMargins(0, 0, 0, 0);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
		// Image box size comes from screen width using integer division: a 1080 px wide screen
		// gives 540 wide by 405 high.
		layoutParams.height = width * 3 / 8;
		layoutParams.width = width / 2;
		holder.image.setLayoutParams(layoutParams);
		// 图片
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		// thumbnail is appended as-is, so it must carry its own leading path separator; a null
		// thumbnail gives a URL ending in "null".
		imageLoader.displayImage("http://image.shop.example:9898" + list.get(position).thumbnail, holder.image, options);
		return convertView;
	}

	class ViewHolder {
		TextView name;
		TextView price;
		TextView firstprice;
		TextView textshow;
		ImageView image;
		ImageView addcart;
		FrameLayout show;
	}

	/*
	 * 向购物车添加商品
	 */
	private void addCart(String str) {
		// Adds one unit of product str to the cart. With a stored "url", appSecret is the MD5 of
		// ARLConfig.key followed by that url; with none, memberId and appSecret go out empty.
		// appKey is sent either way.
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String key = ARLConfig.key;
		String jiami = key + url;
		String appSecret = Mybean.md5(jiami);
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);

		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);

		}
		params.put("productId", str);
		params.put("count", 1);

		client.get(ARLConfig.cartAdd, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				// The duration 1 equals Toast.LENGTH_LONG.
				Toast.makeText(context, "网络连接失败!", 1).show();
				LoadingActivity.loadingActivity.finish();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				String str = new String(arg2);
				Log.e("result", str + "");
				JSONObject jsonObject = new JSONObject();
				ResponseListClass responseBean = JSONObject.parseObject(str,
						new TypeReference<ResponseListClass>() {
				});
				String error = responseBean.error;
				String data = responseBean.data;
				String count = responseBean.count;
				// A null count falls through to the error toast; a count that is not an integer
				// string throws NumberFormatException here.
				if (count != null && Integer.parseInt(count) > 0) {
					Intent intent = new Intent();
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setClass(context, CartActivity.class);
					context.startActivity(intent);
				} else {
					Toast.makeText(context, error + "", 1).show();
				}
			}
		});
	}

}
