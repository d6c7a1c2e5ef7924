package com.quatetix.app.beans;

/**
 * Member summary. directTotalCount is a string, and there are two phone fields: mobile and phone.
 */
public class MyMemberClass {
	
	/** 微信名字 */
	public String weixinName;
	
	/** 会员编号 */
	public String number;
	
	/** 注册时间 */
	public String registerTime;
	
	/** 直接下级会员数 */
	public String directTotalCount;
	
	/** 列表（图） */
	public String headUrl;
	
	/** 微信 */
	public String weixin;
	
	/** 电话*/
	public String mobile;
	
	/** 红包 */
	public String redPaperExpireTime;
	
	/** 级别 */
	public String gradeName;
	
	public String id;
	
	/** 上行编号 */
	public String parentNumber;
	
	/**加入时间 */
	public String createTime;
	
	/**电话号 */
	public String phone;
	
	public String url;

}
