/*
 * Custom view that draws a row of star bitmaps and shows a rating by how many of them use the
 * selected image. The constructor reads star count and spacing from XML and precomputes one
 * rectangle per star. onMeasure sizes the view to exactly that row, onDraw paints it, and
 * setUserRating redraws and reports the value to an optional listener.
 */
package com.evlaza.games.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evlaza.common.helper.rx.RewardCallback;
import com.evlaza.common.screen.ScreenUtils;
import com.evlaza.model.R;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class RateView extends View {

  /**
   * One rectangle per star, sized from the selected bitmap; both bitmaps are drawn into these same
   * bounds.
   */
  private List<RectF> starRects;
  private Bitmap selectedBitmap;
  private Bitmap unselectedBitmap;
  // 星星间距
  private int starSpacing;
  //用户选择的星星数
  private int userRating = 0;
  //星星数
  private int starCount;
  //监听
  private RewardCallback<Integer> rateSelectListener;
  public void setRateSelectAction(RewardCallback<Integer> listener){
    this.rateSelectListener = listener;
  }
  public void clearRateSelectListener(){
    rateSelectListener = null;
  }

  public RateView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null){
      TypedArray typedArray = null;
      try {
        // 获取自定义属性：星星间距、星星数
        typedArray = context.obtainStyledAttributes(attrs, com.evlaza.games.R.styleable.RateView);
        // Defaults are 2dp spacing and 5 stars; with no attribute set at all, both stay 0 and no
        // stars are laid out.
        starSpacing = typedArray.getDimensionPixelSize(com.evlaza.games.R.styleable.RateView_star_spacing, ScreenUtils.dpToPxInContext(getContext(), 2));
        starCount = typedArray.getInt(com.evlaza.games.R.styleable.RateView_star_count, 5);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (typedArray != null) typedArray.recycle();
      }
    }

    // 实例化
    starRects = new ArrayList<>(starCount);
    // 图片
    selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_star_selected);
    unselectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_star_not_selected);
    // 每个星星区域
    int step = selectedBitmap.getWidth() + starSpacing;
    for (int index = 0; index < starCount; index++) {
      // Each star starts at a multiple of width plus spacing: a 40px bitmap with 6px spacing gives
      // step 46, so the third star spans 92 to 132.
      starRects.add(new RectF((step * index), 0, selectedBitmap.getWidth() + (step * index), selectedBitmap.getHeight()));
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (userRating <= starCount) {
      // 绘制星星
      for (int index = 0; index < starRects.size(); index++) {
        // The first userRating stars are selected: a rating of 3 fills indexes 0, 1 and 2.
        canvas.drawBitmap(userRating > index ? selectedBitmap : unselectedBitmap, null, starRects.get(index), null);
      }
    } else {
      Timber.e("error : select rate star error");
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int h = selectedBitmap.getHeight();
    int w = selectedBitmap.getWidth();
    // Measure specs are ignored; five 40px stars with 6px spacing measure 200 + 24 = 224px wide
    // and one bitmap tall.
    setMeasuredDimension((w * starCount) + ((starCount-1) * starSpacing), h);
  }

  /**
   * Any value is stored and redrawn and the listener is called even if unchanged; values above
   * starCount make onDraw log instead of drawing.
   */
  public void setUserRating(int rating){
    this.userRating = rating;
    invalidate();
    if (rateSelectListener != null){
      rateSelectListener.call(rating);
    }
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    super.onRestoreInstanceState(state);
  }

  @Nullable
  @Override
  protected Parcelable onSaveInstanceState() {
    return super.onSaveInstanceState();
  }
}
