package com.quatetix.app.beans;

/**
 * rows is a single string and needs its own parse.
 */
public class ResponseClass {

	/** 广告图片写入位置（信息） */
	public String rows;
	
	/** 默认返回设置 */
	public String totalCount ;
	
	/** 返回状态*/
	public String ErrorMessage;
}
