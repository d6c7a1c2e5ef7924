package com.quatetix.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.quatetix.app.R;
import com.quatetix.app.adapter.ShowPhotoAdapter;
import com.quatetix.app.beans.PicturesClass;
import com.quatetix.app.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

public class PhotoShowActivity extends BaseActivity {
	private TextView photo_size; // 显示图片的条数
	private List<PicturesClass> list = new ArrayList<PicturesClass>();
	private HackyViewPager viewPager;
	
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what==1){
				int count = (Integer) msg.obj;
				photo_size.setText(count+"/"+list.size());
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photoshow);
		list=(List<PicturesClass>) getIntent().getSerializableExtra("list");
		photo_size=(TextView) findViewById(R.id.photo_size);
		viewPager=(HackyViewPager) findViewById(R.id.viewPager);
		ShowPhotoAdapter adapter=new ShowPhotoAdapter(list, this, handler);
		viewPager.setAdapter(adapter);
	}
	private void initview(){
		
	}

}
