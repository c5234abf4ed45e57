/*
 * Serializable carrier for one promotion position. Lombok @Data generates accessors, equals,
 * hashCode and toString over all fields. Those fields combine its settings (switch, budget),
 * report figures held as numbers or preformatted strings, and nested audience and creative DTOs.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class ResourceLocationDto implements Serializable {
    /**
     * Fixed version id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6379475736453923151L;
    //推广位id
    private Long id;

    private List<Long> idList;
    //分组id
    private Long groupId;
    //推广位名称
    private String resourceName;
    //推广位开关，1开启 2关闭 3置灰
    private Integer switchState;
    //预算类型 0：不限预算 1每日预算；2全程预算
    private Integer budgetType;
    //预算
    private Double dayBudget;
    //预算展示
    private String dayBudgetStr;
    //推广位id
    private List<String> posIds;

    //不根据商品display排序获取的引用
    private List<String> posIdList;

    //人群包
    private PopularGroupDto popularGroupDto;

    //曝光pv
    private Long exposurePv;
    //点击pv
    private Long clickPv;

    //消耗
    private String price;
    //roi
    private Double roi;

    //点击率
    private String clickRate;

    //平均价格
    private String agvPrice;
    //模板id
    private String templateId;
    //广告类型
    private Long adTypeId;

    private String adTypeName;

    //推广计划广告创意
    private List<ResourceIdeaDto> deliveryManageResourceIdeas;

    private Long slotId;
    /**
     * Held as BigDecimal, unlike dayBudget and roi which are Double, so amounts keep exact decimal
     * digits.
     */
    private BigDecimal income;
    
    private Integer popupSwitch;
    
    private Integer alipayUrlSwitch;

}
