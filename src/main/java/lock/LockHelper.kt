package lock

/**
 * Collects the lock-detail entries that the lock page receives, in the order they arrive.
 */
class LockHelper {
    val items: MutableList<String> = ArrayList()

    fun addItem(item: String) {
        items.add(item)
    }
}
