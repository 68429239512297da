package android.support.v4.c;

/**
 * API 17.
 */
class s extends r {
}
