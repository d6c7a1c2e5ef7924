/*
 * Stateless singleton exposed as ResolvableScope.Companion; it declares no members.
 */
package app.scope;

public final class ScopeConstants {
   public static final ScopeConstants INSTANCE = new ScopeConstants();
}
