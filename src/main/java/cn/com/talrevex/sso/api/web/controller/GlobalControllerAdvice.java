/*
 * Turns any SsoException that escapes a controller method into a JsonRender failure body, so the
 * response matches the JSON the interceptor writes for asynchronous requests.
 */
package cn.com.talrevex.sso.api.web.controller;

import cn.com.talrevex.sso.api.exception.SsoException;
import cn.com.talrevex.sso.api.tool.JsonRender;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@Component
@ControllerAdvice
public class GlobalControllerAdvice {

    @ResponseBody
    @ExceptionHandler(value = SsoException.class)
    public JsonRender exceptionHandler(SsoException e) {
        return JsonRender.failResult(e);
    }
}
