package o

/**
 * Types of items that will be shown in the taskList
 * @param itemType int value of type of item
 *
 */
internal enum class FieldKind(val itemType: Int) {
    /**
     * Codes run 0 to 2, one distinct value per kind.
     */
    HEADER(0),
    LIST_CARD(1),
    MAP_CARD(2)
}
