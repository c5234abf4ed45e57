/*
 * Pages advert review records and fills each record with its advertiser's company name and the
 * company name of that advertiser's agent. The paging path runs DAO page query, then distinct
 * account ids, then a remote lookup of agent id per advertiser, then one account query for
 * advertisers and agents together, then an id-to-account map used to set the names. The other
 * methods pass straight to AdvertCheckRecordDAO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertsCheckRecord;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAccountBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertCheckRecordService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertCheckRecordServiceImpl extends RemoteBaseService implements RemoteAdvertCheckRecordService {

    @Autowired
    private AdvertCheckRecordDAO advertCheckRecordDAO;

    @Autowired
    private AccountService accountService;

    @Autowired
    private RemoteAccountBackendService remoteAccountBackendService;

    @Override
    public Integer queryPageCount(ReqAdvertsCheckRecord param){
        // Meant to be called with the same param as pageAdvertCheckRecordList, so the total count
        // matches the paged rows.
        return this.advertCheckRecordDAO.queryPageCount(param);
    }

    @Override
    public List<AdvertCheckRecordDto> pageAdvertCheckRecordList(ReqAdvertsCheckRecord param){
        // Starts empty so that if queryPageList throws, an empty list is returned. A later failure
        // returns the rows with whatever names were set so far.
        List<AdvertCheckRecordDto> list = Lists.newArrayList();
        try {
            list = advertCheckRecordDAO.queryPageList(param);
            if(CollectionUtils.isEmpty(list)){
                return list;
            }
            // Agent ids are appended to this list below, so a single accountService call loads
            // both advertisers and agents.
            List<Long> advertiserIds = list.stream().map(AdvertCheckRecordDto::getAccountId).distinct().collect(Collectors.toList());
            //拿到代理商的id和对应服务的广告主
            Map<Long, Long> agentMap = this.remoteAccountBackendService.getOneAgentIdAndSpecialAdvertiserId(advertiserIds);
            if(agentMap !=null && !agentMap.isEmpty()){
                agentMap.entrySet().stream().forEach( entry -> advertiserIds.add(entry.getValue()));
            }
            List<AccountDO> advertiserDos = accountService.selectByUserTypeAndIds(advertiserIds,null);
            //key- id   value-记录
            Map<Long, AccountDO> companyNameMap = advertiserDos.stream().collect(Collectors.toMap(BaseDO::getId, dto -> dto, (p, q) -> p));
            list.stream().forEach(advert -> {
                Optional.ofNullable(companyNameMap.get(advert.getAccountId()))
                .ifPresent( company -> advert.setCompanyName(company.getCompanyName()));
                // Resolves the agent's company in two steps, advertiser id to agent id and then
                // agent id to account. The name is set only when both steps succeed.
                Optional.ofNullable(agentMap == null ? null : agentMap.get(advert.getAccountId()))
                    .ifPresent(agentId -> Optional.ofNullable(companyNameMap.get(agentId)).
                            ifPresent(agentCompany -> advert.setAgentCompanyName(agentCompany.getCompanyName())));

            });
        }catch (Exception e) {
            // Any failure is logged and swallowed, and the method still returns the list.
            logger.error("分页查询广告审核记录失败:{}", e);
        }
        return list;
    }

    @Override
    public AdvertCheckRecordDto getLastPassByParam(Long advertId, String startDate) {
        return advertCheckRecordDAO.getLastPassByParam(advertId, startDate);
    }


    @Override
    public AdvertCheckRecordDto getLastAdvertCheckRecord(Long advertId) {
        return advertCheckRecordDAO.getLastAdvertCheckRecord(advertId);
    }

    @Override
    public List<AdvertCheckRecordDto> getLastTwoPassByParam(Long advertId){
        return advertCheckRecordDAO.getLastTwoPassByParam(advertId);
    }
}
