/*
 * Four shared instances with no state of their own, told apart only by reference identity.
 */
package app.settings;

public final class Variant extends VariantBase {

	public static final Variant small = new Variant();
	public static final Variant medium = new Variant();
	public static final Variant large = new Variant();
	public static final Variant extraLarge = new Variant();
}
