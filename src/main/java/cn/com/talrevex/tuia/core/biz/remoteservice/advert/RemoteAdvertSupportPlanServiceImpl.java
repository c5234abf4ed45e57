/*
 * Exposes support plans over REST and delegates every call to AdvertSupportPlanDAO. Most writes
 * turn the DAO's int result into a Boolean that is true only when the value is above zero. Reads
 * return DTOs or counts just as the DAO gives them. closeSupportPlan runs one bulk close in the
 * DAO, logs the number it reports, and returns nothing.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportPlanDto;
import cn.com.talrevex.tuia.core.api.param.AdvertSupportPlanParam;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertSupportPlanService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSupportPlanDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告扶持计划: a plan without id is created, one with id is updated.
 */
@RestController
public class RemoteAdvertSupportPlanServiceImpl extends RemoteBaseService implements RemoteAdvertSupportPlanService {

    @Autowired
    private AdvertSupportPlanDAO advertSupportPlanDAO;

    @Override
    public Boolean saveOrUpdate(AdvertSupportPlanDto planDto) {
        // The id alone picks the path: a plan whose id is null is inserted, and any other id goes
        // to update, so a plan that carries an id is never inserted here.
        if (planDto.getId() == null) {
            return advertSupportPlanDAO.insert(planDto) > 0;
        }
        return advertSupportPlanDAO.update(planDto) > 0;
    }

    @Override
    public Boolean updateStateById(Long id, Integer state, String stateRemark) {
        // A DAO result of 0 gives false. Any positive result gives true.
        return advertSupportPlanDAO.updateStateById(id, state, stateRemark) > 0;
    }

    @Override
    public AdvertSupportPlanDto getById(Long id) {
        return advertSupportPlanDAO.selectById(id);
    }

    @Override
    public AdvertSupportPlanDto getByAdvertId(Long advertId) {
        return advertSupportPlanDAO.selectByAdvertId(advertId);
    }

    @Override
    public Integer countByQuery(AdvertSupportPlanParam param) {
        return advertSupportPlanDAO.countByQuery(param);
    }

    @Override
    public List<AdvertSupportPlanDto> findByQuery(AdvertSupportPlanParam param) {
        return advertSupportPlanDAO.findByQuery(param);
    }

    @Override
    public void closeSupportPlan() {
        // The DAO's return value appears only in this log line and is not passed back to the
        // caller.
        logger.info("关闭广告扶持计划 {} 条", advertSupportPlanDAO.closeSupportPlan());
    }

    @Override
    public List<AdvertSupportPlanDto> findValidSupportPlan() {
        return advertSupportPlanDAO.findValidSupportPlan();
    }

    @Override
    public Integer updateAbShuntById(AdvertSupportPlanDto planDto) {
        // Unlike the other writes, returns the DAO's raw Integer instead of a Boolean.
        return advertSupportPlanDAO.updateAbShuntById(planDto);
    }
}
