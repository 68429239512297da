package com.progress.tracker;

import android.content.Context;
import android.widget.Toast;

import com.allanex.R;

public class ProgressTracker {

    public Context context;

    /**
     * Called as each link is followed, so the user sees that the next page is on its way.
     */
    public void trackNavigation() {
        // Needs context, which ProgressTrackerInstance sets when it is constructed.
        Toast.makeText(context, R.string.waiting, Toast.LENGTH_SHORT).show();
    }
}
