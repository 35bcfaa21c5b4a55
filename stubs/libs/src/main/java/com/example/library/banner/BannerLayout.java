// Stand-in for the RecyclerView banner library's BannerLayout: a horizontal RecyclerView that snaps page by page and, while auto-playing, moves to the next item every four seconds.
package com.example.library.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This stub is itself the RecyclerView, draws no indicator and wraps from the last item to the
 * first, whereas the library's BannerLayout is a FrameLayout holding its RecyclerView and an
 * indicator.
 */
public class BannerLayout extends RecyclerView {

    private static final int INTERVAL_MS = 4000;

    private final LinearLayoutManager layoutManager;
    private boolean autoPlaying = true;
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                int current = layoutManager.findFirstVisibleItemPosition();
                smoothScrollToPosition((current + 1) % adapter.getItemCount());
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public interface OnBannerItemClickListener {

        void onItemClick(int position);
    }

    public void setAutoPlaying(boolean playing) {
        autoPlaying = playing;
        removeCallbacks(playNext);
        if (playing && isAttachedToWindow()) {
            postDelayed(playNext, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlaying(autoPlaying);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
