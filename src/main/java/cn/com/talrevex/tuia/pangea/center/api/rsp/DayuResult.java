/*
 * Lombok result bean: expIds lists the experiment ids that were hit, and arguments maps string
 * parameter names to string values.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 大禹分流结果：命中的实验id（升序）及实验参数
 */
@Data
public class DayuResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> expIds;

    private Map<String, String> arguments;
}
