/*
 * Adds a separator color to the shared SmartViewTheme for account smart views and passes the six
 * common values straight to the base constructor. Those six are plain parameters here, not
 * properties, so any JSON mapping for them comes from SmartViewTheme.
 */
package com.brilerel.app.models.themes.accounts.smartviews

import com.google.gson.annotations.SerializedName
import com.brilerel.app.models.themes.smartViews.SmartViewTheme
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle
import com.brilerel.app.models.themes.viewstyles.LoaderStyle

class AccountSmartViewTheme(
    backgroundColor: String? = null,
    titleColor: String? = null,
    actionStyle: ButtonViewStyle? = null,
    loaderStyle: LoaderStyle? = null,
    emptyMessageColor: String? = null,
    noDataColor: String? = null,
    @SerializedName("SeparatorColor")
    val separatorColor: String? = null
) : SmartViewTheme(
    backgroundColor = backgroundColor,
    titleColor = titleColor,
    actionStyle = actionStyle,
    loaderStyle = loaderStyle,
    emptyMessageColor = emptyMessageColor,
    noDataColor = noDataColor
)
