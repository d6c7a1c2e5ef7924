/*
 * Wraps an Editor so that closing this handle closes that editor.
 */
package app.diskcache;

public final class EditorHandle implements AutoCloseable {

    public final Editor editor;

    public EditorHandle(Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void close() {
        this.editor.close();
    }
}
