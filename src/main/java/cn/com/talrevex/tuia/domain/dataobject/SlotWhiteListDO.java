package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 槽位白名单实体对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SlotWhiteListDO extends BaseDO {
    /**
     * 媒体id
     */
    private Long appId;
    /**
     * 槽位id
     */
    private Long slotId;
    /**
     * 广告id
     */
    private Long advertId;
    /**
     * 排期级别
     */
    private Integer orderLevel;
    /**
     * 白名单类型
     */
    private String strategyType;
    /**
     * 策略id
     */
    private Long strategyId;

}
