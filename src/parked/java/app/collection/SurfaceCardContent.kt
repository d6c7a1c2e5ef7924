/*
 * Renders a card body for a folder or a collection, casting item to the type that kind selects.
 * Both branches run a guard on the composer, then build a header block that nests a text column,
 * then an action block with a drag handle, a pin button and a settings button. Each block is built
 * by the same fixed sequence of composer calls and y2.g_2 setters. The drag callbacks are stored
 * through the composer and rebuilt only when onClick changes. onPin and onSettings go straight to
 * their buttons.
 */
package app.collection

import app.common.NoopLambda
import app.generated.resources.CollectionStringResources
import app.generated.resources.FolderStringResources
import app.compose.x6_2
import app.compose.z5_2

/**
 * Body of a surface card: [kind] 0 renders a [FolderInfo], any other value a [CollectionInfo].
 */
class SurfaceCardContent(
    val item: Any,
    val handleScope: hh.m_2,
    val onPin: () -> Unit,
    val onSettings: () -> Unit,
    val onClick: n2.a_2,
    val kind: Int
) : (e0.z_2, h1.m_2, Int) -> Unit {
    override fun invoke(scope: e0.z_2, composer: h1.m_2, changed: Int) {
        when (kind) {
            0 -> {
                // This cast is the only link between kind and item: a kind of 0 with a
                // CollectionInfo item throws ClassCastException here, before anything is emitted.
                val folder = item as FolderInfo
                val composerImpl = composer as h1.k0_2
                // The second argument is (changed and 0x11) != 16. For example, changed 0x10 gives
                // false, while 0x11 or 0 gives true. When T returns false, the whole body is
                // skipped and only W() runs.
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val companion = x1.n_2.b
                    val fillWidth = e0.e2_2.c(companion, 1.0f)
                    val centerVertically = x1.b_2.p
                    // Header row: optional artwork, then title and subtitle
                    val headerPolicy = e0.y1_2.a(e0.i_2.a, centerVertically, composer, 48)
                    // Long.hashCode folds the 64-bit T into an Int by xoring its high and low
                    // halves, so 0x1_0000_0002 gives 3.
                    val headerHash = java.lang.Long.hashCode(composerImpl.T)
                    val headerLocals = composerImpl.m()
                    val headerModifier = x1.a_2.c(composer, fillWidth)
                    val nodeFactory = y2.g_2.b
                    // Every block opens with these steps in this order: f0(), then l(nodeFactory)
                    // when S is true or p0() otherwise, then the five h1.s_2 calls with the
                    // setters f, e, g, h and d. The text and action blocks repeat the same steps
                    // with their own values.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    // The setters fetched inside the header steps are reused by both later blocks
                    // in this branch.
                    val setMeasurePolicy = y2.g_2.f
                    h1.s_2.H(composer, headerPolicy, setMeasurePolicy)
                    val setLocals = y2.g_2.e
                    h1.s_2.H(composer, headerLocals, setLocals)
                    val setKeyHash = y2.g_2.g
                    h1.s_2.H(composer, headerHash, setKeyHash)
                    val applyKeyHash = y2.g_2.h
                    h1.s_2.D(composer, applyKeyHash)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composer, headerModifier, setModifier)
                    // Only a non-null artworkUrl adds the 40f artwork and the 12f call after it;
                    // without artwork, the text block follows directly. Each path calls c0 with
                    // its own constant and then q(false), so the calls stay paired whichever path
                    // runs.
                    if (folder.artworkUrl != null) {
                        composerImpl.c0(-1886652119)
                        val thumbnailSize = e0.e2_2.i(companion, 40f)
                        val thumbnailShape = m0.g_2.a(8f)
                        val surfaceThemeLocal = e1.i1_2.a
                        // The artwork content is ComposableContent2(folder, 0) wrapped by
                        // r1.i_2.d, and its color is derived from field a.a of the theme value
                        // with 0.12f.
                        z5_2.a(
                            thumbnailSize,
                            thumbnailShape,
                            e2.z_2.c((composerImpl.k(surfaceThemeLocal) as e1.d1_2).a.a, 0.12f),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            r1.i_2.d(-1067761627, ComposableContent2(folder, 0), composer),
                            composer,
                            12582918,
                            120
                        )
                        e0.b_2.h(composer, e0.e2_2.m(companion, 12f))
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1886162009)
                        composerImpl.q(false)
                    }
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val textWeight = e0.j1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val textPolicy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                    val textHash = java.lang.Long.hashCode(composerImpl.T)
                    val textLocals = composerImpl.m()
                    val textModifier = x1.a_2.c(composer, textWeight)
                    // The text block opens before the header is balanced, so it nests inside the
                    // header; the q(true) pair after the subtitle balances both.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, textPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, textLocals, setLocals)
                    h1.s_2.H(composer, textHash, setKeyHash)
                    h1.s_2.D(composer, applyKeyHash)
                    h1.s_2.H(composer, textModifier, setModifier)
                    // The arguments reach folderSummary in array order: first the count of
                    // folder.items, then the label TmdbComposables.kindLabel gives for
                    // folder.kind. A folder with 5 items passes 5 and that label.
                    val subtitle = t7.a_2.s(
                        FolderStringResources.folderSummary.value,
                        arrayOf<Any?>(folder.items.size, TmdbComposables.kindLabel(folder.kind, composer)),
                        composer
                    )
                    val title = folder.name
                    val themeLocal = e1.i1_2.a
                    // Title and subtitle read different fields of the same theme value. The title
                    // uses style b.j, color a.q and weight n3.v_2.l; the subtitle uses style b.k
                    // and color a.s.
                    val titleStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.j
                    val titleWeight = n3.v_2.l
                    x6_2.b(
                        title, null, (composerImpl.k(themeLocal) as e1.d1_2).a.q, 0L, null, titleWeight, null, 0L, null, 0L, 2,
                        false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110522
                    )
                    val subtitleStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.k
                    x6_2.b(
                        subtitle, null, (composerImpl.k(themeLocal) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066
                    )
                    // These two q(true) calls balance the text block's f0() and then the header's,
                    // in reverse of their opening order, so the 8f call and the action block come
                    // after both.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    e0.b_2.h(composer, e0.e2_2.e(companion, 8f))
                    // Action row: drag handle, then the pin and settings buttons at the end
                    val actionPolicy = e0.y1_2.a(e0.i_2.g(4f), centerVertically, composer, 54)
                    val actionHash = java.lang.Long.hashCode(composerImpl.T)
                    val actionLocals = composerImpl.m()
                    val actionModifier = x1.a_2.c(composer, companion)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, actionPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, actionLocals, setLocals)
                    h1.s_2.H(composer, actionHash, setKeyHash)
                    h1.s_2.D(composer, applyKeyHash)
                    h1.s_2.H(composer, actionModifier, setModifier)
                    // This c0 pairs with the q(false) after handleButtonModifier, around the two
                    // stored drag callbacks.
                    composerImpl.c0(2041899114)
                    // The callback is rebuilt only when i(onClick) returns true or Q() returns the
                    // empty marker h1.l.a; the new value is handed to m0, and otherwise the value
                    // from Q() is reused. The 0 marks the folder branch, while the collection
                    // branch passes 1.
                    val dragStartChanged = composerImpl.i(onClick)
                    var dragStart = composerImpl.Q()
                    val empty = h1.l.a
                    if (dragStartChanged || dragStart === empty) {
                        dragStart = TargetDispatcher(onClick, 0)
                        composerImpl.m0(dragStart)
                    }
                    val onDragStart = dragStart as (Any?) -> Unit
                    // dragStop checks i(onClick) again on its own and follows the same rebuild
                    // rule with TargetDispatcher9.
                    val dragStopChanged = composerImpl.i(onClick)
                    var dragStop = composerImpl.Q()
                    if (dragStopChanged || dragStop === empty) {
                        dragStop = TargetDispatcher9(onClick, 0)
                        composerImpl.m0(dragStop)
                    }
                    val onDragStop = dragStop as () -> Unit
                    // onClick enters this branch only here, through the drag start and stop
                    // callbacks bound to handleScope. The handle's own click is the NoopLambda
                    // below.
                    val handleModifier = c6.a_2.Q(handleScope, onDragStart, onDragStop)
                    // One 36f size is shared by the handle, pin and settings buttons.
                    val buttonSize = 36f
                    val handleButtonModifier = e0.e2_2.i(handleModifier, buttonSize)
                    composerImpl.q(false)
                    var handleClick = composerImpl.Q()
                    // This value is checked only against the empty marker, not i(...), because
                    // NoopLambda(1) takes no parameter of this class and so has nothing that could
                    // change.
                    if (handleClick === empty) {
                        handleClick = NoopLambda(1)
                        composerImpl.m0(handleClick)
                    }
                    val onHandleClick = handleClick as () -> Unit
                    val handleIcon = TmdbComposables.folderDragIcon
                    // The handle, pin and settings buttons all go through e1.q_2.e. The handle
                    // passes 1572870 as its int, while the pin and settings buttons pass 1572912.
                    e1.q_2.e(onHandleClick, handleButtonModifier, false, null, null, handleIcon, composer, 1572870, 60)
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // This weighted call sits between the handle and the pin, using the same 1.0f
                    // weight form as textWeight.
                    e0.b_2.h(composer, e0.j1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                    val pinModifier = e0.e2_2.i(companion, buttonSize)
                    val pinIcon = TmdbComposables.folderPinIcon
                    // onPin and onSettings are passed on as given, not stored through the composer
                    // like the drag callbacks.
                    e1.q_2.e(onPin, pinModifier, false, null, null, pinIcon, composer, 1572912, 60)
                    val settingsModifier = e0.e2_2.i(companion, buttonSize)
                    val settingsIcon = TmdbComposables.folderSettingsIcon
                    e1.q_2.e(onSettings, settingsModifier, false, null, null, settingsIcon, composer, 1572912, 60)
                    // Balances the action block's f0().
                    composerImpl.q(true)
                } else {
                    // When the guard is false, no block in this branch is opened.
                    composerImpl.W()
                }
            }

            else -> {
                // Same cast rule: any kind other than 0 requires a CollectionInfo item.
                val collection = item as CollectionInfo
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val companion = x1.n_2.b
                    val fillWidth = e0.e2_2.c(companion, 1.0f)
                    val headerArrangement = e0.i_2.f
                    val centerVertically = x1.b_2.p
                    // Header row: title and subtitle
                    val headerPolicy = e0.y1_2.a(headerArrangement, centerVertically, composer, 54)
                    val headerHash = java.lang.Long.hashCode(composerImpl.T)
                    val headerLocals = composerImpl.m()
                    val headerModifier = x1.a_2.c(composer, fillWidth)
                    val nodeFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = y2.g_2.f
                    h1.s_2.H(composer, headerPolicy, setMeasurePolicy)
                    val setLocals = y2.g_2.e
                    h1.s_2.H(composer, headerLocals, setLocals)
                    val setKeyHash = y2.g_2.g
                    h1.s_2.H(composer, headerHash, setKeyHash)
                    val applyKeyHash = y2.g_2.h
                    h1.s_2.D(composer, applyKeyHash)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composer, headerModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val textWeight = e0.j1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val textPolicy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                    val textHash = java.lang.Long.hashCode(composerImpl.T)
                    val textLocals = composerImpl.m()
                    val textModifier = x1.a_2.c(composer, textWeight)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, textPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, textLocals, setLocals)
                    h1.s_2.H(composer, textHash, setKeyHash)
                    h1.s_2.D(composer, applyKeyHash)
                    h1.s_2.H(composer, textModifier, setModifier)
                    // This c0 pairs with the q(false) after the subtitle is built. Inside that
                    // pair, the isDefault check adds its own c0/q(false) pair on each path.
                    composerImpl.c0(614308434)
                    val summary = StringBuilder()
                    summary.append(
                        t7.a_2.s(
                            CollectionStringResources.folderCount.value,
                            arrayOf<Any?>(collection.folders.size),
                            composer
                        )
                    )
                    // A default collection with 3 folders gives the folderCount text for 3, then "
                    // · ", then the defaultTag text. A non-default collection gives only the count
                    // text.
                    if (collection.isDefault) {
                        composerImpl.c0(-2002299735)
                        summary.append(" \u00b7 ")
                        summary.append(t7.a_2.r(CollectionStringResources.defaultTag.value, composer, 0))
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-2002166156)
                        composerImpl.q(false)
                    }
                    val subtitle = summary.toString()
                    composerImpl.q(false)
                    val title = collection.name
                    val themeLocal = e1.i1_2.a
                    val titleStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.j
                    val titleWeight = n3.v_2.l
                    x6_2.b(
                        title, null, (composerImpl.k(themeLocal) as e1.d1_2).a.q, 0L, null, titleWeight, null, 0L, null, 0L, 2,
                        false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110522
                    )
                    // A 2f call between title and subtitle appears only in this branch; the folder
                    // text column has none.
                    e0.b_2.h(composer, e0.e2_2.e(companion, 2f))
                    val subtitleStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.k
                    x6_2.b(
                        subtitle, null, (composerImpl.k(themeLocal) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066
                    )
                    composerImpl.q(true)
                    composerImpl.q(true)
                    // This branch uses 10f here, where the folder branch uses 8f.
                    e0.b_2.h(composer, e0.e2_2.e(companion, 10f))
                    // Action row: drag handle, then the pin and settings buttons at the end
                    val actionPolicy = e0.y1_2.a(e0.i_2.g(4f), centerVertically, composer, 54)
                    val actionHash = java.lang.Long.hashCode(composerImpl.T)
                    val actionLocals = composerImpl.m()
                    val actionModifier = x1.a_2.c(composer, companion)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, actionPolicy, setMeasurePolicy)
                    h1.s_2.H(composer, actionLocals, setLocals)
                    h1.s_2.H(composer, actionHash, setKeyHash)
                    h1.s_2.D(composer, applyKeyHash)
                    h1.s_2.H(composer, actionModifier, setModifier)
                    composerImpl.c0(-935838186)
                    val dragStartChanged = composerImpl.i(onClick)
                    var dragStart = composerImpl.Q()
                    val empty = h1.l.a
                    if (dragStartChanged || dragStart === empty) {
                        dragStart = TargetDispatcher(onClick, 1)
                        composerImpl.m0(dragStart)
                    }
                    val onDragStart = dragStart as (Any?) -> Unit
                    val dragStopChanged = composerImpl.i(onClick)
                    var dragStop = composerImpl.Q()
                    if (dragStopChanged || dragStop === empty) {
                        dragStop = TargetDispatcher9(onClick, 1)
                        composerImpl.m0(dragStop)
                    }
                    val onDragStop = dragStop as () -> Unit
                    val handleModifier = c6.a_2.Q(handleScope, onDragStart, onDragStop)
                    val buttonSize = 36f
                    val handleButtonModifier = e0.e2_2.i(handleModifier, buttonSize)
                    composerImpl.q(false)
                    var handleClick = composerImpl.Q()
                    if (handleClick === empty) {
                        handleClick = NoopLambda(1)
                        composerImpl.m0(handleClick)
                    }
                    e1.q_2.e(
                        handleClick as () -> Unit,
                        handleButtonModifier,
                        false,
                        null,
                        null,
                        TmdbComposables.collectionDragIcon,
                        composer,
                        1572870,
                        60
                    )
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    e0.b_2.h(composer, e0.j1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                    val pinModifier = e0.e2_2.i(companion, buttonSize)
                    val pinIcon = TmdbComposables.collectionPinIcon
                    e1.q_2.e(onPin, pinModifier, false, null, null, pinIcon, composer, 1572912, 60)
                    val settingsModifier = e0.e2_2.i(companion, buttonSize)
                    val settingsIcon = TmdbComposables.collectionSettingsIcon
                    e1.q_2.e(onSettings, settingsModifier, false, null, null, settingsIcon, composer, 1572912, 60)
                    // Balances the action block's f0().
                    composerImpl.q(true)
                } else {
                    // When the guard is false, no block in this branch is opened.
                    composerImpl.W()
                }
            }
        }
    }
}
