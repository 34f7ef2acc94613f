/*
 * Exposes a GrowableArray as a MutableList. Reads, writes and searches go straight to buffer.items
 * within buffer.size, while add, insert, addAll, removeAt and clear are handed to the buffer.
 * Iterators and subList pass this list to ListSliceIterator and ListSlice. Searches compare with
 * ==, from index 0 upward, or downward for lastIndexOf.
 */
package app.collections

/**
 * A MutableList over GrowableArray. Elements live in buffer.items, and only the first
 * buffer.size slots count as list content.
 */
class ArrayBackedList(val buffer: GrowableArray): MutableList<@UnsafeVariance Any?> {
    override val size: Int get() = buffer.size

    // General operations
    override fun isEmpty(): Boolean = buffer.size == 0

    override fun iterator(): MutableIterator<@UnsafeVariance Any?> = ListSliceIterator(this, 0)

    override fun listIterator(): MutableListIterator<@UnsafeVariance Any?> = ListSliceIterator(this, 0)

    override fun listIterator(fromIndex: Int): MutableListIterator<@UnsafeVariance Any?> = ListSliceIterator(this, fromIndex)

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<@UnsafeVariance Any?> = ListSlice(fromIndex, toIndex, this)

    override fun add(element: Any?): Boolean {
        buffer.add(element)
        return true
    }

    override fun add(index: Int, element: Any?) {
        buffer.insert(index, element)
    }

    /**
     * Appending is an insert at the current size, so both addAll overloads share the buffer's
     * addAll path.
     */
    override fun addAll(elements: Collection<@UnsafeVariance Any?>): Boolean = addAll(size, elements)

    override fun addAll(index: Int, elements: Collection<@UnsafeVariance Any?>): Boolean = buffer.addAll(index, elements)

    override fun clear() {
        buffer.clear()
    }

    /**
     * Only the first match found by indexOf is removed, so later duplicates stay.
     */
    override fun remove(element: Any?): Boolean {
        val idx = indexOf(element)
        if (idx >= 0) {
            buffer.removeAt(idx)
            return true
        } else {
            return false
        }
    }

    /**
     * Each entry in elements removes every match. For example, [a, a] minus [a] leaves [].
     * The result reports whether the size changed.
     */
    override fun removeAll(elements: Collection<@UnsafeVariance Any?>): Boolean {
        if (elements.isEmpty()) {
            return false
        }

        val len = size

        // Each removal shifts later items down, so the search restarts from index 0 after every
        // removal until the element is gone.
        elements.forEach { e ->
            var idx = indexOf(e)
            while (idx >= 0) {
                buffer.removeAt(idx)
                idx = indexOf(e)
            }
        }

        return len != buffer.size
    }

    override fun retainAll(elements: Collection<@UnsafeVariance Any?>): Boolean {
        val len = size
        // Walks from the last index down, so a removal only shifts slots already visited and the
        // remaining indices stay valid; e.g. [a, b, c] retaining {a}: index 2 drops c, index 1
        // drops b, index 0 keeps a.
        var index = len - 1

        while (index >= 0) {
            val element = buffer.items[index]

            if (!elements.contains(element)) {
                buffer.removeAt(index)
            }

            index--
        }

        return len != buffer.size
    }

    override fun removeAt(index: Int): Any? = buffer.removeAt(index)

    // Position-based methods

    override fun get(index: Int): Any? = buffer.items[index]

    override fun set(index: Int, element: Any?): Any? {
        val content = buffer.items
        val old = content[index]
        content[index] = element
        return old
    }

    // Search methods
    override fun indexOf(element: Any?): Int {
        val len = buffer.size
        val content = buffer.items
        for (i in 0 until len) {
            if (element == content[i]) {
                return i
            }
        }
        return -1
    }

    override fun lastIndexOf(element: Any?): Int {
        val content = buffer.items
        // Starting at size - 1 means an empty list runs no iterations and returns -1.
        for (i in buffer.size - 1 downTo 0) {
            if (element == content[i]) {
                return i
            }
        }
        return -1
    }

    override fun contains(element: Any?): Boolean {
        for (i in 0 until buffer.size) {
            if (buffer.items[i] == element) {
                return true
            }
        }
        return false
    }

    /**
     * An empty elements collection gives true, as all does on empty input.
     */
    override fun containsAll(elements: Collection<@UnsafeVariance Any?>): Boolean = elements.all { contains(it) }
}
