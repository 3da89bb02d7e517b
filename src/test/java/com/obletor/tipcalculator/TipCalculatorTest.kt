/*
 * TipCalculator returns the total, the per-person share and the tip. With zero people, the share
 * is the whole total.
 */
package com.obletor.tipcalculator

import com.obletor.tipcalculator.ViewResult.TipCalculator
import org.junit.Assert.assertEquals
import org.junit.Test

class TipCalculatorTest {
  @Test
  fun givesTotalSplitAndTipAndTheWholeTotalForZeroPeople() {
    assertEquals(Triple(115.0, 57.5, 15.0), TipCalculator(100.0, 15.0, 2))
    assertEquals(Triple(115.0, 115.0, 15.0), TipCalculator(100.0, 15.0, 0))
  }
}
