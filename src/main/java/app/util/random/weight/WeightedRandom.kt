package app.util.random.weight

typealias WeightedRandom<T> = app.proxy.core.startup.LotteryStateHolder<T>
