/*
 * Lets this package refer to StepRunner under another name.
 */
package app.lib.frame.core.base.step

typealias StepChain = app.step.common.base.flow.helper.StepRunner
