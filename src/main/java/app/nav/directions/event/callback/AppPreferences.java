package app.nav.directions.event.callback;

import android.view.View;

/**
 * The click listener a data binding builds for each bound onClick: it hands the click back to the
 * binding with the number that names its source view.
 */
public final class AppPreferences implements View.OnClickListener {
    final Callback mListener;
    final int mSourceId;

    public AppPreferences(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
