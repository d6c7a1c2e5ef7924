package com.quatetix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.EcordUtils;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.MemberInfo;
import com.quatetix.app.beans.ResponseClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.pickerview.RegionInfo;
import com.quatetix.app.pickerview.dao.RegionDAO;
import com.quatetix.app.pickerview.view.OptionsPickerView;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class ModifyInformationActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText username;
	private EditText realname;
	private EditText qq;
	private EditText weixinnumber;
	private EditText weixinname;
	private EditText bankrealname;
	private EditText banknumber;
	private EditText detailbank;
	private EditText openbank;
	private Spinner provice;
	private Spinner city;
	private Spinner area;
	private Spinner cardtype;

	private TextView areatext;
	private Button button1;
	private Button button2;
	private Button upload;

	private SharedPreferences preferences;
	private TwitterRestClient client = null;
	private RadioGroup rg_main;
	private RadioGroup rg_mainapp;
	private RadioGroup rg_mainweixin;

	private List<String> list = new ArrayList<String>();
	private ArrayAdapter adapter;
	private int cardType = 0; // 0为选择，1为借记卡，2为信用卡

	private int isapp = 0;
	private int isweixin = 0;

	private int paymentType = 0;
	private MemberInfo memberinfo;
	private List<MemberInfo> memberinfoList = new ArrayList<MemberInfo>();

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			System.out.println(System.currentTimeMillis());
			pvOptions.setPicker(item1, item2, item3, true);
			pvOptions.setCyclic(true, true, true);
			pvOptions.setSelectOptions(0, 0, 0);
			areatext.setClickable(true);
		};
	};

	/**
	 * 省市区三级联动
	 */

	OptionsPickerView pvOptions;
	static ArrayList<RegionInfo> item1 = null;
	static ArrayList<ArrayList<RegionInfo>> item2 = new ArrayList<ArrayList<RegionInfo>>();
	static ArrayList<ArrayList<ArrayList<RegionInfo>>> item3 = new ArrayList<ArrayList<ArrayList<RegionInfo>>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_editpersonalinformation);

		preferences = getSharedPreferences("LoginInfo", MODE_PRIVATE);

		client = new TwitterRestClient();

		inintviews();

		Updata();

	}

	private void Updata() {
		RequestParams params = new RequestParams();
		String url = preferences.getString("url", "");
		String signSource = ARLConfig.key + url;

		String appSecret = Mybean.md5(signSource);

		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);

		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);

		}

		client.get(ARLConfig.memberUpdatPre, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1,
							byte[] arg2, Throwable arg3) {
						showTaost("获取失败");
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String data = new String(arg2);
						Log.e("用户信息", data);
						JSONObject jsonObject = new JSONObject();
						ResponseClass responseClass = jsonObject.parseObject(
								data, new TypeReference<ResponseClass>() {
								});

						final String Error = responseClass.ErrorMessage;
						final String datas = responseClass.rows;
						final String count = responseClass.totalCount;

						if (count != null && Integer.parseInt(count) > 0) {
							memberinfoList = jsonObject.parseObject(datas,
									new TypeReference<List<MemberInfo>>() {
									});
							memberinfo = memberinfoList.get(0);
						} else {
							showTaost(Error);
						}
						initdata();
					}
				});

	}

	private void initdata() {
		// nothing to show when no member info was returned
		if (memberinfo == null) {
			return;
		}
		username.setText(memberinfo.number);
		realname.setText(memberinfo.realName);
		qq.setText(memberinfo.qq);
		weixinnumber.setText(memberinfo.weixin);
		weixinname.setText(memberinfo.weixinName);
		bankrealname.setText(memberinfo.realName);
		banknumber.setText(memberinfo.bankAccount);
		detailbank.setText(memberinfo.bankAddress);
		openbank.setText(memberinfo.bankName);
	}

	private void getData() {

		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(ModifyInformationActivity.this, LoadingActivity.class);
		startActivity(inte);

		RequestParams params = new RequestParams();

		String url = preferences.getString("url", "");
		String signSource = ARLConfig.key + url;

		String appSecret = Mybean.md5(signSource);

		if ("".equals(url)) {
			params.put("memberId", "");
			params.put("appSecret", "");
			params.put("appKey", ARLConfig.appKey);

		} else {
			params.put("memberId", preferences.getString("id", ""));
			params.put("appSecret", appSecret);
			params.put("appKey", ARLConfig.appKey);

		}

		params.put("realName", EcordUtils.url(realname.getEditableText()
				.toString()));
		params.put("weixinName", EcordUtils.url(weixinname.getEditableText()
				.toString()));
		params.put("bankAccountName", EcordUtils.url(bankrealname
				.getEditableText().toString()));
		params.put("bankAccount",
				EcordUtils.url(banknumber.getEditableText().toString()));
		params.put("bankName",
				EcordUtils.url(openbank.getEditableText().toString()));
		params.put("weixin",
				EcordUtils.url(weixinnumber.getEditableText().toString()));
		params.put("qq", EcordUtils.url(qq.getEditableText().toString()));
		params.put("bankType", cardType);
		params.put("isPush", isweixin);
		params.put("isPushApp", isapp);
		String[] strs = areatext.getText().toString().split(" ");
		params.put("bankAddress", detailbank.getEditableText().toString());
		params.put("province", EcordUtils.url(strs[0]));
		params.put("city", EcordUtils.url(strs[1]));
		params.put("hometown", EcordUtils.url(strs[2]));
		client.get(ARLConfig.memberUpdate, params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1,
							byte[] arg2, Throwable arg3) {
						Toast.makeText(getApplicationContext(), "网络连接失败!",
								Toast.LENGTH_LONG).show();
						LoadingActivity.loadingActivity.finish();
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						String data = new String(arg2);
						Log.e("result", data + "");
						JSONObject jsonObject = new JSONObject();
						ResponseListClass responseClass = jsonObject.parseObject(
								data, new TypeReference<ResponseListClass>() {
								});

						final String Error = responseClass.error;
						final String datas = responseClass.data;
						final String count = responseClass.count;

						if (count != null && Integer.parseInt(count) > 0) {
							Toast.makeText(getApplicationContext(), Error + "",
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						} else {
							Toast.makeText(getApplicationContext(), Error + "",
									Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}

					}
				});
	}

	private void inintviews() {

		username = (EditText) findViewById(R.id.username);
		realname = (EditText) findViewById(R.id.realname);
		qq = (EditText) findViewById(R.id.qq);
		weixinnumber = (EditText) findViewById(R.id.weixinnumber);
		weixinname = (EditText) findViewById(R.id.weixinname);
		bankrealname = (EditText) findViewById(R.id.bankrealname);
		banknumber = (EditText) findViewById(R.id.banknumber);
		detailbank = (EditText) findViewById(R.id.detailbank);
		openbank = (EditText) findViewById(R.id.openbank);

		rg_main = (RadioGroup) findViewById(R.id.rg_main);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		((RadioButton) rg_main.getChildAt(0)).setChecked(true);
		rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {
				paymentType = arg1;
			}
		});

		rg_mainapp = (RadioGroup) findViewById(R.id.rg_mainapp);
		button1 = (Button) findViewById(R.id.button3);
		button2 = (Button) findViewById(R.id.button4);
		((RadioButton) rg_mainapp.getChildAt(0)).setChecked(true);
		rg_mainapp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {
				isapp = arg0.indexOfChild(arg0.findViewById(arg1));
			}
		});

		rg_mainweixin = (RadioGroup) findViewById(R.id.rg_mainweixin);
		button1 = (Button) findViewById(R.id.button5);
		button2 = (Button) findViewById(R.id.button6);
		((RadioButton) rg_mainweixin.getChildAt(0)).setChecked(true);
		rg_mainweixin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {
				isweixin = arg0.indexOfChild(arg0.findViewById(arg1));
			}
		});

		upload = (Button) findViewById(R.id.upload);
		upload.setOnClickListener(this);

		provice = (Spinner) findViewById(R.id.provice);
		city = (Spinner) findViewById(R.id.city);
		area = (Spinner) findViewById(R.id.area);

		areatext = (TextView) findViewById(R.id.areatext);
		areatext.setOnClickListener(this);

		cardtype = (Spinner) findViewById(R.id.cardtype);
		list.add("选择");
		list.add("借记卡");
		list.add("信用卡");
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cardtype.setAdapter(adapter);
		cardtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				cardType = arg2;
				arg0.setVisibility(View.VISIBLE);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				arg0.setVisibility(View.VISIBLE);
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload:
			if (username.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入登录名！",
						Toast.LENGTH_LONG).show();
			} else if (realname.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入真实姓名！",
						Toast.LENGTH_LONG).show();
			} else if (qq.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入QQ号！",
						Toast.LENGTH_LONG).show();
			} else if (weixinnumber.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入微信号！",
						Toast.LENGTH_LONG).show();
			} else if (weixinname.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入微信昵称！",
						Toast.LENGTH_LONG).show();
			} else if (bankrealname.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入真实姓名！",
						Toast.LENGTH_LONG).show();
			} else if (banknumber.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入银行卡号！",
						Toast.LENGTH_LONG).show();
			} else if (openbank.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入开户行！",
						Toast.LENGTH_LONG).show();
			} else if (areatext.getText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入所属省市区！",
						Toast.LENGTH_LONG).show();
			} else if (detailbank.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入所属分行！",
						Toast.LENGTH_LONG).show();
			} else if (cardType == 0) {
				Toast.makeText(getApplicationContext(), "请选择卡片类型！！",
						Toast.LENGTH_LONG).show();
			} else {
				 getData();
			}
			break;
		case R.id.areatext:// 三级选择城市
			pvOptions = new OptionsPickerView(ModifyInformationActivity.this);
			new Thread(new Runnable() {

				@Override
				public void run() {
					System.out.println(System.currentTimeMillis());
					if (item1 == null || item2 == null || item3 == null) {
						item1 = (ArrayList<RegionInfo>) RegionDAO
								.getProvencesOrCity(1);
						for (RegionInfo info : item1) {
							item2.add((ArrayList<RegionInfo>) RegionDAO
									.getProvencesOrCityOnParent(info.getId()));
						}
						for (ArrayList<RegionInfo> info : item2) {
							ArrayList<ArrayList<RegionInfo>> list2 = new ArrayList<ArrayList<RegionInfo>>();
							for (RegionInfo info2 : info) {
								ArrayList<RegionInfo> list3 = (ArrayList<RegionInfo>) RegionDAO
										.getProvencesOrCityOnParent(info2
												.getId());
								list2.add(list3);
							}
							item3.add(list2);
						}
						handler.sendEmptyMessage(291);
					} else {
						handler.sendEmptyMessage(291);
					}

				}
			}).start();
			pvOptions.setTitle("选择城市");
			pvOptions
					.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
						@Override
						public void onOptionsSelect(int options1, int option2,
								int options3) {
							// 返回的分别是三个级别的选中位置
							String tx = item1.get(options1).getPickerViewText()
									+ " "
									+ item2.get(options1).get(option2)
											.getPickerViewText() + "市"
									+ " "
									+ item3.get(options1).get(option2)
											.get(options3).getPickerViewText();
							areatext.setText(tx);
						}
					});
			areatext.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pvOptions.show();
				}
			});

			areatext.setClickable(false);
			break;

		default:
			break;
		}
	}
}
