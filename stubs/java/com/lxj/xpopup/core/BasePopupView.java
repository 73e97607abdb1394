// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: the base popup. show() lays
// the popup over the whole activity window (its decor view) with the content placed by the popup
// type; dismiss() takes it away again. It is a LifecycleOwner: resumed while shown, created while
// hidden, destroyed with its activity or, if asked, on dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * show() builds the content once, adds the popup to the activity's decor view, hooks the host
 * lifecycle and the back dispatcher, and then calls onShow. dismiss() undoes these steps before
 * onDismiss and the builder's callback run. A show after the lifecycle was destroyed makes a new
 * registry and new content.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;

    /** Set by XPopup.Builder.asCustom; a popup shown without a builder uses the defaults. */
    public PopupInfo popupInfo;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FrameLayout implContainer;
    private View implView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;
    private Lifecycle hostLifecycle;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    };
    private final Paint shadowPaint = new Paint();

    public BasePopupView(Context context) {
        super(context);
        implContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                        limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
            }
        };
        addView(implContainer);
        shadowPaint.setColor(SHADOW_COLOR);
        setWillNotDraw(false);
    }

    private static int limit(int spec, int exact, int max) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(exact, max) : exact, MeasureSpec.EXACTLY);
        }
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** The layout of the popup's content; 0 when the popup builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Makes the content view; by default it inflates getImplLayoutId(). */
    protected View createImplView(ViewGroup container) {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, container, false);
    }

    /** Where the content sits in the window; each popup type has its own. */
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER);
    }

    /** The content's root view, available from onCreate(). */
    public View getPopupImplView() {
        return implView;
    }

    /** Called once, when the content has been made, before the first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Widths and heights in pixels; 0 leaves the content's own size. */
    public int getMaxWidth() {
        return 0;
    }

    public int getMaxHeight() {
        return 0;
    }

    public int getPopupWidth() {
        return 0;
    }

    public int getPopupHeight() {
        return 0;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        if (activity instanceof LifecycleOwner
                && !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            return this;
        }
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            implContainer.removeAllViews();
            implView = null;
            created = false;
        }
        if (!created) {
            created = true;
            implView = createImplView(implContainer);
            if (implView != null) implContainer.addView(implView);
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        implContainer.setLayoutParams(createContentParams());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (activity instanceof LifecycleOwner) {
            hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
            hostLifecycle.addObserver(hostObserver);
        }
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
            if (activity instanceof ComponentActivity) {
                backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (popupInfo.isDismissOnBackPressed) dismiss();
                    }
                };
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            }
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(implContainer);
            if (editText != null) KeyboardUtils.showSoftInput(editText);
        }
        // Only this animation is played, and any other popup simply appears, whereas the library
        // gives every popup type its own entry animation when none is set.
        if (popupInfo.popupAnimation == PopupAnimation.TranslateAlphaFromLeft) {
            implContainer.setAlpha(0f);
            implContainer.setTranslationX(-getResources().getDisplayMetrics().widthPixels);
            implContainer.animate().alpha(1f).translationX(0f).setDuration(300).start();
        }
        onShow();
        return this;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The popup is removed at once with no exit animation, where the library first animates the
     * content out and removes it when that animation ends.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        beforeDismiss();
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
            hostLifecycle = null;
        }
        implContainer.animate().cancel();
        implContainer.setAlpha(1f);
        implContainer.setTranslationX(0f);
        View focused = findFocus();
        if (focused != null) KeyboardUtils.hideSoftInput(focused);
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /** Closes the soft keyboard and the popup. */
    public void smartDismiss() {
        dismiss();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (popupInfo == null || !popupInfo.hasShadowBg) return;
        int top = 0;
        if (!popupInfo.hasStatusBarShadow) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id != 0) top = getResources().getDimensionPixelSize(id);
        }
        canvas.drawRect(0, top, getWidth(), getHeight(), shadowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo == null || popupInfo.isClickThrough) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect content = new Rect();
            implContainer.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }
}
