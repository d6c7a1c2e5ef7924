package com.quatetix.app.beans;

/**
 * One apply record. It also carries the member's total, monthly and egg counts as strings.
 */
public class Integralapplicationrecord {

	public String id;
	
	/**时间 */
	public String createTime;
	
	/**审核状态 */
	public String audit;

	/** 审核时间 */
	public String auditTime;
	
	
	
	/**积分值 */
	public String integral;
	
	
	/**审核人员 */
	public String auditName;
	
	/** 总共的申请次数 */
	public String memberIntegralApplyLogTotal;

	/** 当月申请记录次数 */
	public String memberIntegralApplyLogCountMonth;
	
	
	public String memberIntegralApplyLogCount;
	
	/** 总共获得的金蛋数量 */
	public String memberEggIntegral;
	
	/** 申请人的会员号 */
	public String memberNumber;
}
