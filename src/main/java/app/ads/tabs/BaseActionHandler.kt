/*
 * Abstract base that lets subclasses implement PostAction without adding any members.
 */
package app.ads.tabs

abstract class BaseActionHandler : PostAction
