package o

/** Told the position of the option picked in a widget's option list (null: none). */
interface SelectionListener {
    fun onItemSelected(index: Int?)
}
