package com.quatetix.app.tools;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quatetix.app.beans.TypeClass;
import com.quatetix.app.utils.MyOnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Category popup: lists the categories' names below a view and hands the position picked to the
 * listener.
 */
public class MorePopWindow extends PopupWindow {

	public MorePopWindow(Activity context, List<TypeClass> types, final MyOnClickListener listener) {
		super(context);
		List<String> names = new ArrayList<String>();
		for (TypeClass type : types) {
			names.add(type.name);
		}
		ListView list = new ListView(context);
		list.setBackgroundColor(context.getResources().getColor(com.quatetix.app.R.color.mall_background));
		list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listener.onClick(position);
			}
		});
		setContentView(list);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	public void showPopupWindow(View anchor) {
		showAsDropDown(anchor);
	}
}
