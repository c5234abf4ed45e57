package cn.com.talrevex.tuia.core.biz.service.advert;

import java.util.List;

/**
 * One call covers a whole list of adverts for a single reminder type.
 */
public interface AdvertInvalidRemindService {
    /**
     * 广告失效提醒
     * @param advertIds
     * @param type 提醒类型
     * @return
     */
    Boolean advertInvalidRemind(List<Long> advertIds, Integer type);
}
