/*
 * Empty abstract base class with a no-argument constructor and no members.
 */
package app.reward.bonus

abstract class AwardBase()
