package shared.observable

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
