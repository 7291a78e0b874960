// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.upstream.DefaultHttpDataSource): an
// HTTP data source with its user agent and request headers (for example Referer). The stand-in
// player reads nothing, so it only holds them.
package com.google.android.exoplayer2.upstream;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library's HTTP source, this one has no open, read or close and fetches nothing; it
 * only holds the user agent, headers and redirect flag that its factory set.
 */
public final class DefaultHttpDataSource implements DataSource {

    private final String userAgent;
    private final Map<String, String> requestProperties;
    private final boolean allowCrossProtocolRedirects;

    private DefaultHttpDataSource(String userAgent, Map<String, String> requestProperties,
                                  boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.requestProperties = requestProperties;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /** The headers sent with each request. */
    public Map<String, String> getRequestProperties() {
        return Collections.unmodifiableMap(requestProperties);
    }

    public boolean getAllowCrossProtocolRedirects() {
        return allowCrossProtocolRedirects;
    }

    public static final class Factory implements DataSource.Factory {

        private final Map<String, String> defaultRequestProperties = new HashMap<>();
        private String userAgent;
        private boolean allowCrossProtocolRedirects;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /** Replaces the headers every created source sends. */
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            this.defaultRequestProperties.clear();
            this.defaultRequestProperties.putAll(defaultRequestProperties);
            return this;
        }

        public Factory setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
            this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
            return this;
        }

        @Override
        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(userAgent, new HashMap<>(defaultRequestProperties),
                    allowCrossProtocolRedirects);
        }
    }
}
