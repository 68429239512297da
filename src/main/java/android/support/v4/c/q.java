package android.support.v4.c;

/**
 * API 14.
 */
class q extends p {
}
