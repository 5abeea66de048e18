/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.crash;

public interface CrashHook {
}
