/*
 * Creates and updates support plans and looks them up by id or advert. Paging uses countByQuery
 * and findByQuery with the same param.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportPlanDto;
import cn.com.talrevex.tuia.core.api.param.AdvertSupportPlanParam;

import java.util.List;

/**
 * 广告扶持计划 tb_advert_support_plan
 */
public interface AdvertSupportPlanDAO {

    int insert(AdvertSupportPlanDto planDto);

    int update(AdvertSupportPlanDto planDto);

    /**
     * Takes only the state and its remark, so other fields must go through update or
     * updateAbShuntById.
     */
    int updateStateById(Long id, Integer state, String stateRemark);

    AdvertSupportPlanDto selectById(Long id);

    AdvertSupportPlanDto selectByAdvertId(Long advertId);

    int countByQuery(AdvertSupportPlanParam param);

    List<AdvertSupportPlanDto> findByQuery(AdvertSupportPlanParam param);

    /**
     * 结束日期已过的计划置为结束
     */
    int closeSupportPlan();

    List<AdvertSupportPlanDto> findValidSupportPlan();

    int updateAbShuntById(AdvertSupportPlanDto planDto);
}
