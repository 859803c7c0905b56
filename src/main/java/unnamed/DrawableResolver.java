/*
 * Looks up a drawable resource id by name in the fixed package, returning 0 when no such drawable
 * exists.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public class DrawableResolver {

    public static int getDrawableId(Context context, String drawableName) {
        String packageName = "zz.free.fitness.workout.volleyball";
        Resources res = context.getResources();
        return res.getIdentifier(drawableName, "drawable", packageName);
    }

}
