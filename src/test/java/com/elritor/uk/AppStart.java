package com.elritor.uk;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: Robolectric creates TheApp from the manifest, starts the launcher (or the
 * activity named by -Dactivity, e.g. LoginActivity) and this prints the screen it shows, one line
 * per visible view. Run: mvn -B -ntp test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String name = System.getProperty("activity", "ConversationsListActivity");
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                name.contains(".") ? name : "com.elritor.uk.activity.ui." + name);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView(), activity.getResources());
    }

    private void print(View view, Resources resources) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "-";
        try {
            id = view.getId() == View.NO_ID ? "-" : resources.getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            id = String.valueOf(view.getId());
        }
        System.out.println(id + " " + view.getClass().getSimpleName()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), resources);
            }
        }
    }
}
