package com.brirorio.zcky.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide left to show a menu. A row is a horizontal layout: its first
 * child fills the width, the children after it are the menu, laid out past the right edge. A
 * horizontal drag scrolls the touched row; on release it stays open when dragged past half the
 * menu width. Only one row is open at a time; closeMenu closes it.
 */
public class SlideRecyclerView extends RecyclerView {

    public final int touchSlop;
    public View openItem;
    public View touchedItem;
    public float downX;
    public float downY;
    public float lastX;
    public boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Closes the row whose menu is open, if any. */
    public void closeMenu() {
        if (openItem != null) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    public int menuWidth(View item) {
        int width = 0;
        if (item instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) item;
            for (int i = 1; i < group.getChildCount(); i++) {
                width += group.getChildAt(i).getWidth();
            }
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                touchedItem = findChildViewUnder(e.getX(), e.getY());
                // Touching another row closes the open one.
                if (openItem != null && openItem != touchedItem) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (startsSlide(e)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /** True once a move is mostly horizontal and longer than the touch slop. */
    public boolean startsSlide(MotionEvent e) {
        float dx = Math.abs(e.getX() - downX);
        sliding = sliding || (touchedItem != null && dx > touchSlop && dx > Math.abs(e.getY() - downY));
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Rows that took no touch get no intercept: their moves arrive here directly.
        if (!sliding && !(e.getAction() == MotionEvent.ACTION_MOVE && startsSlide(e))) {
            return super.onTouchEvent(e);
        }
        int max = menuWidth(touchedItem);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int x = touchedItem.getScrollX() + (int) (lastX - e.getX());
                touchedItem.scrollTo(Math.max(0, Math.min(max, x)), 0);
                lastX = e.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchedItem.getScrollX() > max / 2) {
                    touchedItem.scrollTo(max, 0);
                    openItem = touchedItem;
                } else {
                    touchedItem.scrollTo(0, 0);
                    if (openItem == touchedItem) {
                        openItem = null;
                    }
                }
                sliding = false;
                return true;
            default:
                return true;
        }
    }
}
