/*
 * Robolectric tests that drive the screens against the in-process database tree. Each test writes
 * a node at its own path under "t", opens RaagVActivity on that path or builds an adapter
 * directly, and idles the main looper so rows are laid out. It then checks the row texts or the
 * next started intent. The database is one process-wide instance, so every write stays visible to
 * later tests in the same run.
 */
package com.obdero.raagbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.obdero.raagbook.DataBase.RaagAdapter;
import com.obdero.raagbook.DataBase.RaagModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class RaagBookTest {
    /**
     * Builds one raag node; the video is "v" plus the name, so a started intent shows which row
     * was tapped.
     */
    private static Map<String, String> raag(String name) {
        return Map.of("r_nameE", name, "r_nameH", name + "H", "r_video", "v" + name);
    }

    /**
     * Writes the node before the activity exists, so the listener's first snapshot already holds
     * it.
     */
    private static RaagVActivity open(String bhag, Map<String, ?> node) {
        FirebaseDatabase.getInstance().getReference(bhag).setValue(node);
        return Robolectric.buildActivity(RaagVActivity.class, new Intent().putExtra("bhag", bhag)).setup().get();
    }

    /**
     * Reads only attached children, after idling the looper so pending adapter changes are laid
     * out.
     */
    private static List<String> rows(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(((TextView) rv.getChildAt(i).findViewById(R.id.RaagTextV)).getText() + " "
                    + ((TextView) rv.getChildAt(i).findViewById(R.id.RaagTextVH)).getText());
        }
        return rows;
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each started screen can be checked
     * once.
     */
    private static void assertStarted(Activity from, Class<?> screen, String url) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
    }

    @Test
    public void listsTheNodeInKeyOrderAndFollowsWritesAboveIt() {
        // The descending map inserts b, a, 9, 10, so rows Nine, Ten, A, B show the order comes
        // from key sorting: 9 before 10 by value, then letters.
        RaagVActivity activity = open("t/list", new TreeMap<>(Map.of("a", raag("A"), "b", raag("B"),
                "10", raag("Ten"), "9", raag("Nine"))).descendingMap());
        assertEquals(List.of("Nine NineH", "Ten TenH", "A AH", "B BH"), rows(activity.recyclerView));
        // A write on the parent "t" replaces the whole subtree and still reaches the listener on
        // "t/list".
        FirebaseDatabase.getInstance().getReference("t").setValue(Map.of("list", Map.of("x", raag("X"))));
        assertEquals(List.of("X XH"), rows(activity.recyclerView));
        // After recreate the old instance is destroyed; emptying "t" must leave its list at the
        // one row it already had, so no update may reach it.
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseDatabase.getInstance().getReference("t").setValue(null);
        assertEquals(1, activity.raagVModels.size());
    }

    @Test
    public void tappingACardPlaysItsVideo() {
        RaagVActivity activity = open("t/play", Map.of("1", raag("One"), "2", raag("Two")));
        rows(activity.recyclerView);
        // Child 1 is key "2" in key order, so the expected url is "vTwo".
        activity.recyclerView.getChildAt(1).performClick();
        assertStarted(activity, PlayActivity.class, "vTwo");
    }

    @Test
    public void tappingARaagRowOpensItsPage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // The test expects the first RaagModel argument as the row text and the second as the url
        // passed to HtmlActivity.
        rv.setAdapter(new RaagAdapter(new ArrayList<>(List.of(new RaagModel("A", "a"), new RaagModel("B", "b")))));
        activity.setContentView(rv);
        shadowOf(Looper.getMainLooper()).idle();
        TextView row = (TextView) rv.getChildAt(1);
        assertEquals("B", row.getText().toString());
        row.performClick();
        assertStarted(activity, HtmlActivity.class, "b");
    }

    @Test
    public void htmlActivityLoadsItsUrl() {
        Intent intent = new Intent().putExtra("url", "p.html");
        HtmlActivity activity = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        assertEquals("p.html", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void playActivityStartsItsUrlAndOpensWithoutOne() {
        Intent intent = new Intent().putExtra("url", "v.mp4");
        ShadowVideoView video = shadowOf(Robolectric.buildActivity(PlayActivity.class, intent).setup().get().videoView);
        assertEquals("v.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Without an extra the url is null, so the video never enters START.
        PlayActivity empty = Robolectric.buildActivity(PlayActivity.class).setup().get();
        assertNotEquals(ShadowVideoView.START, shadowOf(empty.videoView).getCurrentVideoState());
    }
}
