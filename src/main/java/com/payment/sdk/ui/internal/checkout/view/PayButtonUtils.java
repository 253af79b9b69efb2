package com.payment.sdk.ui.internal.checkout.view;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.button.MaterialButton;

import com.payment.sdk.ui.R;

public final class PayButtonUtils {

    private PayButtonUtils() {
    }

    /**
     * Shows the order amount on the button and applies the theme's button colours, GRAY background
     * with WHITE text when disabled. The enabled state is left to the caller.
     */
    public static void configure(MaterialButton button, OrderDetails orderDetails, CFTheme theme) {
        button.setText(button.getResources().getString(
                R.string.cf_pay_amount, orderDetails.getOrderCurrency(), orderDetails.getOrderAmount()));

        int[][] states = {
                { android.R.attr.state_enabled },  // Enabled state
                { -android.R.attr.state_enabled } // Disabled state
        };

        int[] backgroundColors  = { Color.parseColor(theme.getButtonBackgroundColor()), Color.GRAY };
        int[] textColors        = { Color.parseColor(theme.getButtonTextColor()), Color.WHITE };

        button.setBackgroundTintList(new ColorStateList(states, backgroundColors));
        button.setTextColor(new ColorStateList(states, textColors));
    }
}
