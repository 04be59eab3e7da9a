/*
 * Concrete binding for fragment_god_view that finds the layout's views, hands them to
 * FragmentGodViewBinding and fills two menu rows with account values. Construction runs
 * mapBindings over the root with 17 slots and the static id table, then casts each slot into the
 * superclass constructor. It then calls invalidateAll, so the first executeBindings writes the uid
 * and user id texts. mDirtyFlags, guarded by synchronized(this), carries the single 0x2 bit
 * between invalidateAll, hasPendingBindings and executeBindings; the view model is stored but
 * never read while binding.
 */
package com.evlaza.games.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;

public class FragmentGodViewBindingImpl extends FragmentGodViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 3 to 16. Slots 0 to 2
     * (the root LinearLayout, uid and userId) have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.version_info, 4);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.umeng_device, 5);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.dokit, 6);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.cpu, 7);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.upgrade, 8);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.banner_test, 9);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.rewarded_video_test, 10);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.interstitial_test, 11);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.mrec_test, 12);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.native_test, 13);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.adContainer, 14);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.mrecContainer, 15);
        sViewsWithIds.put(com.assemble.battle.cn.R.id.nativeContainer, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one more than the highest index, 16, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[9]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[7]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[6]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[12]
            , (com.evlaza.common.widget.customview.ShapedFrameLayout) bindings[16]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[13]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[10]
            , (com.evlaza.common.widget.customview.TitleBar) bindings[3]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[1]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[5]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[8]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[2]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[4]
            );
        // Slot 0 is the root LinearLayout; the superclass has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uid.setTag(null);
        this.userId.setTag(null);
        // Stores this binding on the root view, so that a later bind or lookup on the same view
        // can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever used, and it stands for a full refresh of both text rows.
                // It also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is left: for example, 0x2 right after construction, and false
        // once executeBindings has reset the flags to 0.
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
        // variable id 10 is the viewmodel
        if (10 == variableId) {
            setViewmodel((com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel Viewmodel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, so the shown
        // texts do not follow view model changes.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means an invalidateAll that arrives
            // during this pass sets the bit again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userObserverableId = null;
        if ((dirtyFlags & 0x2L) != 0) {
        	// Example: with dirtyFlags 0x2, the test 0x2 & 0x2 = 2 is non-zero, so the id from
        	// App's getSelf() is formatted before both rows are set; with 0, both blocks are
        	// skipped and the rows keep their old text.
        	userObserverableId = java.lang.String.valueOf(com.evlaza.games.app.App.getInstance().getSelf().getId());
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.uid.setContentText(java.lang.String.valueOf(com.evlaza.games.app.App.getInstance().getUid()));
            this.userId.setContentText(userObserverableId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
