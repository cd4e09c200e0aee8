/*
 * Compose this onto a Retrofit call that emits BaseResponse<T> to get plain T values. The call is
 * subscribed on the IO scheduler and its result is switched to the main thread. Then flatMap turns
 * each envelope into one item, nothing, or an error.
 */
package com.weltario.getup.net;

import com.weltario.getup.net.resp.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps a plain BaseResponse into its data on the main thread: code 200 emits the data (or
 * completes empty without any), any other code fails with an APIException.
 */
public class DefaultObservableTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        // subscribeOn affects the upstream network call wherever it is placed. observeOn comes
        // before flatMap, so the unwrapping and everything after it run on the main thread.
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // RxJava 2 does not allow null items, so a successful response without
                        // data completes with no onNext. Subscribers must treat onComplete alone
                        // as success.
                        return response.data != null ? Observable.just(response.data) : Observable.<T>empty();
                    }
                    // The numeric code becomes text for APIException, so 500 becomes "500". msg
                    // passes through as sent.
                    return Observable.<T>error(new ESRetrofitUtil.APIException(response.code + "", response.msg));
                });
    }
}
