/*
 * Lombok @Data generates the accessors, equals, hashCode and toString. The defaults are the
 * immutable empty singletons, so add or put fails until a setter replaces them.
 */
package cn.com.talrevex.tuia.domain.model.abtest;

import lombok.Data;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * AB实验结果
 */
@Data
public class ABResult {

    /**
     * 组装物料实验参数
     */
    private Map<String, String> arguments = Collections.emptyMap();

    /**
     * 命中的实验对象Id
     */
    private List<Long> expIds = Collections.emptyList();

    /**
     * ab实验结果，包括命中的实验信息
     */
    private List<ABResultDTO> abResultList = Collections.emptyList();

    /**
     * Each entry links a layer code and group id to the plan id that was hit.
     */
    @Data
    public static class ABResultDTO {
        /**
         * 实验层code
         */
        private String layerCode;
        /**
         * 实验组Code
         */
        private String groupId;
        /**
         * 实验对象Id
         */
        private Long planId;
    }
}
