package cn.com.talrevex.tuia.service;

import java.util.List;
import java.util.Map;

/**
 * filter returns a list of advert ids taken from advertIds.
 */
public interface MultipleExposureService {

    /**
     * 多次曝光
     *
     * @param consumerId
     * @param advertIds
     * @param map
     * @return
     */
    List<Long> filter(Long consumerId, List<Long> advertIds, Map<Long, Integer> map);
}
