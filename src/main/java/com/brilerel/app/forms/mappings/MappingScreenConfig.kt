/*
 * Carries the id, title, uri, subtitle and list-adapter factory for a mapping screen, built
 * through Builder and passed between components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel must keep one fixed order: id, title, uri, subtitle, then an int
 * flag followed by the factory's own parcel data when there is a factory. Outside parcel reading,
 * Builder is the only way to create one, because the constructor is private.
 */
package com.brilerel.app.forms.mappings

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.brilerel.app.forms.mappings.factories.MappingListAdapterFactory

class MappingScreenConfig private constructor(
    val id: String?, val title: String?, val uri: Uri?, val subtitle: String?,
    val adapterFactory: MappingListAdapterFactory?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(subtitle)
        // A 0/1 marker goes before the factory so the reader knows whether factory data follows,
        // because a nested Parcelable cannot be null-checked otherwise.
        if (adapterFactory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adapterFactory.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<MappingScreenConfig> {
        override fun newArray(size: Int): Array<MappingScreenConfig?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): MappingScreenConfig? {
            val id = parcel.readString()
            val title = parcel.readString()
            val uri = parcel.readParcelable<Uri>(MappingScreenConfig::class.java.classLoader)
            val subtitle = parcel.readString()
            val hasFactory = parcel.readInt() != 0
            // The factory is read straight from the same parcel, so this depends on
            // MappingListAdapterFactory's CREATOR reading exactly what its writeToParcel wrote.
            val factory = if (!hasFactory) null else MappingListAdapterFactory.CREATOR.createFromParcel(parcel)
            return MappingScreenConfig(id, title, uri, subtitle, factory)
        }
    }

    class Builder {
        private var id: String? = null
        private var title: String? = null
        private var uri: Uri? = null
        private var subtitle: String? = null
        private var adapterFactory: MappingListAdapterFactory? = null

        fun withId(id: String): Builder {
            this.id = id
            return this
        }

        fun withTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun withUri(uri: Uri): Builder {
            this.uri = uri
            return this
        }

        fun withSubtitle(subtitle: String): Builder {
            this.subtitle = subtitle
            return this
        }

        fun withAdapterFactory(factory: MappingListAdapterFactory): Builder {
            adapterFactory = factory
            return this
        }

        fun build(): MappingScreenConfig {
            // Only the factory is required, and a missing one throws IllegalArgumentException. Id,
            // title, uri and subtitle may stay null.
            require(adapterFactory != null) { "Adapter cannot be null" }

            return MappingScreenConfig(id, title, uri, subtitle, adapterFactory)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MappingScreenConfig> = ParcelCreator()
    }
}
