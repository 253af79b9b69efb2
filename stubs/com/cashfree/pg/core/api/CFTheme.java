// Stand-in for the payment core SDK (it can't be had here): only the members the dialogs call.
package com.cashfree.pg.core.api;

/**
 * The host's colours, as colour strings that Color.parseColor reads.
 */
public class CFTheme {
    private final String navigationBarBackgroundColor;
    private final String primaryTextColor;
    private final String buttonBackgroundColor;
    private final String buttonTextColor;

    public CFTheme(String navigationBarBackgroundColor, String primaryTextColor,
                   String buttonBackgroundColor, String buttonTextColor) {
        this.navigationBarBackgroundColor = navigationBarBackgroundColor;
        this.primaryTextColor = primaryTextColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
        this.buttonTextColor = buttonTextColor;
    }

    public String getNavigationBarBackgroundColor() {
        return navigationBarBackgroundColor;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }
}
