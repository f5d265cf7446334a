/*
 * Stand-in for the billing service, which can't be had here: every purchase answers unpaid.
 */
package billing;

public class Billing {

    // The service the app buys through.
    public static Billing service = new Billing();

    /**
     * Buys quantity x product; true when it was paid.
     */
    public boolean purchase(String product, int quantity) {
        return false;
    }
}
