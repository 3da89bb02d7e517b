/*
 * Robolectric tests that drive MainActivity by typing into the bill and people fields and moving
 * the tip seek bar, then read back the five result views. Each edit recomputes the result straight
 * away, with no extra step.
 */
package com.obletor.tipcalculator

import android.widget.SeekBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  /**
   * setup() runs the activity through its start-up calls so that the views and listeners are live
   * before any test touches them.
   */
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val bar = activity.findViewById<SeekBar>(R.id.a_main_tip_seekbar)

  private fun view(id: Int) = activity.findViewById<TextView>(id)

  /**
   * The order is bill, tip, total, per-person share, then the split label.
   */
  private fun result() = listOf(R.id.v_result_bill, R.id.v_result_tip, R.id.v_result_total,
      R.id.v_result_split, R.id.v_result_split_txt).map { view(it).text.toString() }

  @Test
  fun billAndPeopleFillTheResultAtTheStartingTipAndTheBarRecomputesIt() {
    view(R.id.a_main_bill_input).text = "80"
    // With the people field still empty, the share equals the whole total: an 80 bill at 15% gives
    // a 12 tip and 92.
    assertEquals("$92.00", view(R.id.v_result_split).text.toString())
    view(R.id.a_main_people).text = "4"
    assertEquals(listOf("$80.00", "$12.00", "$92.00", "$23.00", "Split between 4"), result())
    bar.progress = 20
    // At 20%, 80 gives a 16 tip and 96 in total, and 96 / 4 = 24 each.
    assertEquals(listOf("$80.00", "$16.00", "$96.00", "$24.00", "Split between 4"), result())
    view(R.id.a_main_bill_input).text = "1.2.3"
    // The text "1.2.3" keeps its digits and dots but is not a valid amount, so every figure shows
    // zero while the people count stays.
    assertEquals(listOf("$0.00", "$0.00", "$0.00", "$0.00", "Split between 4"), result())
  }

  @Test
  fun tipLabelFollowsTheBar() {
    assertEquals("Tip: 15%", view(R.id.a_main_tip_text).text.toString())
    bar.progress = 30
    assertEquals("Tip: 30%", view(R.id.a_main_tip_text).text.toString())
  }
}
