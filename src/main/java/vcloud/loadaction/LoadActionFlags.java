/*
 * Holds a volatile switch and tag, off and empty by default, shared across threads.
 */
package vcloud.loadaction;

public class LoadActionFlags {

    public static volatile boolean enabled = false;
    public static volatile String tag = "";
}
