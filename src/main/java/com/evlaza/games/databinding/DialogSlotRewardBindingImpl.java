/*
 * Concrete binding for dialog_slot_reward. A static table maps view ids and one include to slots
 * of an object array, and the constructor fills that array from the inflated tree and passes the
 * typed entries to the superclass. executeBindings sets no view property of its own, so dirty
 * tracking only forwards rebinds to the included binding. invalidateAll marks this binding and the
 * child dirty, the child reports changes through onFieldChange, and executeBindings clears the
 * flags and runs the child's pending bindings.
 */
package com.evlaza.games.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.evlaza.common.widget.customview.ShapeTextView;

public class DialogSlotRewardBindingImpl extends DialogSlotRewardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit set of pending work, read and written under the instance lock. It starts with every bit
     * set, the constructor's invalidateAll sets it to 0x2, a change in the included binding adds
     * 0x1, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 contains the include, whose binding goes to slot 1; the size of 10
        // covers slots 0 to 9.
        sIncludes.setIncludes(0, new String[] {"ui_organic_probability_desc"}, new int[] {1}, new int[] {R.layout.ui_organic_probability_desc});
        sViewsWithIds = new SparseIntArray();
        // Views found by id land in slots 2 to 9, and each index must match the cast for that slot
        // in the private constructor.
        sViewsWithIds.put(R.id.top_img, 2);
        sViewsWithIds.put(R.id.reward_amount, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.ad_button, 5);
        sViewsWithIds.put(R.id.organic_tip, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.reward_box_lottie, 8);
        sViewsWithIds.put(R.id.lottie, 9);
    }

    public DialogSlotRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the tree under root and returns ten entries, with the root view at
        // index 0 and the include's binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSlotRewardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves field 0, the id that the single case in onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[5]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.evlaza.games.databinding.UiOrganicProbabilityDescBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so later lookups from the root view find it instead of
        // binding again.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child must be dirty too, because executeBindings only runs whatever bindings the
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
        // For example, with this binding's flags at 0 and the child still dirty, the method
        // returns true.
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
        // Gives the included binding the same owner, so both follow one lifecycle.
        organicDesc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; any other id returns false, and no rebind
                // follows.
                return onChangeOrganicDesc((com.evlaza.games.databinding.UiOrganicProbabilityDescBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrganicDesc(UiOrganicProbabilityDescBinding OrganicDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the included binding sets bit 0x1, and returning true lets
                        // the base class schedule a rebind.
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
            // Clearing before the work means a change that arrives during the pass sets fresh bits
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // Running the child's pending bindings is the whole pass; no view of this layout is
        // touched.
        executeBindingsOn(organicDesc);
    }
    /* flag mapping
        flag 0 (0x1L): organicDesc
        flag 1 (0x2L): null
    flag mapping end*/
}
