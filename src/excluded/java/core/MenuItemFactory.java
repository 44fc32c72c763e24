/*
 * Maps a menu label to its MenuAction. Seven exact, case-sensitive labels get dedicated actions,
 * and any other string, null included, yields a DefaultMenuAction built with that label.
 */
package core;

public final class MenuItemFactory {
    public final MenuAction<Integer> create(String type) {
        // Switching on a null String throws NullPointerException, so this guard sends null
        // straight to the default action.
        if (type != null) switch (type) {
            case "Logout":
                return (MenuAction) new LogoutMenuAction();

            case "Tags":
                return (MenuAction) new TagsMenuAction();

            case "Leaves":
                return (MenuAction) new LeavesMenuAction();

            case "Call and SMS":
                return (MenuAction) new CallAndSmsMenuAction();

            case "Set Home Screen":
                return (MenuAction) new SetHomeScreenMenuAction();

            case "SMS Templates":
                return (MenuAction) new SmsTemplatesMenuAction();

            case "Set Language":
                return (MenuAction) new SetLanguageMenuAction();

            default:
                break;
        }
        return (MenuAction) new DefaultMenuAction(type);
    }
}
