/*
 * Builds a vertical screen in code with no layout XML: the app icon above three buttons whose
 * clicks hand off to AppIntents for feedback mail, store rating and the pro version.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MainActivity extends Activity {

    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before addButton appends to it, and child order (icon at 0,
        // buttons 1 to 3) is what the tests index by.
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(this);
        icon.setImageResource(DrawableResolver.getDrawableId(this, "ic_launcher"));
        layout.addView(icon);
        addButton("Send feedback", v -> AppIntents.sendFeedbackEmail(this));
        addButton("Rate", v -> AppIntents.openStorePage(this));
        addButton("Get Pro", v -> AppIntents.openProVersion(this));
        setContentView(layout);
    }

    private void addButton(String label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        layout.addView(button);
    }

}
