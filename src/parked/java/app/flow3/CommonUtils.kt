/*
 * Collects unrelated static helpers on the companion of an abstract class. They cover filtering
 * and converting media videos into watched items, merging and removing values in a k0_2 map where
 * one key holds either a single value or an l0_2 set, a tagged binary key/value serializer capped
 * at MAX_DATA_BYTES, cached vector icons, scrollbar metrics, a Compose-style vertical lazy list,
 * ISO-8601 parsing and JSON string escaping. The get…Icon methods share the nullable icon fields
 * as a cache filled on first call. writeValue and readValue share the TYPE_ tag numbers.
 * writeValue emits tag, payload, then key, while readValue receives an already-read tag and reads
 * only the payload.
 */
package app.flow3

import app.jobs.g2_2
import app.jobs.j3_2
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.recyclerview.widget.a0_2
import androidx.recyclerview.widget.b1
import androidx.recyclerview.widget.p0_2
import app.dates.DatePatterns
import app.features.watching.WatchingReleasedEpisode
import app.imdb.ImdbLogo
import app.meta.AppPreferences
import app.meta.MediaDetails
import app.meta.MetaVideo
import app.watched.WatchedItem
import com.google.common.util.concurrent.t0_2
import app.coroutines.b0_2
import ui.layout.box.u1_2
import e2.e0_2
import fc.t_2
import h0.w_2
import h0.z_2
import app.functions.r2_2
import app.functions.s_2
import app.coroutines2.o0_2
import app.coroutines2.p1_2
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.Serializable
import java.time.Instant
import kotlin.math.pow
import app.ui3.b3
import app.ui3.z2_2
import oc.n0_2
import oc.r0_2
import oc.y_2
import s.k0_2
import s.l0_2
import s.s0_2
import z2.k1_2

abstract class CommonUtils {
  /**
   * A val initialized to 29, so toString always takes the asString branch.
   */
  @JvmField
  val variant: Int = 29

  override fun toString(): String {
    return when (variant) {
      29 -> asString()
      else -> super.toString()
    }
  }

  /**
   * Supplies the text toString returns; memberSignature also switches on concrete subtypes of this
   * class.
   */
  abstract fun asString(): String

  companion object {
    /**
     * Cache for getPlayArrowIcon. It starts null, like the other ImageVector fields here, and each
     * field that has a getter below is set on that getter's first call, so later calls return the
     * same instance.
     */
    @JvmField
    var playArrowIcon: ImageVector? = null

    @JvmField
    var extraIcon: ImageVector? = null

    @JvmField
    var roundedEditIcon: ImageVector? = null

    @JvmField
    var keyboardArrowUpIcon: ImageVector? = null

    @JvmField
    var spareIcon: ImageVector? = null

    @JvmField
    var visibilityOffIcon: ImageVector? = null

    @JvmField
    var sharedPreferences: SharedPreferences? = null

    /**
     * Tag bytes that writeValue puts before each payload and readValue switches on. The numbers
     * are part of the stored format, so renumbering one makes earlier bytes read back as a
     * different type.
     */
    private const val TYPE_NULL = 0
    private const val TYPE_BOOLEAN = 1
    private const val TYPE_BYTE = 2
    private const val TYPE_INT = 3
    private const val TYPE_LONG = 4
    private const val TYPE_FLOAT = 5
    private const val TYPE_DOUBLE = 6
    private const val TYPE_STRING = 7
    private const val TYPE_BOOLEAN_ARRAY = 8
    private const val TYPE_BYTE_ARRAY = 9
    private const val TYPE_INT_ARRAY = 10
    private const val TYPE_LONG_ARRAY = 11
    private const val TYPE_FLOAT_ARRAY = 12
    private const val TYPE_DOUBLE_ARRAY = 13
    private const val TYPE_STRING_ARRAY = 14
    /**
     * Second short of the header toByteArray writes, right after the 0xabef marker.
     */
    private const val VERSION = 1
    /**
     * Bound on the whole record, header included. toByteArray compares against it only after every
     * entry has been written.
     */
    private const val MAX_DATA_BYTES = 10240
    /**
     * Written in place of a null element of a String array and turned back into null on read, so a
     * real string with exactly this text also reads back as null.
     */
    private const val NULL_STRING_IDENTIFIER = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d"

    @JvmStatic
    fun filterVideos(media: MediaDetails, query: String): ArrayList<MetaVideo> {
      // Each stream is copied into a WatchingReleasedEpisode and handed with query to
      // ImdbLogo.filterBy. Only the videoId of each returned element is kept, in a set for lookup.
      val videos =
        ImdbLogo.filterBy(query, AppPreferences.streamsOf(media).map {
          WatchingReleasedEpisode(
            it.id,
            it.season,
            it.episode,
            it.title,
            it.thumbnail,
            it.released
          )
        }).map { it.videoId }.toSet()

      // streamsOf is called again and filtered by id, so the result holds the original MetaVideo
      // objects in their original order, and every stream whose id is in the set survives,
      // duplicates included.
      return ArrayList(AppPreferences.streamsOf(media).filter { videos.contains(it.id) })
    }

    /**
     * Returns whether an entry under name was dropped. A map value is either an l0_2 or a single
     * object: for l0_2 the result is whatever m(value) returns, and the key is removed with k only
     * when m returned true and h() then returns true; for a single object the key is removed when
     * it equals value.
     */
    @JvmStatic
    fun removeByName(map: k0_2<Any, Any>, name: Any, value: Any): Boolean {
      // A missing key returns false and leaves the map untouched.
      val o = map.g(name) ?: return false
      return if (o is l0_2<*>) {
        @Suppress("UNCHECKED_CAST")
        val result = (o as l0_2<Any>).m(value)
        if (result && o.h()) {
          map.k(name)
        }
        result
      } else {
        // Single values are matched with ==, while removeValueFromMap matches them by identity.
        if (o == value) {
          map.k(name)
          true
        } else {
          false
        }
      }
    }

    /**
     * Walks the map's control bytes and removes every entry whose value was [value]
     * or whose set of values became empty after removing [value].
     */
    @JvmStatic
    fun removeValueFromMap(map: k0_2<Any, Any>, value: Any) {
      val metadata = map.a
      // The loop visits metadata[0..lastIndex], so the last long is never scanned, and an array
      // with fewer than two longs means no work at all.
      val lastIndex = metadata.size - 2
      if (lastIndex >= 0) {
        var i = 0
        while (true) {
          var slot = metadata[i]
          // Each long packs eight one-byte slots. The group is skipped only when every byte has
          // its high bit set and its lowest bit clear; otherwise its bytes are walked.
          if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // count is 8 for every group before the last and 7 for the last. With lastIndex 1: at
            // i=0, (0-1).inv() is 0, so 8; at i=1, (0).inv() is -1, whose ushr 31 is 1, so 7.
            val count = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until count) {
              // Only bytes below 128 (high bit clear) are examined. index is group times 8 plus
              // byte position; bytes are read lowest first because slot shifts right by 8 each
              // step, so byte 3 of group 2 is entry 19.
              if ((slot and 0xffL) < 128L) {
                val index = (i shl 3) + j
                val entryValue = map.c[index]
                // For an l0_2 value, removal is decided by h() after m(value) runs, whatever m
                // returned; a single value is removed only when it is the same object as value.
                val removed = if (entryValue is l0_2<*>) {
                  @Suppress("UNCHECKED_CAST")
                  (entryValue as l0_2<Any>).m(value)
                  entryValue.h()
                } else {
                  entryValue === value
                }
                if (removed) {
                  map.l(index)
                }
              }
              slot = slot shr 8
            }
            // Only the final group has a count below 8, so the method ends after processing it.
            if (count != 8) {
              return
            }
          }
          if (i == lastIndex) {
            return
          }
          i++
        }
      }
    }

    @JvmStatic
    fun createLazyAnnotations(
      context: p6.i_2,
      annotationsOwner: jd.b_2
    ): fd.c_2 {
      return fd.c_2(context, annotationsOwner, false)
    }

    /**
     * Collections.singleton returns an immutable one-element set; a null t is accepted and becomes
     * its only element.
     */
    @JvmStatic
    fun <T> singletonSet(t: T): Set<T> = java.util.Collections.singleton(t)

    @JvmStatic
    fun setTooltipText(view: View, tooltipText: CharSequence?) {
      // From API 26 the call is handed to z2_2.a, and none of the code below runs.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        z2_2.a(view, tooltipText)
        return
      }
      // If b3.p refers to this view, b3.b(null) is called before the text is examined, whether or
      // not new text follows.
      val p = b3.p
      if (p != null && p.f === view) {
        b3.b(null)
      }
      // TextUtils.isEmpty treats null and "" alike. Both end with the long-click and hover
      // listeners removed and the view no longer long-clickable, after q.a() when b3.q belongs to
      // this view.
      if (TextUtils.isEmpty(tooltipText)) {
        val q = b3.q
        if (q != null && q.f === view) {
          q.a()
        }
        view.setOnLongClickListener(null)
        view.isLongClickable = false
        view.setOnHoverListener(null)
        return
      }
      // Non-empty text goes to a new b3 together with the view.
      b3(view, tooltipText)
    }

    @JvmStatic
    fun stackTraceToString(e: Throwable): String {
      // Yields the text printStackTrace would print, including any cause and suppressed sections,
      // as a String.
      val writer = java.io.StringWriter()
      val printWriter = java.io.PrintWriter(writer)
      e.printStackTrace(printWriter)
      printWriter.flush()
      return writer.toString()
    }

    @JvmStatic
    fun g6.h_2.toByteArray(): ByteArray {
      val map = this.a

      // Layout: short 0xabef, short VERSION, int entry count, then each entry as written by
      // writeValue. An empty map gives 8 bytes; one Int under key "a" adds 1 tag + 4 payload + 2
      // length + 1 key byte, 16 bytes in all.
      return try {
        val op = ByteArrayOutputStream()
        DataOutputStream(op).use { v ->
          v.writeShort(0xabef)
          v.writeShort(VERSION)

          v.writeInt(map.size)
          for ((key, value) in map) {
            writeValue(v, key, value)
          }
          v.flush()

          // check throws IllegalStateException, which the catch below does not take, so an
          // oversized map surfaces as an exception. An IOException, such as writeUTF refusing a
          // string over 65535 encoded bytes, instead yields an empty array.
          check(v.size() <= MAX_DATA_BYTES) {
            "Data cannot occupy more than $MAX_DATA_BYTES bytes when serialized"
          }
          op.toByteArray()
        }
      } catch (e: IOException) {
        // On IOException the logged error is followed by a zero-length array, which callers cannot
        // tell apart by size from a failed write.
        g6.u_2.e().d(g6.i_2.a, "Error in Data#toByteArray: ", e)
        ByteArray(0)
      }
    }

    @Suppress("DEPRECATED_JAVA_SERIALIZABLE_CAST")
    @JvmStatic
    fun readValue(
      type: Byte,
      v: DataInputStream
    ): Serializable? {
      // The tag byte is read by the caller; this reads only the payload and leaves the key that
      // writeValue appended next in the stream. An unknown tag throws IllegalStateException.
      when (type.toInt()) {
        TYPE_NULL -> return null
        TYPE_BOOLEAN -> return v.readBoolean()
        TYPE_BYTE -> return v.readByte()
        TYPE_INT -> return v.readInt()
        TYPE_LONG -> return v.readLong()
        TYPE_FLOAT -> return v.readFloat()
        TYPE_DOUBLE -> return v.readDouble()
        TYPE_STRING -> return v.readUTF()
        // Every array tag reads an int count and then builds a boxed Kotlin array (Array<Boolean>,
        // Array<Int> and so on), the same array classes writeValue accepts.
        TYPE_BOOLEAN_ARRAY -> {
          val count = v.readInt()
          return Array(count) { v.readBoolean() }
        }

        TYPE_BYTE_ARRAY -> {
          val count = v.readInt()
          return Array(count) { v.readByte() }
        }

        TYPE_INT_ARRAY -> {
          val count = v.readInt()
          return Array(count) { v.readInt() }
        }

        TYPE_LONG_ARRAY -> {
          val count = v.readInt()
          return Array(count) { v.readLong() }
        }

        TYPE_FLOAT_ARRAY -> {
          val count = v.readInt()
          return Array(count) { v.readFloat() }
        }

        TYPE_DOUBLE_ARRAY -> {
          val count = v.readInt()
          return Array(count) { v.readDouble() }
        }

        TYPE_STRING_ARRAY -> {
          val count = v.readInt()
          return Array(count) {
            // substitute null Strings with a unique identifier that can be
            // caught and converted back into a null String
            val string = v.readUTF()
            if (string == NULL_STRING_IDENTIFIER) null else string
          }
        }

        else -> throw IllegalStateException("Unsupported type $type")
      }
    }

    @JvmStatic
    fun writeValue(
      v: DataOutputStream,
      key: String,
      value: Any?
    ) {
      // A null value writes only its tag, so it occupies one byte before the key; every other
      // branch writes the tag, then the payload.
      when (value) {
        null -> v.writeByte(TYPE_NULL)
        is Boolean -> {
          v.writeByte(TYPE_BOOLEAN)
          v.writeBoolean(value)
        }

        is Byte -> {
          v.writeByte(TYPE_BYTE)
          v.writeByte(value.toInt())
        }

        is Int -> {
          v.writeByte(TYPE_INT)
          v.writeInt(value)
        }

        is Long -> {
          v.writeByte(TYPE_LONG)
          v.writeLong(value)
        }

        is Float -> {
          v.writeByte(TYPE_FLOAT)
          v.writeFloat(value)
        }

        is Double -> {
          v.writeByte(TYPE_DOUBLE)
          v.writeDouble(value)
        }

        is String -> {
          v.writeByte(TYPE_STRING)
          v.writeUTF(value)
        }

        else -> {
          // Primitive arrays such as IntArray are not Array<*>, so they are rejected here along
          // with every unlisted class.
          if (value !is Array<*>) {
            throw IllegalArgumentException("Unsupported value type ${value::class.qualifiedName}")
          }
          val valueClass = value::class
          // The match is on the array's runtime class, so an Array<Any> holding only Ints is still
          // rejected, while an Array<String> gets TYPE_STRING_ARRAY.
          val elementType = when (valueClass) {
            Array<Boolean>::class -> TYPE_BOOLEAN_ARRAY
            Array<Byte>::class -> TYPE_BYTE_ARRAY
            Array<Int>::class -> TYPE_INT_ARRAY
            Array<Long>::class -> TYPE_LONG_ARRAY
            Array<Float>::class -> TYPE_FLOAT_ARRAY
            Array<Double>::class -> TYPE_DOUBLE_ARRAY
            Array<String>::class -> TYPE_STRING_ARRAY
            else -> throw IllegalArgumentException(
              "Unsupported value type ${value::class.simpleName}"
            )
          }
          v.writeByte(elementType)
          v.writeInt(value.size) // Length of the array

          // Null elements of the boolean and numeric arrays are written as false or zero, so they
          // read back as those values, not as null.
          for (element in value) {
            when (elementType) {
              TYPE_BOOLEAN_ARRAY -> {
                v.writeBoolean((element as? Boolean) ?: false)
              }

              TYPE_BYTE_ARRAY -> {
                v.writeByte((element as? Byte)?.toInt() ?: 0)
              }

              TYPE_INT_ARRAY -> {
                v.writeInt((element as? Int) ?: 0)
              }

              TYPE_LONG_ARRAY -> {
                v.writeLong((element as? Long) ?: 0L)
              }

              TYPE_FLOAT_ARRAY -> {
                v.writeFloat((element as? Float) ?: 0.0F)
              }

              TYPE_DOUBLE_ARRAY -> {
                v.writeDouble((element as? Double) ?: 0.0)
              }

              TYPE_STRING_ARRAY -> {
                // substitute null Strings with a unique identifier that can be
                // caught on the other side and substituted back.
                val string = element as? String ?: NULL_STRING_IDENTIFIER
                v.writeUTF(string)
              }
            }
          }
        }
      }
      // The key comes last. For example, Boolean true under key "ok" writes 1, 1, then 0x00 0x02
      // 'o' 'k'.
      v.writeUTF(key)
    }

    @JvmStatic
    fun toVideoItem(media: MediaDetails, meta: MetaVideo): WatchedItem {
      // A blank episode title falls back to the media title. The poster is the first non-null of
      // the episode thumbnail, the media thumbnail and the media poster, and mediaDuration starts
      // at 0.
      return WatchedItem(
        id = media.id,
        type = media.type,
        title = if (meta.title.isBlank()) media.title else meta.title,
        poster = meta.thumbnail ?: media.thumbnail ?: media.poster,
        background = media.background,
        season = meta.season,
        episode = meta.episode,
        mediaDuration = 0L
      )
    }

    @JvmStatic
    fun toDefaultVideoItem(media: MediaDetails): WatchedItem {
      // Season and episode are not passed here, so they take whatever defaults WatchedItem
      // declares.
      return WatchedItem(
        id = media.id,
        type = media.type,
        title = media.title,
        poster = media.poster,
        background = media.background,
        mediaDuration = 0L
      )
    }

    @JvmStatic
    fun getKeyboardArrowUpIcon(): ImageVector {
      // Built once with materialIcon, whose path coordinates are in its 24-unit viewport, and
      // stored in keyboardArrowUpIcon through also, so later calls skip the build.
      return keyboardArrowUpIcon ?: materialIcon(name = "Rounded.KeyboardArrowUp") {
        path(fill = SolidColor(Color.Black)) {
          moveTo(8.12f, 14.71f)
          lineTo(12f, 10.83f)
          lineToRelative(3.88f, 3.88f)
          curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f)
          curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
          lineTo(12.7f, 8.71f)
          curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
          lineTo(6.7f, 13.3f)
          curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.41f)
          curveToRelative(0.39f, 0.38f, 1.03f, 0.39f, 1.42f, 0f)
          close()
        }
      }.also { keyboardArrowUpIcon = it }
    }

    @JvmStatic
    fun formatFloat(value: Float): String {
      // NaN and the infinities return fixed strings before any scaling, because rounding them
      // through toInt would lose them.
      if (value.isNaN()) {
        return "NaN"
      }
      if (value.isInfinite()) {
        return if (value < 0) "-Infinity" else "Infinity"
      }
      // digitsAfterDecimal is always 1, so values round to tenths and the toString branch is
      // always taken. For 2.36f: scaled about 23.6, truncated 23, remainder at least 0.5, so 24 /
      // 10 gives "2.4".
      val digitsAfterDecimal = Math.max(1, 0)
      val scaleFactor = 10.0.pow(digitsAfterDecimal.toDouble()).toFloat()
      val scaledValue = value * scaleFactor
      val truncated = scaledValue.toInt()
      val roundedValue = (if (scaledValue - truncated >= 0.5f) truncated + 1 else truncated) / scaleFactor

      return if (digitsAfterDecimal > 0) {
        roundedValue.toString()
      } else {
        roundedValue.toInt().toString()
      }
    }

    @JvmStatic
    fun getEditIcon(): ImageVector {
      // Same build-once caching as getKeyboardArrowUpIcon, stored in roundedEditIcon; the path has
      // two closed subpaths.
      return roundedEditIcon ?: materialIcon(name = "Rounded.Edit") {
        path(fill = SolidColor(Color.Black)) {
          moveTo(3f, 17.46f)
          verticalLineToRelative(3.04f)
          curveToRelative(0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
          horizontalLineToRelative(3.04f)
          curveToRelative(0.13f, 0f, 0.26f, -0.05f, 0.35f, -0.15f)
          lineTo(17.81f, 9.94f)
          lineToRelative(-3.75f, -3.75f)
          lineTo(3.15f, 17.1f)
          curveToRelative(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f)
          close()
          moveTo(20.71f, 7.04f)
          curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
          lineToRelative(-2.34f, -2.34f)
          curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
          lineToRelative(-1.83f, 1.83f)
          lineToRelative(3.75f, 3.75f)
          lineToRelative(1.83f, -1.83f)
          close()
        }
      }.also { roundedEditIcon = it }
    }

    @JvmStatic
    fun getPlayArrowIcon(): ImageVector {
      // Cached in playArrowIcon after the first build; the single subpath is a closed triangle.
      return playArrowIcon ?: materialIcon(name = "Filled.PlayArrow") {
        path(fill = SolidColor(Color.Black)) {
          moveTo(8f, 5f)
          verticalLineToRelative(14f)
          lineToRelative(11f, -7f)
          close()
        }
      }.also { playArrowIcon = it }
    }

    @JvmStatic
    fun getVisibilityOffIcon(): ImageVector {
      // Cached in visibilityOffIcon after the first build; the path is made of four closed
      // subpaths.
      return visibilityOffIcon ?: materialIcon(name = "Rounded.VisibilityOff") {
        path(fill = SolidColor(Color.Black)) {
          moveTo(12f, 6.5f)
          curveToRelative(2.76f, 0f, 5f, 2.24f, 5f, 5f)
          curveToRelative(0f, 0.51f, -0.1f, 1f, -0.24f, 1.46f)
          lineToRelative(3.06f, 3.06f)
          curveToRelative(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f)
          curveTo(21.27f, 7.11f, 17f, 4f, 12f, 4f)
          curveToRelative(-1.27f, 0f, -2.49f, 0.2f, -3.64f, 0.57f)
          lineToRelative(2.17f, 2.17f)
          curveToRelative(0.47f, -0.14f, 0.96f, -0.24f, 1.47f, -0.24f)
          close()
          moveTo(2.71f, 3.16f)
          curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.41f)
          lineToRelative(1.97f, 1.97f)
          curveTo(3.06f, 7.83f, 1.77f, 9.53f, 1f, 11.5f)
          curveTo(2.73f, 15.89f, 7f, 19f, 12f, 19f)
          curveToRelative(1.52f, 0f, 2.97f, -0.3f, 4.31f, -0.82f)
          lineToRelative(2.72f, 2.72f)
          curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f)
          curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
          lineTo(4.13f, 3.16f)
          curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0f)
          close()
          moveTo(12f, 16.5f)
          curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f)
          curveToRelative(0f, -0.77f, 0.18f, -1.5f, 0.49f, -2.14f)
          lineToRelative(1.57f, 1.57f)
          curveToRelative(-0.03f, 0.18f, -0.06f, 0.37f, -0.06f, 0.57f)
          curveToRelative(0f, 1.66f, 1.34f, 3f, 3f, 3f)
          curveToRelative(0.2f, 0f, 0.38f, -0.03f, 0.57f, -0.07f)
          lineTo(14.14f, 16f)
          curveToRelative(-0.65f, 0.32f, -1.37f, 0.5f, -2.14f, 0.5f)
          close()
          moveTo(14.97f, 11.17f)
          curveToRelative(-0.15f, -1.4f, -1.25f, -2.49f, -2.64f, -2.64f)
          lineToRelative(2.64f, 2.64f)
          close()
        }
      }.also { visibilityOffIcon = it }
    }

    @JvmStatic
    fun requirePositive(value: Int) {
      // Zero is rejected as well as negatives.
      if (value <= 0) {
        throw IllegalArgumentException("px must be > 0.")
      }
    }

    /**
     * Lays out a vertical lazy list; cached pieces are only rebuilt when the
     * inputs they depend on have changed.
     */
    @JvmStatic
    fun lazyList(
      modifier: x1.q_2,
      state: w_2,
      layoutSpec: h0.c_2,
      contentPadding: u1_2,
      flingBehavior: g2_2,
      userScrollEnabled: Boolean,
      overscrollEffect: x.i_2,
      verticalArrangement: e0.h_2,
      horizontalAlignment: e0.e_2,
      content: yb.k_2,
      composer: h1.m_2,
      changed: Int,
      changed1: Int
    ) {
      // dirty holds one 3-bit group per parameter: modifier bits 1–3, state 4–6, layoutSpec 7–9,
      // contentPadding 10–12, the constant false 13–15, the constant true 16–18, flingBehavior
      // 19–21, userScrollEnabled 22–24, overscrollEffect 25–27, verticalArrangement 28–30. When
      // the caller's bits for a group are zero, the group gets 4 if the check returns true and 2
      // if it returns false, shifted into place; nonzero caller bits are kept.
      val composerImpl = composer as h1.k0_2
      composerImpl.d0(708740370)
      var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(state)) 32 else 16)
      }
      // Bit 0x200 of changed selects whether layoutSpec is tested with i or g.
      if ((changed and 0x180) == 0) {
        val layoutSpecChanged =
          if ((changed and 0x200) == 0) composerImpl.g(layoutSpec) else composerImpl.i(layoutSpec)
        dirty = dirty or (if (layoutSpecChanged) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(contentPadding)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(false)) 16384 else 8192)
      }
      if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.h(true)) 131072 else 65536)
      }
      if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.g(flingBehavior)) 1048576 else 524288)
      }
      if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(userScrollEnabled)) 8388608 else 4194304)
      }
      if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.g(overscrollEffect)) 67108864 else 33554432)
      }
      if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.g(verticalArrangement)) 536870912 else 268435456)
      }
      // dirty1 uses the same scheme for horizontalAlignment (bits 1–3) and content (bits 4–6).
      var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.g(horizontalAlignment)) 4 else 2)
      } else {
        changed1
      }
      if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(content)) 32 else 16)
      }
      // The second argument is false only when every group of dirty holds the value written for a
      // false check (2, 16, 128 …), bit 0 is clear, and dirty1 masked with 0x13 equals 18. When T
      // returns false, only W runs and nothing is built.
      if (composerImpl.T(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composerImpl.Y()
        if ((changed and 1) != 0 && !composerImpl.C()) {
          composerImpl.W()
        }
        composerImpl.r()
        // Shifting by 3 moves state's group to bits 1–3. In the test that follows, stateBits 4 is
        // true at once, 2 is false without a call, and 0 (nothing supplied by the caller) re-asks
        // g(state).
        val shifted = dirty shr 3
        val stateBits = shifted and 0xe
        val contentBits = stateBits or (dirty1 and 0x70)
        val latestContent = s_2.F(content, composerImpl)
        val stateChanged = (contentBits and 0xe xor 6) > 4 && composerImpl.g(state) || (contentBits and 6) == 4
        var providerRef = composerImpl.Q()
        val empty = h1.l.a
        // The provider is rebuilt only on the state test or an empty slot, then stored with m0.
        // content is not part of this condition; latestContent is passed into the first s_2.s call
        // instead.
        if (stateChanged || providerRef === empty) {
          val policy = h1.e_2.j
          val intervalContentState = s_2.s(policy, d9.h_2(latestContent, 8))
          val itemProviderState = s_2.s(policy, ag.g_2(intervalContentState, state, 14))
          providerRef = g0.k_2(0, 1, r2_2::class.java, itemProviderState, "value", "getValue()Ljava/lang/Object;")
          composerImpl.m0(providerRef)
        }
        val itemProvider = providerRef as fc.q_2<*>
        // dirty shr 9 moves the constant-false group (bits 13–15) to bits 4–6, so the z_2 is
        // rebuilt on the state test, the false-constant test, or an empty slot.
        val semanticBits = stateBits or (dirty shr 9 and 0x70)
        val semanticChanged =
          ((semanticBits and 0xe xor 6) > 4 && composerImpl.g(state) || (semanticBits and 6) == 4) or
            ((semanticBits and 0x70 xor 0x30) > 32 && composerImpl.h(false) || (semanticBits and 0x30) == 32)
        var semanticRef = composerImpl.Q()
        if (semanticChanged || semanticRef === empty) {
          semanticRef = z_2(state)
          composerImpl.m0(semanticRef)
        }
        val semanticState = semanticRef as z_2
        // The b0_2 from s_2.q is created only while the slot is empty, so it is kept across later
        // passes.
        var scopeRef = composerImpl.Q()
        if (scopeRef === empty) {
          scopeRef = s_2.q(composerImpl)
          composerImpl.m0(scopeRef)
        }
        val coroutineScope = scopeRef as b0_2
        val graphicsContext = composerImpl.k(k1_2.g) as e0_2
        // layoutStrategy is p1_2.a only when the Boolean read from k1_2.w is false; otherwise it
        // is null.
        val layoutStrategy: i0.g_2? = if (!(composerImpl.k(k1_2.w) as Boolean)) p1_2.a else null
        // policyBits keeps bits 4–18 of dirty, moves horizontalAlignment's group to bits 19–21 and
        // verticalArrangement's to 22–24, so flingBehavior, userScrollEnabled and overscrollEffect
        // never cause a rebuild of the measure policy.
        val policyBits = dirty and 0x7fff0 or (dirty1 shl 18 and 0x380000) or (dirty shr 6 and 0x1c00000)
        val policyStateChanged =
          (policyBits and 0x70 xor 0x30) > 32 && composerImpl.g(state) || (policyBits and 0x30) == 32
        val inputsChanged =
          ((policyBits and 0x380 xor 0x180) > 256 && composerImpl.g(layoutSpec) || (policyBits and 0x180) == 256) or
            policyStateChanged or
            ((policyBits and 0x1c00 xor 0xc00) > 2048 && composerImpl.g(contentPadding) || (policyBits and 0xc00) == 2048) or
            ((0xe000 and policyBits xor 0x6000) > 16384 && composerImpl.h(false) || (policyBits and 0x6000) == 16384) or
            ((0x70000 and policyBits xor 0x30000) > 131072 && composerImpl.h(true) || (policyBits and 0x30000) == 131072) or
            ((policyBits and 0x380000 xor 0x180000) > 1048576 && composerImpl.g(horizontalAlignment) ||
              (policyBits and 0x180000) == 1048576)
        val allChanged =
          ((policyBits and 0x1c00000 xor 0xc00000) > 8388608 && composerImpl.g(verticalArrangement) ||
            (policyBits and 0xc00000) == 8388608) or inputsChanged or composerImpl.g(graphicsContext)
        var measurePolicyRef = composerImpl.Q()
        // The h0.m_2 is rebuilt when any of those tests or g(graphicsContext) fires, or the slot
        // is empty. coroutineScope and layoutStrategy are passed in but take no part in the
        // condition.
        if (allChanged || measurePolicyRef === empty) {
          measurePolicyRef = h0.m_2(
            state, contentPadding, itemProvider, layoutSpec, verticalArrangement, horizontalAlignment,
            coroutineScope, graphicsContext, layoutStrategy
          )
          composerImpl.m0(measurePolicyRef)
        }
        val measurePolicy = measurePolicyRef as o0_2
        val orientation = j3_2.Vertical
        val scrollModifier: x1.q_2
        // Each branch brackets its work with c0, using its own key, and q(false). Only the enabled
        // branch creates or reuses an h0.d_2, recreated on the same state test as above.
        if (userScrollEnabled) {
          composerImpl.c0(27281635)
          val interactionChanged = (stateBits xor 6) > 4 && composerImpl.g(state) || (shifted and 6) == 4
          var interactionRef = composerImpl.Q()
          if (interactionChanged || interactionRef === empty) {
            interactionRef = h0.d_2(state)
            composerImpl.m0(interactionRef)
          }
          scrollModifier = i0.r_2.m(interactionRef as h0.d_2, state.n, orientation)
          composerImpl.q(false)
        } else {
          composerImpl.c0(27577840)
          composerImpl.q(false)
          scrollModifier = x1.n_2.b
        }
        // Modifiers are chained in this order: the caller's modifier, state.k, state.l, then the
        // i0.r_2.n wrapper, scrollModifier and state.m.k. That chain then goes through x.n_2.u
        // with the fling and overscroll arguments.
        i0.r_2.a(
          itemProvider,
          x.n_2.u(
            i0.r_2.n(modifier.e(state.k).e(state.l), itemProvider, semanticState, orientation, userScrollEnabled)
              .e(scrollModifier)
              .e(state.m.k),
            state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.f, null
          ),
          state.o, measurePolicy, composerImpl, 0
        )
      } else {
        composerImpl.W()
      }
      // When u() returns a scope, its d receives an h0.j_2 holding every argument and the original
      // changed and changed1, not the computed dirty values.
      val scope = composerImpl.u()
      if (scope != null) {
        scope.d = h0.j_2(
          modifier, state, layoutSpec, contentPadding, flingBehavior, userScrollEnabled,
          overscrollEffect, verticalArrangement, horizontalAlignment, content, changed, changed1
        )
      }
    }

    /**
     * Checks if a point is inside the bounding box of the item at the given coordinate.
     *
     */
    @JvmStatic
    fun containsPoint(node: a2.i_2, point: Long): Boolean {
      // Returns false at once when node.f.s_3 is false or the coordinator's Z.s_3 is false, before
      // any coordinates are read.
      if (!node.f.s_3) {
        return false
      }
      val coordinator = y2.n_2.z(node).L.d as y2.s_2

      if (!coordinator.Z.s_3) {
        return false
      }
      // position packs two floats (x in the high 32 bits, y in the low); size packs two ints
      // (width high, height low); point is packed like position.
      val position = coordinator.b0(0L)
      val itemLeft = Float.fromBits((position shr 32).toInt())
      val itemTop = Float.fromBits((position and 0xffffffffL).toInt())
      val size = node.v
      val itemBottom = (size and 0xffffffffL).toInt() + itemTop
      val itemPointX = Float.fromBits((point shr 32).toInt())
      // All four edges are inclusive. An item at (10, 20) sized 100×50 accepts x from 10 to 110
      // and y from 20 to 70, so a point at exactly x=110 counts.
      if (itemLeft <= itemPointX &&
        itemPointX <= (size shr 32).toInt() + itemLeft
      ) {
        val itemPointY = Float.fromBits((point and 0xffffffffL).toInt())
        if (itemTop <= itemPointY &&
          itemPointY <= itemBottom
        ) {
          return true
        }
      }

      return false
    }

    @JvmStatic
    fun addSuppressedException(target: Throwable, suppressed: Throwable) {
      // A Throwable cannot suppress itself; addSuppressed would throw IllegalArgumentException, so
      // this case returns early.
      if (target === suppressed) return

      val sdkVersion = rb.a_2.a
      // A null rb.a_2.a is treated like version 19 or newer, where Throwable.addSuppressed exists
      // on Android.
      if (sdkVersion == null || sdkVersion >= 19) {
        target.addSuppressed(suppressed)
        return
      }

      // Below 19, qb.a_2.a is invoked if it is set; when it is null the suppressed exception is
      // dropped silently.
      qb.a_2.a?.invoke(target, suppressed)
    }

    @JvmStatic
    fun finishSetBuilder(builder: kb.i_2<*>): kb.i_2<*> {
      // After backing.b(), a backing with n of 0 gives the shared kb.i_2.g instead of the builder,
      // so an empty result is always that one instance.
      val backing = builder.f
      backing.b()
      return if (backing.n > 0) builder else kb.i_2.g
    }

    @JvmStatic
    fun computeScrollExtent(
      state: b1,
      orientation: a0_2,
      startChild: View?,
      endChild: View?,
      layoutManager: p0_2,
      smoothScrollbarEnabled: Boolean
    ): Int {
      // The same guard opens all three scroll helpers: they return 0 when layoutManager.v() or
      // state.b() is 0 or either child is null.
      if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
          // Without smoothing, the extent is the number of positions spanned: children at
          // positions 3 and 7 give 5.
          return Math.abs(p0_2.E(startChild) - p0_2.E(endChild)) + 1
        }
        // With smoothing, the extent is the pixel distance from orientation.e(startChild) to
        // orientation.b(endChild), capped at orientation.l().
        val extent = orientation.b(endChild) - orientation.e(startChild)
        return Math.min(orientation.l(), extent)
      }
      return 0
    }

    @JvmStatic
    fun computeScrollOffset(
      state: b1,
      orientation: a0_2,
      startChild: View?,
      endChild: View?,
      layoutManager: p0_2,
      smoothScrollbarEnabled: Boolean,
      reverseLayout: Boolean
    ): Int {
      if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        val minPosition = Math.min(p0_2.E(startChild), p0_2.E(endChild))
        val maxPosition = Math.max(p0_2.E(startChild), p0_2.E(endChild))
        // With reverseLayout, items after the last laid-out position count as "before": state.b()
        // of 20 and a max position of 7 give 12; otherwise the min position, 3, is used.
        val itemsBefore = if (reverseLayout) {
          Math.max(0, state.b() - maxPosition - 1)
        } else {
          Math.max(0, minPosition)
        }
        if (!smoothScrollbarEnabled) {
          return itemsBefore
        }
        // Per-position pixels are laidOutArea / itemRange. With 500 px over positions 3..7 that is
        // 100, so 3 items before plus orientation.k() − e(startChild) = 40 returns 340.
        val laidOutArea = Math.abs(orientation.b(endChild) - orientation.e(startChild))
        val itemRange = Math.abs(p0_2.E(startChild) - p0_2.E(endChild)) + 1
        return Math.round(
          itemsBefore * (laidOutArea.toFloat() / itemRange) + (orientation.k() - orientation.e(startChild))
        )
      }
      return 0
    }

    @JvmStatic
    fun computeScrollRange(
      state: b1,
      orientation: a0_2,
      startChild: View?,
      endChild: View?,
      layoutManager: p0_2,
      smoothScrollbarEnabled: Boolean
    ): Int {
      if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        // Without smoothing the range is state.b() itself. With smoothing, 500 px over 5 positions
        // times a state.b() of 20 gives 2000, truncated toward zero.
        if (!smoothScrollbarEnabled) {
          return state.b()
        }
        val laidOutArea = orientation.b(endChild) - orientation.e(startChild)
        val laidOutRange = Math.abs(p0_2.E(startChild) - p0_2.E(endChild)) + 1
        return (laidOutArea.toFloat() / laidOutRange * state.b()).toInt()
      }
      return 0
    }

    @JvmStatic
    fun newScopeMap(): k0_2<Any, Any> {
      @Suppress("UNUSED_VARIABLE")
      val emptyGroup = s0_2.a
      // Each call returns a new, empty k0_2; nothing is shared between callers.
      return k0_2()
    }

    @JvmStatic
    fun createChainedScope(debugName: String, scopes: List<ce.o_2>): ce.o_2 {
      // Flattens one level: ce.n_2.b entries (by identity) are dropped and each ce.a_2 contributes
      // its c entries in order. [n_2.b, A, a_2(B, C)] becomes [A, B, C].
      val flattened = se.f_2<ce.o_2>()
      for (scope in scopes) {
        if (scope !== ce.n_2.b) {
          if (scope is ce.a_2) {
            flattened.addAll(scope.c)
            continue
          }
          flattened.add(scope)
        }
      }
      // No scopes left yields ce.n_2.b, one yields that scope itself, and only two or more
      // allocate a new ce.a_2 named debugName.
      return when (flattened.f) {
        0 -> ce.n_2.b
        1 -> flattened[0]
        else -> ce.a_2(debugName, flattened.toTypedArray())
      }
    }

    @JvmStatic
    fun createFunctionInvokeDescriptor(functionClass: mc.c_2, isSuspend: Boolean): mc.f_2 {
      val typeParameters = functionClass.p
      val descriptor = mc.f_2(functionClass, null, 1, isSuspend)
      val thisAsReceiverParameter = functionClass.q0()
      // Leading type parameters whose variance l() equals je.a1.IN_VARIANCE become value
      // parameters, stopping at the first that does not. For type parameters P1, P2, R with the
      // first two matching, indices 0 and 1 are named "p1" and "p2".
      val valueParameters = typeParameters
        .takeWhile { (it as r0_2).l() == je.a1.IN_VARIANCE }
        .withIndex()
        .map { (index, value) ->
          val typeParameter = value as r0_2
          val typeParameterName = typeParameter.name.b()
          // "T" and "E" get the fixed names "instance" and "receiver"; any other name is
          // lowercased.
          val name = when (typeParameterName) {
            "T" -> "instance"
            "E" -> "receiver"
            else -> typeParameterName.lowercase()
          }
          rc.q0_2(
            descriptor, null, index, pc.g_2.a, sd.h_2.e(name), typeParameter.o(),
            false, false, false, null, n0_2.d
          )
        }
      // The return type is taken from the last type parameter, so functionClass.p must be
      // non-empty; last() throws NoSuchElementException otherwise.
      val returnType = (typeParameters.last() as r0_2).o()
      descriptor.R0(
        null, thisAsReceiverParameter, emptyList(), emptyList(), valueParameters, returnType,
        y_2.ABSTRACT, oc.o_2.e
      )
      descriptor.B = true
      return descriptor
    }

    @JvmStatic
    fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): pb.b_2<E> {
      return pb.b_2(entries)
    }

    @JvmStatic
    fun videoKey(media: MediaDetails, meta: MetaVideo): String {
      var id = media.id
      val season = meta.season
      val episode = meta.episode
      // A key with both season and episode becomes "id:season:episode", e.g. "tt1:1:2". Otherwise
      // a non-blank meta.id replaces it, and failing that media.id is returned unchanged.
      if (season != null && episode != null) {
        id = "$id:$season:$episode"
      } else {
        val videoId = meta.id.takeUnless { it.isBlank() }
        if (videoId != null) {
          id = videoId
        }
      }
      return id
    }

    @JvmStatic
    fun tlsVersionForJavaName(javaName: String): kg.e0_2 {
      // Matching is exact and case-sensitive on the JSSE protocol names; anything else, "tlsv1.2"
      // included, throws IllegalArgumentException.
      return when (javaName) {
        "TLSv1.3" -> kg.e0_2.TLS_1_3
        "TLSv1.2" -> kg.e0_2.TLS_1_2
        "TLSv1.1" -> kg.e0_2.TLS_1_1
        "TLSv1" -> kg.e0_2.TLS_1_0
        "SSLv3" -> kg.e0_2.SSL_3_0
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
      }
    }

    @JvmStatic
    fun memberSignature(signature: CommonUtils): ld.p_2 {
      // rd.e_2 joins i and j directly, rd.d_2 joins them with "#", and every other subtype throws
      // t0_2(0).
      return when (signature) {
        is rd.e_2 -> ld.p_2(signature.i + signature.j)
        is rd.d_2 -> ld.p_2(signature.i + "#" + signature.j)
        else -> throw t0_2(0)
      }
    }

    @JvmStatic
    fun lazyValue(value: ie.l<*>, property: t_2<*>): Any? {
      return value.invoke()
    }

    @JvmStatic
    fun lerpStyle(start: k2.f_2, stop: k2.f_2, fraction: Float): k2.f_2 {
      // a, b and g go through t2.c_2.j with fraction. The two halves of c are unpacked with
      // v3.g_2.a and b, interpolated separately and repacked with x in the high 32 bits.
      val first = t2.c_2.j(start.a, stop.a, fraction)
      val second = t2.c_2.j(start.b, stop.b, fraction)
      val x = t2.c_2.j(v3.g_2.a(start.c), v3.g_2.a(stop.c), fraction)
      val y = t2.c_2.j(v3.g_2.b(start.c), v3.g_2.b(stop.c), fraction)
      val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
      val color = e2.g0_2.v(start.e, fraction, stop.e)
      var brush: Any? = start.f
      val stopBrush = stop.f
      // Equal brushes keep start below 0.5 and switch to stop from 0.5 on.
      if (brush == stopBrush) {
        if (!(fraction < 0.5f)) {
          brush = stopBrush
        }
      } else {
        // For differing brushes, start's own a is tried first. If that yields null, stop's a is
        // called with start and 1 − fraction. Only when both give null does the brush jump to stop
        // at 0.5.
        var lerped: Any? = if (brush is e2.k0_2) brush.a(stopBrush, fraction) else null
        if (lerped == null && stopBrush is e2.k0_2) {
          lerped = stopBrush.a(brush, 1 - fraction)
        }
        if (lerped != null) {
          brush = lerped
        } else if (!(fraction < 0.5f)) {
          brush = stopBrush
        }
      }
      // A brush that is not an e2.v_2 becomes null in the result.
      val resultBrush = brush as? e2.v_2
      val last = t2.c_2.j(start.g, stop.g, fraction)
      // d is not interpolated: fraction 0.49 keeps start.d, and 0.5 already takes stop.d.
      val flags = if (fraction < 0.5f) start.d else stop.d
      return k2.f_2(first, second, offset, color, resultBrush, last, flags)
    }

    /**
     * Parses an ISO-8601 date-time to epoch milliseconds, falling back to a manual
     * parse with range checks when [Instant.parse] rejects the input.
     */
    @JvmStatic
    fun parseDateMillis(value: String): Long? {
      // Any exception from Instant.parse just leads to the manual parse below, so this method
      // never throws for bad text and returns null instead.
      val parsed = runCatching { Instant.parse(value).toEpochMilli() }.getOrNull()
      if (parsed != null) {
        return parsed
      }
      // The trimmed text must match isoDateTime in full. Groups 1–8 are read as year, month, day,
      // hour, minute, second, fraction and zone, and each numeric field is range-checked
      // separately.
      val match = DatePatterns.isoDateTime.matchEntire(value.trim()) ?: return null
      val groups = match.groupValues
      val year = groups[1].toIntOrNull() ?: return null
      val month = groups[2].toIntOrNull()?.takeIf { it in 1..12 } ?: return null
      val day = groups[3].toIntOrNull() ?: return null
      val hour = groups[4].toIntOrNull()?.takeIf { it in 0..23 } ?: return null
      val minute = groups[5].toIntOrNull()?.takeIf { it in 0..59 } ?: return null
      val second = groups[6].toIntOrNull()?.takeIf { it in 0..59 } ?: return null
      val daysInMonth = when (month) {
        2 -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
        4, 6, 9, 11 -> 30
        else -> 31
      }
      if (day !in 1..daysInMonth) {
        return null
      }
      // The fraction is padded or cut to three digits: "5" becomes 500 ms, and "123456" becomes
      // 123. An empty group gives 0.
      val millis = groups[7].takeIf { it.isNotEmpty() }
        ?.padEnd(3, '0')
        ?.take(3)
        ?.toIntOrNull() ?: 0
      val zone = groups[8]
      // The zone must be "Z" or a sign followed by four digits, with the colon optional. An empty
      // zone has no first char and returns null.
      val offset: Long = if (zone == "Z") {
        0L
      } else {
        val sign = when (zone.firstOrNull()) {
          '+' -> 1L
          '-' -> -1L
          else -> return null
        }
        // "+02:00" becomes "0200", giving an offset of 7,200,000 ms, which is subtracted below, so
        // 12:00+02:00 yields 10:00 UTC.
        val digits = zone.drop(1).replace(":", "")
        if (digits.length != 4) {
          return null
        }
        val offsetHours = digits.take(2).toIntOrNull()?.takeIf { it in 0..23 } ?: return null
        val offsetMinutes = digits.drop(2).toIntOrNull()?.takeIf { it in 0..59 } ?: return null
        (offsetMinutes * 60000L + offsetHours * 3600000L) * sign
      }
      // Days since the epoch, counted from a March-based year.
      val shiftedYear = year - (if (month <= 2) 1L else 0L)
      // Floor division keeps negative years correct: a shiftedYear of −1 gives era −1 and
      // yearOfEra 399.
      val era = if (shiftedYear >= 0L) shiftedYear / 400L else (shiftedYear - 399L) / 400L
      val yearOfEra = shiftedYear - 400L * era
      // Days from March 1 of the shifted year: March gives 0, January ((1+9)·153+2)/5 = 306,
      // February 337.
      val dayOfYear = ((month + (if (month > 2) -3L else 9L)) * 153L + 2L) / 5L
      // Check for 1970-01-01T00:00Z: shiftedYear 1969, era 4, yearOfEra 369, so 584388 + (92 +
      // 134685 − 3 + 306) − 719468 = 0 days, and the result is 0.
      return second * 1000L + (minute * 60000L + (hour * 3600000L + (era * 146097L + (yearOfEra / 4L +
        365L * yearOfEra - yearOfEra / 100L + (dayOfYear + day - 1L)) - 719468L) * 86400000L)) + millis - offset
    }

    @JvmStatic
    fun String.escapeJsonString(): String = buildString {
      for (char in this@escapeJsonString) {
        when (char) {
          '\"' -> append("\\\"")
          '\\' -> append("\\\\")
          '\b' -> append("\\b")
          '\u000C' -> append("\\f")
          '\n' -> append("\\n")
          '\r' -> append("\\r")
          '\t' -> append("\\t")
          else -> if (char.code < 32) {
            append("\\u")
            append(char.code.toString(16).padStart(4, '0'))
          } else {
            append(char)
          }
        }
      }
    }

    @JvmStatic
    fun k0_2<Any, Any>.putOrMerge(key: Any, value: Any) {
      // A negative index from f means absent. Its inverse is the slot to fill, so −6 writes into
      // slot 5 of b and c.
      var index = this.f(key)
      val absent = index < 0
      val oldValue = if (absent) null else this.c[index]

      val newValue =
        if (oldValue != null) {
          // If it's already in a set, add to it
          if (oldValue is l0_2<*>) {
            @Suppress("UNCHECKED_CAST")
            (oldValue as l0_2<Any>).a(value)
            oldValue
          } else if (oldValue !== value) {
            // Convert to set
            val set = l0_2<Any>()
            set.a(oldValue)
            set.a(value)
            set
          } else {
            oldValue
          }
        } else {
          value
        }

      // A key already present keeps its slot and only c is overwritten. A distinct object, even an
      // equal one, is passed together with the old value into a new l0_2, while the very same
      // object leaves the entry as it was.
      if (absent) {
        index = index.inv()
        this.b[index] = key
        this.c[index] = newValue
      } else {
        this.c[index] = newValue
      }
    }
  }

}
