/*
 * Drives FilterChain.applyFilters with lambda filters that record their input and return fixed
 * bitmaps, pinning that each filter gets the previous result and that an OutOfMemoryError earns
 * one retry before the filter is passed over with its input unchanged.
 */
package app.filter

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterChainTest {
    private fun bitmap() = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)

    @Test
    fun filtersRunInListOrderEachOnThePreviousResult() {
        val (first, second, third) = listOf(bitmap(), bitmap(), bitmap())
        val seen = mutableListOf<Bitmap>()
        val chain = FilterChain("order")
        chain.filters.add(Filter { seen.add(it); second })
        chain.filters.add(Filter { seen.add(it); third })
        assertSame(third, chain.applyFilters(first))
        assertEquals(listOf(first, second), seen)
    }

    @Test
    fun outOfMemoryIsRetriedOnceThenTheFilterIsSkipped() {
        val (start, retried, last) = listOf(bitmap(), bitmap(), bitmap())
        var calls = 0
        val chain = FilterChain()
        // calls++ == 0 throws on the first call only, so the retry returns retried and calls ends
        // at 2.
        chain.filters.add(Filter { if (calls++ == 0) throw OutOfMemoryError() else retried })
        // Fails on both tries, so the last filter must still receive retried.
        chain.filters.add(Filter { throw OutOfMemoryError() })
        val seenByLast = mutableListOf<Bitmap>()
        chain.filters.add(Filter { seenByLast.add(it); last })
        assertSame(last, chain.applyFilters(start))
        assertEquals(2, calls)
        assertEquals(listOf(retried), seenByLast)
    }
}
