/*
 * Part of the mall's stand-in server (see MallServer): the shopping side: cart, addresses, orders and their status, returns, the points and gift shops, lottery, supermarkets, help, recharge.
 * Keeps its state in memory beside MallServer's members and catalogue.
 *
 * Answers: list endpoints give the app's ResponseClass {rows, totalCount, ErrorMessage} (the cart and
 * the points order add countData and addressInfo); actions give the app's ResponseListClass
 * {error, data, count}, count "1" when done and "0" with the reason in error when refused.
 * Orders go 1 unpaid -> 2 paid, waiting for shipment -> 3 shipped -> 4 receipt confirmed; a return
 * applied for puts a shipped order in 5. Payment: 6 cash on delivery is taken at once; 8 pays from the
 * member's shopping-card balance (recharges, which stay unpaid here); Alipay (4) and WeChat (7) get the
 * order's payment fields and answer through their stand-ins, unpaid. Shipping is the warehouse's work:
 * "ship?orderId=..." marks a paid order shipped, as the back office would.
 * Points, gift and prize orders cost no money (the points are spent when redeemed); each member starts
 * with 1000 egg points and 100.00 in coupons, which buy eggs to smash on the lottery page. The web pages
 * that the app opens in its WebView (sign-in, lottery, red packets, parcel query) are answered as HTML.
 */
package mallserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ShopDesk {
	private final MallServer mall;
	private final List<JSONObject> cartLines = new ArrayList<JSONObject>();
	private final List<JSONObject> addresses = new ArrayList<JSONObject>();
	private final List<JSONObject> orders = new ArrayList<JSONObject>();
	private final List<JSONObject> returns = new ArrayList<JSONObject>();
	private final List<JSONObject> serviceShops = new ArrayList<JSONObject>();
	private final Map<String, Integer> stock = new HashMap<String, Integer>();
	/** The points shop ("integral"), the gift centre ("gift"), the subsidy shops ("subsidy1".."subsidy4"), the prize pool ("prize"). */
	private final List<JSONObject> shopItems = new ArrayList<JSONObject>();
	private final List<JSONObject> itemTypes = new ArrayList<JSONObject>();
	private final List<JSONObject> pointsLog = new ArrayList<JSONObject>();
	private final List<JSONObject> lotteryResults = new ArrayList<JSONObject>();
	private final Map<String, Integer> eggs = new HashMap<String, Integer>();
	private final Map<String, Double> coupons = new HashMap<String, Double>();
	private final List<JSONObject> supermarkets = new ArrayList<JSONObject>();
	private final List<JSONObject> recharges = new ArrayList<JSONObject>();
	private final Map<String, Double> cardSpent = new HashMap<String, Double>();
	private final List<JSONObject> help = new ArrayList<JSONObject>();

	ShopDesk(MallServer mall) {
		this.mall = mall;
		itemType("21", "生活用品");
		itemType("22", "数码");
		shopItem("integral", "21", "保温杯", "59.00", 300);
		shopItem("integral", "21", "晴雨伞", "39.00", 200);
		shopItem("integral", "22", "蓝牙耳机", "199.00", 800);
		shopItem("gift", "21", "新人礼包", "29.00", 0);
		shopItem("gift", "21", "环保购物袋", "9.90", 0);
		shopItem("subsidy1", "", "A类补助大米 10kg", "79.00", 0);
		shopItem("subsidy2", "", "B类补助食用油", "59.00", 0);
		shopItem("subsidy3", "", "C类补助洗衣液", "35.00", 0);
		shopItem("subsidy4", "", "D类补助毛巾", "19.00", 0);
		shopItem("prize", "", "砸蛋大奖 电饭煲", "299.00", 0);
		shopItem("prize", "", "砸蛋好礼 保鲜盒", "49.00", 0);
		supermarket("朝阳生活超市", "赵经理", "13800000011", "北京市", "北京市", "朝阳区", "朝阳路 9 号");
		supermarket("浦东便民超市", "钱经理", "13800000012", "上海市", "上海市", "浦东新区", "张杨路 20 号");
		mall.addBanner("积分换购", "积分换好礼", "banner/integral1.jpg");
		mall.addBanner("补助积分", "补助积分专区", "banner/subsidy1.jpg");
		mall.addBanner("礼品中心", "新人礼包免费领", "banner/gift1.jpg");
		mall.addBanner("奖池产品", "砸蛋赢大奖", "banner/prize1.jpg");
		helpArticle("如何下单", "加入购物车后在购物车选择商品、收货地址和支付方式即可下单。");
		helpArticle("如何申请退货", "订单发货后，可在“已发货”订单中申请退换货，并在订单详情查看退货进度。");
		helpArticle("积分怎么用", "砸蛋积分可在积分换购中兑换商品，兑换的订单只需支付邮费。");
		serviceShop("S1001", "王店长", "13800000001", "北京市", "北京市", "朝阳区", "建国路 88 号");
		serviceShop("S1002", "李店长", "13800000002", "上海市", "上海市", "浦东新区", "世纪大道 100 号");
	}

	private void itemType(String nid, String name) {
		JSONObject type = new JSONObject();
		type.put("nid", nid);
		type.put("name", name);
		type.put("childs", "[]");
		itemTypes.add(type);
	}

	private void shopItem(String kind, String nid, String name, String price, int needIntegral) {
		JSONObject item = new JSONObject();
		String id = String.valueOf(mall.ids.incrementAndGet());
		item.put("id", id);
		item.put("productId", id);
		item.put("kind", kind);
		item.put("nid", nid);
		item.put("name", name);
		item.put("simpleName", name);
		item.put("introduce", name);
		item.put("price", price);
		item.put("marketPrice", price);
		item.put("needIntegral", String.valueOf(needIntegral));
		item.put("thumbnail", "/item/" + id + ".jpg");
		item.put("url", "item" + id);
		item.put("audit", "1");
		shopItems.add(item);
	}

	private void supermarket(String name, String realName, String mobile, String province, String city, String hometown,
			String address) {
		JSONObject market = serviceShop("", realName, mobile, province, city, hometown, address);
		serviceShops.remove(market);
		market.put("name", name);
		market.put("logo", "/market/" + market.getString("id") + ".jpg");
		supermarkets.add(market);
	}

	private void helpArticle(String title, String content) {
		JSONObject article = new JSONObject();
		article.put("id", String.valueOf(mall.ids.incrementAndGet()));
		article.put("title", title);
		article.put("introduce", content);
		article.put("content", content);
		article.put("thumbnail", "");
		help.add(article);
	}

	/** The answer to one of this desk's endpoints, or null when the endpoint isn't one of them. */
	Object answer(String endpoint, Map<String, String> p) {
		if ("indexImage".equals(endpoint)) {
			JSONObject answer = MallServer.rows(supermarkets, "暂无超市");
			answer.put("picture", "/market/index.jpg");
			return answer;
		} else if ("superMarketList".equals(endpoint)) {
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject market : supermarkets) {
				String city = MallServer.decode(MallServer.value(p, "city"));
				if (!city.isEmpty() && (market.getString("city").startsWith(city) || city.startsWith(market.getString("city")))) {
					found.add(market);
				}
			}
			return MallServer.rows(found, "当前城市暂无超市");
		} else if ("superMarketIndex".equals(endpoint)) {
			return MallServer.rows(supermarket(MallServer.value(p, "superMarketId")), "没有该超市");
		} else if ("mshop".equals(endpoint)) {
			return supermarketShelves(p);
		} else if ("market".equals(endpoint)) {
			return supermarketProducts(p);
		} else if ("help".equals(endpoint)) {
			return page(help, p, "暂无帮助");
		} else if ("helpView".equals(endpoint)) {
			for (JSONObject article : help) {
				if (article.getString("id").equals(MallServer.value(p, "nid"))) {
					JSONObject view = new JSONObject();
					view.put("title", article.getString("title"));
					view.put("content", encode("<p>" + article.getString("content") + "</p>"));
					return MallServer.rows(MallServer.list(view), "");
				}
			}
			return MallServer.rows(null, "没有该帮助");
		} else if ("customerService".equals(endpoint)) {
			JSONObject service = new JSONObject();
			service.put("phone", "400-000-0000");
			service.put("workTime", "9:00-18:00");
			service.put("content", "扫描下方的二维码关注我们的微信公众号，或拨打客服电话 400-000-0000 咨询。");
			service.put("wechatQrcodePath", mall.baseUrl() + "qrcode.png");
			return MallServer.rows(MallServer.list(service), "");
		} else if (java.util.Arrays.asList("member!daySign.xhtml", "member!daySignValue.xhtml", "s!lottery.xhtml",
				"member!smashEgg.xhtml", "member!redPapert.xhtml").contains(endpoint)) {
			JSONObject signedIn = mall.memberByToken(MallServer.value(p, "mtoken"));
			return signedIn == null ? page("请先登录", "<p>请先登录</p>") : webPage(endpoint, signedIn.getString("id"), MallServer.value(p, "mtoken"));
		} else if ("kuaidi100".equals(endpoint)) {
			JSONObject order = orderByNumber(null, MallServer.value(p, "nu"));
			String state = order == null ? "" : "3".equals(order.getString("orderStatus")) ? "运输中"
					: "4".equals(order.getString("orderStatus")) ? "已签收" : "5".equals(order.getString("orderStatus")) ? "退货中" : "";
			return page("快递查询", "<form action=\"kuaidi100\"><input name=\"nu\" placeholder=\"快递单号\"><input type=\"submit\" value=\"查询\"></form>"
					+ (MallServer.value(p, "nu").isEmpty() ? "" : state.isEmpty() ? "<p>查无此单号</p>"
							: "<p>单号 " + order.getString("orderId") + "：" + state + "</p>"));
		} else if ("superMarketProductView".equals(endpoint) || "productIntegralViewss".equals(endpoint)) {
			return productView(catalogueProduct(MallServer.value(p, "nid"), MallServer.value(p, "url")));
		} else if ("cartMgpList".equals(endpoint)) {
			return serviceShops(p);
		} else if ("addressDelete".equals(endpoint)) {
			return addressDelete(p);
		} else if ("ship".equals(endpoint)) {
			JSONObject order = orderByNumber(null, MallServer.value(p, "orderId"));
			if (order == null || !"2".equals(order.getString("orderStatus"))) {
				return refused("没有待发货的该订单");
			}
			order.put("orderStatus", "3");
			order.put("expressUrl", mall.baseUrl() + "kuaidi100?nu=" + order.getString("orderId"));
			return done("已发货");
		}
		JSONObject member = mall.member(p);
		String memberId = member == null ? null : member.getString("id");
		if ("productIntegralSearch".equals(endpoint) || "freeActivity".equals(endpoint) || "subsidyIntegralList".equals(endpoint)
				|| "productPool".equals(endpoint)) {
			return items(memberId, endpoint, p);
		} else if ("productIntegralView".equals(endpoint) || "subsidyIntegralView".equals(endpoint)) {
			JSONObject item = item(MallServer.value(p, "nid"));
			return productView(item != null ? item : catalogueProduct(MallServer.value(p, "nid"), ""));
		} else if ("productIntegralApply".equals(endpoint) || "freeActivityApply".equals(endpoint)) {
			return memberId == null ? refused("请先登录") : redeem(memberId, item(MallServer.value(p, "productId")), endpoint);
		} else if ("lotteryResultView".equals(endpoint)) {
			return prizeOrder(memberId, orderById(memberId, MallServer.value(p, "nid")));
		} else if ("lotteryResultViewBuy".equals(endpoint)) {
			return orderAddress(memberId, p);
		} else if ("lotteryResult".equals(endpoint)) {
			return memberId == null ? MallServer.rows(null, "请先登录") : lotteryResults(memberId, p);
		} else if ("eggIntegralList".equals(endpoint)) {
			return memberId == null ? MallServer.rows(null, "请先登录") : page(own(pointsLog, memberId), p, "暂无积分记录");
		} else if ("couponBalance".equals(endpoint)) {
			return memberId == null ? refused("请先登录") : done(money(couponsOf(memberId)));
		} else if ("buyLottery".equals(endpoint)) {
			return memberId == null ? refused("请先登录") : buyEggs(memberId, MallServer.number(p.get("buyCount"), 0));
		} else if ("paymoney".equals(endpoint)) {
			return memberId == null ? refused("请先登录") : recharge(memberId, p);
		} else if ("paysecond".equals(endpoint)) {
			JSONObject recharge = byId(own(recharges, String.valueOf(memberId)), MallServer.value(p, "nid"));
			if (recharge == null) {
				return refused("没有该充值记录");
			}
			JSONObject order = new JSONObject();
			order.put("orderId", recharge.getString("orderId"));
			order.put("id", recharge.getString("id"));
			order.put("money", recharge.getString("money"));
			order.put("shippingMoney", "0");
			return payFields(order, "4");
		} else if ("rechargeManager".equals(endpoint)) {
			return memberId == null ? MallServer.rows(null, "请先登录") : page(own(recharges, memberId), p, "暂无充值记录");
		} else if ("rechargeDelete".equals(endpoint)) {
			JSONObject recharge = byId(own(recharges, String.valueOf(memberId)), MallServer.value(p, "lid"));
			if (recharge == null || "已支付".equals(recharge.getString("payStatus"))) {
				return refused("不能删除该充值记录");
			}
			recharges.remove(recharge);
			return done("删除成功");
		}
		if ("cartAdd".equals(endpoint)) {
			return memberId == null ? refused("请先登录") : cartAdd(memberId, p);
		} else if ("cartList".equals(endpoint)) {
			return memberId == null ? MallServer.rows(null, "请先登录") : cartList(memberId, p);
		} else if ("cartSelect".equals(endpoint) || "cartUpdate".equals(endpoint) || "cartDelete".equals(endpoint)) {
			return memberId == null ? refused("请先登录") : cartChange(memberId, endpoint, p);
		} else if ("cartBuy".equals(endpoint)) {
			return memberId == null ? refused("请先登录") : cartBuy(memberId, p);
		} else if ("cartBuyPay".equals(endpoint)) {
			return memberId == null ? refused("请先登录") : pay(memberId, p);
		} else if ("addressManager".equals(endpoint)) {
			return memberId == null ? MallServer.rows(null, "请先登录") : page(own(addresses, memberId), p, "暂无收货地址");
		} else if ("addressAdd".equals(endpoint) || "addressUpdate".equals(endpoint)) {
			return memberId == null ? refused("请先登录") : addressSave(memberId, p);
		} else if ("order".equals(endpoint)) {
			return memberId == null ? MallServer.rows(null, "请先登录") : orderList(memberId, p);
		} else if ("orderView".equals(endpoint)) {
			JSONObject order = orderByNumber(memberId, MallServer.value(p, "orderId"));
			return MallServer.rows(order == null ? null : MallServer.list(order), "没有该订单");
		} else if ("confirmOrder".equals(endpoint)) {
			return confirm(orderById(memberId, MallServer.value(p, "nid")));
		} else if ("updateOrderAddress".equals(endpoint)) {
			return orderAddress(memberId, p);
		} else if ("updateOrderProductInfo".equals(endpoint)) {
			return orderProperty(memberId, p);
		} else if ("returnlist".equals(endpoint)) {
			return applyReturn(orderByNumber(memberId, MallServer.value(p, "orderId")), p);
		} else if ("interupt".equals(endpoint)) {
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject r : returns) {
				if (r.getString("orderNid").equals(MallServer.value(p, "nid"))) {
					found.add(r);
				}
			}
			return MallServer.rows(found, "暂无退货进度");
		}
		return null;
	}

	// ---- catalogue ----

	private JSONObject catalogueProduct(String id, String url) {
		for (JSONObject product : mall.catalogue()) {
			if (product.getString("id").equals(id) || (!url.isEmpty() && url.equals(urlOf(product)))) {
				return product;
			}
		}
		return null;
	}

	/** The product's page name, as its QR code in a supermarket carries it. */
	private static String urlOf(JSONObject product) {
		return "product" + product.getString("id");
	}

	private int stockOf(String productId) {
		Integer left = stock.get(productId);
		return left == null ? 100 : left;
	}

	/** Clothes come in colours, each colour in sizes; the size's id names what is bought. */
	private JSONArray rulesOf(JSONObject product) {
		JSONArray colours = new JSONArray();
		if ("11".equals(product.getString("nid")) || "12".equals(product.getString("nid"))) {
			for (String colour : new String[] { "白色", "蓝色" }) {
				JSONArray sizes = new JSONArray();
				for (String size : new String[] { "M", "L" }) {
					sizes.add(rule(product.getString("id") + "-" + colour + "-" + size, size));
				}
				JSONObject rule = rule(product.getString("id") + "-" + colour, colour);
				rule.put("childs", sizes.toJSONString());
				colours.add(rule);
			}
		}
		return colours;
	}

	private JSONObject rule(String id, String name) {
		JSONObject rule = new JSONObject();
		rule.put("id", id);
		rule.put("name", name);
		rule.put("stock", "20");
		return rule;
	}

	/** "白色 L" for the size id "1002-白色-L"; "" for none. */
	private static String propertyName(String sizeId) {
		int dash = sizeId.indexOf('-');
		return dash < 0 ? "" : sizeId.substring(dash + 1).replace('-', ' ');
	}

	private JSONObject productView(JSONObject product) {
		if (product == null) {
			return MallServer.rows(null, "该商品不存在");
		}
		JSONObject detail = new JSONObject();
		detail.putAll(product);
		detail.put("stock", String.valueOf(stockOf(product.getString("id"))));
		detail.put("discount", detail.getString("stock"));
		detail.put("isSupportRefund", "1");
		detail.put("url", urlOf(product));
		detail.put("articleId", product.getString("id"));
		detail.put("content", encode("<p>" + product.getString("name") + "</p>"));
		JSONObject answer = MallServer.rows(MallServer.list(detail), "");
		JSONObject picture = new JSONObject();
		picture.put("path", product.getString("thumbnail"));
		answer.put("detailPictures", MallServer.list(picture));
		answer.put("propertys", rulesOf(product));
		return answer;
	}

	private JSONObject item(String id) {
		for (JSONObject item : shopItems) {
			if (item.getString("id").equals(id)) {
				return item;
			}
		}
		return null;
	}

	/** A product of the mall, the points and gift shops or the subsidy shops. */
	private JSONObject anyProduct(String id) {
		JSONObject item = item(id);
		return item != null ? item : catalogueProduct(id, "");
	}

	/** The points shop, the gift centre, a subsidy shop or the prize pool, filtered by category and keyword. */
	private JSONObject items(String memberId, String endpoint, Map<String, String> p) {
		String kind = "productIntegralSearch".equals(endpoint) ? "integral" : "freeActivity".equals(endpoint) ? "gift"
				: "productPool".equals(endpoint) ? "prize" : "subsidy" + MallServer.value(p, "type");
		String keyword = MallServer.decode(MallServer.value(p, "keyword"));
		List<JSONObject> found = new ArrayList<JSONObject>();
		int unclaimed = 0;
		for (JSONObject item : shopItems) {
			if (item.getString("kind").equals(kind) && (MallServer.value(p, "nid").isEmpty() || item.getString("nid").equals(p.get("nid")))
					&& item.getString("name").contains(keyword)) {
				found.add(item);
				unclaimed += memberId != null && claimed(memberId, item) ? 0 : 1;
			}
		}
		JSONObject answer = page(found, p, "暂无商品");
		answer.put("productType", itemTypes);
		answer.put("integralBalance", kind.startsWith("subsidy") ? "0" : memberId == null ? "0" : String.valueOf(points(memberId)));
		answer.put("unUsedCount", String.valueOf(unclaimed));
		return answer;
	}

	private boolean claimed(String memberId, JSONObject item) {
		for (JSONObject order : own(orders, memberId)) {
			if (item.getString("id").equals(order.getString("itemId"))) {
				return true;
			}
		}
		return false;
	}

	/** A points redemption or a gift claim: an order to pay the postage of, the points spent at once. */
	private JSONObject redeem(String memberId, JSONObject item, String endpoint) {
		if (item == null || !item.getString("kind").equals("freeActivityApply".equals(endpoint) ? "gift" : "integral")) {
			return refused("该商品不存在");
		}
		if ("gift".equals(item.getString("kind")) && claimed(memberId, item)) {
			return refused("您已领取过该礼品");
		}
		int need = item.getIntValue("needIntegral");
		if (need > points(memberId)) {
			return refused("积分不足");
		}
		if (need > 0) {
			changePoints(memberId, -need);
		}
		JSONObject order = newOrder(memberId, line(item), 0, "true");
		order.put("itemId", item.getString("id"));
		order.put("isRefund", "false");
		return done(order.getString("id"));
	}

	/** An order's one product: a points, gift or prize item. */
	private static JSONArray line(JSONObject item) {
		JSONObject product = new JSONObject();
		product.put("productId", item.getString("id"));
		product.put("name", item.getString("name"));
		product.put("property", "");
		product.put("buyCount", "1");
		product.put("price", item.getString("price"));
		product.put("thumbnail", item.getString("thumbnail"));
		product.put("url", item.getString("url"));
		JSONArray products = new JSONArray();
		products.add(product);
		return products;
	}

	/** A points, gift or prize order as the "submit order" screen shows it. */
	private JSONObject prizeOrder(String memberId, JSONObject order) {
		if (order == null) {
			JSONObject answer = MallServer.rows(null, "没有该订单");
			answer.putAll(refused("没有该订单"));
			return answer;
		}
		List<JSONObject> lines = new ArrayList<JSONObject>();
		List<JSONObject> sums = new ArrayList<JSONObject>();
		for (Object o : order.getJSONArray("productInfo")) {
			JSONObject product = (JSONObject) o;
			JSONObject line = new JSONObject();
			line.put("id", order.getString("id"));
			line.put("productId", product.getString("productId"));
			line.put("productName", product.getString("name"));
			line.put("propertyValue", product.getString("property"));
			line.put("buyCount", product.getString("buyCount"));
			line.put("productPicture", product.getString("thumbnail"));
			line.put("productPrice", product.getString("price"));
			line.put("subTotal", order.getString("money"));
			line.put("isSelect", "1");
			line.put("productUrl", product.getString("url"));
			lines.add(line);
			JSONObject sum = new JSONObject();
			sum.put("productTotal", order.getString("money"));
			sum.put("shippingTotal", order.getString("shippingMoney"));
			sum.put("integralBalance", String.valueOf(points(memberId)));
			sum.put("createTime", order.getString("createTime"));
			sums.add(sum);
		}
		JSONObject answer = MallServer.rows(lines, "");
		answer.put("countData", sums);
		JSONObject address = addressOf(memberId, order.getString("addressId"));
		answer.put("addressInfo", address != null ? MallServer.list(address) : addressInfo(memberId));
		answer.putAll(done("1".equals(order.getString("orderStatus")) ? "请确认收货地址并支付邮费" : "订单已支付"));
		return answer;
	}

	private JSONObject lotteryResults(String memberId, Map<String, String> p) {
		for (JSONObject result : own(lotteryResults, memberId)) {
			boolean paid = !"1".equals(orderById(memberId, result.getString("nid")).getString("orderStatus"));
			result.put("orderIsPay", String.valueOf(paid));
			result.put("operatinValue", paid ? "查看订单" : "去领取");
		}
		JSONObject answer = page(own(lotteryResults, memberId), p, "暂无中奖记录");
		JSONObject counts = new JSONObject();
		counts.put("couponTotal", money(couponsOf(memberId)));
		counts.put("memberUnUsedCount", String.valueOf(eggsOf(memberId)));
		counts.put("memberEggIntegral", String.valueOf(points(memberId)));
		answer.put("countData", MallServer.list(counts));
		return answer;
	}

	/** Eggs to smash cost 10.00 each from the member's coupons. */
	private JSONObject buyEggs(String memberId, int count) {
		if (count < 1) {
			return refused("请输入购买次数！");
		}
		if (count * 10.0 > couponsOf(memberId)) {
			return refused("购物券余额不足");
		}
		coupons.put(memberId, couponsOf(memberId) - count * 10.0);
		eggs.put(memberId, eggsOf(memberId) + count);
		return done("购买成功，可砸蛋 " + eggsOf(memberId) + " 次");
	}

	private List<JSONObject> supermarket(String id) {
		JSONObject market = byId(supermarkets, id);
		return market == null ? null : MallServer.list(market);
	}

	/** A supermarket's shelves: the catalogue's categories on the left, their sub-categories in the grid. */
	private JSONObject supermarketShelves(Map<String, String> p) {
		if (supermarket(MallServer.value(p, "superMarketId")) == null) {
			return MallServer.rows(null, "没有该超市");
		}
		List<JSONObject> shelves = new ArrayList<JSONObject>();
		for (JSONObject category : mall.categories()) {
			JSONObject shelf = new JSONObject();
			shelf.put("id", category.getString("nid"));
			shelf.put("name", category.getString("name"));
			shelf.put("simpleName", category.getString("name"));
			shelves.add(shelf);
		}
		JSONObject answer = MallServer.rows(shelves, "暂无商品");
		answer.put("productType", mall.subCategories());
		return answer;
	}

	/** The products on one shelf (a category or sub-category) of a supermarket. */
	private JSONObject supermarketProducts(Map<String, String> p) {
		String nid = MallServer.value(p, "nid");
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject product : mall.catalogue()) {
			String category = product.getString("nid");
			boolean sub = false;
			for (JSONObject child : mall.subCategories()) {
				sub |= child.getString("id").equals(category) && child.getString("nid").equals(nid);
			}
			if (nid.isEmpty() || nid.equals(category) || sub) {
				JSONObject row = new JSONObject();
				row.putAll(product);
				row.put("isSupportRefund", "1");
				row.put("url", urlOf(product));
				found.add(row);
			}
		}
		JSONObject answer = page(found, p, "该超市暂无商品");
		answer.put("productType", mall.subCategories());
		return answer;
	}

	/** A recharge of the shopping card, paid through Alipay. */
	private JSONObject recharge(String memberId, Map<String, String> p) {
		double money;
		try {
			money = Double.parseDouble(MallServer.value(p, "money"));
		} catch (NumberFormatException e) {
			money = 0;
		}
		if (money <= 0) {
			return refused("请输入充值金额");
		}
		JSONObject recharge = new JSONObject();
		String id = String.valueOf(mall.ids.incrementAndGet());
		recharge.put("id", id);
		recharge.put("memberId", memberId);
		recharge.put("orderId", "CZ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
		recharge.put("money", money(money));
		recharge.put("payType", "支付宝");
		recharge.put("payStatus", "未支付");
		recharge.put("createTime", now());
		recharges.add(0, recharge);
		return done(id);
	}

	private static JSONObject byId(List<JSONObject> all, String id) {
		for (JSONObject one : all) {
			if (one.getString("id").equals(id)) {
				return one;
			}
		}
		return null;
	}

	// ---- the web pages: daily sign-in, egg smashing, red packets ----

	private final Map<String, String> signedDays = new HashMap<String, String>();
	private final Map<String, Integer> smashed = new HashMap<String, Integer>();

	private Object webPage(String endpoint, String memberId, String token) {
		String me = "?mtoken=" + token;
		if (endpoint.startsWith("member!daySign")) {
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			String result = "";
			if (endpoint.startsWith("member!daySignValue") && !today.equals(signedDays.get(memberId))) {
				signedDays.put(memberId, today);
				changePoints(memberId, 10);
				result = "<p>签到成功，获得 10 砸蛋积分</p>";
			}
			return page("每日签到", result + (today.equals(signedDays.get(memberId)) ? "<p>今日已签到</p>"
					: "<p><a href=\"member!daySignValue.xhtml" + me + "\">签到</a></p>")
					+ "<p>当前可用砸蛋积分：" + points(memberId) + "分</p>");
		} else if (endpoint.startsWith("member!smashEgg")) {
			return page("砸金蛋", smash(memberId) + "<p><a href=\"s!lottery.xhtml" + me + "\">继续砸蛋</a></p>");
		} else if (endpoint.startsWith("s!lottery")) {
			return page("免费砸金蛋", "<p>剩余砸蛋次数：" + eggsOf(memberId) + "次</p>"
					+ "<p><a href=\"member!smashEgg.xhtml" + me + "\">砸蛋</a></p>"
					+ "<p><a href=\"member!buyLottery.xhtml\">购买砸蛋次数</a></p>"
					+ "<p><a href=\"member!lotteryResult.xhtml\">我的奖品</a></p>"
					+ "<p><a href=\"s!productIntegral.xhtml\">积分换购</a></p>");
		} else if (endpoint.startsWith("member!redPapert")) {
			return page("我的红包", "<p>暂无红包</p>");
		}
		return null;
	}

	/** One egg: every other one gives 50 egg points, the rest a prize from the pool to claim within 7 days. */
	private String smash(String memberId) {
		if (eggsOf(memberId) < 1) {
			return "<p>砸蛋次数不足，请先购买</p>";
		}
		eggs.put(memberId, eggsOf(memberId) - 1);
		int n = smashed.containsKey(memberId) ? smashed.get(memberId) + 1 : 1;
		smashed.put(memberId, n);
		if (n % 2 == 1) {
			changePoints(memberId, 50);
			return "<p>恭喜获得 50 砸蛋积分</p>";
		}
		List<JSONObject> pool = new ArrayList<JSONObject>();
		for (JSONObject item : shopItems) {
			if ("prize".equals(item.getString("kind"))) {
				pool.add(item);
			}
		}
		JSONObject item = pool.get((n / 2 - 1) % pool.size());
		JSONObject order = newOrder(memberId, line(item), 0, "true");
		order.put("isRefund", "false");
		JSONObject result = new JSONObject();
		result.put("id", String.valueOf(mall.ids.incrementAndGet()));
		result.put("lotteryResultId", result.getString("id"));
		result.put("memberId", memberId);
		result.put("nid", order.getString("id"));
		result.put("lotteryName", item.getString("name"));
		result.put("lotteryUrl", item.getString("url"));
		result.put("picture", item.getString("thumbnail"));
		result.put("price", item.getString("price"));
		result.put("createTime", now());
		result.put("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000)));
		result.put("lotteryResultIsValid", "true");
		lotteryResults.add(0, result);
		return "<p>恭喜砸中 " + item.getString("name") + "，请在我的奖品中领取</p>";
	}

	private static String page(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
				+ body + "</body></html>";
	}

	// ---- cart ----

	private JSONObject cartAdd(String memberId, Map<String, String> p) {
		JSONObject product = anyProduct(MallServer.value(p, "productId"));
		int count = MallServer.number(p.get("count"), 1);
		String property = MallServer.value(p, "productPropertyStockIds");
		if (product == null) {
			return refused("该商品不存在");
		}
		if (rulesOf(product).size() > 0 && !property.startsWith(product.getString("id") + "-")) {
			return refused("请选择颜色和尺码");
		}
		if (count < 1 || count > stockOf(product.getString("id"))) {
			return refused("库存不足");
		}
		String integralType = p.get("integralType") == null || p.get("integralType").isEmpty() ? "0" : p.get("integralType");
		for (JSONObject line : own(cartLines, memberId)) {
			if (line.getString("productId").equals(product.getString("id")) && line.getString("propertyId").equals(property)
					&& line.getString("integralType").equals(integralType)
					&& line.getString("superMarketId").equals(MallServer.value(p, "superMarketId"))) {
				setCount(line, line.getIntValue("buyCount") + count);
				return done("已加入购物车");
			}
		}
		JSONObject line = new JSONObject();
		line.put("id", String.valueOf(mall.ids.incrementAndGet()));
		line.put("memberId", memberId);
		line.put("productId", product.getString("id"));
		line.put("productName", product.getString("name"));
		line.put("propertyId", property);
		line.put("propertyValue", propertyName(property));
		line.put("productPicture", product.getString("thumbnail"));
		line.put("productPrice", product.getString("price"));
		line.put("productUrl", urlOf(product));
		line.put("isSelect", "1");
		line.put("integralType", integralType);
		line.put("superMarketId", MallServer.value(p, "superMarketId"));
		setCount(line, count);
		cartLines.add(line);
		countCart(memberId);
		return done("已加入购物车");
	}

	private void setCount(JSONObject line, int count) {
		line.put("buyCount", String.valueOf(count));
		line.put("subTotal", money(count * Double.parseDouble(line.getString("productPrice"))));
		countCart(line.getString("memberId"));
	}

	/** Keeps MallServer's count of the member's cart (the member screen's badge) in step. */
	private void countCart(String memberId) {
		Map<String, Integer> counts = new HashMap<String, Integer>();
		for (JSONObject line : own(cartLines, memberId)) {
			Integer n = counts.get(line.getString("productId"));
			counts.put(line.getString("productId"), (n == null ? 0 : n) + line.getIntValue("buyCount"));
		}
		mall.carts().put(memberId, counts);
	}


	/** The lines of the cart that the screen shows: the points shop's, one supermarket's, or the mall's. */
	private List<JSONObject> shownCart(String memberId, Map<String, String> p) {
		String integralType = p.get("integralType") == null || p.get("integralType").isEmpty() ? "0" : p.get("integralType");
		List<JSONObject> lines = new ArrayList<JSONObject>();
		for (JSONObject line : own(cartLines, memberId)) {
			if (line.getString("integralType").equals(integralType)
					&& line.getString("superMarketId").equals(MallServer.value(p, "superMarketId"))) {
				lines.add(line);
			}
		}
		return lines;
	}

	private JSONObject cartList(String memberId, Map<String, String> p) {
		List<JSONObject> lines = shownCart(memberId, p);
		JSONObject answer = MallServer.rows(lines, "购物车空空如也");
		double total = 0;
		for (JSONObject line : lines) {
			if ("1".equals(line.getString("isSelect"))) {
				total += Double.parseDouble(line.getString("subTotal"));
			}
		}
		JSONObject sums = new JSONObject();
		sums.put("productTotal", money(total));
		sums.put("shippingTotal", "0.00");
		for (String none : new String[] { "customerMadeTotal", "rechargeTotal", "mldzTotal", "pzTotal" }) {
			sums.put(none, "0.00");
		}
		sums.put("integralBalance", String.valueOf(points(memberId)));
		answer.put("countData", MallServer.list(sums));
		answer.put("addressInfo", addressInfo(memberId));
		return answer;
	}

	/**
	 * The member's first address, or a blank one when there is none yet (the order then asks for one), with the
	 * receiver also under "name", where the cart reads him.
	 */
	private List<JSONObject> addressInfo(String memberId) {
		List<JSONObject> own = own(addresses, memberId);
		JSONObject address = new JSONObject();
		if (!own.isEmpty()) {
			address.putAll(own.get(0));
		}
		for (String field : new String[] { "id", "realName", "mobile", "province", "city", "hometown", "address", "postcode" }) {
			address.putIfAbsent(field, "");
		}
		address.put("name", address.getString("realName"));
		return MallServer.list(address);
	}

	private JSONObject cartChange(String memberId, String endpoint, Map<String, String> p) {
		for (Iterator<JSONObject> it = cartLines.iterator(); it.hasNext();) {
			JSONObject line = it.next();
			if (line.getString("memberId").equals(memberId) && line.getString("id").equals(MallServer.value(p, "nid"))) {
				if ("cartDelete".equals(endpoint)) {
					it.remove();
					countCart(memberId);
					return done("删除成功");
				} else if ("cartSelect".equals(endpoint)) {
					boolean selected = "1".equals(line.getString("isSelect"));
					line.put("isSelect", selected ? "0" : "1");
					return done(selected ? "已取消选择" : "已选择");
				}
				int count = MallServer.number(p.get("count"), 0);
				if (count < 1 || count > stockOf(line.getString("productId"))) {
					return refused("库存不足");
				}
				setCount(line, count);
				return done("修改成功");
			}
		}
		return refused("购物车里没有该商品");
	}

	/** Makes one order of the chosen, selected lines, which leave the cart. Answers the order's id. */
	private JSONObject cartBuy(String memberId, Map<String, String> p) {
		JSONObject address = addressOf(memberId, MallServer.value(p, "memberAddressId"));
		if (address == null) {
			return refused("请设置地址！");
		}
		List<String> chosen = java.util.Arrays.asList(MallServer.value(p, "productIds").split(","));
		List<JSONObject> bought = new ArrayList<JSONObject>();
		for (JSONObject line : shownCart(memberId, p)) {
			if ("1".equals(line.getString("isSelect")) && chosen.contains(line.getString("productId"))) {
				if (line.getIntValue("buyCount") > stockOf(line.getString("productId"))) {
					return refused(line.getString("productName") + " 库存不足");
				}
				bought.add(line);
			}
		}
		if (bought.isEmpty()) {
			return refused("请选择购物车！");
		}
		JSONArray products = new JSONArray();
		double total = 0;
		for (JSONObject line : bought) {
			stock.put(line.getString("productId"), stockOf(line.getString("productId")) - line.getIntValue("buyCount"));
			JSONObject product = new JSONObject();
			product.put("productId", line.getString("productId"));
			product.put("name", line.getString("productName"));
			product.put("property", line.getString("propertyValue"));
			product.put("buyCount", line.getString("buyCount"));
			product.put("price", line.getString("productPrice"));
			product.put("thumbnail", line.getString("productPicture"));
			product.put("url", line.getString("productUrl"));
			products.add(product);
			total += Double.parseDouble(line.getString("subTotal"));
		}
		cartLines.removeAll(bought);
		countCart(memberId);
		JSONObject order = newOrder(memberId, products, total, "false");
		setAddress(order, address);
		JSONObject answer = done(order.getString("id"));
		answer.put("data", order.getString("orderId"));
		return answer;
	}

	JSONObject newOrder(String memberId, JSONArray products, double money, String lottery) {
		JSONObject order = new JSONObject();
		String id = String.valueOf(mall.ids.incrementAndGet());
		order.put("id", id);
		order.put("orderId", new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
		order.put("memberId", memberId);
		order.put("createTime", now());
		order.put("payTime", "");
		order.put("money", money(money));
		order.put("shippingMoney", "0.00");
		order.put("orderStatus", "1");
		order.put("productInfo", products);
		order.put("expressUrl", "");
		order.put("isLotteryOrder", lottery);
		order.put("isRefund", "true");
		setAddress(order, addressInfo(memberId).get(0));
		orders.add(order);
		return order;
	}

	private static void setAddress(JSONObject order, JSONObject address) {
		order.put("addressId", address.getString("id"));
		order.put("name", address.getString("realName"));
		order.put("phone", address.getString("mobile"));
		for (String field : new String[] { "province", "city", "hometown", "address" }) {
			order.put(field, address.getString(field));
		}
	}

	/** Pays an unpaid order the way payType says. */
	private Object pay(String memberId, Map<String, String> p) {
		JSONObject order = orderById(memberId, MallServer.value(p, "nid"));
		if (order == null || !"1".equals(order.getString("orderStatus"))) {
			return refused("该订单无需支付");
		}
		String payType = MallServer.value(p, "payType");
		if ("4".equals(payType) || "7".equals(payType)) {
			return payFields(order, payType);
		}
		if (!"6".equals(payType)) {
			double price = Double.parseDouble(order.getString("money")) + Double.parseDouble(order.getString("shippingMoney"));
			if (!"8".equals(payType) || price > cardBalance(memberId)) {
				return refused("购物卡余额不足");
			}
			if ("".equals(order.getString("addressId"))) {
				return refused("请设置地址！");
			}
			Double spent = cardSpent.get(memberId);
			cardSpent.put(memberId, (spent == null ? 0 : spent) + price);
		}
		if ("".equals(order.getString("addressId"))) {
			return refused("请设置地址！");
		}
		order.put("orderStatus", "2");
		order.put("payTime", now());
		return done("支付成功");
	}

	/** What Alipay (4) or WeChat (7) needs for the order; the payment itself happens in their apps. */
	private JSONArray payFields(JSONObject order, String payType) {
		JSONObject fields = new JSONObject();
		String total = money(Double.parseDouble(order.getString("money")) + Double.parseDouble(order.getString("shippingMoney")));
		if ("4".equals(payType)) {
			fields.put("_input_charset", "utf-8");
			fields.put("body", "商城订单 " + order.getString("orderId"));
			fields.put("subject", "商城订单");
			fields.put("notify_url", mall.baseUrl() + "alipayNotify");
			fields.put("out_trade_no", order.getString("orderId"));
			fields.put("partner", "");
			fields.put("payment_type", "1");
			fields.put("seller_id", "");
			fields.put("service", "mobile.securitypay.pay");
			fields.put("sign", "");
			fields.put("sign_type", "RSA");
			fields.put("total_fee", total);
		} else {
			fields.put("appid", "");
			fields.put("partnerid", "");
			fields.put("prepayid", "wx" + order.getString("orderId"));
			fields.put("package", "Sign=WXPay");
			fields.put("noncestr", order.getString("id"));
			fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
			fields.put("sign", "");
		}
		JSONArray answer = new JSONArray();
		answer.add(fields);
		return answer;
	}

	// ---- addresses ----


	private JSONObject addressOf(String memberId, String id) {
		for (JSONObject address : own(addresses, memberId)) {
			if (address.getString("id").equals(id)) {
				return address;
			}
		}
		return null;
	}

	private JSONObject addressSave(String memberId, Map<String, String> p) {
		JSONObject address = addressOf(memberId, MallServer.value(p, "nid"));
		boolean adding = address == null;
		if (adding && !MallServer.value(p, "nid").isEmpty()) {
			return refused("没有该地址");
		}
		String[] fields = { "realName", "mobile", "address", "postcode", "province", "city", "hometown" };
		for (String field : fields) {
			if (MallServer.decode(MallServer.value(p, field)).isEmpty()) {
				return refused("请填写完整的收货地址");
			}
		}
		if (adding) {
			address = new JSONObject();
			address.put("id", String.valueOf(mall.ids.incrementAndGet()));
			address.put("memberId", memberId);
			addresses.add(address);
		}
		for (String field : fields) {
			address.put(field, MallServer.decode(MallServer.value(p, field)));
		}
		return done(adding ? "新增收货地址成功" : "修改收货地址成功");
	}

	/** Deletes by the address's id alone, as the app's service-shop list asks. */
	private JSONObject addressDelete(Map<String, String> p) {
		for (Iterator<JSONObject> it = addresses.iterator(); it.hasNext();) {
			if (it.next().getString("id").equals(MallServer.value(p, "nid"))) {
				it.remove();
				return done("删除成功");
			}
		}
		return refused("没有该地址");
	}

	private JSONObject serviceShop(String number, String realName, String mobile, String province, String city,
			String hometown, String address) {
		JSONObject shop = new JSONObject();
		shop.put("id", String.valueOf(mall.ids.incrementAndGet()));
		shop.put("number", number);
		shop.put("realName", realName);
		shop.put("mobile", mobile);
		shop.put("province", province);
		shop.put("city", city);
		shop.put("hometown", hometown);
		shop.put("address", address);
		serviceShops.add(shop);
		return shop;
	}

	/** Service shops by number, or in the member's province, city and district. */
	private JSONObject serviceShops(Map<String, String> p) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		String number = MallServer.value(p, "number");
		for (JSONObject shop : serviceShops) {
			boolean place = shop.getString("province").equals(MallServer.value(p, "province"))
					&& shop.getString("city").startsWith(MallServer.value(p, "city"))
					&& shop.getString("hometown").equals(MallServer.value(p, "hometown"));
			if (number.isEmpty() ? place : shop.getString("number").contains(number)) {
				found.add(shop);
			}
		}
		return page(found, p, "附近暂无服务店");
	}

	// ---- orders ----

	private JSONObject orderById(String memberId, String id) {
		for (JSONObject order : orders) {
			if (order.getString("id").equals(id) && (memberId == null || order.getString("memberId").equals(memberId))) {
				return order;
			}
		}
		return null;
	}

	private JSONObject orderByNumber(String memberId, String number) {
		for (JSONObject order : orders) {
			if (order.getString("orderId").equals(number) && (memberId == null || order.getString("memberId").equals(memberId))) {
				return order;
			}
		}
		return null;
	}

	/** How many orders these members placed this month. */
	int ordersThisMonth(String... memberIds) {
		String month = now().substring(0, 7);
		int count = 0;
		for (JSONObject order : orders) {
			count += java.util.Arrays.asList(memberIds).contains(order.getString("memberId"))
					&& order.getString("createTime").startsWith(month) ? 1 : 0;
		}
		return count;
	}

	/** The member's orders in one status, newest first, a page at a time. */
	private JSONObject orderList(String memberId, Map<String, String> p) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject order : orders) {
			if (order.getString("memberId").equals(memberId) && order.getString("orderStatus").equals(MallServer.value(p, "orderStatus"))) {
				found.add(0, order);
			}
		}
		return page(found, p, "暂无订单");
	}

	private JSONObject confirm(JSONObject order) {
		if (order == null || !"3".equals(order.getString("orderStatus"))) {
			return refused("该订单还未发货");
		}
		order.put("orderStatus", "4");
		return done("确认收货成功");
	}

	/** A new address for an order that hasn't shipped yet. */
	private JSONObject orderAddress(String memberId, Map<String, String> p) {
		JSONObject order = orderById(memberId, MallServer.value(p, "nid"));
		JSONObject address = addressOf(memberId, MallServer.value(p, "memberAddressId"));
		if (address == null) {
			return refused("请设置地址！");
		}
		if (order == null || "3".compareTo(order.getString("orderStatus")) <= 0) {
			return refused("该订单不能修改地址");
		}
		setAddress(order, address);
		return done("修改地址成功");
	}

	/** Another colour or size of a product in an order that hasn't shipped yet. */
	private JSONObject orderProperty(String memberId, Map<String, String> p) {
		JSONObject order = orderById(memberId, MallServer.value(p, "nid"));
		String property = MallServer.value(p, "propertyIds");
		if (order == null || "3".compareTo(order.getString("orderStatus")) <= 0
				|| !property.startsWith(MallServer.value(p, "productId") + "-")) {
			return refused("请选择颜色和尺码");
		}
		for (Object o : order.getJSONArray("productInfo")) {
			JSONObject product = (JSONObject) o;
			if (product.getString("productId").equals(MallServer.value(p, "productId"))) {
				product.put("property", propertyName(property));
				return done("修改规格成功");
			}
		}
		return refused("订单里没有该商品");
	}

	private JSONObject applyReturn(JSONObject order, Map<String, String> p) {
		String reason = MallServer.decode(MallServer.value(p, "reason"));
		if (order == null || !"3".equals(order.getString("orderStatus")) || !"true".equals(order.getString("isRefund"))) {
			return refused("该订单不能退货");
		}
		if (reason.isEmpty()) {
			return refused("请输入退货原因！");
		}
		order.put("orderStatus", "5");
		order.put("isRefund", "false");
		JSONObject application = new JSONObject();
		application.put("id", String.valueOf(mall.ids.incrementAndGet()));
		application.put("orderNid", order.getString("id"));
		application.put("reason", reason);
		application.put("createTime", now());
		application.put("auditContent", "退货申请已提交，等待审核");
		application.put("auditName", "");
		application.put("auditTime", "");
		returns.add(application);
		return done("退货申请已提交");
	}

	// ---- members' balances ----

	/** Egg points: each member starts with 1000, which redemptions spend; the points log records each change. */
	private final Map<String, Integer> points = new HashMap<String, Integer>();

	int points(String memberId) {
		Integer left = points.get(memberId);
		return left == null ? 1000 : left;
	}

	private void changePoints(String memberId, int change) {
		points.put(memberId, points(memberId) + change);
		JSONObject entry = new JSONObject();
		entry.put("id", String.valueOf(mall.ids.incrementAndGet()));
		entry.put("memberId", memberId);
		entry.put("createTime", now());
		entry.put("integral", (change > 0 ? "+" : "") + change);
		pointsLog.add(0, entry);
	}

	/** Shopping coupons: each member starts with 100.00, which buying eggs spends. */
	private double couponsOf(String memberId) {
		Double left = coupons.get(memberId);
		return left == null ? 100 : left;
	}

	private int eggsOf(String memberId) {
		Integer left = eggs.get(memberId);
		return left == null ? 0 : left;
	}

	private static List<JSONObject> own(List<JSONObject> all, String memberId) {
		List<JSONObject> own = new ArrayList<JSONObject>();
		for (JSONObject one : all) {
			if (one.getString("memberId").equals(memberId)) {
				own.add(one);
			}
		}
		return own;
	}

	/** The shopping card holds what paid recharges put on it (less what it paid); no recharge is paid here. */
	private double cardBalance(String memberId) {
		Double spent = cardSpent.get(memberId);
		double balance = spent == null ? 0 : -spent;
		for (JSONObject recharge : own(recharges, memberId)) {
			balance += "已支付".equals(recharge.getString("payStatus")) ? Double.parseDouble(recharge.getString("money")) : 0;
		}
		return balance;
	}

	// ---- helpers ----

	static JSONObject done(String message) {
		JSONObject answer = new JSONObject();
		answer.put("error", message);
		answer.put("data", "");
		answer.put("count", "1");
		return answer;
	}

	static JSONObject refused(String message) {
		JSONObject answer = done(message);
		answer.put("count", "0");
		return answer;
	}

	static JSONObject page(List<JSONObject> all, Map<String, String> p, String emptyMessage) {
		int start = Math.min(MallServer.number(p.get("startSize"), 0), all.size());
		int count = MallServer.number(p.get("getCount"), 10);
		return MallServer.rows(all.subList(start, Math.min(start + count, all.size())), emptyMessage);
	}

	static String money(double value) {
		return String.format("%.2f", value);
	}

	/** Pages' HTML goes URL-encoded, as the app decodes it. */
	static String encode(String html) {
		try {
			return java.net.URLEncoder.encode(html, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
