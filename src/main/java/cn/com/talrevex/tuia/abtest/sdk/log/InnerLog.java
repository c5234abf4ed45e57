/*
 * Lombok @Data generates accessors for the four fields, while the static info method writes a
 * given string to the InnerLog logger without using any instance.
 */
package cn.com.talrevex.tuia.abtest.sdk.log;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 内部日志: 一行 JSON, 写到名为 InnerLog 的日志
 */
@Data
public class InnerLog {

    private static final Logger LOGGER = LoggerFactory.getLogger("InnerLog");

    private String group;

    private String type;

    private String json;

    private String time;

    public static void info(String log) {
        LOGGER.info(log);
    }
}
