/*
 * Presents the range of source from offset to end as a MutableList of its own. Each slice index is
 * shifted by offset before it reaches source, so reads and writes land in the backing list. Every
 * add or remove made through the slice moves end by the same count, which keeps size equal to end
 * - offset; edits made to source directly do not touch end. Iteration goes through
 * ListSliceIterator, and subList stacks another slice on top of this one.
 */
package app.collections

/**
 * A write-through view of [source] between [offset] (inclusive) and [end] (exclusive).
 */
class ListSlice(private val offset: Int, private var end: Int, private val source: MutableList<Any?>) :
    MutableList<Any?> {
    /**
     * For offset 2 and end 5 the slice holds source[2], source[3] and source[4], so size is 3.
     */
    override val size: Int
        get() = end - offset

    override fun isEmpty(): Boolean {
        return end == offset
    }

    override fun iterator(): MutableIterator<Any?> {
        return ListSliceIterator(this, 0)
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return ListSliceIterator(this, 0)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return ListSliceIterator(this, index)
    }

    override fun contains(element: Any?): Boolean {
        for (i in offset until end) {
            if (source[i] == element) {
                return true
            }
        }
        return false
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (e in elements) {
            if (!contains(e)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): Any? {
        // Slice index 0 is source[offset]; with offset 2, get(1) reads source[3].
        val i = index + offset
        return source[i]
    }

    override fun indexOf(element: Any?): Int {
        for (i in offset until end) {
            if (source[i] == element) {
                // Converts back to a slice position: a match at source index 4 with offset 2
                // returns 2.
                return i - offset
            }
        }
        return -1
    }

    override fun lastIndexOf(element: Any?): Int {
        for (i in end - 1 downTo offset) {
            if (source[i] == element) {
                return i - offset
            }
        }
        return -1
    }

    override fun add(element: Any?): Boolean {
        // Inserting at source index end places the element just after the slice's last item;
        // growing end keeps it inside the slice.
        source.add(end, element)
        end++
        return true
    }

    override fun add(index: Int, element: Any?) {
        val realIndex = index + offset
        source.add(realIndex, element)
        end++
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        val realIndex = index + offset
        source.addAll(realIndex, elements)
        end += elements.size
        return elements.isNotEmpty()
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        source.addAll(end, elements)
        end += elements.size
        return elements.isNotEmpty()
    }

    override fun remove(element: Any?): Boolean {
        for (i in offset until end) {
            if (source[i] == element) {
                // Removes only the first match; the elements after it shift left, so end drops by
                // one.
                source.removeAt(i)
                end--
                return true
            }
        }
        return false
    }

    override fun removeAt(index: Int): Any? {
        val realIndex = index + offset
        val removedValue = source.removeAt(realIndex)
        end--
        return removedValue
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val old = end
        for (e in elements) {
            // Each entry removes every occurrence. For example, [a, a] minus [a] leaves [].
            while (remove(e)) {
            }
        }
        return old != end
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val old = end
        // Walks from the back so that removing source[i] only shifts elements that were already
        // checked.
        var i = end - 1
        while (i >= offset) {
            if (!elements.contains(source[i])) {
                source.removeAt(i)
                end--
            }
            i--
        }
        return old != end
    }

    override fun clear() {
        var i = end - 1
        while (i >= offset) {
            source.removeAt(i)
            i--
        }
        end = offset
    }

    override fun set(index: Int, element: Any?): Any? {
        var i = index
        i += offset
        return source.set(i, element)
    }

    override fun subList(startIndex: Int, endIndex: Int): MutableList<Any?> {
        // Indices are relative to this slice: with offset 2 here, subList(1, 3) covers source[3]
        // and source[4]. Its edits pass through this slice's add and remove methods, which keep
        // this slice's end in step.
        return ListSlice(startIndex, endIndex, this)
    }

}
