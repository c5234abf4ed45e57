/*
 * Declares the media-app part of the orientation abnormality check. It narrows monitoring entries
 * to those with a target limit app, groups app-level OrientDataDto rows into a map with Long keys,
 * and builds entries for one advert from its app data by cost.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal;

import cn.com.talrevex.reports.biz.api.dto.OrientDataDto;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import java.util.List;
import java.util.Map;

/**
 * The abnormality check of orientation packages by media app.
 */
public interface AdvertOrientAppAbnormalService {

    List<AdvertAbnormalMonitoringVO> filterTargetLimitApp(List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal);

    List<AdvertAbnormalMonitoringVO> getAdvertAbnormalMonitoringVOSByCost(AdvertAbnormalMonitoringVO dto, List<OrientDataDto> listAppData);

    Map<Long, List<OrientDataDto>> groupByAdvertData(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal);

}
