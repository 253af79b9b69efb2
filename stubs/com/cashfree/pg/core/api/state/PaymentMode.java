// Stand-in for the payment core SDK (it can't be had here): only the members the dialogs call.
package com.cashfree.pg.core.api.state;

public enum PaymentMode {
    UPI_INTENT,
    UPI_COLLECT,
    WALLET,
    PAY_LATER,
    NET_BANKING
}
