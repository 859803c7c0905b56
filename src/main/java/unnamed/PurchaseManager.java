// Stand-in for the store's billing, which is not here: it answers unpaid; tests alone set it.
package unnamed;

public class PurchaseManager {

    /**
     * Eagerly built single shared instance; flags set on it are seen by every caller.
     */
    private static final PurchaseManager instance = new PurchaseManager();
    /**
     * Package-private, defaulting to false until same-package code assigns them.
     */
    boolean premium;
    boolean subscription;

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
