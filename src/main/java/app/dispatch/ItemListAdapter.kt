package app.dispatch

/** The shared row adapter the record strip and the list callbacks name this way. */
typealias ItemListAdapter = MultiTypeAdapter
