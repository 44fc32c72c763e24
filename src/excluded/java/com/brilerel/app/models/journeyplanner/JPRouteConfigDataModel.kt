/*
 * Pairs a Day with Addresses, read from the JSON keys "day" and "addresses".
 */
package com.brilerel.app.models.journeyplanner

import o.JsonField

data class JPRouteConfigDataModel(@JsonField(name = "day") val day: Day,
                                  @JsonField(name = "addresses") val addresses: Addresses)
