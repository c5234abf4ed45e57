/*
 * Implements advert rule insert, query, lookup by tags and status update as direct calls to
 * AdvertRuleDAO, with no checks or conversion. Because nothing is caught, any TuiaCoreException
 * from the DAO reaches the caller as is.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertRuleDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertRuleDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertRuleEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertRuleService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Advert rules, kept by AdvertRuleDAO.
 */
@Service
public class AdvertRuleServiceImpl implements AdvertRuleService {

    @Resource
    private AdvertRuleDAO advertRuleDAO;

    @Override
    public Integer insertAdvertRule(AdvertRuleDO advertRuleDO) throws TuiaCoreException {
        return advertRuleDAO.insertAdvertRule(advertRuleDO);
    }

    @Override
    public List<AdvertRuleDO> selectAdvertRule(AdvertRuleEntity advertRuleEntity) throws TuiaCoreException {
        return advertRuleDAO.selectAdvertRule(advertRuleEntity);
    }

    @Override
    public List<AdvertRuleDO> selectAdvertRuleByTags(String tags) throws TuiaCoreException {
        return advertRuleDAO.selectAdvertRuleByTags(tags);
    }

    /**
     * The status and the target rows both come from the AdvertRuleEntity. The DAO's Integer result
     * is returned unchanged.
     */
    @Override
    public Integer updateAdvertRuleStatus(AdvertRuleEntity advertRuleEntity) throws TuiaCoreException {
        return advertRuleDAO.updateAdvertRuleStatus(advertRuleEntity);
    }
}
