/*
 * StepRunner is the runner from app.step.common.base.flow.helper.
 */
package app.common.core.app.base.helper

typealias StepRunner = app.step.common.base.flow.helper.StepRunner
