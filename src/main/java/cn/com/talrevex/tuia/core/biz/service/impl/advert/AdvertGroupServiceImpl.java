/*
 * Manages advert groups: creating, renaming and deleting them, binding and unbinding adverts, and
 * building a paged group listing enriched with adverts, accounts and charge types. Three tables
 * are kept in step through the DAOs: groups, group members (one row per bound advert) and group
 * accounts (accounts linked to a group). Callers without full permission are limited by
 * checkIsOwnerGroup, which compares a group's stored cid with the caller's, and by the advert ids
 * granted to them in the data-permission table. Validation failures hand a
 * TuiaCoreRuntimeException to Guava's propagateIfPossible, which throws it only when it is
 * unchecked.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupAccountDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.BaseDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupAccountMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.AdvertGroupDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.BindAdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupAccountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertGroupAccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertGroupDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.GroupAccountMemberDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.GroupMemberDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.advert.RemoteAdvertGroupServiceImpl;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertGroupService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;

import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;

@Service
public class AdvertGroupServiceImpl implements AdvertGroupService {

    private final Logger logger = LoggerFactory.getLogger(RemoteAdvertGroupServiceImpl.class);

    @Autowired
    private AdvertGroupDao advertGroupDao;
    @Autowired
    private GroupMemberDao groupMemberDao;
    @Autowired
    private AdvertGroupAccountDao advertGroupAccountDao;
    @Autowired
    private DataPermissonDAO dataPermissionDAO;
    @Autowired
    private AccountDao accountDao;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private GroupAccountMemberDao groupAccountMemberDao;
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    /**
     * Used only by delAdvertGroup, so that its three table deletes commit or roll back together.
     */
    @Autowired
    private TransactionTemplate transactionTemplate;

    /**
     * Both checks abort by exception before anything is written; the group row is inserted before
     * its account row because the account row needs the group's id.
     */
    @Override
    public void addAdvertGroup(String groupName, String accountEmail, Long cid) {
        //判断广告组名字是否存在
        checkGroupIsExist(groupName);
        //判断主账户是否存在
        AccountDto accountDto = checkAccountByEmail(accountEmail);
        if (accountDto != null) {
            //保存到广告组表
            AdvertGroupDO advertGroupDO = new AdvertGroupDO();
            advertGroupDO.setCid(cid);
            advertGroupDO.setGroupName(groupName);
            advertGroupDao.insert(advertGroupDO);

            //保存到广告组中广告主账户表
            AdvertGroupAccountDO advertGroupAccountDO = new AdvertGroupAccountDO();
            advertGroupAccountDO.setAccount(accountEmail);
            advertGroupAccountDO.setAccountId(accountDto.getId());
            advertGroupAccountDO.setAgentId(accountDto.getAgentId());
            advertGroupAccountDO.setCompanyName(accountDto.getCompanyName());
            // Reads the id filled into advertGroupDO by the insert above, so that insert must
            // populate the generated key; otherwise the account row gets no group id.
            advertGroupAccountDO.setGroupId(advertGroupDO.getId());
            advertGroupAccountDao.insert(advertGroupAccountDO);


        }
    }

    /**
     * Checks run in this order: group ownership, then (for restricted callers) that the advert is
     * among their permitted advert ids, then that the advert is not already in any group. If the
     * advert itself cannot be found, the method logs and returns without writing anything.
     */
    @Override
    public void bindAdvertToGroup(Long groupId, Long advertId, Long cid, Boolean hasAllPermission) throws TuiaCoreException {
        //判断操作者是否是广告组所属者
        checkIsOwnerGroup(groupId, cid, hasAllPermission);
        if (!hasAllPermission) {
            // If the permission lookup fails, getPermissionAdverts returns an empty list, so a
            // restricted caller is then rejected for every advert.
            List<Long> advertIds = getPermissionAdverts(cid);
            if (!advertIds.contains(advertId)) {
                Throwables.propagateIfPossible(new TuiaCoreRuntimeException("每个AE只能添加自己所属的广告计划"));
            }
        }
        //保存到组与广告组成员表
        GroupMemberDO groupMemberDO = new GroupMemberDO();
        groupMemberDO.setAdvertId(advertId);
        groupMemberDO.setGroupId(groupId);
        // Looked up by advert id alone, across all groups, which keeps each advert in at most one
        // group.
        GroupMemberDO alreadyMember = groupMemberDao.selectByAdvertId(advertId);
        if (alreadyMember != null) {
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("每个广告计划只能被添加进一个广告组"));
        }
        AdvertDto advertDto = advertDAO.selectById(advertId);
        if (advertDto == null) {
            logger.error("找不到相应的广告");
            return;
        }
        //获取所属广告组的广告主数量
        Integer countRow = advertGroupAccountDao.countByAccountId(advertDto.getAccountId(), groupId);
        if (countRow == 0) {
            AccountDto accountDto = accountDao.selectByPrimaryKey(advertDto.getAccountId());
            AdvertGroupAccountDO advertGroupAccountDO = new AdvertGroupAccountDO();
            advertGroupAccountDO.setAccount(accountDto.getEmail());
            advertGroupAccountDO.setAccountId(advertDto.getAccountId());
            advertGroupAccountDO.setAgentId(accountDto.getAgentId());
            advertGroupAccountDO.setCompanyName(accountDto.getCompanyName());
            advertGroupAccountDO.setGroupId(groupId);
            advertGroupAccountDao.insert(advertGroupAccountDO);

        }
        // The member row is written last, after the account link exists.
        groupMemberDao.insert(groupMemberDO);
    }

    @Override
    public void delAdvertGroup(Long groupId, Long cid, Boolean hasAllPermission) {
        //判断操作者是否是广告组所属者
        checkIsOwnerGroup(groupId, cid, hasAllPermission);
        //事务处理
        transactionTemplate.execute(status -> {
            // All three deletes run inside one transaction, so a runtime failure in any of them
            // rolls back the others; the ownership check above runs before and outside it.
            advertGroupDao.deleteByGroupId(groupId);
            groupMemberDao.deleteByGroupId(groupId);
            advertGroupAccountDao.deleteByGroupId(groupId);
            return true;
        });

    }

    /**
     * Group ids are gathered as a union over every search criterion, narrowed to the caller's
     * permitted groups when restricted, counted, then fetched one page at a time and enriched with
     * account info, adverts and charge types before conversion. Any path that leaves no group id
     * or a zero count returns an empty page with the requested page size.
     */
    @Override
    public PageDto<AdvertGroupDto> getAdvertGroupListByPage(AdvertGroupQueryDto advertGroupQueryDto, Boolean hasAllPermission, Long cid) throws TuiaCoreException {
        //构建前端查询参数
        this.buildGroupQueryParam(advertGroupQueryDto);
        //分组id查询
        Set<Long> searchGroupIds = buildSearchGroupIds(advertGroupQueryDto);
        //判断是否存在分组查询
        boolean isSearchFilter = buildSearchFilter(advertGroupQueryDto);
        // A filter that was given but matched nothing, such as an advert name with no matching
        // advert, must yield an empty page rather than fall through to an unfiltered listing.
        if (searchGroupIds.isEmpty() && isSearchFilter) {
            return new PageDto<>(0, Collections.emptyList(), advertGroupQueryDto.getPageSize());
        }
        if (!hasAllPermission) {
            //查询有权限的分组
            Set<Long> permissionGroupIds = buildPermissonGroupIds(cid);
            if (permissionGroupIds.isEmpty()) {
                return new PageDto<>(0, Collections.emptyList(), advertGroupQueryDto.getPageSize());
            }
            //没有带入查询参数
            if (!isSearchFilter && searchGroupIds.isEmpty()) {
                // With no filter at all, a restricted caller sees every permitted group; with a
                // filter, the matches are intersected with the permitted set, so matches {1,2,5}
                // and permitted {2,5,9} leave {2,5}.
                searchGroupIds = permissionGroupIds;
            }
            searchGroupIds.retainAll(permissionGroupIds);
            if (searchGroupIds.isEmpty()) {
                return new PageDto<>(0, Collections.emptyList(), advertGroupQueryDto.getPageSize());
            }
        }
        //总条数
        Integer totalCount = groupAccountMemberDao.countByGroupIds(Lists.newArrayList(searchGroupIds));
        if (totalCount <= 0) {
            return new PageDto<>(0, Collections.emptyList(), advertGroupQueryDto.getPageSize());
        }
        // Zero-based offset from a one-based page number: pageSize 10 and currentPage 3 give
        // rowStart 20; currentPage must be at least 1 for a non-negative offset.
        advertGroupQueryDto.setRowStart(advertGroupQueryDto.getPageSize() * (advertGroupQueryDto.getCurrentPage() - 1));

        // 分页查询广告组-->广告计划-->广告主
        List<GroupAccountMemberDO> groupAccountMemberDOList = groupAccountMemberDao.selectByGroupIds(advertGroupQueryDto.getRowStart(), advertGroupQueryDto.getPageSize(), Lists.newArrayList(searchGroupIds));
        //获取主账户
        List<Long> accountIds = groupAccountMemberDOList.stream().map(GroupAccountMemberDO::getAccounts).flatMap(Collection::stream).map(AdvertGroupAccountDO::getAccountId).collect(Collectors.toList());
        List<BaseAccountDto> baseAccountDtos = accountDao.selectAccountBaseInfoByIds(accountIds);
        Map<Long, BaseAccountDto> accountMap = new HashMap<>();
        baseAccountDtos.forEach(baseAccountDto ->
                accountMap.put(baseAccountDto.getId(), baseAccountDto));
        // Overwrites each account row's company name and email with current base info; rows whose
        // account is not found keep the values stored when they were linked.
        groupAccountMemberDOList.forEach(groupAccountMemberDO ->
                groupAccountMemberDO.getAccounts().forEach(advertGroupAccountDO ->
                        Optional.ofNullable(accountMap.get(advertGroupAccountDO.getAccountId())).ifPresent(baseAccountDto -> {
                            advertGroupAccountDO.setCompanyName(baseAccountDto.getName());
                            advertGroupAccountDO.setAccount(baseAccountDto.getEmail());
                        }))
        );
        //广告id集合
        List<Long> selectAdvertIds = buildSelAdvertIds(groupAccountMemberDOList);
        List<AdvertDto> advertDtos = Collections.emptyList();
        try {
            advertDtos = advertDAO.selectListByIds(selectAdvertIds);
        } catch (Exception e) {
            // A failure loading adverts is turned into TuiaCoreRuntimeException; if that is not
            // thrown, advertDtos stays empty and convert then drops every advert.
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("查询广告异常"));
        }
        Map<Long, AdvertDto> advertDtoMap = Maps.newHashMap();
        // Indexes loaded adverts by id so convert can look each member up; ids that did not load
        // simply have no entry.
        for (AdvertDto advertDto : advertDtos) {
            advertDtoMap.put(advertDto.getId(), advertDto);
        }
        // 广告计费方式
        Map<Long, Integer> chargeTypeMap = Maps.newHashMap();
        // Charge-type failures are swallowed, leaving the empty map, so every advert's charge type
        // is then null.
        try {
            chargeTypeMap = advertOrientationPackageService.getChargeTypeByAdvertIds(selectAdvertIds);
        } catch (TuiaCoreException e) {
            //不处理

        }

        //广告组
        List<AdvertGroupDto> advertGroupDtos = convert(groupAccountMemberDOList, advertDtoMap, chargeTypeMap);

        return new PageDto<>(totalCount, advertGroupDtos, advertGroupQueryDto.getPageSize());
    }

    /**
     * With no advert permissions, the set holds only the groups the caller created.
     */
    private Set<Long> buildPermissonGroupIds(Long cid) {
        Set<Long> permissonGroupIds = Sets.newHashSet();
        // Union of the groups containing any advert the caller holds data permission for and the
        // groups whose stored cid equals the caller's.
        List<Long> permissonAdverts = getPermissionAdverts(cid);
        if (!CollectionUtils.isEmpty(permissonAdverts)) {
            List<GroupMemberDO> memberDOList = groupMemberDao.selectGroupIdByAdvertIds(permissonAdverts);
            for (GroupMemberDO groupMemberDO : memberDOList) {
                permissonGroupIds.add(groupMemberDO.getGroupId());
            }
        }
        //自己的创建的广告组
        permissonGroupIds.addAll(advertGroupDao.selectIdsByCid(cid));
        return permissonGroupIds;
    }

    /**
     * Flattens the advert ids of every member on the current page, in page order, for the batch
     * advert and charge-type lookups.
     */
    private List<Long> buildSelAdvertIds(List<GroupAccountMemberDO> groupAccountMemberDOList) {
        List<Long> selectAdvertIds = Lists.newArrayList();
        for (GroupAccountMemberDO groupAccountMemberDO : groupAccountMemberDOList) {
            for (GroupMemberDO groupMemberDO : groupAccountMemberDO.getMembers()) {
                selectAdvertIds.add(groupMemberDO.getAdvertId());
            }
        }
        return selectAdvertIds;
    }

    /**
     * Each criterion adds its matches to one set, so criteria combine as a union, not an
     * intersection: a group name matching groups 1 and 2 plus groupId 5 yields {1,2,5}. Account,
     * account-name and agent criteria go through a single DAO query on the group-account table.
     */
    private Set<Long> buildSearchGroupIds(AdvertGroupQueryDto advertGroupQueryDto) {
        Set<Long> searchGroupIds = Sets.newHashSet();
        //查询广告组------->广告主账户------ ---->代理公司
        if ((advertGroupQueryDto.getAdvertAccount() != null || advertGroupQueryDto.getAdvertAccountName() != null
                || advertGroupQueryDto.getAgentIds() != null || advertGroupQueryDto.getAdvertAccountId() != null || advertGroupQueryDto.getAgentId() != null)) {
            searchGroupIds.addAll(advertGroupAccountDao.selectGroupIdByQuery(advertGroupQueryDto));
        }
        //按广告组名称模糊查询
        if (StringUtils.isNotBlank(advertGroupQueryDto.getGroupName())) {
            List<AdvertGroupDO> advertGroupDOList = advertGroupDao.fuzzyQuery(advertGroupQueryDto.getGroupName());
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(advertGroupDOList)) {
                searchGroupIds.addAll(advertGroupDOList.stream().map(BaseDO::getId).collect(Collectors.toSet()));
            }
        }
        // A given groupId is added even if no such group exists; the later count then decides
        // whether anything is shown.
        if (advertGroupQueryDto.getGroupId() != null) {
            searchGroupIds.add(advertGroupQueryDto.getGroupId());
        }
        //根据广告列表信息去查找
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(advertGroupQueryDto.getAdvertIds())) {
            List<GroupMemberDO> groupMemberDOList = groupMemberDao.selectGroupIdByAdvertIds(advertGroupQueryDto.getAdvertIds());
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(groupMemberDOList)) {
                searchGroupIds.addAll(groupMemberDOList.stream().map(GroupMemberDO::getGroupId).collect(Collectors.toSet()));
            }
        }
        //根据单一id去搜获取
        if (advertGroupQueryDto.getAdvertId() != null) {
            GroupMemberDO groupMemberDO = groupMemberDao.selectByAdvertId(advertGroupQueryDto.getAdvertId());
            if (groupMemberDO != null) {
                searchGroupIds.add(groupMemberDO.getGroupId());
            }
        }
        return searchGroupIds;
    }

    /**
     * True when any criterion was supplied, including the name and email fields that
     * buildGroupQueryParam may have failed to turn into ids, which is how an unmatched criterion
     * is told apart from no criterion at all.
     */
    private boolean buildSearchFilter(AdvertGroupQueryDto advertGroupQueryDto) {
        return StringUtils.isNotBlank(advertGroupQueryDto.getAdvertAccountName())
                || advertGroupQueryDto.getAgentId() != null
                || advertGroupQueryDto.getAgentIds() != null
                || advertGroupQueryDto.getAdvertAccountId() != null
                || advertGroupQueryDto.getGroupId() != null
                || advertGroupQueryDto.getAdvertIds() != null
                || StringUtils.isNotBlank(advertGroupQueryDto.getAdvertName())
                || StringUtils.isNotBlank(advertGroupQueryDto.getAgentAccount())
                || StringUtils.isNotBlank(advertGroupQueryDto.getAdvertAccount())
                || StringUtils.isNotBlank(advertGroupQueryDto.getGroupName()) || StringUtils.isNotBlank(advertGroupQueryDto.getAgentName());
    }

    /**
     * 构建前端查询参数
     *
     * @param advertGroupQueryDto
     */
    private void buildGroupQueryParam(AdvertGroupQueryDto advertGroupQueryDto) {
        // An advert name whose match list is empty but not null still sets an empty advertIds
        // list, which counts as a filter in buildSearchFilter but adds no group ids.
        if (StringUtils.isNotBlank(advertGroupQueryDto.getAdvertName())) {
            List<AdvertDO> advertDOList = advertDAO.selectByName(advertGroupQueryDto.getAdvertName());
            if (advertDOList != null) {
                advertGroupQueryDto.setAdvertIds(advertDOList.stream().map(cn.com.talrevex.tuia.core.biz.domain.base.BaseDO::getId).collect(Collectors.toList()));
            }
        }
        if (StringUtils.isNotBlank(advertGroupQueryDto.getAgentName())) {
            List<AccountDto> accountDtoList = null;
            // Lookup failures are logged and treated as no match, leaving agentIds untouched.
            try {
                accountDtoList = accountDao.fuzzyQueryByCompanyName(advertGroupQueryDto.getAgentName());
            } catch (TuiaCoreException e) {
                logger.error("数据库异常", e);
            }
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(accountDtoList)) {
                advertGroupQueryDto.setAgentIds(accountDtoList.stream().map(BaseDto::getId).collect(Collectors.toList()));
            }
        }

        // Writes the same agentIds field as the company-name lookup above, so when both are given
        // and this one matches, the email matches replace the company-name matches.
        if (StringUtils.isNotBlank(advertGroupQueryDto.getAgentAccount())) {
            List<AccountDto> accountDtoList = null;
            try {
                accountDtoList = accountDao.fuzzyQueryByEmail(advertGroupQueryDto.getAgentAccount());
            } catch (TuiaCoreException e) {
                logger.error("数据库异常", e);
            }
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(accountDtoList)) {
                advertGroupQueryDto.setAgentIds(accountDtoList.stream().map(BaseDto::getId).collect(Collectors.toList()));
            }
        }


    }

    /**
     * Builds one result per group on the page, keyed by group id; members whose advert was not
     * loaded are left out, and each charge type comes from the map or stays null.
     */
    private List<AdvertGroupDto> convert(List<GroupAccountMemberDO> groupAccountMemberDOList, Map<Long, AdvertDto> advertDtoMap, Map<Long, Integer> chargeTypeMap) {
        List<AdvertGroupDto> advertGroupDtos = Lists.newArrayListWithCapacity(groupAccountMemberDOList.size());
        for (GroupAccountMemberDO groupAccountMemberDO : groupAccountMemberDOList) {
            AdvertGroupDto advertGroupDto = new AdvertGroupDto();
            advertGroupDto.setKey(groupAccountMemberDO.getGroupId());
            advertGroupDto.setGroupName(groupAccountMemberDO.getGroupName());
            List<GroupMemberDO> groupMemberDOS = groupAccountMemberDO.getMembers();
            List<BindAdvertDto> ads = Lists.newArrayListWithCapacity(groupMemberDOS.size());
            //广告
            for (GroupMemberDO groupMemberDO : groupMemberDOS) {
                BindAdvertDto bindAdvertDto = new BindAdvertDto();
                AdvertDto advertDto = advertDtoMap.get(groupMemberDO.getAdvertId());
                if (advertDto == null) {
                    continue;
                }
                bindAdvertDto.setId(advertDto.getId());
                bindAdvertDto.setAdName(advertDto.getName());
                bindAdvertDto.setAdSource(advertDto.getSource());
                bindAdvertDto.setBindId(groupMemberDO.getId());
                bindAdvertDto.setKey(advertDto.getId());
                bindAdvertDto.setChargeType(chargeTypeMap.get(advertDto.getId()));
                ads.add(bindAdvertDto);

            }
            List<AdvertGroupAccountDO> accounts = groupAccountMemberDO.getAccounts();
            //主账户
            List<GroupAccountDto> bindAcounts = Lists.newArrayListWithCapacity(groupMemberDOS.size());
            for (AdvertGroupAccountDO advertGroupAccountDO : accounts) {
                GroupAccountDto bindAdvertDto = new GroupAccountDto();
                bindAdvertDto.setAccount(advertGroupAccountDO.getAccount());
                bindAdvertDto.setCompanyName(advertGroupAccountDO.getCompanyName());
                bindAcounts.add(bindAdvertDto);
            }
            advertGroupDto.setAds(ads);
            advertGroupDto.setGroupAccounts(bindAcounts);
            advertGroupDtos.add(advertGroupDto);
        }
        return advertGroupDtos;
    }

    /**
     * The name check runs before the ownership check and rejects any name selectByName returns,
     * including the group's own current name.
     */
    @Override
    public void updateGroupName(Long cid, Long groupId, String groupName, Boolean hasAllPermission) {
        //判断广告组名字是否存在
        checkGroupIsExist(groupName);
        //判断操作者是否是广告组所属者
        checkIsOwnerGroup(groupId, cid, hasAllPermission);
        AdvertGroupDO advertGroupDO = new AdvertGroupDO();
        advertGroupDO.setId(groupId);
        advertGroupDO.setGroupName(groupName);
        advertGroupDao.updateNameById(advertGroupDO);
    }

    /**
     * Only the member row is removed; the account link created when the advert was bound stays on
     * the group.
     */
    @Override
    public void unBindGroup(Long advertId, Long cid, Boolean hasAllPermission) {
        //判断广告是否已绑定广告组
        GroupMemberDO alreadyMember = groupMemberDao.selectByAdvertId(advertId);
        if (alreadyMember == null) {
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("广告组绑定的广告不存在"));
        } else {
            checkIsOwnerGroup(alreadyMember.getGroupId(), cid, hasAllPermission);
            groupMemberDao.deleteByAdvertId(advertId);
        }
    }

    @Override
    public List<GroupMemberDO> getMembersByGroupIds(List<Long> groupIds, Long cid, Boolean hasAllPermission) {
        return groupMemberDao.selectMembersByGroupIds(groupIds);
    }

    @Override
    public Integer getGroupForDataCount(GroupDataReqDto groupDataReqDto) {
        return advertGroupDao.selectGroupForDataCount(groupDataReqDto);
    }

    @Override
    public List<AdvertGroupDO> getGroupForData(GroupDataReqDto groupDataReqDto) {
        return advertGroupDao.selectGroupForData(groupDataReqDto);
    }

    @Override
    public List<AdvertGroupDO> getGroupByIds(List<Long> ids) {
        return advertGroupDao.selectByIds(ids);
    }

    @Override
    public List<GroupMemberDO> getGroupIdByAdvertIds(List<Long> advertIds) {
        return groupMemberDao.selectGroupIdByAdvertIds(advertIds);
    }

    @Override
    public GroupMemberDO getGroupIdByAdvertId(Long advertId) {
        return groupMemberDao.selectByAdvertId(advertId);
    }


    @Override
    public List<GroupMemberDO> getMembersByGroupId(Long groupId) {
        return groupMemberDao.selectMembersByGroupId(groupId);
    }

    @Override
    public GroupMemberDO getGroupMember(Long advertId) throws TuiaCoreException {
        return groupMemberDao.getByAdvertId(advertId);
    }

    @Override
    public String getGroupName(Long groupId) {
        // The group must exist, since the result of get is dereferenced directly.
        return advertGroupDao.get(groupId).getGroupName();
    }

    @Override
    public List<AdvertGroupDO> queryByGroupName(String groupName) {
        return advertGroupDao.fuzzyQuery(groupName);
    }

    /**
     * 判断操作者是否是广告组所属者
     *
     * @param groupId
     * @param cid
     */
    private void checkIsOwnerGroup(Long groupId, Long cid, Boolean hasAllPermission) {
        // Callers with full permission skip the check; others pass only if a group row matches
        // both the id and their cid.
        if (hasAllPermission) {
            return;
        }
        AdvertGroupDO advertGroupDO = new AdvertGroupDO();
        advertGroupDO.setId(groupId);
        advertGroupDO.setCid(cid);
        if (advertGroupDao.countByIdCid(advertGroupDO) == 0) {
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("广告数据不归属该账户"));
        }
    }


    private List<Long> getPermissionAdverts(Long cid) {
        // Data-permission failures are logged and yield an empty list, which callers treat as
        // holding no advert permissions.
        List<Long> advertIds = Collections.emptyList();
        try {
            advertIds = dataPermissionDAO.selectSourceIds(cid, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        } catch (TuiaCoreException e) {
            logger.error("绑定广告组和广告数据库异常", e);
        }
        return advertIds;
    }

    /**
     * 判断广告组名字是否存在
     *
     * @param groupName 广告组名
     */
    private void checkGroupIsExist(String groupName) {
        // Any group returned for this name blocks creation or renaming.
        AdvertGroupDO advertGroupDO = advertGroupDao.selectByName(groupName);
        if (advertGroupDO != null) {
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("广告组名称已存在"));
        }
    }

    /**
     * 判断主账户账号是否存在
     *
     * @param accountEmail 主账户
     * @return 主账户信息
     */
    private AccountDto checkAccountByEmail(String accountEmail) {
        // A DAO failure is logged and then handled the same as a missing account.
        AccountDto accountDto = null;
        try {
            accountDto = accountDao.selectByEmail(accountEmail);
        } catch (TuiaCoreException e) {
            logger.error("数据库异常", e);
        }
        if (accountDto == null) {
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("广告主账号不存在"));
        }

        // Only accounts with userType 0 are accepted; any other value is rejected with its own
        // message.
        if ((accountDto != null) && (0 != accountDto.getUserType())) {
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("请输入广告主账号"));
        }
        return accountDto;
    }


}
