/*
 * Shared base for the media controllers. It wraps data in a success Result, turns an exception
 * into a failure Result, and turns Spring validation errors into a TuiaMediaException. Business
 * exceptions keep their own code and message. Any other exception is logged and reported as
 * E9999999.
 */
package cn.com.talrevex.tuia.media.web.controller;

import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.model.Result;
import cn.com.talrevex.tuia.media.utils.ResultUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;

/**
 * Base of the media controllers: the answer bodies and the check of a request's validation.
 */
public class BaseController {

    /**
     * getClass() makes the logger take the concrete subclass's name, not BaseController.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    protected <T> Result<T> successResult(T data) {
        return ResultUtil.success(data);
    }

    /**
     * A TuiaMediaException answers with its own code and message, any other exception with
     * E9999999.
     */
    protected <T> Result<T> failResult(Exception e) {
        if (e instanceof TuiaMediaException) {
            TuiaMediaException mediaException = (TuiaMediaException) e;
            // Business exceptions are not logged here; their code and message go straight into the
            // result.
            return ResultUtil.fail(mediaException.getResultCode(), mediaException.getResultMessage());
        }
        logger.error("系统错误", e);
        return ResultUtil.fail(ErrorCode.E9999999);
    }

    /**
     * Throws E0001005, with the first validation message, when the request failed validation.
     */
    protected void checkParam(BindingResult result) throws TuiaMediaException {
        if (result.hasErrors()) {
            // Only the first error is reported, so a request that breaks several constraints shows
            // just one message under code E0001005.
            ObjectError error = result.getAllErrors().get(0);
            throw new TuiaMediaException(ErrorCode.E0001005.getErrorCode(), error.getDefaultMessage());
        }
    }
}
