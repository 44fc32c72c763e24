/*
 * A custom ViewGroup for entering a phone number with a country-code picker and submitting it.
 * Construction reads two boolean style attributes, parses the country list from the
 * country_code.json asset with Gson, picks a default country and shows its flag. The country
 * button opens a setExpiresOn drop-down whose pick comes back through extraCallback and replaces
 * selectedCountry, while PhoneTextWatcher enables the Save button only for inputs of acceptable
 * length. sendOtp starts a spinner and submits "+code-number" with this view as the callback.
 * ICustomTabsCallback parses the reply, refreshes stored user details on an IO coroutine, then
 * updates the UI on the main thread and tells the OnPhoneActionListener.
 */
package com.brilerel.app.views.dropDown

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.Toast

import com.bumptech.glide.Glide
import com.brilerel.app.models.dropDown.DropDownOption
import com.brilerel.app.models.forms.Country
import com.newrelic.com.google.gson.Gson
import com.newrelic.com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import o.DetailsCustomisationMeta
import o.ExceptionAdapter1
import o.ITrustedWebActivityService_Parcel
import o.Lightweight
import o.ResponseParser
import o.buildSingleThreadExecutorService
import o.getActiveBrokerdefault
import o.getBuildId
import o.getHttpMethod
import o.getSortingSPFileName
import o.parseEventRolloutsState
import o.perform
import o.performTopicOperation
import o.persistEvent
import o.savePassword
import o.setExpiresOn
import o.setOfflineSortKey
import o.setOpportunityWidgetFieldList
import o.signWithMac
import o.versionCode
import o.zzc
import o.zzel

/**
 * Implements setOpportunityWidgetFieldList.onActivityResized so it can be passed as the
 * drop-down's result target, and versionCode<parseEventRolloutsState<String>> so it can receive
 * the submit response.
 */
class AddPhoneNumberView(private val hostContext: Context, attrs: AttributeSet?) :
    ViewGroup(hostContext, attrs), setOpportunityWidgetFieldList.onActivityResized,
    versionCode<parseEventRolloutsState<String>> {

    /**
     * Inflated and attached to this view at construction; property initializers run before the
     * init block in declaration order, so binding is ready when setupViews runs.
     */
    private val binding: performTopicOperation =
        savePassword.aeg_(LayoutInflater.from(hostContext), 2131559026, this, true) as performTopicOperation
    /**
     * Changes with each drop-down pick and supplies the code in the submitted number;
     * defaultCountry is set once by setDefaultCountry.
     */
    private var selectedCountry: Country? = null
    private var defaultCountry: Country? = null
    /**
     * Set by attachPhoneWatcher; PhoneTextWatcher ignores edits while it is false.
     */
    private var isWatcherAttached = false

    private var countries: List<Country>? = null
    /**
     * Passed to the drop-down as its selected position; buildCountryOptions resets it to -1 each
     * time the list is built.
     */
    private var selectedIndex = -1
    private var isOtpStage = false
    private var showVerifyButton = false
    private var clickListener: OnPhoneActionListener? = null
    private var textWatcher: PhoneTextWatcher? = null

    /**
     * Order matters: countries must be parsed before setDefaultCountry searches them, and the
     * default must be chosen before its flag is drawn.
     */
    init {
        val typedArray = hostContext.obtainStyledAttributes(
            attrs,
            Lightweight.ICustomTabsCallback.AddPhoneNumberView
        )
        // Index 1 of the styleable array drives the OTP layout and index 0 the verify button; both
        // default to false when the attribute is absent.
        isOtpStage = typedArray.getBoolean(1, false)
        showVerifyButton = typedArray.getBoolean(0, false)
        typedArray.recycle()
        // If the asset cannot be read, readCountryJson returns null and Gson yields null for null
        // input, so countries stays null and the drop-down later shows the empty-list toast.
        countries = Gson().fromJson(readCountryJson(), object : TypeToken<List<Country>>() {}.type)

        setupViews()
        setDefaultCountry()
        setCountryFlag(defaultCountry)
        setupClickListeners()
    }

    private fun setupViews() {
        if (isOtpStage) {
            binding.onPostMessage.visibility = GONE
            binding.onRelationshipValidationResult.visibility = VISIBLE
            binding.ICustomTabsCallbackStub.visibility = VISIBLE
        } else {
            binding.onPostMessage.visibility = VISIBLE
            binding.ICustomTabsCallbackStub.visibility = GONE
            binding.onRelationshipValidationResult.visibility = GONE
        }
        binding.onTransact.visibility = if (showVerifyButton) VISIBLE else GONE

        binding.ICustomTabsCallbackDefault.visibility = VISIBLE
        binding.onNavigationEvent.visibility = VISIBLE
        binding.getInterfaceDescriptor.hint = DetailsCustomisationMeta.bvc_(
            hostContext.getString(2131888113)
        )
        binding.getInterfaceDescriptor.placeholderText = "000-000-0000"

        attachPhoneWatcher(binding.access100)
    }

    /**
     * Keeps a single watcher instance and removes it before re-adding, so repeated calls never
     * register it twice and afterTextChanged runs once per edit.
     */
    private fun attachPhoneWatcher(editText: EditText) {
        if (textWatcher == null)
            textWatcher = PhoneTextWatcher()
        else
            editText.removeTextChangedListener(textWatcher)
        editText.addTextChangedListener(textWatcher)
        isWatcherAttached = true
    }

    /**
     * Returns null on IOException instead of throwing, so a missing asset does not break
     * construction.
     */
    private fun readCountryJson(): String? {
        return try {
            val inputStream: InputStream = hostContext.assets.open("country_code.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            null
        }
    }

    /**
     * The code comes from buildSingleThreadExecutorService and falls back to "91" when null or
     * empty; the first case-insensitive match on extraCallback() wins. With no match both fields
     * stay null and only the arrow is drawn.
     */
    private fun setDefaultCountry() {
        countries ?: return
        val defaultCountryCode =
            buildSingleThreadExecutorService.onActivityResized().ICustomTabsCallback()
                ?.takeIf { it.isNotEmpty() } ?: "91"
        for (country in countries as List<Country>) {
            if (country.extraCallback().equals(defaultCountryCode, ignoreCase = true)) {
                selectedCountry = country
                defaultCountry = country
                break
            }
        }
    }

    private fun setupClickListeners() {
        binding.ICustomTabsCallback.setOnClickListener { showCountryDropDown() }
        // Passes the event name to getBuildId before sending; PhoneTextWatcher later replaces this
        // listener with one that only calls sendOtp.
        binding.requestPostMessageChannel.setOnClickListener {
            getBuildId.extraCallbackWithResult().UserInfo("User_Phone_Settings_Save_Click", "")
            sendOtp()
        }
        binding.onTransact.setOnClickListener { clickListener?.onNext() }
        // Hides this view and two related views and shows onPostMessage again, switching from the
        // OTP layout back to the entry layout set up in setupViews.
        binding.ICustomTabsCallbackStub.setOnClickListener {
            binding.ICustomTabsCallbackStub.visibility = GONE
            binding.ICustomTabsCallback_Parcel.visibility = GONE
            binding.ICustomTabsCallbackStubProxy.visibility = GONE
            binding.onPostMessage.visibility = VISIBLE
        }
    }

    /**
     * Builds the list first and shows the toast instead of a dialog when it is empty.
     */
    private fun showCountryDropDown() {
        val options = buildCountryOptions()
        if (hasOptions(options)) {
            val dialog: setExpiresOn = setExpiresOn().apply {
                UserInfo(false)
                onActivityResized(true)
                ICustomTabsCallback(false)
                onActivityResized(perform.onActivityResized(hostContext, 2131886668))
                ICustomTabsCallback(options)
                // Receives -1, the value buildCountryOptions has just set.
                UserInfo(selectedIndex)
            }
            // Requires hostContext to be a zzel; any other Context throws ClassCastException here.
            val fragManager = (hostContext as zzel).supportFragmentManager
            setOpportunityWidgetFieldList(
                hostContext,
                fragManager,
                dialog,
                this
            ).onActivityResized()
        } else
            showEmptyCountriesToast()
    }

    /**
     * Each label joins extraCallbackWithResult() and the code with a tab, e.g. a value X with code
     * 44 gives "X\t(+44)".
     */
    private fun buildCountryOptions(): MutableList<DropDownOption> {
        selectedIndex = -1
        return mutableListOf<DropDownOption>().apply {
            if (!countries.isNullOrEmpty()) {
                for (country in countries as List<Country>) {
                    val countryNameWithCode =
                        "${country.extraCallbackWithResult()}\t(+${country.extraCallback()})"
                    val dropDownCountry =
                        ExceptionAdapter1.extraCallback(
                            country.UserInfo().uppercase(Locale.getDefault()),
                            countryNameWithCode,
                            country.extraCallback(),
                            false,
                            false
                        )
                    // Options flagged by onNavigationEvent() are inserted at the front, so several
                    // flagged ones end up reversed: countries A, B, C with B and C flagged give C,
                    // B, A.
                    if (dropDownCountry.onNavigationEvent())
                        add(0, dropDownCountry)
                    else
                        add(dropDownCountry)
                }
            }
        }
    }

    private fun hasOptions(list: List<DropDownOption>?) =
        !list.isNullOrEmpty()

    private fun showEmptyCountriesToast(){
        Toast.makeText(hostContext,perform.onActivityResized(hostContext, 2131887794), Toast.LENGTH_LONG).show()
    }

    /**
     * Compares codes exactly and case-sensitively, unlike setDefaultCountry; returns the first
     * match or null.
     */
    private fun findCountryByCode(code: String): Country? {
        if (countries.isNullOrEmpty())
            return null
        for (country in countries as List<Country>) {
            if (country.extraCallback() == code)
                return country
        }
        return null
    }

    /**
     * Only the first option is read and must not be null, or !! throws. An unknown code returns
     * before setCountryFlag, so the previous country and flag stay.
     */
    override fun extraCallback(options: List<DropDownOption?>?) {
        if (options.isNullOrEmpty())
            return
        val selectedCountryCode =
            options[0]!!.onActivityResized()
        selectedCountry =
            findCountryByCode(selectedCountryCode) ?: return
        setCountryFlag(selectedCountry)
    }

    /**
     * The flag drawable is looked up by joining the getSortingSPFileName prefix, the upper-cased
     * UserInfo() value and its suffix, at the sizes signWithMac.UserInfo gives for 24 and 16.
     */
    private fun setCountryFlag(country: Country?) {
        val arrow = ITrustedWebActivityService_Parcel.dv_(hostContext, 2131231794)
        // The arrow is set before the flag lookup, so a null country or any exception in the
        // lookup still leaves the arrow showing.
        binding.ICustomTabsCallback.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
        if (country != null) {
            try {
                val drawable = getSortingSPFileName()
                    .bvG_(
                        hostContext, getSortingSPFileName.ICustomTabsCallback + country.UserInfo()
                            .uppercase(
                                Locale.getDefault()
                            ) + getSortingSPFileName.extraCallback,
                        signWithMac.UserInfo(24),
                        signWithMac.UserInfo(16)
                    )
                binding.ICustomTabsCallback.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    arrow,
                    null
                )
            } catch (e: Exception) {
                /*no-op*/
            }
        }
    }

    /**
     * Turns 0 to 180 degrees about the view's centre every 1200 ms at constant speed and repeats
     * until clearAnimation; each repeat restarts from 0.
     */
    private fun createRotateAnimation(): Animation {
        return RotateAnimation(
            0f,
            180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            repeatCount = Animation.INFINITE
            duration = 1200
            interpolator = LinearInterpolator()
        }
    }

    /**
     * If signWithMac.extraCommand returns false, only a toast is shown and no spinner or request
     * starts.
     */
    private fun sendOtp() {
        if (!signWithMac.extraCommand(hostContext)) {
            Toast.makeText(
                hostContext,
                hostContext.getString(2131887769),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        binding.asBinder.visibility = VISIBLE
        binding.extraCallbackWithResult.text = hostContext.getString(2131888276)
        binding.asBinder.startAnimation(createRotateAnimation())
        setOfflineSortKey.extraCallbackWithResult(hostContext, binding.access100)
        // Builds e.g. "+44-7700900123" from code 44 and text 7700900123; with no selected country
        // the template gives "+null-" and the text. This view is passed as the callback whose
        // ICustomTabsCallback override handles the response.
        getHttpMethod().UserInfo(
            hostContext,
            "+${selectedCountry?.extraCallback()}-${binding.access100.text}",
            this
        )
    }

    /**
     * The response body is parsed into getActiveBrokerdefault, and its extraCallbackWithResult()
     * status decides the outcome.
     */
    override fun ICustomTabsCallback(response: parseEventRolloutsState<String>) {
        val saveResponse = Gson().fromJson(
            response.extraCallbackWithResult(),
            getActiveBrokerdefault::class.java
        )
        // An "Error" status ends here, before any refresh: error toast, showLoading(false),
        // spinner stopped and hidden, button text restored.
        if (saveResponse.extraCallbackWithResult() != null &&
            saveResponse.extraCallbackWithResult() == "Error"
        ) {
            Toast.makeText(
                hostContext,
                hostContext.getString(2131888522),
                Toast.LENGTH_LONG
            ).show()
            clickListener?.showLoading(false)
            binding.asBinder.visibility = GONE
            binding.extraCallbackWithResult.text =
                hostContext.getString(2131888261)
            binding.asBinder.clearAnimation()
            return
        }
        // Refresh the stored user details before updating the UI
        CoroutineScope(Dispatchers.IO).launch {
            // Blocking work stays on Dispatchers.IO; views are touched only inside
            // withContext(Dispatchers.Main).
            val isSaved = ResponseParser.onActivityResized(hostContext)
                .extraCallbackWithResult(persistEvent.CURRENT_USER_DETAILS).extraCallbackWithResult()
                .let { parser ->
                    parser.ICustomTabsCallback()
                }
            withContext(Dispatchers.Main) {
                // If the refresh succeeds but the status is not "success", the save is treated as
                // failed: the spinner is hidden and the save button text is restored.
                if (isSaved) {
                    binding.asBinder.clearAnimation()
                    // The status is matched case-insensitively, so "SUCCESS" also counts.
                    if (saveResponse.extraCallbackWithResult()!= null && saveResponse.extraCallbackWithResult().equals("success", ignoreCase = true)) {
                        binding.postMessage.visibility = VISIBLE
                        binding.onNavigationEvent.visibility = GONE
                        binding.onTransact.visibility = GONE
                        binding.ICustomTabsCallbackDefault.visibility = GONE
                        binding.onPostMessage.visibility = GONE
                        binding.asBinder.visibility = GONE
                        Glide.extraCallback(this@AddPhoneNumberView)
                            .extraCallback()
                            .extraCallbackWithResult(2131232392)
                            .atZ_(binding.asInterface)
                        // The listener hears showLoading(true) 3000 ms after the success view
                        // appears, giving time for the image loaded into asInterface to show.
                        Handler(Looper.getMainLooper()).postDelayed({
                            clickListener?.showLoading(true)
                        }, 3000)
                    } else {
                        Toast.makeText(
                            hostContext,
                            hostContext.getString(2131888522),
                            Toast.LENGTH_LONG
                        ).show()
                        clickListener?.showLoading(false)
                        binding.asBinder.visibility = GONE
                        binding.extraCallbackWithResult.text =
                            hostContext.getString(2131888261)
                    }
                } else {
                    Toast.makeText(
                        hostContext,
                        hostContext.getString(2131888522),
                        Toast.LENGTH_LONG
                    ).show()
                    clickListener?.showLoading(false)
                    binding.asBinder.visibility = GONE
                    binding.extraCallbackWithResult.text =
                        hostContext.getString(2131888261)
                    binding.asBinder.clearAnimation()
                }
            }
        }
    }

    /**
     * Until this is called, every listener call in the view is skipped through ?.
     */
    fun setClickActionListener(listener: OnPhoneActionListener) {
        this.clickListener = listener
    }

    /**
     * Inner class so it can reach binding, hostContext and isWatcherAttached of the enclosing
     * view.
     */
    inner class PhoneTextWatcher : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(p0: Editable) {
            // Counts every character of the raw text, separators included; e.g. 10 characters
            // enable Save, 6 or 13 disable it.
            if (!isWatcherAttached) return
            val enteredLength = p0.toString().length
            // Save is enabled only for numbers of 7 to 12 characters
            if (7 <= enteredLength && enteredLength < 13) {
                binding.requestPostMessageChannel.background =
                    zzc.getDrawable(hostContext, 2131231338)
                // Swaps the background and replaces the click listener on each edit; when out of
                // range the listener is cleared, so taps do nothing.
                binding.requestPostMessageChannel.setOnClickListener {
                    sendOtp()
                }
            } else {
                binding.requestPostMessageChannel
                    .background =
                    zzc.getDrawable(hostContext, 2131231582)
                binding.requestPostMessageChannel.setOnClickListener(null)
            }
        }
    }

    /**
     * Stacks children vertically for sizing: widest child plus horizontal padding, summed heights
     * plus vertical padding, each resolved against its spec. Children of 100x40 and 80x60 with
     * padding 8 on every side give 116 by 116.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        var widthMeasureResult = 0
        var heightMeasureResult = 0
        for (i in 0..<childCount) {
            getChildAt(i).apply {
                measureChild(this, widthMeasureSpec, heightMeasureSpec)
                heightMeasureResult += measuredHeight
                widthMeasureResult = maxOf(widthMeasureResult, measuredWidth)
            }
        }
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(widthMeasureResult + horizontalPadding, widthMeasureSpec),
            resolveSize(heightMeasureResult + verticalPadding, heightMeasureSpec)
        )
    }

    /**
     * Every child is placed at the top-left origin at its measured size; padding and the summed
     * heights from onMeasure are not used for placement.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = this.childCount
        for (i in 0..<childCount) {
            getChildAt(i).apply {
                layout(0, 0, measuredWidth, measuredHeight)
            }
        }
    }

    /**
     * onNext fires from the onTransact button; showLoading(false) follows every failed save and
     * showLoading(true) follows a success after the delay.
     */
    interface OnPhoneActionListener {
        fun onNext()
        fun showLoading(isVerified: Boolean)
    }

}
