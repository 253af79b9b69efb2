// Stand-in for the payment core SDK (it can't be had here): only the members the dialogs call.
package com.cashfree.pg.core.api.card.vault;

public class SavedCardsResponse {

    public static class SavedCards {
        private final String instrumentDisplay;

        /**
         * @param instrumentDisplay the card number as shown to the user, already masked
         */
        public SavedCards(String instrumentDisplay) {
            this.instrumentDisplay = instrumentDisplay;
        }

        public String getInstrumentDisplay() {
            return instrumentDisplay;
        }
    }
}
