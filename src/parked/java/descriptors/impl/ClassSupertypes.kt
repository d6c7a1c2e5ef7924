/*
 * Supplies a class's supertypes by its kind: SyncController and ProfileListItem kinds each get one
 * function type from CommonUtils.createFunctionType, differing only in the flag passed, and every
 * other kind gets no supertypes.
 */
package descriptors.impl

import app.scope.AbstractSupertypes
import app.util.Constants
import app.flow3.CommonUtils
import descriptors.core.ClassDescriptorBase
import descriptors.core.KotlinType
import descriptors.core.StorageManager

class ClassSupertypes(
    storageManager: StorageManager,
    classDescriptor: ClassDescriptorBase,
) : AbstractSupertypes(storageManager, classDescriptor) {

    override fun computeSupertypes(): List<KotlinType> {
        // The cast throws if the descriptor is not an AniSkipInterval.
        val classDescriptor = (descriptor as AniSkipInterval)
        return when (classDescriptor.kind) {
            SyncController -> listOf(CommonUtils.createFunctionType(classDescriptor, false))
            ProfileListItem -> listOf(
                CommonUtils.createFunctionType(
                    classDescriptor,
                    true
                )
            )
            else -> Constants.EMPTY_LIST
        }
    }
}
