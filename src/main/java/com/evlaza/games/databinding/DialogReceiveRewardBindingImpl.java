/*
 * Concrete binding for dialog_receive_reward that has no expressions of its own. It exists to
 * locate views and keep the included organicDesc binding in step. The static tables tell
 * mapBindings where each id and the include land in a 20-slot array. The constructor passes those
 * slots to the parent and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own two-bit mask and then
 * forward to organicDesc, so a caller only needs to manage the outer binding.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;

public class DialogReceiveRewardBindingImpl extends DialogReceiveRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 1 (the ConstraintLayout), and its binding
        // object is stored in slot 2. The name, slot and layout arrays tell mapBindings which
        // inflated child to bind as ui_organic_probability_desc.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"ui_organic_probability_desc"},
            new int[] {2},
            new int[] {R.layout.ui_organic_probability_desc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.reward_layout, 6);
        sViewsWithIds.put(R.id.joy_reward, 7);
        sViewsWithIds.put(R.id.cash_reward, 8);
        sViewsWithIds.put(R.id.extra_content, 9);
        sViewsWithIds.put(R.id.organic_tip, 10);
        sViewsWithIds.put(R.id.ad_reward, 11);
        sViewsWithIds.put(R.id.start_icon, 12);
        sViewsWithIds.put(R.id.ad_reward_button, 13);
        sViewsWithIds.put(R.id.ad_left, 14);
        sViewsWithIds.put(R.id.reward_box_lottie, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.adContainer, 18);
        sViewsWithIds.put(R.id.lottie, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogReceiveRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 19 hold the root, the ConstraintLayout, the included binding and the
        // seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogReceiveRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field 0, which onFieldChange maps to
        // organicDesc.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[18]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[14]
            , (com.evlaza.common.widget.customview.ShapeLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.evlaza.common.widget.customview.ShapeRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Space) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.evlaza.games.databinding.UiOrganicProbabilityDescBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the general refresh flag, and then invalidates the included
                // binding so that both refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Even with a clean outer mask, pending work is reported while the included binding is
        // dirty.
        if (organicDesc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included binding the same lifecycle owner, so any lifecycle-aware
        // observation inside it follows this binding's owner.
        organicDesc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrganicDesc((com.evlaza.games.databinding.UiOrganicProbabilityDescBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrganicDesc(com.evlaza.games.databinding.UiOrganicProbabilityDescBinding OrganicDesc, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are simply cleared because no view of this layout reads them. The real
            // work is delegating to organicDesc, which runs its pending bindings within this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(organicDesc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organicDesc
        flag 1 (0x2L): null
    flag mapping end*/
}
