/*
 * Carries one UPI app's display data as a value set once in the constructor: a payment mode, id,
 * raw image data and name.
 */
package com.payment.sdk.ui.internal.checkout.view.upi;

import com.cashfree.pg.core.api.state.PaymentMode;

public class UpiAppsView {

    /**
     * One UPI app as it is offered for payment.
     */
    public static class UpiAppData {
        private final PaymentMode paymentMode;
        private final String id;
        /**
         * Stored as given; nothing here decodes it.
         */
        private final String imageRawData;
        private final String name;

        public UpiAppData(PaymentMode paymentMode, String id, String imageRawData, String name) {
            this.paymentMode = paymentMode;
            this.id = id;
            this.imageRawData = imageRawData;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getImageRawData() {
            return imageRawData;
        }

        public String getName() {
            return name;
        }
    }
}
