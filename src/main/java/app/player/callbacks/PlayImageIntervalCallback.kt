package app.player.callbacks

/**
 * The post page's countdown callbacks (tick: the back label, finish: leave the page) are
 * [CountdownCallback].
 */
typealias PlayImageIntervalCallback = CountdownCallback
