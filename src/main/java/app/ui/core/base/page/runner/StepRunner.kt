/*
 * StepRunner from the step flow helper package, visible to page code.
 */
package app.ui.core.base.page.runner

typealias StepRunner = app.step.common.base.flow.helper.StepRunner
