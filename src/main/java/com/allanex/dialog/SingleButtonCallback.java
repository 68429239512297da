/*
 * Receives the one event SingleButtonDialog reports, namely that its OK button was pressed.
 */
package com.allanex.dialog;

public interface SingleButtonCallback {
    void onConfirm();
}
