/*
 * Lists the command actions, each with a fixed integer id that equals its declaration position,
 * from 0 to 14.
 */
package o

enum class CommandAction(val actionId: Int) {
    CALL_LEAD(0),
    LOAD_DETAILS(1),
    NAVIGATE(2),
    THREE_DOT_MENU(3),
    START_TASK(4),
    COMPLETE_TASK(5),
    HEADER_CURRENT_LOCATION(6),
    FOOTER_CURRENT_LOCATION(7),
    HEADER_LABEL(8),
    FOOTER_LABEL(9),
    WHATSAPP_ACTION(10),
    MESSAGING_ACTION(11),
    EDIT_ACTION(12),
    END_TRIP(13),
    OPEN_LEADS(14);
}
