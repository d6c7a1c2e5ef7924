/*
 * A general holder whose two untyped slots, first and second, take their meaning from kind and
 * from the constructor that filled them. Each method casts those slots to the types its
 * constructor stored. One constructor shapes the object as a two-level serializer cache, another
 * as a slot-reuse policy that counts content types, and others support text-boundary search,
 * string accumulation that moves from a String to a pooled StringBuilder, edit-command
 * application, type-parameter erasure, or writing proto extension entries. Calling a method whose
 * casts do not match the constructor used fails with ClassCastException.
 */
package app.core2

import android.util.SparseIntArray
import android.view.WindowInsetsAnimation
import android.widget.EditText
import androidx.work.impl.WorkDatabase_Impl
import basics.LazyValue
import basics.Outcome
import classmapping.ClassMapping
import codedio.CodedCursor
import collect.EntrySetView
import collect.LinkedSlots
import collect.ObjectCountMap
import collect.ObjectCountMaps
import collect.SlotIdSet
import collectionutil.Iterables
import collectionutil.ListOps
import com.google.common.util.concurrent.t0_2
import daoapi.DatabaseDao
import descriptors.ClassDescriptorRef
import descriptors.TypeParameter
import editlog.CommandFormatter
import emojiedit.EditTextWatcher
import emojiedit.WatcherEditableFactory
import errortypes.ErrorType
import functions.IndexedFunction
import graphics.InsetValues
import initializers.IndexedInitializer
import insetcompat.BoundsAccess
import lambdas.BinaryFunction
import lazies.Lazies
import lazylayout.ItemContentFactory
import nodes.LayoutOwner
import protofields.ExtendableMessage
import protofields.FieldDescriptor
import protofields.FieldSet
import protofields.ProtoMessage
import protofields.WireFieldType
import reflectapi.ClassToken
import reflectapi.TypeErasure
import reflectapi.TypeToken
import refs.ReferenceVector
import segments.BoundaryFinder
import serial.ValueSerializer
import serializercache.CacheEntry
import serializercache.SerializerCache
import serializercache.TypeKey
import setbuilder.ResultSetBuilder
import setutil.SetBuilders
import state.ObservableState
import state.StateFactory
import storage.CachingStorage
import storage.MemoizedFunction
import subcompose.LayoutState
import subcompose.SlotReusePolicy
import textinput.EditBuffer
import textinput.EditCommand
import textinput.FieldValue
import textmodel.StyledText
import textmodel.TextRanges
import textmodel.TextSpan
import typeattrs.ErasureAttributes
import typeattrs.ErasureOptions
import types.ErasureKey
import types.FlexibleType
import types.ProjectionContext
import types.SimpleType
import types.StarProjection
import types.TypeArgument
import types.TypeBase
import types.TypeOps
import types.UnwrappedType
import types.VarianceKind
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentHashMap

class StateHolder : DatabaseDao, SerializerCache, SlotReusePolicy, BoundaryFinder {

    // Selects which of the behaviours below this instance carries.
    @JvmField
    val kind: Int

    /**
     * Primary slot, whose type depends on the constructor. Examples are the database, the
     * EditText, the content factory, the accumulated String, or the current FieldValue.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot, usually built from or paired with first. Examples are a cache map, a count
     * map, a cursor, the pooled StringBuilder, or the EditBuffer.
     */
    @JvmField
    var second: Any? = null

    /**
     * Leaves both slots null, which the string-accumulation methods treat as holding no content.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 0 pairs the database with a PayloadDispatcher built over that same database.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.first = database
        this.second = PayloadDispatcher(database, false, 3)
    }

    /**
     * Kind 14 attaches a change watcher to the EditText and installs one shared editable factory
     * for all such fields.
     */
    constructor(editText: EditText) {
        this.kind = 14
        this.first = editText
        val watcher = EditTextWatcher(editText)
        this.second = watcher
        editText.addTextChangedListener(watcher)
        // The instance is checked both outside and inside the lock, so racing threads cannot both
        // create a factory. Only the check inside the lock settles the race.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Passing false loads the class without running its static initializers;
                        // if it cannot be found, changeWatcherClass keeps its previous value.
                        WatcherEditableFactory.changeWatcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false, WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The class lookup is best effort; failures are ignored.
                    }
                    // The instance is assigned only after the class lookup has been tried.
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Kind 9 keeps the lower and upper insets of the animation bounds, which toString prints.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 9
        this.first = BoundsAccess.lowerOf(bounds)
        this.second = BoundsAccess.upperOf(bounds)
    }

    /**
     * Kind 16 gets a reference vector with sixteen null slots plus a reference queue. Every other
     * kind gets two SparseIntArrays, of which clearSparse empties only the first.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                first = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            else -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
        }
    }

    /**
     * Kind 7 stores a lazy value in first, which getErasedUpperBound reads as an ErrorType. Its
     * second is a function memoized in a CachingStorage, which getTypeForParameter calls with an
     * ErasureKey.
     */
    constructor(options: ErasureOptions) {
        this.kind = 7
        val cache = CachingStorage("Type parameter upper bound erasure results")
        this.first = Lazies.lazyOf(IndexedInitializer(29, this))
        this.second = cache.memoize(IndexedFunction(17, this))
    }

    /**
     * Kind 15 keeps the owner and wraps the layout state in observable state, which getLazyValue
     * reads back.
     */
    constructor(owner: LayoutOwner, layoutState: LayoutState) {
        this.kind = 15
        this.first = owner
        this.second = StateFactory.stateOf(layoutState)
    }

    /**
     * Kind 5 keeps the content factory used by areEquivalent and decrementCounts; second is the
     * count map that decrementCounts clears and refills.
     */
    constructor(factory: ItemContentFactory) {
        this.kind = 5
        this.first = factory
        val empty = ObjectCountMaps.empty
        this.second = ObjectCountMap()
    }

    /**
     * Kind 3 keeps the serializer-producing function and the per-class cache that invokeCached
     * fills.
     */
    constructor(function: BinaryFunction) {
        this.kind = 3
        this.first = function
        this.second = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 12 keeps an iterator over the extension entries, with the first entry taken up front
     * into second. With no extensions, second stays null and writeEntriesUpTo writes nothing.
     */
    constructor(message: ExtendableMessage) {
        this.kind = 12
        val iterator = (message.extensions.fields.entries as EntrySetView).iterator()
        this.first = iterator
        if (iterator.hasNext()) {
            this.second = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Two-level cache: the Java class of d selects a CacheEntry, and inside it the list of type
     * keys selects a stored Outcome, so the function runs once per class and argument-type
     * combination.
     */
    override fun invokeCached(d: ClassToken, list: ArrayList<*>): Any? {
        val concurrentHashMap = second as ConcurrentHashMap<Any, Any>
        val key = ClassMapping.javaClassOf(d)
        var obj = concurrentHashMap[key]
        if (obj == null) {
            obj = CacheEntry()
            // putIfAbsent makes concurrent callers share whichever CacheEntry was stored first.
            val putIfAbsent = concurrentHashMap.putIfAbsent(key, obj)
            obj = putIfAbsent ?: obj
        }
        val entry = obj as CacheEntry
        // ArrayList equality compares elements in order, so equal TypeKey lists find the same
        // Outcome.
        val arrayList = ArrayList<TypeKey>(Iterables.sizeOrDefault(list, 10))
        for (type in list) {
            arrayList.add(TypeKey(type as TypeToken))
        }
        val concurrentHashMap2 = entry.values
        var obj2 = concurrentHashMap2[arrayList]
        if (obj2 == null) {
            // A throwing computation is turned into a value by ResultHelpers.createFailure and
            // cached like a success, so later calls with the same key do not run the function
            // again.
            val computed = try {
                (first as BinaryFunction).invoke(d, list) as ValueSerializer?
            } catch (e: Throwable) {
                ResultHelpers.createFailure(e)
            }
            val outcome = Outcome(computed)
            // If another thread stored an Outcome first, that one is returned and the one computed
            // here is dropped.
            val putIfAbsent2 = concurrentHashMap2.putIfAbsent(arrayList, outcome)
            obj2 = putIfAbsent2 ?: outcome
        }
        return (obj2 as Outcome).value
    }

    /**
     * Items count as equivalent when the factory reports equal content types; two null content
     * types are also equal.
     */
    override fun areEquivalent(obj: Any?, obj2: Any?): Boolean {
        val factory = first as ItemContentFactory
        return factory.contentTypeOf(obj) == factory.contentTypeOf(obj2)
    }

    /**
     * Moves forward boundary by boundary until one lands on a non-whitespace character. It returns
     * -1 when the cursor is exhausted or reaches the end of the text. If boundaries fall at every
     * index of "a  b", starting at 0 visits 1 and 2, both spaces, then returns 3.
     */
    override fun skipWhitespaceForward(start: Int): Int {
        val text = first as CharSequence
        var i2 = start
        do {
            i2 = (second as CodedCursor).nextBoundary(i2)
            if (i2 == -1 || i2 == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[i2]))
        return i2
    }

    /**
     * Moves backward, testing the character just before each boundary, and gives -1 on reaching
     * index 0 or when the cursor is exhausted.
     */
    override fun skipWhitespaceBackward(start: Int): Int {
        var i2 = start
        do {
            i2 = (second as CodedCursor).previousBoundary(i2)
            if (i2 == -1 || i2 == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i2 - 1]))
        return i2
    }

    /**
     * Steps backward through boundaries and stops at one whose own character is not whitespace;
     * only an exhausted cursor yields -1.
     */
    override fun findNextNonSpace(start: Int): Int {
        var i2 = start
        do {
            i2 = (second as CodedCursor).previousBoundary(i2)
            if (i2 == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i2]))
        return i2
    }

    /**
     * Steps forward through boundaries and stops where the character before the boundary is not
     * whitespace; only an exhausted cursor yields -1.
     */
    override fun findPrevNonSpace(start: Int): Int {
        var i2 = start
        do {
            i2 = (second as CodedCursor).nextBoundary(i2)
            if (i2 == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i2 - 1]))
        return i2
    }

    // Keeps at most seven slots per content type; further slots are removed from the set.
    override fun decrementCounts(slotIds: SlotIdSet) {
        // The counts are cleared first, so tallies cover only the slots walked in this call.
        val counts = second as ObjectCountMap
        counts.clear()
        val items = (slotIds.slots as LinkedSlots).elements
        val links = (slotIds.slots as LinkedSlots).links
        var i2 = (slotIds.slots as LinkedSlots).head
        // Integer.MAX_VALUE ends the linked chain of slots.
        while (i2 != Integer.MAX_VALUE) {
            // The next index is read from bits 31 to 61 of the link word before obj may be
            // removed, so the walk continues after a removal. With nine slots of one type, the
            // first seven raise the count to 7 and the last two are removed.
            val next = (links[i2] shr 31) and 2147483647L
            val obj = items[i2]
            repeat(1) {
                val type = (first as ItemContentFactory).contentTypeOf(obj)
                val index = counts.indexOf(type)
                val count = if (index >= 0) counts.storedCounts[index] else 0
                if (count == 7) {
                    slotIds.remove(obj)
                } else {
                    counts.setCount(count + 1, type)
                }
            }
            i2 = next.toInt()
        }
    }

    /**
     * Handles three states. An active builder gets the char appended. A lone String is copied into
     * a new builder first. With no content at all, the char becomes a one-character String, so no
     * builder is taken for a single piece.
     */
    fun appendChar(c: Char) {
        val sb = second as StringBuilder?
        if (sb != null) {
            sb.append(c)
            return
        }
        val str = first as String?
        if (str != null) {
            startBuilder()
            val sb2 = second as StringBuilder
            sb2.append(c)
            return
        }
        first = c.toString()
    }

    /**
     * Follows the same three states as appendChar; with no content, the given String itself
     * becomes first.
     */
    fun appendString(str: String) {
        val sb = second as StringBuilder?
        if (sb != null) {
            sb.append(str)
            return
        }
        val current = first as String?
        if (current != null) {
            startBuilder()
            val sb2 = second as StringBuilder
            sb2.append(str)
            return
        }
        first = str
    }

    /**
     * Applies each command in order to the EditBuffer in second, then publishes a new FieldValue
     * built from the buffer into first.
     */
    fun applyEditCommands(list: List<*>): FieldValue {
        var lastCommand: EditCommand? = null
        try {
            val size = list.size
            var i2 = 0
            while (i2 < size) {
                val command = list[i2] as EditCommand
                // lastCommand is set before applyTo, so after a failure it names the command that
                // threw; CommandFormatter receives it when the batch is listed.
                lastCommand = command
                command.applyTo(second as EditBuffer)
                i2++
            }
        } catch (exc: Exception) {
            // The error message records the buffer's length, composition and selection at the
            // moment of failure, followed by the batch, one command per line.
            val sb = StringBuilder()
            val length = (second as EditBuffer).text.textLength()
            val composition = (second as EditBuffer).composition().toString()
            val buffer = second as EditBuffer
            val selection = TextSpan.describe(TextRanges.of(buffer.selectionStart, buffer.selectionEnd))
            sb.append("Error while applying EditCommand batch to buffer (length=$length, composition=$composition, selection=$selection):")
            sb.append('\n')
            ListOps.joinTo(list, sb, "\n", null, null, CommandFormatter(lastCommand, this, 1), 60)
            // The original exception is kept as the cause. first is not replaced, so the previous
            // FieldValue stays current.
            throw RuntimeException(sb.toString(), exc)
        }
        val buffer = second as EditBuffer
        val string = buffer.text.toString()
        val styledText = StyledText(string)
        val buffer2 = second as EditBuffer
        val range = TextRanges.of(buffer2.selectionStart, buffer2.selectionEnd)
        val span = TextSpan(range)
        var keptSpan: TextSpan? = null
        // The span is kept as built only when the previous value's selection is not reversed.
        // Otherwise the selection is rebuilt from the end and start of range, so it stays reversed.
        if (!TextSpan.isReversed((first as FieldValue).selection)) {
            keptSpan = span
        }
        val selection = if (keptSpan != null) keptSpan.packed else TextRanges.of(
            TextSpan.endOf(range),
            TextSpan.startOf(range)
        )
        val composition = (second as EditBuffer).composition()
        val value = FieldValue(styledText, selection, composition)
        // Stored so the next batch compares its selection direction against this value.
        first = value
        return value
    }

    /**
     * Moves the current String into a pooled builder and clears first, so exactly one slot holds
     * the text; callers reach this only when second is null.
     */
    fun startBuilder() {
        val builder = BuilderPool.obtain()
        second = builder
        builder.append(first as String?)
        first = null
    }

    /**
     * Prefers the erasure of the default type when one exists; otherwise returns the lazily built
     * error type from first.
     */
    fun getErasedUpperBound(attributes: ErasureAttributes): UnwrappedType {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val erased = TypeErasure.erasedOrNull(defaultType)
            if (erased != null) {
                return erased
            }
        }
        return (first as LazyValue).getValue() as ErrorType
    }

    /**
     * Results come from the memoized function, so each ErasureKey computes at most once per cache
     * as far as ErasureKey equality allows.
     */
    fun getTypeForParameter(typeParameter: TypeParameter, typeAttr: ErasureAttributes): TypeBase {
        return (second as MemoizedFunction).invoke(ErasureKey(typeParameter, typeAttr)) as TypeBase
    }

    fun getLazyValue(): LayoutState {
        return (second as ObservableState).getValue() as LayoutState
    }

    /**
     * An empty String in first still counts as content, since only null means empty.
     */
    fun hasContent(): Boolean {
        return if (second as StringBuilder? != null) {
            true
        } else {
            first as String? != null
        }
    }

    fun clearSparse() {
        (first as SparseIntArray).clear()
    }

    /**
     * Hands the builder back with BuilderPool.discard and empties both slots.
     */
    fun resetBuilder() {
        val sb = second as StringBuilder?
        if (sb != null) {
            BuilderPool.discard(sb)
            second = null
        }
        first = null
    }

    /**
     * Only the first bound in list is examined. A class bound has its arguments rebuilt and is
     * projected with OUT variance. A type-parameter bound that is already visited yields the
     * erased upper bound; any other type-parameter bound recurses into that parameter's upper
     * bounds. A bound with neither kind of classifier leaves the set empty.
     */
    fun collectTypeBounds(context: ProjectionContext, list: List<*>, attributes: ErasureAttributes): ResultSetBuilder {
        val set = ResultSetBuilder()
        val iterator = list.iterator()
        if (iterator.hasNext()) {
            val bound = iterator.next() as TypeBase
            val classifier = bound.typeConstructor().descriptor()
            if (classifier is ClassDescriptorRef) {
                val visited = attributes.visitedParameters
                val unwrapped = bound.unwrap()
                val erased: UnwrappedType
                if (unwrapped is FlexibleType) {
                    var lower = unwrapped.lowerBound
                    if (!lower.typeConstructor().getParameters().isEmpty() && lower.typeConstructor().descriptor() != null) {
                        val parameters = lower.typeConstructor().getParameters()
                        val arguments = ArrayList<TypeArgument?>(Iterables.sizeOrDefault(parameters, 10))
                        for (parameter in parameters as Iterable<TypeParameter>) {
                            // Each parameter takes the bound's argument at its index, but becomes
                            // a star projection when that argument is missing, the parameter is
                            // visited, or substitution returns null. With T visited, List<T>
                            // becomes List<*>.
                            var argument = ListOps.getOrNull(parameter.getIndex(), bound.arguments()) as TypeArgument?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || context.substitutor().substitute(argument.type()) == null) {
                                argument = StarProjection(parameter)
                            }
                            arguments.add(argument)
                        }
                        lower = TypeOps.replaceArguments(lower, arguments, null, 2)
                    }
                    // Flexible types rebuild their lower and upper bounds separately and then join
                    // them again.
                    var upper = unwrapped.upperBound
                    if (!upper.typeConstructor().getParameters().isEmpty() && upper.typeConstructor().descriptor() != null) {
                        val parameters = upper.typeConstructor().getParameters()
                        val arguments = ArrayList<TypeArgument?>(Iterables.sizeOrDefault(parameters, 10))
                        for (parameter in parameters as Iterable<TypeParameter>) {
                            var argument = ListOps.getOrNull(parameter.getIndex(), bound.arguments()) as TypeArgument?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || context.substitutor().substitute(argument.type()) == null) {
                                argument = StarProjection(parameter)
                            }
                            arguments.add(argument)
                        }
                        upper = TypeOps.replaceArguments(upper, arguments, null, 2)
                    }
                    erased = TypeOps.flexibleOf(lower, upper)
                } else {
                    if (unwrapped !is SimpleType) {
                        // A type that is neither flexible nor simple is rejected.
                        throw t0_2(0)
                    }
                    if (!unwrapped.typeConstructor().getParameters().isEmpty() && unwrapped.typeConstructor().descriptor() != null) {
                        val parameters = unwrapped.typeConstructor().getParameters()
                        val arguments = ArrayList<TypeArgument?>(Iterables.sizeOrDefault(parameters, 10))
                        for (parameter in parameters as Iterable<TypeParameter>) {
                            var argument = ListOps.getOrNull(parameter.getIndex(), bound.arguments()) as TypeArgument?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || context.substitutor().substitute(argument.type()) == null) {
                                argument = StarProjection(parameter)
                            }
                            arguments.add(argument)
                        }
                        erased = TypeOps.replaceArguments(unwrapped, arguments, null, 2)
                    } else {
                        erased = unwrapped
                    }
                }
                // Enhancement from the unwrapped original carries over onto the rebuilt type.
                set.add(context.project(TypeOps.inheritEnhancement(erased, unwrapped), VarianceKind.OUT_VARIANCE))
            } else if (classifier is TypeParameter) {
                val visited = attributes.visitedParameters
                if (visited != null && visited.contains(classifier)) {
                    set.add(getErasedUpperBound(attributes))
                } else {
                    val upperBounds = classifier.getUpperBounds()
                    set.addAll(collectTypeBounds(context, upperBounds, attributes))
                }
            }
        }
        return SetBuilders.build(set)
    }

    /**
     * Turns any builder into a String, keeps it in first, and recycles the builder. It returns ""
     * when nothing was accumulated.
     */
    fun takeString(): String {
        val sb = second as StringBuilder?
        if (sb != null) {
            first = sb.toString()
            BuilderPool.recycle(sb)
            second = null
            val obj = first as String
            return obj
        }
        val obj2 = first as String?
        return obj2 ?: ""
    }

    override fun toString(): String {
        when (kind) {
            9 -> {
                val lower = first as InsetValues?
                val upper = second as InsetValues?
                return "Bounds{lower=${lower} upper=${upper}}"
            }
            // Kind 11 returns the accumulated text without consuming it, unlike takeString.
            11 -> {
                val sb = second as StringBuilder?
                if (sb != null) {
                    val sb2 = sb.toString()
                    if (sb2 != null) {
                        return sb2
                    }
                }
                val str = first as String?
                return str ?: ""
            }
            else -> return super.toString()
        }
    }

    /**
     * Writes held entries while their field number is below limit, advancing the iterator after
     * each. The first entry at or above limit stays in second, so a later call with a larger limit
     * resumes from it.
     */
    fun writeEntriesUpTo(limit: Int, writer: CodedCursor) {
        val it = first as Iterator<*>
        while (true) {
            val entry = second as Map.Entry<*, *>?
            if (entry != null && (entry.key as FieldDescriptor).number < limit) {
                val key = (second as Map.Entry<*, *>).key as FieldDescriptor
                val value = (second as Map.Entry<*, *>).value
                val defaults = FieldSet.defaultInstance
                val type = key.type
                val number = key.number
                // Repeated fields write every element with its own tag rather than as one packed
                // run.
                if (key.isRepeated) {
                    for (next in value as List<*>) {
                        if (type == WireFieldType.GROUP) {
                            val message = next as ProtoMessage
                            // Groups are framed by a start-group tag of wire type 3 and an
                            // end-group tag of wire type 4 around the message body.
                            writer.writeTag(number, 3)
                            message.writeTo(writer)
                            writer.writeTag(number, 4)
                        } else {
                            writer.writeTag(number, type.wireType)
                            FieldSet.writeElement(writer, type, next)
                        }
                    }
                } else if (type == WireFieldType.GROUP) {
                    val message = value as ProtoMessage
                    writer.writeTag(number, 3)
                    message.writeTo(writer)
                    writer.writeTag(number, 4)
                } else {
                    writer.writeTag(number, type.wireType)
                    FieldSet.writeElement(writer, type, value)
                }
                if (it.hasNext()) {
                    second = it.next() as Map.Entry<*, *>
                } else {
                    second = null
                }
            } else {
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun countGroups(count: Int, limit: Int): Int {
            var groups = 0
            var filled = 0
            for (index in 0 until count) {
                filled++
                if (filled == limit) {
                    groups++
                    filled = 0
                } else if (filled > limit) {
                    groups++
                    filled = 1
                }
            }
            return if (filled + 1 > limit) {
                groups + 1
            } else {
                groups
            }
        }
    }
}
