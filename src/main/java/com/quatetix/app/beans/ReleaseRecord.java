package com.quatetix.app.beans;

/**
 * Money is text. audit carries the review status as returned.
 */
public class ReleaseRecord {
	public String audit;
	
	/**时间*/
	public String createTime;
	
	/**金额*/
	public String money;
	
	/**无需填写 */
	public String id;
}
