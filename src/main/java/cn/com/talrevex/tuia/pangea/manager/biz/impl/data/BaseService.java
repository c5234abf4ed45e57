/*
 * Shared helpers that log a failed DubboResult and turn it into MediaManagerException; both return
 * normally when the call succeeded.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class BaseService {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    public BaseService() {
    }

    protected <T> void doTuiaMediaException(DubboResult<T> result, String callInterface) throws MediaManagerException {
        if(!result.isSuccess()) {
            String returnCode = result.getReturnCode();
            String msg = result.getMsg();
            logger.error("[TuiaMedia] {} failed, because of=[{}] and the returnCode=[{}]", callInterface, result.getMsg(), returnCode);
            // A return code ending in 9999999 is normalised: E9999999, for example, becomes
            // 9999999 with a fixed unknown-error message, while any other code and the remote
            // message pass through unchanged.
            if(!StringUtils.isEmpty(returnCode) && returnCode.endsWith(UNKNOWN_ERROR_CODE)) {
                msg = "发生未知错误";
                returnCode = UNKNOWN_ERROR_CODE;
            }
            throw new MediaManagerException(returnCode , msg);
        }
    }

    protected <T> void doDubboException(DubboResult<T> result, String format, Object... arguments) throws MediaManagerException {
        if(!result.isSuccess()) {
            logger.error("Result Msg=[{}], {}", result.getMsg(), format, arguments);
            // Unlike doTuiaMediaException, this drops the remote return code, so every failure
            // uses 9999999.
            throw new MediaManagerException(UNKNOWN_ERROR_CODE , result.getMsg());
        }
    }

    private static final String UNKNOWN_ERROR_CODE = "9999999";


}
