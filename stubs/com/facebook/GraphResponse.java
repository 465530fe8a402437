// Stand-in for the Facebook SDK's Graph API response, handed to a request's callback beside the
// answer's JSON; it carries nothing further.
package com.facebook;

public final class GraphResponse {
}
