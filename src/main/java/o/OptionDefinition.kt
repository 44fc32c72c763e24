package o

/** A widget's configured option, by the id of the opportunity type it offers. */
class OptionDefinition(val id: Int)
