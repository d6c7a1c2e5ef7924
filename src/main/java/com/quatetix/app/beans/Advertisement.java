package com.quatetix.app.beans;

/**
 * Banner entry. The picture path and link url are plain strings.
 */
public class Advertisement {

	public String title;
	
	public String url;
	
	/**图片路径*/
	public String picture;
	
	public String id;
}
