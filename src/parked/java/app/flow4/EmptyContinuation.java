package app.flow4;

/**
 * Singleton continuation with an empty context that ignores its result.
 */
public final class EmptyContinuation implements mb.c_2 {
    public static final EmptyContinuation EMPTY = new EmptyContinuation();

    @Override
    public mb.h_2 getContext() {
        return mb.i_2.f;
    }

    @Override
    public void resumeWith(Object failureInfo) {
    }
}
