/*
 * Resolves an s1_2 of LifecycleOwner once, at object initialisation, by calling a Compose UI
 * getter through reflection. If anything fails, the getter is marked Deprecated, or the cast
 * fails, an s2_2 whose lambda raises an error is used instead.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import app.functions.s1_2
import app.functions.s2_2
import kotlin.Deprecated as c_2

object LifecycleOwnerLocator {
    val LocalLifecycleOwner: s1_2<LifecycleOwner> = runCatching {
        val classLoader = LifecycleOwner::class.java.classLoader!!
        val kt = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        val getter = kt.getMethod("getLocalLifecycleOwner")
        // A deprecated getter yields null, which selects the fallback below.
        val annotation = getter.annotations.any { it is c_2 }
        if (annotation) null else getter.invoke(null) as? s1_2<LifecycleOwner>
    }.getOrNull() ?: s2_2<LifecycleOwner> { error("No LifecycleOwner is provided") }
}
