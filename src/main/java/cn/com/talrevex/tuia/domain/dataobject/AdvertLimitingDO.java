/*
 * Holds a limit keyed by advert, orientation package and app. beginTime and endTime bound the
 * dates, cyclicityWeek keeps week days as text, and isSlotAll is an Integer.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;
import lombok.Data;

/**
 * A limit on an advert's package in one media app: its daily budget and the days or week days it applies.
 */
@Data
public class AdvertLimitingDO extends BaseDO {

    private static final long serialVersionUID = 348071955190364185L;

    private Long advertId;

    private Long orientationPackageId;

    private Long appId;

    private Integer isSlotAll;

    private Integer dailyBudget;

    private Date beginTime;

    private Date endTime;

    private String cyclicityWeek;
}
