/*
 * Part of the mall's stand-in server (see MallServer): the member side: account, withdrawals and commissions, members, declarations, service shops and their points applications, vouchers and transfers, personal information.
 * Keeps its state in memory beside MallServer's members and catalogue.
 *
 * A member's account opens, on first use, with a starting stock (egg income, management fee and product
 * commission, recorded as opening credits in its journal; vouchers; service-shop points): the stand-in
 * has no sales to earn them from. Applications for payment or withdrawal take their amount
 * off the balance they draw on; voucher transfers move vouchers between members. A declaration
 * (customerAdd) puts a member number under the declaring member, who then finds it among his members
 * and customers and as one of his service shops. A service shop applies once for stock from the
 * catalogue (commit), which becomes one of its needs. Points applications wait for another member's
 * audit, which turns the points into golden eggs of the applicant. A service shop's orders (serveshoplist)
 * are none: the shopping desk's orders name no service shop. The elite members are a register
 * of their own, filled at start. Answers are ResponseClass {rows, totalCount, ErrorMessage} or, for the
 * screens that read them so, {error, data, count}.
 */
package mallserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MemberDesk {
	private static final String[] LEVELS = { "", "二级服务店", "一级服务店" };

	private final MallServer mall;
	private final Map<String, JSONObject> accounts = new HashMap<String, JSONObject>();
	private final List<JSONObject> journal = new ArrayList<JSONObject>();
	private final List<JSONObject> lotteryApplications = new ArrayList<JSONObject>();
	private final List<JSONObject> redPaperApplications = new ArrayList<JSONObject>();
	private final List<JSONObject> commissionApplications = new ArrayList<JSONObject>();
	private final List<JSONObject> transfers = new ArrayList<JSONObject>();
	/** Declarations, newest last; each is also a service shop of its declarer. */
	private final List<JSONObject> declarations = new ArrayList<JSONObject>();
	private final List<JSONObject> needs = new ArrayList<JSONObject>();
	private final List<JSONObject> integralApplications = new ArrayList<JSONObject>();
	private final List<JSONObject> elite = new ArrayList<JSONObject>();

	MemberDesk(MallServer mall) {
		this.mall = mall;
		elite("陈静", "2", "34", "13800000001", "1", "服装", "锦绣服饰有限公司", "总经理", "面料供应", "门店渠道");
		elite("王磊", "1", "41", "13800000002", "0", "食品", "丰禾农业合作社", "社长", "有机大米", "冷链物流");
	}

	private void elite(String name, String sex, String age, String mobile, String audit, String industry, String company,
			String job, String product, String service) {
		JSONObject e = new JSONObject();
		String id = String.valueOf(mall.ids.incrementAndGet());
		e.put("id", id);
		e.put("realName", name);
		e.put("sex", sex);
		e.put("age", age);
		e.put("mobile", mobile);
		e.put("url", "/elite/" + id + ".jpg");
		e.put("createTime", now());
		e.put("audit", audit);
		e.put("weixin", "wx" + mobile);
		e.put("email", mobile + "@mail.example");
		e.put("industry", industry);
		e.put("companyName", company);
		e.put("jobTitle", job);
		e.put("address", "");
		e.put("socialSource", company);
		e.put("industrySourceOfProduct", product);
		e.put("industrySourceOfService", service);
		e.put("resume", name + "，" + company + job);
		elite.add(e);
	}

	/** The answer to one of this desk's endpoints, or null when the endpoint isn't one of them. */
	Object answer(String endpoint, Map<String, String> p) {
		if ("eliteList".equals(endpoint)) {
			return MallServer.rows(page(elite, p), "暂无精英会员");
		} else if ("elitedetail".equals(endpoint)) {
			return MallServer.rows(where(elite, "url", MallServer.value(p, "url")), "会员不存在");
		}
		JSONObject member = mall.member(p);
		if (member == null) {
			return !ENDPOINTS.contains("," + endpoint + ",") ? null
					: SAYS.contains("," + endpoint + ",") ? said("请先登录", false) : MallServer.rows(null, "请先登录");
		}
		JSONObject account = account(member);
		String id = member.getString("id");
		if ("accountInfo".equals(endpoint)) {
			JSONObject row = new JSONObject();
			for (String field : new String[] { "mldzBalance", "mldzCoupon", "pzMallCoupon", "memberLotteryAccountTotal",
					"memberLotteryAccountTotalManager" }) {
				row.put(field, account.getString(field));
			}
			return MallServer.rows(MallServer.list(row), "");
		} else if ("memberLotteryAccountApply".equals(endpoint)) {
			String type = "1".equals(MallServer.value(p, "type")) ? "1" : "0";
			String balance = type.equals("0") ? "memberLotteryAccountTotal" : "memberLotteryAccountTotalManager";
			// This form reads ResponseClass: the message in ErrorMessage, totalCount 1 when applied.
			JSONObject said = apply(member, account, balance, p, lotteryApplications, type.equals("0") ? "egg" : "fee", type);
			JSONObject answer = MallServer.rows("1".equals(said.getString("count")) ? MallServer.list(lotteryApplications.get(0)) : null, "");
			answer.put("ErrorMessage", said.getString("error"));
			return answer;
		} else if ("memberLotteryAccountApplyList".equals(endpoint)) {
			String type = "1".equals(MallServer.value(p, "type")) ? "1" : "0";
			return MallServer.rows(page(where(where(lotteryApplications, "memberId", id), "type", type), p), "暂无申请记录");
		} else if ("eggAgentApplyList".equals(endpoint)) {
			return MallServer.rows(page(where(lotteryApplications, "memberId", customer(p, id)), p), "暂无申请记录");
		} else if ("memberLotteryAccountList".equals(endpoint)) {
			String kind = "1".equals(MallServer.value(p, "type")) ? "fee" : "egg";
			return MallServer.rows(page(where(where(journal, "memberId", id), "kind", kind), p), "暂无收益日志");
		} else if ("redPaperApply".equals(endpoint)) {
			return apply(member, account, "memberLotteryAccountTotal", p, redPaperApplications, "egg", "");
		} else if ("redPaperApplyList".equals(endpoint)) {
			return MallServer.rows(page(where(redPaperApplications, "memberId", id), p), "暂无红包申请记录");
		} else if ("productCommissionApply".equals(endpoint)) {
			return apply(member, account, "commission", p, commissionApplications, "product", "");
		} else if ("productCommissionApplyList".equals(endpoint) || "commissionApplyList".equals(endpoint)) {
			return MallServer.rows(page(where(commissionApplications, "memberId", customer(p, id)), p), "暂无提现记录");
		} else if ("pzMallProductDetaiList".equals(endpoint)) {
			return MallServer.rows(page(where(where(journal, "memberId", customer(p, id)), "kind", "product"), p), "暂无收入明细");
		} else if ("commissionList".equals(endpoint)) {
			String kind = "1".equals(MallServer.value(p, "type")) ? "management" : "promotion";
			return MallServer.rows(page(where(where(journal, "memberId", customer(p, id)), "kind", kind), p), "暂无收入明细");
		} else if ("couponBalan".equals(endpoint)) {
			return said(account.getString("mldzCoupon"), true);
		} else if ("couponAdd".equals(endpoint) || "couponAddAdmin".equals(endpoint)) {
			return transfer(member, account, p);
		} else if ("couponList".equals(endpoint)) {
			return MallServer.rows(page(where(transfers, "memberId", id), p), "暂无转赠记录");
		} else if ("memberUpdatPre".equals(endpoint)) {
			return MallServer.rows(MallServer.list(info(member)), "");
		} else if ("memberUpdate".equals(endpoint)) {
			for (String field : new String[] { "realName", "weixinName", "bankAccountName", "bankAccount", "bankName", "weixin", "qq" }) {
				member.put(field, MallServer.decode(MallServer.value(p, field)));
			}
			member.put("bankType", MallServer.value(p, "bankType"));
			member.put("isPush", MallServer.value(p, "isPush"));
			member.put("isPushApp", MallServer.value(p, "isPushApp"));
			member.put("bankAddress", MallServer.value(p, "bankAddress"));
			member.put("bankAddressProvince", MallServer.decode(MallServer.value(p, "province")));
			member.put("bankAddressCity", MallServer.decode(MallServer.value(p, "city")));
			member.put("bankAddressHometown", MallServer.decode(MallServer.value(p, "hometown")));
			return said("修改成功", true);
		} else if ("memberPassword".equals(endpoint)) {
			if (!member.getString("password").equals(MallServer.value(p, "oldPassword"))) {
				return said("原始密码错误", false);
			} else if (MallServer.value(p, "password").isEmpty() || !MallServer.value(p, "password").equals(MallServer.value(p, "repassword"))) {
				return said("两次输入的密码不一致", false);
			}
			member.put("password", MallServer.value(p, "password"));
			return said("密码修改成功", true);
		} else if ("customerAdd".equals(endpoint)) {
			return declare(member, p);
		} else if ("customerList".equals(endpoint)) {
			return MallServer.rows(page(newestFirst(where(declarations, "declarer", id)), p), "暂无申报");
		} else if ("memberSearch".equals(endpoint)) {
			return MallServer.rows(page(members(childrenOf(member.getString("number")), MallServer.value(p, "keyword")), p), "暂无会员");
		} else if ("customerChilds".equals(endpoint) || "customerSearch".equals(endpoint)) {
			JSONObject customer = memberById(customer(p, id));
			String number = customer == null ? "" : customer.getString("number");
			List<JSONObject> found = "customerChilds".equals(endpoint) ? childrenOf(number) : descendantsOf(number);
			return MallServer.rows(page(members(found, MallServer.decode(MallServer.value(p, "keyword"))), p), "暂无会员");
		} else if ("mgpList".equals(endpoint)) {
			return MallServer.rows(page(shops(where(declarations, "declarer", id)), p), "暂无服务店");
		} else if ("mgpChildList".equals(endpoint)) {
			return MallServer.rows(page(shops(where(where(declarations, "declarer", id), "type", "1")), p), "暂无二级服务店");
		} else if ("mgpProductApplyList".equals(endpoint)) {
			JSONObject shop = shop(id, MallServer.value(p, "memberGroundPointId"));
			if (shop == null) {
				return MallServer.rows(null, "服务店不存在");
			}
			return MallServer.rows(page(shop.containsKey("products") ? products(shop) : catalogue(), p), "暂无可铺货的商品");
		} else if ("commit".equals(endpoint)) {
			return commit(id, p);
		} else if ("mgpOrderNeeds".equals(endpoint)) {
			return MallServer.rows(page(where(needs, "shopId", MallServer.value(p, "memberGroundPointId")), p), "暂无补助");
		} else if ("mgpNeedsDetailList".equals(endpoint)) {
			List<JSONObject> need = where(needs, "id", MallServer.value(p, "needId"));
			return MallServer.rows(need.isEmpty() ? null : page(products(need.get(0)), p), "暂无补助明细");
		} else if ("serveshoplist".equals(endpoint)) {
			return MallServer.rows(null, shop(id, MallServer.value(p, "memberGroundPointId")) == null ? "服务店不存在" : "暂无订单");
		} else if ("mgpIntegralApplyPre".equals(endpoint)) {
			BigDecimal points = account.getBigDecimal("mgpIntegral");
			return points.signum() > 0 ? said(points.toPlainString(), true) : said("暂无可申请的积分", false);
		} else if ("mgpIntegralApply".equals(endpoint)) {
			return applyPoints(member, account);
		} else if ("mgpIntegralApplyList".equals(endpoint)) {
			return MallServer.rows(page(pointsRows(newestFirst(where(integralApplications, "memberId", id))), p), "暂无积分申请记录");
		} else if ("integralApply".equals(endpoint)) {
			List<JSONObject> others = new ArrayList<JSONObject>();
			for (JSONObject a : integralApplications) {
				if (!a.getString("memberId").equals(id)) {
					others.add(a);
				}
			}
			return MallServer.rows(page(pointsRows(newestFirst(others)), p), "暂无积分申请");
		} else if ("mgpIntegralApplyAudit".equals(endpoint)) {
			return audit(member, MallServer.value(p, "lid"));
		}
		return null;
	}

	private static final String ENDPOINTS = ",accountInfo,memberLotteryAccountApply,memberLotteryAccountApplyList,eggAgentApplyList,"
			+ "memberLotteryAccountList,redPaperApply,redPaperApplyList,productCommissionApply,productCommissionApplyList,"
			+ "commissionApplyList,pzMallProductDetaiList,commissionList,couponBalan,couponAdd,couponAddAdmin,couponList,"
			+ "memberUpdatPre,memberUpdate,memberPassword,customerAdd,customerList,memberSearch,customerChilds,customerSearch,"
			+ "mgpList,mgpChildList,mgpProductApplyList,commit,mgpOrderNeeds,mgpNeedsDetailList,serveshoplist,"
			+ "mgpIntegralApplyPre,mgpIntegralApply,mgpIntegralApplyList,integralApply,mgpIntegralApplyAudit,";
	/** The endpoints whose screens read {error, data, count}. */
	private static final String SAYS = ",redPaperApply,productCommissionApply,customerAdd,commit,"
			+ "mgpIntegralApplyPre,mgpIntegralApply,mgpIntegralApplyAudit,couponAdd,couponAddAdmin,couponBalan,memberUpdate,"
			+ "memberPassword,";

	/** The member's account, opened with its starting stock the first time it is asked for. */
	private JSONObject account(JSONObject member) {
		String id = member.getString("id");
		JSONObject account = accounts.get(id);
		if (account == null) {
			account = new JSONObject();
			account.put("mldzBalance", "0.00");
			account.put("pzMallCoupon", "0.00");
			account.put("mldzCoupon", "1000.00");
			account.put("memberLotteryAccountTotal", "500.00");
			account.put("memberLotteryAccountTotalManager", "200.00");
			account.put("commission", "300.00");
			account.put("mgpIntegral", "100");
			account.put("eggIntegral", "0");
			accounts.put(id, account);
			entry(member, "egg", new BigDecimal("500.00"), "开户");
			entry(member, "fee", new BigDecimal("200.00"), "开户");
			entry(member, "product", new BigDecimal("300.00"), "开户");
		}
		return account;
	}

	/** A line of the member's journal: egg income, management fee, product commission; a withdrawal is negative. */
	private void entry(JSONObject member, String kind, BigDecimal money, String orderId) {
		JSONObject e = record(member);
		e.put("kind", kind);
		e.put("money", money.toPlainString());
		e.put("orderId", orderId);
		e.put("memberNumber", member.getString("number"));
		e.put("memberName", member.containsKey("realName") ? member.getString("realName") : member.getString("number"));
		e.put("commissionType", orderId);
		e.put("rate", "0");
		journal.add(0, e);
	}

	private JSONObject record(JSONObject member) {
		JSONObject r = new JSONObject();
		r.put("id", String.valueOf(mall.ids.incrementAndGet()));
		r.put("memberId", member.getString("id"));
		r.put("createTime", now());
		return r;
	}

	/** An application to be paid out of one of the member's balances: a positive amount it covers. */
	private JSONObject apply(JSONObject member, JSONObject account, String balance, Map<String, String> p, List<JSONObject> into,
			String kind, String type) {
		BigDecimal money = money(MallServer.value(p, "money"));
		if (money == null) {
			return said("请输入正确的金额", false);
		}
		BigDecimal available = account.getBigDecimal(balance);
		if (money.compareTo(available) > 0) {
			return said("可申请金额不足，当前可申请：" + available.toPlainString(), false);
		}
		account.put(balance, available.subtract(money).setScale(2).toPlainString());
		JSONObject a = record(member);
		a.put("money", money.toPlainString());
		a.put("type", type);
		a.put("realName", MallServer.value(p, "realName"));
		a.put("mobile", MallServer.value(p, "mobile"));
		a.put("audit", "待审核");
		a.put("orderId", "申请" + a.getString("id"));
		into.add(0, a);
		entry(member, kind, money.negate(), "申请" + a.getString("id"));
		return said("申请成功，等待审核", true);
	}

	private JSONObject transfer(JSONObject member, JSONObject account, Map<String, String> p) {
		JSONObject to = mall.memberByNumber(MallServer.value(p, "toMemberNo"));
		BigDecimal money = money(MallServer.value(p, "daiJinQuan"));
		if (to == null) {
			return said("对方会员编号不存在", false);
		} else if (to == member) {
			return said("不能转赠给自己", false);
		} else if (money == null) {
			return said("请输入正确的金额", false);
		}
		BigDecimal balance = account.getBigDecimal("mldzCoupon");
		if (money.compareTo(balance) > 0) {
			return said("代金券余额不足", false);
		}
		JSONObject toAccount = account(to);
		account.put("mldzCoupon", balance.subtract(money).setScale(2).toPlainString());
		toAccount.put("mldzCoupon", toAccount.getBigDecimal("mldzCoupon").add(money).setScale(2).toPlainString());
		JSONObject t = record(member);
		t.put("money", money.toPlainString());
		t.put("number", to.getString("number"));
		t.put("phone", to.getString("mobile"));
		transfers.add(0, t);
		return said("转赠成功", true);
	}

	private JSONObject declare(JSONObject member, Map<String, String> p) {
		String number = MallServer.decode(MallServer.value(p, "oldNumber"));
		int type = MallServer.number(MallServer.value(p, "type"), 0);
		if (number.isEmpty() || type < 1 || type > 2) {
			return said("请填写会员编号并选择会员等级", false);
		} else if (number.equals(member.getString("number"))) {
			return said("不能为自己申报", false);
		} else if (!where(declarations, "number", number).isEmpty()) {
			return said("该会员编号已申报", false);
		}
		JSONObject d = record(member);
		d.put("declarer", member.getString("id"));
		d.put("parentNumber", member.getString("number"));
		d.put("referrer", MallServer.decode(MallServer.value(p, "newNumber")));
		d.put("number", number);
		d.put("realName", MallServer.decode(MallServer.value(p, "realName")));
		d.put("mobile", MallServer.decode(MallServer.value(p, "mobile")));
		d.put("remark", MallServer.decode(MallServer.value(p, "remark")));
		d.put("type", String.valueOf(type));
		d.put("gradeName", LEVELS[type]);
		d.put("audit", "待审核");
		d.put("headUrl", "");
		declarations.add(d);
		return said("申报成功", true);
	}

	/**
	 * The industrial detail tab's figures that this desk keeps: the member's direct members (those declared under
	 * him), this month's golden eggs (D: his points applications audited this month) and each commission, the sum
	 * of his journal's lines of its kind (a withdrawal is a negative line). Asking opens his account, as every
	 * member-side request does. The stand-in keeps no clothing, custom or goods points (A to C): they are 0.
	 */
	JSONObject industrial(JSONObject member) {
		account(member);
		String id = member.getString("id");
		JSONObject row = new JSONObject();
		row.put("customerChildTotalCount", String.valueOf(childrenOf(member.getString("number")).size()));
		for (String field : new String[] { "memberProductIntegralTotalA", "memberProductIntegralTotalB", "memberProductIntegralTotalC" }) {
			row.put(field, "0");
		}
		String month = now().substring(0, 7);
		BigDecimal eggs = BigDecimal.ZERO;
		for (JSONObject a : where(integralApplications, "memberId", id)) {
			eggs = a.getString("auditTime").startsWith(month) ? eggs.add(a.getBigDecimal("integral")) : eggs;
		}
		row.put("memberProductIntegralTotalD", eggs.toPlainString());
		String[] kinds = { "manager", "management", "commend", "promotion", "product", "product" };
		for (int i = 0; i < kinds.length; i += 2) {
			BigDecimal sum = new BigDecimal("0.00");
			for (JSONObject e : where(where(journal, "memberId", id), "kind", kinds[i + 1])) {
				sum = sum.add(e.getBigDecimal("money"));
			}
			row.put("customerCommissionTotal_" + kinds[i], sum.toPlainString());
		}
		return row;
	}

	/** The member and the registered members declared under him, all the way down: his group's ids. */
	List<String> group(JSONObject member) {
		List<String> ids = new ArrayList<String>();
		ids.add(member.getString("id"));
		for (JSONObject d : descendantsOf(member.getString("number"))) {
			JSONObject registered = mall.memberByNumber(d.getString("number"));
			if (registered != null) {
				ids.add(registered.getString("id"));
			}
		}
		return ids;
	}

	/** Declared members as the member lists show them, filtered by a keyword on number, name or mobile. */
	private List<JSONObject> members(List<JSONObject> declared, String keyword) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject d : newestFirst(declared)) {
			String number = d.getString("number");
			if (!keyword.isEmpty() && !number.contains(keyword) && !d.getString("realName").contains(keyword)
					&& !d.getString("mobile").contains(keyword)) {
				continue;
			}
			JSONObject registered = mall.memberByNumber(number);
			JSONObject m = new JSONObject();
			m.put("id", registered == null ? d.getString("id") : registered.getString("id"));
			m.put("number", number);
			m.put("weixinName", d.getString("realName"));
			m.put("weixin", registered != null && registered.containsKey("weixin") ? registered.getString("weixin") : "");
			m.put("mobile", d.getString("mobile"));
			m.put("phone", d.getString("mobile"));
			m.put("gradeName", d.getString("gradeName"));
			m.put("parentNumber", d.getString("parentNumber"));
			m.put("createTime", d.getString("createTime"));
			m.put("registerTime", d.getString("createTime"));
			m.put("directTotalCount", String.valueOf(childrenOf(number).size()));
			m.put("headUrl", "");
			rows.add(m);
		}
		return rows;
	}

	private List<JSONObject> childrenOf(String number) {
		return where(declarations, "parentNumber", number);
	}

	private List<JSONObject> descendantsOf(String number) {
		List<JSONObject> all = new ArrayList<JSONObject>();
		for (JSONObject child : childrenOf(number)) {
			all.add(child);
			all.addAll(descendantsOf(child.getString("number")));
		}
		return all;
	}

	/** The customer a request names by customerId, else the member himself. */
	private static String customer(Map<String, String> p, String memberId) {
		String customerId = MallServer.value(p, "customerId");
		return customerId.isEmpty() ? memberId : customerId;
	}

	private JSONObject memberById(String id) {
		for (JSONObject m : mall.members()) {
			if (m.getString("id").equals(id)) {
				return m;
			}
		}
		return null;
	}

	/** The member's declarations as his service shops. */
	private List<JSONObject> shops(List<JSONObject> declared) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject d : declared) {
			JSONObject s = new JSONObject(new LinkedHashMap<String, Object>(d));
			s.remove("products");
			s.put("startTime", d.getString("createTime"));
			s.put("expireTime", "");
			s.put("province", "");
			s.put("city", "");
			s.put("hometown", "");
			s.put("address", d.getString("remark"));
			s.put("isNeedApply", "true");
			s.put("isHaveApplyProduct", String.valueOf(d.containsKey("products")));
			rows.add(s);
		}
		return rows;
	}

	private JSONObject shop(String memberId, String shopId) {
		for (JSONObject d : declarations) {
			if (d.getString("id").equals(shopId) && d.getString("declarer").equals(memberId)) {
				return d;
			}
		}
		return null;
	}

	/** The catalogue as stock to apply for, two of each to start with. */
	private List<JSONObject> catalogue() {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject product : mall.catalogue()) {
			rows.add(stock(product, "2"));
		}
		return rows;
	}

	private static JSONObject stock(JSONObject product, String count) {
		JSONObject row = new JSONObject();
		row.put("productId", product.getString("productId"));
		row.put("name", product.getString("name"));
		row.put("picture", product.getString("thumbnail"));
		row.put("price", product.getString("price"));
		row.put("count", count);
		return row;
	}

	@SuppressWarnings("unchecked")
	private static List<JSONObject> products(JSONObject holder) {
		return (List<JSONObject>) holder.get("products");
	}

	/** A service shop's one application for stock: the products and counts it names become one of its needs. */
	private JSONObject commit(String memberId, Map<String, String> p) {
		JSONObject shop = shop(memberId, MallServer.value(p, "memberGroundPointId"));
		if (shop == null) {
			return said("服务店不存在", false);
		} else if (shop.containsKey("products")) {
			return said("已经申请过了，不能再申请！", false);
		}
		String[] ids = MallServer.value(p, "productIds").split(",");
		String[] counts = MallServer.value(p, "productIdsCount").split(",");
		List<JSONObject> applied = new ArrayList<JSONObject>();
		for (int i = 0; i < ids.length && ids.length == counts.length; i++) {
			for (JSONObject product : mall.catalogue()) {
				if (product.getString("productId").equals(ids[i]) && MallServer.number(counts[i], 0) > 0) {
					applied.add(stock(product, String.valueOf(MallServer.number(counts[i], 0))));
				}
			}
		}
		if (applied.isEmpty() || applied.size() != ids.length) {
			return said("请选择要铺货的商品", false);
		}
		shop.put("products", applied);
		JSONObject need = new JSONObject();
		need.put("id", String.valueOf(mall.ids.incrementAndGet()));
		need.put("shopId", shop.getString("id"));
		need.put("needsStartTime", now());
		need.put("buzhuCount", "0");
		need.put("isShipped", "0");
		need.put("audit", "0");
		need.put("expressUrl", "");
		need.put("products", applied);
		needs.add(0, need);
		return said("申请成功", true);
	}

	private JSONObject applyPoints(JSONObject member, JSONObject account) {
		BigDecimal points = account.getBigDecimal("mgpIntegral");
		if (points.signum() <= 0) {
			return said("暂无可申请的积分", false);
		}
		account.put("mgpIntegral", "0");
		JSONObject a = record(member);
		a.put("memberNumber", member.getString("number"));
		a.put("integral", points.toPlainString());
		a.put("audit", "0");
		a.put("auditName", "");
		a.put("auditTime", "");
		integralApplications.add(a);
		return said("申请成功，等待审核", true);
	}

	private JSONObject audit(JSONObject auditor, String lid) {
		List<JSONObject> found = where(integralApplications, "id", lid);
		if (found.isEmpty()) {
			return said("申请不存在", false);
		}
		JSONObject a = found.get(0);
		if (a.getString("memberId").equals(auditor.getString("id"))) {
			return said("不能审核自己的申请", false);
		} else if (!"0".equals(a.getString("audit"))) {
			return said("该申请已审核", false);
		}
		a.put("audit", "1");
		a.put("auditName", auditor.getString("number"));
		a.put("auditTime", now());
		JSONObject applicant = accounts.get(a.getString("memberId"));
		applicant.put("eggIntegral", applicant.getBigDecimal("eggIntegral").add(a.getBigDecimal("integral")).toPlainString());
		return said("审核成功", true);
	}

	/** Points applications with the applicant's counts, as the record and audit lists show them. */
	private List<JSONObject> pointsRows(List<JSONObject> applications) {
		String month = now().substring(0, 7);
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject a : applications) {
			List<JSONObject> own = where(integralApplications, "memberId", a.getString("memberId"));
			int thisMonth = 0;
			for (JSONObject o : own) {
				thisMonth += o.getString("createTime").startsWith(month) ? 1 : 0;
			}
			JSONObject row = new JSONObject(new LinkedHashMap<String, Object>(a));
			row.put("memberIntegralApplyLogTotal", String.valueOf(own.size()));
			row.put("memberIntegralApplyLogCount", String.valueOf(own.size()));
			row.put("memberIntegralApplyLogCountMonth", String.valueOf(thisMonth));
			row.put("memberEggIntegral", accounts.get(a.getString("memberId")).getString("eggIntegral"));
			rows.add(row);
		}
		return rows;
	}

	/** The member's personal information as the edit screens read it. */
	private static JSONObject info(JSONObject member) {
		JSONObject row = new JSONObject();
		for (String field : new String[] { "id", "number", "realName", "weixin", "weixinName", "qq", "bankName", "bankAccount",
				"bankAddressProvince", "bankAddressCity", "bankAddressHometown", "bankAddress", "isPush", "isPushApp" }) {
			row.put(field, member.containsKey(field) ? member.getString(field) : "");
		}
		row.put("loginId", member.getString("number"));
		row.put("bankTye", member.containsKey("bankType") ? member.getString("bankType") : "");
		row.put("bankAccountNmae", member.containsKey("bankAccountName") ? member.getString("bankAccountName") : "");
		return row;
	}

	/** The {error, data, count} answer: a message, and count 1 when the request did what it asked. */
	private static JSONObject said(String message, boolean done) {
		JSONObject answer = new JSONObject();
		answer.put("error", message);
		answer.put("data", "");
		answer.put("count", done ? "1" : "0");
		return answer;
	}

	/** A positive amount with at most two decimals, or null. */
	private static BigDecimal money(String text) {
		try {
			BigDecimal money = new BigDecimal(MallServer.decode(text)).setScale(2);
			return money.signum() > 0 ? money : null;
		} catch (ArithmeticException | NumberFormatException e) {
			return null;
		}
	}

	private static List<JSONObject> where(List<JSONObject> list, String field, String value) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject row : list) {
			if (value.equals(row.getString(field))) {
				found.add(row);
			}
		}
		return found;
	}

	private static List<JSONObject> newestFirst(List<JSONObject> list) {
		List<JSONObject> copy = new ArrayList<JSONObject>(list);
		Collections.reverse(copy);
		return copy;
	}

	/** The page that startSize and getCount ask for. */
	private static List<JSONObject> page(List<JSONObject> list, Map<String, String> p) {
		int start = Math.max(0, MallServer.number(p.get("startSize"), 0));
		int count = MallServer.number(p.get("getCount"), 20);
		return list.subList(Math.min(start, list.size()), Math.min(start + Math.max(count, 0), list.size()));
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
