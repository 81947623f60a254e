// Stand-in for the maker's statistics SDK constants (com.viterbi.basecore, not served by any registry).
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "tab1";
    public static final String PAGE_TAB2 = "tab2";
    public static final String PAGE_TAB3 = "tab3";
    public static final String PAGE_TAB5 = "tab5";
}
