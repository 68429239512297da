package android.support.v4.c;

/**
 * API 11.
 */
class p extends o {
}
