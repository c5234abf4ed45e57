package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 定向包日维度预算消耗数据 业务类
 */
public interface AdvertOrientPackageBudgetConsumeDayService {

    /**
     * 根据定向包ID以及日期获取消耗总条数
     *
     * @param reqAdvertOrientPackageBudgetConsumeDayDto 查询参数
     * @return {@link java.lang.Integer }
     */
    Integer selectOrientPackageBudgetConsumeDayAmount(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageBudgetConsumeDayDto) throws TuiaCoreException;


    /**
     * 根据定向包ID查询分页定向包消耗集合
     *
     * @param reqAdvertOrientPackageBudgetConsumeDayDto 查询参数
     * @return 定向包消耗集合
     */
    List<AdvertOrientPackageBudgetConsumeDayDO> selectOrientPackageBudgetConsumeDayByPage(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageBudgetConsumeDayDto) throws TuiaCoreException;

    /**
     * 根据定向包ID 广告id 检查定向包维度预算是否打满
     *
     * @param advertOrientPackageId 定向包id
     * @param advertId              广告id
     * @return True：打满 False ：未满
     */
    Boolean checkOrientationBudgetConsume(Long advertOrientPackageId, Long advertId, String timeStr);

    /**
     * 根据定向包ID查询定向包消耗集合
     *
     * @param reqAdvertOrientPackageBudgetConsumeDayDto 查询参数
     * @return 定向包消耗每日集合
     */
    List<AdvertOrientPackageBudgetConsumeDayDO> selectBudgetConsumeDayByAdvertPackageId(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageBudgetConsumeDayDto) throws TuiaCoreException;

    /**
     * 根据定向包ID跟广告ID跟日期查询修改定向包每日消耗
     *
     * @param advertId              广告id
     * @param advertOrientPackageId 定向包id
     * @return {@link Integer}
     */
    Integer updateAdvertOrientPackageBudgetConsumeDay(Long advertId, Long advertOrientPackageId) throws TuiaCoreException;
}
