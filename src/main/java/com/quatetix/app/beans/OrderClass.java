package com.quatetix.app.beans;

import java.io.Serializable;

/**
 * Serializable, so an order can be passed whole in an Intent extra. Every field is a String.
 */
public class OrderClass implements Serializable{

	/** 订单id */
	public String id;
	
	/** 订单时间 */
	public String createTime;
	
	/** 订单价格 */
	public String money;
	
	/** 订单状态 */
	public String orderStatus;
	
	/** 商品信息 */
	public String productInfo;
	
	/** 物流信息 */
	public String expressUrl;
	
	/** 时间付款  */
	public String payTime;
	
	public String shippingMoney;
	
	public String orderId;
	
	/** 是否可以退货信息（抽奖的不符合退货要求）*/
	public String isLotteryOrder;
	
	public String isRefund;
	
}
