package com.quatetix.app.beans;

import java.io.Serializable;

/**
 * Serializable with only String fields, so default serialization covers the whole detail record.
 */
public class OrderDetailClass implements Serializable {
	
	/** 订单id */
	public String id;
	
	/** 姓名 */
	public String name;
	
	/** 电话 */
	public String phone;
	
	/** 订单时间 */
	public String createTime;
	
	/** 省 */
	public String province;
	
	/** 市 */
	public String city;
	
	/** 镇 */
	public String hometown;
	
	/** 地址 */
	public String address;
	
	/** 物流价格 */
	public String shippingMoney;
	
	/** 产品总价格 */
	public String money;
	
	/** 付款时间 */
	public String payTime;
	
	/** 产品信息 */
	public String productInfo;
	
	public String orderId;
	
	public String orderStatus;
	
}
