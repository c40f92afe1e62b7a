/*
 * Maps a request type code to a new Requester: 1 gives an HttpRequester, 2 gives a LocalRequester,
 * and any other code gives null. In both methods the IMPL_JDK and non-JDK branches build the same
 * HttpRequester, so the implementation setting does not change the result.
 */
package com.tencent.wup_sdk.http;

public class RequesterFactory {
    public static final int IMPL_JDK = 0;
    public static final int IMPL_HC = 1;
    /**
     * Read only by the one-argument getRequester and never reassigned in this class.
     */
    private static int mImplType = IMPL_HC;

    public static Requester getRequester(int requestType) {
        Requester requester = null;

        if (requestType == 1) {
            if (mImplType == IMPL_JDK) {
                requester = new HttpRequester();
            } else {

                requester = new HttpRequester();
            }
        } else if (requestType == 2) {
            requester = new LocalRequester();
        }

        return requester;
    }

    /**
     * Uses the passed implType instead of the static default.
     */
    public static Requester getRequester(int requestType, int implType) {
        Requester requester = null;

        if (requestType == 1) {
            if (implType == IMPL_JDK) {
                requester = new HttpRequester();
            } else {

                requester = new HttpRequester();
            }
        } else if (requestType == 2) {
            requester = new LocalRequester();
        }

        return requester;
    }
}
