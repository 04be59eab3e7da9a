/*
 * Concrete binding for the slot fragment's layout. mapBindings collects the root RelativeLayout
 * and 18 tagged views into a 19-slot array, and the constructor casts each slot to its view type
 * and passes them to the base class. The binding also takes a SlotViewModel variable through
 * setVariable or setViewmodel, but executeBindings only clears the dirty flags. Setting the view
 * model neither marks a flag nor requests a rebind. Of the two flags in the mapping, only 0x2 is
 * ever set, by the constructor via invalidateAll.
 */
package com.evlaza.games.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;

public class FragmentSlotBindingImpl extends FragmentSlotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root at 0. The highest slot, 18, is
        // why 19 is passed below as the array size.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.broadcast, 2);
        sViewsWithIds.put(R.id.slot_bg, 3);
        sViewsWithIds.put(R.id.slot_anim, 4);
        sViewsWithIds.put(R.id.slot_view, 5);
        sViewsWithIds.put(R.id.slot_1, 6);
        sViewsWithIds.put(R.id.slot_2, 7);
        sViewsWithIds.put(R.id.slot_3, 8);
        sViewsWithIds.put(R.id.start_indicator, 9);
        sViewsWithIds.put(R.id.end_indicator, 10);
        sViewsWithIds.put(R.id.jackpot_spin, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.start_slot, 13);
        sViewsWithIds.put(R.id.slot_option, 14);
        sViewsWithIds.put(R.id.left_count, 15);
        sViewsWithIds.put(R.id.slot_progress, 16);
        sViewsWithIds.put(R.id.slot_countdown, 17);
        sViewsWithIds.put(R.id.tips, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot numbers. For
        // example, bindings[2] is the broadcast view, bindings[1] is close and bindings[10] is the
        // end indicator, and the list runs on to bindings[18], the tips TextView.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.broadcast_view.BroadcastView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[16]
            , (com.evlaza.common.widget.customview.InterceptLinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the layout-wide one; flag 0x1, mapped to the view model,
                // stays clear.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 10 is accepted. The cast throws ClassCastException for a value that is
        // not a SlotViewModel, and any other id returns false so the caller sees the variable was
        // not set.
        if (10 == variableId) {
            setViewmodel((com.evlaza.games.controller.slot.viewmodel.SlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.games.controller.slot.viewmodel.SlotViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the view model, so a binding pass has nothing to write and only clears
            // the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
