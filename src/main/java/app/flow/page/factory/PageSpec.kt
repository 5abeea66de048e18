package app.flow.page.factory

typealias PageSpec = PageFactory.PageSpec
