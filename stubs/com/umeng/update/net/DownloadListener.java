/*
 * Stand-in for Umeng's download agent (not served): the listener that class a tells as a download
 * starts and ends.
 */
package com.umeng.update.net;

import java.io.File;

public interface DownloadListener {

    void onStart();

    void onEnd(boolean succeeded, File file);
}
