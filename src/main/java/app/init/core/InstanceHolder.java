/*
 * A static volatile slot whose writes all threads see.
 */
package app.init.core;

public class InstanceHolder {
	public static volatile InstanceHolder instance;
}
