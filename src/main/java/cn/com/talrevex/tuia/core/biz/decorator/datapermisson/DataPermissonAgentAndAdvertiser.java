/*
 * Wraps another id handler and extends the advertiser ids it returns with the agent ids of those
 * advertisers. The wrapped handler runs first, and an empty or null result returns an empty list.
 * Otherwise AccountService, fetched through BeanHandler, loads the accounts and their distinct
 * non-zero agent ids are collected. The result is the advertiser ids in their given order,
 * followed by those agent ids.
 */
package cn.com.talrevex.tuia.core.biz.decorator.datapermisson;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.beans.BeanHandler;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 数据权限广告主 + 代理商获取类
 */
public class DataPermissonAgentAndAdvertiser extends DataPermissonDecorator {

    public DataPermissonAgentAndAdvertiser(DataPermissonSourceIdHandler dataPermissonSourceIdHandler) {
        super(dataPermissonSourceIdHandler);
    }

    @Override
    public List<Long> getIdsHandler(Long accountId, DataPermissonSourceTypeEnum dataPermissionSourceTypeEnum) throws TuiaCoreException {
        return getAgentAndAdvertiserIds(accountId, dataPermissionSourceTypeEnum);
    }

    /**
     * 获取代理商和广告主权限ids
     *
     * @param mngAccountId
     * @param sourceTypeEnum
     * @return
     */
    private List<Long> getAgentAndAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        List<Long> advertiserIds = dataPermissionSourceIdHandler.getIdsHandler(mngAccountId, sourceTypeEnum);
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Collections.emptyList();
        }
        List<Long> agentIds = getAgentIds(advertiserIds);
        // The list is sized for both parts up front. Advertiser ids are copied as given, with no
        // repeat check between them and the agent ids. For example, advertisers 1, 2, 3 whose
        // agents are 5, 0, 5 give [1, 2, 3, 5].
        List<Long> agentAndAdvertiserIds = Lists.newArrayListWithCapacity(advertiserIds.size() + agentIds.size());
        agentAndAdvertiserIds.addAll(advertiserIds);
        agentAndAdvertiserIds.addAll(agentIds);
        return agentAndAdvertiserIds;
    }

    /**
     * 获取广告主下面的代理商ID
     *
     * @param advertiserIds
     * @return
     */
    private List<Long> getAgentIds(List<Long> advertiserIds) throws TuiaCoreException {
        List<Long> agentIds = Lists.newArrayList();
        AccountService accountService = BeanHandler.getBean(AccountService.class);
        List<AccountDto> accountDtos = accountService.selectListByIds(advertiserIds);
        accountDtos.forEach(e ->{
            // An agent id of 0 is never added, and repeats are dropped by a linear contains check
            // that keeps first-seen order.
            if(!agentIds.contains(e.getAgentId()) && 0 != e.getAgentId()){
                agentIds.add(e.getAgentId());
            }
        });
        return agentIds;
    }

}
