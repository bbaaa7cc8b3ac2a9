/*
 * A manual run rather than a check: it asserts nothing and only prints, for the bhag given on the
 * command line, what each row shows. Without -Dbhag the extra is null.
 */
package com.obdero.raagbook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher would: RaagVActivity with -Dbhag, then prints its rows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        Intent intent = new Intent().putExtra("bhag", System.getProperty("bhag"));
        RaagVActivity activity = Robolectric.buildActivity(RaagVActivity.class, intent).setup().get();
        // Runs the work queued on the main looper, such as adapter updates and layout, so the rows
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the child views the RecyclerView has attached are printed, so rows beyond the
        // visible area are left out.
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            View row = activity.recyclerView.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.RaagTextV)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.RaagTextVH)).getText());
        }
    }
}
