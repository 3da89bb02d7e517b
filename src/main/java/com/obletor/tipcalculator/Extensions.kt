package com.obletor.tipcalculator

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator

import java.text.NumberFormat

/**
 * Removes any character in the string that is not a digit or '.' (period).
 */
fun CharSequence.removeNonDigitsOrDots(): CharSequence {
  // Every dot is kept, so "1.2.3" stays "1.2.3"; the result may still not parse as a number.
  return trim().toList().filter { it.isDigit() || it == '.' }.joinToString("")
}

/**
 * Returns the value or 0.0 if the value is null.
 */
fun Double?.orZero() = this ?: 0.0

/**
 * Inflates the given [LayoutRes] into the ViewGroup but does not attach to it.
 */
fun ViewGroup.inflateView(@LayoutRes layoutId: Int): View {
  // The parent only supplies layout params here; the caller must add the returned view itself.
  return LayoutInflater.from(context).inflate(layoutId, this, false)
}

/**
 * Inflate and attach the [LayoutRes] to the ViewGroup.
 */
fun ViewGroup.inflateAttachedView(@LayoutRes layoutId: Int): View {
  // With attachToRoot true, the returned View is this ViewGroup, not the inflated layout root.
  return LayoutInflater.from(context).inflate(layoutId, this, true)
}

/**
 * Shows the view, no matter where it is in the ViewAnimator.
 */
fun ViewAnimator.showView(view: View) {
  if (indexOfChild(view) == -1) {
    addView(view)
  }
  val index = indexOfChild(view)

  if (index != displayedChild) {
    displayedChild = index
  }
}

/**
 * If the view is being displayed.
 */
fun ViewAnimator.isDisplayed(view: View) = indexOfChild(view) == displayedChild

/**
 * Formats to the String representation of currency. (i.e. 10.0 = $10.00)
 */
fun Double.formatCurrency(): String = NumberFormat.getCurrencyInstance().format(this)
