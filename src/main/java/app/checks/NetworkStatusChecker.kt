/*
 * Reports whether the device's active network currently has internet access that Android has
 * validated, answering the Checkable check method.
 */
package app.checks

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkStatusChecker(val context: Context) : Checkable {
    override fun check(): Boolean {
        val connectivityManager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetwork is null, no capabilities come back, and the result
        // is false.
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Connected only when the cellular or Wi-Fi network has validated internet access
        val isConnected = networkCapabilities?.let { capabilities ->
            when {
                // Cellular is tested before Wi-Fi, but both branches run the same test; any other
                // transport, such as Ethernet, counts as disconnected.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                }
                else -> false
            }
        } ?: false
        return isConnected
    }
}
