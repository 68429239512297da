package android.support.v4.c;

/**
 * API 9.
 */
class o extends n {
}
