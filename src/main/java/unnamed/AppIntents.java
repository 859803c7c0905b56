/*
 * Builds and launches outgoing intents for user-facing actions: a feedback email prefilled with
 * app and device details, the app's store listing, and the pro version's store listing. Each
 * method is static and takes only a Context, which it uses for resources, the package manager and
 * starting the activity. The two store methods pick a URI scheme, and only openProVersion catches
 * a missing handler, showing a toast instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class AppIntents {

    public static void sendFeedbackEmail(Context context) {
        String app_version = null;
        try {
            // If the package lookup fails, app_version stays null and the subject uses a single
            // space instead; with an app name of Volley this gives "Feedback Volley  android"
            // rather than "Feedback Volley1.2 android", since no space separates name and version.
            app_version = context.getPackageManager().getPackageInfo("zz.free.fitness.workout.volleyball", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "feedback@app.example", null));
        i.putExtra(Intent.EXTRA_SUBJECT,
                "Feedback " + context.getString(R.string.app_name) + (app_version == null ? " " : app_version) + " android");

        final String newLine = "\n";
        // Ten blank lines leave room for the user to type above the separator and the diagnostics
        // block.
        String textToSend = newLine + newLine + newLine + newLine + newLine + newLine + newLine + newLine + newLine + newLine;
        textToSend += "==================== " + newLine;

        int sdk = Build.VERSION.SDK_INT;
        String release = Build.VERSION.RELEASE;
        String androidVersion = "Android SDK: " + sdk + " (" + release + ")\n";
        String manufacturer = Build.MANUFACTURER;
        textToSend += androidVersion;

        // The premium and subscription flags are read from PurchaseManager at send time and
        // appended last, after the model and language lines.
        String premium = "Free Version" + '\n';
        if (PurchaseManager.getInstance().isPremium()) {
            premium = "Premium Version" + '\n';
        }
        String subscription = "No Subscription" + '\n';
        if (PurchaseManager.getInstance().hasSubscription()) {
            subscription = "Has Subscription" + '\n';
        }

        String modelVersion = "Device Model: " + manufacturer + " " + Build.MODEL + '\n';
        textToSend += modelVersion;
        String language = "Display language: "+ Locale.getDefault().getLanguage() + '\n';
        textToSend += language;
        textToSend += premium;
        textToSend += subscription;


        i.putExtra(Intent.EXTRA_TEXT, textToSend);
        context.startActivity(Intent.createChooser(i, "Send email..."));
    }

    public static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (context.getResources().getBoolean(R.bool.amazonAppstore)) {
            intent.setData(Uri.parse("amzn://apps/android?p=zz.free.fitness.workout.volleyball"));
        } else {
            intent.setData(Uri.parse("market://details?id=zz.free.fitness.workout.volleyball"));
        }

        context.startActivity(intent);
    }

    public static void openProVersion(Context context) {
        String packageName = context.getString(R.string.app_id_prefix);
        if(TextUtils.isEmpty(packageName))
            packageName = "zz.free.fitness.workout.volleyball.pro";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Always uses the amzn scheme, unlike openStorePage; if no app handles it, a toast is
        // shown instead of the exception propagating.
        intent.setData(Uri.parse("amzn://apps/android?p=" + packageName));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            ToastHelper.make(context, R.string.please_install_store).show();
        }
    }

}
