// Stand-in for the page-load adapter library (com.maxcion.pageloadadapter) that no registry serves.
package com.maxcion.pageloadadapter;

public interface IOnLoadMoreListener {
    void onLoadMoreRequested();
}
