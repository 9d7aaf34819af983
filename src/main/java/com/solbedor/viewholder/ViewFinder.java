package com.solbedor.viewholder;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
    // Looks up a child view, caching the result in a SparseArray stored as the root view's tag.
    public static <T extends View> T findCachedView(View rootView, int viewId) {
        // Assumes the root's tag is either null or a SparseArray stored here; any other tag makes
        // this cast throw.
        SparseArray<View> viewSparseArray = (SparseArray<View>) rootView.getTag();
        if(viewSparseArray == null) {
            viewSparseArray = new SparseArray<View>();
            rootView.setTag(viewSparseArray);
        }

        View childView = viewSparseArray.get(viewId);

        // A view that is not found is stored as null and read back as null, so absent ids are
        // looked up again on every call.
        if(childView == null) {
            childView = rootView.findViewById(viewId);
            viewSparseArray.put(viewId, childView);
        }

        // This is an unchecked cast, so a wrong T fails at the caller's assignment, not here.
        return (T) childView;
    }
}
