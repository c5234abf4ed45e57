/*
 * Answers requests to /test/heartBeat with the constant text body "success".
 */
package cn.com.talrevex.tuia.media.web.controller;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * HTTP健康检查的接口服务
 *
 */
@RestController
@RequestMapping(value = "/test")
public class HeartBeatController extends BaseController {
    /**
     * Without a method attribute, this mapping accepts every HTTP method.
     */
    @RequestMapping(value = "/heartBeat")
    public String heartBeat(HttpServletResponse response) {
        return "success";
    }

}
