/*
 * Collects pairs of state sets and colors into two parallel arrays, then turns them into an
 * Android ColorStateList. Calls to addColor chain, and build reads whatever has been added so far.
 */
package com.calverex.smart.drawable.builder

import android.content.res.ColorStateList
import com.ai.ct.TraceMarker

/**
 * @see android.content.res.ColorStateList
 */
class ColorStateListBuilder {

    /**
     * Index i here pairs with index i in colors, and each addColor call grows both arrays by one.
     */
    private var stateSets: Array<IntArray> = arrayOf()

    private var colors: IntArray = intArrayOf()


    /**
     * State set and its associated color. Multi add is allowed, the first matching state set wins.
     */
    fun addColor(
        color: Int,
        states: IntArray
    ): ColorStateListBuilder {
        // Adding the same state set twice keeps both entries, and only the first one can ever
        // match.
        stateSets += states
        colors += color
        return this
    }


    fun build(): ColorStateList {
        // For example, adding red for state_pressed and then gray for an empty state set gives red
        // while pressed and gray otherwise, because the empty set matches any state.
        val list = ColorStateList(stateSets, colors)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.markCode(0)
        TraceMarker.mark()
        return list
    }

}
