/*
 * Implements one Function1 whose behaviour is chosen by opCode. Each branch casts target and the
 * argument to the types it expects, does its work, and returns either Unit or a computed value.
 * The branches clamp scroll deltas, label edit commands for a listing, forward keys and events to
 * callbacks, build border draw operations, and parse vector XML bytes into a VectorResult.
 * LambdaSwitch itself holds only opCode and target; any state that outlives a call lives in the
 * target objects, such as BorderPainter.cache, ScrollDragState.residual and DiskCache.failed. Any
 * opCode without its own branch, including negative ones, goes to the XML branch.
 */
package app.render

import android.graphics.drawable.Drawable
import app.animation.AnimationScope
import app.animation.FrameClock
import app.animation.OutlineDrawOp
import app.cache.CacheDrawOp
import app.collection.EventBuffer
import app.compose.DisposeAction
import app.contextmenu.ContextMenuScope
import app.diskcache.DiskCache
import app.dom.ElementNode
import app.draw.ContentDrawScope
import app.draw.handle.DrawHandle
import app.drawing.CanvasDrawScope
import app.drawing.DrawScope
import app.drawing.StrokeStyleHolder
import app.drawing.Transparent
import app.editor.EditorState
import app.editor.TextSelectionMode
import app.events.EventSink
import app.foundation.BorderCache
import app.foundation.BorderModifiersKt
import app.foundation.BorderPainter
import app.foundation.RectOutlineOp
import app.foundation.ScrollDragState
import app.foundation.UniformCornerOp
import app.geometry.PackedVector
import app.geometry.RoundRectData
import app.gesture.PointerInput
import app.graphics.BitmapConfigs
import app.graphics.CanvasAdapters
import app.graphics.Color
import app.graphics.ColorFilterOp
import app.graphics.ImageBitmap
import app.graphics.ImageConfig
import app.graphics.Path
import app.graphics.PathFactory
import app.graphics.PathOutline
import app.graphics.RectOutline
import app.graphics.RoundRectOutline
import app.graphics.ShapeOutline
import app.graphics.SolidBrush
import app.home.CatalogSettings
import app.home.HomeCatalogSettingsItem
import app.home.HomeCatalogStore
import app.home.StoredHomeCatalogPreference
import app.index.IndexResolver
import app.input.EditCommandSink
import app.locale.LanguageTag
import app.menu.TextContextMenuDataNode
import app.menu.TextContextMenuDataNodeHolder
import app.node.NodeUtils
import app.platform.PlatformLocals
import app.player.BrightnessController
import app.pointer.PointerHolder
import app.preference.BooleanPreferenceUpdate
import app.scope.ScopeOwner
import app.screen.DiscoverOptionItem
import app.selection.MapHolder
import app.settings.SettingsDispatchLambda
import app.graphics.GraphicsUtils
import app.size.SizeConversions
import app.strings.StringUtils
import app.sync.Mutex
import app.text.input.CommitTextCommand
import app.text.input.DeleteAllCommand
import app.text.input.DeleteSurroundingTextCommand
import app.text.input.DeleteSurroundingTextInCodePointsCommand
import app.text.input.EditCommand
import app.text.input.FinishComposingTextCommand
import app.text.input.SetComposingRegionCommand
import app.text.input.SetComposingTextCommand
import app.text.input.SetSelectionCommand
import app.ui.shell.ShellState
import app.unit.Density
import app.unit.Dp
import app.util.MathUtils
import app.vector.ActionIcons
import app.vector.VectorResult
import app.vector.builder.ImageVectorBuilder
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import org.xml.sax.InputSource
import work.constraints.ConstraintsList

/**
 * opCode picks the branch in invoke and target is the object that branch casts and works on. If
 * the pair does not match, the first cast in the branch throws a ClassCastException.
 */
class LambdaSwitch(val opCode: Int, val target: Any?) : Function1<Any?, Any?> {

    // The second argument is accepted but not kept.
    constructor(target: Any?, extra: Any?, opCode: Int) : this(opCode, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Side-effect branches return Unit. Branches 1, 8, 9, 17, 18, 19 and the XML branch return
        // values, and branches 3 and 14 return a new DisposeAction without acting.
        when (this.opCode) {
            0 -> {
                val range = this.target as ScrollRange
                // The argument is the requested scroll delta, and the returned value is the part
                // of it actually applied.
                var delta = obj as Float
                val offset = range.offset
                val newOffset = offset.value + delta
                val maxOffset = range.maxOffset
                // Keep the offset within [0, maxOffset].
                if (newOffset > maxOffset.value) {
                    // Example: offset 90, max 100 and delta 25 give newOffset 115, so delta
                    // becomes 10. The offset ends at 100 and 10 is returned.
                    delta = maxOffset.value - offset.value
                } else if (newOffset < 0.0f) {
                    // Example: offset 5 and delta -8 give newOffset -3, so delta becomes -5 and
                    // the offset ends at 0.
                    delta = -offset.value
                }
                offset.value = offset.value + delta
                return delta
            }
            1 -> {
                val current = this.target as EditCommand
                val cmd = obj as EditCommand
                // The command that is the same instance as target gets a " > " marker. Every other
                // command gets three spaces, so the labels line up in a listing.
                val selected = if (current === cmd) " > " else "   "
                val stringBuilder = StringBuilder().append(selected)
                // Commit and composing-text commands show only the text length and cursor
                // position, not the text itself. Other known commands use their own toString or a
                // fixed label.
                val description = when (cmd) {
                    is CommitTextCommand -> {
                        val stringBuilder2 = StringBuilder("CommitTextCommand(text.length=")
                        stringBuilder2.append(cmd.annotatedString.text.length)
                        stringBuilder2.append(", newCursorPosition=")
                        LanguageTag.appendIntAndChar(stringBuilder2, cmd.newCursorPosition, ')')
                    }
                    is SetComposingTextCommand -> {
                        val stringBuilder3 = StringBuilder("SetComposingTextCommand(text.length=")
                        stringBuilder3.append(cmd.annotatedString.text.length)
                        stringBuilder3.append(", newCursorPosition=")
                        LanguageTag.appendIntAndChar(stringBuilder3, cmd.newCursorPosition, ')')
                    }
                    is SetComposingRegionCommand -> cmd.toString()
                    is DeleteSurroundingTextCommand -> cmd.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> cmd.toString()
                    is SetSelectionCommand -> cmd.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${cmd::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                return stringBuilder.append(description).toString()
            }
            2 -> {
                (this.target as Mutex).unlock(null)
                return Unit
            }
            3 -> {
                return DisposeAction(7, this.target as BrightnessController)
            }
            4 -> {
                // Each entry's handler receives the same argument plus that entry's own key, in
                // the order the entries are iterated.
                for (actionHandler in (this.target as ShellState).entries) {
                    actionHandler.handler.dispatch(obj, actionHandler.key)
                }
                return Unit
            }
            5 -> {
                val drawable = this.target as Drawable
                val drawScope = obj as DrawScope
                val canvas = drawScope.drawContext.canvas
                // drawScope.size packs the width's float bits in the upper 32 bits and the
                // height's in the lower 32. Each is truncated to Int, so 100.7 x 50.2 gives bounds
                // 0, 0, 100, 50.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawScope.size shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope.size and 0xffffffffL).toInt()).toInt()
                )
                // The drawable paints straight onto the platform canvas behind the draw scope, in
                // the bounds just set.
                drawable.draw(CanvasAdapters.nativeCanvas(canvas))
                return Unit
            }
            6 -> {
                val holder = this.target as TextContextMenuDataNodeHolder
                val contextMenuScope = obj as ContextMenuScope
                // The holder's onEvent gets the menu scope and the value of
                // PlatformLocals.localCache, read through the holder node at call time.
                holder.onEvent.invoke(contextMenuScope, NodeUtils.currentValueOf(holder, PlatformLocals.localCache))
                return Unit
            }
            7 -> {
                (obj as (ContextMenuScope) -> Any?).invoke(this.target as ContextMenuScope)
                return Unit
            }
            8 -> {
                val callback = this.target as LambdaSwitch
                // Only TextContextMenuDataNode arguments are accepted. Their data goes to the
                // wrapped LambdaSwitch, and true is returned.
                if (obj !is TextContextMenuDataNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                callback.invoke(obj.data)
                return true
            }
            9 -> {
                val matcher = (this.target as MapHolder).matcher
                // A holder without a matcher accepts every argument.
                return if (matcher != null) matcher.matches(obj) else true
            }
            10 -> {
                (this.target as (String) -> Unit).invoke((obj as DiscoverOptionItem).key)
                return Unit
            }
            11 -> {
                (this.target as (String) -> Unit).invoke((obj as DiscoverOptionItem).key)
                return Unit
            }
            12 -> {
                val onSelect = this.target as (String?) -> Unit
                val key = (obj as DiscoverOptionItem).key
                // A blank or null key is passed on as null, so the callback sees no selection
                // rather than an empty key.
                val key2 = if (StringUtils.isBlankOrNull(key)) null else key
                onSelect.invoke(key2)
                return Unit
            }
            13 -> {
                val callback = this.target as (Any?, Any?) -> Any?
                val converter = FrameClock.converter
                val animationScope = obj as AnimationScope
                // The callback gets the animation's current value and the frame converted by
                // FrameClock's converter reader, in that order.
                callback.invoke(animationScope.valueState.value, converter.reader.invoke(animationScope.frame))
                return Unit
            }
            14 -> {
                return DisposeAction(10, this.target as ScopeOwner)
            }
            15 -> {
                val eventSink = this.target as EventSink
                // Everything runs under eventSink.lock, so the buffer check, its creation and the
                // emit form one step for all code that takes the same lock. pending and its value
                // must be non-null, or the !! throws a NullPointerException.
                synchronized(eventSink.lock) {
                    val pending = eventSink.pending!!
                    val key = pending.value!!
                    val count = pending.count
                    var buffer = pending.buffer
                    // The buffer is created on first use and stored both on pending and in its map
                    // under key, so later emits for the same pending reuse it.
                    if (buffer == null) {
                        buffer = EventBuffer()
                        pending.buffer = buffer
                        pending.map.put(key, buffer)
                    }
                    pending.emit(obj, count, key, buffer)
                }
                return Unit
            }
            16 -> {
                val item = this.target as HomeCatalogSettingsItem
                val enabled = obj as Boolean
                val key = item.key
                // The update is built from the new enabled flag and the item's key, then applied
                // to the stored preference.
                val catalogPreferenceUpdate = BooleanPreferenceUpdate(enabled, key, 6)
                // Preferences are loaded first so the lookup below sees stored values.
                CatalogSettings.ensureLoaded()
                val stored = CatalogSettings.preferences.get(key) as StoredHomeCatalogPreference?
                if (stored != null) {
                    CatalogSettings.preferences.put(key, catalogPreferenceUpdate.invoke(stored))
                    CatalogSettings.emitState()
                    CatalogSettings.persist()
                    HomeCatalogStore.refresh()
                }
                return Unit
            }
            17 -> {
                return (this.target as IndexResolver).resolve(obj as Int)
            }
            18 -> {
                val painter = this.target as BorderPainter
                val drawScope = obj as ContentDrawScope
                val strokeWidth = painter.strokeWidth
                val result: DrawHandle
                // A border is built only when the scaled stroke is not negative and the layout has
                // a positive dimension. Otherwise the fallback op below is built.
                if (drawScope.scale * strokeWidth >= 0.0f && PackedVector.maxDim(drawScope.layout.size) > 0.0f) {
                    // A stroke width of about zero becomes a 1 px line. Any other width is scaled
                    // by the density and rounded up.
                    val strokeFloor = if (Dp.approxEqual(painter.strokeWidth, 0.0f)) {
                        1.0f
                    } else {
                        ceil(drawScope.scale * painter.strokeWidth)
                    }
                    val minDimension = PackedVector.maxDim(drawScope.layout.size)
                    // The stroke is capped at half the layout dimension, rounded up. Example:
                    // scale 2 and stroke 1.5 give ceil(3) = 3, and a dimension of 4 caps it at
                    // ceil(2) = 2, so strokePx is 2 and halfStroke is 1.
                    val strokePx = min(strokeFloor, ceil(minDimension / 2.0f))
                    val halfStroke = strokePx / 2.0f
                    // topLeft packs halfStroke into both halves, so the offset is (halfStroke,
                    // halfStroke).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // borderSize is the layout minus strokePx on each axis. Example: 100 x 40 with
                    // strokePx 4 gives topLeft (2, 2) and size 96 x 36, so the centred stroke
                    // stays inside the layout.
                    val insetWidth = Float.fromBits((drawScope.layout.size shr 32).toInt()) - strokePx
                    val insetHeight = Float.fromBits((drawScope.layout.size and 0xffffffffL).toInt()) - strokePx
                    val borderSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokePx * 2.0f
                    // The stroke covers the whole shape, so it is filled instead.
                    val fillArea = doubleStroke > PackedVector.maxDim(drawScope.layout.size)
                    // The outline comes from the painter's factory for the layout size and
                    // direction, with the draw scope passed as the density.
                    val outline = painter.outlineFactory.create(drawScope.layout.size, drawScope.layout.layoutDirection, drawScope)
                    if (outline is RoundRectOutline) {
                        val brush = painter.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            // When filling, the outline is drawn directly with the brush and no
                            // offscreen image is used.
                            result = drawScope.build(OutlineDrawOp(outline, brush, 6))
                        } else {
                            val imageConfig: Int
                            val colorFilter: ColorFilterOp?
                            if (brush is SolidBrush) {
                                colorFilter = ColorFilterOp(Color.copyWithAlpha(brush.color, 1.0f), 5)
                                imageConfig = 1
                            } else {
                                imageConfig = 0
                                colorFilter = null
                            }
                            val pathBounds = outlinePath.bounds()
                            val top = pathBounds.top
                            val left = pathBounds.left
                            // The BorderCache is created once per painter and then reused on later
                            // draws, together with the path, image, canvas and draw scope it
                            // holds.
                            if (painter.cache == null) {
                                painter.cache = BorderCache()
                            }
                            val pathCache = painter.cache!!
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                pathCache.path = borderPath
                            }
                            // The reused path is cleared, then filled with the outline's bounds
                            // rectangle combined with the outline path through addPath.
                            borderPath.reset()
                            Path.addRect(borderPath, pathBounds)
                            borderPath.addPath(borderPath, outlinePath, 0)
                            val imageRef = Ref.ObjectRef<ImageBitmap>()
                            // The image size is the bounds' width and height, each rounded up and
                            // packed as Ints. Example: left 10.2 and right 60.5 give ceil(50.3) =
                            // 51.
                            val pathSize = (ceil(pathBounds.right - left).toInt().toLong() shl 32) or
                                (ceil(pathBounds.bottom - top).toInt().toLong() and 0xffffffffL)
                            val borderCache = painter.cache!!
                            var image = borderCache.image
                            var canvas = borderCache.canvas
                            val currentConfig = if (image != null) {
                                ImageConfig(BitmapConfigs.toImageConfig(image.bitmap.config!!))
                            } else {
                                null
                            }
                            // The cached image can be reused if its config is the default one or the one needed.
                            val configMatches: Boolean
                            if (currentConfig == null || currentConfig.value != 0) {
                                val currentConfig2 = if (image != null) {
                                    ImageConfig(BitmapConfigs.toImageConfig(image.bitmap.config!!))
                                } else {
                                    null
                                }
                                configMatches = currentConfig2 != null && imageConfig == currentConfig2.value
                            } else {
                                configMatches = true
                            }
                            // A new image is made when there is no image or canvas, when the
                            // layout is larger than the bitmap on either axis, or when the config
                            // does not match. It is sized to pathSize, not to the layout.
                            if (image == null || canvas == null ||
                                Float.fromBits((drawScope.layout.size shr 32).toInt()) > image.bitmap.width ||
                                Float.fromBits((drawScope.layout.size and 0xffffffffL).toInt()) > image.bitmap.height ||
                                !configMatches
                            ) {
                                image = ShapeOutline.createImageBitmap(
                                    (pathSize shr 32).toInt(),
                                    (pathSize and 0xffffffffL).toInt(),
                                    imageConfig,
                                    24
                                )
                                borderCache.image = image
                                canvas = ShapeOutline.canvasFor(image)
                                borderCache.canvas = canvas
                            }
                            // The offscreen draw scope is also cached, so its parameters are
                            // swapped for this draw and restored afterwards.
                            var canvasScope = borderCache.drawCache
                            if (canvasScope == null) {
                                canvasScope = CanvasDrawScope()
                                borderCache.drawCache = canvasScope
                            }
                            val drawContext = canvasScope.drawContext
                            val drawParams = canvasScope.drawParams
                            val imageSize = SizeConversions.toSize(pathSize)
                            val layoutDirection = drawScope.layout.layoutDirection
                            // The scope's density, direction, canvas and size are saved here and
                            // put back after drawing, leaving the cached scope as it was found.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = drawScope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = imageSize
                            // This save is paired with the restore after the finally block, around
                            // both offscreen draws.
                            canvas.save()
                            // Clear the cached image before the border is drawn into it.
                            DrawScope.drawRectDefault(canvasScope, Color.black, 0L, imageSize, 0.0f, null, 0, 58)
                            // Translating by minus the bounds' origin moves the path's top-left
                            // corner to the image origin. The finally block undoes it even if
                            // drawing throws.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as DrawHandle).translate(translateX, translateY)
                            try {
                                // The outline is stroked with width doubleStroke, which is centred
                                // on the path and so reaches strokePx to each side of it.
                                DrawScope.drawPathDefault(
                                    canvasScope,
                                    outline.path,
                                    brush,
                                    0.0f,
                                    StrokeStyleHolder(doubleStroke, 0.0f, 0, 0, null, 30),
                                    null,
                                    0,
                                    52
                                )
                                // The scale factors are (w + 1) / w and (h + 1) / h about the
                                // centre, which grow the drawing by one pixel on each axis.
                                // Example: a width of 50 gives 1.02.
                                val scaleX = (Float.fromBits((canvasScope.size shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((canvasScope.size shr 32).toInt())
                                val scaleY = (Float.fromBits((canvasScope.size and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((canvasScope.size and 0xffffffffL).toInt())
                                val center = canvasScope.center
                                val previousDrawSize = drawContext.size
                                drawContext.canvas.save()
                                try {
                                    (drawContext.transform as DrawHandle).scale(scaleX, scaleY, center)
                                    // The combined bounds-and-outline path is filled under that
                                    // scale. The canvas and draw size are restored in the finally
                                    // block.
                                    DrawScope.drawPathDefault(canvasScope, borderPath, brush, 0.0f, null, null, 0, 28)
                                } finally {
                                    drawContext.canvas.restore()
                                    drawContext.size = previousDrawSize
                                }
                            } finally {
                                (drawContext.transform as DrawHandle).translate(-translateX, -translateY)
                            }
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // The finished image is prepared for drawing and handed through a Ref
                            // to CacheDrawOp, together with the bounds, size and optional filter.
                            image.bitmap.prepareToDraw()
                            imageRef.element = image
                            result = drawScope.build(CacheDrawOp(pathBounds, imageRef, pathSize, colorFilter))
                        }
                    } else if (outline is PathOutline) {
                        val brush = painter.brush
                        val roundRect = outline.path
                        // With equal corner radii, a single op draws the border with the top-left
                        // radius, inset by halfStroke and sized borderSize.
                        if (GraphicsUtils.isUniformCornerRadius(roundRect)) {
                            val radius = roundRect.topLeftRadius
                            val strokeStyle = StrokeStyleHolder(strokePx, 0.0f, 0, 0, null, 30)
                            result = drawScope.build(
                                UniformCornerOp(fillArea, brush, radius, halfStroke, strokePx, topLeft, borderSize, strokeStyle)
                            )
                        } else {
                            // With unequal radii, the cached path is rebuilt from the outer
                            // rounded rectangle on each call.
                            if (painter.cache == null) {
                                painter.cache = BorderCache()
                            }
                            val borderCache = painter.cache!!
                            var borderPath = borderCache.path
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                borderCache.path = borderPath
                            }
                            borderPath.reset()
                            Path.addRoundRect(borderPath, roundRect)
                            // When not filling, an inner rounded rectangle is added, inset by
                            // strokePx on each side with radii shrunk by strokePx. Example: 100 x
                            // 40 with strokePx 4 gives the inner rectangle (4, 4) to (96, 36).
                            // innerPath is allocated anew each time.
                            if (!fillArea) {
                                val innerPath = PathFactory.create()
                                val innerRight = roundRect.width() - strokePx
                                val innerBottom = roundRect.height() - strokePx
                                val topLeftRadius = BorderModifiersKt.shrinkRadius(roundRect.topLeftRadius, strokePx)
                                val topRightRadius = BorderModifiersKt.shrinkRadius(roundRect.topRightRadius, strokePx)
                                val bottomLeftRadius = BorderModifiersKt.shrinkRadius(roundRect.bottomLeftRadius, strokePx)
                                val bottomRightRadius = BorderModifiersKt.shrinkRadius(roundRect.bottomRightRadius, strokePx)
                                Path.addRoundRect(
                                    innerPath,
                                    RoundRectData(
                                        strokePx,
                                        strokePx,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                borderPath.addPath(borderPath, innerPath, 0)
                            }
                            result = drawScope.build(OutlineDrawOp(borderPath, brush, 5))
                        }
                    } else {
                        if (outline !is RectOutline) {
                            throw com.google.common.util.concurrent.t0_2(0)
                        }
                        val brush = painter.brush
                        // A filled rectangle covers the whole layout from the origin. A stroked
                        // one is inset to topLeft and borderSize with width strokePx.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) drawScope.layout.size else borderSize
                        val strokeStyle = if (fillArea) Transparent.get else StrokeStyleHolder(strokePx, 0.0f, 0, 0, null, 30)
                        result = drawScope.build(RectOutlineOp(brush, rectTopLeft, rectSize, strokeStyle))
                    }
                } else {
                    result = drawScope.build(SettingsDispatchLambda(14))
                }
                return result
            }
            19 -> {
                val dragState = this.target as ScrollDragState
                val delta = obj as Float
                val offset = dragState.scrollOffset
                // The fraction kept from the last drag is added before clamping to [0, bounds].
                val desired = offset.value + delta + dragState.residual
                val clamped = MathUtils.clamp(desired, 0.0f, dragState.bounds.value)
                val withinBounds = desired == clamped
                val consumed = clamped - offset.value
                // Only whole pixels move the offset. Example: offset 10, delta 2.4, residual 0.3
                // and bounds 100 give desired 12.7. That rounds to 3, so the offset becomes 13,
                // the residual becomes -0.3, and 2.4 is returned.
                val rounded = Math.round(consumed)
                offset.value = offset.value + rounded
                // Keep the fraction lost to rounding for the next drag.
                dragState.residual = consumed - rounded
                // Inside the bounds the full delta is reported as consumed. When clamped, only the
                // part that fitted is reported.
                return if (!withinBounds) consumed else delta
            }
            20 -> {
                (this.target as EditCommandSink).process(obj as EditCommand)
                return Unit
            }
            21 -> {
                val pointerHolder = this.target as PointerHolder
                val pointerInput = obj as PointerInput
                val position = pointerInput.position
                val editorState = pointerHolder.state as EditorState
                var zConsumeDown = false
                // The drag acts only on a non-empty selection whose field has both a layout and a
                // text layout.
                if (editorState.hasSelection() && editorState.selection().annotatedText.text.length != 0) {
                    val fieldLayout = editorState.layout
                    if (fieldLayout != null && fieldLayout.textLayout() != null) {
                        // The selection is updated at the pointer position in Normal mode, and
                        // only then is the down event consumed. Otherwise it stays available to
                        // other handlers.
                        pointerHolder.updateSelection(editorState.selection(), position, false, TextSelectionMode.Normal)
                        zConsumeDown = true
                    }
                }
                if (zConsumeDown) {
                    pointerInput.consumeDown()
                }
                return Unit
            }
            22 -> {
                (this.target as DiskCache).failed = true
                return Unit
            }
            else -> {
                val density = this.target as Density
                val bytes = obj as ByteArray
                // The builder is namespace-aware and does not expand entity references. The
                // doctype feature is set only where the parser supports it.
                val documentBuilder = DocumentBuilderFactory.newInstance().also {
                    it.setNamespaceAware(true)
                    // Keep DTDs and external entities out of the parse where the parser supports it.
                    try {
                        it.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                    } catch (e: ParserConfigurationException) {
                    }
                    it.setExpandEntityReferences(false)
                }.newDocumentBuilder()
                val byteArrayInputStream = ByteArrayInputStream(bytes)
                // The root element of the parsed bytes is wrapped as the node that every attribute
                // read below uses.
                val elementNode = ElementNode(documentBuilder.parse(InputSource(byteArrayInputStream)).documentElement)
                val constraintsList = ConstraintsList(0, 0.toByte())
                // Width and height strings are converted with the target density.
                val width = MathUtils.parseDimension(ActionIcons.attribute(elementNode, "width"), density)
                val height = MathUtils.parseDimension(ActionIcons.attribute(elementNode, "height"), density)
                // A missing viewport attribute becomes 0, and a non-numeric one makes toFloat
                // throw NumberFormatException.
                val viewportWidth = ActionIcons.attribute(elementNode, "viewportWidth")?.toFloat() ?: 0.0f
                val viewportHeight = ActionIcons.attribute(elementNode, "viewportHeight")?.toFloat() ?: 0.0f
                // Only the exact string "true" turns on mirroring.
                val autoMirrored = ActionIcons.attribute(elementNode, "autoMirrored") == "true"
                val imageVectorBuilder = ImageVectorBuilder(null, width, height, viewportWidth, viewportHeight, 0L, 0, autoMirrored, 97)
                // Child elements are parsed into the builder, which is then built and wrapped in a
                // VectorResult.
                ActionIcons.parseChildren(elementNode, imageVectorBuilder, constraintsList)
                return VectorResult(imageVectorBuilder.build())
            }
        }
    }
}
