/*
 * Stand-in for Dragueur's DraggableView (see stubs/shuffle/README.md): a card that follows the finger and, let go past
 * 30% of its width (or height), flies out in that Direction; otherwise it springs back.
 */
package com.meetic.dragueur;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DraggableView extends FrameLayout {
    /** What the card reports while and after it is dragged. */
    public interface DragListener {
        void onDragStarted(@NonNull DraggableView view);

        void onDragged(@NonNull DraggableView view, float percentX, float percentY);

        /** The finger was lifted; the card now flies out (onExited follows) or springs back. */
        void onDragEnded(@NonNull DraggableView view);

        void onExited(@NonNull DraggableView view, @NonNull Direction direction);

        /** The card sprang back to rest after being let go short of the exit distance. */
        void onReturned(@NonNull DraggableView view);
    }

    private static final float EXIT_PERCENT = 0.3f;
    private static final float MAX_ROTATION = 15f;
    private static final long RETURN_DURATION = 200;

    private final int touchSlop;
    @Nullable
    private DragListener listener;
    private boolean draggable = true;
    private boolean dragging;
    private float downX;
    private float downY;

    public DraggableView(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragListener(@Nullable DragListener listener) {
        this.listener = listener;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public float getPercentX() {
        return getWidth() == 0 ? 0 : getTranslationX() / getWidth();
    }

    public float getPercentY() {
        return getHeight() == 0 ? 0 : getTranslationY() / getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!draggable) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Taken from the card's children once the finger has clearly moved.
                return Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    if (listener != null) listener.onDragStarted(this);
                }
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                setRotation(MAX_ROTATION * getPercentX());
                if (listener != null) listener.onDragged(this, getPercentX(), getPercentY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(event.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return true;
        }
    }

    private void release(boolean mayExit) {
        float px = getPercentX();
        float py = getPercentY();
        Direction direction = null;
        if (mayExit && Math.abs(px) >= Math.abs(py) && Math.abs(px) > EXIT_PERCENT) {
            direction = px > 0 ? Direction.RIGHT : Direction.LEFT;
        } else if (mayExit && Math.abs(py) > Math.abs(px) && Math.abs(py) > EXIT_PERCENT) {
            direction = py > 0 ? Direction.BOTTOM : Direction.TOP;
        }
        if (listener != null) listener.onDragEnded(this);
        if (direction != null) {
            animateExit(direction, RETURN_DURATION);
        } else {
            animate().translationX(0).translationY(0).rotation(0).setDuration(RETURN_DURATION)
                    .withEndAction(() -> {
                        if (listener != null) listener.onReturned(this);
                    })
                    .start();
        }
    }

    /** Flies the card out of its parent's bounds in this direction, then tells the listener it exited. */
    public void animateExit(@NonNull Direction direction, long duration) {
        draggable = false;
        float outX = 1.5f * Math.max(getWidth(), 1);
        float outY = 1.5f * Math.max(getHeight(), 1);
        float x = direction == Direction.LEFT ? -outX : direction == Direction.RIGHT ? outX : getTranslationX();
        float y = direction == Direction.TOP ? -outY : direction == Direction.BOTTOM ? outY : getTranslationY();
        float rotation = direction == Direction.LEFT ? -MAX_ROTATION : direction == Direction.RIGHT ? MAX_ROTATION : getRotation();
        animate().translationX(x).translationY(y).rotation(rotation)
                .setDuration(duration)
                .withEndAction(() -> {
                    if (listener != null) listener.onExited(this, direction);
                })
                .start();
    }

    /** Places the card outside its parent on this side, then brings it back to rest. */
    public void animateEnter(@NonNull Direction direction, long duration) {
        float outX = 1.5f * Math.max(getWidth(), 1);
        float outY = 1.5f * Math.max(getHeight(), 1);
        setTranslationX(direction == Direction.LEFT ? -outX : direction == Direction.RIGHT ? outX : 0);
        setTranslationY(direction == Direction.TOP ? -outY : direction == Direction.BOTTOM ? outY : 0);
        animate().translationX(0).translationY(0).rotation(0).setDuration(duration).start();
    }
}
