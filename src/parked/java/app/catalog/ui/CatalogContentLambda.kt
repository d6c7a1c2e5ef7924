/*
 * Dispatches one Function4 instance to one of ten row builders chosen by variant. Each branch
 * casts the four invoke arguments (item scope, index or drag flag, composer, change bits), folds
 * them into a dirty mask, and either builds its row or calls W. source carries the per-row data,
 * while primary and secondary carry callbacks or shared context such as a selected value. All
 * three are fixed at construction and never reassigned. Click handlers are kept through Q and m0,
 * so a new handler object is built only when one of its inputs trips a check. Arguments of the
 * wrong type for the variant fail at the cast.
 */
package app.catalog.ui

import common.ArgumentCallback
import common.ItemCardOptions
import common.ListEntry
import details.DetailsViews
import details.VideoCardStyle
import ui.layout.box.e2_2
import app.compose.d1_2
import app.compose.i1_2
import app.compose.z5_2
import elements.ListItemViews
import app.functions.k0_2
import app.functions.r2_2
import app.functions.s2_2
import handlers.ItemClick
import home.HistoryItem
import app.home.HomeCatalogSection
import language.LanguageOption
import language.LanguageOptionContent
import app.collection.CollectionFolder
import library.FolderCollection
import library.ItemActionLambda
import library.LibraryViews
import library.PairCallback
import library.ReorderableRowContent
import meta.MetaDetails
import app.meta.MetaVideo
import options.SelectOptionClick
import app.generated.resources.Strings
import rows.CatalogRowViews
import sources.StreamSource
import streams.StreamViews

/**
 * Item content for the lazy lists of the catalog, library and settings screens;
 * [variant] selects which list item is rendered.
 */
class CatalogContentLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction. Values 0 to 8 pick their own branch, and any other value falls into
     * the else branch. An unknown variant therefore does not fail on dispatch; it fails only if
     * its arguments do not fit the language-option casts.
     */
    val variant: Int
    /**
     * Row data whose type depends on variant: ListEntry lists (0, 4), a CollectionFolder (1), a
     * FolderCollection (3), lists of String (2), MetaVideo (5), CollectionFolder (6), StreamSource
     * (7) or Number (8), and LanguageOption (else). Indexed variants read source[index], so an
     * index past its size throws.
     */
    val source: Any?
    val primary: Any?
    val secondary: Any?

    constructor(source: Any?, primary: Function1<*, *>?, secondary: Function1<*, *>?, variant: Int) {
        // This constructor types primary and secondary as one-argument functions. It fits variants
        // where both slots hold callbacks, such as 1 and 3.
        this.variant = variant
        this.source = source
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The second argument is a row index for every variant except 1 and 3, where it is a Boolean
     * drag flag. The fourth argument holds change bits from the caller that seed the dirty mask.
     */
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each branch computes the Compose change flags: bits 0x6 for the scope, 0x30 for the
        // second argument, and skips the body when nothing changed.
        when (variant) {
            // History row. source holds ListEntry values wrapping a HistoryItem, primary is the
            // optional click callback, and secondary must be an ItemCardOptions.
            0 -> {
                val itemScope = scope as h0.i_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as h1.m_2
                val changed = (changedArg as Number).toInt()
                val onItemClick = primary as Function1<*, *>?
                var dirty: Int
                // If the caller's bits 0x6 are empty, this branch takes 4 when g returns true for
                // the scope and 2 otherwise. Example: changed 0 and g false give dirty 2. If
                // either bit is already set, changed is kept unchanged.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as k0_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Worked example: with dirty 2 and e false for the index, dirty becomes 2 or 16 =
                // 18. Had e returned true, it would be 34.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as k0_2).e(index)) 32 else 16)
                }
                // The row is rebuilt unless dirty masked with 0x93 is exactly 146, meaning bits
                // 0x80, 0x10 and 0x2 are set and bit 0x1 is clear. Example: 18 masked gives 18,
                // which is not 146, so parametersChanged is true.
                val parametersChanged = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as k0_2
                // The body runs only when T returns true for the low dirty bit and
                // parametersChanged. Otherwise W is called and no row content is produced on this
                // pass.
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    val entry = (source as ArrayList<*>)[index] as ListEntry
                    // Each c0 with a constant key is closed by q(false) on the same path, and
                    // nested c0/q pairs wrap each side of an if. Both branches keep a matching
                    // pair, even the one that only sets onClick to null, so an edit to one side
                    // must keep the pairing.
                    composerImpl.c0(523993433)
                    val item = entry.value as HistoryItem?
                    val options = secondary as ItemCardOptions
                    val count = options.count
                    val enabled = options.enabled
                    val onClick: Function0<*>?
                    if (onItemClick == null) {
                        composerImpl.c0(524297231)
                        composerImpl.q(false)
                        onClick = null
                    } else {
                        composerImpl.c0(524297232)
                        // Uses g for the callback and i for the item. The two are combined with a
                        // non-short-circuit or, so both checks run on every pass.
                        val invalid = composerImpl.g(onItemClick) or composerImpl.i(item)
                        var remembered = composerImpl.Q()
                        // The handler returned by Q is reused unless a check above returned true
                        // or Q returned the h1.l.a sentinel. In either of those cases a fresh
                        // HistoryItemClick is built and handed to m0, so a stale handler cannot
                        // keep an old item.
                        if (invalid || remembered === h1.l.a) {
                            remembered = HistoryItemClick(onItemClick, item, 0)
                            composerImpl.m0(remembered)
                        }
                        onClick = remembered as Function0<*>
                        composerImpl.q(false)
                    }
                    HistoryViews.HistoryCard(item, count, enabled, onClick, composer, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            // Reorderable row over a CollectionFolder. The second argument is the drag flag rather
            // than an index, so nothing is read by position here.
            1 -> {
                val itemScope = scope as hh.m_2
                val isDragging = indexArg as Boolean
                val composer = composerArg as h1.m_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as k0_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    // The Boolean drag flag goes through h rather than e. It still sets 32 or 16
                    // in the same 0x30 slot that indexed variants use.
                    dirty = dirty or (if ((composer as k0_2).h(isDragging)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    // Passes 4f while dragging and 0f otherwise. The value later read from this
                    // result feeds the surface's elevation-position argument.
                    val elevation: r2_2 = v.e_2.a(if (isDragging) 4f else 0f, null, null, composer, 0, 14)
                    val themeLocal: s2_2 = i1_2.a
                    val containerColor = (composerImpl.k(themeLocal) as d1_2).a.p
                    // Both colors come from the same k(i1_2.a) lookup. ReorderableRowContent is
                    // built with mode 0 and wrapped by r1.i_2.d under this branch's own key before
                    // being passed as the surface content.
                    z5_2.a(null, (composerImpl.k(themeLocal) as d1_2).c.e, containerColor, 0L, 0.0f,
                            (elevation.getValue() as v3.f_2).f, null,
                            r1.i_2.d(854796839, ReorderableRowContent(source as CollectionFolder?,
                                    primary as Function1<*, *>?, secondary as Function1<*, *>?, itemScope, 0), composer),
                            composer, 12582912, 89)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            // Name picker. source is a list of names, primary receives the chosen name, and
            // secondary is the currently selected name.
            2 -> {
                val itemScope = scope as g0.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as h1.m_2
                val changed = (changedArg as Number).toInt()
                val onSelect = primary as Function1<*, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as k0_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as k0_2).e(index)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    val name = (source as List<*>)[index] as String?
                    composerImpl.c0(-409205243)
                    // Plain equality, so a null secondary marks a null name as selected. Example:
                    // secondary "Movies" selects only the row whose name equals "Movies".
                    val isSelected = (secondary as String?) == name
                    val invalid = composerImpl.g(onSelect) or composerImpl.g(name)
                    var remembered = composerImpl.Q()
                    if (invalid || remembered === h1.l.a) {
                        // The handler is rebuilt when onSelect or the name changes. Selection
                        // changes need no rebuild because isSelected is passed to SelectableName
                        // on its own.
                        remembered = ArgumentCallback(onSelect, name, 6)
                        composerImpl.m0(remembered)
                    }
                    LibraryViews.SelectableName(name, isSelected, remembered as Function0<*>, composer, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            // Identical to variant 1 except for the types: source is a FolderCollection,
            // ReorderableRowContent gets mode 1, and the content lambda uses a different key.
            3 -> {
                val itemScope = scope as hh.m_2
                val isDragging = indexArg as Boolean
                val composer = composerArg as h1.m_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as k0_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as k0_2).h(isDragging)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    val elevation: r2_2 = v.e_2.a(if (isDragging) 4f else 0f, null, null, composer, 0, 14)
                    val themeLocal: s2_2 = i1_2.a
                    val containerColor = (composerImpl.k(themeLocal) as d1_2).a.p
                    z5_2.a(null, (composerImpl.k(themeLocal) as d1_2).c.e, containerColor, 0L, 0.0f,
                            (elevation.getValue() as v3.f_2).f, null,
                            r1.i_2.d(-1160726481,
                                    ReorderableRowContent(source as FolderCollection?, primary as Function1<*, *>?,
                                            secondary as Function1<*, *>?, itemScope, 1), composer),
                            composer, 12582912, 89)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            // Catalog section row. Compared with variant 0, the slots are reversed: secondary is
            // the per-item click and primary is the show-more callback.
            4 -> {
                val itemScope = scope as g0.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as h1.m_2
                val changed = (changedArg as Number).toInt()
                val onItemClick = secondary as Function1<*, *>?
                val onShowMore = primary as Function1<*, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as k0_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as k0_2).e(index)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    val entry = (source as ArrayList<*>)[index] as ListEntry
                    composerImpl.c0(450389840)
                    val section = entry.value as HomeCatalogSection
                    // The same constant 18 is passed to U0 here and used as the count threshold in
                    // the show-more test below.
                    val previewItems = jb.p_2.U0(section.items, 18)
                    val totalCount = section.totalCount
                    val empty = h1.l.a
                    val onMore: Function0<*>?
                    // The "more" action is offered only when there are more items than shown.
                    if (totalCount <= 18 && (!section.hasMore || totalCount < 100)) {
                        composerImpl.c0(450667320)
                        composerImpl.q(false)
                        onMore = null
                    } else {
                        composerImpl.c0(450595617)
                        val invalid = composerImpl.g(onShowMore) or composerImpl.i(section)
                        var remembered = composerImpl.Q()
                        if (invalid || remembered === empty) {
                            remembered = ArgumentCallback(onShowMore, section, 7)
                            composerImpl.m0(remembered)
                        }
                        onMore = remembered as Function0<*>
                        composerImpl.q(false)
                    }
                    // This handler depends only on onItemClick, not on the section. It is rebuilt
                    // only when g flags the callback or the slot holds the sentinel.
                    val clickChanged = composerImpl.g(onItemClick)
                    var remembered = composerImpl.Q()
                    if (clickChanged || remembered === empty) {
                        remembered = ItemActionLambda(0, onItemClick)
                        composerImpl.m0(remembered)
                    }
                    // Passes the section, the item handler, the U0 result and onMore. The other
                    // slots are null, and 84 is passed as the final argument.
                    CatalogRowViews.CatalogRow(section, remembered as Function1<*, *>, null, previewItems, null, onMore,
                            null, composer, 0, 84)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            // Episode or video card. source holds MetaVideo entries, primary is the click
            // callback, and secondary is a VideoCardStyle shared by all rows.
            5 -> {
                val itemScope = scope as g0.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as h1.m_2
                val changed = (changedArg as Number).toInt()
                val onVideoClick = primary as Function1<*, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as k0_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as k0_2).e(index)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    val video = (source as List<*>)[index] as MetaVideo?
                    composerImpl.c0(-794242476)
                    // All four style values are read from one shared object, so every card in the
                    // list gets the same width, height and colors.
                    val style = secondary as VideoCardStyle
                    val width = style.width
                    val height = style.height
                    val containerColor = style.containerColor
                    val contentColor = style.contentColor
                    // The handler is keyed on the callback and the video only. Changing the style
                    // alone reuses the stored handler.
                    val invalid = composerImpl.g(onVideoClick) or composerImpl.g(video)
                    var remembered = composerImpl.Q()
                    if (invalid || remembered === h1.l.a) {
                        remembered = ArgumentCallback(onVideoClick, video, 13)
                        composerImpl.m0(remembered)
                    }
                    DetailsViews.VideoCard(video, width, height, containerColor, contentColor,
                            remembered as Function0<*>, composer, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            // Folder list. source holds CollectionFolder rows, primary is the owning
            // FolderCollection, and secondary is a two-argument callback.
            6 -> {
                val itemScope = scope as g0.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as h1.m_2
                val changed = (changedArg as Number).toInt()
                val collection = primary as FolderCollection?
                val onFolderClick = secondary as Function2<*, *, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as k0_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as k0_2).e(index)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    // Candidates are tried in fixed order, summary first, so a usable summary
                    // always wins over the description.
                    val candidates = arrayOfNulls<String>(2)
                    val folder = (source as List<*>)[index] as CollectionFolder
                    composerImpl.c0(-2080311367)
                    candidates[0] = folder.summary
                    candidates[1] = folder.description
                    // The subtitle is the first non-blank candidate, trimmed.
                    val iterator = g6.b0_2.J(candidates).iterator()
                    var subtitle: String? = null
                    var found: Any? = null
                    // Stops at the first non-null candidate for which a0 returns false. If both
                    // candidates are null or rejected, found stays null, and so does subtitle.
                    while (iterator.hasNext()) {
                        val candidate = iterator.next() as String?
                        if (candidate != null && !we.p_2.a0(candidate)) {
                            found = candidate
                            break
                        }
                    }
                    val firstText = found as String?
                    if (firstText != null) {
                        // The E0 result is turned into a String, so the subtitle is a new string
                        // rather than the stored field.
                        subtitle = we.p_2.E0(firstText).toString()
                    }
                    val title = folder.title
                    // All three inputs are checked with g. A change to the collection, the folder
                    // or the callback replaces the PairCallback, which binds both collection and
                    // folder for the click.
                    val invalid = composerImpl.g(onFolderClick) or composerImpl.g(collection) or composerImpl.g(folder)
                    var remembered = composerImpl.Q()
                    if (invalid || remembered === h1.l.a) {
                        remembered = PairCallback(onFolderClick, collection, folder, 4)
                        composerImpl.m0(remembered)
                    }
                    ListItemViews.TitleSubtitleItem(title, subtitle, remembered as Function0<*>, null, composer, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            // Stream list. source holds StreamSource rows, primary is the MetaDetails they belong
            // to, and secondary receives a stream together with that meta.
            7 -> {
                val itemScope = scope as g0.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as h1.m_2
                val changed = (changedArg as Number).toInt()
                val meta = primary as MetaDetails?
                val onStreamClick = secondary as Function2<*, *, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as k0_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as k0_2).e(index)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    val stream = (source as ArrayList<*>)[index] as StreamSource?
                    composerImpl.c0(1841101073)
                    // The stream and meta are checked with i while the callback uses g. The
                    // handler is rebuilt when any of the three trips its check.
                    val invalid = composerImpl.g(onStreamClick) or composerImpl.i(stream) or composerImpl.i(meta)
                    var remembered = composerImpl.Q()
                    if (invalid || remembered === h1.l.a) {
                        remembered = PairCallback(onStreamClick, stream, meta, 6)
                        composerImpl.m0(remembered)
                    }
                    StreamViews.StreamRow(stream, remembered as Function0<*>, composer, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            // Numeric option picker. source holds numbers, primary is the select callback, and
            // secondary is a state holder whose f() gives the current value.
            8 -> {
                val itemScope = scope as g0.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as h1.m_2
                val changed = (changedArg as Number).toInt()
                val onSelect = primary as Function1<*, *>?
                val selectedState = secondary as h1.i1_2
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as k0_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as k0_2).e(index)) 32 else 16)
                }
                // Starts true and is cleared only inside the body, so its value matters only when
                // the row is built.
                var selected = true
                val parametersChanged = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    val optionValue = ((source as List<*>)[index] as Number).toInt()
                    composerImpl.c0(720566774)
                    val label: String
                    // Zero gets its own string. Any other value is formatted into countOptionText.
                    // Example: 5 passes arrayOf(5) as the format arguments.
                    if (optionValue == 0) {
                        composerImpl.c0(720581219)
                        label = t7.a_2.r(Strings.zeroOptionText(), composer, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(720678621)
                        label = t7.a_2.s(Strings.countOptionText(), arrayOf<Any>(optionValue), composer)
                        composerImpl.q(false)
                    }
                    // Example: option 5 while f() returns 3 gives selected false, and option 3 in
                    // the same list gives true.
                    if (selectedState.f() != optionValue) {
                        selected = false
                    }
                    // The handler is keyed on the state holder, the option value and the callback.
                    // SelectOptionClick receives all three, including the state holder, not just
                    // the value.
                    val invalid = composerImpl.g(selectedState) or composerImpl.e(optionValue) or composerImpl.g(onSelect)
                    var remembered = composerImpl.Q()
                    if (invalid || remembered === h1.l.a) {
                        remembered = SelectOptionClick(optionValue, onSelect, selectedState)
                        composerImpl.m0(remembered)
                    }
                    // The two false flags and the trailing 12 are passed unchanged. Only the
                    // label, the selected flag and the handler vary per row.
                    StreamViews.SelectableRow(label, selected, false, false, remembered as Function0<*>, composer, 0, 12)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                // Language option row, used for every variant outside 0 to 8. source holds
                // LanguageOption entries, primary is the select callback, and secondary is the
                // selected code.
                val itemScope = scope as g0.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as h1.m_2
                val changed = (changedArg as Number).toInt()
                val onSelect = primary as Function1<*, *>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as k0_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as k0_2).e(index)) 32 else 16)
                }
                val parametersChanged = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    val option = (source as ArrayList<*>)[index] as LanguageOption
                    composerImpl.c0(119071225)
                    // Compares the option code with secondary. A null secondary selects only an
                    // option whose code is null.
                    val isSelected = option.code == (secondary as String?)
                    val color: Long
                    // Selected rows take palette field a with 0.14f and others take field r with
                    // 0.35f. Both go through e2.z_2.c, and the result is used as the surface
                    // color.
                    if (isSelected) {
                        composerImpl.c0(119116794)
                        color = e2.z_2.c((composerImpl.k(i1_2.a) as d1_2).a.a, 0.14f)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(119231091)
                        color = e2.z_2.c((composerImpl.k(i1_2.a) as d1_2).a.r, 0.35f)
                        composerImpl.q(false)
                    }
                    val fillWidth: x1.q_2 = e2_2.c(x1.n_2.b, 1.0f)
                    val invalid = composerImpl.g(onSelect) or composerImpl.g(option)
                    var remembered = composerImpl.Q()
                    if (invalid || remembered === h1.l.a) {
                        // ItemClick binds the option itself, so the handler is rebuilt when g
                        // flags either the callback or the option.
                        remembered = ItemClick(onSelect, option, 1)
                        composerImpl.m0(remembered)
                    }
                    // The click handler is attached through the modifier built by x.n_2.l on top
                    // of fillWidth, not passed as a separate surface argument. The 12 given to
                    // m0.g_2.a sets the shape argument.
                    z5_2.a(x.n_2.l(15, null, fillWidth, remembered as Function0<*>, false), m0.g_2.a(12), color, 0L,
                            0.0f, 0.0f, null,
                            r1.i_2.d(840518944, LanguageOptionContent(option, isSelected), composer),
                            composer, 12582912, 120)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }

    /**
     * The argument order differs from the first constructor: secondary comes before primary. A
     * call that swaps them would send callbacks into the wrong slot for its variant.
     */
    constructor(items: List<*>?, secondary: Any?, primary: Any?, variant: Int) {
        this.variant = variant
        this.source = items
        this.secondary = secondary
        this.primary = primary
    }
}
