/*
 * Carries one AB test group's id, name, test value, traffic ratio and layer code; plan requests
 * hold a list of these.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds a builder plus an empty constructor and an all-fields constructor.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ABTestItem {
    /**
     * 测试组ID
     */
    private String groupId;
    /**
     * 测试组名字
     */
    private String groupName;
    /**
     * 测试组测试值
     */
    private String testValue;
    /**
     * 测试组流量占比
     */
    private Integer testRatio;
    /**
     * 层code
     */
    private String testLayerCode;
}
