package ui.base;

import androidx.lifecycle.a0_2;

import h20.g0_2;

/**
 * Five observable getters. BaseViewModel returns one of its own fields for each.
 */
public interface StateHolder {

    a0_2 getEmpty();

    a0_2 getEvents();

    g0_2 getProcessing();

    a0_2 getRefreshing();

    a0_2 getSaving();
}
