/*
 * Holds the network status shown in the UI, defaulting to Connected.
 */
package app.network

data class NetworkStatusUiState(val status: NetworkStatus = NetworkStatus.Connected)
