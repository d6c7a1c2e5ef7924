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
import com.quatetix.app.beans.Childs;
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
 * @Title: SuperMarketGoodsAdapter
 * @Note: 商品
 */
public class SuperMarketGoodsAdapter extends BaseAdapter {
    /**
     * Shows each Childs item's name and thumbnail; getView binds no click listeners.
     */
    private List<Childs> list = new ArrayList<Childs>();
    private Context context;
    int Id = 0;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions options;
    private SharedPreferences preferences;
    private TwitterRestClient client = null;

    public SuperMarketGoodsAdapter(List<Childs> list, Context context) {
        this.list = list;
        this.context = context;
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.default_image)
                .showImageForEmptyUri(R.drawable.default_image)
                .showImageOnFail(R.drawable.default_image).cacheInMemory()
                .cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).build();
        preferences = context.getSharedPreferences("LoginInfo",
                Context.MODE_PRIVATE);
        client= new TwitterRestClient();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the Childs item.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.supergoods_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.goods_title);
            holder.image = (ImageView) convertView.findViewById(R.id.goods_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.name.setText(list.get(position).name + "");


        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        // Copies the inflated image params and clears their margins before the size is set.
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(holder.image.getLayoutParams());
        marginParams.setMargins(0, 0, 0, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(marginParams);
        // Square image a quarter of the screen wide, using integer division; a 1080 px screen
        // gives 270 x 270.
        layoutParams.height = width / 4;
        layoutParams.width = width / 4;
        holder.image.setLayoutParams(layoutParams);


            imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            // thumbnail is appended as is after the host and port.
            imageLoader.displayImage("http://img.example:9898"
                            + list.get(position).thumbnail,
                    holder.image, options);

        return convertView;
    }

    private void addCart(String id) {
        RequestParams params = new RequestParams();
        String url = preferences.getString("url", "");
        String signSource = ARLConfig.key + url;
        String sign = Mybean.md5(signSource);
        if ("".equals(url)) {
            params.put("memberId", "");
            params.put("appSecret","");
            params.put("appKey",ARLConfig.appKey);
        } else {
            params.put("memberId", preferences.getString("id", ""));
            params.put("appSecret", sign);
            params.put("appKey",ARLConfig.appKey);
        }
        params.put("productId", id);
        params.put("count", 1);
        client.get(ARLConfig.cartAdd ,params,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
                        String result = new String(arg2);
                        Log.e("result", result + "");
                        JSONObject jsonObject = new JSONObject();
                        ResponseListClass re = JSONObject.parseObject(result,
                                new TypeReference<ResponseListClass>() {
                                });
                            String error = re.error;
                            String data = re.data;
                            String state = re.count;
                            if(state!=null&&Integer.parseInt(state)>0){
                                Intent inten=new Intent();
                                inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                inten.setClass(context, CartActivity.class );
                                context.startActivity(inten);
                            }else{
                                Toast.makeText(context, error+"", Toast.LENGTH_LONG).show();
                            }

                    }

                    @Override
                    public void onFailure(int arg0, Header[] arg1, byte[] arg2,
                                          Throwable arg3) {
                        Toast.makeText(context, "网络连接失败!", Toast.LENGTH_LONG).show();
                        LoadingActivity.loadingActivity.finish();
                    }
                });

    }


    class ViewHolder {
        TextView name;
        ImageView image;
    }
}
