package com.quatetix.app.beans;

/**
 * Money and audit status are text values taken as returned.
 */
public class CommissionApplyList {
	

	public String id;
	
	/**时间*/
	public String createTime;

	/**金额*/
	public String money;
	
	/**进账状态信息 */
	public String audit;
}
