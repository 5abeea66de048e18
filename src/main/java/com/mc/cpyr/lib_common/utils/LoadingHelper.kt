package com.mc.cpyr.lib_common.utils

/** Loading state holder of a game page. */
class LoadingHelper
