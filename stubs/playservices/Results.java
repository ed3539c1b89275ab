package playservices;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import java.util.concurrent.TimeUnit;

/**
 * Stands in for the pending results the Play services host hands back: the result is already
 * known when the call returns; a callback gets it on the main looper, as the host answers there.
 */
public final class Results {
    private Results() {
    }

    public static <R extends Result> PendingResult<R> of(final R result) {
        return new PendingResult<R>() {
            private boolean mCanceled;

            @Override
            public R await() {
                return result;
            }

            @Override
            public R await(long time, TimeUnit unit) {
                return result;
            }

            @Override
            public void cancel() {
                mCanceled = true;
            }

            @Override
            public boolean isCanceled() {
                return mCanceled;
            }

            @Override
            public void setResultCallback(final ResultCallback<? super R> callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mCanceled) {
                            callback.onResult(result);
                        }
                    }
                });
            }

            @Override
            public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
                setResultCallback(callback);
            }
        };
    }
}
