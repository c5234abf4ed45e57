/*
 * Decorator step that extends the advertiser ids from the wrapped handler with the ids of their
 * agents. The advertiser ids come first, unchanged and in the wrapped handler's order. They are
 * followed by each distinct non-zero agent id found through AccountService, which is fetched from
 * the bean registry on each call.
 */
package cn.com.talrevex.tuia.core.biz.decorator.datapermission;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.beans.BeanHandler;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class DataPermissionAgentAndAdvertiser extends DataPermissionDecorator {

    public DataPermissionAgentAndAdvertiser(DataPermissionSourceIdHandler dataPermissionSourceIdHandler) {
        super(dataPermissionSourceIdHandler);
    }


    @Override
    public List<Long> getIdsHandler(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        return getAgentAndAdvertiserIds(mngAccountId, sourceTypeEnum);
    }

    private List<Long> getAgentAndAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        List<Long> advertiserIds = dataPermissionSourceIdHandler.getIdsHandler(mngAccountId, sourceTypeEnum);
        // Empty input returns an immutable empty list without querying any accounts.
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Collections.emptyList();
        }
        List<Long> agentIds = getAgentIds(advertiserIds);
        // Agent ids are appended without checking them against the advertiser ids, so an id
        // present in both lists appears twice; advertisers [5, 6] with agent ids 0 and 8 give [5,
        // 6, 8].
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
            // Agent id 0 is excluded, and repeated agent ids are dropped through List.contains.
            if (!agentIds.contains(e.getAgentId()) && 0 != e.getAgentId()) {
                agentIds.add(e.getAgentId());
            }
        });
        return agentIds;
    }
}
