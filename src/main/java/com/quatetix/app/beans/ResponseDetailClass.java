package com.quatetix.app.beans;

/**
 * rows, detailPictures and propertys are raw strings, parsed separately.
 */
public class ResponseDetailClass {
	
	public String rows;//产品信息
	
	public String detailPictures;//详情图片
	
	public String propertys;//价格显示
	
	
	/**返回状态*/
	public String ErrorMessage;
	
	/** 商品详情返回的数量 */
	public String totalCount;
	

}
