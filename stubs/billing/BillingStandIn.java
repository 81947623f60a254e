// Stand-in for the store's billing SDK (none can be had here): every purchase answers unpaid.
package billing;

public final class BillingStandIn {
    private BillingStandIn() {
    }

    /** Asks to buy the product; returns whether it was paid: never. */
    public static boolean purchase(String productId) {
        return false;
    }
}
