package com.quatetix.app.beans;

/**
 * Money and recharge amount are text and need parsing before arithmetic.
 */
public class Cashcoupon {
	
	public String id;
	
/**金额 */
	public String money;
	
	/**手机号码*/
	public String phone;
	
	/**充值金额数量 */
	public String number;
	
	/**创建时间 */
	public String createTime;
}
