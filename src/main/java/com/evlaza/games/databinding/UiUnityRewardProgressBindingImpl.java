/*
 * Fills the reward progress binding. mapBindings collects twenty-four views from the tree, and the
 * private constructor casts them into the parent's fields. The only binding work is loading an
 * avatar URL taken from App.getInstance().getSelf() into the avatar view. That load happens on the
 * first pass after construction and again after each invalidateAll. Dirty state is one long
 * guarded by the instance lock, and only bit 0x1 is ever read.
 */
package com.evlaza.games.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.assemble.battle.cn.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.common.helper.image.ImageLoader;
import com.evlaza.common.widget.bubble.BubbleLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.games.app.App;

public class UiUnityRewardProgressBindingImpl extends UiUnityRewardProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 23 come from ids. Slot 0 is the root and slot 1 is the avatar, which has no
        // entry here, so mapBindings has to locate it by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.reward_1_tip, 3);
        sViewsWithIds.put(R.id.reward_1_tip_text, 4);
        sViewsWithIds.put(R.id.reward_1, 5);
        sViewsWithIds.put(R.id.level_label_1, 6);
        sViewsWithIds.put(R.id.reward_2_tip, 7);
        sViewsWithIds.put(R.id.reward_2_tip_text, 8);
        sViewsWithIds.put(R.id.reward_2, 9);
        sViewsWithIds.put(R.id.level_label_2, 10);
        sViewsWithIds.put(R.id.reward_3_tip, 11);
        sViewsWithIds.put(R.id.reward_3_tip_text, 12);
        sViewsWithIds.put(R.id.reward_3, 13);
        sViewsWithIds.put(R.id.level_label_3, 14);
        sViewsWithIds.put(R.id.reward_4_tip, 15);
        sViewsWithIds.put(R.id.reward_4_tip_text, 16);
        sViewsWithIds.put(R.id.reward_4, 17);
        sViewsWithIds.put(R.id.level_label_4, 18);
        sViewsWithIds.put(R.id.reward_5_tip, 19);
        sViewsWithIds.put(R.id.reward_5_tip_text, 20);
        sViewsWithIds.put(R.id.reward_5, 21);
        sViewsWithIds.put(R.id.level_label_5, 22);
        sViewsWithIds.put(R.id.indicator, 23);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public UiUnityRewardProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is one more than the highest slot, 23, which is used for the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UiUnityRewardProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameter list; for example,
        // levelLabel1 comes from slot 6 but is the third view passed.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (View) bindings[23]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[5]
            , (BubbleLayout) bindings[3]
            , (ShapeTextView) bindings[4]
            , (ImageView) bindings[9]
            , (BubbleLayout) bindings[7]
            , (ShapeTextView) bindings[8]
            , (ImageView) bindings[13]
            , (BubbleLayout) bindings[11]
            , (ShapeTextView) bindings[12]
            , (ImageView) bindings[17]
            , (BubbleLayout) bindings[15]
            , (ShapeTextView) bindings[16]
            , (ImageView) bindings[21]
            , (BubbleLayout) bindings[19]
            , (ShapeTextView) bindings[20]
            );
        // Clears the binding tag that let mapBindings find the avatar, so the view no longer
        // carries it.
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Flags are copied and then cleared under the lock, so an invalidateAll arriving during
        // the image load sets the flag again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, including the call in the constructor. With flags 0x1
        // the avatar loads; a pass with flags 0 does nothing. The URL is read at bind time, so a
        // later avatar change shows only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // load the current user's avatar into the avatar view
            ImageLoader.loadImage(this.avatar, App.getInstance().getSelf().getAvatar_url(), null, null, null, null, 0, 0, 0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
