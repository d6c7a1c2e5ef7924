package com.quatetix.app.zfb.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the Alipay order and auth strings: the parameters sorted by name, joined as key=value with
 * "&", and signed with the merchant's RSA2 (SHA256withRSA, PKCS#8) private key.
 */
public class OrderInfoUtil2_0 {

	public static Map<String, String> buildOrderParamMap(String appId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("app_id", appId);
		params.put("biz_content", "{\"out_trade_no\":\"" + System.currentTimeMillis()
				+ "\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\"0.01\",\"subject\":\"1\"}");
		params.put("charset", "utf-8");
		params.put("method", "alipay.trade.app.pay");
		params.put("sign_type", "RSA2");
		params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
		params.put("version", "1.0");
		return params;
	}

	public static Map<String, String> buildAuthInfoMap(String pid, String appId, String targetId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("apiname", "com.alipay.account.auth");
		params.put("app_id", appId);
		params.put("auth_type", "AUTHACCOUNT");
		params.put("method", "alipay.open.auth.sdk.code.get");
		params.put("pid", pid);
		params.put("scope", "kuaijie");
		params.put("sign_type", "RSA2");
		params.put("target_id", targetId);
		return params;
	}

	/** The parameters as key=value (values URL-encoded) joined with "&", in key order. */
	public static String buildOrderParam(Map<String, String> map) {
		return join(map, true);
	}

	/** "sign=" and the URL-encoded signature of the unencoded parameter string. */
	public static String getSign(Map<String, String> map, String rsaKey) {
		try {
			KeyFactory factory = KeyFactory.getInstance("RSA");
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT))));
			signature.update(join(map, false).getBytes("UTF-8"));
			return "sign=" + encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
		} catch (GeneralSecurityException | IllegalArgumentException | UnsupportedEncodingException e) {
			return "sign=";
		}
	}

	private static String join(Map<String, String> map, boolean encode) {
		List<String> keys = new ArrayList<String>(map.keySet());
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(key).append('=').append(encode ? encode(map.get(key)) : map.get(key));
		}
		return sb.toString();
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
}
