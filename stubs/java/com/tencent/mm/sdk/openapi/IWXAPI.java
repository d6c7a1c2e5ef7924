/*
 * Stand-in for the old WeChat SDK's IWXAPI. There is no WeChat app: registering fails, a pay request
 * is not sent (so nothing is paid) and no intent carries a WeChat answer.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class IWXAPI {
	public boolean registerApp(String appId) {
		return false;
	}

	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		return false;
	}

	public boolean sendReq(BaseReq req) {
		return false;
	}
}
