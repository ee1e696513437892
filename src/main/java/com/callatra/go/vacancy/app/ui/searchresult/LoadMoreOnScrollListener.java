package com.callatra.go.vacancy.app.ui.searchresult;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls loadMore() when a downward scroll, or a layout (dy 0), brings the last row of a
 * LinearLayoutManager list into view. The caller keeps it from loading the same page twice.
 */
public abstract class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {

    public abstract void loadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy >= 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            loadMore();
        }
    }
}
