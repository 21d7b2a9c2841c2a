/*
 * Adapts View.OnClickListener to a two-argument callback: each handler stores one listener and a
 * source id fixed at construction, and onClick forwards that id with the clicked view.
 */
package unnamed;

import android.view.View;

/**
 * Click listener that hands each click to its binding together with the source id it was built
 * with, so one binding can tell its clickable views apart.
 */
public final class ClickHandler implements View.OnClickListener {
    final OnClickListener mListener;
    final int mSourceId;

    public ClickHandler(OnClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface OnClickListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
