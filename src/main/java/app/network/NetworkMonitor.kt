package app.network

import android.net.ConnectivityManager
import android.net.Network
import common.ContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The device's connection as the screens show it; ServersUnreachable is reported by the callers that reach none. */
enum class NetworkStatus { Connected, NoInternet, ServersUnreachable }

/** Watches the device's default network from its first reader on. */
object NetworkMonitor {
    private val mutableState = MutableStateFlow(NetworkStatusUiState())

    val state: StateFlow<NetworkStatusUiState> by lazy {
        val manager = ContextHolder.appContext?.getSystemService(ConnectivityManager::class.java)
        if (manager != null) {
            if (manager.activeNetwork == null) mutableState.value = NetworkStatusUiState(NetworkStatus.NoInternet)
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    mutableState.value = NetworkStatusUiState(NetworkStatus.Connected)
                }

                override fun onLost(network: Network) {
                    mutableState.value = NetworkStatusUiState(NetworkStatus.NoInternet)
                }
            })
        }
        mutableState.asStateFlow()
    }
}
