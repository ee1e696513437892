package com.callatra.go.vacancy.app.ui.searchresult;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls loadMore() when a downward scroll, or the first layout (dy 0) after the listener is
 * attached, brings the last row of a LinearLayoutManager list into view. That first layout is the
 * first page's, so a first page shorter than the screen still asks for the next one; later layouts
 * ask for nothing. The caller keeps it from loading the same page twice.
 */
public abstract class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean laidOut;

    public abstract void loadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean firstLayout = dy == 0 && !laidOut;
        laidOut |= dy == 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if ((dy > 0 || firstLayout) && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            loadMore();
        }
    }
}
