package com.quatetix.app;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signing helper: the mall signs its requests with the md5 of ARLConfig.key and the member's token.
 */
public class Mybean {
	/** The md5 of the string's UTF-8 bytes, as 32 lower-case hex digits. */
	public static String md5(String string) {
		try {
			byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : hash) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
