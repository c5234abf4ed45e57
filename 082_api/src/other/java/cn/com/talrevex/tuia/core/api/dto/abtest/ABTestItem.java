/*
 * One A/B test group: id, name, value and ratio, with Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import lombok.Data;

@Data
public class ABTestItem {
    // 组id
    private String groupId;
    // 组名称
    private String groupName;
    // 组内容
    private String testValue;
    // 组比例
    private Integer testRatio;
}
