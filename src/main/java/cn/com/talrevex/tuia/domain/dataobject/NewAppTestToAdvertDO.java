/*
 * Binds an app id to an advert id for one day, the day kept as a date string rather than a Date.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A media app under new-app test bound to an advert for a day.
 */
@Data
public class NewAppTestToAdvertDO extends BaseDO {

    private static final long serialVersionUID = 369881986732056993L;

    private Long appId;

    private Long advertId;

    private String curDate;
}
