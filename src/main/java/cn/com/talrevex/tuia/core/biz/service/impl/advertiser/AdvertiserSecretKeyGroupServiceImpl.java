/*
 * Manages advertiser secret-key groups, each stored with its member advertiser IDs as a single
 * string and exposed as a List<Long>. queryPage first turns the advertiser ID, name and secret-key
 * filters into a set of advertiser IDs written back onto the request. It keeps groups that share
 * at least one of those IDs and then pages the result in memory. Reads go through transformList to
 * parse the member string, and update goes the other way through StringTool. Member keys are
 * fetched through AdvertiserSecretKeyService, which in turn calls back into this service.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserSecretKeyGroupDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSecretKeyGroupDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserSecretKeyGroupService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserSecretKeyService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 广告主群发key实现类
 */
@Service
public class AdvertiserSecretKeyGroupServiceImpl implements AdvertiserSecretKeyGroupService {

    @Autowired
    private AdvertiserSecretKeyGroupDAO advertiserSecretKeyGroupDAO;

    @Autowired
    private AdvertiserSecretKeyService advertiserSecretKeyService;

    @Autowired
    private AccountService accountService;

    @Override
    public PageDto<AdvertiserSecretKeyGroupDto> queryPage(ReqAdvertiserSecretKeyGroupDto param) {
        // This must run before the DAO query, because it sets advertiserIds on param and returns 1
        // when any filter was supplied.
        Integer type = setQueryParam(param);
        List<AdvertiserSecretKeyGroupDO> advertiserSecretKeyGroupDOS = advertiserSecretKeyGroupDAO.listPageQuery(param);
        // count is the size of the whole list returned by the DAO, so paging below happens in
        // memory rather than in the query.
        int count = advertiserSecretKeyGroupDOS.size();
        if (CollectionUtils.isNotEmpty(param.getAdvertiserIds())) {
            // Keeps a group when its stored member string contains at least one resolved
            // advertiser ID.
            advertiserSecretKeyGroupDOS = advertiserSecretKeyGroupDOS.stream().filter(dto -> hasSameAccountId(param.getAdvertiserIds(), dto.getAdvertiserList())).collect(Collectors.toList());
            count = advertiserSecretKeyGroupDOS.size();
        }
        // The second test is needed because, with filters given but no ID resolved, the filtering
        // above is skipped and count can be non-zero.
        if (count == 0 || isHasVlaue(param, type)) {
            return PageDto.emptyPage();
        }
        List<AdvertiserSecretKeyGroupDto> list = transformList(advertiserSecretKeyGroupDOS);
        // With currentPage 3 and pageSize 10 over 25 groups, this skips 20 and returns 5, while
        // the page still reports count 25.
        list = list.stream().skip((param.getCurrentPage() - 1) * param.getPageSize()).limit(param.getPageSize()).collect(Collectors.toList());
        PageDto<AdvertiserSecretKeyGroupDto> page = new PageDto<>(count, list, param.getPageSize());
        return page;
    }

    /**
     * Returns true when a filter was supplied but resolved to no advertiser IDs, so the query must
     * return nothing.
     */
    private boolean isHasVlaue(ReqAdvertiserSecretKeyGroupDto param, Integer type) {
        // 有查询条件，但未匹配到任何广告主
        return  type == 1 && CollectionUtils.isEmpty(param.getAdvertiserIds());
    }

    /**
     * Any non-blank filter sets type to 1, even one that matches nothing, and the IDs from all
     * filters are merged into one list that may contain duplicates.
     */
    private Integer setQueryParam(ReqAdvertiserSecretKeyGroupDto param) {
        Integer type = 0;
        List<Long> advertiserIds = new ArrayList<>();
        if (param.getAdvertiserId() != null) {
            type = 1;
            advertiserIds.add(param.getAdvertiserId());
        }
        if(StringUtils.isNotBlank(param.getAdvertiserName())){
            type = 1;
            // Matches by company or agent name, and every matching account ID is added.
            List<Long> accountIds = accountService.selectIdsByCompanyAndAgentName(param.getAdvertiserName(),null);
            advertiserIds.addAll(accountIds);
        }
        if(StringUtils.isNotBlank(param.getAdvertKey())){
            type = 1;
            AdvertiserSecretKeyDto advertiserSecretKeyDto = advertiserSecretKeyService.selectBySecretKey(param.getAdvertKey());
            // An unknown key adds no ID, so a key-only search for a missing key ends in an empty
            // page.
            if(advertiserSecretKeyDto != null) advertiserIds.add(advertiserSecretKeyDto.getAdvertiserId());
        }
        // Always overwrites the caller's advertiserIds, possibly with an empty list.
        param.setAdvertiserIds(advertiserIds);
        return type;
    }

    @Override
    public List<AdvertiserSecretKeyGroupDto> selectAll() {
        return transformList(advertiserSecretKeyGroupDAO.selectAll());
    }

    @Override
    public AdvertiserSecretKeyGroupDto selectById(Long groupId) {
        // IDs below 1 are treated as absent without querying.
        if (groupId == null || groupId < 1) {
            return null;
        }
        AdvertiserSecretKeyGroupDO secretKeyGroupDO = advertiserSecretKeyGroupDAO.selectById(groupId);
        if (secretKeyGroupDO == null) {
            return null;
        }
        // Reuses transformList so the single result gets the same member-list parsing as list
        // queries.
        List<AdvertiserSecretKeyGroupDto> list = transformList(Lists.newArrayList(secretKeyGroupDO));
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<AdvertiserSecretKeyDto> listSecretKeyByGroupId(Long groupId) {
        if (groupId == null || groupId < 1) {
            return Lists.newArrayList();
        }
        AdvertiserSecretKeyGroupDO secretKeyGroupDO = advertiserSecretKeyGroupDAO.selectById(groupId);
        if (secretKeyGroupDO == null) {
            return Lists.newArrayList();
        }
        // Member keys come back in the order of the group's stored advertiser list.
        List<Long> advertiserIds = StringTool.getLongListByStr(secretKeyGroupDO.getAdvertiserList());
        return advertiserSecretKeyService.listByAdvertiserIds(advertiserIds);
    }

    @Override
    public Long insert(AdvertiserSecretKeyGroupDto dto) {
        AdvertiserSecretKeyGroupDO groupDO = (AdvertiserSecretKeyGroupDO) BeanUtils.copy(dto, AdvertiserSecretKeyGroupDO.class);
        // A new group always starts with an empty member string, whatever the DTO carried, and
        // members are added later through update.
        groupDO.setAdvertiserList("");
        advertiserSecretKeyGroupDAO.insert(groupDO);
        // The ID is read from groupDO after the insert.
        return groupDO.getId();
    }

    @Override
    public int update(AdvertiserSecretKeyGroupDto dto) {
        if (dto == null) {
            return 0;
        }
        AdvertiserSecretKeyGroupDO groupDO = (AdvertiserSecretKeyGroupDO) BeanUtils.copy(dto, AdvertiserSecretKeyGroupDO.class);
        // Converts the DTO's member list back into the stored string form, replacing whatever the
        // copy set.
        groupDO.setAdvertiserList(StringTool.getStringByLongList(dto.getAdvertiserList()));

        return advertiserSecretKeyGroupDAO.updateAdvertiserSecretKeyGroup(groupDO);
    }

    private List<AdvertiserSecretKeyGroupDto> transformList(List<AdvertiserSecretKeyGroupDO> list) {
        List<AdvertiserSecretKeyGroupDto> dtoList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(list)) {
            return dtoList;
        }
        for (AdvertiserSecretKeyGroupDO groupDo : list) {
            AdvertiserSecretKeyGroupDto dto = (AdvertiserSecretKeyGroupDto) BeanUtils.copy(groupDo, AdvertiserSecretKeyGroupDto.class);
            // A blank member string becomes an empty list rather than being parsed.
            if (StringUtils.isBlank(groupDo.getAdvertiserList())) {
                dto.setAdvertiserList(Lists.newArrayList());
            } else {
                dto.setAdvertiserList(StringTool.getLongListByStr(groupDo.getAdvertiserList()));
            }
            dtoList.add(dto);
        }
        return dtoList;
    }
    private Boolean hasSameAccountId(List<Long> paramList, String advertiserIds){
        // Intersects the filter IDs with the parsed member string, and any common ID counts as a
        // match.
        Collection<Long> sameIds = CollectionUtils.intersection(paramList,StringTool.getLongListByStr(advertiserIds));
        if(CollectionUtils.isEmpty(sameIds)){
            return false;
        }
        return true;
    }
}
