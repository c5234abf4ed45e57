/*
 * Declares an update of one advert's welfare-flow app data and a deletion by date and hour
 * strings.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

/**
 * Adverts of welfare flow.
 */
public interface WelfareFlowAdvertService {

    int updateAdvertAppWelfareFlow(Long advertId);

    int deleteAdvertAppWelfareFlow(String curDate, String curHour);

}
