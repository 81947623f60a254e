// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): MVP presenter.
package com.viterbi.common.base;

public interface BasePresenter {
    /** Releases subscriptions and players; the base screens call it when they are destroyed. */
    void unsubscribe();
}
