/*
 * Manages advert groups: creating and renaming them, binding and unbinding adverts, deleting
 * groups, and a paged, filtered group listing. A group is held in three stores: the group row
 * (name and creating cid), its member adverts, and its accounts. An account row is added when the
 * group is created and whenever a bound advert's owning account is not yet listed. Callers without
 * all-permission may change only groups they created, checked by checkIsOwnerGroup. For reads they
 * are limited to the groups holding adverts they may see plus the groups they created. Rejections
 * hand a TuiaCoreRuntimeException to Throwables.propagateIfPossible, which throws it when it is
 * unchecked.
 */
package cn.com.talrevex.tuia.core.biz.service.group.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupAccountDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupAccountMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.AdvertGroupDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.BindAdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupAccountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.group.dto.GroupDataReqDto;
import cn.com.talrevex.tuia.core.biz.dao.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.group.AdvertGroupAccountDao;
import cn.com.talrevex.tuia.core.biz.dao.group.AdvertGroupDao;
import cn.com.talrevex.tuia.core.biz.dao.group.GroupAccountMemberDao;
import cn.com.talrevex.tuia.core.biz.dao.group.GroupMemberDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.AdvertDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.group.RemoteAdvertGroupServiceImpl;
import cn.com.talrevex.tuia.core.biz.service.group.AdvertGroupService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;

import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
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
    private DataPermissonDAO dataPermissonDAO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private GroupAccountMemberDao groupAccountMemberDao;


    /**
     * Used only by delAdvertGroup, so that the three group tables are cleared together.
     */
    @Autowired
    private TransactionTemplate transactionTemplate;

    @Override
    // 添加广告组
    public void addAdvertGroup(String groupName, String accountEmail, Long cid) {
        // Group names must be unique across all groups, so the name is checked before anything is
        // written.
        checkGroupIsExist(groupName);
        // The email must belong to an existing account whose user type is 0; that account becomes
        // the group's first account row.
        AccountDto accountDto = checkAccountByEmail(accountEmail);

        AdvertGroupDO advertGroupDO = new AdvertGroupDO();
        advertGroupDO.setCid(cid);
        advertGroupDO.setGroupName(groupName);
        advertGroupDao.insert(advertGroupDO);

        AdvertGroupAccountDO advertGroupAccountDO = new AdvertGroupAccountDO();
        advertGroupAccountDO.setAccount(accountEmail);
        advertGroupAccountDO.setAccountId(accountDto.getId());
        advertGroupAccountDO.setAgentId(accountDto.getAgentId());
        advertGroupAccountDO.setCompanyName(accountDto.getCompanyName());
        // Links the account row to the group through the id the DO holds after
        // advertGroupDao.insert.
        advertGroupAccountDO.setGroupId(advertGroupDO.getId());

        advertGroupAccountDao.insert(advertGroupAccountDO);



    }


    // 绑定广告到广告组
    @Override
    public void bindAdvertToGroup(Long groupId, Long advertId, Long cid, Boolean hasAllPermisson) {
        // A caller without all-permission may bind only to a group it created, not to one it
        // merely sees through its permitted adverts.
        checkIsOwnerGroup(groupId, cid, hasAllPermisson);

        // 检查广告数据权限
        if(!hasAllPermisson){
            // If the permission lookup fails, getPermissonAdverts returns an empty list, so
            // contains is false and the advert is rejected the same as one outside the caller's
            // permission.
            List<Long> advertIds = getPermissonAdverts(cid);
            if(!advertIds.contains(advertId)){
                Throwables.propagateIfPossible(new TuiaCoreRuntimeException("每个AE只能添加自己所属的广告计划"));
            }
        }

        GroupMemberDO groupMemberDO = new GroupMemberDO();
        groupMemberDO.setAdvertId(advertId);
        groupMemberDO.setGroupId(groupId);
        // 检查是否已经绑定
        GroupMemberDO alreadyMember = groupMemberDao.selectByAdvertId(advertId);
        if(alreadyMember != null){
            // 每个广告计划只能绑定一次
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("每个广告计划只能被添加进一个广告组"));
        }

        // 添加主账号
        AdvertDto advertDto = null;
        try {
            advertDto = advertDAO.selectById(advertId);
        } catch (TuiaCoreException e) {
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("广告不存在"));
        }
        try {
            // Counts this account's rows within this group only. For example, if advert 9 belongs
            // to account 4 and group 2 already lists account 4, no second account row is written.
            Integer countRow = advertGroupAccountDao.countByAccountId(advertDto.getAccountId(), groupId);
            if(countRow == 0){
                AccountDto accountDto = accountDao.selectByPrimaryKey(advertDto.getAccountId());
                AdvertGroupAccountDO advertGroupAccountDO = new AdvertGroupAccountDO();
                advertGroupAccountDO.setAccount(accountDto.getEmail());
                advertGroupAccountDO.setAccountId(advertDto.getAccountId());
                advertGroupAccountDO.setAgentId(accountDto.getAgentId());
                advertGroupAccountDO.setCompanyName(accountDto.getCompanyName());
                advertGroupAccountDO.setGroupId(groupId);
                advertGroupAccountDao.insert(advertGroupAccountDO);
            }
        } catch (TuiaCoreException e) {
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("查询数据库异常"));
        }
        // The member row is inserted last, after every check and the account row. These writes run
        // outside a transaction, so a failure here leaves any account row just added in place.
        groupMemberDao.insert(groupMemberDO);

    }

    @Override
    // 删除广告组
    public void delAdvertGroup(final Long groupId, Long cid, Boolean hasAllPermisson) {
        // Ownership is checked before the transaction starts, so a rejected caller never opens
        // one.
        checkIsOwnerGroup(groupId, cid, hasAllPermisson);

        transactionTemplate.execute(new TransactionCallback<Boolean>() {
            @Override
            public Boolean doInTransaction(TransactionStatus status) {
                // Group, members and accounts are deleted in one transaction, so a failure in any
                // of the three deletes rolls back the others.
                advertGroupDao.deleteByGroupId(groupId);
                groupMemberDao.deleteByGroupId(groupId);
                advertGroupAccountDao.deleteByGroupId(groupId);
                return true;
            }
        });

    }



    @Override
    // 分页查询广告分组
    public PageDto<AdvertGroupDto> getAdvertGroupListByPage(AdvertGroupQueryDto advertGroupQueryDto, Boolean hasAllPermisson, Long cid) {
        // 广告数据权限的广告组ID
        Set<Long> permissonGroupIds = Sets.newHashSet();

        // Builds the caller's permitted group set: groups holding any advert the caller may see,
        // plus every group the caller created.
        if(!hasAllPermisson){
            List<Long> permissonAdverts = getPermissonAdverts(cid);
            // With no permitted adverts, only the groups created by cid are looked up.
            if(!CollectionUtils.isEmpty(permissonAdverts)){
                List<GroupMemberDO> memberDOList = groupMemberDao.selectGroupIdByAdvertIds(permissonAdverts);
                for(GroupMemberDO groupMemberDO: memberDOList){
                    permissonGroupIds.add(groupMemberDO.getGroupId());
                }
            }
            // 查得自己创建的组
            permissonGroupIds.addAll(advertGroupDao.selectIdsByCid(cid));
        }

        // An advert name is turned into an advert id on the query DTO, which the advert id search
        // below then uses. An unknown name leaves the id unset.
        if(StringUtils.isNotBlank(advertGroupQueryDto.getAdvertName())){
            AdvertDO advertDO = advertDAO.selectByName(advertGroupQueryDto.getAdvertName());
            if(advertDO != null){
                advertGroupQueryDto.setAdvertId(advertDO.getId());
            }
        }

        // 查询代理商ID
        if(StringUtils.isNotBlank(advertGroupQueryDto.getAgentName())){
            AccountDto accountDto = null;
            try {
                accountDto = accountDao.selectByCompanyName(advertGroupQueryDto.getAgentName());
            } catch (TuiaCoreException e) {
                logger.error("数据库异常", e);
            }
            if(accountDto != null){
                advertGroupQueryDto.setAgentId(accountDto.getId());
            }
        }

        // 查询代理商账号ID
        if(StringUtils.isNotBlank(advertGroupQueryDto.getAgentAccount())){
            AccountDto accountDto = null;
            try {
                accountDto = accountDao.selectByEmail(advertGroupQueryDto.getAgentAccount());
            } catch (TuiaCoreException e) {
                logger.error("数据库异常", e);
            }
            if(accountDto != null){
                advertGroupQueryDto.setAgentId(accountDto.getId());
            }
        }
        // 搜索的广告组
        Set<Long> searchGroupIds = Sets.newHashSet();
        // Account and agent filters are resolved by the DAO into group ids, which are added to the
        // same set as the filters below. The set is a union of matches, not an intersection.
        if(advertGroupQueryDto.getAdvertAccount() != null || advertGroupQueryDto.getAdvertAccountName() != null || advertGroupQueryDto.getAgentId() != null || advertGroupQueryDto.getAdvertAccountId() != null) {
            searchGroupIds.addAll(advertGroupAccountDao.selectGroupIdByQuery(advertGroupQueryDto));
        }

        // 根据组名搜索
        if(StringUtils.isNotBlank(advertGroupQueryDto.getGroupName())){
            AdvertGroupDO advertGroupDO = advertGroupDao.selectByName(advertGroupQueryDto.getGroupName());
            if(advertGroupDO != null){
                searchGroupIds.add(advertGroupDO.getId());
            }
        }

        // 组ID精确搜索
        if(advertGroupQueryDto.getGroupId() != null){
            searchGroupIds.add(advertGroupQueryDto.getGroupId());
        }

        // 广告ID精确搜索
        if(advertGroupQueryDto.getAdvertId() != null){
            GroupMemberDO groupMemberDO = groupMemberDao.selectByAdvertId(advertGroupQueryDto.getAdvertId());
            if(groupMemberDO != null){
                searchGroupIds.add(groupMemberDO.getGroupId());
            }
        }

        // Records whether any filter was given, even one that resolved to nothing. For example, an
        // agent name with no matching account leaves agentId null, so no ids are found. Yet this
        // flag is true, and the empty page below is returned rather than every group.
        boolean isSearchFilter =  StringUtils.isNotBlank(advertGroupQueryDto.getAdvertAccountName())
                || advertGroupQueryDto.getAgentId() != null
                || advertGroupQueryDto.getAdvertAccountId() != null
                || advertGroupQueryDto.getGroupId() != null
                || advertGroupQueryDto.getAdvertId() != null
                || StringUtils.isNotBlank(advertGroupQueryDto.getAdvertName())
                || advertGroupQueryDto.getAdvertAccountId() != null
                || StringUtils.isNotBlank(advertGroupQueryDto.getAgentAccount())
                || StringUtils.isNotBlank(advertGroupQueryDto.getAdvertAccount())
                || StringUtils.isNotBlank(advertGroupQueryDto.getGroupName())
                || StringUtils.isNotBlank(advertGroupQueryDto.getAgentName());

        // A search that matched no group returns an empty page before the permission filter is
        // applied.
        if(searchGroupIds.size() == 0 && isSearchFilter){
            return new PageDto(0, Collections.emptyList(), advertGroupQueryDto.getPageSize());
        }

        // 过滤权限
        if(!hasAllPermisson){
            // 如果不是查询，查询条件为空，浏览所有有权限的组
            if(!isSearchFilter && searchGroupIds.size() == 0){
                searchGroupIds = permissonGroupIds;
            }
            searchGroupIds.retainAll(permissonGroupIds);
            if(searchGroupIds.size() == 0){
                return new PageDto(0, Collections.emptyList(), advertGroupQueryDto.getPageSize());
            }
        }

        // The total is counted over the same id set that is paged below, so the page count agrees
        // with the rows returned.
        Integer totalCount =  groupAccountMemberDao.countByGroupIds(Lists.newArrayList(searchGroupIds));
        if(totalCount <= 0){
            return new PageDto(0, Collections.emptyList(), advertGroupQueryDto.getPageSize());
        }
        // Pages are 1-based. With page size 10 and current page 3, rowStart is 20.
        advertGroupQueryDto.setRowStart(advertGroupQueryDto.getPageSize() * (advertGroupQueryDto.getCurrentPage() -1));
        List<GroupAccountMemberDO> groupAccountMemberDOList = groupAccountMemberDao.selectByGroupIds(advertGroupQueryDto.getRowStart(),
                advertGroupQueryDto.getPageSize(), Lists.newArrayList(searchGroupIds));

        List<Long> selectAdvertIds = Lists.newArrayList();

        // Gathers the advert ids of every member on this page, so that all adverts are loaded in
        // one batch call instead of one per member.
        for(GroupAccountMemberDO groupAccountMemberDO: groupAccountMemberDOList){
            for(GroupMemberDO groupMemberDO: groupAccountMemberDO.getMembers()){
                selectAdvertIds.add(groupMemberDO.getAdvertId());
            }
        }

        List<AdvertDto> advertDtos = Collections.emptyList();
        try {
            advertDtos = advertDAO.selectListByIds(selectAdvertIds);
        } catch (TuiaCoreException e) {
            // A failed batch load is raised rather than logged; advertDtos then stays empty.
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("查询广告异常"));
        }
        // Indexes the loaded adverts by id so that convert can look up each member's advert.
        Map<Long, AdvertDto> advertDtoMap = Maps.newHashMap();

        for(AdvertDto advertDto: advertDtos){
            advertDtoMap.put(advertDto.getId(), advertDto);
        }

        List<AdvertGroupDto> advertGroupDtos = convert(groupAccountMemberDOList, advertDtoMap);


        return new PageDto<>(totalCount, advertGroupDtos, advertGroupQueryDto.getPageSize());
    }


    /**
     * Builds one DTO per group in the order the page query returned them, with the group id used
     * as the key.
     */
    private List<AdvertGroupDto> convert(List<GroupAccountMemberDO> groupAccountMemberDOList, Map<Long, AdvertDto> advertDtoMap) {
        List<AdvertGroupDto> advertGroupDtos = Lists.newArrayListWithCapacity(groupAccountMemberDOList.size());
        for(GroupAccountMemberDO groupAccountMemberDO: groupAccountMemberDOList){
            AdvertGroupDto advertGroupDto = new AdvertGroupDto();
            advertGroupDto.setKey(groupAccountMemberDO.getGroupId());
            advertGroupDto.setGroupName(groupAccountMemberDO.getGroupName());

            List<GroupMemberDO> groupMemberDOS = groupAccountMemberDO.getMembers();
            List<BindAdvertDto> ads = Lists.newArrayListWithCapacity(groupMemberDOS.size());

            for(GroupMemberDO groupMemberDO: groupMemberDOS){
                BindAdvertDto bindAdvertDto = new BindAdvertDto();
                AdvertDto advertDto = advertDtoMap.get(groupMemberDO.getAdvertId());
                // Members whose advert was not returned by the batch load are left out of the
                // group's ad list rather than shown empty.
                if(advertDto == null){
                    continue;
                }
                bindAdvertDto.setId(advertDto.getId());
                bindAdvertDto.setAdName(advertDto.getName());
                bindAdvertDto.setAdSource(advertDto.getSource());
                // The bind id is the membership row's id, which differs from the advert id used
                // for id and key.
                bindAdvertDto.setBindId(groupMemberDO.getId());
                bindAdvertDto.setChargeType(advertDto.getChargeType());
                bindAdvertDto.setKey(advertDto.getId());
                ads.add(bindAdvertDto);
            }


            // Only the account email and company name are copied to the DTO; ids and the agent are
            // not.
            List<AdvertGroupAccountDO> accounts = groupAccountMemberDO.getAccounts();
            List<GroupAccountDto> bindAcounts = Lists.newArrayListWithCapacity(groupMemberDOS.size());
            for(AdvertGroupAccountDO advertGroupAccountDO: accounts){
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

    @Override
    public void updateGroupName(Long cid, Long groupId, String groupName, Boolean hasAllPermisson) {
        // The name check runs first and matches any group, including this one. So renaming a group
        // to its current name is rejected as already existing.
        checkGroupIsExist(groupName);
        checkIsOwnerGroup(groupId, cid, hasAllPermisson);
        AdvertGroupDO advertGroupDO = new AdvertGroupDO();
        advertGroupDO.setId(groupId);
        advertGroupDO.setGroupName(groupName);
        advertGroupDao.updateNameById(advertGroupDO);
    }

    @Override
    public void unBindGroup(Long advertId, Long cid, Boolean hasAllPermisson) {
        // The advert's membership row gives the group whose ownership is checked. An advert in no
        // group is rejected.
        GroupMemberDO alreadyMember = groupMemberDao.selectByAdvertId(advertId);
        if(alreadyMember == null){
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("广告组绑定的广告不存在"));
        }
        checkIsOwnerGroup(alreadyMember.getGroupId(), cid, hasAllPermisson);

        // Removes only the member row; the account rows the binding may have added stay on the
        // group.
        groupMemberDao.deleteByAdvertId(advertId);

    }

    @Override
    public List<GroupMemberDO> getMembersByGroupIds(List<Long> groupIds, Long cid, Boolean hasAllPermisson) {
        // For a restricted caller, the requested ids are intersected with the permitted set. For
        // example, [1, 2, 3] with permitted {2, 9} queries only [2]. If no requested id is
        // permitted, an empty list is returned without calling the DAO.
        if(!hasAllPermisson && !CollectionUtils.isEmpty(groupIds)){
            List<Long> permittedIds = Lists.newArrayList(groupIds);
            permittedIds.retainAll(getPermissonGroupIds(cid));
            if(permittedIds.isEmpty()){
                return Collections.emptyList();
            }
            return groupMemberDao.selectMembersByGroupIds(permittedIds);
        }
        // Callers with all-permission, and restricted callers passing a null or empty list, reach
        // the DAO with the list unchanged.
        return groupMemberDao.selectMembersByGroupIds(groupIds);
    }

    /**
     * Builds the same permitted set as the listing above: groups holding any permitted advert plus
     * groups cid created.
     */
    private Set<Long> getPermissonGroupIds(Long cid){
        Set<Long> permissonGroupIds = Sets.newHashSet();
        List<Long> permissonAdverts = getPermissonAdverts(cid);
        if(!CollectionUtils.isEmpty(permissonAdverts)){
            for(GroupMemberDO groupMemberDO: groupMemberDao.selectGroupIdByAdvertIds(permissonAdverts)){
                permissonGroupIds.add(groupMemberDO.getGroupId());
            }
        }
        permissonGroupIds.addAll(advertGroupDao.selectIdsByCid(cid));
        return permissonGroupIds;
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

    /**
     * With all-permission the check is skipped. Otherwise a group row must match both the id and
     * cid, meaning the group was created by cid.
     */
    private void checkIsOwnerGroup(Long groupId, Long cid, Boolean hasAllPermisson){
        if(hasAllPermisson){
            return;
        }
        AdvertGroupDO advertGroupDO = new AdvertGroupDO();
        advertGroupDO.setId(groupId);
        advertGroupDO.setCid(cid);
        if(advertGroupDao.countByIdCid(advertGroupDO) ==0){
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("广告数据不归属该账户"));
        }
    }

    /**
     * Returns the ids of the adverts cid may see. A DAO failure is logged and yields an empty
     * list, which callers treat as no permitted adverts.
     */
    private List<Long> getPermissonAdverts(Long cid){
        // 检查广告数据权限
        List<Long> advertIds = Collections.emptyList();
        try {
            advertIds = dataPermissonDAO.selectSourceIds(cid, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        } catch (TuiaCoreException e) {
            logger.error("绑定广告组和广告数据库异常", e);
        }
        return advertIds;
    }

    private void checkGroupIsExist(String groupName){
        AdvertGroupDO advertGroupDO = advertGroupDao.selectByName(groupName);
        if(advertGroupDO != null){
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("广告组名称已存在"));
        }
    }

    private AccountDto checkAccountByEmail(String accountEmail){
        AccountDto accountDto = null;
        try {
            accountDto = accountDao.selectByEmail(accountEmail);
        } catch (TuiaCoreException e) {
            logger.error("数据库异常", e);
        }
        if(accountDto == null){
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("广告主账号不存在"));
        }
        // Only accounts of user type 0 are accepted; any other type of existing account is
        // rejected.
        if(0 != accountDto.getUserType()){
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("请输入广告主账号"));
        }
        return accountDto;
    }

    private AccountDto checkAccountByName(String accountName){
        AccountDto accountDto = null;
        try {
            accountDto = accountDao.selectByCompanyName(accountName);
        } catch (TuiaCoreException e) {
            logger.error("数据库异常", e);
        }
        if(accountDto == null){
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("账号不存在"));
        }
        if(0 != accountDto.getUserType()){
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException("请输入广告主账号"));
        }
        return accountDto;
    }


}
