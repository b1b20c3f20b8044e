package com.pelrirel.trioedu.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.pelrirel.trioedu.mvp.ui.adapter.SelectPhotoAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Drag handling for the picked-photo grid: a photo dragged onto another swaps places with it, and
 * a photo dropped while over the delete area at the bottom of the screen is removed from the
 * list. The trailing "add" tile can neither be dragged nor be a drop target. The drag is started
 * by the caller (ItemTouchHelper.startDrag on long press); the listener hears the state changes.
 */
public class WXTouchHelper extends ItemTouchHelper.Callback {

    /**
     * Height of the delete area at the bottom of the screen, in dp.
     */
    private static final int DELETE_AREA_DP = 50;

    private final Resources res;
    private final SelectPhotoAdapter adapter;
    private final NestedScrollView scrollView;
    private List<LocalMedia> images;
    private DragListener dragListener;

    /**
     * Whether the hint banner above the form is closed. Kept for the caller's state; the delete
     * check works in screen coordinates, so it does not depend on the banner.
     */
    private boolean isCloseHint;
    /**
     * True while the dragged photo is over the delete area.
     */
    private boolean inDeleteArea;
    private boolean dragging;

    public WXTouchHelper(Resources res, SelectPhotoAdapter adapter, List<LocalMedia> images, NestedScrollView scrollView) {
        this.res = res;
        this.adapter = adapter;
        this.images = images;
        this.scrollView = scrollView;
    }

    public void setImagesList(List<LocalMedia> images) {
        this.images = images;
    }

    public void setIsCloseHint(boolean isCloseHint) {
        this.isCloseHint = isCloseHint;
    }

    public boolean isCloseHint() {
        return isCloseHint;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    private boolean isAddTile(RecyclerView.ViewHolder viewHolder) {
        return images == null || viewHolder.getAdapterPosition() >= images.size();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (isAddTile(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (images == null || from < 0 || to < 0 || from >= images.size() || to >= images.size()) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(images, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(images, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // The caller starts drags itself.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragging = true;
            inDeleteArea = false;
            if (scrollView != null) {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
            if (dragListener != null) {
                dragListener.dragState(true);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragging) {
            if (isCurrentlyActive) {
                boolean over = isOverDeleteArea(viewHolder.itemView, dY);
                if (over != inDeleteArea) {
                    inDeleteArea = over;
                    if (dragListener != null) {
                        dragListener.deleteState(over);
                    }
                }
            } else if (inDeleteArea) {
                // Released over the delete area: no animation back, the photo goes away.
                viewHolder.itemView.setVisibility(View.INVISIBLE);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    private boolean isOverDeleteArea(View itemView, float dY) {
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        // The drag moves the view by translation, which getLocationOnScreen already includes;
        // dY is only used when the view has no translation yet.
        float bottom = location[1] + itemView.getHeight() + (itemView.getTranslationY() == 0 ? dY : 0);
        int screenHeight = res.getDisplayMetrics().heightPixels;
        int deleteArea = (int) (DELETE_AREA_DP * res.getDisplayMetrics().density + 0.5f);
        return bottom >= screenHeight - deleteArea;
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        if (inDeleteArea) {
            return 0;
        }
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setVisibility(View.VISIBLE);
        if (scrollView != null) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        }
        if (dragging && inDeleteArea) {
            int position = viewHolder.getAdapterPosition();
            if (images != null && position >= 0 && position < images.size()) {
                images.remove(position);
                adapter.notifyDataSetChanged();
                if (dragListener != null) {
                    dragListener.deleteOk();
                }
            }
        }
        dragging = false;
        inDeleteArea = false;
        if (dragListener != null) {
            dragListener.deleteState(false);
            dragListener.dragState(false);
            dragListener.clearView();
        }
    }

    /**
     * Hears the drag: dragState(true) when a drag starts and (false) when it ends; deleteState
     * whenever the photo enters or leaves the delete area; deleteOk after a photo was removed;
     * clearView last, after every drag.
     */
    public interface DragListener {
        void deleteState(boolean delete);

        void dragState(boolean start);

        void clearView();

        void deleteOk();
    }
}
