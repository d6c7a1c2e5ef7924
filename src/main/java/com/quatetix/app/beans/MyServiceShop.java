package com.quatetix.app.beans;

/**
 * isNeedApply and isHaveApplyProduct are text flags. Check the exact string rather than expecting
 * a boolean.
 */
public class MyServiceShop {
	
	/**编号 */
	public String number;
	
	/**省*/
	public String province;
	
	/**市*/
	public String city;
	
	/**注册时间*/
	public String startTime;
	
	/**续费时间 */
	public String expireTime;

	/**类别*/
	public String type;

	/**级别*/
	public String gradeName;
	
	/**id*/
	public String id;
	
	/** 是否需要申请 true假/false真 */
	public String isNeedApply;
	
	/**是否有申请的产品 */
	public String isHaveApplyProduct;
	
	public String hometown;
	public String address;
	public String realName;
	public String mobile;

}
