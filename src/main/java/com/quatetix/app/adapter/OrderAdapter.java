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
 * Shows orders that all share one status chosen by type: 1 unpaid, 2 awaiting shipment, 3 shipped,
 * 4 confirmed, 5 returned.
 */
public class OrderAdapter extends BaseAdapter {
	private Context context;
	private List<OrderClass> list = new ArrayList<OrderClass>();
	int Id = 0;
	private int type=1;
	List<ProductInfo>lists = new ArrayList<ProductInfo>();
	private SharedPreferences preferences;

	public OrderAdapter(List<OrderClass> list, Context context, int type) {
		super();
		this.list = list;
		this.context = context;
		this.type = type;
		this.preferences = context.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * Returns the position, not the order.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		TextView orderStatus,//订单状态
				freight,//运费
				ordertime,//订单时间
				paymenttime,//付款时间
				myorder_number,//订单号
				ordercount,//共件商品一合计¥
				orderprice;//物价
		TextView applicationreturns,//申请退换货
				orderdetail,//订单详情
				confirmreceipt;//确认收货
		MyListView productInfo_listview;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.order_item, null);
			holder.ordercount = (TextView) convertView.findViewById(R.id.ordercount);
			holder.orderprice = (TextView) convertView.findViewById(R.id.orderprice);
			holder.myorder_number = (TextView) convertView.findViewById(R.id.myorder_number);
			holder.orderStatus = (TextView) convertView.findViewById(R.id.orderStatus);
			holder.freight = (TextView) convertView.findViewById(R.id.freight);
			holder.ordertime = (TextView) convertView.findViewById(R.id.ordertime);
			holder.paymenttime = (TextView) convertView.findViewById(R.id.paymenttime);
			holder.applicationreturns = (TextView) convertView
					.findViewById(R.id.applicationreturns);
			holder.orderdetail = (TextView) convertView
					.findViewById(R.id.orderdetail);
			holder.confirmreceipt = (TextView) convertView
					.findViewById(R.id.confirmreceipt);
			holder.productInfo_listview = (MyListView) convertView.findViewById(R.id.productInfo_listview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// productInfo holds a JSON array of products. Each row gets its own inner adapter built
		// from it.
		new JSONObject();
		lists = JSONObject.parseObject(list.get(position).productInfo,
				new TypeReference<List<ProductInfo>>() {
				});
		ProductInforAdapter productInforAdapter = new ProductInforAdapter(lists);
		holder.productInfo_listview.setAdapter(productInforAdapter);
		// The total count shown adds up every product's buyCount.
		int buyCount = 0;
		for (ProductInfo info : lists) {
			buyCount += Integer.parseInt(info.buyCount);
		}
		holder.ordercount.setText("共"+buyCount+"件商品  合计￥");
		// money and shippingMoney are numeric strings added exactly, e.g. "99.5" and "10" show as
		// 109.5, "69.00" and "0.00" as 69.00. Non-numeric text throws NumberFormatException.
		holder.orderprice.setText(new BigDecimal(list.get(position).money).add(new BigDecimal(list.get(position).shippingMoney)).toPlainString());
		holder.myorder_number.setText("订单号:"+list.get(position).orderId);
		// All three buttons are reset to visible because a recycled row keeps the visibility its
		// previous status set. A type outside 1–5 leaves them visible with their old texts and
		// listeners.
		holder.applicationreturns.setVisibility(View.VISIBLE);
		holder.orderdetail.setVisibility(View.VISIBLE);
		holder.confirmreceipt.setVisibility(View.VISIBLE);
		switch (type) {
		case 1:
			holder.orderStatus.setText("未付款");
			holder.applicationreturns.setVisibility(View.GONE);
			holder.orderdetail.setVisibility(View.GONE);
			holder.orderdetail.setText("订单详情");
			holder.orderdetail.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// isLotteryOrder must be non-null. The string "true" sends the order's id as
					// "nids" to InteralforCartActivity; anything else sends orderId to
					// OrderDetailActivity.
					if (list.get(position).isLotteryOrder.equals("true")) {
						Intent intent = new Intent();
						intent.putExtra("nids", list.get(position).id);
						Log.e("Orderadapter_id", list.get(position).id);
						intent.putExtra("type", 1);
						intent.setClass(context, InteralforCartActivity.class);
						// context need not be an Activity, and starting an activity from another
						// context needs a new task.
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
				public void onClick(View arg0) {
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
						intent.putExtra("mylottry", list.get(position).isLotteryOrder);
						intent.putExtra("type", 1);
						intent.setClass(context, OrderDetailActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				}
			});
			break;
		case 2:
			holder.orderStatus.setText("待发货");
			holder.applicationreturns.setVisibility(View.GONE);
			holder.orderdetail.setVisibility(View.GONE);
			holder.confirmreceipt.setText("订单详情");
			holder.confirmreceipt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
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
		case 3:
			holder.orderStatus.setText("已发货");
			// Returns are offered only when isRefund is "true". The button stays visible from the
			// reset above.
			if (list.get(position).isRefund.equals("true")) {
				holder.applicationreturns.setText("申请退换货");
				holder.applicationreturns
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent();
								// This extra's key is lowercase "orderid", unlike the other
								// screens, and must match what the receiving activity reads.
								intent.putExtra("orderid", list.get(position).orderId);
								Log.e("adapter", list.get(position).orderId);
								intent.setClass(context,
										ApplicationReturnsActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent);
							}
						});
			} else {
				holder.applicationreturns.setVisibility(View.GONE);
			}
			holder.orderdetail.setVisibility(View.VISIBLE);
			holder.orderdetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent();
					intent.putExtra("orderId", list.get(position).orderId);
					intent.putExtra("type", 3);
					intent.setClass(context, OrderDetailActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			});
			holder.confirmreceipt.setText("物流跟踪");
			holder.confirmreceipt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					String urlpl = list.get(position).expressUrl;
					Log.e("物流跟踪", urlpl);
					Intent pl = new Intent();
					pl.putExtra("url", urlpl);
					pl.putExtra("title", "邮政小包查询");
					pl.setClass(context, WebViewActivity.class);
					pl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(pl);
				}
			});
			break;
		case 4:
			holder.orderStatus.setText("已确认");
			// In states 4 and 5 the returns button is reused as the details link, and the other
			// two buttons are hidden.
			holder.applicationreturns.setText("订单详情");
			holder.applicationreturns.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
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
		case 5:
			holder.orderStatus.setText("已退货");
			holder.applicationreturns.setText("订单详情");
			holder.applicationreturns.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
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
		}
		holder.freight.setText("(含运费￥"+list.get(position).shippingMoney+")"); 
		holder.ordertime.setText("订单时间："+list.get(position).createTime);
		holder.paymenttime.setText("支付时间："+list.get(position).payTime);
		
		return convertView;
	}

	/**
	 * Shows the products of one order, using the outer adapter's context for inflation and screen
	 * size.
	 */
	class ProductInforAdapter extends BaseAdapter
	{
		DisplayImageOptions options;
		ImageLoader imageLoader = ImageLoader.getInstance();
		 List<ProductInfo>list = new ArrayList<ProductInfo>();
		 public ProductInforAdapter(List<ProductInfo>list)
		 {
			 this.list = list;
			 options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.default_image).cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();    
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
		
		class ViewHolder
		{
			TextView name,count,price;
			ImageView image;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView==null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.productinfo_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.price = (TextView) convertView.findViewById(R.id.price);
				holder.count = (TextView) convertView.findViewById(R.id.count);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.name.setText(""+list.get(position).name);
			holder.price.setText("金额:￥"+list.get(position).price);
			holder.count.setText("数量："+list.get(position).buyCount);
			
			WindowManager wm = (WindowManager) context
	                 .getSystemService(Context.WINDOW_SERVICE);
	 int width = wm.getDefaultDisplay().getWidth();
	 wm.getDefaultDisplay().getHeight();
	 ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
			 holder.image.getLayoutParams());
	 margin.setMargins(0, 0, 0, 0);// 左上右下
	 LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
	 // The thumbnail is a quarter of the screen width high and a third wide, e.g. 270 x 360 px at
	 // 1080 px width.
	 layoutParams.height = width/4;
	 layoutParams.width=width/3;
	 holder.image.setLayoutParams(layoutParams);
	 // Only the first init takes effect; the library ignores later calls.
	 imageLoader.init(ImageLoaderConfiguration.createDefault(context));
	 imageLoader.displayImage("http://image.retail.example:9898"+list.get(position).thumbnail, holder.image, options);
			return convertView;
		}
		
	}
	
}
