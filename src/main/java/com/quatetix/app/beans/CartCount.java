package com.quatetix.app.beans;

/**
 * The cart-count answer; the member screen shows its count in the cart badge.
 */
public class CartCount {
	public String error;
	public String count;
	public String data;

	public String getError() {
		return error;
	}

	public String getCount() {
		return count;
	}

	public String getData() {
		return data;
	}

	@Override
	public String toString() {
		return "CartCount{error=" + error + ", count=" + count + ", data=" + data + "}";
	}
}
