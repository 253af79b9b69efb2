/*
 * Holds the saved payment options a quick checkout offers, as a list of PaymentOption values whose
 * fields are final. Each option pairs a payment mode with the strings its row shows and the fields
 * handed back when the user pays with it, all read through getters.
 */
package com.payment.sdk.ui.internal.checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

import java.util.List;

/**
 * The saved payment options offered for quick checkout, in the order they are shown.
 */
public class QuickCheckoutData {

    /**
     * Kept as the caller's list, not a copy, so later changes to that list show through
     * getPaymentOptions.
     */
    private final List<PaymentOption> paymentOptions;

    public QuickCheckoutData(List<PaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public List<PaymentOption> getPaymentOptions() {
        return paymentOptions;
    }

    public static class PaymentOption {
        /**
         * Any of these strings may be null; the tests leave phone, icon and URL null when an
         * option has none.
         */
        private final PaymentMode paymentMode;
        private final String name;
        private final String code;
        private final String phoneNo;
        private final String id;
        private final String base64Icon;
        private final String imageUrl;

        public PaymentOption(PaymentMode paymentMode, String name, String code, String phoneNo,
                             String id, String base64Icon, String imageUrl) {
            this.paymentMode = paymentMode;
            this.name = name;
            this.code = code;
            this.phoneNo = phoneNo;
            this.id = id;
            this.base64Icon = base64Icon;
            this.imageUrl = imageUrl;
        }

        public PaymentMode getPaymentMode() {
            return paymentMode;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getId() {
            return id;
        }

        public String getBase64Icon() {
            return base64Icon;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
