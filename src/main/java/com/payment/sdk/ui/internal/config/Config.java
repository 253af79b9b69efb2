package com.payment.sdk.ui.internal.config;

/**
 * Settings shared by the whole UI, held in one instance.
 */
public final class Config {

    private static final Config INSTANCE = new Config();

    private boolean quickCheckoutShown = false;

    private Config() {
    }

    public static Config getInstance() {
        return INSTANCE;
    }

    public void setQuickCheckoutShown(boolean quickCheckoutShown) {
        this.quickCheckoutShown = quickCheckoutShown;
    }
}
