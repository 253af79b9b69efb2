/*
 * Checks the saved-card delete sheet: it shows the card's masked number, confirming hands the same
 * card object to the listener, and each of its three ways out closes it without deleting.
 */
package app.payment.ui;

import static app.payment.ui.DialogHost.idle;
import static app.payment.ui.DialogHost.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SavedCardDeleteDialogTest {

    /**
     * Already masked, so the sheet is expected to show it unchanged.
     */
    private final SavedCardsResponse.SavedCards card = new SavedCardsResponse.SavedCards("XXXX XXXX XXXX 1111");
    private final List<SavedCardsResponse.SavedCards> deleted = new ArrayList<>();

    private SavedCardDeleteDialog showDialog() {
        return show(new SavedCardDeleteDialog(DialogHost.activity(), DialogHost.theme(), card, deleted::add));
    }

    @Test
    public void deleteHandsTheCardToTheListener() {
        SavedCardDeleteDialog dialog = showDialog();
        assertEquals("XXXX XXXX XXXX 1111", dialog.maskedNumberText.getText().toString());

        dialog.confirmButton.performClick();
        idle();

        assertEquals(1, deleted.size());
        assertSame(card, deleted.get(0));
        // The sheet stays open after confirm.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void cancelCloseAndBackCloseWithoutDeleting() {
        // Cancel, the close icon and Back are each tried on a fresh dialog; the shared deleted
        // list must stay empty across all three.
        List<Consumer<SavedCardDeleteDialog>> closes = Arrays.asList(
                dialog -> dialog.cancelButton.performClick(),
                dialog -> dialog.closeIcon.performClick(),
                SavedCardDeleteDialog::onBackPressed);
        for (Consumer<SavedCardDeleteDialog> close : closes) {
            SavedCardDeleteDialog dialog = showDialog();
            close.accept(dialog);
            idle();
            assertFalse(dialog.isShowing());
        }
        assertTrue(deleted.isEmpty());
    }
}
