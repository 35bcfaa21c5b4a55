// Stand-in for FlycoTabLayout: told when a tab title is clicked.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
