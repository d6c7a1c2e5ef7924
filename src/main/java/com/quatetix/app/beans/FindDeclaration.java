package com.quatetix.app.beans;

/**
 * parentNumber holds the parent member's number, compared with number as text.
 */
public class FindDeclaration {

	public String id;
	
	/** 审核信息 */
	public String audit;
	
	/** 姓名 */
	public String realName;
	
	/** 会员号 */
	public String number;
	
	/** 电话 */
	public String mobile;
	
	/** 头像路径 */
	public String headUrl;
	
	/** 时间 */
	public String createTime;
	
	/** 比例 */
	public String gradeName;
	
	/** 会员：number */
	public String parentNumber;
	
}
