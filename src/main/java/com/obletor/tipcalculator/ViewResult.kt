package com.obletor.tipcalculator

import android.content.Context
import android.support.annotation.VisibleForTesting
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

class ViewResult @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
  : FrameLayout(context, attrs, defStyle) {

  init {
    // Attaches view_result as a child, which setData needs before its findViewById lookups.
    inflateAttachedView(R.layout.view_result)
  }

  fun setData(billAmount: Double, percentTip: Double, personSplit: Int) {
    findViewById<TextView>(R.id.v_result_bill).text = billAmount.formatCurrency()
    // The destructuring order must match the Triple order: total, split, tip.
    val (total, split, tip) = TipCalculator(billAmount, percentTip, personSplit)
    findViewById<TextView>(R.id.v_result_tip).text = tip.formatCurrency()
    findViewById<TextView>(R.id.v_result_split).text = split.formatCurrency()
    findViewById<TextView>(R.id.v_result_total).text = total.formatCurrency()
    findViewById<TextView>(R.id.v_result_split_txt).text = context.getString(R.string.bill_split, personSplit)
  }

  /**
   * Function to calculate the tip and return [Triple] (total, split and tip).
   */
  @VisibleForTesting
  object TipCalculator : Function3<Double, Double, Int, Triple<Double, Double, Double>> {
    /**
     * percentTip is a percentage: bill 100.0 with tip 15.0 gives tip 15.0, total 115.0, and split
     * 57.5 for two people. With zero people the split is the whole total.
     */
    override fun invoke(billAmount: Double, percentTip: Double, personSplit: Int): Triple<Double, Double, Double> {
      // Calculate the tip.
      val tip = percentTip * billAmount * 0.01
      val total = billAmount + tip
      // Split the total across the number of people.
      return Triple(total, total / personSplit.coerceAtLeast(1), tip)
    }
  }
}
