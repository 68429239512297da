/*
 * Builds a ProgressTracker for a Context. The constructor stores it, and initContext copies it
 * into the inherited context field that trackNavigation uses for its toast.
 */
package com.progress.tracker;

import android.content.Context;

public final class ProgressTrackerInstance extends ProgressTracker
{
  private Context context_;

  private ProgressTrackerInstance(Context context)
  {
    this.context_ = context;
    initContext();
  }

  public static ProgressTrackerInstance newInstance(Context context) {
    return new ProgressTrackerInstance(context);
  }
  private void initContext() {
    this.context = this.context_;
  }
}
