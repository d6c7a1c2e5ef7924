package app.base;

/** The common base of {@link app.view.stub.StubViewA} and {@link app.view.stub.StubViewB}; they add no members and name none of it. */
public abstract class StubViewBase {
}
