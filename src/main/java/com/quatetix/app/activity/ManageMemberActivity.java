package com.quatetix.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.quatetix.app.R;
import com.quatetix.app.adapter.ManageMemberAdapter;
import com.quatetix.app.beans.ManageMemberClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理会员
 *
 */
public class ManageMemberActivity extends BaseActivity implements View.OnClickListener{

	private List<ManageMemberClass> list = new ArrayList<ManageMemberClass>();
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_managemember);
		
		inintviews();
	}

	private void inintviews() {
		// The same ManageMemberClass instance is added three times, so the list has three rows
		// that all refer to one object.
		ManageMemberClass c = new ManageMemberClass();
		list.add(c);
		list.add(c);
		list.add(c);
		listView = (ListView)findViewById(R.id.managemember_listview);
		// The adapter gets the application context, not this activity.
		ManageMemberAdapter adapter = new ManageMemberAdapter(list, getApplicationContext());
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
		
	}

}
