package com.progress.tracker;

import android.content.Context;

public final class ProgressTrackerInstance extends ProgressTracker
{
  private Context context2;

  private ProgressTrackerInstance(Context paramContext)
  {
    this.context2 = paramContext;
    initContext();
  }

  public static ProgressTrackerInstance newInstance(Context paramContext) {
    return new ProgressTrackerInstance(paramContext);
  }
  private void initContext() {
    this.context = this.context2;
  }
}
