// Stand-in for the page-load adapter library (com.maxcion.pageloadadapter) that no registry serves.
package com.maxcion.pageloadadapter;

/**
 * Footer of a paged list. States: 0 default, 1 loading, 2 failed, 3 all loaded.
 */
public abstract class ALoadMoreView {
    private int state = 0;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder holder);
}
