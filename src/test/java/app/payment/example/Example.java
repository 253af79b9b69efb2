/*
 * Drives all three payment dialogs end to end on one Robolectric activity, printing each
 * listener's payload instead of asserting. One theme and one order are shared by every dialog, and
 * each dialog is shown and the main looper idled before any row is looked up. Quick checkout picks
 * its second saved option and pays, the UPI sheet picks its first app and pays, and the delete
 * sheet is confirmed and then cancelled.
 */
package app.payment.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.QuickCheckoutDialog;
import app.payment.ui.SavedCardDeleteDialog;
import app.payment.ui.UpiAppDialog;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.payment.sdk.ui.R;
import com.payment.sdk.ui.internal.checkout.QuickCheckoutData;
import com.payment.sdk.ui.internal.checkout.QuickCheckoutData.PaymentOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The README's example, run under Robolectric with `mvn -q test -Dtest=Example`: a host app opens
 * each dialog with sample data, taps as a user would, and prints what its listeners receive.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Icon data shared with DialogHost and passed to each CFUPIApp; print reports only whether a
     * payload carries it.
     */
    public static final String ICON = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /** The host app's screen: the dialogs need a Theme.MaterialComponents activity. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate so that the Material components the dialogs inflate find
            // their theme attributes.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void run() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Colours in CFTheme's argument order: navigation bar, primary text, button background,
        // button text.
        CFTheme theme = new CFTheme("#6A1B9A", "#212121", "#2E7D32", "#FFFFFF");
        // 149.5 INR, which the dialog tests expect the pay buttons to show as "Pay INR 149.50".
        OrderDetails order = new OrderDetails(149.5, "INR");

        QuickCheckoutDialog quick = new QuickCheckoutDialog(host, new QuickCheckoutData(Arrays.asList(
                new PaymentOption(PaymentMode.WALLET, "Wallet One", "wallet1", "9876543210", "w-1", null, null),
                new PaymentOption(PaymentMode.UPI_COLLECT, "Collect", "collect", null, "someone@bank", null, null))),
                order, theme, data -> print("Quick checkout paid with", data));
        quick.show();
        idle();
        // Picks the second option, the UPI collect one, moving the selection off the first row,
        // which starts selected.
        quick.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        quick.payButton.performClick();

        UpiAppDialog upi = new UpiAppDialog(host, new ArrayList<>(Arrays.asList(
                new CFUPIApp("com.first.upi", "First UPI", ICON),
                new CFUPIApp("com.second.upi", "Second UPI", ICON))),
                order, theme, data -> print("UPI app picked", data));
        upi.show();
        idle();
        ((RecyclerView) upi.findViewById(R.id.upi_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idled again so the tap's effect, including enabling Pay, is applied before Pay is
        // clicked.
        idle();
        upi.payButton.performClick();

        SavedCardDeleteDialog delete = new SavedCardDeleteDialog(host, theme,
                new SavedCardsResponse.SavedCards("XXXX XXXX XXXX 1111"),
                card -> System.out.println("Delete saved card: " + card.getInstrumentDisplay()));
        delete.show();
        idle();
        // Confirm only hands the card to the listener and leaves the sheet open, so Cancel still
        // has something to close.
        delete.confirmButton.performClick();
        delete.cancelButton.performClick();
        // Prints true when Cancel dismissed the sheet.
        System.out.println("Delete sheet closed by Cancel: " + !delete.isShowing());
    }

    /**
     * The icon is printed as present or absent rather than as its contents.
     */
    private static void print(String what, PaymentInitiationData data) {
        System.out.println(what + ": mode=" + data.getPaymentMode() + " name=" + data.getName()
                + " code=" + data.getCode() + " phone=" + data.getPhoneNo() + " id=" + data.getId()
                + " icon=" + (data.getImageRawData() != null));
    }

    /**
     * Runs the tasks queued on the main looper, which under Robolectric's paused looper wait until
     * idled.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
