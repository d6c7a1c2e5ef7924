package com.quatetix.app.beans;

/**
 * Full member profile. Shares id, name, sex, age, mobile, url, createTime and audit with
 * EliteMembers, all as strings.
 */
public class EliteMembersDetail {

	public String id;
	
	/** 姓名 */
	public String realName;
	
	/** 性别 */
	public String sex;
	
	/** 年龄 */
	public String age;
	
	/** 电话 */
	public String mobile;
	
	/** 微信号 */
	public String weixin;
	
	/** 邮箱地址 */
	public String email;
	
	/** 职位 */
	public String jobTitle;
	
	/** 公司 */
	public String companyName;
	
	/** 所属行业 */
	public String industry;
	
	/** 社会资源 */
	public String socialSource;
	
	/** 行业需求 */
	public String industrySourceOfService;
	
	/** 行业供给 */
	public String industrySourceOfProduct;
	
	/** 地址 */
	public String address;
	
	/** 个人简介 */
	public String resume;
	
	/** 照片路径 */
	public String url;
	
	/** 时间 */
	public String createTime;
	
	/** 审核信息 */
	public String audit;
	
}
