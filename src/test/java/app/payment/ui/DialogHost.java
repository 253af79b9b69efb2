package app.payment.ui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import app.payment.example.Example;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;

import org.robolectric.Robolectric;

/**
 * A host app's part in the tests: the example's Material-themed activity, a theme and order, and
 * showing a dialog on it.
 */
final class DialogHost {

    static final String ICON = Example.ICON;

    private DialogHost() {
    }

    static AppCompatActivity activity() {
        return Robolectric.buildActivity(Example.HostActivity.class).setup().get();
    }

    static CFTheme theme() {
        return new CFTheme("#6A1B9A", "#212121", "#2E7D32", "#FFFFFF");
    }

    static OrderDetails order() {
        return new OrderDetails(149.5, "INR");
    }

    static <T extends Dialog> T show(T dialog) {
        dialog.show();
        idle();
        return dialog;
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
