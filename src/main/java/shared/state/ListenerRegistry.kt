package shared.state

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
