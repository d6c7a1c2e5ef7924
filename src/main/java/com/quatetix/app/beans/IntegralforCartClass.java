package com.quatetix.app.beans;

/**
 * Same fields as CartClass. isSelect is "1" or "0" as text, not a boolean.
 */
public class IntegralforCartClass {
	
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
