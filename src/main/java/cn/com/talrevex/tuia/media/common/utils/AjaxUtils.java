/*
 * Writes any object to a servlet response as UTF-8 JSON text produced by fastjson.
 */
package cn.com.talrevex.tuia.media.common.utils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AjaxUtils {

    private static final Logger logger = LoggerFactory.getLogger(AjaxUtils.class);

    private AjaxUtils() {
    }

    /**
     * 以json输出对象
     *
     * @param response 响应
     * @param object 输出的对象
     */
    public static void renderJson(HttpServletResponse response, Object object) {
        // The content type and charset are set before getWriter is called, as the Servlet API
        // requires for the writer to encode in UTF-8.
        response.setContentType("application/json;charset=UTF-8");
        try {
            response.getWriter().write(JSON.toJSONString(object));
            response.getWriter().flush();
        } catch (IOException e) {
            logger.error("AjaxUtils.renderJson error", e);
        }
    }
}
