// Stand-in for the Honor ad SDK media source factory: a progressive ExoPlayer source for a url,
// read through ExoPlayer's default data source.
package com.hihonor.adsdk.common.video.cache.storage.source;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

public class MediaSourceFactory {
    private final ProgressiveMediaSource.Factory factory;

    public MediaSourceFactory(Context context) {
        factory = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context));
    }

    public MediaSource create(String url) {
        return factory.createMediaSource(MediaItem.fromUri(url));
    }
}
