/*
 * Lets callers use AppHolder under this layout's binding name.
 */
package com.mc.cpyr.module_mirorio.databinding

typealias GameScratchFragmentMirorioBinding = AppHolder
