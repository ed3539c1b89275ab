/*
 * Event that carries the index of the tab to switch to.
 */
package com.belsanex.tmbmobile.model.events;

public class SwitchTabEvent {

    private int mTabPosition;

    public SwitchTabEvent(int tabPosition){
        mTabPosition = tabPosition;
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
