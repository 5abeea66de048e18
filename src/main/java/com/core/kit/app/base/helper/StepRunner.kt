package com.core.kit.app.base.helper

typealias StepRunner = app.step.common.base.flow.helper.StepRunner
