package o;

/**
 * How the opportunity list draws its rows: the default card (swipeable, with the expected closure
 * date) or the card the opportunity type customizes, and their non-swipeable forms.
 */
public enum OpportunityCardType {
    DEFAULT_SWIPEABLE_WITH_EXPECTED_CLOSURE_DATE_INFO,
    CUSTOMIZED_CARD,
    NON_SWIPEABLE_WITH_OPPORTUNITY_INFO,
    NON_SWIPEABLE_CUSTOMIZED_CARD
}
