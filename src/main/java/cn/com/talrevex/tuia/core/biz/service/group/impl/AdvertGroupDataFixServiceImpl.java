/*
 * Turns the stored old-to-new advert relations into advert groups, using two passes over the same
 * relation list. The first pass merges relations that share an advert into connected sets, then
 * batch-loads those adverts and their accounts. The second pass creates one group per connected
 * set and adds each advert to it as a member once. It also records the accounts of the related
 * adverts, at most once per group. All tracking maps live only for one call to fix, and the
 * returned string reports how many account rows and member rows were inserted.
 */
package cn.com.talrevex.tuia.core.biz.service.group.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupAccountDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.biz.dao.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.OldAdvertRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.group.AdvertGroupAccountDao;
import cn.com.talrevex.tuia.core.biz.dao.group.AdvertGroupDao;
import cn.com.talrevex.tuia.core.biz.dao.group.GroupMemberDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.OldAdvertRelationDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.group.AdvertGroupDataFixService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 将新老广告关系迁移为广告组
 */
@Service
public class AdvertGroupDataFixServiceImpl implements AdvertGroupDataFixService {

    @Autowired
    private OldAdvertRelationDAO oldAdvertRelationDAO;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private GroupMemberDao groupMemberDao;

    @Autowired
    private AdvertGroupDao advertGroupDao;

    @Autowired
    private AdvertGroupAccountDao advertGroupAccountDao;

    @Autowired
    private DataPermissonService dataPermissonService;

    @Override
    public String fix() throws Exception {
        List<OldAdvertRelationDO> oldAdvertRelationDOS = oldAdvertRelationDAO.selectAll();
        Set<Long> selectAdvertIds = Sets.newConcurrentHashSet();
        // Maps each advert id to the set of adverts linked to it through any chain of relations,
        // and all members of one set share the same Set instance. Example: relations (A,B), (B,C),
        // (D,E), (E,A) give {A,B}, then {A,B,C}, then {D,E}, and finally {A,B,C,D,E} for all five
        // ids.
        Map<Long, Set<Long>> createGroupAdvertsMap = Maps.newConcurrentMap();
        for (OldAdvertRelationDO oldAdvertRelationDO : oldAdvertRelationDOS) {
            Set<Long> advertIds = Sets.newConcurrentHashSet();
            advertIds.add(oldAdvertRelationDO.getNewId());
            advertIds.add(oldAdvertRelationDO.getOldId());
            // 与之前的关系共用广告的，并入同一组: each advert maps to every advert that a chain of
            // relations links to it.
            for (Long advertId : Lists.newArrayList(advertIds)) {
                // The loop runs over a copy taken before any merging, so only the sets of the two
                // ids in this relation are pulled in. Each of those sets is already complete, so
                // their union is complete too. getOrDefault yields an empty set for an advert seen
                // for the first time.
                advertIds.addAll(createGroupAdvertsMap.getOrDefault(advertId, Sets.newHashSet()));
            }
            for (Long advertId : advertIds) {
                // Every member is pointed at the merged set, so a later merge through any one of
                // them reaches the whole set.
                createGroupAdvertsMap.put(advertId, advertIds);
            }
            selectAdvertIds.addAll(advertIds);
        }
        // One batch query covers every advert that any relation names. Ids it does not return stay
        // out of advertDtoMap, and their accounts are skipped in the second pass.
        List<AdvertDto> advertDtoList = advertDAO.selectListByIds(Lists.newArrayList(selectAdvertIds));
        Set<Long> selectAccountIds = Sets.newConcurrentHashSet();
        Map<Long, AdvertDto> advertDtoMap = Maps.newConcurrentMap();
        for (AdvertDto advertDto : advertDtoList) {
            selectAccountIds.add(advertDto.getAccountId());
            advertDtoMap.put(advertDto.getId(), advertDto);
        }
        List<AccountDto> accountDtoList = accountDao.selectListByIds(Lists.newArrayList(selectAccountIds), null, null,
                null, null);
        Map<Long, AccountDto> accountDtoMap = Maps.newConcurrentMap();
        for (AccountDto accountDto : accountDtoList) {
            accountDtoMap.put(accountDto.getId(), accountDto);
        }
        String name = "新老关系迁移到广告组";
        // i counts every relation in the second pass, including those that join an existing group,
        // so group name suffixes can have gaps. Example: relations (A,B), (B,C), (D,E) create
        // groups ending in -1 and -3.
        int i = 0;
        // 广告id -> 已创建的广告组id
        Map<Long, Long> alreadyInsert = Maps.newConcurrentMap();
        // 已插入的 "广告组id-账户id"
        Set<String> alreayAccountId = Sets.newConcurrentHashSet();
        // 已加入广告组的广告id
        Set<Long> alreayAdvertId = Sets.newConcurrentHashSet();
        // The second pass runs in the same order as the first, and createGroupAdvertsMap already
        // holds the final connected sets here.
        for (OldAdvertRelationDO oldAdvertRelationDO : oldAdvertRelationDOS) {
            i++;
            // A new group is mapped for every advert that a chain of relations links to its first
            // relation, so the two adverts never sit in different groups.
            Long alreadyGroupId = alreadyInsert.get(oldAdvertRelationDO.getNewId());
            if (alreadyGroupId == null) {
                alreadyGroupId = alreadyInsert.get(oldAdvertRelationDO.getOldId());
            }
            if (alreadyGroupId == null) {
                // 新建广告组
                AdvertGroupDO advertGroupDO = new AdvertGroupDO();
                // The group's cid is the aeId from the data permission record of the relation's
                // old advert, or 0 when that advert has none.
                DataPermissionDO dataPermissonDO = dataPermissonService.getBySourceIdAndType(oldAdvertRelationDO.getOldId(),
                        DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
                if (dataPermissonDO != null) {
                    advertGroupDO.setCid(dataPermissonDO.getAeId());
                } else {
                    advertGroupDO.setCid(0L);
                }
                advertGroupDO.setGroupName(name + "-" + i);
                // The group id used below is read only after this insert, and nothing else in the
                // shown code sets it, so the member, mapping and account rows rely on the insert
                // filling it in.
                advertGroupDao.insert(advertGroupDO);
                // One GroupMemberDO is reused for both inserts, with only advertId changed.
                // alreayAdvertId keeps any advert from becoming a member twice, even when it
                // appears in many relations.
                GroupMemberDO groupMemberDO = new GroupMemberDO();
                groupMemberDO.setGroupId(advertGroupDO.getId());
                if (!alreayAdvertId.contains(oldAdvertRelationDO.getNewId())) {
                    groupMemberDO.setAdvertId(oldAdvertRelationDO.getNewId());
                    groupMemberDao.insert(groupMemberDO);
                    alreayAdvertId.add(oldAdvertRelationDO.getNewId());
                }
                if (!alreayAdvertId.contains(oldAdvertRelationDO.getOldId())) {
                    groupMemberDO.setAdvertId(oldAdvertRelationDO.getOldId());
                    groupMemberDao.insert(groupMemberDO);
                    alreayAdvertId.add(oldAdvertRelationDO.getOldId());
                }
                // The whole final connected set is mapped, not just this pair, so every later
                // relation in the set finds this group through its newId or oldId. Each connected
                // set therefore gets exactly one group.
                for (Long advertId : createGroupAdvertsMap.get(oldAdvertRelationDO.getNewId())) {
                    alreadyInsert.put(advertId, advertGroupDO.getId());
                }
                // Account rows follow, first for the old advert's account and then for the new
                // advert's. The groupId-accountId key in alreayAccountId means two adverts of one
                // account give a single row per group.
                AdvertGroupAccountDO advertGroupAccountDO = new AdvertGroupAccountDO();
                AdvertDto advertDto = advertDtoMap.get(oldAdvertRelationDO.getOldId());
                // If the old advert is missing, this also skips the new advert's account.
                if (advertDto == null) {
                    continue;
                }
                AccountDto accountDto = accountDtoMap.get(advertDto.getAccountId());
                if (accountDto != null && !alreayAccountId.contains(advertGroupDO.getId() + "-" + accountDto.getId())) {
                    advertGroupAccountDO.setGroupId(advertGroupDO.getId());
                    advertGroupAccountDO.setCompanyName(accountDto.getCompanyName());
                    advertGroupAccountDO.setAgentId(accountDto.getAgentId());
                    advertGroupAccountDO.setAccountId(accountDto.getId());
                    advertGroupAccountDO.setAccount(accountDto.getEmail());
                    advertGroupAccountDao.insert(advertGroupAccountDO);
                    alreayAccountId.add(advertGroupDO.getId() + "-" + accountDto.getId());
                }
                advertGroupAccountDO = new AdvertGroupAccountDO();
                advertDto = advertDtoMap.get(oldAdvertRelationDO.getNewId());
                // A missing new advert skips only its own account row, since the old advert's
                // account was handled above.
                if (advertDto == null) {
                    continue;
                }
                accountDto = accountDtoMap.get(advertDto.getAccountId());
                if (accountDto != null && !alreayAccountId.contains(advertGroupDO.getId() + "-" + accountDto.getId())) {
                    advertGroupAccountDO.setGroupId(advertGroupDO.getId());
                    advertGroupAccountDO.setCompanyName(accountDto.getCompanyName());
                    advertGroupAccountDO.setAgentId(accountDto.getAgentId());
                    advertGroupAccountDO.setAccountId(accountDto.getId());
                    advertGroupAccountDO.setAccount(accountDto.getEmail());
                    advertGroupAccountDao.insert(advertGroupAccountDO);
                    alreayAccountId.add(advertGroupDO.getId() + "-" + accountDto.getId());
                }
                // Skips the join branch below, which handles only relations whose connected set
                // already has a group.
                continue;
            }
            // 加入已有广告组
            GroupMemberDO groupMemberDO = new GroupMemberDO();
            groupMemberDO.setGroupId(alreadyGroupId);
            if (!alreayAdvertId.contains(oldAdvertRelationDO.getNewId())) {
                groupMemberDO.setAdvertId(oldAdvertRelationDO.getNewId());
                groupMemberDao.insert(groupMemberDO);
                alreayAdvertId.add(oldAdvertRelationDO.getNewId());
            }
            if (!alreayAdvertId.contains(oldAdvertRelationDO.getOldId())) {
                groupMemberDO.setAdvertId(oldAdvertRelationDO.getOldId());
                groupMemberDao.insert(groupMemberDO);
                alreayAdvertId.add(oldAdvertRelationDO.getOldId());
            }
            alreadyInsert.putIfAbsent(oldAdvertRelationDO.getNewId(), alreadyGroupId);
            alreadyInsert.putIfAbsent(oldAdvertRelationDO.getOldId(), alreadyGroupId);
            // Account rows here follow the same rules as in the creation branch but use the
            // existing group. A missing old advert ends the iteration before the new advert's
            // account is checked.
            AdvertGroupAccountDO advertGroupAccountDO = new AdvertGroupAccountDO();
            AdvertDto advertDto = advertDtoMap.get(oldAdvertRelationDO.getOldId());
            if (advertDto == null) {
                continue;
            }
            AccountDto accountDto = accountDtoMap.get(advertDto.getAccountId());
            if (accountDto != null && !alreayAccountId.contains(alreadyGroupId + "-" + accountDto.getId())) {
                advertGroupAccountDO.setGroupId(alreadyGroupId);
                advertGroupAccountDO.setCompanyName(accountDto.getCompanyName());
                advertGroupAccountDO.setAgentId(accountDto.getAgentId());
                advertGroupAccountDO.setAccountId(accountDto.getId());
                advertGroupAccountDO.setAccount(accountDto.getEmail());
                advertGroupAccountDao.insert(advertGroupAccountDO);
                alreayAccountId.add(alreadyGroupId + "-" + accountDto.getId());
            }
            advertGroupAccountDO = new AdvertGroupAccountDO();
            advertDto = advertDtoMap.get(oldAdvertRelationDO.getNewId());
            if (advertDto == null) {
                continue;
            }
            accountDto = accountDtoMap.get(advertDto.getAccountId());
            if (accountDto != null && !alreayAccountId.contains(alreadyGroupId + "-" + accountDto.getId())) {
                advertGroupAccountDO.setGroupId(alreadyGroupId);
                advertGroupAccountDO.setCompanyName(accountDto.getCompanyName());
                advertGroupAccountDO.setAgentId(accountDto.getAgentId());
                advertGroupAccountDO.setAccountId(accountDto.getId());
                advertGroupAccountDO.setAccount(accountDto.getEmail());
                advertGroupAccountDao.insert(advertGroupAccountDO);
                alreayAccountId.add(alreadyGroupId + "-" + accountDto.getId());
            }
        }
        // Both counts are sizes of the de-duplication sets, so they equal the numbers of account
        // rows and member rows inserted. Example: relations (A,B) and (B,C), with A and B under
        // account X and C under account Y, give one group, three members and two account rows,
        // which returns 共插入账户信息：2,插入广告条数：3.
        return "共插入账户信息：" + alreayAccountId.size()
                + ",插入广告条数：" + alreayAdvertId.size();
    }
}
