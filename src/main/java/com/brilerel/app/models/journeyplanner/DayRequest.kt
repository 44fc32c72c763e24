/*
 * Holds a day's start and end times as plain strings.
 */
package com.brilerel.app.models.journeyplanner

data class DayRequest(
    val startTime: String,
    val endTime: String
)
