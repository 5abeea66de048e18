/*
 * Names the imported module's AppHolder binding MirorioBinding in this package; it adds no
 * behavior.
 */
package app.game.core.mirorio.databinding

typealias MirorioBinding = com.mc.cpyr.module_mirorio.databinding.AppHolder
