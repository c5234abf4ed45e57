/*
 * Lombok bean for one node of a recursive scene configuration tree, carrying its id, name, kind,
 * hash diversion code, hit range and parameters.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.dayu;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 大禹实验场景配置节点：type 见 ConfigTypeEnum，diversion 见 DiversionTypeEnum，flowRate 为命中的 hash 区间如 "1,50"，实验节点带 arguments
 */
@Data
public class SceneConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    private String type;

    private Integer diversion;

    private String flowRate;

    private Map<String, String> arguments;

    /**
     * Child nodes of this node, which makes the configuration a tree that callers walk
     * recursively.
     */
    private List<SceneConfig> configList;
}
