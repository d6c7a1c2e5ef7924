/*
 * Part of the mall's stand-in server (see MallServer): the member side: account, withdrawals and commissions, members, declarations, service shops and their points applications, vouchers and transfers, personal information.
 * Keeps its state in memory beside MallServer's members and catalogue.
 */
package mallserver;

import java.util.Map;

final class MemberDesk {
	private final MallServer mall;

	MemberDesk(MallServer mall) {
		this.mall = mall;
	}

	/** The answer to one of this desk's endpoints, or null when the endpoint isn't one of them. */
	Object answer(String endpoint, Map<String, String> p) {
		return null;
	}
}
