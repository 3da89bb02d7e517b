/*
 * Turns the bill text, the tip seekbar and the people text into one stream that refreshes the
 * result view whenever any of them changes. A second subscription to the same seekbar stream keeps
 * the tip label current.
 */
package com.obletor.tipcalculator

import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatSeekBar
import android.widget.TextView

import com.jakewharton.rxbinding2.widget.RxSeekBar
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable
import io.reactivex.functions.Function3

class MainActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)

    val billTextChanged = RxTextView.textChanges(findViewById<TextInputEditText>(R.id.a_main_bill_input)).share()
    // share() lets both subscribers below use one seekbar stream.
    val tipProgress = RxSeekBar.changes(findViewById<AppCompatSeekBar>(R.id.a_main_tip_seekbar)).share()
    val personSplit = RxTextView.textChanges(findViewById<TextInputEditText>(R.id.a_main_people)).share()

    // Text that does not parse, such as an empty field, becomes a bill of 0.0 or 0 people rather
    // than an error.
    Observable.combineLatest(billTextChanged, tipProgress, personSplit, Function3 { bill: CharSequence, percentTip: Int, people: CharSequence ->
      Triple(bill.toString().toDoubleOrNull().orZero(), percentTip.toDouble(), people.toString().toIntOrNull() ?: 0)
    }).subscribe({
      findViewById<ViewResult>(R.id.a_main_result)
          ?.setData(it.first, it.second, it.third)
    }, {})

    findViewById<TextView>(R.id.a_main_tip_text)?.text = getString(R.string.bill_tip, 0)

    tipProgress.subscribe({
      findViewById<TextView>(R.id.a_main_tip_text)?.text = getString(R.string.bill_tip, it)
    }, {})

    // This is set after both subscriptions exist, so the label and the result both start at 15
    // percent.
    findViewById<AppCompatSeekBar>(R.id.a_main_tip_seekbar).progress = 15
  }
}
