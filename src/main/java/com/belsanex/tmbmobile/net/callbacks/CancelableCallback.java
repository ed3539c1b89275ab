/*
 * Wraps a Retrofit Callback so that its results can be suppressed after a cancel. Each instance
 * adds itself to a shared static list when constructed and removes itself once a result arrives or
 * it is canceled. A canceled instance skips onSuccess and onFailure, but the HTTP request itself
 * keeps running.
 */
package com.belsanex.tmbmobile.net.callbacks;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class CancelableCallback<T> implements Callback<T> {
    /**
     * This list is shared by every instance on every thread, and each access to it is synchronized
     * on the list. It holds strong references, so a callback stays reachable until it is removed.
     */
    private static List<CancelableCallback> mList = new ArrayList<>();

    private boolean isCanceled = false;
    private Object mTag = null;

    public CancelableCallback () {
        synchronized(mList){
            mList.add(this);
        }
    }

    public CancelableCallback(Object tag) {
        mTag = tag;

        synchronized(mList){
            mList.add(this);
        }
    }

    public abstract void onSuccess(T t, Response response);
    public abstract void onFailure(RetrofitError retrofitError);

    public static void cancelAll(){
        synchronized (mList) {
            // cancel() removes from mList, so iterate over a copy
            for (CancelableCallback callback : new ArrayList<CancelableCallback>(mList)){
                callback.cancel();
            }
        }
    }

    /**
     * Callbacks are matched with equals against their tag, and callbacks built without a tag never
     * match. They are collected first and canceled afterwards, because cancel() removes entries
     * from mList while it is being iterated.
     */
    public static void cancel(Object tag){

        if (tag == null){
            return;
        }

        synchronized (mList) {

            List<CancelableCallback> callbacksToCancel = new ArrayList<CancelableCallback>();
            for (CancelableCallback callback : mList){

                if (tag.equals(callback.mTag)){
                    callbacksToCancel.add(callback);
                }
            }

            for (CancelableCallback callback : callbacksToCancel){
                callback.cancel();
            }
        }
    }

    /**
     * This does not lock the list itself and relies on its callers already holding the mList lock.
     */
    private void cancel(){
        isCanceled = true;
        mList.remove(this);
    }

    @Override
    public final void success(T t, Response response) {
        // The canceled check decides whether the subclass hears the result. Removal happens in
        // every case, so a callback that finishes normally leaves the list.
        if (!isCanceled){
            onSuccess(t, response);
        }

        synchronized (mList){
            mList.remove(this);
        }
    }

    @Override
    public final void failure(RetrofitError retrofitError) {
        if (!isCanceled){
            onFailure(retrofitError);
        }

        synchronized(mList){
            mList.remove(this);
        }
    }
}
