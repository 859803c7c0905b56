/*
 * Robolectric tests that build MainActivity, click its views by child index and check the started
 * intents, the icon resource, drawable lookup and the toast shown when no store handles the pro
 * link. PurchaseManager flags are shared across tests, so the test that sets them resets them.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The content frame holds the view given to setContentView, so child 0 is the LinearLayout.
     */
    private final ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    /**
     * Index 0 is the icon; 1 to 3 are the feedback, rate and pro buttons. Returns null when
     * nothing was started.
     */
    private Intent click(int button) {
        layout.getChildAt(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void start() {
        ImageView icon = (ImageView) layout.getChildAt(0);
        assertEquals(R.drawable.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void getDrawableId() {
        assertEquals(R.drawable.ic_launcher, DrawableResolver.getDrawableId(activity, "ic_launcher"));
        assertEquals(0, DrawableResolver.getDrawableId(activity, "no_such_drawable"));
    }

    private String feedbackBody() {
        // The started intent carries the mail intent in EXTRA_INTENT, so the checks run on that
        // inner intent.
        Intent mail = click(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@app.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Feedback Volleyball Workout1.0 android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        return mail.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void sendFeedbackEmail() {
        // Ten newlines and a separator line, then device details; Free Version and No Subscription
        // reflect both flags at false.
        assertTrue(feedbackBody().matches("\n{10}=+ \nAndroid SDK: 35 \\(.+\\)\nDevice Model: .+\n"
                + "Display language: \\w+\nFree Version\nNo Subscription\n"));
    }

    @Test
    public void paidStandInGivesPremiumAndSubscription() {
        PurchaseManager purchases = PurchaseManager.getInstance();
        purchases.premium = purchases.subscription = true;
        String body = feedbackBody();
        // Reset before asserting so a failure cannot leave the shared instance paid for later
        // tests.
        purchases.premium = purchases.subscription = false;
        assertTrue(body.endsWith("\nPremium Version\nHas Subscription\n"));
    }

    @Test
    public void openStorePage() {
        assertView("market://details?id=zz.free.fitness.workout.volleyball", click(2));
    }

    @Test
    public void openProVersion() {
        assertView("amzn://apps/android?p=zz.free.fitness.workout.volleyball.pro", click(3));
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void openProVersionWithoutStoreShowsToast() {
        // With checkActivities on, intents that no activity resolves are not recorded, so the pro
        // click starts nothing and a toast is expected.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(click(3));
        assertEquals("Please install the Amazon Appstore", ShadowToast.getTextOfLatestToast());
    }
}
