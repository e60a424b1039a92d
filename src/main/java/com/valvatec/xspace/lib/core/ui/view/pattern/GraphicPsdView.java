/*
 * Turns touches into an ordered list of grid cells and draws it. onTouchEvent passes each touch
 * point to startIfHit, including the batched samples of a move. startIfHit goes through
 * detectAndAddHit and addCell, which fill the shared pattern list and drawn grid and tell the
 * listener at each step. onDraw reads that state, with the last touch point and the display mode,
 * to draw the stroke and dots. A new press clears the last pattern first, and a lift reports
 * completion only if the touch took at least one cell.
 */
package com.valvatec.xspace.lib.core.ui.view.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.core.LockSkinManager;
import app.core.LockSkinChecker;
import app.core.LockSkinResources;
import app.core.VvVvvvuvvVu;

/**
 * Pattern pad: a 3 x 3 grid of dots that the user joins with one stroke. Cells are taken in the
 * order the finger reaches them; a cell skipped over on a straight line (the middle of a row,
 * column or diagonal) is taken too, and no cell is taken twice.
 */
public class GraphicPsdView extends View {

    /**
     * Rows and columns of the grid, so a pattern holds at most 3 x 3 = 9 cells, the capacity given
     * to pattern.
     */
    public static final int GRID_SIZE = 3;
    /**
     * A touch within this share of the cell size from a dot's centre selects it.
     */
    private static final float HIT_FACTOR = 0.35f;

    public enum DisplayMode {
        /** The pattern being drawn, or one that was accepted. */
        Correct,
        /** A rejected pattern, drawn in the error colour until it is cleared. */
        Wrong
    }

    /**
     * Created only in the static block below, so there is exactly one instance per position and
     * cells can be compared by identity.
     */
    public static final class Cell {
        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * onPatternChanged and onPatternComplete receive a new ArrayList built from the pattern, so a
     * listener keeping or changing that list does not affect the view.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternReset();

        void onPatternChanged(List<Cell> pattern);

        void onPatternComplete(List<Cell> pattern);
    }

    private static final Cell[][] CELLS = new Cell[GRID_SIZE][GRID_SIZE];

    static {
        for (int i = 0; i < GRID_SIZE; i++) {
            for (int j = 0; j < GRID_SIZE; j++) {
                CELLS[i][j] = new Cell(i, j);
            }
        }
    }

    /**
     * Cells in the order taken; it always matches the true entries of drawn, since both change
     * only in addCell and clearPattern.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>(GRID_SIZE * GRID_SIZE);
    /**
     * Lets detectAndAddHit test whether a cell is already taken without searching the list.
     */
    private final boolean[][] drawn = new boolean[GRID_SIZE][GRID_SIZE];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    /**
     * True from the first cell taken by the current touch until lift or cancel; it decides whether
     * onDraw extends the stroke to the finger and whether ACTION_UP reports completion.
     */
    private boolean inProgress;
    private boolean tactileFeedback = true;
    private boolean invisiblePatterns;
    /**
     * Open end of the stroke while drawing; -1 until the first touch.
     */
    private float touchX = -1;
    private float touchY = -1;

    private int colorNormal = Color.WHITE;
    private int colorDrawing = 0xFFFFC825;
    private int colorError = Color.RED;

    public GraphicPsdView(Context context, boolean supportSkin) {
        super(context);
        // Skin colours replace the drawing and error colours only when skin support is asked for
        // and LockSkinChecker.vVVVVvVvuVvvV accepts the current skin package; colorNormal is never
        // replaced.
        String skinPackage = LockSkinManager.vvVVvvuVvVuV().vVVVVvVvuVvvV();
        if (supportSkin && LockSkinChecker.vVVVVvVvuVvvV(skinPackage)) {
            LockSkinResources skinResources = LockSkinManager.vvVVvvuVvVuV().vuVvVuvvvuvuv();
            colorDrawing = skinResources.vuVvVuvvvuvuv("color_lock_pattern_line_drawing");
            colorError = skinResources.vuVvVuvvvuvuv("color_lock_pattern_line_error");
        }
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is whatever VvVvvvuvvVu.vuVvVuvvvuvuv returns for the context and 4.0F.
        linePaint.setStrokeWidth(VvVvvvuvvVu.vuVvVuvvvuvuv(context, 4.0F));
        setClickable(true);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    /**
     * With invisible patterns on, the stroke and the chosen dots are not shown while drawing; a
     * wrong pattern is still shown.
     */
    public void setInvisiblePatterns(boolean invisible) {
        invisiblePatterns = invisible;
        invalidate();
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        clearDrawn();
        // Resetting the mode here means a Wrong display lasts only until the next clear, including
        // the one each new press triggers.
        displayMode = DisplayMode.Correct;
        inProgress = false;
        invalidate();
    }

    private void clearDrawn() {
        for (int i = 0; i < GRID_SIZE; i++) {
            for (int j = 0; j < GRID_SIZE; j++) {
                drawn[i][j] = false;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no height limit the width is used as height, and the side is the smaller of the
        // two: width 1080 and height 1500 give a 1080 x 1080 square.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        }
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    /**
     * Cells share the space inside the padding equally: a 300 px width with no padding gives 100
     * px cells, so centerX(1) = 100 + 50 = 150.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) GRID_SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) GRID_SIZE;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    private Cell hitCell(float x, float y) {
        // The radius is 35% of the smaller cell side, 35 px for 100 px cells; being under half a
        // cell, neighbouring circles never overlap, so at most one cell matches.
        float radius = Math.min(cellWidth(), cellHeight()) * HIT_FACTOR;
        for (int i = 0; i < GRID_SIZE; i++) {
            for (int j = 0; j < GRID_SIZE; j++) {
                float dx = x - centerX(j);
                float dy = y - centerY(i);
                // Squared distances avoid a square root: a touch at (180, 150) on 100 px cells is
                // 30 px from the middle dot's centre, within 35, so it selects that cell.
                if (dx * dx + dy * dy <= radius * radius) {
                    return CELLS[i][j];
                }
            }
        }
        return null;
    }

    /**
     * Takes the cell under (x, y) if it is new, with the cell skipped over on the way from the last
     * one. Returns whether a cell was taken.
     */
    private boolean detectAndAddHit(float x, float y) {
        Cell cell = hitCell(x, y);
        // A point on an already taken cell is ignored, which keeps any cell from entering the
        // pattern twice.
        if (cell == null || drawn[cell.row][cell.column]) {
            return false;
        }
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            // A middle cell exists only when each offset is 0 or plus or minus 2: from (0,0) to
            // (2,2) it is (1,1), to (0,2) it is (0,1), while to (2,1) there is none. Both offsets
            // cannot be 0, as that cell is already drawn.
            if ((Math.abs(dRow) == 2 || dRow == 0) && (Math.abs(dColumn) == 2 || dColumn == 0)) {
                Cell middle = CELLS[last.row + dRow / 2][last.column + dColumn / 2];
                // A middle cell already taken is not added again; otherwise it goes in before the
                // target, so the list follows the stroke.
                if (!drawn[middle.row][middle.column]) {
                    addCell(middle);
                }
            }
        }
        addCell(cell);
        // The two flags make the vibration depend only on tactileFeedback, not on the view's or
        // the system's haptic settings.
        if (tactileFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        return true;
    }

    private void addCell(Cell cell) {
        // The flag is set before the listener runs; a jump over a middle cell produces two
        // onPatternChanged calls, one per cell.
        drawn[cell.row][cell.column] = true;
        pattern.add(cell);
        if (listener != null) {
            listener.onPatternChanged(new ArrayList<>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view consumes no touches, leaving the pattern and listener untouched.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // onPatternReset is sent only when a previous pattern was actually cleared.
                boolean hadPattern = !pattern.isEmpty();
                clearPattern();
                if (hadPattern && listener != null) {
                    listener.onPatternReset();
                }
                // The first point may already land on a dot, starting the pattern before any move.
                startIfHit(x, y);
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // One move event batches several samples; each is tested in order so a fast swipe
                // across a dot still takes it.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    startIfHit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                startIfHit(x, y);
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A lift that took no cell reports nothing; clearing inProgress stops onDraw from
                // extending the stroke to the finger, while the pattern stays shown until the next
                // press or clearPattern.
                if (inProgress) {
                    inProgress = false;
                    if (listener != null) {
                        listener.onPatternComplete(new ArrayList<>(pattern));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Only an unfinished stroke is dropped; after a lift inProgress is false, so a
                // finished pattern survives a cancel.
                if (inProgress) {
                    clearPattern();
                    if (listener != null) {
                        listener.onPatternReset();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void startIfHit(float x, float y) {
        boolean wasEmpty = pattern.isEmpty();
        // Start is reported before detectAndAddHit so it precedes the first onPatternChanged; a
        // point on no dot leaves the view waiting.
        if (wasEmpty && hitCell(x, y) != null && listener != null) {
            listener.onPatternStart();
        }
        if (detectAndAddHit(x, y)) {
            inProgress = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dots are 8% of the smaller cell side, 8 px for 100 px cells and 12 px once chosen.
        float dotRadius = Math.min(cellWidth(), cellHeight()) * 0.08f;
        // Invisible mode hides the stroke and chosen dots unless the pattern is marked Wrong.
        boolean showPath = !invisiblePatterns || displayMode == DisplayMode.Wrong;
        int pathColor = displayMode == DisplayMode.Wrong ? colorError : colorDrawing;

        if (showPath && !pattern.isEmpty()) {
            // The path is rebuilt from the pattern on every draw, so no segment of an earlier
            // pattern remains.
            path.rewind();
            for (int k = 0; k < pattern.size(); k++) {
                Cell cell = pattern.get(k);
                if (k == 0) {
                    path.moveTo(centerX(cell.column), centerY(cell.row));
                } else {
                    path.lineTo(centerX(cell.column), centerY(cell.row));
                }
            }
            if (inProgress) {
                path.lineTo(touchX, touchY);
            }
            linePaint.setColor(pathColor);
            canvas.drawPath(path, linePaint);
        }

        for (int i = 0; i < GRID_SIZE; i++) {
            for (int j = 0; j < GRID_SIZE; j++) {
                boolean chosen = showPath && drawn[i][j];
                dotPaint.setColor(chosen ? pathColor : colorNormal);
                canvas.drawCircle(centerX(j), centerY(i), chosen ? dotRadius * 1.5f : dotRadius, dotPaint);
            }
        }
    }
}
