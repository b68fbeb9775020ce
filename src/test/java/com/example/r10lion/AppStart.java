package com.example.r10lion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.r10lion.Configs.Configs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The README's start, not a test: runs the app against the news server at -Dnews.url, doing the
 * host's part (starting each activity that the app asks for) and printing each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        Configs.NEWS_URL = System.getProperty("news.url");
        // Resolved from the manifest, so this also checks which activity is the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.r10lion");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        print(main);
        NewsActivity news = tap(main, main.findViewById(R.id.btn_news));
        LinearLayout rows = news.findViewById(R.id.linearlayout_news);
        // The news arrives asynchronously; rows appear only after the answer is handled.
        await(() -> rows.getChildCount() > 0);
        print(news);
        print(tap(news, rows.getChildAt(0).findViewById(R.id.btn_news_read)));
    }

    /** Clicks the view, then creates and shows the activity that the click started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T tap(Activity from, View view) throws ClassNotFoundException {
        view.performClick();
        // Null when the click started nothing, which makes the next line throw.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed on so the new activity sees the extras the click put in.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 500 passes of 20 ms give the ten seconds; each pass runs what other threads posted to
        // the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the run when the condition still does not hold after the last pass.
        assertTrue(done.getAsBoolean());
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Hidden texts are skipped; a hidden group is still walked, but none of its texts count as
        // shown.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
