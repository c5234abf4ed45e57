/*
 * Base for services that check the result of a Dubbo call. A failed result is logged with the
 * calling interface's label and rethrown as MediaManagerException with its return code and
 * message. Any return code ending in the unknown-error suffix is reduced to that bare code with a
 * generic message.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service;

import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class BaseService {
    /**
     * getClass() makes each subclass log under its own class name rather than BaseService.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());
    private static final String UNKNOWN_ERROR_CODE = "9999999";

    public BaseService() {
    }

    /**
     * A successful result has no effect; callInterface only labels the log line.
     */
    protected <T> void doTuiaMediaException(DubboResult<T> result, String callInterface) throws MediaManagerException {
        if (!result.isSuccess()) {
            String returnCode = result.getReturnCode();
            String msg = result.getMsg();
            this.logger.error("[TuiaPangea] {} failed, because of=[{}] and the returnCode=[{}]", new Object[]{callInterface, result.getMsg(), returnCode});
            // For example, a code of "0109999999" ends with "9999999", so the thrown exception
            // carries "9999999" and the generic unknown-error text instead of the remote message.
            if (!StringUtils.isEmpty(returnCode) && returnCode.endsWith("9999999")) {
                msg = "发生未知错误";
                returnCode = "9999999";
            }

            throw new MediaManagerException(returnCode, msg);
        }
    }
}
