// Stand-in for the MaterialRefreshLayout library (com.cjj), which no registry here serves.
package com.cjj;

/**
 * Told by MaterialRefreshLayout when the user pulls its content down from the top.
 */
public interface MaterialRefreshListener {

    void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout);
}
