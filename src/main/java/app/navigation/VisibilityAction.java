/*
 * Each invoke creates a new observable Boolean state holding the inverse of hidden, compared
 * structurally; hidden true gives a state holding false.
 */
package app.navigation;

public final class VisibilityAction implements kotlin.jvm.functions.Function0 {
    public final boolean hidden;

    public VisibilityAction(boolean z) {
        this.hidden = z;
    }

    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(!this.hidden), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
