/*
 * Card layouts keyed by integer view-type codes, which differ from the constants' order in the
 * enum.
 */
package core;

public enum CardViewType {
    DEFAULT_SWIPEABLE_WITH_EXPECTED_CLOSURE_DATE_INFO(0),
    NON_SWIPEABLE_WITH_OPPORTUNITY_INFO(2),
    CUSTOMIZED_CARD(1),
    NON_SWIPEABLE_CUSTOMIZED_CARD(3);

    private final int viewType;

    CardViewType(int type) {
        viewType = type;
    }

    /**
     * Returns the constant whose code matches; an unknown code such as 5 falls back to the default
     * type with code 0.
     */
    public static CardViewType getViewType(int type) {
        CardViewType cardViewType = DEFAULT_SWIPEABLE_WITH_EXPECTED_CLOSURE_DATE_INFO;
        for (CardViewType CardViewType : CardViewType.values()) {
            if (CardViewType.getViewType() == type) {
                cardViewType = CardViewType;
            }
        }
        return cardViewType;
    }

    public int getViewType() {
        return viewType;
    }

}
