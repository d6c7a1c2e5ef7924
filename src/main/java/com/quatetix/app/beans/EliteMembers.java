package com.quatetix.app.beans;

/**
 * Summary row. EliteMembersDetail repeats these fields with full profile data.
 */
public class EliteMembers {
	
	public String id;
	
	/** 姓名 */
	public String realName;
	
	/** 性别 */
	public String sex;
	
	/** 年龄 */
	public String age;
	
	/** 电话 */
	public String mobile;
	
	/** 头像路径 */
	public String url;
	
	/** 创建时间 */
	public String createTime;
	
	/** 审核信息 */
	public String audit;
}
