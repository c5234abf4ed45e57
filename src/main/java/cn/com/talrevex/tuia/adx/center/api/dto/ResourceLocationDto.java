/*
 * Serializable data carrier for one targeting package, holding its ids, switch and budget
 * settings, yesterday's exposure and click figures, cost and rate strings for display, and the
 * nested crowd group and idea list. Lombok's @Data generates the getters and setters, and with
 * @EqualsAndHashCode and @ToString, equality, hashing and the string form cover every field. The
 * lists and nested DTOs are therefore compared and printed too, so they also depend on how
 * PopularGroupDto and ResourceIdeaDto define equality.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：定向包的Dto
 *
 */
@Data
@ToString
@EqualsAndHashCode
public class ResourceLocationDto implements Serializable {
    /**
     * Kept fixed so that instances serialized earlier can still be deserialized after the class
     * changes, as long as the changes stay compatible.
     */
    private static final long serialVersionUID = 6379475736453923151L;

    /**
     * 定向包Id
     */
    private Long id;
    /**
     * 定向包idlist
     */
    private List<Long> idList;
    /**
     * 推啊定向包Id
     */
    private Long groupId;

    /**
     * 定向包名字
     */
    private String resourceName;

    /**
     * 计划开关状态
     * 开启1
     * 关闭2
     */
    private Integer switchState;


    /**
     * 预算
     * 日预算2
     * 总预算1
     *
     * dto中尽量避免原始类型，不确定即为枚举
     */
    private Integer budgetType;

    /**
     * 投放计划的日消耗
     */
    private Double dayBudget;

    /**
     * 预算 展示
     **/
    private String dayBudgetStr;

    /**
     * 定向包id
     */
    private List<String> posIds;

    /**
     * 广告位
     */
    private List<String> posIdList;

    /**
     * 人群包
     */
    private PopularGroupDto popularGroupDto;

    /**
     * 昨日曝光数
     */
    private Long exposurePv;

    /**
     * 昨日点击数
     */
    private Long clickPv;

    /**
     * 费用
     */
    private String price;

    /**
     * ROI
     */
    private Double roi;

    /**
     * 点击率
     */
    private String clickRate;

    /**
     * 平均点击价格
     */
    private String agvPrice;

    /**
     * 投放计划包含的模版Id
     */
    private String templateId;

    private Long adTypeId;

    private String adTypeName;

    /**
     * 定向包包含的所有idease
     */
    private List<ResourceIdeaDto> deliveryManageResourceIdeas;

    private Long slotId;
}
