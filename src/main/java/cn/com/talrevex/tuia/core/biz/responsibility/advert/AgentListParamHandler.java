/*
 * Narrows a list request by agent. An agent id, or agent accounts found by company name or email,
 * are mapped to their advertiser accounts and then to those advertisers' advert ids. These ids are
 * intersected with any advert ids set by earlier handlers, written back to the request, and the
 * request is passed on to the next handler. False is returned as soon as any step finds nothing,
 * which ends the chain.
 */
package cn.com.talrevex.tuia.core.biz.responsibility.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.FindListParamBaseDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class AgentListParamHandler extends ListParamHandler {
    @Override
    public boolean listParamHandler(FindListParamBaseDto req) throws TuiaCoreException {
        Long agentId = req.getAgentId();
        // Starts as an empty list, which isNext treats as no agent filter when neither an id nor a
        // name or email is given.
        Optional<List<Long>> agentIds = Optional.ofNullable(Lists.newArrayList());
        boolean flag = StringUtils.isNotBlank(req.getAgentCompanyEamil()) || StringUtils.isNotBlank(req.getAgentCompanyName());
        //输入了agentId
        if(agentId != null && agentIds.isPresent()){
            agentIds.get().add(agentId);
        } else if (flag){
            //找代理商ids
            agentIds = Optional.ofNullable(getAgentIds(req));
            //不空但是为空
            if(agentIds.isPresent() && CollectionUtils.isEmpty(agentIds.get())) { return Boolean.FALSE; }
        }
        return isNext(agentIds, req);

    }

    /**
     * An empty agent list means no agent filter, so req is forwarded unchanged. Otherwise false is
     * returned when the agents' advertisers own none of the adverts left by earlier handlers.
     */
    private boolean isNext(Optional<List<Long>> agentIds, FindListParamBaseDto req) throws TuiaCoreException {
        //为空
        if (agentIds.isPresent() && CollectionUtils.isEmpty(agentIds.get())) {
            if (super.getListParamHandler() != null) {
                return super.getListParamHandler().listParamHandler(req);
            }
            return Boolean.TRUE;
        }
        //找广告商下的广告ids
        Optional<List<Long>> advertIds = Optional.ofNullable(super.getAdvertIds(getAdvertiserIds(agentIds.get())));
        //不空但是为空
        if (advertIds.isPresent() && CollectionUtils.isEmpty(advertIds.get())) { return Boolean.FALSE; }
        //构建广告ids 查询参数
        if (!CollectionUtils.isEmpty(req.getAdvertIds())) { advertIds.get().retainAll(req.getAdvertIds()); }
        // Only ids also set by earlier handlers are kept, e.g. agent adverts [5, 6] and existing
        // [6, 7] give [6]; none in common returns false.
        if (advertIds.get().isEmpty()) { return Boolean.FALSE; }
        // The request now holds the intersected list, which later handlers read as their existing
        // advert ids.
        req.setAdvertIds(advertIds.get());
        //传递给下一个处理器
        if (super.getListParamHandler() != null) {
            return super.getListParamHandler().listParamHandler(req);
        }
        return Boolean.TRUE;
    }

    //获取代理商ids
    private List<Long> getAgentIds(FindListParamBaseDto req) throws TuiaCoreException{
        ////找出符合的代理商ids
        List<AccountDto> agentDto = accountService.selectIdsByAccountIdNameEmail(null, null, 2, StringUtils.trim(req.getAgentCompanyName()), StringUtils.trim(req.getAgentCompanyEamil()));
        // The search values are trimmed first; StringUtils.trim turns a null input into null,
        // which is passed on as is.
        return agentDto.stream().collect(() -> new ArrayList<Long>(), (list, item) -> list.add(item.getId()), (list1, list2) -> list1.addAll(list2));
    }

    //获取广告商ids
    private List<Long> getAdvertiserIds(List<Long> agentIds) throws TuiaCoreException {
        ////找出符合的广告商ids
        List<AccountDto> advertiserDto = accountService.selectIdsByAccountIdNameEmail(null, agentIds, 0, null, null);
        // Advertiser accounts are found by passing the agent ids as the second search argument,
        // with the first, fourth and fifth arguments null.
        return advertiserDto.stream().collect(() -> new ArrayList<Long>(), (list, item) -> list.add(item.getId()), (list1, list2) -> list1.addAll(list2));
    }

}
