package com.brilerel.app.leadsNew.details.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the customisation can be passed through Bundles and Intents.
 */
@Parcelize
data class DetailsCustomisation(

    /**
     * Customisation name.
     */
    val name: String? = null,

    /**
     * Description about customisation.
     */
    val description: String? = null,

    /**
     * Sections if present in entity data.
     */
    val sections: Section? = null,


) : Parcelable
