/*
 * Concrete binding for dialog_sort_reward. It maps nineteen layout nodes plus the root into a
 * twenty-slot array, casts each slot into the superclass constructor and keeps two untagged
 * containers for itself. executeBindings updates no view of this layout directly. The dirty flags
 * only decide when the included binding's pending work is run: invalidateAll marks both levels
 * dirty, onFieldChange records changes the child reports, and executeBindings clears the flags and
 * runs the child.
 */
package com.evlaza.games.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.assemble.battle.cn.R;
import com.evlaza.common.widget.StrokeTextView;
import com.evlaza.common.widget.customview.ShapeTextView;

public class DialogSortRewardBindingImpl extends DialogSortRewardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The layout's root, held only so its lookup tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The container that holds the include; it has no id entry, so it is reached only through slot
     * 1.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Pending-work bits under the instance lock: all set at start, 0x2 after the constructor's
     * invalidateAll, 0x1 added when the child reports field 0, and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include lies inside the node in slot 1, and its binding is placed at slot 2; the
        // array has 20 slots, 0 to 19.
        sIncludes.setIncludes(1, new String[] {"ui_organic_probability_desc"}, new int[] {2}, new int[] {R.layout.ui_organic_probability_desc});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 19, and each index must match the cast for that slot
        // in the private constructor.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.reward_none_tip, 5);
        sViewsWithIds.put(R.id.reward_layout, 6);
        sViewsWithIds.put(R.id.joy_reward, 7);
        sViewsWithIds.put(R.id.cash_reward, 8);
        sViewsWithIds.put(R.id.organic_tip, 9);
        sViewsWithIds.put(R.id.ad_reward, 10);
        sViewsWithIds.put(R.id.start_icon, 11);
        sViewsWithIds.put(R.id.ad_reward_button, 12);
        sViewsWithIds.put(R.id.ad_left, 13);
        sViewsWithIds.put(R.id.reward_box_lottie, 14);
        sViewsWithIds.put(R.id.close, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.adContainer, 18);
        sViewsWithIds.put(R.id.lottie, 19);
    }

    public DialogSortRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the tree under root and fills twenty entries, with the root at 0, its
        // container at 1 and the include binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSortRewardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count is 1, because field 0 is the included binding that onFieldChange
        // handles. The casts follow the superclass parameter order, for example adContainer from
        // slot 18 and title from slot 4.
        super(
         bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[18]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.evlaza.common.widget.StrokeTextView) bindings[12]
            , (com.evlaza.common.widget.StrokeTextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Space) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.evlaza.common.widget.StrokeTextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.evlaza.games.databinding.UiOrganicProbabilityDescBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evlaza.common.widget.StrokeTextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.evlaza.common.widget.StrokeTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so later lookups from the root view find it.
        setRootTag(root);
        // Schedules the first pass, and hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation of this binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since executeBindings only runs whatever bindings the
        // child has pending.
        organicDesc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags at 0, pending work in the child keeps the answer true.
        if (organicDesc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle.
        organicDesc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is handled; other ids return false, so
                // no rebind is requested.
                return onChangeOrganicDesc((com.evlaza.games.databinding.UiOrganicProbabilityDescBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrganicDesc(UiOrganicProbabilityDescBinding OrganicDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the child sets bit 0x1, and returning true lets the base
                        // class schedule a rebind; other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that arrives during the pass sets new bits instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // Running the included binding's pending bindings is the entire pass.
        executeBindingsOn(organicDesc);
    }
    /* flag mapping
        flag 0 (0x1L): organicDesc
        flag 1 (0x2L): null
    flag mapping end*/
}
