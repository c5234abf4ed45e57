/*
 * Returns valid advert ids: free adverts are gathered agent by agent in the order of the valid
 * free agent query, and pay adverts come straight from the pay DAO unchanged.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.validAdvert.ValidFreeAdvertDAO;
import cn.com.talrevex.tuia.dao.validAdvert.ValidPayAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.ValidFreeAdvertOrderDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.ValidAdvertService;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ValidAdvertServiceImpl implements ValidAdvertService {

    @Autowired
    private ValidFreeAdvertDAO validFreeAdvertDAO;

    @Autowired
    private ValidPayAdvertDAO validPayAdvertDAO;

    /**
     * step1:获取有效的免费代理商列表
     * step2:按代理商的顺序汇总其下有效的免费广告
     */
    @Override
    public List<Long> getValidFreeAdvertAgain() throws TuiaException {
        List<ValidFreeAdvertOrderDO> validFreeAgentList = validFreeAdvertDAO.selectValidFreeAgent();
        // Either query returning null or empty ends early with a new mutable empty list.
        if (CollectionUtils.isEmpty(validFreeAgentList)) {
            return Lists.newArrayList();
        }
        List<ValidFreeAdvertOrderDO> validFreeAdvertList = validFreeAdvertDAO.selectValidFreeAdvert();
        if (CollectionUtils.isEmpty(validFreeAdvertList)) {
            return Lists.newArrayList();
        }
        // Groups advert ids by agent id, keeping each agent's ids in query order.
        Map<Long, List<Long>> agentAdvertIds = validFreeAdvertList.stream().collect(Collectors.groupingBy(ValidFreeAdvertOrderDO::getAgentId,
                Collectors.mapping(ValidFreeAdvertOrderDO::getAdvertId, Collectors.toList())));
        List<Long> freeAdvertIds = Lists.newArrayList();
        // Example: agents [5, 3] with adverts {3: [30], 5: [50, 51]} give [50, 51, 30]. Adverts of
        // unlisted agents are dropped, and an agent listed twice contributes its adverts twice.
        validFreeAgentList.forEach(agent -> Optional.ofNullable(agentAdvertIds.get(agent.getAgentId())).ifPresent(freeAdvertIds::addAll));
        return freeAdvertIds;
    }

    @Override
    public List<Long> selectValidPayAdvertFromDB() throws TuiaException {
        return validPayAdvertDAO.selectValidPayAdvert();
    }
}
