/*
 * String constants naming asynchronous request types: req, exposure, click, consume and direct
 * consume.
 */
package cn.com.talrevex.tuia.domain.model;

public class AsynReqType {
    public static final String REQ = "req";
    public static final String EXPOSURE = "exposure";
    public static final String CLICK = "click";
    public static final String CONSUME = "consume";
    /**
     * The constant's name does not match its value, so matching must compare against
     * "consume_direct".
     */
    public static final String CONSUMER_DIRECT = "consume_direct";   //直投扣费
}
