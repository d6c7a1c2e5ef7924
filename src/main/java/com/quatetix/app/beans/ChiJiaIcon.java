package com.quatetix.app.beans;

/**
 * rows is held as one string rather than a typed list.
 */
public class ChiJiaIcon {

	/** 产品图片路径信息 */
	public String picture;
	
	/** 服务信息 */
	public String rows;
	
	/**返回状态*/
	public String ErrorMessage;
	
	/** 返回数量 */
	public String totalCount;
	
	
}
