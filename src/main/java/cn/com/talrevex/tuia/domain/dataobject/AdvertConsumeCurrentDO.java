package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * What an advert consumed on a day.
 */
@Data
public class AdvertConsumeCurrentDO extends BaseDO {

    private static final long serialVersionUID = 804832452295272871L;

    private Long advertId;

    private String curDate;

    private Long consumeTotal;
}
