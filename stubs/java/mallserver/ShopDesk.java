/*
 * Part of the mall's stand-in server (see MallServer): the shopping side: cart, addresses, orders and their status, returns, the points and gift shops, lottery, supermarkets, help, recharge.
 * Keeps its state in memory beside MallServer's members and catalogue.
 */
package mallserver;

import java.util.Map;

final class ShopDesk {
	private final MallServer mall;

	ShopDesk(MallServer mall) {
		this.mall = mall;
	}

	/** The answer to one of this desk's endpoints, or null when the endpoint isn't one of them. */
	Object answer(String endpoint, Map<String, String> p) {
		return null;
	}
}
