package com.quatetix.app.beans;

/**
 * One help page. The content string is displayed as received.
 */
public class HelpDetail {
	
	/**帮助中心内容 */
	public String content;
	
	/**帮助title */
	public String title;
}
