/*
 * Checks the 256-entry tables CurveUtils.buildLookupTable makes from control points, and that
 * CurvesFilter.sortPoints orders points by x without separating each x from its y.
 */
package app.image.curve

import app.filter.effects.CurvesFilter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CurveUtilsTest {
    @Test
    fun twoEndPointsGiveTheIdentity() {
        val table = CurveUtils.buildLookupTable(arrayOf(CurvePoint(0f, 0f), CurvePoint(255f, 255f)))
        assertArrayEquals(IntArray(256) { it }, table)
    }

    @Test
    fun curvePassesThroughItsPointsRisesSmoothlyAndIsClamped() {
        val lifted = CurveUtils.buildLookupTable(arrayOf(CurvePoint(0f, 0f), CurvePoint(128f, 200f), CurvePoint(255f, 255f)))
        assertEquals(0, lifted[0]); assertEquals(200, lifted[128]); assertEquals(255, lifted[255])
        assertTrue((1..255).all { lifted[it] >= lifted[it - 1] })
        // A straight line from (0,0) to (128,200) reads 100 at 64, so 101..199 requires the curve
        // to bulge above that chord yet stay under the middle point.
        assertTrue(lifted[64] in 101..199)

        // A steep peak overshoots above 255 and is clamped; outside the points the end values hold.
        val peak = CurveUtils.buildLookupTable(arrayOf(CurvePoint(30f, 0f), CurvePoint(60f, 255f), CurvePoint(200f, 0f)))
        assertEquals(0, peak[0]); assertEquals(255, peak[60]); assertEquals(255, peak[100]); assertEquals(0, peak[250])
        assertTrue(peak.all { it in 0..255 })
    }

    @Test
    fun theCurvesFilterSortsItsPointsByXEachKeepingItsY() {
        // Given in falling x with distinct y values, so a sort that moved x without its y would be
        // caught.
        val points = arrayOf(CurvePoint(255f, 215f), CurvePoint(128f, 90f), CurvePoint(0f, 40f))
        val sorted = CurvesFilter(null, null, null, null).sortPoints(points)
        assertEquals(listOf(0f to 40f, 128f to 90f, 255f to 215f), sorted.map { it.x to it.y })
    }
}
