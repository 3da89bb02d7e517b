/*
 * Robolectric tests for the shared extension helpers: filtering text down to digits and dots,
 * inflating a layout with or without attaching it to a parent, and switching a ViewAnimator to a
 * chosen view, adding that view first when it is not yet a child.
 */
package com.obletor.tipcalculator

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ViewAnimator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
  private val context = RuntimeEnvironment.getApplication()

  @Test
  fun removeNonDigitsOrDotsTrimsAndKeepsDigitsAndEveryDot() {
    // Trimming drops the outer spaces, then the dollar sign, comma and letter go, while all three
    // dots stay.
    assertEquals("12.3.4", " $1,2.3.4a ".removeNonDigitsOrDots().toString())
  }

  @Test
  fun inflateViewLeavesTheParentEmptyAndInflateAttachedViewAddsToIt() {
    val parent = FrameLayout(context)
    // inflateView returns the layout's own root and leaves the parent empty.
    val root = parent.inflateView(R.layout.view_result)
    assertTrue(root is LinearLayout)
    assertEquals(0, parent.childCount)

    // inflateAttachedView returns the parent itself rather than the inflated root.
    assertSame(parent, parent.inflateAttachedView(R.layout.view_result))
    assertEquals(1, parent.childCount)
  }

  @Test
  fun showViewShowsAChildOrAddsAndShowsANewView() {
    val animator = ViewAnimator(context)
    val (first, second, added) = List(3) { View(context) }
    animator.addView(first)
    animator.addView(second)

    animator.showView(second)
    assertTrue(animator.isDisplayed(second))
    assertFalse(animator.isDisplayed(first))

    // The added view is not a child yet, so showView appends it as the third child and displays
    // it.
    animator.showView(added)
    assertEquals(3, animator.childCount)
    assertTrue(animator.isDisplayed(added))
  }
}
