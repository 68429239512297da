package android.support.v4.c;

/**
 * API 19.
 */
class t extends s {
}
