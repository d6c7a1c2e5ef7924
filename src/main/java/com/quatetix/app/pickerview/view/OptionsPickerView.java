package com.quatetix.app.pickerview.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.quatetix.app.pickerview.RegionInfo;

import java.util.ArrayList;

/**
 * Three linked wheels (province, city, district): the second lists the cities of the first's pick,
 * the third the districts of the second's. Confirming hands the three positions to the listener.
 */
public class OptionsPickerView {

	public interface OnOptionsSelectListener {
		void onOptionsSelect(int options1, int option2, int options3);
	}

	private final Activity activity;
	private final NumberPicker wheel1, wheel2, wheel3;
	private ArrayList<RegionInfo> items1;
	private ArrayList<ArrayList<RegionInfo>> items2;
	private ArrayList<ArrayList<ArrayList<RegionInfo>>> items3;
	private boolean linkage;
	private String title;
	private OnOptionsSelectListener listener;

	public OptionsPickerView(Activity activity) {
		this.activity = activity;
		wheel1 = new NumberPicker(activity);
		wheel2 = new NumberPicker(activity);
		wheel3 = new NumberPicker(activity);
		wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				if (linkage) {
					fill(wheel2, items2.get(newVal), 0);
					fill(wheel3, items3.get(newVal).isEmpty() ? null : items3.get(newVal).get(0), 0);
				}
			}
		});
		wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				if (linkage) {
					fill(wheel3, items3.get(wheel1.getValue()).get(newVal), 0);
				}
			}
		});
	}

	public void setPicker(ArrayList<RegionInfo> options1, ArrayList<ArrayList<RegionInfo>> options2,
			ArrayList<ArrayList<ArrayList<RegionInfo>>> options3, boolean linkage) {
		this.items1 = options1;
		this.items2 = options2;
		this.items3 = options3;
		this.linkage = linkage;
		setSelectOptions(0, 0, 0);
	}

	public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
		wheel1.setWrapSelectorWheel(cyclic1);
		wheel2.setWrapSelectorWheel(cyclic2);
		wheel3.setWrapSelectorWheel(cyclic3);
	}

	public void setSelectOptions(int option1, int option2, int option3) {
		if (items1 == null || items1.isEmpty()) {
			return;
		}
		fill(wheel1, items1, option1);
		ArrayList<RegionInfo> cities = items2.get(option1);
		fill(wheel2, cities, option2);
		ArrayList<ArrayList<RegionInfo>> districts = items3.get(option1);
		fill(wheel3, districts.isEmpty() ? null : districts.get(option2), option3);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
		this.listener = listener;
	}

	public void show() {
		LinearLayout wheels = new LinearLayout(activity);
		for (NumberPicker wheel : new NumberPicker[] { wheel1, wheel2, wheel3 }) {
			if (wheel.getParent() != null) {
				((LinearLayout) wheel.getParent()).removeView(wheel);
			}
			wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
		}
		new AlertDialog.Builder(activity).setTitle(title).setView(wheels)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (listener != null) {
							listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue());
						}
					}
				}).setNegativeButton("取消", null).show();
	}

	private static void fill(NumberPicker wheel, ArrayList<RegionInfo> items, int selected) {
		int count = items == null ? 0 : items.size();
		String[] names = new String[Math.max(count, 1)];
		names[0] = "";
		for (int i = 0; i < count; i++) {
			names[i] = items.get(i).getPickerViewText();
		}
		wheel.setDisplayedValues(null);
		wheel.setMinValue(0);
		wheel.setMaxValue(names.length - 1);
		wheel.setDisplayedValues(names);
		wheel.setValue(Math.min(selected, names.length - 1));
	}
}
