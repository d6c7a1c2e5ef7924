/*
 * Bundles many small deferred actions behind one callable type: each instance pairs a branch
 * number with one payload, and invoking it casts the payload to the type that branch expects and
 * runs that branch. The branches range from flipping a toggle and pausing a player to decoding an
 * SVG into a paintable, caching child element lists, draining event subscribers and sizing an
 * in-memory cache. Branches that only cause effects return Unit, and the others return the value
 * they build or look up. The thunk holds no state beyond its two constructor values, and every
 * mutable value it touches belongs to the payload objects.
 */
package ui.modifier

import action.ActionRegistry
import android.app.ActivityManager
import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import androidx.media3.exoplayer.ExoPlayer
import bundle.BundleUtils
import cache.CachePolicy
import cache.LruPolicy
import click.PackedIntPair
import click.PackedValueProvider
import common.ArrayPool
import common.Orientation
import controller.Controller
import controller.ControllerBinding
import css.PagerPageCallback
import decode.SourceResult
import element.NodeUtils
import events.EventSink
import events.EventSubscriber
import geometry.PackedVector
import geometry.ViewBox
import holder.ListHolder
import image.svg.CssKeys
import image.svg.SvgDecoder
import image.svg.SvgPaintable
import image.svg.SvgRect
import app.streams.StreamLaunch
import list.ItemClickHandler
import lookup.Lookup
import pager.ItemStyle
import app.render.PagerState
import paint.BitmapPaintable
import app.list.Paintable
import paint.PropertyAccess
import path.PathGroup
import path.PathToken
import provider.ProvidedValue
import registry.RegistryListener
import app.ui.util.RegistryOwner
import app.image2.ImageDefaults
import resource.Empty
import resource.Resource
import rounding.MathRounding
import runtime.StateFactory
import session.SessionHolder
import session.SessionNode
import shared.ContextHolder
import shared.StyleMap
import shared.SvgDocument
import size.FixedDimension
import size.Scale
import app.geometry.Size2
import app.auth.StringResolver
import stream.StreamItem
import svgmodel.CssReader
import svgmodel.SvgLength
import svgmodel.SvgRoot
import app.span.BrushTextSpan
import app.dialog.UpdateManager
import util.ListUtils
import values.BundleSource
import values.ValueHolder
import widget.AuroraPlayerWrapper
import widget.ScrollData
import widget.ScrollInfo
import widget.ScrollState
import widget.ScrollStateKey
import xml.nodes.XmlElement
import kotlin.math.max
import kotlin.math.min

/**
 * kind is fixed at construction and chooses the branch on every call. A payload whose type does
 * not match its kind fails with ClassCastException only when invoked. Any kind outside 0 through
 * 28 falls into the final branch and is treated as a ScrollState, so an unrecognized number is not
 * rejected up front.
 */
class DispatchingThunk(val kind: Int, val payload: Any?) : () -> Any? {
    override operator fun invoke(): Any? {
        val node = payload
        return when (kind) {
            0 -> {
                val toggleNode = node
                toggleNode as ToggleNode
                // Only asks the callback for the negated state. checked itself is not written
                // here, so the node keeps its old value until something stores the new one, such
                // as ToggleNodeElement.updateNode.
                toggleNode.onCheckedChange(!toggleNode.checked)
                Unit
            }

            1 -> {
                val streamItem = node
                streamItem as StreamItem
                // Creates the result holder lazily on the first call and caches it on the item, so
                // every later call on the same item returns that same holder.
                streamItem.cachedValue
                    ?: NodeUtils.requireContainer(streamItem).createResultHolder().also { streamItem.cachedValue = it }
            }

            2 -> {
                val svgDecoder = node
                svgDecoder as SvgDecoder
                val source = svgDecoder.source
                val renderToBitmap = svgDecoder.renderToBitmap
                val options = svgDecoder.options
                val bufferedSource = source.openSource()
                val parser = svgDecoder.parser
                // use closes the source after parsing, even if the parser throws.
                val parsed = bufferedSource.use { parser.parse(it) }
                val document = parsed.document as SvgDocument
                // A document without a root element is rejected here, and the same check repeats
                // before each later root access.
                val svgRoot = document.rootElement as SvgRoot?
                    ?: throw IllegalArgumentException("SVG document is empty")
                val viewBox = svgRoot.viewBox
                val rect = if (viewBox == null) null else RectF(
                    viewBox.minX,
                    viewBox.minY,
                    viewBox.maxX(),
                    viewBox.maxY()
                )
                val svgRect = if (rect == null) null else SvgRect(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom
                )
                var intrinsicWidth: Float
                var intrinsicHeight: Float
                // Intrinsic size comes from the viewBox only when useViewBox is set and a viewBox
                // exists; otherwise it is the crop rectangle the document computes. For a viewBox
                // with min corner 10,20 and max corner 110,70, the intrinsic size is 100 by 50.
                if (svgDecoder.useViewBox && svgRect != null) {
                    intrinsicWidth = svgRect.right - svgRect.left
                    intrinsicHeight = svgRect.bottom - svgRect.top
                } else {
                    if ((document.rootElement as SvgRoot?) == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    intrinsicWidth = document.computeCropRect().width
                    if ((document.rootElement as SvgRoot?) == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    intrinsicHeight = document.computeCropRect().height
                }
                val svgSize = options.size
                val imgScale = options.scale
                // Density scaling applies only when no target size was requested. Non-positive
                // sizes are left alone so they fall back to 512 below.
                if (svgSize == Size2.Zero) {
                    val dpr = (svgDecoder.density(options.context) as Number).toFloat()
                    if (intrinsicWidth > 0.0f) {
                        intrinsicWidth *= dpr
                    }
                    if (intrinsicHeight > 0.0f) {
                        intrinsicHeight *= dpr
                    }
                }
                // A missing or non-positive intrinsic size becomes 512 pixels in each such
                // dimension.
                val width = if (intrinsicWidth > 0.0f) MathRounding.toPixels(intrinsicWidth) else 512
                val height = if (intrinsicHeight > 0.0f) MathRounding.toPixels(intrinsicHeight) else 512
                val maxSizeKey = ImageDefaults.maxBitmapSize
                // computeSize combines the pixel size, the requested size, the scale mode and the
                // maximum bitmap size into one packed Long.
                val packedSize = StringResolver.computeSize(
                    width,
                    height,
                    options.size,
                    imgScale,
                    PropertyAccess.get(options, maxSizeKey) as Size2
                )
                // width in the high 32 bits, height in the low 32 bits
                var bitmapWidth = (packedSize shr 32).toInt()
                var bitmapHeight = (packedSize and 0xffffffffL).toInt()
                // With both intrinsic dimensions known, the bitmap is resized to keep the SVG's
                // aspect ratio. Example: intrinsic 100 by 50 and a packed size of 300 by 300 give
                // ratios 3 and 6. FIT picks 3 for a 300 by 150 bitmap, and FILL picks 6 for 600 by
                // 300. A fixed maximum width of 400 then caps the multiplier at 4, giving 400 by
                // 200.
                if (intrinsicWidth > 0.0f && intrinsicHeight > 0.0f) {
                    val maxSize = PropertyAccess.get(options, maxSizeKey) as Size2
                    val widthRatio = bitmapWidth / intrinsicWidth
                    val heightRatio = bitmapHeight / intrinsicHeight
                    var multiplier = when (imgScale) {
                        Scale.FILL -> max(widthRatio, heightRatio)
                        Scale.FIT -> min(widthRatio, heightRatio)
                    }
                    val maxWidth = maxSize.width
                    if (maxWidth is FixedDimension) {
                        val limit = maxWidth.px / intrinsicWidth
                        if (multiplier > limit) {
                            multiplier = limit
                        }
                    }
                    val maxHeight = maxSize.height
                    if (maxHeight is FixedDimension) {
                        val limit = maxHeight.px / intrinsicHeight
                        if (multiplier > limit) {
                            multiplier = limit
                        }
                    }
                    // toInt truncates, so a product such as 299.9 becomes 299.
                    bitmapWidth = (multiplier * intrinsicWidth).toInt()
                    bitmapHeight = (multiplier * intrinsicHeight).toInt()
                    // A document that lacks a viewBox gets one covering its intrinsic size from
                    // the origin, so the 100% width and height set below scale the drawing to the
                    // bitmap.
                    if (svgRect == null) {
                        val viewBoxWidth = intrinsicWidth - 0.0f
                        val viewBoxHeight = intrinsicHeight - 0.0f
                        val svgRoot2 = document.rootElement as SvgRoot?
                            ?: throw IllegalArgumentException("SVG document is empty")
                        svgRoot2.viewBox = ViewBox(0.0f, 0.0f, viewBoxWidth, viewBoxHeight)
                    }
                }
                val svgRoot5 = document.rootElement as SvgRoot?
                    ?: throw IllegalArgumentException("SVG document is empty")
                // Width and height of 100% make the root fill the viewport the paintable draws
                // into, which here is bitmapWidth by bitmapHeight.
                svgRoot5.width = SvgLength.parse("100%")
                val svgRoot6 = document.rootElement as SvgRoot?
                    ?: throw IllegalArgumentException("SVG document is empty")
                svgRoot6.height = SvgLength.parse("100%")
                // Optional extra CSS from the options is parsed into a StyleMap and attached to
                // the parse result, replacing any render options the parser produced. Without it,
                // the parser's own render options pass through unchanged.
                val cVal = PropertyAccess.get(options, CssKeys.css) as String?
                if (cVal != null) {
                    val pk = StyleMap(7)
                    val pk2 = PagerPageCallback(2)
                    val cr = CssReader(cVal)
                    cr.parse()
                    pk.root = pk2.parse(cr)
                    parsed.renderOptions = pk
                }
                val svg = SvgPaintable(document, parsed.renderOptions as StyleMap?, bitmapWidth, bitmapHeight)
                var paintable: Paintable = svg
                // When renderToBitmap is set, the SVG is drawn once into an ARGB_8888 bitmap of
                // the computed size and only that bitmap is returned. Otherwise the vector
                // paintable itself is returned. The flag is also passed into SourceResult.
                if (renderToBitmap) {
                    val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                    svg.draw(Canvas(bitmap))
                    paintable = BitmapPaintable(bitmap)
                }
                SourceResult(paintable, renderToBitmap)
            }

            // Returns the payload itself after checking its type.
            3 -> node as ProvidedValue

            // Returns a snapshot of the pager state rather than the state object.
            4 -> (node as PagerState).snapshot()

            5 -> {
                val styleHolder = node
                styleHolder as Orientation
                // Builds a new ItemStyle from the orientation with 0.0f as its second value on
                // every call.
                ItemStyle(styleHolder, 0.0f)
            }

            6 -> {
                val valueProvider = node
                valueProvider as PackedValueProvider
                // Wraps the value the provider returns at call time.
                PackedIntPair(valueProvider.value())
            }

            7 -> {
                val xmlContainer = node
                xmlContainer as XmlElement
                var elements: List<*>? = null
                val owner = xmlContainer.owner
                // reuse the cached child element list while the children are unmodified
                if (owner != null && owner.hasAttr("/ksoup.userdata")) {
                    val container = xmlContainer.owner!!
                    val userData = container.userData()
                    val listHolder = userData["ksoup.childEls"] as? ListHolder
                    val cached = if (listHolder != null) listHolder.reference.get() as List<*>? else null
                    // A cached list is used only if the stored modCount equals the children's
                    // current one. Any change to the children since the list was stored, or a
                    // reference that yields null, forces a rebuild.
                    if (cached != null) {
                        val num = userData["ksoup.childElsMod"] as? Int
                        if (num != null && num == xmlContainer.children.modCount) {
                            elements = cached
                        }
                    }
                }
                // The rebuilt list keeps only XmlElement children in their original order. It is
                // stored with the current modCount whenever there is an owner, even one without
                // the attribute checked above.
                if (elements == null) {
                    val cl = xmlContainer.children
                    val list = ArrayList<Any?>()
                    elements = list
                    for (child in cl) {
                        if (child is XmlElement) {
                            list.add(child)
                        }
                    }
                    val ownerUserData = xmlContainer.owner?.userData()
                    if (ownerUserData != null) {
                        ownerUserData["ksoup.childEls"] = ListHolder(list)
                        ownerUserData["ksoup.childElsMod"] = xmlContainer.children.modCount
                    }
                }
                elements
            }

            8 -> {
                (node as ExoPlayer).pause()
                Unit
            }

            // Wraps the nullable Float in a new state object on each call.
            9 -> StateFactory.create(node as Float?)

            10 -> {
                (node as UpdateManager).handleResult(true, true)
                Unit
            }

            11 -> StateFactory.create((node as StreamLaunch).videoId)

            12 -> (node as Lookup).resolve()

            13 -> {
                (node as Resource).close()
                Unit
            }

            14 -> {
                ActionRegistry.register(node as RemoteAction)
                Unit
            }

            15 -> {
                val brushTextSpan = node
                brushTextSpan as BrushTextSpan
                val size = brushTextSpan.size
                // 9205357640488583168L packs a pair of NaN floats
                if ((size.value as PackedVector).packedValue == 9205357640488583168L || PackedVector.isUnspecified(
                        (size.value as PackedVector).packedValue
                    )
                ) {
                    // Sentinel or unspecified sizes produce null rather than a shader. Only a
                    // specified size reaches createShader, which receives the packed value.
                    null
                } else {
                    brushTextSpan.brush.createShader((size.value as PackedVector).packedValue)
                }
            }

            16 -> {
                val registryOwner = node
                registryOwner as RegistryOwner
                // Each invocation registers a new RegistryListener for this owner with the owner's
                // registry.
                registryOwner.getRegistry().register(RegistryListener(registryOwner, 0))
                Unit
            }

            17 -> ControllerBinding(node as Controller)
            18 -> {
                val sessionNode = node
                sessionNode as SessionNode
                // When flag is false, no lookup happens and the shared Empty.DEFAULT is returned.
                if (sessionNode.flag) SessionHolder.resolve(sessionNode) else Empty.DEFAULT
            }

            19 -> {
                val holder = node
                holder as ValueHolder
                val reader = holder.reader
                // Reading requires a value. A null value fails with IllegalArgumentException
                // before the reader is called.
                val obj = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                reader.read(holder, obj)
            }

            20 -> {
                val bundleSource = node
                bundleSource as BundleSource
                val writeTo = bundleSource.writer
                // Returns null both when there is no writer and when the writer leaves the new
                // bundle empty, so this branch never hands back an empty bundle.
                if (writeTo != null) {
                    val s2 = BundleUtils.create()
                    writeTo.writeTo(s2)
                    if (!s2.isEmpty) s2 else null
                } else {
                    null
                }
            }

            // Builds an error message from what is left of the path group. The branch returns the
            // text and does not throw it.
            21 -> "Unexpected end of input: yet to parse " + (node as PathGroup).remaining()
            22 -> {
                val pathToken = node
                pathToken as PathToken
                "Unexpected end of input: yet to parse '" + pathToken.text + '\''
            }

            23 -> {
                val clickHandler = node
                clickHandler as ItemClickHandler
                val stateRef2 = clickHandler.stateRef
                // Copies the current state as a Long, or 0 when there is no state reference. A
                // state that is not a Number fails the cast.
                clickHandler.value = if (stateRef2 != null) (stateRef2.state.value as Number).toLong() else 0L
                Unit
            }

            24 -> {
                val eventSink = node
                eventSink as EventSink
                // Runs dispatch passes under eventSink.lock until hasPending reports nothing left.
                // While dispatching is already set, a pass skips its body. The finally block
                // clears the flag even when a callback throws.
                do {
                    synchronized(eventSink.lock) {
                        if (!eventSink.dispatching) {
                            eventSink.dispatching = true
                            try {
                                val mutableVectorList = eventSink.subscribers
                                val content = mutableVectorList.content
                                val size = mutableVectorList.size
                                for (i in 0 until size) {
                                    val subscriber = content[i] as EventSubscriber
                                    val historySeason = subscriber.scopes
                                    val function1 = subscriber.onChanged
                                    val slots = historySeason.slots
                                    val control = historySeason.control
                                    // last is the index of the final control word to scan. With
                                    // fewer than two control words, nothing is scanned.
                                    val last = control.size - 2
                                    if (last >= 0) {
                                        var i2 = 0
                                        // each control word covers 8 slots; a byte below 0x80 marks a filled slot
                                        while (true) {
                                            var word = control[i2]
                                            // Words with no filled slot are skipped without
                                            // examining each byte.
                                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // count is 8 for every word before the last and 7
                                                // for the last one. When i2 equals last, the inverse
                                                // of 0 is -1, and its top bit shifted down gives 1.
                                                // For i2 below last, the difference is negative, its
                                                // inverse is non-negative, and the shift gives 0.
                                                val count = 8 - (i2 - last).inv().ushr(31)
                                                for (i3 in 0 until count) {
                                                    // The low byte belongs to the current slot, so
                                                    // filled slot i3 of word i2 maps to slots index i2 *
                                                    // 8 + i3. Shifting right by 8 moves to the next
                                                    // slot.
                                                    if ((word and 0xffL) < 128L) {
                                                        function1(slots[(i2 shl 3) + i3])
                                                    }
                                                    word = word shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (i2 == last) break
                                            ++i2
                                        }
                                    }
                                    // Clears this subscriber's scopes after its callbacks ran, so
                                    // a later pass only sees slots added afterwards.
                                    historySeason.clear()
                                }
                            } finally {
                                eventSink.dispatching = false
                            }
                        }
                    }
                } while (eventSink.hasPending())
                Unit
            }

            25 -> ListUtils.fromPair(node as Pair<*, *>)
            26 -> {
                // The memory cache takes 20 percent of the app's memory class, or 15 percent on a
                // low-RAM device.
                val context = (node as ContextHolder).value as Context
                var autoPercent = 0.2
                // Any failure getting the ActivityManager keeps the 0.2 default.
                try {
                    val typedManager = context.getSystemService(ActivityManager::class.java)!!
                    if (typedManager.isLowRamDevice) {
                        autoPercent = 0.15
                    }
                } catch (ignored: Exception) {
                }
                if (!(0.0 <= autoPercent) || !(autoPercent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val heapAlloc = ArrayPool(4, 0.toByte())
                var memCacheSize = 256
                // When bit 0x100000 is set in applicationInfo.flags, the large memory class is
                // used. Any failure leaves the 256 default.
                try {
                    val typedManager1 = context.getSystemService(ActivityManager::class.java)!!
                    memCacheSize = if ((context.applicationInfo.flags and 0x100000) != 0) {
                        typedManager1.largeMemoryClass
                    } else {
                        typedManager1.memoryClass
                    }
                } catch (ignored: Exception) {
                }
                // The memory class is in megabytes, so it is multiplied by 1048576 to get bytes
                // before the percentage is applied. With 256 and 0.2, that is 53,687,091 bytes
                // after truncation. The same ArrayPool is shared by the LRU policy and the
                // CachePolicy.
                val obj23 = LruPolicy((autoPercent * (memCacheSize * 1048576L)).toLong(), heapAlloc)
                CachePolicy(obj23, heapAlloc)
            }

            // Returns the payload unchanged.
            27 -> payload
            28 -> {
                val playerWrapper2 = payload as AuroraPlayerWrapper
                // The callback runs only when it is set, and the branch returns true either way.
                playerWrapper2.callback?.invoke()
                true
            }

            else -> {
                // Reads the ScrollInfo provided under ScrollStateKey.key and stores it together
                // with a ScrollData copy of its four edges. When none is found, both fields become
                // null.
                val scrollState = node as ScrollState
                val nearestNode = NodeUtils.readLocal(scrollState, ScrollStateKey.key) as ScrollInfo?
                scrollState.scrollInfo = nearestNode
                scrollState.scrollData = if (nearestNode == null) null else ScrollData(
                    nearestNode.left,
                    nearestNode.top,
                    nearestNode.right,
                    nearestNode.bottom
                )
                Unit
            }
        }
    }
}
