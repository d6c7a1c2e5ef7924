package com.quatetix.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.quatetix.app.R;
import com.quatetix.app.ServeshopActivity;
import com.quatetix.app.activity.MyShopListActivity;
import com.quatetix.app.activity.SubsidyMangentActivity;
import com.quatetix.app.activity.TowLevelServiceActivity;
import com.quatetix.app.beans.MyServiceShop;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the member's service shops. Each row links to order, subsidy and second-level shop
 * screens, and its shop label depends on two string flags.
 */
public class ShopAdapter extends BaseAdapter {
	private List<MyServiceShop> list = new ArrayList<MyServiceShop>();
	private Context context;
	int Id = 0;
	public ShopAdapter(List<MyServiceShop> list,
			Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the MyServiceShop record.
		return position;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.myserviceshop_item, null);
			viewHolder.shop = (TextView) convertView.findViewById(R.id.find_shop);
			viewHolder.name = (TextView) convertView.findViewById(R.id.name);
			viewHolder.mobile = (TextView) convertView.findViewById(R.id.mobile);
			viewHolder.place = (TextView) convertView.findViewById(R.id.place);
			viewHolder.number = (TextView) convertView.findViewById(R.id.number);
			viewHolder.find_serviceshoporder = (TextView) convertView.findViewById(R.id.find_serviceshoporder);
			viewHolder.find_serviceshopsubsidy = (TextView) convertView.findViewById(R.id.find_serviceshopsubsidy);
			viewHolder.find_scondserviceshop = (TextView) convertView.findViewById(R.id.find_scondserviceshop);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.name.setText(""+list.get(position).realName);
		viewHolder.mobile.setText(""+list.get(position).mobile);
		viewHolder.number.setText(""+list.get(position).number);
		viewHolder.place.setText(""+list.get(position).address);
		// 判断是否需要申请铺货
		if(list.get(position).isNeedApply.equals("true")){
			// isNeedApply must be non-null, and only the exact string "true" counts.
			viewHolder.shop.setText("申请铺货");
			viewHolder.shop.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent inntt = new Intent();
					// The apply and detail launches both open MyShopListActivity with shopid. They
					// differ only in carrying either "tag" or "shoptype".
					inntt.putExtra("tag", "tag");
					inntt.putExtra("shopid", list.get(position).id);
					inntt.setClass(context, MyShopListActivity.class);
					inntt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(inntt);
					
				}
			});
			// 是否有已申请的产品
			if(list.get(position).isHaveApplyProduct.equals("true")){
				// When applied products exist, this text and listener replace the ones just set,
				// so a tap opens the detail launch instead of the apply launch.
				viewHolder.shop.setText("铺货明细");
				viewHolder.shop.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent inntt = new Intent();
						inntt.putExtra("shopid", list.get(position).id);
						inntt.putExtra("shoptype", "type");
						inntt.setClass(context, MyShopListActivity.class);
						inntt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(inntt);
						
					}
				});
			}else{
				viewHolder.shop.setText("暂无详情");
				Toast.makeText(context, "已经申请过了，不能再申请！", Toast.LENGTH_LONG).show();
			}
			
		}else{
			viewHolder.shop.setText("暂无详情");
		}
		
		
		viewHolder.find_serviceshoporder.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// Each screen receives the shop id under its own extra key: memberGroundPointId
				// here, and shopidd for subsidies.
				intent.putExtra("memberGroundPointId", list.get(position).id);
				intent.setClass(context, ServeshopActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				
			}
		});
		
		viewHolder.find_serviceshopsubsidy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("shopidd", list.get(position).id);
				intent.setClass(context, SubsidyMangentActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
		
			}
		});
		
		viewHolder.find_scondserviceshop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// No shop id is passed, so every row opens the same screen.
				intent.setClass(context, TowLevelServiceActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				
			}
		});
		return convertView;

	}

	
	class ViewHolder {
		TextView name, find_scondserviceshop,place,mobile,shop,number,find_serviceshoporder, find_serviceshopsubsidy;

	}

}
