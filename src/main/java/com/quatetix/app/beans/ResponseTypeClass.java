package com.quatetix.app.beans;

/**
 * unUsedCount and totalCount are strings, not numbers.
 */
public class ResponseTypeClass {
	/**产品类型 */
	public String productType;
	
	/**返回 */
	public String rows;
	
	/** reuturn insert及默认信息*/
	public String totalCount ;
	
	public String unUsedCount;
	
	/**返回状态 */
	public String ErrorMessage;
}
