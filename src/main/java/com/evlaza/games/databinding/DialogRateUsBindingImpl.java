/*
 * Concrete binding for dialog_rate_us that finds the views, clears their binding tags and keeps a
 * one-bit dirty mask for the layout's single expression, the title text. Construction runs
 * mapBindings over the tree and hands the array slots to the parent constructor. It then calls
 * invalidateAll, which sets bit 0 and schedules a rebind. executeBindings later takes and clears
 * the mask under the object's lock and writes the formatted string into rateTitle. There are no
 * variables or observed fields, so only invalidateAll re-dirties this binding.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;

public class DialogRateUsBindingImpl extends DialogRateUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 1, rateTitle, is
        // absent because mapBindings finds it through its binding tag rather than its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 2);
        sViewsWithIds.put(R.id.rate_tip, 3);
        sViewsWithIds.put(R.id.rate_view, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.top_img, 6);
        sViewsWithIds.put(R.id.gesture, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogRateUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slot indices 0 through 7: the root, rateTitle and the six
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRateUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.evlaza.common.widget.customview.ShapeRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.evlaza.games.widget.RateView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rateTitle.setTag(null);
        setRootTag(root);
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

    /**
     * No variables are declared; any id and value are accepted, nothing is stored and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag and is set by invalidateAll. With a clean mask, the title text
        // is left untouched.
        if ((dirtyFlags & 0x1L) != 0) {

            // The app name string is passed as the format argument of rate_us_unity_game, so the
            // title changes with either resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateTitle, this.rateTitle.getResources().getString(R.string.rate_us_unity_game, this.rateTitle.getResources().getString(R.string.game_app_name)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
