/*
 * Runs a supplied remote call and turns any Exception into a logged error plus a null result,
 * which callers cannot tell apart from a call that itself returned null.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool;

import org.slf4j.Logger;

import java.util.function.Supplier;

/**
 * 远程调用模板：执行调用，失败时记录参数并返回 null
 */
public class RemoteExcuteTemplateHandle {

    private RemoteExcuteTemplateHandle() {
    }

    public static <T> T execute(Supplier<T> remoteCall, Logger log, String params) {
        try {
            return remoteCall.get();
        } catch (Exception e) {
            log.error("remote call failed, params:{}", params, e);
            return null;
        }
    }
}
