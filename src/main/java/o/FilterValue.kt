package o

/** A filter value configured on a home page widget. */
class FilterValue
