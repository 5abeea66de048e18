/*
 * Exposes LockScreenActivity under this name, adding no members or behavior.
 */
package start.root.main

import app.lockscreen.LockScreenActivity

class AppRoot : LockScreenActivity()
