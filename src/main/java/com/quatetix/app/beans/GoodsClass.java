package com.quatetix.app.beans;

/**
 * A product as the shop lists it. Prices and counts are strings, as the server sends them.
 */
public class GoodsClass {
	public String id;
	public String productId;
	public String name;
	public String simpleName;
	public String nid;
	public String price;
	public String marketPrice;
	public String needIntegral;
	public String thumbnail;
	/** "0" while the product waits for approval. */
	public String audit;
}
