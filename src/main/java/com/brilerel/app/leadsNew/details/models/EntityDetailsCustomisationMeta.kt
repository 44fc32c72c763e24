package com.brilerel.app.leadsNew.details.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import o.UserInfo

/**
 * Object representing entity details customisation metadata.
 */
@Parcelize
data class EntityDetailsCustomisationMeta(

    /**
     * Customisation id.
     */
    val id: String,

    /**
     * Customisation name.
     */
    val name: String?,

    /**
     * Customisation status.
     */
    val customisationStatus: String?,

    /**
     * Details about customisation.
     */
    val detailsCustomisation: DetailsCustomisation?,

    /**
     * An integer number pertaining to activity event id
     * associated with this customisation.
     */
    val activityEventId: Int?,

    /**
     * Object that describes who created this customization.
     */
    val createdBy: UserInfo?,

    /**
     * Date when customisation was created.
     */
    val createdAt: String?,

    /**
     * Object that describes who last updated this customization.
     */
    val updatedBy: UserInfo?,

    /**
     * Date when customisation was last updated.
     */
    val updatedAt: String?,

    /**
     * Whether it's the default customisation or not.
     */
    val default: Boolean?,

    ) : Parcelable {

    /**
     * Selected action items of this customisation, if any.
     */
    fun selectedActions(): List<SelectedItem>? = detailsCustomisation?.sections?.selectedActions

    /**
     * Selected contact card items of this customisation, if any.
     */
    fun selectedContactCards(): List<SelectedItem>? = detailsCustomisation?.sections?.selectedContactCards

    /**
     * Selected tab items of this customisation, if any.
     */
    fun selectedTabs(): List<SelectedItem>? = detailsCustomisation?.sections?.selectedTabs
}
