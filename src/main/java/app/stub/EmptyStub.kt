/*
 * Subclasses LockScreenActivity and overrides nothing, so it inherits all of that activity's
 * behavior.
 */
package app.stub

import app.lockscreen.LockScreenActivity

class EmptyStub : LockScreenActivity() {

    //do nothing
}
