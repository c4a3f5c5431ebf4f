/*
 * Stand-in for ExoPlayer's OkHttp extension 2.19.1 (com.google.android.exoplayer:extension-okhttp,
 * served by no registry here; ExoPlayer's core is). OkHttpDataSource.Factory hands the loading on to
 * ExoPlayer's own DefaultHttpDataSource, with the connect and read timeouts of the OkHttpClient it
 * is given.
 */
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpDataSource {
    private OkHttpDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private final DefaultHttpDataSource.Factory loader = new DefaultHttpDataSource.Factory();

        public Factory(Call.Factory callFactory) {
            if (callFactory instanceof OkHttpClient) {
                OkHttpClient client = (OkHttpClient) callFactory;
                loader.setConnectTimeoutMs(client.connectTimeoutMillis());
                loader.setReadTimeoutMs(client.readTimeoutMillis());
            }
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            loader.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }

        @Override
        public HttpDataSource createDataSource() {
            return loader.createDataSource();
        }
    }
}
