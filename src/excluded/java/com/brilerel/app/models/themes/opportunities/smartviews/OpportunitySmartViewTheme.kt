/*
 * Adds a separator colour, which Gson reads from the "SeparatorColor" key, to the smart view theme
 * and hands the six shared styling values unchanged to the SmartViewTheme constructor.
 */
package com.brilerel.app.models.themes.opportunities.smartviews

import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.smartViews.SmartViewTheme
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.LoaderStyle

/**
 * Every parameter defaults to null, so this theme can be built with no arguments.
 */
class OpportunitySmartViewTheme constructor(
    themeColor: String? = null,
    backgroundColor: String? = null,
    buttonStyle: ButtonViewStyle? = null,
    loaderStyle: LoaderStyle? = null,
    titleColor: String? = null,
    smallLabelTextColor: String? = null,
    @SerializedName("SeparatorColor") val separatorColor: String? = null
) : SmartViewTheme(themeColor, backgroundColor, buttonStyle, loaderStyle, titleColor, smallLabelTextColor)
