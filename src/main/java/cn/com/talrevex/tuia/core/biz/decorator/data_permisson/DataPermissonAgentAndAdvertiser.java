/*
 * Adds to the wrapped handler's ids, treated here as advertiser account ids, the agent ids of
 * those accounts. The inner handler runs first and its ids are looked up through AccountService.
 * Each distinct non-zero agentId is gathered, and the result is the original ids followed by the
 * new agent ids.
 */
package cn.com.talrevex.tuia.core.biz.decorator.data_permisson;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.beans.BeanHandler;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Function: 对已有的id集合进行补充代理商
 *
 *
 */
public class DataPermissonAgentAndAdvertiser extends DataPermissonDecorator {

    public DataPermissonAgentAndAdvertiser(DataPermissonSourceIdHandler dataPermissonSourceIdHandler) {
        super(dataPermissonSourceIdHandler);
    }

    @Override
    public List<Long> getIdsHandler(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        return getAgentAndAdvertiserIds(mngAccountId, sourceTypeEnum);
    }

    /**
     * 获取广告主和代理商ids
     *
     * @param mngAccountId
     * @param sourceTypeEnum
     * @return
     * @throws TuiaCoreException
     */
    private List<Long> getAgentAndAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        // If the inner handler yields null or nothing, AccountService is never called and an
        // immutable empty list comes back.
        List<Long> advertiserIds = dataPermissonSourceIdHandler.getIdsHandler(mngAccountId, sourceTypeEnum);
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Collections.emptyList();
        }
        List<Long> agentIds = getAgentIds(advertiserIds);
        //合并adertiserIds和agentIds
        List<Long> agentAndAdvertiserIds = Lists.newArrayListWithCapacity(advertiserIds.size() + agentIds.size());
        agentAndAdvertiserIds.addAll(advertiserIds);
        agentAndAdvertiserIds.addAll(agentIds);
        return agentAndAdvertiserIds;
    }

    private List<Long> getAgentIds(List<Long> advertiserIds) throws TuiaCoreException {
        List<Long> agentIds = Lists.newArrayList();
        AccountService accountService = BeanHandler.getBean(AccountService.class);
        List<AccountDto> accountDtos = accountService.selectListByIds(advertiserIds);
        accountDtos.forEach(e -> {
            //代理商id不重复并且广告主的代理商id不为0
            if (!agentIds.contains(e.getAgentId()) && e.getAgentId() != 0) {
                agentIds.add(e.getAgentId());
            }
        });
        return agentIds;
    }
}
