package app.payment.ui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A host app's part in the tests: a Material-themed activity, its theme and order, and showing a
 * dialog on it.
 */
final class DialogHost {

    static final String ICON = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private DialogHost() {
    }

    static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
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
