package com.quatetix.app.beans;

/**
 * childs is a single string, not a collection of child items.
 */
public class Childs {

	/**产品的ID 无需填写*/
	public String id;
	
	/**产品的名称 */
	public String name;
	
	/**产品的图片路径 */
	public String thumbnail;
	
	/**每一行的服务 */
	public String childs;
	
	/**编号 */
	public String nid;
}
