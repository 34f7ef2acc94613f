/*
 * Walks any MutableList with index as a cursor between elements: next() returns list[index] and
 * then advances, while previous() steps back and returns the element now at the cursor.
 * lastWasNext records which way the cursor last moved, so that set() and remove() act on the
 * element just returned.
 */
package app.collections

class ListSliceIterator(private val list: MutableList<Any?>, private var index: Int) :
    MutableListIterator<Any?> {
    private var lastWasNext = true

    override fun hasPrevious(): Boolean {
        return index > 0
    }

    override fun nextIndex(): Int {
        return index
    }

    override fun previous(): Any? {
        index--
        lastWasNext = false
        return list[index]
    }

    override fun previousIndex(): Int {
        return index - 1
    }

    override fun remove() {
        // Removes the element the last next() or previous() returned.
        if (lastWasNext) index--
        list.removeAt(index)
    }

    override fun set(element: Any?) {
        list[if (lastWasNext) index - 1 else index] = element
    }

    override fun add(element: Any?) {
        // Inserts at the cursor and moves past the new element, so the following next() returns
        // the element that came after it.
        list.add(index, element)
        index++
    }

    override fun hasNext(): Boolean {
        return index < list.size
    }

    override fun next(): Any? {
        index++
        lastWasNext = true
        return list[index - 1]
    }
}
