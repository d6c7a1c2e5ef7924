/*
 * Zero-argument callback bound to one index, whose classId picks the action. The actions are:
 * calling AppState.setIndex with the index and a neighbour, removing the item through
 * ListEditor.removeItemAt, or copying an item's details or its index into ListEditor's
 * CollectionUiState. Cases 3 and 6 change state only after checking that a folder exists and that
 * the item qualifies; otherwise they do nothing. Unknown classIds return the boxed index rather
 * than Unit.
 */
package app.addon;

import java.util.List;

import app.collection.CollectionFolder;
import app.collection.CollectionItemModel;
import app.collection.CollectionUiState;
import app.collection.ListEditor;
import app.collection.ListNames;
import app.collection.MediaType;
import app.collection.MediaTypeParser;
import app.collection.ServiceNames;
import app.collection.SortResolver;
import app.jobs.SuspendStateMachine2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddonStateUpdateLambda implements Function0 {
    public final int classId;
    public final int index;

    public AddonStateUpdateLambda(int index, int classId) {
        this.classId = classId;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (i) {
            case 0:
                AppState appState = AppState.INSTANCE;
                // Passes the index and the one below it; index 0 gives setIndex(0, -1), with no
                // bounds check here.
                AppState.setIndex(index, index - 1);
                return unit;
            case 1:
                AppState appState2 = AppState.INSTANCE;
                // Passes the index and the one above it.
                AppState.setIndex(index, index + 1);
                return unit;
            case 2:
                // Cases 2, 4 and 5 all remove the item at this index.
                ListEditor.removeItemAt(index);
                return unit;
            case 3: {
                gf.a1 state = ListEditor.state;
                CollectionFolder folder = ((CollectionUiState) state.getValue()).folder;
                if (folder != null) {
                    CollectionItemModel item = (CollectionItemModel) jb.p_2.w0(index, folder.getItems());
                    // Only an existing, editable item is loaded; when w0 yields null or isEditable
                    // is false, state is left unchanged.
                    if (item != null && item.isEditable()) {
                        CollectionUiState value = (CollectionUiState) state.getValue();
                        Long numericId = item.numericId;
                        String numericText;
                        if (numericId != null) {
                            numericText = String.valueOf(numericId.longValue());
                        } else {
                            numericText = null;
                        }
                        // A missing id or title becomes an empty string; a numericId of 42 gives
                        // the text "42".
                        String idText = numericText == null ? "" : numericText;
                        String title = item.title;
                        String titleText = title == null ? "" : title;
                        MediaTypeParser parser = MediaType.Companion;
                        String typeName = item.typeName;
                        parser.getClass();
                        MediaType mediaType = MediaTypeParser.parse(typeName);
                        SortResolver listResolver = ListNames.resolver;
                        String listName = item.listName;
                        listResolver.getClass();
                        String listKey = SortResolver.fromName(listName);
                        SortResolver serviceResolver = ServiceNames.resolver;
                        String serviceName = item.serviceName;
                        serviceResolver.getClass();
                        String serviceKey = SortResolver.fromValue(serviceName);
                        // The copy carries the index, id text, title, parsed media type, list key
                        // and service key; the remaining arguments and the two int masks are
                        // passed as given.
                        state.j(null,
                                CollectionUiState.copyWith(value, null, null, false, null, false, null, null, false, false, false, true,
                                index, null, null, null, null, null, false, null, null, null, null, null, idText, titleText, mediaType,
                                false, listKey, serviceKey, jb.w_2.f, null, null, null, 134090751, 12));
                        // Runs only after the new state has been set.
                        df.d0_2.C(ListEditor.scope, null, null, new SuspendStateMachine2(2, null), 3);
                    }
                }
                return unit;
            }
            case 4:
                ListEditor.removeItemAt(index);
                return unit;
            case 5:
                ListEditor.removeItemAt(index);
                return unit;
            case 6: {
                gf.a1 state = ListEditor.state;
                CollectionFolder folder = ((CollectionUiState) state.getValue()).folder;
                if (folder != null) {
                    List items = folder.getItems();
                    // The bounds check means an empty list or an index of -1 leaves state
                    // untouched, as does an item whose source is null.
                    if (index >= 0 && index < items.size() && ((CollectionItemModel) items.get(index)).getSource() != null) {
                        state.j(null,
                                CollectionUiState.copyWith((CollectionUiState) state.getValue(), null, null, false, null, false, null, null, false,
                                false, false, false, null, index, null, null, null, null, false, null, null, null, null,
                                null, null, null, null, false, null, null, null, null, null, null, -94209, 31));
                    }
                }
                return unit;
            }
            default:
                // Returns the boxed index instead of Unit, so a caller using any other classId
                // gets an Integer back.
                return Integer.valueOf(index);
        }
    }
}
