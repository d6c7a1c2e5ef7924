package com.quatetix.app.beans;

/**
 * Service contact details. wechatQrcodePath is an image path, not an image.
 */
public class CustomerService {

	/** 电话 */
	public String phone;
	
	/** 工作时间 */
	public String workTime;
	
	/** 介绍 */
	public String content;
	
	/** 微信号路径 */
	public String wechatQrcodePath;
}
