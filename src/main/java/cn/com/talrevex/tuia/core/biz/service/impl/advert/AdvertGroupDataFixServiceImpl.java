/*
 * Rebuilds advert groups from the old-new advert relation table in two passes over the same
 * relation list. The first pass merges relations that share an advert into one set of advert ids
 * and maps each advert in the set to that set. Adverts and their accounts are then loaded in bulk
 * into id-keyed maps. The second pass creates one group per set on the first relation that touches
 * it, adds each advert as a member once, and links each group once to each account owning one of
 * its adverts. The returned text reports how many group-account links and member adverts were
 * inserted.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.enums.permission.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupAccountDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertGroupAccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertGroupDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.GroupMemberDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.OldAdvertRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.OldAdvertRelationDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertGroupDataFixService;
import cn.com.talrevex.tuia.core.biz.service.permission.DataPermissionService;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 广告组账户数据修复
 */
@Service
public class AdvertGroupDataFixServiceImpl implements AdvertGroupDataFixService {

    @Autowired
    private OldAdvertRelationDAO oldAdvertRelationDAO ;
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
    private DataPermissionService dataPermissionService;

    @Override
    public String fix() throws Exception{
        // Every relation is loaded at once; both passes below walk this same list in the same
        // order, which the group naming and the first-relation-creates-the-group logic rely on.
        List<OldAdvertRelationDO> oldAdvertRelationDOS = oldAdvertRelationDAO.selectAll() ;

        // Collects each advert id named by any relation, so all adverts can be fetched in one
        // query below.
        Set<Long> selectAdvertIds = Sets.newConcurrentHashSet() ;
        // Maps an advert id to the set of advert ids joined with it; all adverts in one set point
        // to the very same Set object.
        Map<Long, Set<Long>> createGroupAdvertsMap = Maps.newConcurrentMap();
        for (OldAdvertRelationDO oldAdvertRelationDO:oldAdvertRelationDOS) {
            Set<Long> advertIds = Sets.newConcurrentHashSet() ;
            advertIds.add(oldAdvertRelationDO.getNewId());
            // The starting set holds just this relation's two ids; a relation whose new and old
            // ids are equal yields a one-element set.
            advertIds.add(oldAdvertRelationDO.getOldId());
            // 与之前的关系共用广告的，并入同一组: each advert maps to every advert that a chain of
            // relations links to it.
            for (Long advertId : Lists.newArrayList(advertIds)) {
                advertIds.addAll(createGroupAdvertsMap.getOrDefault(advertId, Sets.newHashSet()));
            }
            // Example: relations new 2/old 1 then new 3/old 2; the first maps 1 and 2 to {1,2},
            // the second starts with {3,2}, pulls in {1,2} through advert 2, and remaps 1, 2 and 3
            // to {1,2,3}.
            for (Long advertId : advertIds) {
                createGroupAdvertsMap.put(advertId, advertIds);
            }
            selectAdvertIds.addAll(advertIds);
        }

        // Adverts the DAO does not return get no map entry, which later cuts short the
        // account-link steps for that relation.
        List<AdvertDto> advertDtoList = advertDAO.selectListByIds(Lists.newArrayList(selectAdvertIds));
        Set<Long> selectAccountIds = Sets.newConcurrentHashSet();
        Map<Long,AdvertDto> advertDtoMap = Maps.newConcurrentMap();
        for (AdvertDto advertDto:advertDtoList) {
            selectAccountIds.add(advertDto.getAccountId());
            advertDtoMap.put(advertDto.getId(), advertDto);
        }

        // Each owning account is fetched once; an account missing from the result simply gets no
        // group link below.
        List<AccountDto> accountDtoList = accountDao.selectListByIds(Lists.newArrayList(selectAccountIds),null,null,null,null);
        Map<Long,AccountDto> accountDtoMap = Maps.newConcurrentMap();
        for (AccountDto accountDto:accountDtoList) {
            accountDtoMap.put(accountDto.getId(),accountDto);
        }
        // Prefix for every new group's name; the relation's 1-based position is appended.
        String name = "新老关系迁移到广告组";
        // Counts relations, not groups, so name suffixes can skip numbers: if relation 2 joins
        // relation 1's group, the next new group ends in -3.
        int i = 0;
        // Maps an advert id to the group id it has been placed in.
        Map<Long,Long> alreadyInsert = Maps.newConcurrentMap();
        // Group and account pairs already linked, keyed as groupId-accountId text, e.g. 5-12 for
        // group 5 and account 12; its size is the first figure returned.
        Set<String> alreayAccountId = Sets.newConcurrentHashSet();
        // Adverts already inserted as members; its size is the second figure returned.
        Set<Long> alreayAdvertId = Sets.newConcurrentHashSet();
        for (OldAdvertRelationDO oldAdvertRelationDO : oldAdvertRelationDOS) {
            i++;
            // A new group is mapped for every advert that a chain of relations links to its first
            // relation, so the two adverts never sit in different groups.
            Long alreadyGroupId = alreadyInsert.get(oldAdvertRelationDO.getNewId());
            // The new advert's group is checked first; the old advert's group is used only if the
            // new one has none.
            if(alreadyGroupId == null){
                alreadyGroupId = alreadyInsert.get(oldAdvertRelationDO.getOldId());
            }

            GroupMemberDO groupMemberDO = null ;
            AdvertDto advertDto = null ;
            AdvertGroupAccountDO advertGroupAccountDO = null;
            AccountDto accountDto = null;
            if(alreadyGroupId == null){//没有插入过广告组 直接插入，并关联账户ID等信息
                AdvertGroupDO advertGroupDO = new AdvertGroupDO() ;
                // The group's cid comes from the data permission record of the relation's old
                // advert, with 0 used when that advert has no record.
                DataPermissionDO dataPermissionDO = dataPermissionService.getBySourceIdAndType(oldAdvertRelationDO.getOldId(), DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
                if(dataPermissionDO != null){
                    advertGroupDO.setCid(dataPermissionDO.getAeId());
                }else{
                    advertGroupDO.setCid(0L);
                }
                advertGroupDO.setGroupName(name+"-"+i);
                // Members and account links below take the group id from advertGroupDO.getId()
                // after this insert.
                advertGroupDao.insert(advertGroupDO);
                // One member object serves both inserts; only its advert id changes between them.
                groupMemberDO = new GroupMemberDO();
                groupMemberDO.setGroupId(advertGroupDO.getId());
                // Each advert is inserted as a member only once across the whole run.
                if(!alreayAdvertId.contains(oldAdvertRelationDO.getNewId())){
                    groupMemberDO.setAdvertId(oldAdvertRelationDO.getNewId());
                    groupMemberDao.insert(groupMemberDO);
                    alreayAdvertId.add(oldAdvertRelationDO.getNewId());
                }
                if(!alreayAdvertId.contains(oldAdvertRelationDO.getOldId())){
                    groupMemberDO.setAdvertId(oldAdvertRelationDO.getOldId());
                    groupMemberDao.insert(groupMemberDO);
                    alreayAdvertId.add(oldAdvertRelationDO.getOldId());
                }
                // Maps the whole final set of the new advert, not just this relation's two ids, so
                // each later relation in the set takes the existing-group path. Example: with new
                // 2/old 1 and new 3/old 2, the first creates group G and maps 1, 2 and 3 to G; the
                // second finds G through advert 3 and inserts only advert 3 as a member.
                for (Long advertId : createGroupAdvertsMap.get(oldAdvertRelationDO.getNewId())) {
                    alreadyInsert.put(advertId, advertGroupDO.getId());
                }



                // The old advert's owning account is linked before the new advert's.
                advertGroupAccountDO = new AdvertGroupAccountDO();
                advertDto = advertDtoMap.get(oldAdvertRelationDO.getOldId());
                // This continue also skips the new advert's account link.
                if (advertDto==null){
                    continue;
                }
                accountDto = accountDtoMap.get(advertDto.getAccountId());
                // When both adverts belong to one account, the pair key stops a second link row
                // for the same group and account.
                if(accountDto!=null &&!alreayAccountId.contains(advertGroupDO.getId() + "-" + accountDto.getId())){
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
                 // A missing new advert skips only its own link, since the old advert's link is
                 // already done.
                 if (advertDto==null){
                    continue;
                 }
                 accountDto = accountDtoMap.get(advertDto.getAccountId());
                if(accountDto!=null &&!alreayAccountId.contains(advertGroupDO.getId() + "-" + accountDto.getId())){
                    advertGroupAccountDO.setGroupId(advertGroupDO.getId());
                    advertGroupAccountDO.setCompanyName(accountDto.getCompanyName());
                    advertGroupAccountDO.setAgentId(accountDto.getAgentId());
                    advertGroupAccountDO.setAccountId(accountDto.getId());
                    advertGroupAccountDO.setAccount(accountDto.getEmail());
                    advertGroupAccountDao.insert(advertGroupAccountDO);
                    alreayAccountId.add(advertGroupDO.getId() + "-" + accountDto.getId());
                }
                // Ends the relation here, so the shared-group steps below run only for relations
                // whose set already has a group.
                continue;
            }



            // Reached when either advert already has a group; members join that group under the
            // same once-per-advert check.
            groupMemberDO = new GroupMemberDO();
            groupMemberDO.setGroupId(alreadyGroupId);
            if(!alreayAdvertId.contains(oldAdvertRelationDO.getNewId())){
                groupMemberDO.setAdvertId(oldAdvertRelationDO.getNewId());
                groupMemberDao.insert(groupMemberDO);
                alreayAdvertId.add(oldAdvertRelationDO.getNewId());
            }
            if(!alreayAdvertId.contains(oldAdvertRelationDO.getOldId())){
                groupMemberDO.setAdvertId(oldAdvertRelationDO.getOldId());
                groupMemberDao.insert(groupMemberDO);
                alreayAdvertId.add(oldAdvertRelationDO.getOldId());
            }
            // putIfAbsent keeps any group an advert already has, so an advert is never moved to a
            // second group.
            alreadyInsert.putIfAbsent(oldAdvertRelationDO.getNewId(),alreadyGroupId);
            alreadyInsert.putIfAbsent(oldAdvertRelationDO.getOldId(),alreadyGroupId);

            // Same account linking as in the new-group branch, keyed on the existing group id.
            advertGroupAccountDO = new AdvertGroupAccountDO();
            advertDto = advertDtoMap.get(oldAdvertRelationDO.getOldId());
            if (advertDto==null){
                continue;
            }
            accountDto = accountDtoMap.get(advertDto.getAccountId());
            if(accountDto!=null &&!alreayAccountId.contains(alreadyGroupId + "-" + accountDto.getId())){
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
           if (advertDto==null){
               continue;
           }
           accountDto = accountDtoMap.get(advertDto.getAccountId());


            if(accountDto!=null &&!alreayAccountId.contains(alreadyGroupId + "-" + accountDto.getId())){
                advertGroupAccountDO.setGroupId(alreadyGroupId);
                advertGroupAccountDO.setCompanyName(accountDto.getCompanyName());
                advertGroupAccountDO.setAgentId(accountDto.getAgentId());
                advertGroupAccountDO.setAccountId(accountDto.getId());
                advertGroupAccountDO.setAccount(accountDto.getEmail());
                advertGroupAccountDao.insert(advertGroupAccountDO);
                alreayAccountId.add(alreadyGroupId + "-" + accountDto.getId());
            }

        }

        // Both figures count distinct items inserted across all relations: group-account pairs and
        // member adverts.
        return "共插入账户信息："+alreayAccountId.size()+",插入广告条数："+alreayAdvertId.size();
    }
}
