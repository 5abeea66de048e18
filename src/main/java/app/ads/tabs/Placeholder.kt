/*
 * Declares a class with no members; it carries no data or behaviour.
 */
package app.ads.tabs

class Placeholder
