/*
 * Subclasses BaseInitializer without adding or overriding any members.
 */
package app.startup2

import app.startup.base.BaseInitializer

public class StartupInitializer : BaseInitializer()
