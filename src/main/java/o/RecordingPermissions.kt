package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app may record from the microphone. */
fun hasAudio(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

/** Whether the app may read the phone's call state. */
fun hasPhoneState(context: Context): Boolean = PermissionChecker.hasCallPermission(context)
