/*
 * Checks the UPI app picker sheet with two apps: it opens fully expanded, draws each app's name
 * and icon, keeps Pay disabled until an app is tapped, and reports the tapped app. Rows are
 * reached by position through the list with id upi_rv, and each tap idles the looper so its effect
 * is applied before checks are read.
 */
package app.payment.ui;

import static app.payment.ui.DialogHost.ICON;
import static app.payment.ui.DialogHost.idle;
import static app.payment.ui.DialogHost.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.payment.sdk.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpiAppDialogTest {

    /**
     * Every payload the listener receives; one Pay tap must add exactly one.
     */
    private final List<PaymentInitiationData> ready = new ArrayList<>();

    private UpiAppDialog showDialog() {
        return show(new UpiAppDialog(DialogHost.activity(), new ArrayList<>(Arrays.asList(
                new CFUPIApp("com.first.upi", "First UPI", ICON),
                new CFUPIApp("com.second.upi", "Second UPI", ICON))),
                DialogHost.order(), DialogHost.theme(), ready::add));
    }

    private static View row(UpiAppDialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.upi_rv);
        // Throws if the row is not bound; both rows of the two-app list are bound once the dialog
        // is shown.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(UpiAppDialog dialog, int position) {
        return ((RadioButton) row(dialog, position).findViewById(R.id.rb_upi)).isChecked();
    }

    private static void tap(UpiAppDialog dialog, int position) {
        row(dialog, position).performClick();
        idle();
    }

    @Test
    public void paysWithTheTappedApp() {
        UpiAppDialog dialog = showDialog();

        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The sheet opens fully expanded rather than peeking.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        assertEquals("Second UPI", ((TextView) row(dialog, 1).findViewById(R.id.app_name)).getText().toString());
        // The icon string ends up as a bitmap drawable in the row.
        assertNotNull(((BitmapDrawable) ((ImageView) row(dialog, 1).findViewById(R.id.app_img)).getDrawable()).getBitmap());
        assertEquals("Pay INR 149.50", dialog.payButton.getText().toString());
        // No app is selected at first, so Pay starts disabled while already showing the amount.
        assertFalse(dialog.payButton.isEnabled());

        tap(dialog, 1);
        assertTrue(dialog.payButton.isEnabled());
        dialog.payButton.performClick();
        idle();

        assertEquals(1, ready.size());
        PaymentInitiationData data = ready.get(0);
        // A listed app pays by UPI intent, with its display name as name, its app id as id and its
        // icon string as image data.
        assertEquals(PaymentMode.UPI_INTENT, data.getPaymentMode());
        assertEquals("Second UPI", data.getName());
        assertEquals("com.second.upi", data.getId());
        assertEquals(ICON, data.getImageRawData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingAnotherAppMovesTheCheck() {
        UpiAppDialog dialog = showDialog();

        // Only the tapped row stays checked.
        tap(dialog, 0);
        assertTrue(checked(dialog, 0));
        assertFalse(checked(dialog, 1));

        tap(dialog, 1);
        assertFalse(checked(dialog, 0));
        assertTrue(checked(dialog, 1));
    }
}
