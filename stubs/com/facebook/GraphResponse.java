// Stand-in for the Facebook SDK (com.facebook.GraphResponse): the reply to a Graph API request.
// The Facebook SDK is not in this build, so no request is made and no reply is ever built.
package com.facebook;

public class GraphResponse {

    private GraphResponse() {
    }
}
