/*
 * Holds the optional styling for form parts such as tabs, fields, buttons, dialogs and pickers,
 * and moves it across an Android Parcel. Every nested style may be null, and each OrDefault getter
 * builds a new default instance whenever its field is null, so callers always receive a non-null
 * style. Three values are kept as raw strings and are converted by initializeConfigurationInternal
 * each time they are read. writeToParcel and DynamicFormCreator.readFromParcel must handle the
 * same twenty-one fields in the same order with the same 0/1 presence markers, or every later
 * field is read from the wrong bytes.
 */
package com.brilerel.app.models.themes.forms

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.themes.components.Color
import com.brilerel.app.models.themes.viewstyles.AlertDialogStyle
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.DateTimePickerStyle
import o.initializeConfigurationInternal
import o.setStatusBarForegroundColor

/**
 * Every constructor parameter defaults to null, so DynamicForm() is a valid empty theme.
 * readFromParcel calls this constructor by position, so adding or reordering parameters also
 * requires matching changes in writeToParcel and readFromParcel. Each field carries a
 * setStatusBarForegroundColor annotation with its own string. The strings do not always repeat the
 * property name, for example "SectionStyle" on sectionStyle and "PreFillViewStyle" on
 * prefillViewStyle.
 */
public class DynamicForm(
    @field:setStatusBarForegroundColor(extraCallback = "BackgroundColor") private val backgroundColor: String? = null,
    @field:setStatusBarForegroundColor(extraCallback = "TabIndicatorStyle") private val tabIndicatorStyle: TabIndicatorStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "TabSpinnerStyle") private val tabSpinnerStyle: TabSpinnerStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "FileFieldStyle") private val fileFieldStyle: FileFieldStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "SignatureFieldStyle") private val signatureFieldStyle: SignatureFieldStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "SpecialFieldStyle") private val specialFieldStyle: SpecialFieldStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "SectionStyle") private val sectionStyle: TabSectionStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "CFSStyle") private val cfsStyle: ButtonViewStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "FormTabStyle") private val formTabStyle: ButtonViewStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "PreFillViewStyle") private val prefillViewStyle: PrefillLayoutStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "BottomActionStyle") private val bottomActionStyle: BottomActionViewStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "TODOReminderFieldStyle") private val todoReminderFieldStyle: TODOReminderFieldStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "LocationFieldStyle") private val locationFieldStyle: LocationFieldStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "AddMoreField") private val addMoreFieldStyle: AddMoreFieldStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "GridComponentStyle") private val gridComponentStyle: GridComponentStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "IFrameField") private val iFrameField: IFrameField? = null,
    @field:setStatusBarForegroundColor(extraCallback = "OTPFieldStyle") private val otpFieldStyle: OTPFieldStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "SubmissionProgressStyle") private val submissionProgressStyle: ButtonViewStyle? = null,
    @field:setStatusBarForegroundColor(extraCallback = "AudioActivityRecordingTheme") private val audioActivityRecordingTheme: AudioActivityRecordingTheme? = null,
    @field:setStatusBarForegroundColor(extraCallback = "AlertDialogStyle") private val alertDialogStyle: String? = null,
    @field:setStatusBarForegroundColor(extraCallback = "DateTimePickerStyle") private val datePickerStyle: String? = null
) : Parcelable {

    // The stored string is passed to initializeConfigurationInternal.extraCallback on every read,
    // and the result is not cached. What comes back for a null backgroundColor is decided by that
    // method.
    val backgroundColorAsColor: Color
        get() = initializeConfigurationInternal.extraCallback(backgroundColor)

    // When the field is null, a new FileFieldStyle() is returned on each read. Changes made to
    // that returned default are never stored back, so the next read gets another fresh instance.
    val fileFieldStyleOrDefault: FileFieldStyle
        get() = fileFieldStyle ?: FileFieldStyle()

    // cfsStyle, formTabStyle and submissionProgressStyle all fall back to a plain
    // ButtonViewStyle(). When all three are absent, they therefore yield the same default styling.
    val submissionProgressStyleOrDefault: ButtonViewStyle
        get() = submissionProgressStyle ?: ButtonViewStyle()

    val addMoreFieldStyleOrDefault: AddMoreFieldStyle
        get() = addMoreFieldStyle ?: AddMoreFieldStyle()

    val gridComponentStyleOrDefault: GridComponentStyle
        get() = gridComponentStyle ?: GridComponentStyle()

    val locationFieldStyleOrDefault: LocationFieldStyle
        get() = locationFieldStyle ?: LocationFieldStyle()

    val otpFieldStyleOrDefault: OTPFieldStyle
        get() = otpFieldStyle ?: OTPFieldStyle()

    // The same null-to-default rule applies to every OrDefault getter from here down: no read ever
    // stores the default into the field.
    val iFrameFieldOrDefault: IFrameField
        get() = iFrameField ?: IFrameField()

    val todoReminderFieldStyleOrDefault: TODOReminderFieldStyle
        get() = todoReminderFieldStyle ?: TODOReminderFieldStyle()

    val tabIndicatorStyleOrDefault: TabIndicatorStyle
        get() = tabIndicatorStyle ?: TabIndicatorStyle()

    val tabSpinnerStyleOrDefault: TabSpinnerStyle
        get() = tabSpinnerStyle ?: TabSpinnerStyle()

    val sectionStyleOrDefault: TabSectionStyle
        get() = sectionStyle ?: TabSectionStyle()

    val signatureFieldStyleOrDefault: SignatureFieldStyle
        get() = signatureFieldStyle ?: SignatureFieldStyle()

    val specialFieldStyleOrDefault: SpecialFieldStyle
        get() = specialFieldStyle ?: SpecialFieldStyle()

    val cfsStyleOrDefault: ButtonViewStyle
        get() = cfsStyle ?: ButtonViewStyle()

    val prefillViewStyleOrDefault: PrefillLayoutStyle
        get() = prefillViewStyle ?: PrefillLayoutStyle()

    val bottomActionStyleOrDefault: BottomActionViewStyle
        get() = bottomActionStyle ?: BottomActionViewStyle()

    val formTabStyleOrDefault: ButtonViewStyle
        get() = formTabStyle ?: ButtonViewStyle()

    val audioActivityRecordingThemeOrDefault: AudioActivityRecordingTheme
        get() = audioActivityRecordingTheme ?: AudioActivityRecordingTheme()

    // alertDialogStyle is held only as a string. The typed AlertDialogStyle is produced by
    // initializeConfigurationInternal.onActivityResized on each access.
    val alertDialogStyleValue: AlertDialogStyle
        get() = initializeConfigurationInternal.onActivityResized(alertDialogStyle)

    // Like the dialog style, the picker style is stored as a string and converted by
    // initializeConfigurationInternal.UserInfo on every read.
    val datePickerStyleValue: DateTimePickerStyle
        get() = initializeConfigurationInternal.UserInfo(datePickerStyle)

    // Returning 0 declares that the flattened form holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int = 0

    // Each nullable nested style is preceded by a 0 (absent) or 1 (present) marker.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The color is written with writeString, which accepts null itself, so it needs no
        // presence marker. readFromParcel reads it back first.
        dest.writeString(backgroundColor)
        // Example: if only fileFieldStyle is set, the parcel holds the color string, then 0, 0, 1
        // followed by fileFieldStyle's own data, then 0 for each of the fifteen remaining nested
        // styles, then the two trailing strings.
        if (tabIndicatorStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The caller's flags are passed unchanged to each nested style's own writeToParcel.
            tabIndicatorStyle.writeToParcel(dest, flags)
        }
        if (tabSpinnerStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            tabSpinnerStyle.writeToParcel(dest, flags)
        }
        if (fileFieldStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            fileFieldStyle.writeToParcel(dest, flags)
        }
        if (signatureFieldStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            signatureFieldStyle.writeToParcel(dest, flags)
        }
        if (specialFieldStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            specialFieldStyle.writeToParcel(dest, flags)
        }
        if (sectionStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            sectionStyle.writeToParcel(dest, flags)
        }
        // cfsStyle, formTabStyle and submissionProgressStyle share the ButtonViewStyle type.
        // Swapping their order here or in readFromParcel would not fail at read time but would
        // quietly put each style into the wrong slot.
        if (cfsStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            cfsStyle.writeToParcel(dest, flags)
        }
        if (formTabStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            formTabStyle.writeToParcel(dest, flags)
        }
        if (prefillViewStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            prefillViewStyle.writeToParcel(dest, flags)
        }
        if (bottomActionStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            bottomActionStyle.writeToParcel(dest, flags)
        }
        if (todoReminderFieldStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            todoReminderFieldStyle.writeToParcel(dest, flags)
        }
        if (locationFieldStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            locationFieldStyle.writeToParcel(dest, flags)
        }
        if (addMoreFieldStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            addMoreFieldStyle.writeToParcel(dest, flags)
        }
        if (gridComponentStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            gridComponentStyle.writeToParcel(dest, flags)
        }
        if (iFrameField == null) dest.writeInt(0) else {
            dest.writeInt(1)
            iFrameField.writeToParcel(dest, flags)
        }
        if (otpFieldStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            otpFieldStyle.writeToParcel(dest, flags)
        }
        if (submissionProgressStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            submissionProgressStyle.writeToParcel(dest, flags)
        }
        if (audioActivityRecordingTheme == null) dest.writeInt(0) else {
            dest.writeInt(1)
            audioActivityRecordingTheme.writeToParcel(dest, flags)
        }
        // The two picker and dialog strings come after all nested styles, and readFromParcel reads
        // them last in the same order.
        dest.writeString(alertDialogStyle)
        dest.writeString(datePickerStyle)
    }

    // Creates DynamicForm instances for the Android Parcel machinery; createFromParcel simply
    // delegates to readFromParcel.
    class DynamicFormCreator : Parcelable.Creator<DynamicForm> {
        override fun createFromParcel(parcel: Parcel): DynamicForm = readFromParcel(parcel)

        /**
         * Reads every value in exactly the order writeToParcel wrote it. For each nested style, a
         * marker equal to 0 gives null, and any other value makes the style's own CREATOR read its
         * data from the current position.
         */
        fun readFromParcel(parcel: Parcel): DynamicForm {
            val backgroundColor = parcel.readString()
            // Each marker is consumed before the nested data. Skipping a readInt would shift every
            // following read by one int.
            val tabIndicatorStyle = if (parcel.readInt() == 0) null else TabIndicatorStyle.CREATOR.createFromParcel(parcel)
            val tabSpinnerStyle = if (parcel.readInt() == 0) null else TabSpinnerStyle.CREATOR.createFromParcel(parcel)
            val fileFieldStyle = if (parcel.readInt() == 0) null else FileFieldStyle.CREATOR.createFromParcel(parcel)
            val signatureFieldStyle = if (parcel.readInt() == 0) null else SignatureFieldStyle.CREATOR.createFromParcel(parcel)
            val specialFieldStyle = if (parcel.readInt() == 0) null else SpecialFieldStyle.CREATOR.createFromParcel(parcel)
            val sectionStyle = if (parcel.readInt() == 0) null else TabSectionStyle.CREATOR.createFromParcel(parcel)
            // This line and the next read the first two ButtonViewStyle slots, cfsStyle then
            // formTabStyle. The third, submissionProgressStyle, comes later, just before
            // audioActivityRecordingTheme.
            val cfsStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            val formTabStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            val prefillViewStyle = if (parcel.readInt() == 0) null else PrefillLayoutStyle.CREATOR.createFromParcel(parcel)
            val bottomActionStyle = if (parcel.readInt() == 0) null else BottomActionViewStyle.CREATOR.createFromParcel(parcel)
            val todoField = if (parcel.readInt() == 0) null else TODOReminderFieldStyle.CREATOR.createFromParcel(parcel)
            val locationField = if (parcel.readInt() == 0) null else LocationFieldStyle.CREATOR.createFromParcel(parcel)
            val addMoreFieldStyle = if (parcel.readInt() == 0) null else AddMoreFieldStyle.CREATOR.createFromParcel(parcel)
            val gridComponentStyle = if (parcel.readInt() == 0) null else GridComponentStyle.CREATOR.createFromParcel(parcel)
            val iFrameField = if (parcel.readInt() == 0) null else IFrameField.CREATOR.createFromParcel(parcel)
            val otpFieldStyle = if (parcel.readInt() == 0) null else OTPFieldStyle.CREATOR.createFromParcel(parcel)
            val submissionProgressStyle = if (parcel.readInt() == 0) null else ButtonViewStyle.CREATOR.createFromParcel(parcel)
            val audioActivityRecordingTheme = if (parcel.readInt() == 0) null else AudioActivityRecordingTheme.CREATOR.createFromParcel(parcel)
            // Both trailing strings may be null; readString returns null when null was written.
            val alertDialogStyle = parcel.readString()
            val datePickerStyle = parcel.readString()

            return DynamicForm(
                backgroundColor,
                tabIndicatorStyle,
                tabSpinnerStyle,
                fileFieldStyle,
                signatureFieldStyle,
                specialFieldStyle,
                sectionStyle,
                cfsStyle,
                formTabStyle,
                prefillViewStyle,
                bottomActionStyle,
                todoField,
                locationField,
                addMoreFieldStyle,
                gridComponentStyle,
                iFrameField,
                otpFieldStyle,
                submissionProgressStyle,
                audioActivityRecordingTheme,
                alertDialogStyle,
                datePickerStyle
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<DynamicForm?> {
            return arrayOfNulls(size)
        }

    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicForm> = DynamicFormCreator()
    }
}
