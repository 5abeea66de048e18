/*
 * AliasKey is another name for MemberAlias in this package.
 */
package app.ads.config

typealias AliasKey = MemberAlias
