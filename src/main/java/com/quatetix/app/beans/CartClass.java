package com.quatetix.app.beans;

//购物车购买的商品的类
public class CartClass {
	
	/**
	 * Quantity, price and subtotal are strings. Convert them before computing any sums.
	 */
	public String id;
	
/**关联的产品id*/
	public String productId;
	
/**当前产品的名称 */
	public String productName;
	
	/**属性名称 */
	public String propertyValue;
	
	/**购买的数量 */
	public String buyCount;
	
	/**产品的图片路径*/
	public String productPicture;
	
	/**产品的价格 */
	public String productPrice;
	
	/**小计价格 */
	public String subTotal;
	
	/** 选中:1 /不选:0*/
	public String isSelect;
	
	/**访问产品详情的地址 */
	public String productUrl;
}
