/*
 * Holds one volatile switch, off by default, so writes are visible across threads.
 */
package vcloud.config;

public class TuningFlags {

    public static volatile boolean enabled = false;
}
