package app.network.adapter

typealias ResponseCallAdapterFactory = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
