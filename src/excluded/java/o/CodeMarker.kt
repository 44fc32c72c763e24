/*
 * Shows a dialog that cannot be cancelled and that previews a fetched location on a map, then
 * reports whether the user confirmed or dismissed it. show stores the context provider and the
 * result, inflates and sizes the dialog, wires both buttons, displays it, then fills the texts and
 * requests the map. onMapReady later draws an accuracy circle and a marker at the result's
 * coordinates and zooms there. The lateinit fields are set only by show, so onMapReady and the
 * listeners depend on show having run first.
 */
package o

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.brilerel.app.models.locationFramework.LSLocationResult

class CodeMarker : BaseMarker(), OnMapReadyCallback {

    private lateinit var contextProvider: ContextProvider
    private lateinit var dialog: Dialog
    private lateinit var lsLocationResult: LSLocationResult
    private lateinit var mMapFragment: SupportMapFragment
    private lateinit var crossIv: ImageView
    /**
     * Passed to newLatLngZoom as the zoom level, not used as a distance; the circle's size comes
     * from the result's accuracy instead.
     */
    private val radius = 15f
    private lateinit var addressTv: TextView
    private lateinit var accuracyTv: TextView
    private lateinit var okayTv: TextView

    override fun show(
        contextProvider: ContextProvider,
        lsLocationResult: LSLocationResult
    ) {
        this.contextProvider = contextProvider
        this.lsLocationResult = lsLocationResult

        val view = inflate(contextProvider.context)
        dialog = createDialog(contextProvider.context, view)

        setDialogBackground(dialog)
        setDialogWidth(contextProvider.context, dialog)

        bindViews(contextProvider.context, view)
        setupClickListeners()

        dialog.show()
        updateText(contextProvider.context, lsLocationResult)
    }

    private fun updateText(context: Context, lsLocationResult: LSLocationResult)
    {
        addressTv.text = getAddressText()
        // toInt cuts the accuracy to a whole number, so 12.7 shows as 12 inside the within_x_m
        // string, after the accuracy label and a space.
        accuracyTv.text = "${StringResourceHelper.getString(context, R.string.accuracy)} " +
                StringResourceHelper.getFormattedString(context, R.string.within_x_m, lsLocationResult.accuracy.toInt())
        // Drawing happens later in onMapReady, which receives this object as the map callback.
        mMapFragment.getMapAsync(this)
    }

    private fun setupClickListeners() {
        // Confirm reports the result before closing; because the dialog is not cancelable, these
        // two listeners are the only shown way to close it.
        okayTv.setOnClickListener {
            sendResult(lsLocationResult, DialogAction.CONFIRM)
            dialog.dismiss()
        }

        crossIv.setOnClickListener {
            // Like the okay button, this listener dismisses the dialog itself.
            sendResult(lsLocationResult, DialogAction.CANCEL)
            dialog.dismiss()
        }
    }

    private fun bindViews(context: Context, view: View) {
        // The fragment is looked up in the activity's fragment manager, not in the inflated view,
        // so context must be an AppCompatActivity and the fragment must exist there, or the casts
        // throw.
        mMapFragment = (context as AppCompatActivity)
            .supportFragmentManager
            .findFragmentById(R.id.mapView) as SupportMapFragment

        crossIv = view.findViewById(R.id.crossIv)
        addressTv = view.findViewById(R.id.locAddressTv)
        accuracyTv = view.findViewById(R.id.locAccuracyTv)
        okayTv = view.findViewById(R.id.okayTv)
    }

    private fun inflate(context: Context): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.location_fetched, null, false)
    }

    private fun createDialog(context: Context, view: View): Dialog {
        return Dialog(context).apply {
            setContentView(view)
            // Back presses and outside touches do not dismiss it, so every close goes through a
            // button listener and a sendResult call.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.extraCallbackWithResult()

        // Returns before drawing anything unless fine or coarse location permission is granted,
        // leaving the map empty; the call above still runs first.
        if (PermissionUtils.check(
                contextProvider.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            PermissionUtils.check(
                contextProvider.context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        googleMap.setPadding(0, 0, 0, 0)
        googleMap.onMessageChannelReady(true)
        adjustMapLayout()

        googleMap.uiSettings.ICustomTabsCallback(true)
        googleMap.uiSettings.`ICustomTabsCallback$Stub`(true)
        googleMap.uiSettings.asBinder(true)
        googleMap.uiSettings.extraCallbackWithResult(false)

        val latLng = LatLng(
            lsLocationResult.latitude,
            lsLocationResult.longitude
        )

        // The circle shares the marker's centre and uses the accuracy as its radius in metres, so
        // an accuracy of 20 draws a 20 m radius.
        googleMap.addCircle(buildCircleOptions(lsLocationResult))

        val marker = MarkerOptions()
            .position(latLng)
            .extraCallback(0.5f, 0.5f)
            .flat(true)

        googleMap.addMarker(marker)

        googleMap.onNavigationEvent(
            CameraUpdateFactory.newLatLngZoom(latLng, radius)
        )
    }

    private fun buildCircleOptions(
        lsLocationResult: LSLocationResult
    ): CircleOptions {
        return CircleOptions()
            .center(
                LatLng(
                    lsLocationResult.latitude,
                    lsLocationResult.longitude
                )
            )
            .radius(lsLocationResult.accuracy)
            .ICustomTabsCallback(Color.parseColor("#015CCD"))
            .onMessageChannelReady(Color.parseColor("#1A000000"))
            .strokeWidth(1f)
    }

    // Moves the map's built-in control view to the bottom of the map.
    private fun adjustMapLayout() {
        // Returns while the fragment has no view yet, which also keeps requireView below from
        // throwing.
        if (mMapFragment.view == null) return

        val mapView = mMapFragment.requireView()
            .findViewById<View>(0x1)
            .parent as View

        val locationButton = mapView.findViewById<View>(0x2)

        val params = locationButton.layoutParams
                as RelativeLayout.LayoutParams

        locationButton.setBackgroundColor(
            contextProvider.context.resources.getColor(R.color.color_000200)
        )

        // Passing 0 clears rule 10, while rule 12 is set to TRUE; the margins are in pixels, 30 at
        // the bottom.
        params.addRule(10, 0)
        params.addRule(12, RelativeLayout.TRUE)
        params.setMargins(0, 0, 0, 30)
    }

    private fun getAddressText(): String {
        // A null mxAddress or a null address both fall back to an empty string, so the text view
        // never receives null.
        return lsLocationResult.mxAddress?.address
            ?: ""
    }

    private fun setDialogWidth(context: Context, dialog: Dialog) {
        try {
            // 90% of the screen width, e.g. 1080 px gives 972, while the height wraps the content;
            // any exception is caught and the dialog keeps its default size.
            val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        } catch (e: Exception) {
        }
    }

    private fun setDialogBackground(dialog: Dialog) {
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_card)
    }
}
