package com.quatetix.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.quatetix.app.activity.MainActivity;
import com.quatetix.app.pickerview.MyAPP;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义 JPush 接收器
 */
public class JpushReciver extends BroadcastReceiver {
	private static final String TAG = "JPush\u63a8\u9001";

	@Override
	public void onReceive(Context context, Intent intent) {
		// Every branch except connection change reads its values from these extras.
		Bundle bundle = intent.getExtras();
		// Only the actions below are handled; anything else is only logged.
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.e(TAG, "[MyReceiver] \u63a5\u6536Registration Id : " + regId);
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.e(TAG, "[MyReceiver] \u63a5\u6536\u5230\u63a8\u9001\u4e0b\u6765\u7684\u81ea\u5b9a\u4e49\u6d88\u606f: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			String result = bundle.getString(JPushInterface.EXTRA_EXTRA);
			String title = bundle.getString(JPushInterface.EXTRA_TITLE);
			String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
			Log.e("\u63a8\u9001\u8fc7\u6765\u7684\u5185\u5bb9-\u81ea\u5b9a\u4e49", "result" + result);
			Log.e("\u63a8\u9001\u8fc7\u6765\u7684\u5185\u5bb9-\u81ea\u5b9a\u4e49", "title" + title);
			Log.e("\u63a8\u9001\u8fc7\u6765\u7684\u5185\u5bb9-\u81ea\u5b9a\u4e49", "message" + message);
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.e(TAG, "[MyReceiver] \u63a5\u6536\u5230\u63a8\u9001\u4e0b\u6765\u7684\u901a\u77e5");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.e(TAG, "[MyReceiver] \u63a5\u6536\u5230\u63a8\u9001\u4e0b\u6765\u7684\u901a\u77e5\u7684ID: " + notifactionId);
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.e(TAG, "[MyReceiver] \u7528\u6237\u70b9\u51fb\u6253\u5f00\u4e86\u901a\u77e5");
			// FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an Activity.
			// All push extras are forwarded to MainActivity.
			Intent i = new Intent(context, MainActivity.class);  //打开主界面
			i.putExtras(bundle);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
			Toast.makeText(context, "\u70b9\u51fb\u4e86\u901a\u77e5", Toast.LENGTH_LONG).show();
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			Log.e(TAG, "[MyReceiver] \u7528\u6237\u6536\u5230\u5230RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
			String result = bundle.getString(JPushInterface.EXTRA_EXTRA);
			String title = bundle.getString(JPushInterface.EXTRA_TITLE);
			String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);

			// MyAPP.getMsg gets title, message and extras in that order; any entry may be null.
			List<String> msg = new ArrayList<String>();
			msg.add(title);
			msg.add(message);
			msg.add(result);
			MyAPP.getMsg(msg);
			Log.e("\u63a8\u9001\u8fc7\u6765\u7684\u5185\u5bb9-RICH", "result" + result);
			Log.e("\u63a8\u9001\u8fc7\u6765\u7684\u5185\u5bb9-RICH", "title" + title);
			Log.e("\u63a8\u9001\u8fc7\u6765\u7684\u5185\u5bb9-RICH", "message" + message);
		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			// Defaults to false when the extra is absent.
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
		} else {
			Log.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}


}
