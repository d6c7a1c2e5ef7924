/*
 * Wraps Android platform calls used by the app. Many are one-line delegates; some also check the
 * API level or supply fallback values. createTypeface builds a variable font and shifts its weight
 * axis by a per-context adjustment. The autofill helpers return null below API 26.
 * applyAutofillValues walks a SparseArray of incoming values against a request's field map. The
 * object holds no state, and its methods can be called in any order.
 */
package compat

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.graphics.fonts.FontVariationAxis
import android.os.Build
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import com.google.common.util.concurrent.x_2
import e4.ScreenLayoutHelper
import h2.DisplayHelper
import m4.AutofillValueHelper
import n3.AxisSettings
import n3.VariationAxis
import app.auth.LayoutUtils
import ue.MathUtils
import y1.AutofillFieldMap
import y1.AutofillRequest
import y1.AutofillValueWrapper

object CompatApi {

    /**
     * Returns null when context is null, before any builder is created. Otherwise every axis from
     * variationSettings is copied into the typeface, and the weight axis is shifted when
     * DisplayHelper reports a nonzero adjustment.
     */
    @JvmStatic
    fun createTypeface(
        assetManager: AssetManager,
        path: String,
        context: Context?,
        variationSettings: AxisSettings
    ): Typeface? {
        val settings: List<VariationAxis> = variationSettings.axes
        if (context == null) {
            return null
        }
        val builder = Typeface.Builder(assetManager, path)
        // LayoutUtils.prepare runs on the context before the weight adjustment is read from it.
        LayoutUtils.prepare(context)
        val weightAdjustment: Int = DisplayHelper.getForcedFontScale(context)
        val axes: Array<FontVariationAxis>
        if (weightAdjustment != 0) {
            // One extra slot is needed when no "wght" axis exists, so the adjusted weight can be appended
            var finalSettingSize = settings.size + 1
            for (element in settings) {
                if (element.tag == "wght") {
                    finalSettingSize = settings.size
                    break
                }
            }
            // Example with no "wght" axis: settings [wdth=100] and adjustment 300 give two axes,
            // wdth=100 and an appended wght built from 400 + 300 = 700. When "wght" is present the
            // size equals settings.size, so the appended branch is never reached.
            axes = Array(finalSettingSize) {
                if (it == settings.size) {
                    FontVariationAxis(
                        "wght", MathUtils.clamp(
                            weightAdjustment + 400.0f, 1.0f, 1000.0f
                        )
                    )
                } else if (settings[it].tag == "wght") {
                    // An existing weight is shifted by the adjustment before being passed to
                    // MathUtils.clamp with bounds 1 and 1000. For example, wght 500 with
                    // adjustment 300 gives 800. Every entry tagged "wght" goes through this
                    // branch, so duplicates are each shifted.
                    FontVariationAxis(
                        "wght", MathUtils.clamp(
                            settings[it].value + weightAdjustment, 1.0f, 1000.0f
                        )
                    )
                } else {
                    FontVariationAxis(
                        settings[it].tag,
                        settings[it].value
                    )
                }
            }
        } else {
            // A zero adjustment copies the axes unchanged and adds no weight axis.
            axes = Array(settings.size) {
                FontVariationAxis(
                    settings[it].tag, settings[it].value
                )
            }
        }
        return builder.setFontVariationSettings(axes).build()
    }

    /**
     * Returns null below API 26, where AutofillValue.forToggle is unavailable. Callers must handle
     * that null.
     */
    @JvmStatic
    fun createToggleAutofillValue(toggled: Boolean): AutofillValueWrapper? {
        var autofillValueWrapper: AutofillValueWrapper? = null
        if (Build.VERSION.SDK_INT >= 26) {
            autofillValueWrapper = AutofillValueWrapper(
                AutofillValue.forToggle(
                    toggled
                )
            )
        }
        return autofillValueWrapper
    }

    /**
     * Like the toggle variant, this yields null below API 26.
     */
    @JvmStatic
    fun createTextAutofillValue(charSequence: CharSequence): AutofillValueWrapper? {
        var autofillValueWrapper: AutofillValueWrapper? = null
        if (Build.VERSION.SDK_INT >= 26) {
            autofillValueWrapper = AutofillValueWrapper(
                AutofillValue.forText(
                    charSequence
                )
            )
        }
        return autofillValueWrapper
    }

    @JvmStatic
    fun createAdaptiveIcon(bitmap: Bitmap): Icon {
        val createWithAdaptiveBitmap = Icon.createWithAdaptiveBitmap(bitmap)
        return createWithAdaptiveBitmap
    }

    /**
     * For two separate bit groups of screenLayout (mask 3 and mask 12), the delta's bits are ORed
     * into dstOut whenever they differ from base's. The OR only sets bits, so any bit already set
     * in dstOut stays. Example: base group value 1, delta 2 and dstOut 1 give dstOut 3 in that
     * group.
     */
    @JvmStatic
    fun mergeScreenLayoutBits(
        base: Configuration,
        delta: Configuration,
        dstOut: Configuration
    ) {
        val changeBits: Int = ScreenLayoutHelper.getScreenLayout(base) and 3
        val deltaBits: Int = ScreenLayoutHelper.getScreenLayout(delta) and 3
        if (changeBits != deltaBits) {
            ScreenLayoutHelper.setScreenLayout(
                dstOut,
                ScreenLayoutHelper.getScreenLayout(dstOut) or deltaBits
            )
        }
        // The second group is compared and merged on its own, so one group can change while the
        // other is left alone.
        val changeBits2: Int = ScreenLayoutHelper.getScreenLayout(base) and 12
        val deltaBits2: Int = ScreenLayoutHelper.getScreenLayout(delta) and 12
        if (changeBits2 != deltaBits2) {
            ScreenLayoutHelper.setScreenLayout(
                dstOut,
                ScreenLayoutHelper.getScreenLayout(dstOut) or deltaBits2
            )
        }
    }

    /**
     * Throws IllegalStateException for a recycled bitmap. Otherwise it returns
     * allocationByteCount, or an estimate when that call throws.
     */
    @JvmStatic
    fun getBitmapSize(bitmap: Bitmap): Int {
        if (!bitmap.isRecycled) {
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // The fallback is width × height × bytes per pixel: 1 for ALPHA_8, 2 for RGB_565
                // or ARGB_4444, 8 for RGBA_F16 on API 26+, and 4 otherwise. A 100×50 RGB_565
                // bitmap gives 10000.
                val config: Bitmap.Config? = bitmap.config
                bitmap.width * bitmap.height * when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }
        throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}")
    }

    @JvmStatic
    fun getAutofillId(view: View): AutofillId {
        val autofillId = view.autofillId
        return autofillId
    }

    @JvmStatic
    fun getScaledHorizontalScrollFactor(viewConfiguration: ViewConfiguration): Float {
        return viewConfiguration.scaledHorizontalScrollFactor
    }

    @JvmStatic
    fun getScaledVerticalScrollFactor(viewConfiguration: ViewConfiguration): Float {
        return viewConfiguration.scaledVerticalScrollFactor
    }

    /**
     * Below API 26 this is always false, without comparing against HARDWARE.
     */
    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config?): Boolean {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
    }

    /**
     * Does nothing when the request's field map has no fields. Otherwise each SparseArray entry is
     * converted through AutofillValueHelper, and its kind decides the outcome.
     */
    @JvmStatic
    fun applyAutofillValues(
        autofillRequest: AutofillRequest,
        sparseArray: SparseArray<*>
    ) {
        if (!autofillRequest.fieldMap.fields.isEmpty()) {
            val size: Int = sparseArray.size()
            for (i in 0 until size) {
                val keyAt: Int = sparseArray.keyAt(i)
                val autofillValue: AutofillValue =
                    AutofillValueHelper.toAutofillValue(sparseArray.get(keyAt))
                if (autofillValue.isText()) {
                    val fieldMap: AutofillFieldMap = autofillRequest.fieldMap
                    // The text is read and converted, but the string is not kept.
                    autofillValue.textValue.toString()
                    // A field registered under this id cannot take the text value
                    if (fieldMap.fields.get(keyAt) != null) {
                        throw ClassCastException()
                    }
                } else if (autofillValue.isDate()) {
                    // Date, list and toggle values each throw x_2 with a message naming the kind.
                    // A value of any other kind is passed over, and the loop continues.
                    throw x_2(
                        "An operation is not implemented: b/138604541: Add onFill() callback for date",
                        0
                    )
                } else if (autofillValue.isList()) {
                    throw x_2(
                        "An operation is not implemented: b/138604541: Add onFill() callback for list",
                        0
                    )
                } else if (autofillValue.isToggle()) {
                    throw x_2(
                        "An operation is not implemented: b/138604541:  Add onFill() callback for toggle",
                        0
                    )
                }
            }
        }
    }

    /**
     * This and the following MenuItem and Context helpers pass their arguments to the platform
     * method unchanged and add no checks.
     */
    @JvmStatic
    fun setAlphabeticShortcut(
        menu: MenuItem,
        alphaChar: Char,
        alphaModifiers: Int
    ) {
        menu.setAlphabeticShortcut(alphaChar, alphaModifiers)
    }

    @JvmStatic
    fun setContentDescription(menu: MenuItem, contentDescription: CharSequence?) {
        menu.setContentDescription(contentDescription)
    }

    @JvmStatic
    fun setIconTintList(menu: MenuItem, tint: ColorStateList?) {
        menu.setIconTintList(tint)
    }

    @JvmStatic
    fun setIconTintMode(menu: MenuItem, tintMode: PorterDuff.Mode?) {
        menu.setIconTintMode(tintMode)
    }

    @JvmStatic
    fun setNumericShortcut(menu: MenuItem, numericChar: Char, numericModifiers: Int) {
        menu.setNumericShortcut(numericChar, numericModifiers)
    }

    @JvmStatic
    fun setTooltipText(menu: MenuItem, tooltipText: CharSequence?) {
        menu.setTooltipText(tooltipText)
    }

    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }

}
