/*
 * Stand-in for Meetic's Shuffle (see stubs/shuffle/README.md): a swipeable stack of cards made by its Adapter. The top
 * card is dragged or swiped out in a Direction; the deck wraps around, so position n shows item n % itemCount.
 */
package com.meetic.shuffle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meetic.dragueur.Direction;
import com.meetic.dragueur.DraggableView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class Shuffle extends FrameLayout {
    /** Told how cards move and leave; onViewChanged gives the new current adapter position. */
    public interface Listener {
        void onViewChanged(int position);

        void onScrollStarted();

        void onScrollFinished();

        void onViewScrolled(DraggableView draggableView, float percentX, float percentY);

        void onViewExited(DraggableView draggableView, Direction direction);
    }

    /** Holds a card's content view. */
    public static class ViewHolder {
        @NonNull
        public final View itemView;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }
    }

    /** Makes the cards. Call notifyDataSetChanged when the items change: the deck restarts at its first card. */
    public abstract static class Adapter<VH extends ViewHolder> {
        @Nullable
        private Shuffle shuffle;

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (shuffle != null) shuffle.restart();
        }
    }

    /** How many cards are stacked on screen (the top one and the one under it). */
    private static final int VISIBLE_CARDS = 2;
    private static final float UNDER_CARD_SCALE = 0.95f;

    private final List<Listener> listeners = new ArrayList<>();
    /** The directions the swiped cards left by, last first, for revert. */
    private final Deque<Direction> exits = new ArrayDeque<>();
    @Nullable
    private Adapter<ViewHolder> adapter;
    private int currentAdapterPosition;
    private boolean updating;

    private final DraggableView.DragListener cardListener = new DraggableView.DragListener() {
        @Override
        public void onDragStarted(@NonNull DraggableView view) {
            for (Listener listener : listeners) listener.onScrollStarted();
        }

        @Override
        public void onDragged(@NonNull DraggableView view, float percentX, float percentY) {
            for (Listener listener : listeners) listener.onViewScrolled(view, percentX, percentY);
        }

        @Override
        public void onDragEnded(@NonNull DraggableView view) {
            updating = true;
            for (Listener listener : listeners) listener.onScrollFinished();
        }

        @Override
        public void onReturned(@NonNull DraggableView view) {
            updating = false;
        }

        @Override
        public void onExited(@NonNull DraggableView view, @NonNull Direction direction) {
            exits.push(direction);
            currentAdapterPosition++;
            updating = false;
            showCards();
            for (Listener listener : listeners) listener.onViewExited(view, direction);
            for (Listener listener : listeners) listener.onViewChanged(currentAdapterPosition);
        }
    };

    public Shuffle(Context context) {
        super(context);
    }

    public Shuffle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Shuffle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    public void setShuffleAdapter(@Nullable Adapter<? extends ViewHolder> adapter) {
        if (this.adapter != null) this.adapter.shuffle = null;
        this.adapter = (Adapter<ViewHolder>) adapter;
        if (adapter != null) adapter.shuffle = this;
        restart();
    }

    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    /** Counts every card that has left the stack; the top card shows item currentAdapterPosition % itemCount. */
    public int getCurrentAdapterPosition() {
        return currentAdapterPosition;
    }

    /** True while a card is on its way out (or back). */
    public boolean isUpdating() {
        return updating;
    }

    public void swipeLeft(int duration) {
        swipe(Direction.LEFT, duration);
    }

    public void swipeRight(int duration) {
        swipe(Direction.RIGHT, duration);
    }

    public void swipeTop(int duration) {
        swipe(Direction.TOP, duration);
    }

    /** Brings back the last card that left, from the side it left by; does nothing when none has. */
    public void revert(int duration) {
        if (exits.isEmpty() || itemCount() == 0) return;
        Direction direction = exits.pop();
        currentAdapterPosition--;
        showCards();
        DraggableView top = topCard();
        if (top != null && duration > 0) {
            top.animateEnter(direction, duration);
        }
        for (Listener listener : listeners) listener.onViewChanged(currentAdapterPosition);
    }

    private void swipe(Direction direction, int duration) {
        DraggableView top = topCard();
        if (top == null || updating) return;
        updating = true;
        for (Listener listener : listeners) listener.onScrollStarted();
        for (Listener listener : listeners) listener.onScrollFinished();
        top.animateExit(direction, duration);
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void restart() {
        currentAdapterPosition = 0;
        exits.clear();
        updating = false;
        showCards();
    }

    @Nullable
    private DraggableView topCard() {
        int count = getChildCount();
        return count == 0 ? null : (DraggableView) getChildAt(count - 1);
    }

    /** Rebuilds the stack from the adapter: the current card on top, the next ones under it. */
    private void showCards() {
        removeAllViews();
        int count = itemCount();
        if (adapter == null || count == 0) return;
        for (int i = Math.min(VISIBLE_CARDS, count) - 1; i >= 0; i--) {
            DraggableView card = new DraggableView(getContext());
            ViewHolder holder = adapter.onCreateViewHolder(card);
            adapter.onBindViewHolder(holder, (currentAdapterPosition + i) % count);
            card.addView(holder.itemView);
            if (i == 0) {
                card.setDragListener(cardListener);
            } else {
                card.setDraggable(false);
                card.setScaleX(UNDER_CARD_SCALE);
                card.setScaleY(UNDER_CARD_SCALE);
            }
            addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
