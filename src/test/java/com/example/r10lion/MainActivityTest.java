/*
 * Checks that the package's launch intent names MainActivity, that its news button is shown after
 * setup, and that clicking the button asks to start NewsActivity.
 */
package com.example.r10lion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsNewsButtonThatOpensNews() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.r10lion");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        View news = activity.findViewById(R.id.btn_news);
        assertTrue(news.isShown());

        news.performClick();
        // Only the requested Intent is recorded; NewsActivity itself is never created here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), started.getComponent().getClassName());
    }
}
