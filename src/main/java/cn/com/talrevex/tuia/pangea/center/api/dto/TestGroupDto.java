/*
 * Serializable Lombok data object tying an activity id to a traffic percentage and a grouping tag.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TestGroupDto implements Serializable{

    /**
     * Fixed so that serialized forms stay compatible when the class changes.
     */
    private static final long serialVersionUID = 2826079503446323595L;

    //活动id
    private Long activityId;

    /** 流量百分比*/
    private Integer percent;

    /** 是否是分组数据*/
    private Integer groupTag;
}
