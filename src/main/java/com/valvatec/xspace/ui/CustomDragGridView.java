/*
 * Lets the user long-press a grid item and drag a scaled snapshot of its icon to reorder the grid,
 * sliding the displaced items into place with animations. dispatchTouchEvent records the pressed
 * item and its snapshot on every press, and an outside caller must call postLongPress to start the
 * drag. The long-press task then hides the item and adds the snapshot as a separate window
 * overlay. Later moves go through onTouchEvent, which moves the overlay, swaps positions through
 * the DragGridAdapter, notifies the DragMoveListener and auto-scrolls near the edges. finishDrag
 * on release restores the item and removes the overlay.
 */
package com.valvatec.xspace.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.util.LinkedList;

/**
 * 可拖拽排序的GridView
 */
public class CustomDragGridView extends GridView {

    // 拖拽相关配置
    public static final int DRAG_THRESHOLD = 20; // 拖拽阈值（像素）
    public static final int SCROLL_STEP = 20;     // 自动滚动步长

    // 状态管理
    public boolean dragging = false;      // 是否正在拖拽
    /**
     * dragging is set by the long-press task and enables the drag handling in onTouchEvent, while
     * dragStarted is set only after the finger moves past DRAG_THRESHOLD, and only then do swaps
     * and auto-scroll happen.
     */
    public boolean dragStarted = false;   // 拖拽是否已开始
    /**
     * Cleared while a shift animation runs, so checkSwapPosition ignores new swap targets until
     * the current items have settled.
     */
    public boolean reorderEnabled = true; // 排序是否启用

    // 触摸位置记录
    public int downX, downY;          // 按下时的坐标
    public int downRawX, downRawY;    // 按下时的屏幕坐标
    public int currentX, currentY;    // 当前坐标

    // 拖拽视图
    public View downView = null;           // 按下的视图
    public View appIconLayout = null;      // 应用图标布局
    public Bitmap dragBitmap;              // 拖拽时显示的图像
    public FrameLayout dragContainer;      // 拖拽容器
    public ImageView dragImageView;        // 拖拽图像视图

    // 位置相关
    public int downPosition;          // 按下项的位置
    /**
     * Set on each press to one fifth and four fifths of the grid height, for example 200 and 800
     * for a height of 1000; a touch above or below them auto-scrolls.
     */
    public int scrollUpBound;         // 向上滚动边界
    public int scrollDownBound;       // 向下滚动边界
    /**
     * The snapshot is scaled by this factor, so a 100x100 icon becomes a 120x120 overlay.
     */
    public float dragScale = 1.2f;    // 拖拽缩放比例
    /**
     * Distance from the touch point to the overlay's top-left corner, added to each move
     * coordinate so the snapshot keeps its place under the finger.
     */
    public int dragOffsetX, dragOffsetY; // 拖拽偏移量
    public int columnWidth;           // 列宽
    public int horizontalSpacing;     // 水平间距

    // 网格布局
    public int numColumns;         // 列数
    /**
     * Stays false unless setNumColumns ran, including any call the GridView constructor makes from
     * XML attributes; the constructor then falls back to AUTO_FIT.
     */
    public boolean numColumnsSet; // 是否设置了列数

    // 系统服务
    public WindowManager windowManager;                  // 窗口管理器
    public WindowManager.LayoutParams dragLayoutParams;  // 拖拽布局参数

    // 适配器和监听器
    public DragGridAdapter dragAdapter;    // 拖拽适配器
    public DragMoveListener dragMoveListener; // 拖拽操作监听器

    // 处理器
    public Handler handler = new Handler();
    public Vibrator vibrator;              // 震动器

    /**
     * 长按任务
     * 由postLongPress延时触发，开始拖拽
     */
    public Runnable longPressRunnable = new Runnable() {
        // Runs only after postLongPress posts it, and it is cancelled if the finger leaves the
        // pressed item or lifts first; it relies on downView and dragBitmap captured by the last
        // ACTION_DOWN.
        @Override
        public void run() {
            // 禁止父View拦截触摸事件
            requestDisallowInterceptTouchEvent(true);
            dragging = true;

            // 震动反馈 - 有助于提供用户触感反馈
            vibrator.vibrate(30);

            // 隐藏原始视图
            downView.setVisibility(INVISIBLE);

            // 通知监听器拖拽开始
            if (null != dragMoveListener) {
                // Receives the screen coordinates of the press, not the grid-relative ones.
                dragMoveListener.onDragMove(downView, downRawX, downRawY, downPosition);
            }

            // 创建拖拽视图镜像
            createDragImage(dragBitmap, downX, downY);
        }
    };

    /**
     * 自动滚动任务
     * 当拖拽项接近屏幕边缘时，自动滚动GridView
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run scrolls 20 px over 10 ms and reposts itself every 25 ms while the last
            // touch Y lies outside the scroll bounds; once the touch is back between them it
            // removes itself and scrolls by 0.
            int scrollStep = 0;
            // 滚动结束条件 - 已经滚动到列表顶部或底部
            if (getFirstVisiblePosition() == 0
                    || getLastVisiblePosition() == getCount() - 1) {
                handler.removeCallbacks(autoScrollRunnable);
            }

            // 向下滚动
            if (currentY > scrollDownBound) {
                scrollStep = SCROLL_STEP;
                handler.postDelayed(autoScrollRunnable, 25);
            }
            // 向上滚动
            else if (currentY < scrollUpBound) {
                scrollStep = -SCROLL_STEP;
                handler.postDelayed(autoScrollRunnable, 25);
            }
            // 不滚动
            else {
                scrollStep = 0;
                handler.removeCallbacks(autoScrollRunnable);
            }
            smoothScrollBy(scrollStep, 10);
        }
    };

    // 构造方法
    public CustomDragGridView(Context context) {
        this(context, null);
    }

    public CustomDragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // System services are not looked up in the layout editor's preview, so vibrator and
        // windowManager stay null there.
        if (!isInEditMode()) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        // Field initializers run after super(). numColumns, numColumnsSet, columnWidth and
        // horizontalSpacing have no initializer and keep what the overridden setters stored.
        if (!numColumnsSet) {
            // Without an explicit column count, onMeasure computes one from the column width and
            // spacing on the next measure.
            numColumns = AUTO_FIT;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are seen here before children and before onTouchEvent, so the press is recorded
        // even when an item handles the click itself.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下位置
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                downPosition = pointToPosition(downX, downY);
                if (downPosition == INVALID_POSITION) {
                    // A press between items records nothing new, and downView keeps whatever it
                    // held from the previous press.
                    return super.dispatchTouchEvent(ev);
                }
                downView = getChildAt(downPosition - getFirstVisiblePosition());
                if (downView != null && downView instanceof MainItemView) {
                    appIconLayout = ((MainItemView) downView).getAppIconLayout();
                } else {
                    // Every visible child under a press must be a MainItemView, because its icon
                    // layout is snapshotted and its model is read later.
                    throw new IllegalStateException("ItemView must be LauncherItemView");
                }
                appIconLayout.getLocationOnScreen(new int[2]);
                scrollUpBound = getHeight() / 5;
                scrollDownBound = getHeight() * 4 / 5;

                // The drawing cache gives a bitmap of the icon layout as drawn now; a scaled copy
                // is kept and the cache is discarded at once.
                appIconLayout.setDrawingCacheEnabled(true);
                Bitmap bitmap = appIconLayout.getDrawingCache();
                dragBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth()
                                * dragScale), (int) (bitmap.getHeight() * dragScale),
                        true);
                appIconLayout.destroyDrawingCache();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // isInsideView uses the child's bounds in grid coordinates, the same space as
                // ev.getX/getY, so sliding off the pressed item cancels a pending long press.
                if (!isInsideView(downView, moveX, moveY)) {
                    handler.removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling before the long-press task runs stops it, and it also
                // stops any pending auto-scroll.
                handler.removeCallbacks(longPressRunnable);
                handler.removeCallbacks(autoScrollRunnable);
                break;
        }
        // The event is always passed on, so normal clicks and scrolling still work while no drag
        // is active.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending tasks and the overlay window are cleared so nothing is left over on screen after
        // the grid leaves its window, and the listener is told to reset.
        handler.removeCallbacks(longPressRunnable);
        handler.removeCallbacks(autoScrollRunnable);
        removeDragImage();
        if (null != dragMoveListener) {
            dragMoveListener.onDragReset();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only AUTO_FIT is resolved here; after the first measure numColumns holds a fixed count,
        // so later measures keep that count.
        if (numColumns == AUTO_FIT) {
            // Two columns are used when no positive column width was set.
            int numFittedColumns = 2;
            if (columnWidth > 0) {
                int gridWidth = Math.max(MeasureSpec.getSize(widthMeasureSpec)
                        - getPaddingLeft() - getPaddingRight(), 0);
                numFittedColumns = gridWidth / columnWidth;
                if (numFittedColumns > 0) {
                    // Drops columns until they fit with spacing, e.g. width 1000, column 220,
                    // spacing 50: 1000/220 = 4, then 4*220+3*50 = 1030 is too wide, and 3*220+2*50
                    // = 760 fits, so the result is 3.
                    while (numFittedColumns != 1) {
                        if (numFittedColumns * columnWidth + (numFittedColumns - 1)
                                * horizontalSpacing <= gridWidth) {
                            break;
                        }
                        numFittedColumns--;
                    }
                } else {
                    // A grid narrower than one column still gets one column.
                    numFittedColumns = 1;
                }
            }
            numColumns = numFittedColumns;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Moves are taken over only once the long-press task has made the overlay; otherwise the
        // GridView scrolls and clicks as usual.
        if (dragging && dragImageView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // checkDragStart runs before updateDragView, so the move that crosses the
                    // threshold already swaps and starts auto-scroll.
                    currentX = (int) ev.getX();
                    currentY = (int) ev.getY();
                    
                    // 检查拖拽阈值和是否需要开始拖拽
                    checkDragStart();

                    // 拖动ImageView
                    updateDragView(currentX, currentY, (int) ev.getRawY());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int upX = (int) ev.getX();
                    int upY = (int) ev.getY();
                    // finishDrag runs while downPosition still names the slot the item ended in,
                    // then both flags are cleared so the next press starts fresh.
                    finishDrag(upX, upY, (int) ev.getRawY());
                    dragging = false;
                    dragStarted = false;
                    removeCallbacks(autoScrollRunnable);
                    break;
            }
            // Consuming every event during a drag keeps the GridView's own fling and scroll from
            // acting on it.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // 非编辑模式下检查适配器类型
        if (!isInEditMode()) {
            // In the layout editor any adapter is accepted, and dragAdapter stays unset there.
            if (adapter instanceof DragGridAdapter) {
                this.dragAdapter = (DragGridAdapter) adapter;
            } else {
                throw new IllegalStateException("the adapter must be implements DragGridAdapter");
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        // Recording the explicit count keeps the constructor from replacing it with AUTO_FIT.
        numColumnsSet = true;
        this.numColumns = numColumns;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setColumnWidth(int columnWidth) {
        super.setColumnWidth(columnWidth);
        // Kept locally because onMeasure needs the column width to resolve AUTO_FIT.
        this.columnWidth = columnWidth;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        super.setHorizontalSpacing(horizontalSpacing);
        this.horizontalSpacing = horizontalSpacing;
    }

    /**
     * 检查并开始拖拽
     */
    private void checkDragStart() {
        // Without a pressed item there is nothing to start.
        if (downView == null) {
            return;
        }
        
        if (dragStarted) {
            return;
        }
        
        // 特殊图标不能拖拽
        if (((MainItemView)downView).getModel() != null && 
            (((MainItemView)downView).getModel().isDisguiseIcon || 
            ((MainItemView)downView).getModel().isPermissionIcon ||
            ((MainItemView)downView).getModel().isGuideIcon ||
            TextUtils.equals(((MainItemView)downView).getModel().getPackageName(), "com.android.vending"))) {
            // For these items dragStarted stays false, and updateDragView returns early for the
            // same test, so their overlay stays where it appeared and they never swap.
            return;
        }
        
        // 检查是否达到拖拽阈值
        int deltaX = Math.abs(currentX - downX);
        int deltaY = Math.abs(currentY - downY);
        // Either axis is enough: a move from x 40 to 61 (21 px) starts the drag even if Y did not
        // change.
        if (deltaX >= DRAG_THRESHOLD || deltaY >= DRAG_THRESHOLD) {
            dragStarted = true;
            if (dragMoveListener != null) {
                // 拖拽开始通知
                dragMoveListener.onDragStart(downView);
            }
        }
    }

    /**
     * 开始长按计时
     */
    public void postLongPress() {
        // The short delay lets the current touch event finish being dispatched before the drag
        // begins.
        handler.postDelayed(longPressRunnable, 10);
    }

    /**
     * 检查坐标是否落在视图范围内
     *
     * @param view The view
     * @return {@code true} if in bounds, {@code false} otherwise
     */
    private boolean isInsideView(View view, int x, int y) {
        if (view == null) {
            return false;
        }

        // Edges are inclusive, so a touch exactly on the right or bottom edge still counts as
        // inside.
        int left = view.getLeft();
        int right = view.getLeft() + view.getWidth();
        int top = view.getTop();
        int bottom = view.getTop() + view.getHeight();

        return x >= left && x <= right && y >= top && y <= bottom;
    }

    /**
     * 创建拖拽图像
     */
    private void createDragImage(Bitmap bitmap, int downX, int downY) {
        dragLayoutParams = new WindowManager.LayoutParams();
        dragLayoutParams.format = PixelFormat.TRANSLUCENT;
        // With top-left gravity the window's x and y are screen offsets of the overlay's corner.
        dragLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        int[] location = new int[2];
        appIconLayout.getLocationOnScreen(location);
        // Shifts the overlay left and up by half the growth from scaling so it stays centred on
        // the icon: width 100 at screen x 300 gives 300 - 50*0.2 = 290.
        int viewLocationX = location[0] - (int) ((appIconLayout.getWidth() / 2)
                * (dragScale - 1));
        int viewLocationY = location[1] - (int) ((appIconLayout.getHeight() / 2)
                * (dragScale - 1));
        // Mixes screen position with grid-relative press coordinates; updateDragView adds the same
        // grid-relative move coordinates back, so the overlay moves exactly as far as the finger.
        dragOffsetX = viewLocationX - downX;
        dragOffsetY = viewLocationY - downY;

        dragLayoutParams.x = viewLocationX;
        dragLayoutParams.y = viewLocationY;

        dragLayoutParams.alpha = 1.0f;
        dragLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dragLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not touchable and not focusable, so the touch stream keeps going to the grid under the
        // overlay.
        dragLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        dragImageView = new ImageView(getContext());
        dragImageView.setImageBitmap(bitmap);

        dragContainer = new FrameLayout(getContext());
        dragContainer.addView(dragImageView);

        windowManager.addView(dragContainer, dragLayoutParams);
    }

    /**
     * 如果需要，删除拖拽图像
     */
    private void removeDragImage() {
        // Guarded by dragImageView, so calling it again after removal does nothing.
        if (dragImageView != null) {
            windowManager.removeView(dragContainer);
            dragContainer = null;
            dragImageView = null;
        }
    }

    /**
     * 检查项目位置是否需要与拖拽视图交换
     */
    private void checkSwapPosition(int x, int y) {
        // 获取拖拽视图的目标位置
        final int position = pointToPosition(x, y);
        
        // 如果目标位置与当前位置相同或无效，则不执行交换
        if (position == downPosition || position == INVALID_POSITION) {
            // Hovering over the item's own slot or between items does nothing.
            return;
        }
        
        // 监听器指定的位置不允许交换
        if (dragMoveListener.isFixedPosition(position) || 
            dragMoveListener.isPermissionPosition(position) || 
            dragMoveListener.isGuidePosition(position) ||
            dragMoveListener.isDisguisePosition(position)) {
            // Listener-marked slots are never swap targets; the listener is called without a null
            // check, so one must be set before a drag can reach here.
            return;
        }
        
        // 检查是否允许重排序
        if (!reorderEnabled) {
            // Skips swaps while a shift animation runs; the finger must move again after it ends
            // to retry.
            return;
        }
        
        // 通知应用项目已交换位置
        dragMoveListener.onItemSwapped(downPosition, position);
        
        // 对Adapter进行数据交换
        dragAdapter.onDragSwap(downPosition, position);
        
        // 通知拖拽位置改变
        dragAdapter.onDragPositionChanged(position);
        
        // 项目位置变化后执行动画
        final ViewTreeObserver observer = getViewTreeObserver();
        // The animation waits for the next pre-draw, when the grid has laid out the swapped data,
        // so it starts each moved child from its old offset at its new place.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once so the animation runs for this one swap only.
                observer.removeOnPreDrawListener(this);
                animateShift(downPosition, position);
                // Updated only after the layout, so later swaps and finishDrag use the dragged
                // item's new slot.
                downPosition = position;
                return true;
            }
        });
    }

    /**
     * 完成拖拽
     */
    private void finishDrag(int x, int y, int rawY) {
        // 显示拖拽开始位置的项目
        View overView = getChildAt(downPosition - getFirstVisiblePosition());
        // downPosition already holds the slot of the last swap, so the item made invisible there
        // is shown again, and the adapter is then sent INVALID_POSITION to mark the end.
        if (overView != null) {
            overView.setVisibility(VISIBLE);
        }

        // 告诉Adapter拖拽已经结束
        dragAdapter.onDragPositionChanged(INVALID_POSITION);

        removeDragImage();
        if (null != dragMoveListener) {
            dragMoveListener.onDragEnd(downView);
        }
    }

    /**
     * 更新拖拽视图位置，拖拽开始后检查位置交换并自动滚动
     */
    private void updateDragView(int x, int y, int rawY) {
        // 特殊图标不能拖拽
        if (((MainItemView)downView).getModel() != null && 
            (((MainItemView)downView).getModel().isDisguiseIcon ||
            ((MainItemView)downView).getModel().isPermissionIcon ||
            ((MainItemView)downView).getModel().isGuideIcon ||
            TextUtils.equals(((MainItemView)downView).getModel().getPackageName(), "com.android.vending"))) {
            // Same special-item test as checkDragStart, so these items' overlays never follow the
            // finger.
            return;
        }
        
        // 更新拖拽视图位置
        dragLayoutParams.x = x + dragOffsetX;
        dragLayoutParams.y = y + dragOffsetY;
        windowManager.updateViewLayout(dragContainer, dragLayoutParams);

        // Before the threshold only the overlay moves, with no swap and no scrolling.
        if (!dragStarted) {
            return;
        }
        
        // 检查是否需要位置交换
        checkSwapPosition(x, y);
        
        // 检查自动滚动
        handler.removeCallbacks(autoScrollRunnable);
        // Removing first keeps at most one auto-scroll task queued however many moves arrive.
        handler.post(autoScrollRunnable);
    }

    /**
     * 创建视图移动的动画
     */
    private AnimatorSet createTranslateAnimator(View target,
                                                float startX, float endX, float startY, float endY) {
        // Animates the View translation properties by name, so each child slides relative to its
        // laid-out position and ends at 0.
        final ObjectAnimator translateX
                = ObjectAnimator.ofFloat(target, "translationX", startX, endX);
        final ObjectAnimator translateY
                = ObjectAnimator.ofFloat(target, "translationY", startY, endY);
        AnimatorSet animators = new AnimatorSet();
        animators.playTogether(translateX, translateY);
        return animators;
    }

    /**
     * 当项目位置发生变化时，执行GridView中所有项的动画
     */
    private void animateShift(final int originalPos, final int newPos) {
        // Forward drags shift the items between the old and new slot back one slot, and backward
        // drags shift them forward one slot.
        boolean flag = newPos > originalPos ? true : false;
        LinkedList<Animator> animations = new LinkedList<>();
        if (flag) {
            for (int i = originalPos; i < newPos; i++) {
                View view = getChildAt(i - getFirstVisiblePosition());
                if (view == null) {
                    // If any child in the range is off screen, nothing is animated for this swap
                    // and reorderEnabled is left unchanged.
                    return;
                }

                // 向左移动，所以是-getWidth()
                if ((i + 1) % numColumns == 0) {
                    // An item now at the end of a row came from the start of the next row: with 4
                    // columns it starts 3 widths left and one height down.
                    int lastW = (numColumns - 1) * -view.getWidth();
                    int lastH = view.getHeight();
                    animations.add(createTranslateAnimator(view, lastW, 0, lastH, 0));
                } else {
                    int w = view.getWidth();
                    animations.add(createTranslateAnimator(view, w, 0, 0, 0));
                }
            }
        } else {
            for (int i = originalPos; i > newPos; i--) {
                View view = getChildAt(i - getFirstVisiblePosition());
                if (view == null) {
                    return;
                }

                // An item now at the start of a row came from the end of the row above, so it
                // starts (numColumns-1) widths right and one height up.
                if ((i + numColumns) % numColumns == 0) {
                    int lastW = (numColumns - 1) * view.getWidth();
                    int lastH = view.getHeight();
                    animations.add(createTranslateAnimator(view, lastW, 0, -lastH, 0));
                } else {
                    int w = view.getWidth();
                    animations.add(createTranslateAnimator(view, -w, 0, 0, 0));
                }
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animations);
        set.setDuration(300);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Swaps are blocked from the first frame to the last of the 300 ms shift.
                reorderEnabled = false;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                reorderEnabled = true;
            }
        });
        set.start();
    }

    /**
     * 拖拽适配器接口
     */
    public interface DragGridAdapter {
        /**
         * 拖拽交换位置时调用
         */
        void onDragSwap(int fromPosition, int toPosition);
        
        /**
         * 拖拽位置改变时调用
         * @param position 新的位置，如果是INVALID_POSITION，表示拖拽结束
         */
        void onDragPositionChanged(int position);
    }

    /**
     * 拖拽移动监听器
     */
    public static interface DragMoveListener {
        /**
         * 拖拽开始时被调用
         */
        void onDragStart(View dragView);
        
        /**
         * 长按后项目进入拖拽状态时被调用
         */
        void onDragMove(View dragView, int rawX, int rawY, int dragPosition);
        
        /**
         * 在拖拽视图被销毁后被调用
         */
        void onDragReset();
        
        /**
         * 当项目交换位置时被调用
         */
        void onItemSwapped(int fromPosition, int toPosition);
        
        /**
         * 拖拽结束时被调用
         */
        void onDragEnd(View dragView);
        
        /**
         * 检查一个位置是否是固定位置
         *
         * @param position The drop position of the gridview
         * @return {@code true} if the position is fixed position
         */
        boolean isFixedPosition(int position);

        /**
         * 检查一个位置是否是权限图标位置
         *
         * @param position The drop position of the gridview
         * @return {@code true} if the position is permission icon position
         */
        boolean isPermissionPosition(int position);

        /**
         * 检查一个位置是否是 Guide 图标位置
         *
         * @param position The drop position of the gridview
         * @return {@code true} if the position is guide icon position
         */
        boolean isGuidePosition(int position);

        /**
         * 检查位置是否是伪装图标位置
         *
         * @param position The position in the adapter
         * @return True if the position is disguise icon position
         */
        boolean isDisguisePosition(int position);
    }

    /**
     * 设置拖拽监听器
     */
    public void setDragMoveListener(DragMoveListener listener) {
        this.dragMoveListener = listener;
    }
}
