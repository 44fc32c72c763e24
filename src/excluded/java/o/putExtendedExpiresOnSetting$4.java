/*
 * Lookup table from each putExtendedExpiresOnSetting.onMessageChannelReady constant's ordinal to a
 * case number: DO_NOT_EMAIL maps to 1, DO_NOT_TRACK to 2, and any other ordinal to 0.
 */
package o;

class putExtendedExpiresOnSetting$4 {
    static final int[] $SwitchMap$o$putExtendedExpiresOnSetting$onMessageChannelReady = new int[putExtendedExpiresOnSetting.onMessageChannelReady.values().length];

    static {
        // Each NoSuchFieldError catch lets the table still build when that constant is missing at
        // run time, leaving that entry out.
        try {
            $SwitchMap$o$putExtendedExpiresOnSetting$onMessageChannelReady[putExtendedExpiresOnSetting.onMessageChannelReady.DO_NOT_EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$putExtendedExpiresOnSetting$onMessageChannelReady[putExtendedExpiresOnSetting.onMessageChannelReady.DO_NOT_TRACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
