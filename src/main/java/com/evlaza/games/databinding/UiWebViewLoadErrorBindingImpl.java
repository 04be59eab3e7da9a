/*
 * Binds the ui_web_view_load_error view tree. mapBindings finds the LinearLayout root and three
 * views by id, and the private constructor hands them to the parent. With no variables or
 * observable fields, each binding pass only clears the dirty flag, so hasPendingBindings is true
 * from construction until the first pass.
 */
package com.evlaza.games.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.assemble.battle.cn.R;

public class UiWebViewLoadErrorBindingImpl extends UiWebViewLoadErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reload, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        // Slots 1 to 3 are filled by id after the root at slot 0, which is why mapBindings is
        // asked for 4.
        sViewsWithIds.put(R.id.mTvError, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public UiWebViewLoadErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiWebViewLoadErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 2, the animation view, comes
        // first and slot 1, reload, comes last.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass; executeBindings later resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
