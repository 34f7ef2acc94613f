/*
 * Yields start, start + step and so on, up to the last value reachable in whole steps.
 * finalElement uses Long arithmetic; for example, 1 to 9 by 3 ends at 7.
 */
package util.range

public class IntRangeIterator(start: Int, end: Int, public val step: Int) : Iterator<Int> {
    private val finalElement: Int =
        if (step != 0 && (if (step > 0) start <= end else start >= end)) (start + (end.toLong() - start) / step * step).toInt() else end
    private var hasNext: Boolean = if (step > 0) start <= end else start >= end
    private var next: Int = if (hasNext) start else end

    override fun next(): Int {
        val value: Int = next
        // Reaching finalElement ends iteration without adding step.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next = value + step
        }
        return value
    }

    override fun hasNext(): Boolean = hasNext
}
