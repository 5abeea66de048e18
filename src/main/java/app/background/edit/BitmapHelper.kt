/*
 * Declares BitmapHelper as a GoldController subclass with no members of its own.
 */
package app.background.edit

import app.base.event.GoldController

class BitmapHelper : GoldController()
