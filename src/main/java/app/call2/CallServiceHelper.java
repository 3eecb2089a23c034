package app.call2;

public interface CallServiceHelper {
    /**
     * Forwards action and callId to sendCallAction, with continuation moved first to match that
     * method's parameter order.
     */
    static Object request(CallApiClient client, String action, String callId, hh.i continuation) {
        return client.sendCallAction(continuation, action, callId, new ri.z_2(ch.t_2.U));
    }
}
