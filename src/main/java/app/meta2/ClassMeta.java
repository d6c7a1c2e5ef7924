/*
 * Runtime-retained annotation carrying a byte class index and a ContextSpecificTag.TagType, so
 * both can be read back through reflection.
 */
package app.meta2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMeta {
    byte classIndex();

    dev.whyoleg.cryptography.serialization.asn1.ContextSpecificTag.TagType type();
}
