package com.quatetix.app.beans;

/**
 * Help list entry. thumbnail now carries text despite its name.
 */
public class HelpClass {

	/**帮助中心ID  无需填写*/
	public String id;
	
	/**小列表信息*/
	public String title;
	
	/**帮助中心展示的说明信息*/
	public String introduce;
	
	/**帮助中心展示的说明信息 原本是 图片*/
	public String thumbnail;
	

}
