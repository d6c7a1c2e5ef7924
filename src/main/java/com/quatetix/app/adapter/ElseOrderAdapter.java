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

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.R;
import com.quatetix.app.activity.ApplicationReturnsActivity;
import com.quatetix.app.activity.OrderDetailActivity;
import com.quatetix.app.activity.WebViewActivity;
import com.quatetix.app.beans.OrderClass;
import com.quatetix.app.beans.ProductInfo;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.wxapi.InteralforCartActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the order list. `type` is set once per adapter, so every row gets the same status
 * text and buttons; only the per-order fields differ between rows.
 */
public class ElseOrderAdapter extends BaseAdapter {
	private Context context;

	private List<OrderClass> list = new ArrayList<OrderClass>();
	int Id = 0;
	private int type = 3;
	List<ProductInfo> lists = new ArrayList<ProductInfo>();

	private SharedPreferences preferences;

	/**
	 * isOrder selects status case 1 to 5 for all rows. Any other value falls to default, and the
	 * three buttons keep whatever text and listeners the reused row view already had.
	 */
	public ElseOrderAdapter(List<OrderClass> items, Context context, int isOrder) {
		this.list = items;
		this.context = context;
		this.type = isOrder;

		preferences = context.getSharedPreferences("LoginInfo",
				Context.MODE_PRIVATE);
	}

	public int getCount() {

		return list.size();
	}

	/**
	 * Returns the position boxed as an Integer, not the OrderClass, so callers must index `list`
	 * themselves.
	 */
	public Object getItem(int position) {

		return position;
	}

	public long getItemId(int position) {

		return position;
	}

	/**
	 * Rows are reused, so every bind must reset visibility, text and listeners. Otherwise a row
	 * keeps the state of the order it showed before.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.order_item, null);
			holder.ordercount = (TextView) convertView
					.findViewById(R.id.ordercount);
			holder.orderprice = (TextView) convertView
					.findViewById(R.id.orderprice);
			holder.myorder_number = (TextView) convertView
					.findViewById(R.id.myorder_number);
			holder.orderStatus = (TextView) convertView
					.findViewById(R.id.orderStatus);
			holder.freight = (TextView) convertView.findViewById(R.id.freight);
			holder.ordertime = (TextView) convertView
					.findViewById(R.id.ordertime);
			holder.paymenttime = (TextView) convertView
					.findViewById(R.id.paymenttime);
			holder.applicationreturns = (TextView) convertView
					.findViewById(R.id.applicationreturns);
			holder.orderdetail = (TextView) convertView
					.findViewById(R.id.orderdetail);
			holder.confirmreceipt = (TextView) convertView
					.findViewById(R.id.confirmreceipt);
			holder.productInfo_listview = (MyListView) convertView
					.findViewById(R.id.productInfo_listview);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		new JSONObject();
		// productInfo is a JSON array string parsed into ProductInfo objects on every bind. The
		// shared `lists` field ends up holding only the last bound row's products.
		lists = JSONObject.parseObject(list.get(position).productInfo,
				new TypeReference<List<ProductInfo>>() {
				});
		ProductInforAdapter adapter = new ProductInforAdapter(lists);
		holder.productInfo_listview.setAdapter(adapter);
		// The item count adds up every product's buyCount, for example 2 and 3 show "共5件商品".
		int buyCount = 0;
		for (ProductInfo info : lists) {
			buyCount += Integer.parseInt(info.buyCount);
		}
		holder.ordercount.setText("共" + buyCount + "件商品  " + "合计￥");
		// money and shippingMoney are decimal strings added exactly, for example "99.5" + "10"
		// shows 109.5 and "69.00" + "0.00" shows 69.00. A non-numeric string throws
		// NumberFormatException.
		holder.orderprice
				.setText(new BigDecimal(list.get(position).money).add(new BigDecimal(
						list.get(position).shippingMoney)).toPlainString());
		holder.myorder_number.setText("订单号:" + list.get(position).orderId);
		
		// All three buttons are made visible before the switch, because a reused view may still
		// have one hidden by an earlier status.
		holder.applicationreturns.setVisibility(View.VISIBLE);
		holder.orderdetail.setVisibility(View.VISIBLE);
		holder.confirmreceipt.setVisibility(View.VISIBLE);
		
		switch (type) {
		case 1:// 未付款
			holder.orderStatus.setText("未付款");
			holder.applicationreturns.setVisibility(View.GONE);
			holder.orderdetail.setVisibility(View.GONE);
			holder.orderdetail.setText("订单详情");
			holder.orderdetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// isLotteryOrder must be exactly "true" to take the lottery path. That path
					// passes `id` as "nids"; the others pass orderId. The "type" extra repeats the
					// status case.
					if (list.get(position).isLotteryOrder.equals("true")) {
						Intent intent = new Intent();
						intent.putExtra("nids", list.get(position).id);
						Log.e("Orderadapter_id", list.get(position).id);
						intent.putExtra("type", 1);
						intent.setClass(context, InteralforCartActivity.class);
						// The context may not be an Activity, and starting an activity from a
						// non-Activity context requires this flag.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					} else {
						Intent intent = new Intent();
						intent.putExtra("orderId", list.get(position).orderId);
						intent.putExtra("type", 1);
						intent.setClass(context, OrderDetailActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				}
			});
			holder.confirmreceipt.setText("立即付款");
			holder.confirmreceipt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (list.get(position).isLotteryOrder.equals("true")) {
						Intent intent = new Intent();
						intent.putExtra("nids", list.get(position).id);
						Log.e("OrderAdapter_nid", list.get(position).id);
						intent.putExtra("type", 1);
						intent.setClass(context, InteralforCartActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					} else {
						Intent intent = new Intent();
						intent.putExtra("orderId", list.get(position).orderId);
						// Only the pay path forwards the lottery flag. In this branch it holds any
						// value other than "true".
						intent.putExtra("mylottry",
								list.get(position).isLotteryOrder);
						intent.putExtra("type", 1);
						intent.setClass(context, OrderDetailActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				}
			});

			break;
		case 2:// 待发货
			holder.orderStatus.setText("待发货");
		
			holder.applicationreturns.setVisibility(View.GONE);
			holder.orderdetail.setVisibility(View.GONE);
			holder.confirmreceipt.setText("订单详情");
			holder.confirmreceipt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (list.get(position).isLotteryOrder.equals("true")) {
						Intent intent = new Intent();
						intent.putExtra("nids", list.get(position).id);
						intent.putExtra("type", 2);
						intent.setClass(context, InteralforCartActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					} else {
						Intent intent = new Intent();
						intent.putExtra("orderId", list.get(position).orderId);
						intent.putExtra("type", 2);
						intent.setClass(context, OrderDetailActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				}
			});
			break;
		case 3:// 已发货
			holder.orderStatus.setText("已发货");
			
			// The returns button appears only when isRefund is exactly "true"; otherwise it is
			// hidden.
			if (list.get(position).isRefund.equals("true")) {
				holder.applicationreturns.setText("申请退换货");
				holder.applicationreturns.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("orderid", list.get(position).orderId);
						Log.e("adapter", list.get(position).orderId);
						intent.setClass(context, ApplicationReturnsActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				});
			} else {
				holder.applicationreturns.setVisibility(View.GONE);
			}
			
			holder.orderdetail.setVisibility(View.GONE);
			holder.orderdetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra("orderId", list.get(position).orderId);
					intent.putExtra("type", 3);
					intent.setClass(context, OrderDetailActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			});
			
			holder.confirmreceipt.setVisibility(View.GONE);
			holder.confirmreceipt.setText("物流跟踪");
			holder.confirmreceipt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the order's expressUrl in WebViewActivity under a fixed title.
					String urlpl = list.get(position).expressUrl;
					Log.e("物流跟踪", urlpl);
					Intent pl = new Intent();
					pl.putExtra("url", urlpl);
					pl.putExtra("title", "邮政小包查询");
					pl.setClass(context, WebViewActivity.class);
					context.startActivity(pl);
				}
			});
			break;
		case 4:// 已确认
			holder.orderStatus.setText("已确认");
			holder.applicationreturns.setText("订单详情");
			holder.applicationreturns.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra("orderId", list.get(position).orderId);
					intent.putExtra("type", 4);
					intent.setClass(context, OrderDetailActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			});
			
			holder.orderdetail.setVisibility(View.GONE);
			holder.confirmreceipt.setVisibility(View.GONE);
			break;
		case 5:// 已退货
			holder.orderStatus.setText("已退货");
			holder.applicationreturns.setText("订单详情");
			holder.applicationreturns.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra("orderId", list.get(position).orderId);
					intent.putExtra("type", 5);
					intent.setClass(context, OrderDetailActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			});
			
			holder.orderdetail.setVisibility(View.GONE);
			holder.confirmreceipt.setVisibility(View.GONE);
			break;
		default:
			break;
		}

		// Shows the raw shippingMoney string. The total above is the parsed sum.
		holder.freight.setText("(含运费￥" + list.get(position).shippingMoney + ")");
		holder.ordertime.setText("订单时间：" + list.get(position).createTime);
		holder.paymenttime.setText("支付时间：" + list.get(position).payTime);

		return convertView;
	}

	class ViewHolder {
		MyListView productInfo_listview;
		TextView ordercount, orderprice, myorder_number;
		TextView orderStatus, freight, applicationreturns, orderdetail;
		TextView ordertime, paymenttime, confirmreceipt;
	}

	/**
	 * Lists the products of one order. A new instance is built on each outer bind, from that row's
	 * parsed list.
	 */
	class ProductInforAdapter extends BaseAdapter {

		/**
		 * This field shadows the outer adapter's order list inside this class.
		 */
		List<ProductInfo> list = new ArrayList<ProductInfo>();
		ImageLoader imageLoader = ImageLoader.getInstance();
		DisplayImageOptions options;

		public ProductInforAdapter(List<ProductInfo> object) {
			this.list = object;
			// The default image is shown while loading, for an empty URI and on failure. RGB_565
			// uses 2 bytes per pixel instead of 4 for ARGB_8888.
			options = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.default_image)
					.showImageForEmptyUri(R.drawable.default_image)
					.showImageOnFail(R.drawable.default_image)
					.cacheInMemory(true).cacheOnDisc(true)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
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
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.productinfo_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.price = (TextView) convertView.findViewById(R.id.price);
				holder.count = (TextView) convertView.findViewById(R.id.count);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.name.setText("" + list.get(position).name);
			holder.price.setText("金额:￥" + list.get(position).price);
			holder.count.setText("数量：" + list.get(position).buyCount);

			WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			// The image size follows the screen width: width/3 by width/4. For example, 1080 px
			// gives 360×270.
			int width = wm.getDefaultDisplay().getWidth();
			wm.getDefaultDisplay().getHeight();

			// Copies the image's current params with zero margins into LinearLayout params, so the
			// size set below replaces the size from the layout.
			ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
					holder.image.getLayoutParams());
			margin.setMargins(0, 0, 0, 0);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					margin);
			layoutParams.height = width / 4;
			layoutParams.width = width / 3;
			holder.image.setLayoutParams(layoutParams);

			// Universal Image Loader keeps its first configuration, so repeating this call on each
			// bind leaves that configuration unchanged.
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
			// thumbnail is appended to a fixed host and must be the rest of the path. A null
			// thumbnail becomes the text "null" in the URL.
			imageLoader
					.displayImage(
							"http://image.shop.example:9898"
									+ list.get(position).thumbnail,
							holder.image, options);
			return convertView;
		}

		class ViewHolder {
			TextView name, price, count;
			ImageView image;
		}
	}
}
