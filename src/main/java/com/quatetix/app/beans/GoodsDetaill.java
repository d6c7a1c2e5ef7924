package com.quatetix.app.beans;

/**
 * Product detail. Price, stock and needIntegral are strings, so parse them before comparing or
 * totalling.
 */
public class GoodsDetaill {

	/** 图片路径 */
	public String thumbnail;
	
	/** 产品名字 */
	public String name;
	
	/** 产品庫存数量 */
	public String stock;
	
	/** 鑫优惠信息 */
	public String price;

	/** 市场信息 */
	public String marketPrice;
	
	/** 节省价  或者是市场价*/
	public String discount;
	
	public String productId;
	
	public String id;
	
	/** 是否支持退货 */
	public String isSupportRefund;
	
	public String url;
	
	public String audit;
	
	public String content;
	
	//兑换需要的积分
	public String needIntegral;

	public String articleId;
}
