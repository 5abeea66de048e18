/*
 * Marks a type as a page target; it declares no members.
 */
package app.base.fragment

interface PageTarget
