/*
 * Names app.caton.scenes.task.EnvelopeTestLanding as EnvelopeScene here.
 */
package app.core.scenes.manager.scene.envelope

typealias EnvelopeScene = app.caton.scenes.task.EnvelopeTestLanding
