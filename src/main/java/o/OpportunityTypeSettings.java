package o;

/**
 * The list settings of one opportunity type: whether its card is customized.
 */
public class OpportunityTypeSettings {
    private CardSettings CardSettings;

    public CardSettings getCardSettings() {
        return CardSettings == null ? new CardSettings() : CardSettings;
    }

    public static class CardSettings {
        private boolean IsCustomized;

        public boolean isCustomized() {
            return IsCustomized;
        }
    }
}
