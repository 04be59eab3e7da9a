package com.evlaza.games.controller.slot.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlaza.games.databinding.UiSlotItemBinding;
import com.evlaza.model.slot.types.Slot;

import java.util.ArrayList;
import java.util.List;

/**
 * One reel of the lucky slot: its symbols repeat endlessly, so the reel can spin through them
 * many times before it stops on the drawn one.
 */
public class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.SlotHolder> {

  private final List<Slot> mData = new ArrayList<>();

  /** The reel's symbols, once each. */
  public List<Slot> getData() {
    return mData;
  }

  public void replaceData(List<Slot> data) {
    mData.clear();
    if (data != null) {
      mData.addAll(data);
    }
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public SlotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new SlotHolder(UiSlotItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull SlotHolder holder, int position) {
    Slot slot = mData.get(position % mData.size());
    holder.mBinding.icon.setImageURI(slot.iconUrl());
  }

  @Override
  public int getItemCount() {
    return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
  }

  static class SlotHolder extends RecyclerView.ViewHolder {
    final UiSlotItemBinding mBinding;

    SlotHolder(UiSlotItemBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }
  }
}
