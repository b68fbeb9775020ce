/*
 * Runs NewsActivity against a local NewsServer that serves a JSON file written for each test. It
 * opens the news through MainActivity's button, then idles the main looper until rows or toasts
 * appear. The tests check that rows come in reverse order, that Read passes title and body to
 * newsread, and that newsread shows them and finishes on back. They also check that a refused
 * connection or a non-array answer toasts and adds no rows.
 */
package com.example.r10lion;

import static com.example.r10lion.AppStart.await;
import static com.example.r10lion.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.r10lion.Configs.Configs;
import com.sun.net.httpserver.HttpServer;

import newsserver.NewsServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer serve(String json) throws Exception {
        Path data = folder.newFile().toPath();
        Files.writeString(data, json);
        // Port 0 lets the system pick a free port. NEWS_URL is then built from the port actually
        // bound.
        HttpServer server = NewsServer.start(data, 0);
        Configs.NEWS_URL = "http://localhost:" + server.getAddress().getPort() + "/andro/andro.php";
        return server;
    }

    private NewsActivity openNews() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return tap(main, main.findViewById(R.id.btn_news));
    }

    private static String title(LinearLayout rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.txt_news_view)).getText().toString();
    }

    @Test
    public void rowsComeLastItemFirstAndReadOpensThatArticle() throws Exception {
        // The server sends windows-1254 bytes with no charset named, so these Turkish letters must
        // come back unchanged through the app's decoding.
        HttpServer server = serve("[{\"id\":\"1\",\"title\":\"Şehir ağı\",\"body\":\"ılık\",\"url\":\"\"},"
                + "{\"id\":\"2\",\"title\":\"İçöü haber\",\"body\":\"Güçlü ışık\",\"url\":\"\"}]");
        NewsActivity news = openNews();
        LinearLayout rows = news.findViewById(R.id.linearlayout_news);
        await(() -> rows.getChildCount() > 0);
        // Stopped once rows exist, since the fetch is done by then.
        server.stop(0);

        assertEquals(2, rows.getChildCount());
        // Item 2, last in the array, becomes row 0, and item 1 becomes row 1.
        assertEquals("İçöü haber", title(rows, 0));
        assertEquals("Şehir ağı", title(rows, 1));

        rows.getChildAt(0).findViewById(R.id.btn_news_read).performClick();
        Intent read = shadowOf(news).getNextStartedActivity();
        assertEquals(newsread.class.getName(), read.getComponent().getClassName());
        // The extras come from the row's item, so the first row carries item 2's title and body.
        assertEquals("İçöü haber", read.getStringExtra("title"));
        assertEquals("Güçlü ışık", read.getStringExtra("body"));
    }

    @Test
    public void articleShowsItsTitleAndBodyAndBackFinishesIt() {
        Intent intent = new Intent().putExtra("title", "Başlık").putExtra("body", "Gövde");
        newsread article = Robolectric.buildActivity(newsread.class, intent).setup().get();
        assertEquals("Başlık", article.txt_Title.getText().toString());
        assertEquals("Gövde", article.txt_Body.getText().toString());

        article.findViewById(R.id.img_back).performClick();
        // The back image finishes the article instead of starting anything.
        assertTrue(article.isFinishing());
    }

    @Test
    public void noServerOrAnAnswerThatIsNoNewsArrayToastsAndAddsNoRows() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            // The socket closes when the try block ends, leaving a port with nothing listening, so
            // the fetch is refused.
            Configs.NEWS_URL = "http://localhost:" + free.getLocalPort() + "/andro/andro.php";
        }
        LinearLayout rows = openNews().findViewById(R.id.linearlayout_news);
        // Waits for the failure toast; the fetch is asynchronous, so the rows are only checked
        // after it.
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(0, rows.getChildCount());

        // A single JSON object rather than an array.
        HttpServer server = serve("{\"id\":\"1\",\"title\":\"Tek\"}");
        LinearLayout badRows = openNews().findViewById(R.id.linearlayout_news);
        // The count is 2 because the toast from the refused fetch is still counted.
        await(() -> ShadowToast.shownToastCount() == 2);
        server.stop(0);
        assertEquals(0, badRows.getChildCount());
    }
}
