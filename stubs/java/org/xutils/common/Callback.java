// Stand-in for xUtils3's callback (org.xutils.common.Callback), written from its callers: the download result,
// always delivered on the main looper.
package org.xutils.common;

public interface Callback {
    interface CommonCallback<ResultType> extends Callback {
        void onSuccess(ResultType result);

        void onError(Throwable ex, boolean isOnCallback);

        void onFinished();
    }
}
