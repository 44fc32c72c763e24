/*
 * Holds a team member's profile, contact, location and check-in fields, all nullable, and derives
 * display values from them: a joined name, initials, a list of phone numbers, a coordinate pair
 * and a short duration text. Parcelling is written by hand, so writeToParcel and createFromParcel
 * must handle the fields in the same order. Each nullable Double is preceded by an int flag, 1
 * when present and 0 when null, which the reader checks before reading the value. Adding or
 * reordering a field means changing both methods together.
 */
package com.brilerel.app.models.myteams

import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.models.location.LatLong
import java.util.concurrent.TimeUnit
import o.DurationParts
import o.DurationSplitter
import o.DurationText

data class User (
        var userId: String?,
        var firstName: String?,
        var lastName: String?,
        var emailAddress: String?,
        var phoneMobile: String?,
        var phoneMain: String?,
        var phoneOthers: String?,
        var associatedPhoneNumbers: String?,
        var photoUrl: String?,
        var designation: String?,
        var groupNames: List<String>?,
        var latitude: Double?,
        var longitude: Double?,
        var lastSeenTime: String?,
        var cicoStatus: String?,
        var cicoEventTime: String?,
        var checkInDuration: Double?,
        var distanceTravelled: Double?
) : Parcelable {

    /**
     * Returns null when both names are null or empty; with an empty first name, fullName is still
     * null, so the elvis gives lastName alone, e.g. ("Ana", "Ruiz") gives "Ana Ruiz" and ("",
     * "Ruiz") gives "Ruiz".
     */
    fun fullName(): String? {
        var fullName: String? = null

        // The properties are copied into locals because var properties cannot be smart-cast after
        // the isNullOrEmpty check.
        val firstName = firstName
        if (!firstName.isNullOrEmpty()) fullName = firstName
        val lastName = lastName
        if (!lastName.isNullOrEmpty()) fullName = fullName?.plus(" $lastName") ?: lastName

        return fullName
    }

    /**
     * Order is main, mobile, others, then associated; each non-empty field becomes one entry as it
     * is, and an empty result becomes null rather than an empty list.
     */
    fun phoneNumbers(): List<String>? {
        val phones: MutableList<String> = mutableListOf()

        phoneMain?.let { if (!it.isEmpty()) phones.add(it) }
        phoneMobile?.let { if (!it.isEmpty()) phones.add(it) }
        phoneOthers?.let { if (!it.isEmpty()) phones.add(it) }
        associatedPhoneNumbers?.let { if (!it.isEmpty()) phones.add(it) }

        return if (phones.isEmpty()) null else phones
    }

    /**
     * Null when either coordinate is null, and also when both are exactly 0.0, so (0.0, 0.0)
     * counts as no location while (0.0, 12.5) still yields a LatLong.
     */
    fun latLong(): LatLong? =
        latitude?.let { lat ->
            longitude?.let { lng ->
                if (lat == 0.0 && lng == 0.0)
                    null
                else
                    LatLong(
                        latitude = lat,
                        longitude = lng
                    )
            }
        }

    fun durationText(): DurationText {
        // checkInDuration is read as seconds and truncated by toLong, with null as 0, e.g. 3725.9
        // becomes 3725 s and then 3725000 ms.
        val duration: DurationParts = DurationSplitter.split(TimeUnit.SECONDS.toMillis(checkInDuration?.toLong() ?: 0))
        val builder = DurationText.Builder()
        // Zero parts are skipped, so parts of 0 days, 1 hour, 2 minutes and 5 seconds give " 1h
        // 2m", with the seconds dropped.
        appendUnit(builder, duration.days(), "d")
        appendUnit(builder, duration.hours(), "h")
        appendUnit(builder, duration.minutes(), "m")
        // Seconds are shown only when nothing else was, including a zero value
        if (builder.length == 0) {
            // A threshold of -1 lets a value of 0 pass the check value > threshold.
            appendUnit(builder, duration.seconds(), "s", -1)
        }
        return builder.build()
    }

    /**
     * Every appended unit starts with a space, so any non-empty result has a leading space; the
     * default threshold of 0 hides zero and negative values.
     */
    private fun appendUnit(builder: DurationText.Builder, value: Long, unit: String, threshold: Int = 0) {
        if (value > threshold) {
            builder.append(" ")
            builder.append(value.toString())
            builder.append(unit)
        }
    }

    /**
     * A null or empty name adds nothing, so the result may be one letter or "".
     */
    fun initials(): String {
        val initialOfFirstName = firstName?.firstOrNull()?.toString()?.uppercase() ?: ""
        val initialOfLastName = lastName?.firstOrNull()?.toString()?.uppercase() ?: ""

        return initialOfFirstName + initialOfLastName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(emailAddress)
        parcel.writeString(phoneMobile)
        parcel.writeString(phoneMain)
        parcel.writeString(phoneOthers)
        parcel.writeString(associatedPhoneNumbers)
        parcel.writeString(photoUrl)
        parcel.writeString(designation)
        // This is read back by createStringArrayList, so a null list is written and restored as
        // null.
        parcel.writeStringList(groupNames)
        // also returns its non-null receiver, so the elvis branch writes the 0 flag only when the
        // value is null.
        latitude?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        longitude?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(lastSeenTime)
        parcel.writeString(cicoStatus)
        parcel.writeString(cicoEventTime)
        checkInDuration?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        distanceTravelled?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {

        override fun createFromParcel(p: Parcel): User {
            return p.run {
                // Named arguments are evaluated in the order they are written, so these reads
                // follow the layout that writeToParcel produced.
                User(
                        userId = readString(),
                        firstName = readString(),
                        lastName = readString(),
                        emailAddress = readString(),
                        phoneMobile = readString(),
                        phoneMain = readString(),
                        phoneOthers = readString(),
                        associatedPhoneNumbers = readString(),
                        photoUrl = readString(),
                        designation = readString(),
                        groupNames = createStringArrayList(),
                        latitude = if (readInt() == 0) null else readDouble(),
                        longitude = if (readInt() == 0) null else readDouble(),
                        lastSeenTime = readString(),
                        cicoStatus = readString(),
                        cicoEventTime = readString(),
                        checkInDuration = if (readInt() == 0) null else readDouble(),
                        distanceTravelled = if (readInt() == 0) null else readDouble()
                )
            }
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
