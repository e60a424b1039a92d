/*
 * A two-list layout: the main RecyclerView fills the parent, and a narrow key index list sits at
 * its right edge, vertically centered and initially GONE. Touches on the key index list go to
 * handleTouch, either through the GestureDetector for down and scroll or directly for up and
 * cancel. handleTouch finds the key under the finger, tells the listener only when the key
 * changes, and redraws. dispatchDraw then paints a circle holding the selected key just left of
 * the index. setSortAdapter puts the adapter's RecyclerView.Adapter into the main list and
 * rebuilds the keys whenever that adapter reports onChanged.
 */
package com.valvatec.xspace.ui.sort;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.xspace.R;

import java.util.ArrayList;
import java.util.List;

import app.core.VvvVuVVVuuvvu;
import app.core.vuuvVvvVVuvvu;
import app.core.vvuuVvuuVVuv;

public class SortedRecyclerView extends RelativeLayout {
  public int backgroundColor = Color.BLACK;
  public float textSize;
  public float circleRadius;
  public RecyclerView recyclerView;
  public RecyclerView keyList;
  public View selectedView;
  /**
   * Holds keyList's rectangle in this layout's coordinates and is recomputed on every layout pass.
   */
  public Rect bounds = new Rect();
  public Paint paint;
  public String selectedKey;
  public KeySelectedListener keySelectedListener;
  public vvuuVvuuVVuv<? extends VvvVuVVVuuvvu> sortAdapter;
  /**
   * Coordinates come from events delivered to keyList's touch listener, so they are relative to
   * keyList, the same space used by getDecoratedBoundsWithMargins in findChildAtTouch.
   */
  public float touchX;
  public float touchY;
  public GestureDetector gestureDetector;

  public SortedRecyclerView(Context context) {
    this(context, null);
  }

  public SortedRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SortedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  private boolean isUpOrCancel(MotionEvent touchEvent) {
    int maskedAction = touchEvent.getActionMasked();
    return maskedAction == MotionEvent.ACTION_CANCEL || maskedAction == MotionEvent.ACTION_UP;
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initView(Context context, AttributeSet attrs) {
    // Indices 2, 1 and 0 are read as text size, circle radius and key list bottom margin. The
    // TypedArray must be recycled only after all three reads.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SortRecyclerView);
    textSize =
        typedArray.getDimension(
            2,
            vuuvVvvVVuvvu.vuVvVuvvvuvuv(getContext(), 25f)
        );
    circleRadius =
        typedArray.getDimension(
            1,
            vuuvVvvVVuvvu.vuVvVuvvvuvuv(getContext(), 22f)
        );
    float keyListBottomMargin = typedArray
        .getDimension(0, 0f);
    typedArray.recycle();
    recyclerView = new RecyclerView(getContext());
    LayoutParams recyclerViewLp = new LayoutParams(LayoutParams.MATCH_PARENT,
                                                   LayoutParams.MATCH_PARENT);
    addView(recyclerView, recyclerViewLp);
    keyList = new RecyclerView(getContext());
    LayoutParams keyListLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    keyListLp.addRule(ALIGN_PARENT_RIGHT);
    keyListLp.addRule(CENTER_VERTICAL);
    keyListLp.bottomMargin = (int) keyListBottomMargin;
    keyList.setVisibility(GONE);
    addView(keyList, keyListLp);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // 1 is LinearLayoutManager.VERTICAL, so the keys stack top to bottom.
    layoutManager.setOrientation(1);
    keyList.setLayoutManager(layoutManager);
    keyList.setAdapter(new KeyAdapter());
    keyList.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adds a top gap above every key item, and findChildAtTouch counts that gap as part of the
        // item below it.
        outRect.set(0, vuuvVvvVVuvvu.vuVvVuvvvuvuv(view.getContext(), 2f), 0, 0);
      }
    });
    keyList.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        // Up and cancel skip the GestureDetector so the selection is always cleared when the
        // finger lifts or the gesture is lost.
        if (isUpOrCancel(ev)) {
          return handleTouch(ev);
        }
        // SimpleOnGestureListener.onDown returns false, so this listener does not consume the down
        // event and keyList's own touch handling still receives it.
        return gestureDetector.onTouchEvent(ev);
      }
    });
    gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        handleTouch(e);
        return super.onDown(e);
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        handleTouch(e2);
        return super.onScroll(e1, e2, distanceX, distanceY);
      }
    });
  }

  /**
   * Returns the first attached key child whose decorated bounds contain the last touch point, or
   * null when the point falls outside every child. A new Rect is used per child, so the field
   * bounds is not touched.
   */
  private View findChildAtTouch() {
    for (int i = 0; i < keyList.getChildCount(); i++) {
      View child = keyList.getChildAt(i);
      Rect bounds = new Rect();
      keyList.getDecoratedBoundsWithMargins(child, bounds);
      if (bounds.contains((int) touchX, (int) touchY)) {
        return child;
      }
    }
    return null;
  }

  /**
   * Also stores the hit child in selectedView for dispatchDraw. It returns "" rather than null
   * when nothing is hit.
   */
  private String getKeyAtTouch() {
    selectedView = findChildAtTouch();
    if (selectedView != null) {
      KeyViewHolder viewHolder = (KeyViewHolder) keyList.getChildViewHolder(selectedView);
      if (viewHolder != null) {
        return viewHolder.getKey();
      }
    }
    return "";
  }

  /**
   * Always returns false. On down or move the listener fires only when the key differs from
   * selectedKey. For example, dragging within the "A" item fires once. Leaving all items turns "A"
   * into "", which fires once more with "" and draws nothing. Up or cancel resets the key to null,
   * so pressing "A" again fires again.
   */
  private boolean handleTouch(MotionEvent touchEvent) {
    int maskedAction = touchEvent.getActionMasked();
    switch (maskedAction) {
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        selectedKey = null;
        invalidate();
        break;
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        // Paint is created lazily on the first down or move, and dispatchDraw draws nothing until
        // then.
        if (paint == null) {
          paint = new Paint();
          paint.setAntiAlias(true);
        }
        String clickKey = getKeyAtTouch();
        if (!TextUtils.equals(clickKey, selectedKey)) {
          selectedKey = clickKey;
          if (keySelectedListener != null) {
            keySelectedListener.onSortKeySelected(clickKey);
          }
          invalidate();
        }
        break;
    }
    return false;
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    // Drawing after super puts the circle on top of the child lists.
    super.dispatchDraw(canvas);
    if (!TextUtils.isEmpty(selectedKey) && paint != null && selectedView != null) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#1FC44B"));
      // Subtracting the radius makes the circle's right edge touch keyList's left edge.
      float centerX = keyList.getLeft() - circleRadius;
      // selectedView.getTop() is relative to keyList, so keyList.getTop() is added to convert it
      // to this layout's coordinates.
      float centerY = selectedView.getTop() + selectedView.getHeight() / 2f + keyList.getTop();
      canvas.drawCircle(centerX,
                        centerY,
                        circleRadius,
                        paint);
      paint.setTextSize(textSize);
      paint.setColor(Color.WHITE);
      paint.setTextAlign(Paint.Align.CENTER);
      // Text is drawn on its baseline, so shifting down by a third of the text size roughly
      // centers it vertically. With textSize 30, the baseline sits 10 below the circle center.
      canvas.drawText(selectedKey, centerX, centerY + textSize / 3, paint);
    }
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    int keyListLeft = keyList.getLeft();
    int keyListTop = keyList.getTop();
    bounds.set(
        keyListLeft,
        keyListTop,
        keyListLeft + keyList.getWidth(),
        keyListTop + keyList.getHeight()
    );
  }

  public void addItemDecoration(RecyclerView.ItemDecoration itemDecorator) {
    recyclerView.addItemDecoration(itemDecorator);
  }

  /**
   * Negative positions are ignored. The cast requires the layout manager given to setLayoutManager
   * to be a LinearLayoutManager, and the offset of 0 places the item at the very top.
   */
  public void scrollToPosition(int position) {
    if (position >= 0) {
      recyclerView.scrollToPosition(position);
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      if (layoutManager != null) {
        layoutManager.scrollToPositionWithOffset(position, 0);
      }
    }
  }

  public void setLayoutManager(RecyclerView.LayoutManager layout) {
    recyclerView.setLayoutManager(layout);
  }

  public void setOnSortKeySelectedListener(KeySelectedListener keySelectedListener) {
    this.keySelectedListener = keySelectedListener;
  }

  public interface KeySelectedListener {
    void onSortKeySelected(String key);
  }

  /**
   * Keys are not loaded here. They first appear when the adapter reports onChanged, and each call
   * registers one more observer on the returned adapter.
   */
  public void setSortAdapter(@NonNull vvuuVvuuVVuv<?> adapter) {
    this.sortAdapter = adapter;
    RecyclerView.Adapter<?> adapter1 = adapter.vVVVVvVvuVvvV();
    // 监听适配器数据变化，刷新排序索引列表
    adapter1.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      // Only onChanged is overridden, so item range notifications such as insert or remove leave
      // the key list unchanged.
      @Override
      public void onChanged() {
        super.onChanged();
        refreshKeys();
      }
    });
    recyclerView.setAdapter(adapter1);
  }


  private void refreshKeys() {
    if (sortAdapter != null) {
      // The returned list replaces the whole content of the index list.
      List<String> keys = sortAdapter.vuVvVuvvvuvuv();
      ((KeyAdapter) keyList.getAdapter()).replaceKeys(keys);
    }
  }

  /**
   * Keeps its own copy of the keys, so later changes to the list passed to replaceKeys do not
   * reach the index.
   */
  public static class KeyAdapter extends RecyclerView.Adapter<KeyViewHolder> {
    public List<String> keys = new ArrayList<>();

    @NonNull
    @Override
    public KeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new KeyViewHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_sort_key, parent,
                       false));
    }

    @Override
    public void onBindViewHolder(@NonNull KeyViewHolder holder, int position) {
      // Storing the key on the holder lets getKeyAtTouch read it straight from the touched view.
      String key = keys.get(position);
      holder.keyView.setText(key);
      holder.setKey(key);
    }

    /**
     * A null or empty list leaves zero keys. The full notifyDataSetChanged rebinds every visible
     * item.
     */
    private void replaceKeys(List<String> keys) {
      this.keys.clear();
      if (keys != null && !keys.isEmpty()) {
        this.keys.addAll(keys);
      }
      notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
      return keys.size();
    }
  }


  public static class KeyViewHolder extends RecyclerView.ViewHolder {

    public TextView keyView;
    public String key;

    public String getKey() {
      return key;
    }

    public KeyViewHolder(@NonNull View itemView) {
      super(itemView);
      // keyView is looked up once, from the key id in the item_sort_key layout.
      keyView = itemView.findViewById(R.id.key);
    }

    public void setKey(String key) {
      this.key = key;
    }
  }

}
