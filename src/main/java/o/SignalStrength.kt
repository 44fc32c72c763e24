/*
 * Turns the device's Wi-Fi RSSI or its registered cell signal into a text label. Each public
 * method reads a raw dBm value through a private getter and passes the result to toSignalLabel for
 * mapping. Each getter returns a ClientInfo, imported as Result, that holds either the number or
 * an LSError. Both getters require ACCESS_FINE_LOCATION and turn any exception into an NA error,
 * whose message becomes the label.
 */
package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.brilerel.app.models.LSError
import o.ClientInfo as Result

class SignalStrength {

    companion object {

        fun getWifiSignalStrength(context: Context): String {
            return toSignalLabel(getWifiRssi(context))
        }

        fun getCellularSignalStrength(context: Context): String {
            return toSignalLabel(getCellularDbm(context))
        }

        /**
         * Checks run in order: permission, then Wi-Fi enabled, then connection. A networkId of -1
         * is what WifiInfo reports when no network is associated.
         */
        private fun getWifiRssi(context: Context): Result<Int> {
            try {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    return Result(null, LSError("Loc_Perm_NA"))

                val wm = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                if (!wm.isWifiEnabled)
                    return Result(null, LSError("Not_Enabled"))

                val wifiInfo: WifiInfo? = wm.connectionInfo
                if (wifiInfo == null || wifiInfo.networkId == -1) {
                    return Result(null, LSError("Not_Connected"))
                } else {
                    return Result(wifiInfo.rssi)
                }

            } catch (e: Exception) {
                return Result(null, LSError("NA"))
            }
        }

        private fun getCellularDbm(context: Context): Result<Int> {
            try {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    return Result(null, LSError("Loc_Perm_NA"))

                val cellInfo: List<CellInfo>? = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).allCellInfo

                // 1 marks no reading and becomes an NA error below.
                var signalStrengthDB = 1

                // Every cell is scanned. When several are registered, the reading from the last
                // one of the four handled types wins, and other cell types leave the value
                // unchanged. A null list from allCellInfo also ends as NA.
                cellInfo?.let { it2 ->
                    (0 until it2.size).forEach {
                        if (it2[it].isRegistered) {
                            if (it2[it] is CellInfoWcdma) {
                                val wcdma = it2[it] as CellInfoWcdma
                                signalStrengthDB = (wcdma.cellSignalStrength).dbm
                            } else if (it2[it] is CellInfoGsm) {
                                val gsm = it2[it] as CellInfoGsm
                                signalStrengthDB = (gsm.cellSignalStrength).dbm
                            } else if (it2[it] is CellInfoLte) {
                                val lte = it2[it] as CellInfoLte
                                signalStrengthDB = (lte.cellSignalStrength).dbm
                            } else if (it2[it] is CellInfoCdma) {
                                val cdma = it2[it] as CellInfoCdma
                                signalStrengthDB = (cdma.cellSignalStrength).dbm
                            }
                        }
                    }
                }

                return if (signalStrengthDB == 1) Result(null, LSError("NA")) else Result(signalStrengthDB)
            } catch (e: Exception) {
                return Result(null, LSError("NA"))
            }

        }

        /**
         * An error message such as Not_Enabled is returned as the label. Otherwise the value takes
         * the first threshold it meets: -45 gives Excellent, -65 Good, -75 Low, -85 Weak and -101
         * Too Weak. With neither data nor error the label is NA.
         */
        private fun toSignalLabel(info: Result<Int>): String {
            info.error?.let {
                return it.errorMessage
            } ?: run {

                info.data?.let {
                    return when {
                        it >= -50 -> "Excellent"
                        it >= -70 -> "Good"
                        it >= -80 -> "Low"
                        it >= -100 -> "Weak"
                        else -> "Too Weak"
                    }
                } ?: run {
                    return "NA"
                }

            }
        }
    }
}
