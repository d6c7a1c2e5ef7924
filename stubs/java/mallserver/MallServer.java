/*
 * Stand-in for the mall's backend, which can't be had here: a small HTTP server on this machine that
 * answers the endpoints the mall's screens call, in the JSON shapes they parse, and keeps its state
 * in memory (members, their sessions and carts, the catalogue, the banners, the welcome pictures).
 *
 * Answers: most endpoints give {"rows": [...], "totalCount": "n", "ErrorMessage": "..."} (the app's
 * ResponseClass), with totalCount "0" and a message on refusal; mshopp adds "productType" (the
 * categories); cartCount gives {"error", "count", "data"} (the app's CartCount). A member's requests
 * carry memberId and appSecret = md5(key + the token "url" that login handed out); without them, or
 * with a stale token, member-only endpoints refuse. Parameters come from the address's query and from
 * a form body alike. Like a web server, it keeps an access log: each request's method and address.
 *
 * Start it in-process with MallServer.start() (a free port; sets the "mall.server" system property that
 * ARLConfig reads), or alone with `java mallserver.MallServer [port]` (default 8080).
 */
package mallserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class MallServer {
	/** The app's signing key, as ARLConfig holds it. */
	static final String KEY = "quatetix-mall-key";

	private static MallServer running;

	private final HttpServer server;
	private final Map<String, JSONObject> membersByNumber = new LinkedHashMap<String, JSONObject>();
	private final Map<String, Map<String, Integer>> carts = new HashMap<String, Map<String, Integer>>();
	private final List<JSONObject> welcomePictures = new ArrayList<JSONObject>();
	private final Map<String, List<JSONObject>> banners = new HashMap<String, List<JSONObject>>();
	private final List<JSONObject> categories = new ArrayList<JSONObject>();
	private final List<JSONObject> subCategories = new ArrayList<JSONObject>();
	private final List<JSONObject> products = new ArrayList<JSONObject>();
	private final List<String> accessLog = Collections.synchronizedList(new ArrayList<String>());
	final AtomicLong ids = new AtomicLong(1000);
	private final AtomicLong tokens = new AtomicLong(880000000L);
	private final ShopDesk shop = new ShopDesk(this);
	private final MemberDesk memberDesk = new MemberDesk(this);

	/** Starts the server once for this process, on a free port, and points ARLConfig at it. */
	public static synchronized String start() throws IOException {
		if (running == null) {
			running = new MallServer(0);
			System.setProperty("mall.server", running.baseUrl());
		}
		return running.baseUrl();
	}

	/** The access log of the server that start() runs: "METHOD /path?query" for each request so far. */
	public static List<String> accessLog() {
		synchronized (running.accessLog) {
			return new ArrayList<String>(running.accessLog);
		}
	}

	/** Sets the welcome pictures of the server that start() runs, by path (none at first). */
	public static void welcomePictures(String... paths) {
		synchronized (running) {
			running.welcomePictures.clear();
			for (String path : paths) {
				JSONObject picture = new JSONObject();
				picture.put("id", String.valueOf(running.ids.incrementAndGet()));
				picture.put("path", path);
				running.welcomePictures.add(picture);
			}
		}
	}

	public static void main(String[] args) throws IOException {
		MallServer mall = new MallServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("mall stand-in server at " + mall.baseUrl());
	}

	MallServer(int port) throws IOException {
		seed();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "mall-server");
			t.setDaemon(true);
			return t;
		}));
		server.start();
	}

	String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	private void seed() {
		banner("首页", "首页推荐", "banner/home1.jpg");
		banner("首页", "砸金蛋", "banner/home2.jpg");
		banner("品质商城", "品质生活", "banner/quality1.jpg");
		banner("产业集群", "产业集群", "banner/industry1.jpg");
		banner("会员中心", "会员专享", "banner/member1.jpg");
		JSONObject clothes = category("1", "服装类");
		category("2", "食品类");
		category("3", "家居类");
		subCategory("11", "男装", clothes);
		subCategory("12", "女装", clothes);
		product("纯棉衬衫", "11", "129.00", "199.00", 120);
		product("休闲长裤", "11", "159.00", "239.00", 80);
		product("真丝连衣裙", "12", "399.00", "599.00", 45);
		product("有机大米 5kg", "2", "69.00", "89.00", 300);
		product("山茶油 1L", "2", "118.00", "158.00", 60);
		product("全棉四件套", "3", "299.00", "459.00", 30);
	}

	private void banner(String keyword, String title, String picture) {
		JSONObject ad = new JSONObject();
		ad.put("id", String.valueOf(ids.incrementAndGet()));
		ad.put("title", title);
		ad.put("url", "");
		ad.put("picture", picture);
		List<JSONObject> list = banners.get(keyword);
		if (list == null) {
			banners.put(keyword, list = new ArrayList<JSONObject>());
		}
		list.add(ad);
	}

	private JSONObject category(String nid, String name) {
		JSONObject type = new JSONObject();
		type.put("nid", nid);
		type.put("name", name);
		type.put("childs", "[]");
		categories.add(type);
		return type;
	}

	private void subCategory(String id, String name, JSONObject parent) {
		JSONObject child = new JSONObject();
		child.put("id", id);
		child.put("name", name);
		child.put("nid", parent.getString("nid"));
		child.put("thumbnail", "");
		child.put("childs", "[]");
		subCategories.add(child);
	}

	private void product(String name, String nid, String price, String marketPrice, int sales) {
		JSONObject p = new JSONObject();
		String id = String.valueOf(ids.incrementAndGet());
		p.put("id", id);
		p.put("productId", id);
		p.put("name", name);
		p.put("simpleName", name);
		p.put("nid", nid);
		p.put("price", price);
		p.put("marketPrice", marketPrice);
		p.put("needIntegral", "0");
		p.put("thumbnail", "/product/" + id + ".jpg");
		p.put("audit", "1");
		p.put("sales", sales);
		products.add(p);
	}

	private void handle(HttpExchange exchange) throws IOException {
		accessLog.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
		Map<String, String> params = new HashMap<String, String>();
		parseForm(exchange.getRequestURI().getRawQuery(), params);
		parseForm(readBody(exchange.getRequestBody()), params);
		String endpoint = exchange.getRequestURI().getPath().substring(1);
		Object answer;
		synchronized (this) {
			answer = answer(endpoint, params);
		}
		// A String answer is one of the web pages the app shows in its WebView.
		byte[] body = (answer instanceof String ? (String) answer
				: JSON.toJSONString(answer == null ? rows(null, "未知接口") : answer)).getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type",
				(answer instanceof String ? "text/html" : "application/json") + "; charset=utf-8");
		exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private Object answer(String endpoint, Map<String, String> p) {
		if ("wellcom".equals(endpoint)) {
			return rows(welcomePictures, "暂无欢迎图片");
		} else if ("bannerList".equals(endpoint)) {
			return rows(banners.get(p.get("keyword")), "暂无广告");
		} else if ("register".equals(endpoint)) {
			return register(p);
		} else if ("login".equals(endpoint)) {
			return login(p);
		} else if ("mshopp".equals(endpoint)) {
			return products(p);
		} else if ("mshopChildClass".equals(endpoint)) {
			List<JSONObject> childs = new ArrayList<JSONObject>();
			for (JSONObject child : subCategories) {
				if (child.getString("nid").equals(p.get("nid"))) {
					childs.add(child);
				}
			}
			return rows(childs, "暂无分类");
		} else if ("industrialdetail".equals(endpoint)) {
			JSONObject member = member(p);
			return member == null ? rows(null, "请先登录") : rows(list(industrial(member)), "");
		} else if ("cartCount".equals(endpoint)) {
			return cartCount(p);
		}
		Object answer = shop.answer(endpoint, p);
		return answer != null ? answer : memberDesk.answer(endpoint, p);
	}

	private JSONObject register(Map<String, String> p) {
		String number = value(p, "number");
		String password = value(p, "password");
		if (number.isEmpty() || value(p, "mobile").isEmpty() || password.isEmpty()) {
			return rows(null, "请填写手机号码和密码");
		}
		if (!password.equals(value(p, "repassword"))) {
			return rows(null, "两次输入的密码不一致");
		}
		if (membersByNumber.containsKey(number)) {
			return rows(null, "该手机号码已注册");
		}
		JSONObject member = new JSONObject();
		member.put("id", String.valueOf(ids.incrementAndGet()));
		member.put("number", number);
		member.put("mobile", value(p, "mobile"));
		member.put("password", password);
		member.put("gradeName", "普通会员");
		member.put("url", "");
		membersByNumber.put(number, member);
		return rows(list(publicView(member)), "注册成功");
	}

	private JSONObject login(Map<String, String> p) {
		JSONObject member = membersByNumber.get(value(p, "number"));
		if (member == null || !member.getString("password").equals(value(p, "password"))) {
			return rows(null, "账号或密码错误");
		}
		member.put("url", String.valueOf(tokens.incrementAndGet()));
		return rows(list(publicView(member)), "登录成功");
	}

	/** The member as the app sees it: everything but the password. */
	private static JSONObject publicView(JSONObject member) {
		JSONObject view = new JSONObject(new LinkedHashMap<String, Object>(member));
		view.remove("password");
		return view;
	}

	/** The member whose memberId and appSecret (md5 of key and current token) the request carries. */
	JSONObject member(Map<String, String> p) {
		for (JSONObject member : membersByNumber.values()) {
			if (member.getString("id").equals(p.get("memberId")) && !member.getString("url").isEmpty()
					&& md5(KEY + member.getString("url")).equals(p.get("appSecret"))) {
				return member;
			}
		}
		return null;
	}

	/** The industrial detail tab's figures: the member desk's (see MemberDesk.industrial) and this month's orders. */
	private JSONObject industrial(JSONObject member) {
		JSONObject row = memberDesk.industrial(member);
		row.put("customerId", member.getString("id"));
		row.put("customerGradeName", member.getString("gradeName"));
		// New: the member's own orders this month; all: those of his group, he and the members declared under him.
		row.put("memberAreaOrderCountNew", String.valueOf(shop.ordersThisMonth(member.getString("id"))));
		row.put("memberAreaOrderCountAll", String.valueOf(shop.ordersThisMonth(memberDesk.group(member).toArray(new String[0]))));
		return row;
	}

	private JSONObject cartCount(Map<String, String> p) {
		JSONObject member = member(p);
		JSONObject answer = new JSONObject();
		if (member == null) {
			answer.put("error", "请先登录");
			answer.put("count", "0");
			return answer;
		}
		int count = 0;
		Map<String, Integer> cart = carts.get(member.getString("id"));
		if (cart != null) {
			for (int n : cart.values()) {
				count += n;
			}
		}
		answer.put("count", String.valueOf(count));
		answer.put("data", String.valueOf(count));
		return answer;
	}

	/** A page of the catalogue, filtered by category (or sub-category) and keyword, sorted by orderBy. */
	private JSONObject products(Map<String, String> p) {
		String nid = value(p, "nid");
		String keyword = decode(value(p, "keyword"));
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject product : products) {
			if ((nid.isEmpty() || nid.equals(product.getString("nid")) || nid.equals(parentOf(product)))
					&& (keyword.isEmpty() || product.getString("name").contains(keyword))) {
				found.add(product);
			}
		}
		String orderBy = value(p, "orderBy");
		if ("price".equals(orderBy)) {
			found.sort(Comparator.comparingDouble(o -> Double.parseDouble(o.getString("price"))));
		} else if ("sale".equals(orderBy)) {
			found.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("sales")).reversed());
		} else if ("time".equals(orderBy)) {
			found.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("id")).reversed());
		}
		int start = number(p.get("startSize"), 0);
		int count = number(p.get("getCount"), 20);
		List<JSONObject> page = found.subList(Math.min(start, found.size()), Math.min(start + count, found.size()));
		JSONObject answer = rows(page, "暂无商品");
		answer.put("totalCount", String.valueOf(found.size()));
		answer.put("productType", categories);
		return answer;
	}

	private String parentOf(JSONObject product) {
		for (JSONObject child : subCategories) {
			if (child.getString("id").equals(product.getString("nid"))) {
				return child.getString("nid");
			}
		}
		return null;
	}

	static JSONObject rows(List<JSONObject> rows, String emptyMessage) {
		JSONObject answer = new JSONObject();
		boolean empty = rows == null || rows.isEmpty();
		answer.put("rows", empty ? new JSONArray() : rows);
		answer.put("totalCount", empty ? "0" : String.valueOf(rows.size()));
		answer.put("ErrorMessage", empty ? emptyMessage : "");
		return answer;
	}

	static List<JSONObject> list(JSONObject row) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		list.add(row);
		return list;
	}

	static String value(Map<String, String> p, String name) {
		String value = p.get(name);
		return value == null ? "" : value.trim();
	}

	static int number(String value, int otherwise) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	private static String readBody(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toString("UTF-8");
	}

	private static void parseForm(String form, Map<String, String> into) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
			}
		}
	}

	static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			return s;
		}
	}

	static String md5(String s) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The catalogue, for the shopping desk and the member desk's service shops. */
	List<JSONObject> catalogue() {
		return products;
	}

	/** Each member's cart as productId -> count, which cartCount reads; the shopping desk keeps it. */
	Map<String, Map<String, Integer>> carts() {
		return carts;
	}

	/** The catalogue's categories and their sub-categories, for the shopping desk's supermarkets. */
	List<JSONObject> categories() {
		return categories;
	}

	List<JSONObject> subCategories() {
		return subCategories;
	}

	/** The signed-in member whose login token ("url", the web pages' mtoken) this is, or null. */
	JSONObject memberByToken(String token) {
		for (JSONObject member : membersByNumber.values()) {
			if (!token.isEmpty() && token.equals(member.getString("url"))) {
				return member;
			}
		}
		return null;
	}

	/** Adds an advertisement to the banner list that the screens ask for under keyword. */
	void addBanner(String keyword, String title, String picture) {
		banner(keyword, title, picture);
	}

	/** The member registered under a number, or null. */
	JSONObject memberByNumber(String number) {
		return membersByNumber.get(number);
	}

	/** Every registered member. */
	List<JSONObject> members() {
		return new ArrayList<JSONObject>(membersByNumber.values());
	}
}
