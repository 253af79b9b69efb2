package com.payment.sdk.ui.internal.checkout.view.card;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;

public class SavedCardsView {

    /**
     * Handed in by the host, which deletes the card.
     */
    public interface SavedCardActionListener {
        void deleteSavedCard(SavedCardsResponse.SavedCards savedCard);
    }
}
