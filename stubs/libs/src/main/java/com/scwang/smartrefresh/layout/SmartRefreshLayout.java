// Stand-in for SmartRefreshLayout 1.x: a FrameLayout around its content (the first child); pulling the content down past its top fires refresh, scrolling or pulling it past its end fires load-more; a ProgressBar shows while either runs.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final float pullDistance;
    private final ProgressBar progress;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean atEnd;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * getResources().getDisplayMetrics().density;
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        progress.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content != null) {
            watchScrolling(content);
        }
        addView(progress);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void autoRefresh() {
        post(() -> {
            // Clearing the flag lets this start a new refresh even while one is running, whereas
            // SmartRefreshLayout's autoRefresh does nothing unless the layout is idle.
            refreshing = false;
            refresh();
        });
    }

    public void finishRefresh() {
        refreshing = false;
        showProgress();
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        showProgress();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return pulledEdge(ev.getY() - downY, touchSlop) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int edge = pulledEdge(ev.getY() - downY, pullDistance);
            if (edge < 0) {
                refresh();
            } else if (edge > 0) {
                loadMore();
            }
        }
        return true;
    }

    /** -1 when the content is pulled down at its top, 1 when pulled up at its end, else 0. */
    private int pulledEdge(float dy, float minDistance) {
        if (content == null || Math.abs(dy) < minDistance) {
            return 0;
        }
        int direction = dy > 0 ? -1 : 1;
        return canScroll(content, direction) ? 0 : direction;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void watchScrolling(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    checkEnd();
                }
            });
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView v, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView v, int first, int visible, int total) {
                    checkEnd();
                }
            });
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> checkEnd());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchScrolling(group.getChildAt(i));
            }
        }
    }

    /** Fires load-more once each time scrolled content arrives at its end. */
    private void checkEnd() {
        boolean end = canScroll(content, -1) && !canScroll(content, 1);
        if (end && !atEnd) {
            loadMore();
        }
        atEnd = end;
    }

    private void refresh() {
        if (refreshing || refreshListener == null) {
            return;
        }
        refreshing = true;
        showProgress();
        refreshListener.onRefresh(this);
    }

    private void loadMore() {
        // Load-more and refresh are tracked apart, so either can start while the other runs;
        // SmartRefreshLayout keeps one state and starts neither while the other is under way.
        if (!enableLoadMore || loading || loadMoreListener == null) {
            return;
        }
        loading = true;
        showProgress();
        loadMoreListener.onLoadMore(this);
    }

    private void showProgress() {
        ((LayoutParams) progress.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL
                | (refreshing ? Gravity.TOP : Gravity.BOTTOM);
        progress.setVisibility(refreshing || loading ? VISIBLE : GONE);
        progress.requestLayout();
    }
}
