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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.activity.LoadingActivity;
import com.quatetix.app.activity.SubIntegralDetailActivity;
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
 * @Title: SubIntegralforAdapter
 * @Note: 置换的adapter
 */
public class SubIntegralforAdapter extends BaseAdapter {
    /**
     * Row adapter for points-exchange goods. It keeps the caller's list itself, not a copy, and
     * passes IntegralType along as "typ" to every screen it opens.
     */
    private List<GoodsClass> list = new ArrayList<GoodsClass>();
    private Context context;
    int Id = 0;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions options;
    private SharedPreferences preferences;
    private TwitterRestClient client = null;
    /**
     * Sent unchanged as the "typ" extra to the detail screen and the cart screen.
     */
    private String IntegralType;   //换购的类型
    public SubIntegralforAdapter(String IntegralType,List<GoodsClass> list, Context context) {
        this.list = list;
        this.context = context;
        this.IntegralType=IntegralType;
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.default_image)
                .showImageForEmptyUri(R.drawable.default_image)
                .showImageOnFail(R.drawable.default_image).cacheInMemory()
                .cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).build();
        // "LoginInfo" supplies the stored "url" and "id" that addCart uses to sign its request.
        preferences = context.getSharedPreferences("LoginInfo",
                Context.MODE_PRIVATE);
        client= new TwitterRestClient();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position as an Integer, not the GoodsClass; read rows from list directly.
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
        // Rows are recycled, so all listeners are set again on every call; the final position ties
        // each listener to the row now shown.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.subintegral_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.goods_title);
            holder.price = (TextView) convertView.findViewById(R.id.goods_price);
            holder.image = (ImageView) convertView.findViewById(R.id.goods_image);
            holder.addcart = (ImageView)convertView.findViewById(R.id.addcart);
            holder.subintegral_linear=(LinearLayout)convertView.findViewById(R.id.subintegral_linear);
            holder.buyimmediately=(Button)convertView.findViewById(R.id.buyimmediately);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //商品详情
        holder.subintegral_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("productId", list.get(position).id);
                intent.putExtra("typ", IntegralType);
                Log.e("列表的Item", IntegralType);
                intent.setClass(context, SubIntegralDetailActivity.class);
                context.startActivity(intent);
            }
        });

        //立即购买
        holder.buyimmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buy-now does the same as tapping the row: it opens the detail screen, not an
                // order.
                Intent intent = new Intent();
                intent.putExtra("productId", list.get(position).id);
                intent.putExtra("typ", IntegralType);
                Log.e("列表的Item", IntegralType);
                intent.setClass(context, SubIntegralDetailActivity.class);
                context.startActivity(intent);
            }
        });

        holder.name.setText(list.get(position).name + "");
        // A null or empty price shows a blank field instead of the currency sign alone.
        if(list.get(position).price!=null && !list.get(position).price.equals("")){
            holder.price.setText("￥" + list.get(position).price);
        }else{
            holder.price.setText("");
        }
        //加入购物车
        holder.addcart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The exchange request uses the item's productId, while the detail screen is given
                // its id field.
                addCart(list.get(position).productId);

            }
        });

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        // Copies the inflated image params and clears their margins, so only the size below
        // changes on each bind.
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(holder.image.getLayoutParams());
        marginParams.setMargins(0, 0, 0, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(marginParams);
        // The image box is half the screen wide with a 4:3 ratio, using integer division; a 1080
        // px screen gives 540 x 405.
        layoutParams.height = width * 3 / 8;
        layoutParams.width = width / 2;
        holder.image.setLayoutParams(layoutParams);
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        // thumbnail is appended as is after the host and port.
        imageLoader.displayImage(
                "http://img.example:9898"
                        + list.get(position).thumbnail,
                holder.image, options);

        return convertView;
    }

    /**
     * Opens the loading screen before sending, and both callbacks finish it through
     * LoadingActivity.loadingActivity.
     */
    private void addCart(String id) {
        Intent inte=new Intent();
        inte.putExtra("name", "换购中");
        inte.setClass(context, LoadingActivity.class);
        context.startActivity(inte);
        RequestParams params = new RequestParams();

        String url = preferences.getString("url", "");
        String signSource = ARLConfig.key + url;
        String sign = Mybean.md5(signSource);

        // Without a stored url, memberId and appSecret go out empty and the sign computed above is
        // not sent.
        if ("".equals(url)) {
            params.put("memberId", "");
            params.put("appSecret", "");
            params.put("appKey",ARLConfig.appKey);
        } else {
            params.put("memberId", preferences.getString("id", ""));
            params.put("appSecret", sign);
            params.put("appKey",ARLConfig.appKey);
        }
        params.put("productId", id);
        // Each request exchanges exactly one unit.
        params.put("count", 1);
        client.get(ARLConfig.productIntegralApply ,params,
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
                        // Only a count above zero counts as success and opens the cart with the
                        // same typ. A null or zero count shows the server's error text instead. A
                        // count that is present must be numeric for parseInt.
                        if(state!=null&&Integer.parseInt(state)>0){
                            Intent inten=new Intent();
                            inten.putExtra("typ", IntegralType);
                            Log.e("列表的Item",IntegralType);
                            inten.setClass(context, CartActivity.class );
                            context.startActivity(inten);
                            LoadingActivity.loadingActivity.finish();
                        }else{
                            Toast.makeText(context, error+"", Toast.LENGTH_LONG).show();
                            LoadingActivity.loadingActivity.finish();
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
        TextView name, price;
        ImageView image,addcart;
        LinearLayout subintegral_linear;
        Button buyimmediately;
    }
}
