/*
 * Subclasses get a logger tagged with their own runtime class's simple name, since javaClass is
 * the concrete subclass.
 */
package app.api.service.report

import app.log.DebugLogger

/** The work run when a package changes: [prepare] turns the package name into a report, [execute] sends it. */
abstract class PackageChangeTask {

    val logger: DebugLogger.Logger = DebugLogger.getLogger(javaClass.simpleName)

    abstract fun prepare(packageName: String?): Any?

    abstract fun execute(report: Any?)
}
