package com.quatetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quatetix.app.pickerview.RegionInfo;
import com.quatetix.app.pickerview.dao.RegionDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * City chooser: lists the cities of the region table and returns the one tapped as "lngCityName"
 * with result code 99.
 */
public class ActivitySelectCity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final List<String> names = new ArrayList<String>();
		for (RegionInfo city : RegionDAO.getProvencesOrCity(2)) {
			names.add(city.getPickerViewText());
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setResult(99, new Intent().putExtra("lngCityName", names.get(position)));
				finish();
			}
		});
		setContentView(list);
	}
}
