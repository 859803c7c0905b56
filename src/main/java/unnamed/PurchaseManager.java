// Stand-in for the app's store billing, which is not here: it always answers unpaid.
package unnamed;

public class PurchaseManager {

    private static final PurchaseManager instance = new PurchaseManager();
    private boolean premium;
    private boolean subscription;

    public static PurchaseManager getInstance() {
        return instance;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean hasSubscription() {
        return subscription;
    }

}
