/*
 * Event that carries a language's position in a list, as a plain index.
 */
package com.belsanex.tmbmobile.model.events;

public class LanguageSelectedEvent {

    private int mPositionInList;

    public LanguageSelectedEvent(int position) {
        mPositionInList = position;
    }

    public int getPositionInList() {
        return mPositionInList;
    }
}
