/*
 * Defines a function descriptor that, when substituted, renames its value parameters after names
 * that TypeNameUtils extracts from their types. Copies keep the suspend flag, and substitute does
 * a second base substitution with the renamed parameters only when some extracted name differs
 * from the current one.
 */
package descriptors.impl

import android.support.v4.media.session.TypeNameUtils
import app.annotations.DescriptorHolder
import app.reflect.util.Name
import descriptors.core.DeclarationDescriptor
import descriptors.core.FunctionDeclaration
import descriptors.core.FunctionDescriptor
import descriptors.core.FunctionDescriptorBase
import descriptors.core.SourceElement
import descriptors.core.SpecialNames
import descriptors.core.TypeSubstitutor

class ValueParameterRenamedCopy(
    containingDeclaration: DeclarationDescriptor,
    original: ValueParameterRenamedCopy?,
    kind: Int,
    suspendFunction: Boolean,
) : FunctionDescriptorBase(
    containingDeclaration,
    original,
    DescriptorHolder.EMPTY,
    SpecialNames.NO_NAME,
    kind,
    SourceElement.NO_SOURCE
) {
    /**
     * A fresh descriptor starts marked as having synthesized parameter names; substitute later
     * resets that flag.
     */
    init {
        setHasSynthesizedParameterNames(true)
        this.suspendFunction = suspendFunction
        setHidden(false)
    }

    override val isSuspend: Boolean
        get() = suspendFunction
    override val isExternal: Boolean
        get() = false
    override val isInline: Boolean
        get() = false

    override fun createCopy(kind: Int, newOwner: DeclarationDescriptor, original: FunctionDeclaration?, source: SourceElement?, annotations: DescriptorHolder, newName: Name?): FunctionDescriptor {
        // The copy takes its suspend flag from this descriptor, not from the arguments.
        return ValueParameterRenamedCopy(newOwner, original as ValueParameterRenamedCopy?, kind, this.suspendFunction)
    }

    // Renames the value parameters after the names carried by their types.
    override fun substitute(builder: FunctionDescriptor.CopyBuilder<out FunctionDescriptor>): FunctionDescriptor? {
        val vector = super.substitute(builder) as ValueParameterRenamedCopy?
        if (vector === null) {
            // A failed base substitution yields null unchanged.
            return null
        }

        if (vector.valueParameters.isEmpty()) {
            return vector
        }

        // Nothing to rename when no parameter type carries a name.
        if (vector.valueParameters.none { TypeNameUtils.extractParameterName(it.type) != null }) {
            return vector
        }

        val flow = vector.valueParameters.map { TypeNameUtils.extractParameterName(it.type) }

        val offset = vector.valueParameters.size - flow.size
        if (offset == 0) {
            // Skips the second substitution when names already match, e.g. types naming (x, y)
            // over parameters x and y.
            if (flow.zip(vector.valueParameters).all { pair -> pair.first == pair.second.name }) {
                return vector
            }
        }

        val list = vector.valueParameters.map { participant ->
            val participantName = participant.name
            val callerNumber = participant.index - offset
            val functionArgument = if (callerNumber >= 0) {
                flow[callerNumber]
            } else {
                null
            }
            // A parameter whose type carries no name keeps its own: types naming (x, none) over
            // p1, p2 give x, p2.
            participant.copy(vector, functionArgument ?: participantName, participant.index)
        }

        val superSubstituted = vector.newCopyBuilder(TypeSubstitutor.EMPTY)

        val anyMatchNull = flow.any { functionType -> functionType == null }

        // The copy stays visible; it is flagged as having synthesized names when any parameter type lacks a name.
        superSubstituted.isHidden = false
        superSubstituted.valueParameters = list
        superSubstituted.original = vector.original

        // Goes through superSubstitute so the base substitution runs without re-entering this
        // override.
        val result = vector.superSubstitute(superSubstituted)!! as ValueParameterRenamedCopy
        result.setHasSynthesizedParameterNames(anyMatchNull)
        return result
    }

    /**
     * Lets substitute call the base implementation on another instance, which super alone cannot
     * reach.
     */
    private fun superSubstitute(builder: FunctionDescriptor.CopyBuilder<out FunctionDescriptor>): FunctionDescriptor? {
        return super.substitute(builder)
    }
}
