package com.quatetix.app.beans;

/**
 * Price, marketPrice and stock are strings. Parse them before comparing values.
 */
public class MarketListBean {
	
	/** Product的id*/
	public String productId;
	
	/** 名字*/
	public String name;
	
	/** 市场价格￥ */
	public String marketPrice;
	
	/** 优惠价格 */
	public String price;
	
	/** 支持退货：是否 */
	public String isSupportRefund;
	
	/** 产品库存 */
	public String stock ;
	
	/** 图片路径 */
	public String thumbnail;

	/** 链接 */
	public String url;
	
	/**返回值  */
	public String audit;
}
