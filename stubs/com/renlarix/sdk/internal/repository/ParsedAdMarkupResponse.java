// Stand-in for the RenlaRix ads SDK: ParsedAdMarkupResponse, an ad's markup as the SDK parsed it
// from a bid response. In this build no ad markup is ever fetched; it only holds the markup.
package com.renlarix.sdk.internal.repository;

public final class ParsedAdMarkupResponse {

    public final String adMarkup;

    public ParsedAdMarkupResponse(String adMarkup) {
        this.adMarkup = adMarkup;
    }
}
