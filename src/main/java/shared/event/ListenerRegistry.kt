package shared.event

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
