package descriptors.impl

import kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt
import app.annotations.DescriptorHolder
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.util.OperatorNameConventions
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

class ValueParameterRenamedCopy(
    containingDeclaration: DeclarationDescriptor,
    original: ValueParameterRenamedCopy?,
    kind: CallableMemberDescriptor.Kind,
    suspendFunction: Boolean,
) : SimpleFunctionDescriptorImpl(
    containingDeclaration,
    original,
    DescriptorHolder.EMPTY,
    OperatorNameConventions.INVOKE,
    kind,
    SourceElement.NO_SOURCE
) {
    init {
        setOperator(true)
        setSuspend(suspendFunction)
        setHasStableParameterNames(false)
    }

    override fun isTailrec(): Boolean = false
    override fun isExternal(): Boolean = false
    override fun isInline(): Boolean = false

    override fun createSubstitutedCopy(newOwner: DeclarationDescriptor, original: FunctionDescriptor?, kind: CallableMemberDescriptor.Kind, newName: Name?, annotations: Annotations, source: SourceElement): FunctionDescriptorImpl {
        return ValueParameterRenamedCopy(newOwner, original as ValueParameterRenamedCopy?, kind, isSuspend)
    }

    // Renames the value parameters after the names carried by their types.
    override fun doSubstitute(builder: FunctionDescriptorImpl.CopyConfiguration): FunctionDescriptor? {
        val vector = super.doSubstitute(builder) as ValueParameterRenamedCopy?
        if (vector === null) {
            return null
        }

        if (vector.valueParameters.isEmpty()) {
            return vector
        }

        // No parameter type carries a name, so there is nothing to rename.
        if (vector.valueParameters.none { FunctionTypesKt.extractParameterNameFromFunctionTypeArgument(it.type) != null }) {
            return vector
        }

        val flow = vector.valueParameters.map { FunctionTypesKt.extractParameterNameFromFunctionTypeArgument(it.type) }

        // flow is mapped from valueParameters, so offset is 0 and parameter i takes flow[i].
        val offset = vector.valueParameters.size - flow.size
        if (offset == 0) {
            // Names already match their types, so the substituted copy is returned as is.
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
            // A type without a name leaves the parameter's current name.
            participant.copy(vector, functionArgument ?: participantName, participant.index)
        }

        val superSubstituted = vector.newCopyBuilder(TypeSubstitutor.EMPTY)

        val anyMatchNull = flow.any { functionType -> functionType == null }

        // The copy's parameter names count as synthesized when any parameter type lacks a name.
        superSubstituted.setHasSynthesizedParameterNames(anyMatchNull)
        superSubstituted.setValueParameters(list)
        // The copy keeps vector's original rather than pointing at vector itself.
        superSubstituted.setOriginal(vector.original)

        // Goes through superSubstitute so this renaming override does not run again on the rebuilt
        // copy.
        return vector.superSubstitute(superSubstituted)!!
    }

    private fun superSubstitute(builder: FunctionDescriptorImpl.CopyConfiguration): FunctionDescriptor? {
        return super.doSubstitute(builder)
    }
}
