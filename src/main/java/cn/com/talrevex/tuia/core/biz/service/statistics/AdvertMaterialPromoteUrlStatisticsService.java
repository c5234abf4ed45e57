package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;

import java.util.Date;
import java.util.List;

/**
 * 广告主素材复制链接 统计Service
 */
public interface AdvertMaterialPromoteUrlStatisticsService {

    /**
     * 按 广告主 、 日期 查找 统计数据
     * @param financeCode
     * @param startDate
     * @param endDate
     * @param advertType
     * @return
     */
    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long financeCode, Date startDate, Date endDate, Integer advertType);

    /**
     * 非连续时间的统计
     *
     * @param financeCode
     * @param list
     * @param advertType
     * @return
     */
    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByMultipleDate(Long financeCode, List<MultipleDateParam> list, Integer advertType);

    /**
     * 按 广告主 、素材、 日期 查找 统计数据
     * @param financeCode
     * @param materialId
     * @param startDate
     * @param endDate
     * @param advertType
     * @return
     */
    List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long financeCode, Long materialId, Date startDate, Date endDate, Integer advertType);

    /**
     * 查找 广告主 一段时间 的统计数据
     * @param advertIds
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate);

    /**
     * 查找广告主一段时间的统计数据，根据日期分组
     * @param advertIds
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds, Date startDate, Date endDate);

    /**
     * 获取某个广告主一段时间的素材下单数据
     *
     * @param advertIds 广告主id
     * @param materialId 素材id
     * @param beginDate  开始日期
     * @param endDate  结束日期
     * @return
     */
    List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertIds, Integer materialId, Date beginDate, Date endDate);
}
