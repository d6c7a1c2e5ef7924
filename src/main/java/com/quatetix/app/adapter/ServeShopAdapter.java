package com.quatetix.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.quatetix.app.beans.ShopProductInfo;
import com.quatetix.app.beans.Shoporder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.math.BigDecimal;
import java.util.List;

/**
 * Shows service-shop orders. Each row displays only the first product decoded from the order's
 * productInfo JSON.
 */
public class ServeShopAdapter extends BaseAdapter {
	private List<Shoporder> list ;
	private Context context;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	public ServeShopAdapter(List<Shoporder> list,
			Context context) {
		this.list = list;
		this.context = context;
		// The placeholder, empty-URI and failure cases all show default_image. RGB_565 uses 2
		// bytes per pixel against 4 for ARGB_8888, at the cost of transparency.
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.default_image)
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
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.serveshop_item, null);
			viewHolder.shop_icon = (ImageView) convertView.findViewById(R.id.shop_icon);
			viewHolder.oredernum = (TextView) convertView.findViewById(R.id.shop_number);
			viewHolder.shopStatus = (TextView) convertView.findViewById(R.id.shopStatus);
			viewHolder.shop_menName = (TextView) convertView.findViewById(R.id.shop_menName);
			viewHolder.shop_price = (TextView) convertView.findViewById(R.id.shop_price);
			viewHolder.shop_count = (TextView) convertView.findViewById(R.id.shop_count);
			viewHolder.shop_ordertime = (TextView) convertView.findViewById(R.id.shop_ordertime);
			viewHolder.shop_paymenttime = (TextView) convertView.findViewById(R.id.shop_paymenttime);
			viewHolder.shop_ordercount = (TextView) convertView.findViewById(R.id.shop_ordercount);
			viewHolder.shop_orderprice = (TextView) convertView.findViewById(R.id.shop_orderprice);
			viewHolder.shop_freight = (TextView) convertView.findViewById(R.id.shop_freight);
			viewHolder.shop_orderdetail = (TextView) convertView.findViewById(R.id.shop_orderdetail);
			viewHolder.shop_Name = (TextView) convertView.findViewById(R.id.shop_Namee);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		Shoporder order = list.get(position);
		String productInfo = order.productInfo;
		JSONObject jsonObject = new JSONObject();
		// productInfo must be a JSON array with at least one product. Only index 0 is shown, so an
		// order with several products shows the first one's name, price and count; the order's item
		// count adds up every product's.
		List<ShopProductInfo> sList = JSONObject.parseObject(productInfo, new TypeReference<List<ShopProductInfo>>() {
		});
		ShopProductInfo sp = sList.get(0);
		viewHolder.oredernum.setText("订单号："+order.orderId);
		// orderStatus must be non-null; "1" reads as paid, and any other value reads as unpaid.
		if(order.orderStatus.equals("1")){
			viewHolder.shopStatus.setText("已支付");
			
		}else{
			viewHolder.shopStatus.setText("未支付");
		}
		
		viewHolder.shop_Name.setText(sp.name);
		viewHolder.shop_menName.setText("会员名称"+order.realName);
		viewHolder.shop_price.setText("价格："+sp.price);
		viewHolder.shop_count.setText("数量："+sp.buyCount);
		viewHolder.shop_ordertime.setText("订单时间："+order.createTime);
		viewHolder.shop_paymenttime.setText("支付时间："+order.payTime);
		int buyCount = 0;
		for (ShopProductInfo info : sList) {
			buyCount += Integer.parseInt(info.buyCount);
		}
		viewHolder.shop_ordercount.setText("共"+buyCount+"件商品"+"  合计:"+"¥");
		
		viewHolder.shop_orderprice.setText(new BigDecimal(order.money).add(new BigDecimal(order.shippingMoney)).toPlainString());
		viewHolder.shop_freight.setText("(含运费¥"+order.shippingMoney+")");
		viewHolder.shop_orderdetail.setVisibility(View.GONE);
		
		// 按屏幕宽度设置商品图片尺寸
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int dis_width = manager.getDefaultDisplay().getWidth();
		manager.getDefaultDisplay().getHeight();
		ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(
				viewHolder.shop_icon.getLayoutParams());
		// Starts from the icon's current size settings and clears the margins before the explicit
		// size below is applied.
		marginParams.setMargins(0, 0, 0, 0);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(marginParams);
		// The size follows screen width in pixels, using integer division. A 1080 px wide screen
		// gives 540 wide by 405 high, a 4:3 box.
		layoutParams.height = dis_width*3/8;
		layoutParams.width = dis_width/2;
		viewHolder.shop_icon.setLayoutParams(layoutParams);
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		imageLoader.displayImage("http://images.example:9898" +sp.thumbnail,
				viewHolder.shop_icon, options);
		return convertView;

	}


	
	
	static class ViewHolder {
		TextView oredernum;
		TextView shopStatus;
		TextView shop_menName;
		TextView shop_price;
		TextView shop_count;
		TextView shop_ordertime;
		TextView shop_paymenttime;
		TextView shop_ordercount;
		TextView shop_orderprice;
		TextView shop_freight;
		TextView shop_orderdetail;
		TextView shop_Name;
		ImageView shop_icon;
	}
}
