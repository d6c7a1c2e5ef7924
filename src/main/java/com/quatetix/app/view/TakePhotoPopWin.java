package com.quatetix.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quatetix.app.R;
import com.quatetix.app.beans.GoodsDetaill;
import com.quatetix.app.beans.ProductInfo;
import com.quatetix.app.beans.Rule;
import com.quatetix.app.beans.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup to pick a product's specification: one choice per rule (its childs are the sizes). The
 * confirm button (id upload) stores the names picked in ruleString and their ids in sizeString,
 * comma-separated, then hands the click on.
 */
public class TakePhotoPopWin extends PopupWindow {
	public static String ruleString = "";
	public static String sizeString = "";

	public TakePhotoPopWin(Context context, final View.OnClickListener listener, List<GoodsDetaill> goodsdetails,
			List<Rule> rules, ProductInfo productInfo) {
		super(context);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(context.getResources().getColor(R.color.mall_background));
		TextView title = new TextView(context);
		title.setText(productInfo == null ? "" : productInfo.name);
		root.addView(title);
		final List<RadioGroup> groups = new ArrayList<RadioGroup>();
		for (Rule rule : rules) {
			TextView name = new TextView(context);
			name.setText(rule.name);
			root.addView(name);
			RadioGroup group = new RadioGroup(context);
			group.setOrientation(RadioGroup.HORIZONTAL);
			List<Size> sizes = rule.childs == null ? new ArrayList<Size>() : JSON.parseArray(rule.childs, Size.class);
			for (Size size : sizes) {
				RadioButton button = new RadioButton(context);
				button.setText(size.name);
				button.setTag(size.id);
				group.addView(button);
			}
			groups.add(group);
			root.addView(group);
		}
		Button upload = new Button(context);
		upload.setId(R.id.upload);
		upload.setText("确定");
		upload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StringBuilder names = new StringBuilder();
				StringBuilder ids = new StringBuilder();
				for (RadioGroup group : groups) {
					RadioButton checked = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
					if (checked != null) {
						names.append(names.length() > 0 ? "," : "").append(checked.getText());
						ids.append(ids.length() > 0 ? "," : "").append(checked.getTag());
					}
				}
				ruleString = names.toString();
				sizeString = ids.toString();
				listener.onClick(v);
			}
		});
		root.addView(upload);
		setContentView(root);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}
}
