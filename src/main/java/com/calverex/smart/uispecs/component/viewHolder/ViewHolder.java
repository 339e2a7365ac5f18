/*
 * Caches child views by id on a parent view so that repeated lookups skip findViewById. The cache
 * is a SparseArray kept in the parent's tag: it is created on the first call for that parent and
 * reused on later calls with the same parent.
 */
package com.calverex.smart.uispecs.component.viewHolder;

import android.util.SparseArray;
import android.view.View;

import com.ai.ct.TraceMarker;

/**
 * ViewHolder工具类，用于缓存一些对象，减少findViewById调用
 */
public class ViewHolder {
    /**
     * 获取对应的对象
     */
    public static <T extends View> T getView(View view, int id) {
        // 标记调用
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.markWithFlag(0);
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        TraceMarker.markWithFlag(0);
        TraceMarker.markWithFlag(0);
        TraceMarker.mark();
        TraceMarker.mark();
        // 先将viewholder对像放到view的setTag属性中保存,这样可以减少tag对像使用
        SparseArray<View> viewHolder = (SparseArray) view.getTag();
        // The parent's tag must be either unset or the SparseArray set here. Any other tag object
        // makes the cast above throw ClassCastException.
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }

        // Entries are never removed. A child replaced under the same id is still returned from the
        // cache.
        View v = viewHolder.get(id);
        // SparseArray.get gives null both for a missing id and for a stored null. So an id that
        // findViewById could not resolve is searched again on every call.
        if (v == null) {
            v = view.findViewById(id);
            viewHolder.put(id, v);
        }

        // The cast is unchecked. If T does not match the real view type, the ClassCastException
        // surfaces at the caller's assignment, not here.
        return (T) v;
    }
}
