/*
 * Adds nothing to t and serves as l's choice from Lollipop on.
 */
package android.support.v4.c;

class u extends t {
}
