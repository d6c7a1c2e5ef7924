package com.quatetix.app.beans;

/**
 * Service shortcut. path locates the icon image and url the target.
 */
public class IconBean {

	/**服务id */
	public String id;

	/** 标题服务 */
	public String title;
	
	/** 服务地址 */
	public String url;
	
	/** 图片路径 */
	public String path;
}
