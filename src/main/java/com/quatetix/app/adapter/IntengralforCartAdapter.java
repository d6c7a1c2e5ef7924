package com.quatetix.app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatetix.app.R;
import com.quatetix.app.beans.CountData;
import com.quatetix.app.beans.IntegralforCartClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the lines of the single order nid. list and countDatas are parallel and are read at the
 * same position.
 */
public class IntengralforCartAdapter extends BaseAdapter {
	private List<IntegralforCartClass> list = new ArrayList<IntegralforCartClass>();
	private Context context;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private SharedPreferences preferences;
	private TwitterRestClient client = null;
	private int type;// 获取订单状态
	private List<CountData> countDatas = new ArrayList<CountData>();
	private String nid;

	/**
	 * type is the order status, and only the value 2 is shown as paid.
	 */
	public IntengralforCartAdapter(List<IntegralforCartClass> lists, List<CountData> countList, Context contexts,
			String id, int type) {
		this.nid = id;
		this.list = lists;
		this.type = type;// 获取的订单状态
		this.context = contexts;
		this.countDatas = countList;
		// 显示图片的配置
		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image).showImageOnFail(R.drawable.default_image)
				.cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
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
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.intengralforcart_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.number = (TextView) convertView.findViewById(R.id.myorder_number);
			holder.state = (TextView) convertView.findViewById(R.id.orderStatus);
			holder.creattime = (TextView) convertView.findViewById(R.id.creattime);
			holder.paytime = (TextView) convertView.findViewById(R.id.paytime);
			holder.count = (TextView) convertView.findViewById(R.id.count);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.freight = (TextView) convertView.findViewById(R.id.freight);
			holder.orderprice = (TextView) convertView.findViewById(R.id.orderprice);
			holder.ordercount = (TextView) convertView.findViewById(R.id.ordercount);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// countDatas must hold at least as many entries as list, or this throws
		// IndexOutOfBoundsException.
		holder.freight.setText("(含运费￥" + countDatas.get(position).shippingTotal + ")");
		holder.orderprice.setText(countDatas.get(position).shippingTotal + "");
		holder.ordercount.setText("共" + list.get(position).buyCount + "件商品  合计￥");
		holder.name.setText(list.get(position).productName + "");// 产品名称
		holder.price.setText("￥" + list.get(position).productPrice + "");// 产品价格
		// Every row shows the same order number that was passed to the constructor.
		holder.number.setText("订单号：" + nid);
		holder.count.setText(list.get(position).buyCount + "件");
		// Any status other than 2, including unknown values, is labelled unpaid.
		if (2 == type) {
			holder.state.setText("已付款");
		} else {
			holder.state.setText("未付款");
		}
		holder.creattime.setText("订单生成时间：" + countDatas.get(position).createTime);
		holder.paytime.setText("订单支付时间：");
		// 动态修改图片宽高
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int hight = wm.getDefaultDisplay().getHeight();
		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(holder.image.getLayoutParams());// 取图片控件当前的布局参数
		margin.setMargins(0, 0, 0, 0);// 设置左上右下
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
		// Integer division from screen width: a 1080 px screen gives 360 wide by 270 high.
		layoutParams.height = width / 4;
		layoutParams.width = width / 3;
		holder.image.setLayoutParams(layoutParams);
		// 图片
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		// productPicture is appended as-is, so it must begin with its own path separator; null
		// gives a URL ending in "null".
		imageLoader.displayImage("http://image.shop.example:9898" + list.get(position).productPicture, holder.image, options);
		return convertView;
	}

	class ViewHolder {
		TextView name;
		TextView price;
		TextView number;
		TextView state;
		TextView creattime;
		TextView paytime;
		TextView count;
		ImageView image;
		TextView freight;
		TextView orderprice;
		TextView ordercount;
	}
}
