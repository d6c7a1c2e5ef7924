/*
 * Outcome of adding a plugin repository: either the added repository or an error message.
 */
package com.quatetix.app.features.plugins

sealed interface AddPluginRepositoryResult {
    data class Success(val repository: PluginRepositoryItem) : AddPluginRepositoryResult
    data class Error(val message: String) : AddPluginRepositoryResult
}
