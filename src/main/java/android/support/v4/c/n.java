package android.support.v4.c;

/**
 * API 7.
 */
class n extends m {
}
