package com.quatetix.app.beans;

/**
 * buyCount and price are strings. Convert them before computing totals.
 */
public class ProductInfo {

	/**产品ID*/
	public String productId;
	
	/**输入产品名字*/
	public String name;
	
	/** 服装信息 */
	public String property;
	
	/**选择购买数量*/
	public String buyCount;
	
	/**价格信息*/
	public String price;
	
	/**图片信息 */
	public String thumbnail;
	
	/**链接信息 */
	public String url;
}
