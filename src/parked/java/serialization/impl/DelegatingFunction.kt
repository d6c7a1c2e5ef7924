/*
 * Implements a no-argument function that runs one of 29 numbered branches, or a fallback for any
 * other kind, casting first and second to whatever that branch expects, so a mismatch surfaces as
 * a ClassCastException on invoke. Branches return a built object, a Boolean, the text, or Unit.
 * The secondary constructors fix kind 9 or 17 and put the arguments in the order those branches
 * read them.
 */
package serialization.impl

import accounts.Account
import accounts.AccountList
import accounts.AccountStore
import androidx.lifecycle.r_2
import atomics.AtomicCounter
import availability.AvailabilityCheck
import bounds.IndexRange
import callbacks.CallbackHolder
import callbacks.HandlerHolder
import controls.Control
import controls.DefaultControl
import coroutines.Scope
import coroutines.ScopeLaunch
import descriptorbuilders.SerialDescriptors
import descriptors.EnumDescriptorKind
import descriptors.EnumKind
import descriptors.SealedKind
import descriptors.SerialDescriptor
import effects.EffectState
import entries.ListEntry
import gridlayout.GridContent
import gridlayout.GridLayoutProvider
import gridlayout.GridLayoutState
import hashcollections.HashedSet
import holders.RegistryHolder
import internals.EnumValuesDescriptor
import internals.EnumValuesSerializer
import internals.GeneratedDescriptor
import io.ktor.http.Url
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig
import itemlayout.ItemContent
import itemlayout.ItemLayoutProvider
import itemlayout.ItemLayoutState
import json.AlternativeNames
import json.JsonFormat
import jsonsupport.JsonNameException
import jsonsupport.NameMapping
import jsonsupport.ScopedValue
import kotlin.jvm.internal.b0_2
import loading.LoadTask
import material.BottomSheetState
import material.PopupState
import material.SheetTask
import material.SheetValue
import models.Item
import navstack.EntryController
import navstate.EntryStack
import navstate.StackEntry
import observers.LifecycleWatcher
import popups.PopupTask
import results.ResultWrapper
import saving.StateRegistry
import saving.StateStore
import session.SessionManager
import shared.IndexedCallback
import state.MutableValue
import state.StateCallback
import state.ValueHolder
import state.ValueRecorder
import tasks.ScopedTask
import text.StyledText
import text.TextSpan
import textinput.InputValue
import textlayout.TextTransformer
import textlayout.TransformScope
import tracking.UsageTracker

/**
 * One function object shared by several unrelated callbacks; [kind] selects the one that runs.
 */
class DelegatingFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Stores serialName first and the serializer second, matching how branch 9 reads them.
     */
    constructor(serializer: EnumValuesSerializer, serialName: String) : this(serialName, serializer, 9)

    /**
     * The Boolean is not stored; only stack and entry reach branch 17.
     */
    constructor(stack: EntryStack, entry: StackEntry, flag: Boolean) : this(stack, entry, 17)

    override operator fun invoke(): Any? {
        return when (kind) {
            // Builds a sealed-kind descriptor whose elements DescriptorBuilder kind 0 adds.
            0 -> {
                val serialName = first as String
                val owner = second as SealedClassInfo
                SerialDescriptors.buildSerialDescriptor(
                    serialName, SealedKind.INSTANCE, arrayOf<SerialDescriptor>(), DescriptorBuilder(owner, 0)
                )
            }
            1 -> LoadTask.complete(first as LoadTask, second as b0_2)
            2 -> {
                (first as r_2).b(second as LifecycleWatcher)
                Unit
            }
            3 -> {
                val control = first as Control
                val action = second as () -> Any?
                (control as DefaultControl).setState(0)
                action.invoke()
                Unit
            }
            4 -> {
                val scope = first as Scope
                val effect = second as EffectState
                ScopeLaunch.launch(scope, null, null, ScopedTask(effect, null, 0), 3)
                Unit
            }
            5 -> {
                (first as CallbackHolder).onInvoke = second as () -> Unit
                Unit
            }
            6 -> {
                (first as HandlerHolder).onEvent = second as (Any?, Any?) -> Unit
                Unit
            }
            7 -> {
                val check = first as AvailabilityCheck
                val state = second as MutableValue
                // When the availability check fails the held value is cleared to null; otherwise
                // it is left as is.
                if (!check.isAvailable()) {
                    state.value = null
                }
                Unit
            }
            8 -> {
                val sheetState = first as BottomSheetState
                val scope = second as Scope
                // The sheet task is launched only if confirmChange accepts PartiallyExpanded, yet
                // the branch returns true either way.
                if (sheetState.confirmChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    ScopeLaunch.launch(scope, null, null, SheetTask(sheetState, null, 9), 3)
                }
                true
            }
            9 -> {
                val serializer = second as EnumValuesSerializer
                val serialName = first as String
                // A custom descriptor on the serializer wins; otherwise one is built with one
                // element per enum constant name, in the order of the values array.
                var descriptor: GeneratedDescriptor? = serializer.customDescriptor
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    descriptor = EnumValuesDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            10 -> {
                val serialName = first as String
                val serializer = second as EnumValuesSerializer
                // Builds an enum-kind descriptor whose elements an IndexedCallback holding the
                // serializer supplies.
                SerialDescriptors.buildSerialDescriptor(
                    serialName, EnumDescriptorKind.INSTANCE, arrayOf<SerialDescriptor>(), IndexedCallback(15, serializer)
                )
            }
            11 -> {
                val scope = first as Scope
                val popupState = second as PopupState
                ScopeLaunch.launch(scope, null, null, PopupTask(popupState, null, 0), 3)
                // Returns true after launching the popup task.
                true
            }
            12 -> {
                (first as (Any?) -> Any?).invoke(second as Item)
                Unit
            }
            13 -> {
                val descriptor = first as SerialDescriptor
                val json = second as JsonFormat
                // Maps every alternative name to its element index in insertion order; a name
                // claimed twice, by two elements or by one element, throws JsonNameException
                // naming both elements.
                val map: MutableMap<String, Int> = LinkedHashMap()
                val configuration = json.configuration
                NameMapping.validateNaming(descriptor, json)
                val count = descriptor.elementCount()
                for (index in 0 until count) {
                    val alternativeNames =
                        descriptor.elementAnnotations(index).filterIsInstance<AlternativeNames>().singleOrNull()
                    val names = alternativeNames?.names
                    if (names != null) {
                        for (name in names) {
                            val kindName = if (descriptor.kind() == EnumKind.INSTANCE) "enum value" else "property"
                            // Example: element 0 lists a and b, element 1 lists b; the second b
                            // finds map[b] = 0 and throws.
                            if (map.containsKey(name)) {
                                throw JsonNameException(
                                    "The suggested name '" + name + "' for " + kindName + " " + descriptor.elementName(index) +
                                        " is already one of the names for " + kindName + " " +
                                        descriptor.elementName(map.getValue(name)) + " in " + descriptor
                                )
                            }
                            map[name] = index
                        }
                    }
                }
                // An empty result is swapped for emptyMap() rather than returning the empty
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            14 -> {
                val contentState = first as ValueHolder
                val layoutState = second as ItemLayoutState
                val value = contentState.value as ItemContent
                // The provider receives the current content plus a ScopedValue pairing it with the
                // layout's current index range.
                val scopedValue = ScopedValue(layoutState.position.rangeState.value as IndexRange, value)
                ItemLayoutProvider(layoutState, value, scopedValue)
            }
            15 -> {
                val tracker = first as UsageTracker
                val callback = second as StateCallback
                // The callback fires only when the tracker's counter reads zero at this moment.
                if ((tracker.counter as AtomicCounter).get() == 0) {
                    callback.invoke()
                }
                Unit
            }
            16 -> {
                val set = first as HashedSet
                val recorder = second as ValueRecorder
                val elements = set.elements
                val metadata = set.metadata
                // With fewer than two metadata longs lastIndex is negative and nothing is
                // recorded.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // each long holds eight control bytes; a byte below 0x80 marks a filled slot
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for each group before lastIndex and 7 for lastIndex
                            // itself: for group 2 and lastIndex 3, inv(-1) is 0 and ushr 31 gives
                            // 0; for group 3, inv(0) is -1 and gives 1.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((0xffL and slots) < 128L) {
                                    // Slot s of group g maps to element (g shl 3) + s, so group 2
                                    // slot 5 is elements[21]; shifting slots right by 8 brings the
                                    // next control byte to the bottom.
                                    recorder.record(elements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // A group with fewer than 8 slots is the last one, so scanning stops
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
            17 -> {
                val stack = first as EntryStack
                val entry = second as StackEntry
                // Entries are read and replaced while holding the stack's lock.
                synchronized(stack.lock) {
                    val entries = stack.entries
                    val value = entries.value as Iterable<*>
                    val list = ArrayList<Any?>()
                    // Keeps only entries before the first one equal to entry; that entry and all
                    // after it are dropped, and if entry is absent every entry is kept.
                    for (item in value) {
                        if ((item as StackEntry) == entry) {
                            break
                        }
                        list.add(item)
                    }
                    entries.updateState(null, list)
                }
                Unit
            }
            18 -> {
                val registry = first as StateRegistry
                val store = second as StateStore
                RegistryHolder(registry, emptyMap(), store)
            }
            19 -> {
                (first as EntryController).removeEntry(second as StackEntry, false)
                Unit
            }
            20 -> {
                val key = first as String
                val value = second as String
                // The session is refreshed before the key and value are saved.
                SessionManager.refresh()
                AccountStore.save(key, value)
                Unit
            }
            21 -> {
                (first as (Any?) -> Any?).invoke(second as Account)
                Unit
            }
            22 -> {
                val accountList = first as AccountList
                val callback = second as (Any?) -> Any?
                val account = accountList.accounts.firstOrNull() as Account?
                if (account != null) {
                    callback.invoke(account)
                }
                Unit
            }
            23 -> Url.b(first as List<*>, second as Url)
            24 -> WebSocketExtensionsConfig.b(first as WebSocketExtensionFactory<*, *>, second as (Any?) -> Any?)
            25 -> {
                val contentState = first as ValueHolder
                val layoutState = second as GridLayoutState
                val value = contentState.value as GridContent
                val scopedValue = ScopedValue(layoutState.position.rangeState.value as IndexRange, value)
                GridLayoutProvider(layoutState, value, scopedValue)
            }
            26 -> {
                (first as (Any?) -> Any?).invoke(second as ListEntry)
                Unit
            }
            27 -> {
                val newValue = first as InputValue
                val state = second as MutableValue
                // Only selection and composition are compared; the state is replaced when either
                // differs, otherwise the stored value stays.
                if (!TextSpan.isSame(newValue.selection, (state.value as InputValue).selection) ||
                    newValue.composition != (state.value as InputValue).composition
                ) {
                    state.value = newValue
                }
                Unit
            }
            28 -> {
                // A null transformer returns the incoming text unchanged.
                val transformer = first as TextTransformer?
                var text = second as StyledText?
                if (transformer != null) {
                    val transforms = transformer.transforms
                    val result: StyledText?
                    if (transforms.isEmpty()) {
                        result = transformer.text
                    } else {
                        // Transforms run in list order against one shared TransformScope started
                        // from the transformer's text.
                        val scope = TransformScope(transformer.text)
                        val size = transforms.size
                        for (index in 0 until size) {
                            (transforms[index] as (Any?) -> Any?).invoke(scope)
                        }
                        result = scope.text
                    }
                    // The result is written back to the transformer even when null, but the
                    // returned text switches to it only when it is non-null.
                    transformer.text = result
                    if (result != null) {
                        text = result
                    }
                }
                text
            }
            else -> {
                (first as (Any?) -> Any?).invoke((second as ResultWrapper).value)
                Unit
            }
        }
    }
}
