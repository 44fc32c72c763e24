package o

/** The throwable's class and message, for the logs. */
fun Throwable.describe(): String = toString()
