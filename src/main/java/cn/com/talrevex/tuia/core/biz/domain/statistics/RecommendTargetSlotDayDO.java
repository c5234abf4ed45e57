/*
 * Holds one app's daily consume, launch, click and page-view figures, split into slot, target and
 * other groups. Lombok writes the accessors, and equals also calls BaseDO's.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import java.util.Date;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A recommended target slot's data of a day.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RecommendTargetSlotDayDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private Date curDate;

    /**
     * Each group has its own field; no sum across slot, target and other is kept or checked here.
     */
    private Long slotConsume;

    private Long targetConsume;

    private Long otherClick;

    private Long otherPv;

    private Long slotLaunch;

    private Long targetClick;

    private Long targetLaunch;

    private Long targetPv;
}
