package com.pellatec.metry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class UtilTest {
    private fun count(code: Int, vararg sizes: Double, accuracy: Int = 2, pi: Double = 3.14) =
        Util.count(sizes.toTypedArray(), code, accuracy, pi)

    @Test
    fun tableHolds57CalculationsUsingAll92Codes() {
        val images = mapOf(1 to 7, 2 to 2, 3 to 2, 4 to 2, 5 to 3, 6 to 2, 7 to 4, 8 to 3, 9 to 2, 10 to 1, 11 to 1,
            12 to 1, 13 to 1, 14 to 2, 15 to 4, 16 to 4, 17 to 4, 18 to 6, 19 to 5, 20 to 1)
        val entries = images.flatMap { (group, n) -> (1..n).map { Util.getDataObject("${group}_$it") } }
        assertEquals(57, entries.size)
        entries.forEach {
            assertEquals(it.variableNumber, it.varNames.size)
            assertEquals(it.formulaNumber, it.resultsNames.size)
            assertEquals(it.formulaNumber, it.formulaNums.size)
        }
        assertEquals((1..92).toSet(), entries.flatMap { it.formulaNums.toList() }.toSet())
        assertNull(Util.getDataObject("21_1"))
        assertEquals(0.0, count(93, 1.0), 0.0)
    }

    @Test
    fun triangleBySidesKeepsTriangleInequality() {
        assertEquals(listOf(6.0, 12.0, 36.87, 53.13, 90.0), (2..6).map { count(it, 3.0, 4.0, 5.0) })
        assertEquals(listOf(0.0, 0.0, 0.0, 0.0, 0.0), (2..6).map { count(it, 1.0, 2.0, 5.0) })
    }

    @Test
    fun anglesMustStayWithinTheirRange() {
        assertEquals(6.0, count(7, 3.0, 4.0, 90.0), 0.0)
        assertEquals(0.0, count(7, 3.0, 4.0, 180.0), 0.0)
        assertEquals(listOf(43.3, 30.0, 10.0, 10.0, 60.0), (12..16).map { count(it, 10.0, 60.0, 60.0) })
        assertEquals(0.0, count(12, 10.0, 90.0, 90.0), 0.0)
        assertEquals(1.57, count(57, 1.0, 180.0), 0.0)
        assertEquals(0.0, count(57, 1.0, 361.0), 0.0)
    }

    @Test
    fun polygonsNeedAWholeSideCountOfThreeOrMore() {
        assertEquals(2.6, count(51, 6.0, 1.0), 0.0)
        assertEquals(120.0, count(52, 6.0, 1.0), 0.0)
        assertEquals(0.0, count(51, 2.0, 1.0), 0.0)
        assertEquals(0.0, count(84, 6.5, 1.0, 1.0), 0.0)
    }

    @Test
    fun shapesWithImpossibleSizesGiveZero() {
        assertEquals(listOf(20.0, 20.0), listOf(count(46, 8.0, 5.0, 2.0, 5.0), count(47, 8.0, 5.0, 2.0, 5.0)))
        assertEquals(0.0, count(46, 4.0, 5.0, 4.0, 5.0), 0.0)
        assertEquals(listOf(9.42, 0.0), listOf(count(58, 2.0, 1.0), count(58, 1.0, 2.0)))
        assertEquals(listOf(75.36, 0.0), listOf(count(73, 5.0, 3.0), count(73, 3.0, 5.0)))
    }

    @Test
    fun resultsUseTheGivenPiAndAccuracy() {
        assertEquals(3.14, count(53, 1.0, pi = 3.14159), 0.0)
        assertEquals(3.14159, count(53, 1.0, accuracy = 5, pi = 3.14159), 0.0)
        assertEquals(3.1, count(53, 1.0, accuracy = 5, pi = 3.1), 0.0)
    }

    @Test
    fun roundingIsHalfUpOnTheExactValue() {
        assertEquals(0.13, Util.roundResult(0.125, 2), 0.0)
        assertEquals(1.0, Util.roundResult(1.005, 2), 0.0)
        assertThrows(IllegalArgumentException::class.java) { Util.roundResult(1.0, -1) }
        assertThrows(NumberFormatException::class.java) { Util.roundResult(Double.NaN, 2) }
    }
}
