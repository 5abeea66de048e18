package app.flow.page.factory.flow

typealias FlowFragmentFactory = app.ads.flow.FlowFragmentFactory
