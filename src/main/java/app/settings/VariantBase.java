package app.settings;

/** Base of the size variants in {@code Variant} (small, medium, large, extraLarge); its callers use no member of it. */
public abstract class VariantBase {
}
