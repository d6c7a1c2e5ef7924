package com.quatetix.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quatetix.app.Mybean;
import com.quatetix.app.R;
import com.quatetix.app.beans.AddressClass;
import com.quatetix.app.beans.ResponseListClass;
import com.quatetix.app.beans.TwitterRestClient;
import com.quatetix.app.pickerview.RegionInfo;
import com.quatetix.app.pickerview.dao.RegionDAO;
import com.quatetix.app.pickerview.view.OptionsPickerView;
import com.quatetix.app.tools.MyListView;
import com.quatetix.app.utils.ARLConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.Header;

public class AddAddressActivity extends BaseActivity implements
		View.OnClickListener {

	private CheckBox ischeck;
	private Button upload;
	private TextView place;
	private EditText placedetail;
	private EditText name;
	private EditText mobile;
	private EditText code;

	private TwitterRestClient client = null;
	private SharedPreferences preferences;
	
	OptionsPickerView pvOptions;
	
	/**
	 * Region cache shared by every instance and kept for the life of the process. item2.get(i)
	 * holds the cities of province item1.get(i), and item3.get(i).get(j) holds the districts of
	 * city item2.get(i).get(j). The picker relies on these index positions lining up.
	 */
	static ArrayList<RegionInfo> item1;
	
	static ArrayList<ArrayList<RegionInfo>> item2 = new ArrayList<ArrayList<RegionInfo>>();
	
	static ArrayList<ArrayList<ArrayList<RegionInfo>>> item3 = new ArrayList<ArrayList<ArrayList<RegionInfo>>>();
	private MyListView listView;
	/**
	 * Created on the main thread, so handleMessage runs there even when the loader thread sends
	 * the message. The message contents are ignored; only its arrival matters. It must come after
	 * all three lists are filled, because setPicker reads them.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			System.out.println(System.currentTimeMillis());
			pvOptions.setPicker(item1, item2, item3, true);
			//设置循环
			pvOptions.setCyclic(true, true, true);
			//设置默认选中的三级项目
			pvOptions.setSelectOptions(0, 0, 0);
			// Re-enables the field that the click handler disabled, so the picker cannot be opened
			// before its data exists.
			place.setClickable(true);
		};
	};
	
	private AddressClass address = null; // 编辑返回的值
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editaddress);
		preferences = getSharedPreferences("LoginInfo",
				MODE_PRIVATE);
		client = new TwitterRestClient();

		inintviews();
		// A non-null "address" extra puts the screen in edit mode, and getData then calls the
		// update endpoint instead of the add endpoint.
		address = (AddressClass) getIntent().getSerializableExtra("address");
	
		if(address != null && !address.equals("")){
			setData();
		}

	}

	private void setData() {
		placedetail.setText(address.address+"");
		name.setText(address.realName);
		// Uses the same space-separated layout as the picker, so an edited address passes the
		// three-part check without being picked again.
		place.setText(address.province + " " + address.city + " "
				+ address.hometown);

		mobile.setText(address.mobile);

		code.setText(address.postcode);
	}

	private void inintviews() {
		ischeck = (CheckBox) findViewById(R.id.ischeck);
		ischeck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					type = 1;

				} else {
					type = 0;
				}
			}

		});
		upload = (Button) findViewById(R.id.upload);
		place = (TextView) findViewById(R.id.place);
		placedetail = (EditText) findViewById(R.id.placedetail);
		name = (EditText) findViewById(R.id.name);
		mobile = (EditText) findViewById(R.id.mobile);
		code = (EditText) findViewById(R.id.code);

		place.setOnClickListener(this);
		upload.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload:
			// Checks run in order; only the first empty field is reported. getData is reached only
			// when all fields are filled.
			String[] value = place.getText().toString().split(" ");
			if (value.length < 3) {
				Toast.makeText(getApplicationContext(), "请选择省市区！",
						Toast.LENGTH_LONG).show();
			}else if (placedetail.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入详细地址！",
						Toast.LENGTH_LONG).show();
			} else if (name.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入联系人姓名！",
						Toast.LENGTH_LONG).show();
			} else if (mobile.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入联系人手机号！",
						Toast.LENGTH_LONG).show();
			} else if (code.getEditableText().toString().equals("")) {
				Toast.makeText(getApplicationContext(), "请输入邮政编码！",
						Toast.LENGTH_LONG).show();
			} else {
				getData();
			}
			break;
		case R.id.place:
			pvOptions = new OptionsPickerView(this);
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					System.out.println(System.currentTimeMillis());
					// The lists are filled only while item1 is still null. Later taps skip the
					// RegionDAO queries and go straight to the handler, reusing the data already
					// loaded.
					if(item1==null||item2==null||item3==null){
						item1 = (ArrayList<RegionInfo>) RegionDAO.getProvencesOrCity(1);
						for (RegionInfo item : item1) {
							item2.add((ArrayList<RegionInfo>) RegionDAO
									.getProvencesOrCityOnParent(item.getId()));
						}
						for (ArrayList<RegionInfo> temp1 : item2) {
							ArrayList<ArrayList<RegionInfo>> temparraylist = new ArrayList<ArrayList<RegionInfo>>();
							for (RegionInfo temp2 : temp1) {
								ArrayList<RegionInfo> arrayList = (ArrayList<RegionInfo>) RegionDAO
										.getProvencesOrCityOnParent(temp2.getId());
								temparraylist.add(arrayList);
							}
							item3.add(temparraylist);
						}
						handler.sendEmptyMessage(0x123);
					}else{
						handler.sendEmptyMessage(0x123);
					}
					
				}
			}).start();
			
			
			
			pvOptions.setTitle("选择城市");
			pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
				@Override
				public void onOptionsSelect(int options1, int option2,
						int options3) {
					// Builds "province city市 district" with single spaces, for example "A", "B",
					// "C" becomes "A B市 C". Upload splits on " " and needs at least three parts,
					// and getData reads parts 0 to 2. A space inside a region name would shift
					// those parts.
					String tx = item1.get(options1).getPickerViewText() + " "
							+ item2.get(options1).get(option2).getPickerViewText()
							+ "市" + " "
							+ item3.get(options1).get(option2).get(options3).getPickerViewText();
					place.setText(tx);

				}

			});
			// Replaces this activity as the click listener for place. Later taps only show the
			// same picker; they do not create a new picker or start another loader thread.
			place.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					pvOptions.show();
					
				}
			});
			place.setClickable(false);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns null if UTF-8 encoding throws. Callers pass that result straight into the request.
	 */
	private String url(String str) {
		String newStr = null;
		try {
			newStr = URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return newStr;
	}

	/**
	 * Opens LoadingActivity first. Every callback closes it through the static
	 * LoadingActivity.loadingActivity reference.
	 */
	private void getData() {
		Intent inte = new Intent();
		inte.putExtra("name", "加载中");
		inte.setClass(AddAddressActivity.this, LoadingActivity.class);
		startActivity(inte);
		RequestParams params = new RequestParams();

		// appSecret is the MD5 of ARLConfig.key followed by the stored "url" value. In the
		// empty-default branch, memberId and appSecret are sent blank.
		String url = preferences.getString("url", "");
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
		// Free-text fields are URL-encoded; mobile and postcode are sent as typed.
		params.put("realName", url(name.getEditableText().toString()));
		params.put("mobile", mobile.getEditableText().toString());
		params.put("address", url(placedetail.getEditableText().toString()));
		params.put("postcode", code.getEditableText().toString());
		String[] text = place.getText().toString().split(" ");
		params.put("province", url(text[0].toString()));
		params.put("city", url(text[1].toString()));
		params.put("hometown", url(text[2].toString()));

		Log.e("提交的地址数据", "name" + name.getEditableText().toString()
				+ "\t" + "mobile" + mobile.getEditableText().toString() + "\t"
				+ "placedetail" + placedetail.getEditableText().toString()
				+ "\t" + "省" + text[0].toString() + "\t" + "市"
				+ text[1].toString() + "\t" + "县" + text[2].toString());

		// No address means add. Otherwise the same params plus nid go to the update endpoint.
		if (address == null) {

			client.get(ARLConfig.addressAdd, params,
					new AsyncHttpResponseHandler() {

						@Override
						public void onFailure(int arg0, Header[] arg1,
								byte[] arg2, Throwable arg3) {
							Toast.makeText(getApplicationContext(),
									"网络连接失败!", Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}

						@Override
						public void onSuccess(int arg0, Header[] arg1,
								byte[] arg2) {
							String result = new String(arg2);
							Log.e("新增地址提交", result + "");
							ResponseListClass bean = null;
							JSONObject json = new JSONObject();
							bean = json.parseObject(result,
									new TypeReference<ResponseListClass>() {
									});

							String error = bean.error;
							String data = bean.data;
							String str2 = bean.count;
							// A count above zero counts as success and closes this screen.
							// Otherwise the screen stays open so the form can be sent again. A
							// count that is not numeric makes parseInt throw.
							if (str2 != null && Integer.parseInt(str2) > 0) {
								Log.e("新增收货地址", error);
								Toast.makeText(getApplicationContext(), error + "，请刷新",
										Toast.LENGTH_LONG).show();
								LoadingActivity.loadingActivity.finish();
								AddAddressActivity.this.finish();
							} else {
								Toast.makeText(getApplicationContext(), "zeng" + error,
										Toast.LENGTH_LONG).show();
								LoadingActivity.loadingActivity.finish();
							}
						}
					});

		} else {
			params.put("nid", address.id);
			client.get(ARLConfig.addressUpdate, params,
					new AsyncHttpResponseHandler() {

						@Override
						public void onFailure(int arg0, Header[] arg1,
								byte[] arg2, Throwable arg3) {
							Toast.makeText(getApplicationContext(),
									"网络连接失败!", Toast.LENGTH_LONG).show();
							LoadingActivity.loadingActivity.finish();
						}

						@Override
						public void onSuccess(int arg0, Header[] arg1,
								byte[] arg2) {
							String result = new String(arg2);
							Log.e("result", result + "");
							ResponseListClass bean = null;
							JSONObject json = new JSONObject();
							bean = json.parseObject(result,
									new TypeReference<ResponseListClass>() {
									});

							String error = bean.error;
							String data = bean.data;
							String str2 = bean.count;
							if (str2 != null && Integer.parseInt(str2) > 0) {

								Toast.makeText(getApplicationContext(), error + "",
										Toast.LENGTH_LONG).show();
								LoadingActivity.loadingActivity.finish();
								fileList();
								AddAddressActivity.this.finish();
							} else {
								Toast.makeText(getApplicationContext(), error + "",
										Toast.LENGTH_LONG).show();
								LoadingActivity.loadingActivity.finish();
							}
						}
					});
		}

	}

}
