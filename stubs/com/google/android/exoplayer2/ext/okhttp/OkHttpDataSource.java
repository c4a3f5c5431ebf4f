/*
 * Stand-in for ExoPlayer's OkHttp extension 2.19.1 (com.google.android.exoplayer:extension-okhttp,
 * served by no registry here; ExoPlayer's core is). OkHttpDataSource.Factory hands the loading on to
 * ExoPlayer's DefaultHttpDataSource, set up from the OkHttpClient it is given (timeouts, redirects),
 * its user agent and its default request properties.
 */
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.common.base.Predicate;

import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpDataSource {
    private OkHttpDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private final DefaultHttpDataSource.Factory delegate = new DefaultHttpDataSource.Factory();
        public Factory(Call.Factory callFactory) {
            if (callFactory instanceof OkHttpClient) {
                OkHttpClient client = (OkHttpClient) callFactory;
                if (client.connectTimeoutMillis() > 0) {
                    delegate.setConnectTimeoutMs(client.connectTimeoutMillis());
                }
                if (client.readTimeoutMillis() > 0) {
                    delegate.setReadTimeoutMs(client.readTimeoutMillis());
                }
                delegate.setAllowCrossProtocolRedirects(client.followSslRedirects());
            }
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            delegate.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }

        public Factory setUserAgent(String userAgent) {
            delegate.setUserAgent(userAgent);
            return this;
        }

        /** Accepted and ignored: DefaultHttpDataSource sends no Cache-Control of its own. */
        public Factory setCacheControl(CacheControl cacheControl) {
            return this;
        }

        public Factory setContentTypePredicate(Predicate<String> contentTypePredicate) {
            delegate.setContentTypePredicate(contentTypePredicate);
            return this;
        }

        public Factory setTransferListener(TransferListener transferListener) {
            delegate.setTransferListener(transferListener);
            return this;
        }

        @Override
        public HttpDataSource createDataSource() {
            return delegate.createDataSource();
        }
    }
}
