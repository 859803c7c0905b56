/*
 * Builds a short-length toast from a string resource; callers must still call show().
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static Toast make(Context context, int resId) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }

}
