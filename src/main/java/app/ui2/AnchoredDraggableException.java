/*
 * Throwable whose message is built once in the constructor from the two lookahead flags, the
 * anchor set and the target value.
 */
package app.ui2;

import androidx.compose.foundation.gestures.DraggableAnchors;

public final class AnchoredDraggableException extends Throwable {

    public final String message;

    public AnchoredDraggableException(boolean isLookingAhead, boolean didLookahead, DraggableAnchors anchors, Object targetValue) {

        // The text is fixed here, so later changes to anchors are not reflected.
        message = "AnchoredDraggableState was not initialized correctly. isLookingAhead=" + isLookingAhead + ",didLookahead=" + didLookahead + ",anchors=" + anchors + ",targetValue=" + targetValue;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
