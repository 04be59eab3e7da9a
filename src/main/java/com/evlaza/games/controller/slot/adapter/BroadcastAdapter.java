package com.evlaza.games.controller.slot.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.evlaza.common.widget.broadcast_view.BroadcastItem;
import com.evlaza.common.widget.broadcast_view.BroadcastTextItem;
import com.evlaza.common.widget.broadcast_view.BroadcastView;

/**
 * The lines of the lucky slot's broadcast: each item is one line of text in the given style,
 * after its icon if it has one; lines that have scrolled away are used again.
 */
public class BroadcastAdapter extends BroadcastView.Adapter {

  private final Context mContext;
  @StyleRes
  private final int mStyle;

  public BroadcastAdapter(Context context, @StyleRes int style) {
    mContext = context;
    mStyle = style;
  }

  @NonNull
  @Override
  public View getView(@NonNull BroadcastItem item, @Nullable View convertView, @NonNull ViewGroup parent) {
    TextView textView = convertView instanceof TextView
        ? (TextView) convertView : new TextView(mContext, null, 0, mStyle);
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
    textView.setText(item instanceof BroadcastTextItem ? ((BroadcastTextItem) item).getText() : null);
    return textView;
  }
}
