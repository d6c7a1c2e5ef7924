package com.quatetix.app.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.activity.WebViewActivity;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.WinneList;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.wxapi.InteralforCartActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Lists won prizes. Each row's button depends on three checks: a "红包" name, a valid result and
 * paid status.
 */
public class WinnersAdapter extends BaseAdapter {

	private List<WinneList> list;
	private Context context;
	private DisplayImageOptions options;
	private SharedPreferences preferences;
	int Id = 0;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private TwitterRestClient client = null;

	/**
	 * Keeps the caller's list reference, so later edits to it show after notifyDataSetChanged.
	 */
	public WinnersAdapter(List<WinneList> list, Context context) {

		this.list = new ArrayList<WinneList>();
		this.list = list;
		this.context = context;

		// Uses one placeholder for loading, empty URI and failure. RGB_565 uses 2 bytes per pixel
		// instead of 4, halving bitmap memory.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.default_image).cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		// The "url" entry here is the member token used by both the red packet link and the
		// request signature.
		preferences = context.getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);

		client = new TwitterRestClient();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * Returns the position rather than the WinneList, so callers must index the list themselves.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches row views so findViewById runs once per inflated row, not on every scroll.
	 */
	class ViewHolder {
		TextView winnersname;
		TextView winnersprice;
		TextView winnersstate;
		ImageView winnersimage;
		TextView winnersendtime;
		TextView winnerstime;
		
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// Inflates only when no recycled row is offered; otherwise it reuses the holder stored in
		// the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.winnerslist_item, null);

			holder.winnersname = (TextView) convertView
					.findViewById(R.id.winnersname);

			holder.winnersprice = (TextView) convertView
					.findViewById(R.id.winnersprice);

			holder.winnersstate = (TextView) convertView
					.findViewById(R.id.winnersstate);

			holder.winnersimage = (ImageView) convertView.findViewById(R.id.winnersimage);
			holder.winnersendtime=(TextView)convertView.findViewById(R.id.winnersendtime);
			holder.winnerstime=(TextView)convertView.findViewById(R.id.winnerstime);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 红包奖品：点击查看我的红包
		if (list.get(position).lotteryName.contains("红包")) {

			// Red packet prizes show a fixed amount range instead of the item's price and always
			// open the red packet page.
			holder.winnersprice.setText("0.1~10元");
			holder.winnersstate.setText("查看红包" + list.get(position).operatinValue);
			holder.winnersstate.setBackgroundResource(R.drawable.redbtn);
			
			holder.winnersstate.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The token is appended unencoded after "?mtoken=".
					String firstmre = ARLConfig.redPapert;
					String urlmre = firstmre + "?mtoken="
							+ preferences.getString("url", "");

					Intent mde = new Intent();
					mde.putExtra("url", urlmre);
					mde.putExtra("title", "我的红包");
					// NEW_TASK is needed because the adapter's context may not be an Activity.
					mde.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					mde.setClass(context, WebViewActivity.class);
					context.startActivity(mde);

				}
			});

		} else {

			// 判断中奖结果是否仍有效（"true" 为有效）
			if (list.get(position).lotteryResultIsValid.equals("true")) {

				// 判断是否已支付（"true" 为已支付）

				if (list.get(position).orderIsPay.equals("true")) {

					// Paid prizes open the cart page with type 2 and unpaid prizes with type 1.
					// Both pass the item's nid under "nids".
					holder.winnersstate
							.setText("" + list.get(position).operatinValue);
					holder.winnersstate.setBackgroundResource(R.drawable.redbtn);

					holder.winnersstate.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							Intent intent = new Intent();
							intent.putExtra("nids", list.get(position).nid);
							intent.putExtra("type", 2);
							intent.setClass(context, InteralforCartActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
						}
					});

				} else {
					
					holder.winnersstate
							.setText("" + list.get(position).operatinValue);
					holder.winnersstate.setBackgroundResource(R.drawable.redbtn);

					holder.winnersstate.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							Intent intent = new Intent();
							intent.putExtra("nids", list.get(position).nid);
							intent.putExtra("type", 1);
							intent.setClass(context, InteralforCartActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
							

						}
					});

				}

			} else {

				// Any validity value other than "true" is treated as expired. The button turns
				// gray.
				holder.winnersstate.setText("已过期");
				holder.winnersstate.setClickable(false);
				holder.winnersstate.setBackgroundResource(R.drawable.gray);
				

			}

			// Only non red packet rows show the item's own price.
			holder.winnersprice.setText("" + list.get(position).price);

		}
		
		// Name and times are set for every row type, so a recycled row never keeps stale text.
		holder.winnersname.setText("" + list.get(position).lotteryName);
		holder.winnersendtime.setText("兑换截止时间："+list.get(position).expireTime);
		holder.winnerstime.setText("中奖时间："+list.get(position).createTime);

		// 动态设置图片
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);

		// Sizes the image from screen width. For example, 1080 px gives 360 wide by 270 high. The
		// height value is not used.
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();

		// Copies the existing params and zeroes the margins. LinearLayout params assume the image
		// sits in a LinearLayout.
		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(holder.winnersimage.getLayoutParams());
		margin.setMargins(0, 0, 0, 0);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);

		layoutParams.height = width / 4;
		layoutParams.width = width / 3;
		holder.winnersimage.setLayoutParams(layoutParams);

		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		// The picture path is joined directly onto the fixed host and port.
		imageLoader.displayImage("http://image.winners.example:9898"
				+ list.get(position).picture, holder.winnersimage, options);

		return convertView;
	}

	// 请求中奖结果详情

	private void getData(String nid, String rid) {
		
		 // Shows the loading screen first. Every response path below finishes it.
		 Intent inte=new Intent();
		 inte.putExtra("name", "领取中");
		 inte.setClass(context, LoadingActivity.class);
		 inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 context.startActivity(inte);

		RequestParams params = new RequestParams();

		// The signature is an MD5 of the key followed by the stored token.
		String url = preferences.getString("url", "");
		String urlf = ARLConfig.key + url;
		String sign2 = Mybean.md5(urlf);

		// With no stored token, memberId and appSecret are sent empty.
		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);

		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", sign2);
			params.put("appKey", ARLConfig.appKey);

		}

		params.put("nid", nid);
		params.put("lotteryResultId", rid);

		client.get(ARLConfig.lotteryResultView, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {

						// Decoded with the platform default charset.
						String result = new String(arg2);
						Log.e("result", result + "");

						JSONObject json = new JSONObject();

						ResponseListClass listclass = JSONObject.parseObject(
								result,
								new TypeReference<ResponseListClass>() {
								});

						String message = listclass.error;
						String statu = listclass.data;
						String res = listclass.count;

						// A present count must be numeric, or parseInt throws. Both branches toast
						// the message and open the cart page.
						if (res != null) {
							int i=Integer.parseInt(res);
							if ( i > 0) {

								Toast.makeText(context, "" + message,
										Toast.LENGTH_LONG).show();

								// This static reference to the loading screen is finished before
								// the cart page starts.
								LoadingActivity.loadingActivity.finish();
								

								Intent inten=new Intent();
								inten.setClass(context, InteralforCartActivity.class);
								inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(inten);
								

							} else {

								Toast.makeText(context, "" + message,
										Toast.LENGTH_LONG).show();

								LoadingActivity.loadingActivity.finish();

								
								Intent inten=new Intent();
								inten.setClass(context, InteralforCartActivity.class);
								inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(inten);

							}

						} else {

							Toast.makeText(context, "" + message,
									Toast.LENGTH_LONG).show();

							LoadingActivity.loadingActivity.finish();

							Intent inten=new Intent();
							inten.setClass(context, InteralforCartActivity.class);
							inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(inten);

						}

					}

					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						
						// On failure the screen only closes and shows a network error. No
						// navigation happens.
						LoadingActivity.loadingActivity.finish();

						Toast.makeText(context, "网络连接失败!", Toast.LENGTH_LONG).show();

					}
				});

	}

}
