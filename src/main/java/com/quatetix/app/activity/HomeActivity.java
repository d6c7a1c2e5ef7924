package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.ADInfo;
import com.quatetix.app.beans.Advertisement;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.beans.ViewFactory;
import com.quatetix.app.tools.CustomDialog;
import com.quatetix.app.utils.ARLConfig;
import com.quatetix.app.utils.CloseActivityUtil;
import com.quatetix.app.view.CycleViewPager;
import com.quatetix.app.zxing.ui.CaptureActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;

public class HomeActivity extends BaseActivity implements View.OnClickListener {
    private static String url = null;
    public static final int SCAN_CODE = 2;
    private ImageView throwingeggs;
    private LinearLayout productdisplay, mySignin, promotionpictures,
            invitefriends, myredpackets, contactcustomerservice,
            membercenter, integralfor, helpcenter, giftcenter;
    private CycleViewPager cycleViewPager;
    private List<ImageView> views;
    private List<ADInfo> infos;
    private LinkedList<String> mListItems;
    private ListView mListView;
    private int[] imgIdArray = {R.drawable.bar, R.drawable.bar2, R.drawable.bar_egg};// 图片的id公共数组
    // 图片的URL
    private String[] imageUrls = null;
    private String[] imageContent = null;
    private String[] imageTitle = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions options;
    private TwitterRestClient client = null;
    private List<Advertisement> list = new ArrayList<Advertisement>();
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CloseActivityUtil.getInstance().addActivity(this);
        setContentView(R.layout.activity_home);
        preferences = getSharedPreferences("LoginInfo",
                MODE_PRIVATE);
        client = new TwitterRestClient();
        // getData reads preferences and client as soon as it runs, so this call must stay after
        // both are assigned.
        getData();

        inintViews();
        Log.e("Anroid_SDKviersion", "" + Integer.valueOf(Build.VERSION.SDK));

        getSDKVersion();
    }


    public void getSDKVersion() {
        // This only reads and logs the payment SDK version; no payment is started.
        PayTask task = new PayTask(this);
        String version = task.getVersion();
        Log.e("SDKviersion", version);
    }


    /**
     * 获取广告图片地址
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.put("keyword", "首页");
        String url = preferences.getString("url", "");
        // appSecret is the MD5 of ARLConfig.key followed by the stored "url" value. It is sent
        // only on the branch that also sends the stored member id; the other branch sends both as
        // empty strings.
        String str = ARLConfig.key + url;
        String appSecret = Mybean.md5(str);
        if ("".equals(url)) {
            params.put("memberId", "");
            params.put("appSecret", "");
            params.put("appKey", ARLConfig.appKey);
        } else {
            params.put("memberId", preferences.getString("id", ""));
            params.put("appSecret", appSecret);
            params.put("appKey", ARLConfig.appKey);
        }
        client.get(ARLConfig.bannerList, params, new AsyncHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                // 当加载数据失败时调用此方法
                Toast.makeText(getApplicationContext(), "网络连接失败!",
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBody) {
                // 当加载数据成功时调用此方法
                String result = new String(responseBody);
                Log.e("result", result + "");
                JSONObject jsonobject = new JSONObject();
                ResponseClass context = JSONObject.parseObject(result,
                        new TypeReference<ResponseClass>() {
                        });
                String ErrorMessage = context.ErrorMessage;
                String rows = context.rows;
                String totalCount = context.totalCount;
                // A null total count, or one of zero or less, is treated as no ads: the server's
                // ErrorMessage is shown and the loading screen held in
                // LoadingActivity.loadingActivity, if one was opened yet, is finished. A totalCount
                // that is not a number makes parseInt throw.
                if (null != totalCount && Integer.parseInt(totalCount) > 0) {
                    list = JSONObject.parseObject(rows,
                            new TypeReference<List<Advertisement>>() {
                            });
                    // Fills the parallel arrays and then builds the carousel from them.
                    getImageUrl();
                } else {
                    Toast.makeText(getApplicationContext(), ErrorMessage + "",
                            Toast.LENGTH_LONG).show();
                    if (LoadingActivity.loadingActivity != null) {
                        LoadingActivity.loadingActivity.finish();
                    }
                }
            }
        });
    }

    public void showdialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(HomeActivity.this);
        builder.setMessage("是否退出？");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Killing the process ends every activity at once, so no onPause, onStop or
                // onDestroy callbacks run.
                android.os.Process.killProcess(android.os.Process.myPid());

            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        public void onImageClick(ADInfo info, int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                // With cycling on, the view position is one ahead of the index into infos because
                // of the leading copy added in initialize. Position 1 is infos.get(0).
                position = position - 1;
            }

        }

    };

    /**
     * Every shortcut tile routes to onClick in this activity, which dispatches on the view id.
     */
    private void inintViews() {
        throwingeggs = (ImageView) findViewById(R.id.throwingeggs);
        productdisplay = (LinearLayout) findViewById(R.id.productdisplay);
        mySignin = (LinearLayout) findViewById(R.id.mySignin);
        promotionpictures = (LinearLayout) findViewById(R.id.promotionpictures);
        invitefriends = (LinearLayout) findViewById(R.id.invitefriends);
        myredpackets = (LinearLayout) findViewById(R.id.myredpackets);
        contactcustomerservice = (LinearLayout) findViewById(R.id.contactcustomerservice);
        membercenter = (LinearLayout) findViewById(R.id.membercenter);
        integralfor = (LinearLayout) findViewById(R.id.integralfor);
        giftcenter = (LinearLayout) findViewById(R.id.giftcenter);
        helpcenter = (LinearLayout) findViewById(R.id.helpcenter);
        throwingeggs.setOnClickListener(this);
        productdisplay.setOnClickListener(this);
        mySignin.setOnClickListener(this);
        promotionpictures.setOnClickListener(this);
        invitefriends.setOnClickListener(this);
        myredpackets.setOnClickListener(this);
        contactcustomerservice.setOnClickListener(this);
        membercenter.setOnClickListener(this);
        integralfor.setOnClickListener(this);
        giftcenter.setOnClickListener(this);
        helpcenter.setOnClickListener(this);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            //扫码回调
            case SCAN_CODE:
                // Only RESULT_OK reads the "scan_result" extra; a result code other than RESULT_OK
                // or RESULT_CANCELED shows nothing.
                if (resultCode == RESULT_OK) {
                    String str = data.getStringExtra("scan_result");
                    //截取字符串
                    String url = str.split(".html")[0];
                    String[] ids = url.split("/");
                    url = ids[ids.length - 1];
                    Toast.makeText(getApplicationContext(), "扫描成功",
                            Toast.LENGTH_LONG).show();
                    Log.e("erweima", "" + str);
                    Log.e("erweima", "" + url);

                } else if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(getApplicationContext(), "扫描失败",
                            Toast.LENGTH_LONG).show();
                }
                break;

            default:
                break;
        }

    }

    /**
     * Turns the ad list into three parallel arrays in which index i describes the same ad in each;
     * initialize relies on this when it reads them together. Each image address is the fixed site
     * root followed by the ad's picture path.
     */
    private void getImageUrl() {
        List<String> imageUrl = new ArrayList<String>();
        List<String> imageContent = new ArrayList<String>();
        List<String> imageTitle = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            Advertisement data = (Advertisement) list.get(i);
            String imgUrl = "http://www.shop-portal.example/" + data.picture;
            imageUrl.add(imgUrl);
            imageContent.add(data.url);
            imageTitle.add(data.title);// 图释即类型
        }
        this.imageUrls = imageUrl.toArray(new String[imageUrl.size()]);
        this.imageContent = imageContent
                .toArray(new String[imageContent.size()]);
        this.imageTitle = imageTitle.toArray(new String[imageTitle.size()]);
        getAdvertisementData();

    }

    protected void getAdvertisementData() {
        configImageLoader();
        initialize();
    }

    @SuppressLint("NewApi")
    private void initialize() {
        // An empty or missing ad list returns here, so cycleViewPager is never assigned and no
        // carousel views are built.
        if (imageUrls == null || imageUrls.length < 1) {
            return;
        }
        infos = new ArrayList<ADInfo>();
        views = new ArrayList<ImageView>();
        // The carousel is an existing fragment in the layout, looked up here rather than created.
        cycleViewPager = (CycleViewPager) getFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content);

        // 组装数据
        for (int i = 0; i < imageUrls.length; i++) {
            ADInfo info = new ADInfo();
            info.setUrl(imageUrls[i]);
            info.setContent(imageContent[i]);
            info.setType(imageTitle[i]);
            infos.add(info);
        }
        // 将最后一个ImageView添加进来
        views.add(ViewFactory.getImageView(this, infos.get(infos.size() - 1)
                .getUrl()));
        for (int i = 0; i < infos.size(); i++) {
            views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
        }
        // 将第一个ImageView添加进来
        views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));

        // 设置循环
        cycleViewPager.setCycle(true);

        cycleViewPager.setData(views, infos, mAdCycleViewListener);

        // 设置轮播
        cycleViewPager.setWheel(true);

        // 设置轮播时间
        cycleViewPager.setTime(3000);
        // 设置圆点指示图标组居中显示
        cycleViewPager.setIndicatorCenter();
    }

    /**
     * Configures the process-wide ImageLoader singleton. LIFO order fetches the most recently
     * requested image first. Thread priority is NORM_PRIORITY - 2, that is 5 - 2 = 3. Only one
     * decoded size per image is kept in memory, and disk cache file names are MD5 hashes of the
     * image URI.
     */
    private void configImageLoader() {
        // 初始化ImageLoader
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.default_image)
                // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.default_image)
                // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.default_image)
                // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)
                // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)
                // 设置下载的图片是否缓存在SD卡中
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getApplicationContext())
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                // Request code 200 is the camera permission request. The scanner starts only when
                // the first result is granted, and its result returns through onActivityResult
                // under SCAN_CODE.
                boolean b = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (b) {
                    Intent intents = new Intent(HomeActivity.this, CaptureActivity.class);
                    startActivityForResult(intents, SCAN_CODE);
                } else {
                    Toast.makeText(this, "请打开相机权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.throwingeggs:
                // Egg smashing, sign-in and red packets all need a non-empty stored member id.
                // Without one, a dialog offers to open LoginActivity instead of the web page.
                if (preferences.getString("id", "") == null || preferences.getString("id", "").equals("")) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(HomeActivity.this);
                    builder.setMessage("立即去登录？");
                    builder.setTitle("您还没登录");
                    builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setClass(HomeActivity.this, LoginActivity.class);
                            startActivityForResult(intent, 1);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                } else {
                    getZDUrl();
                }
                break;
            case R.id.productdisplay:
                intent = new Intent(HomeActivity.this, IntegralforActivity.class);
                startActivity(intent);
                break;
            case R.id.mySignin:
                if (preferences.getString("id", "") == null || preferences.getString("id", "").equals("")) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(HomeActivity.this);
                    builder.setMessage("立即去登录？");
                    builder.setTitle("您还没登录");
                    builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setClass(HomeActivity.this, LoginActivity.class);
                            startActivityForResult(intent, 1);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                } else {
                    getQDUrl();
                }
                break;
            case R.id.promotionpictures:
                Intent ei = new Intent();
                ei.setClass(getApplicationContext(), ExtensionImageActivity.class);
                startActivity(ei);
                break;
            case R.id.invitefriends:
                showShare();
                break;
            case R.id.myredpackets:
                if (preferences.getString("id", "") == null || preferences.getString("id", "").equals("")) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(HomeActivity.this);
                    builder.setMessage("立即去登录？");
                    builder.setTitle("您还没登录");
                    builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setClass(HomeActivity.this, LoginActivity.class);
                            startActivityForResult(intent, 1);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    getHBUrl();
                }
                break;
            case R.id.contactcustomerservice:
                getCustomerService();

                break;
            case R.id.membercenter:

                Intent industrial = new Intent();
                industrial.setClass(getApplicationContext(), IndustrialActivity.class);
                startActivity(industrial);
                break;
            case R.id.integralfor:
                Intent inf = new Intent();
                inf.setClass(getApplicationContext(), IntegralforActivity.class);
                startActivity(inf);
                break;
            case R.id.giftcenter:
                Intent gif = new Intent();
                gif.setClass(getApplicationContext(), GiftCenterActivity.class);
                startActivity(gif);
                break;
            case R.id.helpcenter:
                Intent help = new Intent();
                help.setClass(getApplicationContext(), HelpListActivity.class);
                startActivity(help);
                break;

            default:
                break;
        }

    }

    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("示例互联产业集群");
        // titleUrl跳转链接
        oks.setTitleUrl("http://www.shop-portal.example/");
        // text是分享文本
        oks.setText("示例互联网产业集群");

        oks.setImageUrl("http://www.shop-portal.example/front/wap/images/logo.png");
        // url链接
        oks.setUrl("http://www.shop-portal.example/");
        // comment是对这条分享的评论
        oks.setComment("示例互联网产业集群");
        // site是分享此内容的网站名称
        oks.setSite(preferences.getString("shareUrl", "http://www.shop-portal.example/"));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://www.shop-portal.example/");
        // 启动分享GUI
        oks.show(HomeActivity.this);
    }

    /**
     * 签到跳转
     */
    private void getQDUrl() {
        // The stored "url" preference is appended as the mtoken query value as it is, with no URL
        // encoding. WebViewActivity receives the address and the page title as extras. getHBUrl
        // and getZDUrl build their addresses the same way.
        String url = ARLConfig.daySign + "?mtoken="
                + preferences.getString("url", "");
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", "签到");
        intent.setClass(getApplicationContext(), WebViewActivity.class);
        startActivity(intent);
    }

    /**
     * 红包跳转
     */
    private void getHBUrl() {
        String url = ARLConfig.redPapert + "?mtoken="
                + preferences.getString("url", "");
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", "我的红包");
        intent.setClass(getApplicationContext(), WebViewActivity.class);
        startActivity(intent);
    }

    /**
     * 砸蛋跳转
     */
    private void getZDUrl() {
        String url = ARLConfig.lottery + "?mtoken="
                + preferences.getString("url", "");
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", "免费砸金蛋");
        intent.setClass(getApplicationContext(), WebViewActivity.class);
        startActivity(intent);
    }

    /**
     * 联系客服
     */
    private void getCustomerService() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), CustomerServiceActivity.class);
        startActivity(intent);
    }
}
