package com.quatetix.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatetix.app.R;
import com.quatetix.app.activity.MyShopListActivity;
import com.quatetix.app.activity.TowLevelServiceActivity;
import com.quatetix.app.beans.NetSubsidy;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SubSidyAdapter
 * @Note: 补助金的Adapter
 */
public class SubSidyAdapter extends BaseAdapter{
    /**
     * Lists subsidy applications from the caller's list. audit, isShipped and buzhuCount are
     * compared as strings on each bind.
     */
    private List<NetSubsidy> list = new ArrayList<NetSubsidy>();
    private Context context;
    int Id = 0;

    public SubSidyAdapter(List<NetSubsidy> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position, not the NetSubsidy.
     */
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.outletssubsidy_item, null);
            holder.startTime = (TextView) convertView.findViewById(R.id.startTime);  //申请开始时间
            holder.audit = (TextView) convertView.findViewById(R.id.audit);          //状态
            holder.orderCount = (TextView) convertView.findViewById(R.id.orderCount);  //补助订单
            holder.isDelivery = (TextView)convertView.findViewById(R.id.isDelivery);   //是否发货
            holder.message = (TextView)convertView.findViewById(R.id.message);       //点击发货于查看明细的状态
            holder.viewLogistics = (TextView)convertView.findViewById(R.id.viewLogistics); //查看物流

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
         //补助的时间
        holder.startTime.setText("补助时间:"+list.get(position).needsStartTime);
        //申请的状态
        if(list.get(position).audit.equals("1")){
            // Only "1" reads as reviewed; every other audit value shows 未审核.
            holder.audit.setText("已审核");
        }else{
            holder.audit.setText("未审核");
        }
        //补助订单数
        holder.orderCount.setText(list.get(position).buzhuCount+"单");
        if(list.get(position).isShipped.equals("1")){
            // Same rule for isShipped: only "1" means shipped.
            holder.isDelivery.setText("已发货");
        }else{
            holder.isDelivery.setText("未发货");
        }

        //区分点击的是明细还是立即申请(buzhuCount为"0"时是明细)
        if(list.get(position).buzhuCount.equals("0")){
            // Both branches send the same item id as "shopid"; only this one also adds shopty
            // "type".
            holder.message.setText("补助明细");
            holder.message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inntt=new Intent();
                    //补助订单ID
                    inntt.putExtra("shopid",  list.get(position).id);
                    Log.e("shopid", list.get(position).id);
                    inntt.putExtra("shopty","type");
                    inntt.setClass(context,MyShopListActivity.class);
                    // NEW_TASK lets startActivity work when context is not an Activity.
                    inntt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(inntt);
                }
            });

        }else{
            holder.message.setText("立即申请");
            holder.message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inntt=new Intent();
                    //补助ID
                    inntt.putExtra("shopid",  list.get(position).id);
                    inntt.setClass(context,MyShopListActivity.class);
                     inntt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(inntt);
                }
            });
        }
         //查看物流
        holder.viewLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same screen with no extras, whichever row is tapped.
                Intent intent = new Intent();
                intent.setClass(context, TowLevelServiceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        return convertView;
    }


    class ViewHolder {
       TextView startTime,audit,orderCount,isDelivery,message,viewLogistics;  //申请开始时间，状态，补助订单数，是否发货，明细或申请，查看物流

    }


}
