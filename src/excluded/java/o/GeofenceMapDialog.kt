/*
 * Presents a non-cancelable dialog that shows a geofence's circle and the user's current location
 * on a Google Map. show stores the Geofence, inflates and sizes the dialog, shows it, and then
 * requests the map asynchronously. onMapReady later draws the circle and two markers and frames
 * both points. The confirm and cancel buttons notify the inherited listener, then close the dialog
 * and remove the map fragment through dismissMap. The Geofence is lateinit, so show must run
 * before any method that reads it.
 */
package o

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Shows a dialog with a Google Map with circle and markers
 */
class GeofenceMapDialog(private val context: Context) : DialogPresenter(), OnMapReadyCallback {
    private lateinit var binding: MapDialogBinding
    private lateinit var geofenceValidationResult: Geofence
    private var dialog: Dialog? = null
    /**
     * Stays null until onMapReady, so the center button does nothing before the map is ready.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var mapFragment: SupportMapFragment

    /**
     * Order matters here: the Geofence must be stored before radiusText reads it, and createDialog
     * must set binding before the listeners and texts use it. The map fragment is looked up only
     * after the dialog is shown.
     */
    override fun show(geofenceValidationResult: Geofence): Dialog {
        this.geofenceValidationResult = geofenceValidationResult
        createDialog(context)
        setupClickListeners()
        binding.setTitle(geofenceValidationResult.latLng.name)
        binding.setDescription(radiusText(context))
        setDialogBackground()
        setDialogWidth(context)
        dialog?.show()
        initMapFragment()
        return dialog!!
    }

    private fun createDialog(context: Context): Dialog {
        // Create the Dialog
        dialog = Dialog(context)

        // Initialize the layout
        binding =
            DataBindingUtil.inflate(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
                R.layout.map_dialog,
                null,
                false,
            )

        // Set content view and configure Dialog
        dialog?.setContentView(binding.root)
        // With both flags false, the back key and outside taps cannot close it, so it is closed
        // only through the two buttons, which call onConfirm or onCancel first.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        return dialog!!
    }

    private fun setupClickListeners() {
        binding.positiveButton.setOnClickListener {
            listener?.onConfirm()
            dismissMap()
        }
        binding.negativeButton.setOnClickListener {
            listener?.onCancel()
            dismissMap()
        }
        binding.centerGeofenceButton.setOnClickListener {
            zoomToGeofence()
        }
    }

    private fun initMapFragment() {
        // The context must be an AppCompatActivity; any other Context throws ClassCastException
        // here, and nothing catches it.
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        // The cast throws if no SupportMapFragment is registered under R.id.map_container.
        mapFragment = fragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun setDialogBackground() {
        // Make the background transparent to see rounded corners
        dialog?.window?.setBackgroundDrawableResource(R.drawable.card_background_transparent)
    }

    private fun setDialogWidth(context: Context) {
        try {
            // Calculate 90% of screen width
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            // For example, a 1080 px wide screen gives a dialog 972 px wide.
            val dialogWidth = (screenWidth * 0.9).toInt()

            // Set the calculated width and maintain original height
            dialog
                ?.window
                ?.setLayout(
                    dialogWidth,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                )
        } catch (e: Exception) {
            // Ignore exceptions
        }
    }

    /**
     * A radius of 1500f gives "1.5" plus the kilometer unit. A radius of exactly 1000f stays in
     * meters as "1000.0", because the test is strictly greater than.
     */
    private fun radiusText(context: Context): String {
        val radiusValue =
            if (geofenceValidationResult.radius > 1000f) {
                "${geofenceValidationResult.radius / 1000}${context.getString(R.string.commons_format_RadiusUnitKilometer)}"
            } else {
                "${geofenceValidationResult.radius}${context.getString(R.string.commons_format_RadiusUnitM)}"
            }
        return context.getString(R.string.commons_format_dynamicRadius, radiusValue)
    }

    /**
     * Exceptions are swallowed. If mapFragment was never initialized or the transaction fails,
     * dialog is not set to null. commit only schedules the removal; it does not run it at once.
     */
    fun dismissMap() {
        try {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
            val fragmentManager = (context as AppCompatActivity).supportFragmentManager
            fragmentManager.beginTransaction().remove(mapFragment).commit()
            dialog = null
        } catch (e: Exception) {
            // Ignore exceptions
        }
    }

    /**
     * clear drops any shapes left from an earlier call. The style JSON is applied only when the
     * asset text is non-empty.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this@GeofenceMapDialog.googleMap = googleMap
        googleMap.clear()
        val style = AssetReader.readAsset("google_map_style.json")
        if (!style.isNullOrEmpty()) {
            googleMap.setMapStyle(MapStyleOptions(style))
        }

        // If neither fine nor coarse location permission is granted, the method returns early, and
        // the map shows no circle, no markers and no camera move.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        googleMap.setPadding(0, 0, 0, 0)
        googleMap.isBuildingsEnabled = false
        googleMap.uiSettings.isIndoorLevelPickerEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isMapToolbarEnabled = true
        // Zoom gestures are off but the zoom buttons are on, so the user can zoom only with the
        // buttons.
        googleMap.uiSettings.isZoomGesturesEnabled = false
        googleMap.addCircle(buildCircleOptions())
        addMarkers()
        zoomToGeofence()
    }

    private fun zoomToGeofence() {
        // The bounds always enclose two points: the user's location and the geofence center.
        val northEastBound =
            LatLngBounds.Builder()
                .include(
                    LatLng(
                        geofenceValidationResult.currentUserLocation.latitude,
                        geofenceValidationResult.currentUserLocation.longitude,
                    ),
                )
                .include(LatLng(geofenceValidationResult.latLng.latitude, geofenceValidationResult.latLng.longitude))
                .build()
        // animateCamera fits those bounds with 50.px of padding. It is skipped while googleMap is
        // null.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(northEastBound, 50.px))
    }

    /**
     * The first marker is placed at the user's location and uses an icon made from an inflated
     * layout. The second is placed at the geofence center and uses a drawable.
     */
    private fun addMarkers() {
        val markerOptions =
            MarkerOptions()
                .position(
                    LatLng(
                        geofenceValidationResult.currentUserLocation.latitude,
                        geofenceValidationResult.currentUserLocation.longitude,
                    ),
                )
                .anchor(0.5f, 0.5f)
                .icon(markerIcon())
                .flat(true)
        googleMap?.addMarker(markerOptions)

        val markerIcon =
            AppCompatResources.getDrawable(context, R.drawable.commons_ic_geofence_marker).toBitmap()
        val options =
            MarkerOptions()
                .position(
                    LatLng(
                        geofenceValidationResult.latLng.latitude,
                        geofenceValidationResult.latLng.longitude,
                    ),
                )
                .anchor(0.5f, 0.5f)
                .icon(markerIcon.toBitmapDescriptor())
                .flat(true)
        googleMap?.addMarker(options)
    }

    /**
     * Inflates map_current_marker with no parent, then converts the view to a bitmap descriptor
     * for the user marker.
     */
    private fun markerIcon(): BitmapDescriptor {
        val context = context
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.map_current_marker,
            null,
        ).toBitmap().toBitmapDescriptor()
    }

    /**
     * The circle matches the geofence center, and its radius is in meters, taken from the Float
     * radius.
     */
    private fun buildCircleOptions(): CircleOptions {
        return CircleOptions()
            .center(LatLng(geofenceValidationResult.latLng.latitude, geofenceValidationResult.latLng.longitude))
            .radius(geofenceValidationResult.radius.toDouble())
            .strokeColor(Color.parseColor("#151515"))
            .fillColor(Color.parseColor("#1A000000"))
            .strokeWidth(1f)
    }
}
