/*
 * Checks the quick-checkout dialog through its exposed views: how each saved option is drawn in
 * its row, which row starts and stays selected, and what reaches the listener. Every test shows a
 * fresh dialog via DialogHost with the shared theme and the 149.5 INR order. The listener appends
 * to the selected list, so one Pay tap must leave exactly one entry.
 */
package app.payment.ui;

import static app.payment.ui.DialogHost.ICON;
import static app.payment.ui.DialogHost.idle;
import static app.payment.ui.DialogHost.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.payment.sdk.ui.internal.checkout.QuickCheckoutData;
import com.payment.sdk.ui.internal.checkout.QuickCheckoutData.PaymentOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickCheckoutDialogTest {

    /**
     * Every payload the dialog hands to its listener; cleared right before Pay so only that tap is
     * counted.
     */
    private final List<PaymentInitiationData> selected = new ArrayList<>();

    private QuickCheckoutDialog showDialog(PaymentOption... options) {
        return show(new QuickCheckoutDialog(DialogHost.activity(), new QuickCheckoutData(Arrays.asList(options)),
                DialogHost.order(), DialogHost.theme(), selected::add));
    }

    /**
     * Returns null for a position that is not currently bound, which the rebinding test relies on.
     */
    private static QuickCheckoutDialog.QuickPaymentViewHolder row(QuickCheckoutDialog dialog, int position) {
        return (QuickCheckoutDialog.QuickPaymentViewHolder) dialog.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void paysWithTheSelectedSavedOption() {
        QuickCheckoutDialog dialog = showDialog(
                new PaymentOption(PaymentMode.UPI_INTENT, "Pay App", "pay.app", null, "pay.app", ICON, null),
                new PaymentOption(PaymentMode.WALLET, "Wallet One", "wallet1", "9876543210", "w-1", null, null),
                new PaymentOption(PaymentMode.UPI_COLLECT, "Collect", "collect", null, "abcdefghijkl@bank", null, null));

        QuickCheckoutDialog.QuickPaymentViewHolder upi = row(dialog, 0), wallet = row(dialog, 1), collect = row(dialog, 2);
        // The UPI intent row shows its own name with the mode title below and hides the number
        // line: it has no phone number and, unlike the collect row, its id is not shown.
        assertEquals("Pay App", upi.nameText.getText().toString());
        assertEquals("UPI", upi.modeText.getText().toString());
        assertEquals(View.GONE, upi.paymentNoText.getVisibility());
        assertNotNull(upi.iconView.getDrawable());
        assertEquals("Wallet One", wallet.nameText.getText().toString());
        assertEquals("Wallet", wallet.modeText.getText().toString());
        // 9876543210 keeps its first two and last three digits with five X between.
        assertEquals("98XXXXX210", wallet.paymentNoText.getText().toString());
        // A drawable is set even with no base64 icon and no image URL.
        assertNotNull(wallet.iconView.getDrawable());
        // The collect row puts the mode title in the name line and hides the mode line; its id,
        // with a 12-character user part, is masked to its first and last four characters.
        assertEquals("UPI", collect.nameText.getText().toString());
        assertEquals(View.GONE, collect.modeText.getVisibility());
        assertEquals("abcd...ijkl@bank", collect.paymentNoText.getText().toString());

        // The first row is selected on show, so Pay is enabled without a tap.
        assertTrue(upi.radioButton.isChecked());
        assertTrue(dialog.payButton.isEnabled());
        assertEquals("Pay INR 149.50", dialog.payButton.getText().toString());

        wallet.layout.performClick();
        assertFalse(upi.radioButton.isChecked());
        assertTrue(wallet.radioButton.isChecked());

        selected.clear();
        dialog.payButton.performClick();
        idle();
        assertEquals(1, selected.size());
        PaymentInitiationData data = selected.get(0);
        assertEquals(PaymentMode.WALLET, data.getPaymentMode());
        assertEquals("Wallet One", data.getName());
        assertEquals("wallet1", data.getCode());
        assertEquals("9876543210", data.getPhoneNo());
        assertEquals("w-1", data.getId());
        // Paying reports the option and then closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectionStaysWhenRowsAreRebound() {
        // Forty rows are used so the scrolls below recycle holders and rebind rows.
        PaymentOption[] options = new PaymentOption[40];
        for (int i = 0; i < options.length; i++) {
            options[i] = new PaymentOption(PaymentMode.NET_BANKING, "Bank " + i, "bank" + i, null, "b-" + i, null, null);
        }
        QuickCheckoutDialog dialog = showDialog(options);
        row(dialog, 1).layout.performClick();

        dialog.recyclerView.scrollToPosition(options.length - 1);
        idle();
        dialog.recyclerView.scrollToPosition(0);
        idle();

        // Rows scrolled off screen have no holder and are skipped; a bound row must be checked
        // exactly when it is row 1.
        for (int i = 0; i < options.length; i++) {
            QuickCheckoutDialog.QuickPaymentViewHolder holder = row(dialog, i);
            if (holder != null) {
                assertEquals("row " + i, i == 1, holder.radioButton.isChecked());
            }
        }
        selected.clear();
        dialog.payButton.performClick();
        // Pay still reports the row picked before the scrolling.
        assertEquals("Bank 1", selected.get(0).getName());
    }

    @Test
    public void showOthersClosesWithoutReporting() {
        QuickCheckoutDialog dialog = showDialog(
                new PaymentOption(PaymentMode.NET_BANKING, "Bank", "bank", null, "b-1", null, null));
        selected.clear();

        // Choosing other methods dismisses the dialog without calling the listener.
        dialog.showOthersText.performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertTrue(selected.isEmpty());
    }

    @Test
    public void rowShowsPhoneNumberFirstThenVpaThenNothing() {
        QuickCheckoutDialog dialog = showDialog(
                new PaymentOption(PaymentMode.UPI_COLLECT, "Collect", "collect", "9123456789", "me@bank", null, null),
                new PaymentOption(PaymentMode.NET_BANKING, "Bank", "bank", "", "b-1", null, null));

        // A phone number wins over a VPA id for the number line.
        assertEquals("91XXXXX789", row(dialog, 0).paymentNoText.getText().toString());
        // An empty phone string counts as none, and a net banking row has no VPA to fall back on,
        // so the line is hidden.
        assertEquals(View.GONE, row(dialog, 1).paymentNoText.getVisibility());
        assertEquals("Bank", row(dialog, 1).nameText.getText().toString());
    }

    @Test
    public void masksAndTitles() {
        QuickCheckoutDialog.QuickPaymentViewHolder holder = row(showDialog(
                new PaymentOption(PaymentMode.PAY_LATER, "Later", "later", null, "l-1", null, null)), 0);

        // A 12-character user part becomes its first four characters, "...", and its last four,
        // with the @ part kept.
        assertEquals("abcd...ijkl@bank", holder.maskVpa("abcdefghijkl@bank"));
        // An 11-character user part is left as it is.
        assertEquals("abcdefghijk@bank", holder.maskVpa("abcdefghijk@bank"));
        // Without an @ the whole string is masked the same way.
        assertEquals("abcd...ijkl", holder.maskVpa("abcdefghijkl"));
        // Only the text up to a second @ is kept.
        assertEquals("me@bank", holder.maskVpa("me@bank@extra"));
        // Empty parts are left alone.
        assertEquals("@@", holder.maskVpa("@@"));
        // Twelve digits give the same mask as 9876543210: the kept tail is characters 7 to 9, not
        // the last three.
        assertEquals("98XXXXX210", holder.maskPaymentNumber("987654321012"));

        // Both UPI modes share one title.
        assertEquals("UPI", holder.titleForMode(PaymentMode.UPI_INTENT));
        assertEquals("UPI", holder.titleForMode(PaymentMode.UPI_COLLECT));
        assertEquals("Wallet", holder.titleForMode(PaymentMode.WALLET));
        assertEquals("Pay Later", holder.titleForMode(PaymentMode.PAY_LATER));
        assertEquals("Net Banking", holder.titleForMode(PaymentMode.NET_BANKING));
    }
}
