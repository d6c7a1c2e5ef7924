package com.quatetix.app.beans;

/**
 * isShipped and buzhuCount are strings, not boolean or numeric types.
 */
public class NetSubsidy {

	/** 发放时间 */
	public String needsStartTime;
	
	/** 数量 */
	public String buzhuCount;
	
	/** 物流地址链接 */
	public String expressUrl;
	
	/**发货 */
	public String isShipped;
	
	/**id */
	public String id;
	
	/** 审核信息 */
	public String audit;
}
