/*
 * Stateless ResultMapper shared through INSTANCE; map ignores its GradientFactory argument and
 * returns null.
 */
package app.mapping;

import app.jobs.GradientFactory;

/**
 * Result mapper that always returns null.
 */
public final class NullResultMapper extends ResultMapper {

    public static final NullResultMapper INSTANCE = new NullResultMapper();

    @Override
    public final Object map(GradientFactory gradientFactory) {
        return null;
    }
}
