package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private String feedbackBody() {
        AppIntents.sendFeedbackEmail(activity);
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@app.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Feedback Volleyball Workout1.0 android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        return mail.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void sendFeedbackEmail() {
        assertTrue(feedbackBody().matches("\n{10}=+ \nAndroid SDK: 35 \\(.+\\)\nDevice Model: .+\n"
                + "Display language: \\w+\nFree Version\nNo Subscription\n"));
    }

    @Test
    public void paidStandInGivesPremiumAndSubscription() throws Exception {
        setPaid(true);
        try {
            assertTrue(feedbackBody().endsWith("\nPremium Version\nHas Subscription\n"));
        } finally {
            setPaid(false);
        }
    }

    private static void setPaid(boolean paid) throws Exception {
        for (String name : new String[] {"premium", "subscription"}) {
            Field field = PurchaseManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setBoolean(PurchaseManager.getInstance(), paid);
        }
    }

    @Test
    public void openStorePage() {
        AppIntents.openStorePage(activity);
        assertView("market://details?id=zz.free.fitness.workout.volleyball");
    }

    @Test
    public void openProVersion() {
        AppIntents.openProVersion(activity);
        assertView("amzn://apps/android?p=zz.free.fitness.workout.volleyball.pro");
    }

    private void assertView(String uri) {
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void openProVersionWithoutStoreShowsToast() {
        shadowOf(activity.getApplication()).checkActivities(true);
        AppIntents.openProVersion(activity);
        assertNull(started());
        assertEquals("Please install the Amazon Appstore", ShadowToast.getTextOfLatestToast());
    }
}
