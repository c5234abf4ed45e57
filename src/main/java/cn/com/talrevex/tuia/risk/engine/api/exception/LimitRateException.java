/*
 * Builds a BizException whose message embeds the per-second limit it is given, so a limit of 5.0
 * produces the message text "the limit is 5.0 per second!".
 */
package cn.com.talrevex.tuia.risk.engine.api.exception;

import cn.com.talrevex.boot.exception.BizException;

/**
 * 限流异常
 */
public class LimitRateException extends BizException {

    private static final long serialVersionUID = 777391099657869381L;

    public LimitRateException(double limit){
        super("Too many request that cannot access to service , the limit is " + limit + " per second!");
    }
}
