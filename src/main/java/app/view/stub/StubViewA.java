/*
 * Declares a final StubViewBase subclass that adds no members of its own.
 */
package app.view.stub;

import app.base.StubViewBase;

public final class StubViewA extends StubViewBase {
}
