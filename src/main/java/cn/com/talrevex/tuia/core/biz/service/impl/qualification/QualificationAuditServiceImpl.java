/*
 * Reads and writes advertiser qualification audit records, and fills each record with the name of
 * its qualification resource and of that resource's parent, the trade. Reads go through the audit
 * DAO. Two resource queries follow: first by the audits' qualification ids, then by those
 * resources' parent ids, and the rows are joined in memory. Writes copy request DTOs into DO
 * objects. The batch path splits records into inserts and updates, drops updates that
 * compareIfUpdate rejects, and marks the account's packages that hold an edited qualification as
 * abnormal. Package-status filters narrow the account ids. A summary path adds image URLs and
 * industry tag codes from the account's adverts.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.qualification;

import cn.com.talrevex.tuia.core.api.constant.QualificationAuditStatus;
import cn.com.talrevex.tuia.core.api.constant.QualificationPackageStatus;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqeQualificationDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationSimpleAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualitficationSimple;
import cn.com.talrevex.tuia.core.api.enums.QualificationCheckEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationAuditDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationResourceDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationAuditEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationResourceEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationAuditDO;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationResourceDO;
import cn.com.talrevex.tuia.core.biz.service.qualification.QualificationAuditService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QualificationAuditServiceImpl implements QualificationAuditService {

    private static final Logger logger = LoggerFactory.getLogger(QualificationAuditServiceImpl.class);

    /**
     * Map keys used by getAdvertTradeIdByAccountId and read back when filling the primary and
     * secondary industry ids.
     */
    private static final Integer FIRST_TRADE_TAG = 1;

    private static final Integer SECOND_TRADE_TAG = 2;

    @Resource
    private QualificationAuditDao qualificationAuditDao;
    @Resource
    private QualificationResourceDao qualificationResourceDao;
    @Resource
    private QualificationPackageDao qualificationPackageDao;
    @Autowired
    private AccountDao accountDao;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Override
    public List<QualificationAuditDto> selectQualificationAudit(ReqPageQualificationAuditDto query) {
        // The paging query is copied into an entity for the DAO, and the rows are copied into
        // DTOs; an empty result is returned as is, without the resource lookups.
        List<QualificationAuditDto> listQualificationAudit = BeanUtils.copyList(qualificationAuditDao.selectQualificationAudit(BeanUtils.copy(query, QualificationAuditEntity.class)), QualificationAuditDto.class);
        if (CollectionUtils.isEmpty(listQualificationAudit)) {
            return listQualificationAudit;
        }
        setTradeInfo(listQualificationAudit);
        return listQualificationAudit;
    }

    /**
     * Fills qualificationName, tradeId and tradeName on the given DTOs in place, using two
     * resource queries. For example, an audit with qualificationId 12 finds resource 12 with
     * parentId 3, and resource 3 supplies the trade id and name.
     */
    private void setTradeInfo(List<QualificationAuditDto> listQualificationAudit) {
        List<Long> qualificationResourceIds = listQualificationAudit.stream().map(QualificationAuditDto::getQualificationId).collect(Collectors.toList());
        QualificationResourceEntity resourceEntity = new QualificationResourceEntity();
        resourceEntity.setIds(qualificationResourceIds);
        List<QualificationResourceDO> listResourceDo = qualificationResourceDao.selectQualificationResource(resourceEntity);
        //查询父级资质并合并到同一列表
        resourceEntity.setIds(listResourceDo.stream().map(QualificationResourceDO::getParentId).distinct().collect(Collectors.toList()));
        listResourceDo.addAll(qualificationResourceDao.selectQualificationResource(resourceEntity));
        // A resource that is both an audited qualification and a parent is fetched twice; the
        // merge keeps the later row instead of throwing on the duplicate key.
        Map<Long, QualificationResourceDO> qualificationResourceMap =
                listResourceDo.stream()
                        .filter(Objects::nonNull)
                        .collect(Collectors.toMap(QualificationResourceDO::getId, dto -> dto, (oldVal, newVal) -> newVal));

        // An audit whose resource is missing keeps its name unset, and the trade fields are set
        // only when the parent row was also found.
        listQualificationAudit.forEach(dto ->
                Optional.ofNullable(qualificationResourceMap.get(dto.getQualificationId())).ifPresent(resource -> {
                    dto.setQualificationName(resource.getQualificationName());
                    Optional.ofNullable(qualificationResourceMap.get(resource.getParentId())).ifPresent(
                            parentResource -> {
                                dto.setTradeId(parentResource.getId());
                                dto.setTradeName(parentResource.getQualificationName());
                            }
                    );
                }));
    }

    @Override
    public Integer selectQualificationAuditCount(ReqPageQualificationAuditDto query) {
        return qualificationAuditDao.selectQualificationAuditCount(BeanUtils.copy(query, QualificationAuditEntity.class));
    }

    @Override
    public Integer insertQualificationAudit(ReqQualificationAuditDto query) {
        return qualificationAuditDao.insertQualificationAudit(BeanUtils.copy(query, QualificationAuditDO.class));
    }

    @Override
    public Integer updateQualificationAudit(ReqQualificationAuditDto query) {
        return qualificationAuditDao.updateQualificationAudit(BeanUtils.copy(query, QualificationAuditDO.class));
    }

    /**
     * A null or empty list returns 0 without touching the DAO; batchModifyQualificationAudit
     * relies on this because either of its partitions may be empty.
     */
    @Override
    public Integer batchInsertQualificationAudit(List<ReqQualificationAuditDto> listQuery) {
        if (CollectionUtils.isEmpty(listQuery)) {
            return 0;
        }
        return qualificationAuditDao.batchInsertQualificationAudit(BeanUtils.copyList(listQuery, QualificationAuditDO.class));

    }

    @Override
    public Integer batchUpdateQualificationAudit(List<ReqQualificationAuditDto> listQuery) {
        if (CollectionUtils.isEmpty(listQuery)) {
            return 0;
        }
        return qualificationAuditDao.batchUpdateQualificationAudit(BeanUtils.copyList(listQuery, QualificationAuditDO.class));
    }

    /**
     * Requires a non-null list. Records without an id are inserted and those with an id are
     * updated, and the result is the sum of both DAO counts.
     */
    @Override
    public Integer batchModifyQualificationAudit(List<ReqQualificationAuditDto> listDto) {
        // partitioningBy always yields both the true and false keys, so neither get below returns
        // null, though a list may be empty.
        Map<Boolean, List<ReqQualificationAuditDto>> batchModifyQualificationMap =
                listDto.stream()
                        .collect(Collectors.partitioningBy(dto -> dto.getId() == null));

        //批量新增
        List<ReqQualificationAuditDto> insertList = batchModifyQualificationMap.get(true);
        if (CollectionUtils.isNotEmpty(insertList)) {
            // New records are stamped with the current time as their enter-check time before
            // insertion.
            insertList.forEach(dto -> dto.setEnterCheckTime(new Date()));
        }
        Integer insertNum = batchInsertQualificationAudit(insertList);

        //批量更新，去除编辑状态不变的资质
        List<ReqQualificationAuditDto> updatetList = batchModifyQualificationMap.get(false);
        if (CollectionUtils.isEmpty(updatetList)) {
            return insertNum;
        }
        // The stored versions of the records to update are read back through
        // selectQualificationAudit, keyed by audit id, so each request can be compared with what
        // is stored.
        List<Long> updateIdsList = updatetList.stream().map(ReqQualificationAuditDto::getId).collect(Collectors.toList());
        ReqPageQualificationAuditDto query = new ReqPageQualificationAuditDto();
        query.setIds(updateIdsList);
        Map<Long, QualificationAuditDto> beforeQualificationAuditMap = selectQualificationAudit(query).stream().filter(Objects::nonNull).collect(Collectors.toMap(QualificationAuditDto::getId, dto -> dto, (oldVal, newVal) -> newVal));
        // Only requests for which compareIfUpdate returns true against the stored record (null
        // when the id was not found) are kept. Each kept request is reset to the waiting check
        // status with a fresh enter-check time.
        updatetList =
                updatetList.stream().filter(dto ->
                        QualificationAuditDto.compareIfUpdate(dto, beforeQualificationAuditMap.get(dto.getId()))).
                        map(dto -> {
                            dto.setCheckStatus(ReqQualificationAuditDto.CHECK_STATUS_WAIT);
                            dto.setEnterCheckTime(new Date());
                            return dto;
                        }).collect(Collectors.toList());
        Integer updateNum = batchUpdateQualificationAudit(updatetList);
        try {
            // Packages are looked up for the account of the first kept update only. When filtering
            // left no updates, get(0) throws, the catch below logs it, no package changes, and the
            // counts are still returned.
            List<QualificationPackageDto> packageList = qualificationPackageDao.getQualificationPackageByAccountIds(Lists.newArrayList(updatetList.get(0).getAccountId()));
            List<Long> ids = updatetList.stream().map(ReqQualificationAuditDto::getId).collect(Collectors.toList());

            // A package's qualifications string is parsed into ids and intersected with the
            // updated ids. For example, [5, 7, 9] against [7, 11] leaves [7], so the package is
            // selected.
            List<Long> packageIds = packageList.stream().filter(dto -> {
                List<Long> list = StringTool.getLongListByStr(dto.getQualifications());
                list.retainAll(ids);
                return CollectionUtils.isNotEmpty(list);
            }).map(dto -> dto.getId()).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(packageIds)) {
                // Every selected package gets the abnormal status value of YES.
                qualificationPackageDao.updateQualificationStatus(packageIds, QualificationPackageStatus.YES.getAbnormalStatus());
            }
        } catch (Exception e) {
            logger.info("更新资质包异常状态失败{}", e);
        }

        return insertNum + updateNum;
    }

    /**
     * With a package status set, this narrows the account ids exactly as setPackageStatus does.
     * The difference is that when no advertiser has that status, it returns 0 at once instead of
     * querying.
     */
    @Override
    public Integer getQualificationAuditGroupAccountCount(ReqPageQualificationAuditDto query) {
        if (query.getPackageStatus() != null) {
            List<Long> accountIds = query.getAccountIds();
            List<Long> advertiserIds = qualificationPackageDao.getQualificationByStatus(query.getPackageStatus());
            if (CollectionUtils.isEmpty(advertiserIds)){
                return 0;
            }
            if (CollectionUtils.isNotEmpty(accountIds)) {
                // retainAll changes the caller's own list in place. For example, accountIds [1, 2,
                // 3] with advertiserIds [2, 3, 4] becomes [2, 3].
                accountIds.retainAll(advertiserIds);
            } else {
                accountIds = advertiserIds;
            }
            query.setAccountIds(accountIds);
        }
        return qualificationAuditDao.getQualificationAuditGroupAccountCount(query);
    }

    @Override
    public List<QualificationAuditDto> getQualificationAuditGroupAccount(ReqPageQualificationAuditDto query) {
        if (query.getPackageStatus() != null) {
            // Unlike the count method, a status that no advertiser has gives an empty account id
            // list here, and the DAO query still runs with it.
            query.setAccountIds(setPackageStatus(query));
        }
        List<QualificationAuditDto> listQualificationAudit = qualificationAuditDao.getQualificationAuditGroupAccount(query);
        if (CollectionUtils.isEmpty(listQualificationAudit)) {
            return listQualificationAudit;
        }
        // One package query covers all returned accounts, and the packages are grouped by
        // advertiser id to match each row's account id; accounts without packages keep packageList
        // unset.
        Map<Long, List<QualificationPackageDto>> packageMap = qualificationPackageDao.getQualificationPackageByAccountIds(
                listQualificationAudit.stream().map(QualificationAuditDto::getAccountId).collect(Collectors.toList())
        ).stream().collect(Collectors.groupingBy(QualificationPackageDto::getAdvertiserId));

        listQualificationAudit.forEach(dto -> {
            Optional.ofNullable(packageMap.get(dto.getAccountId())).ifPresent(packageList -> {
                dto.setPackageList(packageList);
            });
        });

        return listQualificationAudit;
    }

    /**
     * Builds an account's detail: all its audits with names and trades, each trade once with the
     * full child list under it, and all the account's packages.
     */
    @Override
    public ReqeQualificationDetail accountQualificationDetail(Long accountId) {
        ReqeQualificationDetail result = new ReqeQualificationDetail();
        //查询公司所有的资质
        List<QualificationAuditDto> qualificationList = qualificationAuditDao.getQualificationListByAccount(accountId);
        List<Long> qualificationResourceIds = qualificationList.stream().map(QualificationAuditDto::getQualificationId).collect(Collectors.toList());
        QualificationResourceEntity resourceEntity = new QualificationResourceEntity();
        resourceEntity.setIds(qualificationResourceIds);
        List<QualificationResourceDO> listResourceDo = qualificationResourceDao.selectQualificationResource(resourceEntity);
        // Duplicate resource ids keep the first row.
        Map<Long, QualificationResourceDO> childAndParentMap = listResourceDo.stream().collect(Collectors.toMap(QualificationResourceDO::getId, Function.identity(), (p, q) -> p));

        List<Long> parentIds = listResourceDo.stream().map(QualificationResourceDO::getParentId).distinct().collect(Collectors.toList());
        resourceEntity.setIds(parentIds);
        List<QualificationResourceDto> parentList = BeanUtils.copyList(qualificationResourceDao.selectQualificationResource(resourceEntity), QualificationResourceDto.class);
        Map<Long, QualificationResourceDto> parentMap = parentList.stream().collect(Collectors.toMap(QualificationResourceDto::getId, dto -> dto, (p, q) -> p));

        //子节点资质
        List<QualificationResourceDto> childResourceList = qualificationResourceDao.getQualificationResourceByParentIds(parentIds);
        Map<Long, List<QualificationResourceDto>> childResourceMap = childResourceList.stream().collect(Collectors.groupingBy(QualificationResourceDto::getParentId));
        Set<Long> requireSet = new HashSet<>();
        List<QualificationResourceDto> tradeList = Lists.newArrayList();
        for (QualificationAuditDto qualification : qualificationList) {
            Optional.ofNullable(childAndParentMap.get(qualification.getQualificationId())).ifPresent(resource -> {
                qualification.setQualificationName(resource.getQualificationName());
                Optional.ofNullable(parentMap.get(resource.getParentId())).ifPresent(parentResource -> {
                    qualification.setTradeId(parentResource.getId());
                    qualification.setTradeName(parentResource.getQualificationName());
                    //添加父资质信息
                    if (!requireSet.contains(resource.getParentId())) {
                        // getOrDefault is not used, so a parent with no children gets null
                        // children.
                        parentResource.setChildren(childResourceMap.get(resource.getParentId()));
                        tradeList.add(parentResource);
                    }
                    requireSet.add(resource.getParentId());
                });
            });

        }
        //查询所有的资质包
        result.setPackageList(qualificationPackageDao.getQualificationPackageByAccountIds(Lists.newArrayList(accountId)));
        result.setTradeList(tradeList);
        result.setQualificationList(qualificationList);

        return result;
    }

    /**
     * Same enrichment as selectQualificationAudit, but the rows come from a lookup by audit ids;
     * an empty result is returned as is.
     */
    @Override
    public List<QualificationAuditDto> getQualificationListByIds(List<Long> qualificationIds) {
        List<QualificationAuditDto> list = qualificationAuditDao.getQualificationListByIds(qualificationIds);
        if(CollectionUtils.isEmpty(list)) {
            return list;
        }
        setTradeInfo(list);
        return list;
    }

    /**
     * Uses the same two resource queries as setTradeInfo, but sets only tradeId and tradeName, not
     * qualificationName.
     */
    @Override
    public List<QualificationAuditDto> getQualificationForExpert(ReqPageQualificationAuditDto query) {
        if (query.getPackageStatus() != null) {
            query.setAccountIds(setPackageStatus(query));
        }
        List<QualificationAuditDto> listQualificationAudit = qualificationAuditDao.getQualificationForExpert(query);
        if (CollectionUtils.isEmpty(listQualificationAudit)) {
            return listQualificationAudit;
        }
        List<Long> qualificationResourceIds = listQualificationAudit.stream().map(QualificationAuditDto::getQualificationId).collect(Collectors.toList());
        QualificationResourceEntity resourceEntity = new QualificationResourceEntity();
        resourceEntity.setIds(qualificationResourceIds);
        List<QualificationResourceDO> listResourceDo = qualificationResourceDao.selectQualificationResource(resourceEntity);
        Map<Long, QualificationResourceDO> childAndParentMap = listResourceDo.stream().collect(Collectors.toMap(QualificationResourceDO::getId, Function.identity(), (p, q) -> p));
        resourceEntity.setIds(listResourceDo.stream().map(QualificationResourceDO::getParentId).distinct().collect(Collectors.toList()));
        List<QualificationResourceDto> parentList = BeanUtils.copyList(qualificationResourceDao.selectQualificationResource(resourceEntity), QualificationResourceDto.class);
        Map<Long, QualificationResourceDto> parentMap = parentList.stream().collect(Collectors.toMap(QualificationResourceDto::getId, dto -> dto, (p, q) -> p));

        for (QualificationAuditDto qualification : listQualificationAudit) {
            Optional.ofNullable(childAndParentMap.get(qualification.getQualificationId())).ifPresent(resource -> {
                Optional.ofNullable(parentMap.get(resource.getParentId())).ifPresent(parentResource -> {
                    qualification.setTradeId(parentResource.getId());
                    qualification.setTradeName(parentResource.getQualificationName());
                });
            });

        }

        return listQualificationAudit;
    }

    /**
     * Returns the account ids to filter on instead of setting them. It gives an empty list when no
     * advertiser has the package status. Otherwise it gives the caller's ids intersected in place
     * with those advertisers, or all the advertisers when the caller gave none.
     */
    private List<Long> setPackageStatus(ReqPageQualificationAuditDto query) {
        List<Long> accountIds = query.getAccountIds();
        List<Long> advertiserIds = qualificationPackageDao.getQualificationByStatus(query.getPackageStatus());
        if (CollectionUtils.isEmpty(advertiserIds)){
           return Lists.newArrayList();
        }
        if (CollectionUtils.isNotEmpty(accountIds)) {
            accountIds.retainAll(advertiserIds);
        } else {
            accountIds = advertiserIds;
        }
        return accountIds;
    }

    @Override
    public List<Long> getIdsByAccount(Long accountId, Integer checkStatus) {
        return qualificationAuditDao.getIdsByAccount(accountId, checkStatus);
    }

    /**
     * Recomputes the status of each package of the account. A package is normal when each of its
     * qualification ids is among the account's passed audit ids, and abnormal otherwise.
     */
    @Override
    public void updateQualificationPackageStatus(Long accountId) {
        try {
            List<QualificationPackageDto> packageList = qualificationPackageDao.getQualificationPackageByAccountIds(Lists.newArrayList(accountId));
            List<Long> ids = qualificationAuditDao.getIdsByAccount(accountId, QualificationAuditStatus.PASS.getCheckStatus());
            List<Long> abnormalPackageIds = Lists.newArrayList();
            List<Long> normalPackageIds = Lists.newArrayList();
            for (QualificationPackageDto packageDto : packageList) {
                List<Long> list = StringTool.getLongListByStr(packageDto.getQualifications());
                // Comparing sizes before and after retainAll detects any id missing from the
                // passed set. For example, a package with [4, 5] and passed [4, 6] shrinks from 2
                // to 1, so it is abnormal. A package with no ids stays at 0 and counts as normal.
                int beforeSize = list.size();
                list.retainAll(ids);
                int afterSize = list.size();
                if(beforeSize == afterSize) {
                    normalPackageIds.add(packageDto.getId());
                } else {
                    abnormalPackageIds.add(packageDto.getId());
                }
            }
            if(CollectionUtils.isNotEmpty(abnormalPackageIds)) {
                qualificationPackageDao.updateQualificationStatus(abnormalPackageIds, QualificationPackageStatus.YES.getAbnormalStatus());
            }
            if(CollectionUtils.isNotEmpty(normalPackageIds)) {
                qualificationPackageDao.updateQualificationStatus(normalPackageIds, QualificationPackageStatus.NO.getAbnormalStatus());
            }
        }catch (Exception ignored ){
            logger.warn("更新资质包状态失败", ignored);
        }
    }

    @Override
    public QualificationSimpleAuditDto getSimpleQualificationListByAcIdCheck(Long accountId, QualificationCheckEnum checkEnum) {
        ReqPageQualificationAuditDto req = new ReqPageQualificationAuditDto();
        req.setAccountId(accountId);
        req.setCheckStatus(checkEnum.getCode());
        // Reuses selectQualificationAudit, so the rows already carry qualification names.
        List<QualificationAuditDto> qualificationAuditDtos = selectQualificationAudit(req);
        if (CollectionUtils.isEmpty(qualificationAuditDtos)) {
            // With no matching audits, an empty DTO is returned without account id, name or
            // industry ids.
            return new QualificationSimpleAuditDto();
        }
        //查询公司名称
        List<BaseAccountDto> accounts = accountDao.selectAccountBaseInfoByIds(Collections.singletonList(accountId));
        Map<Long, BaseAccountDto> companyNameMap = accounts.stream().collect(Collectors.toMap(BaseAccountDto::getId, dto -> dto, (oldVal, newVal) -> newVal));
        QualificationSimpleAuditDto simpleAuditDto = new QualificationSimpleAuditDto();
        List<QualitficationSimple> qualitficationSimpleList = new ArrayList<>(qualificationAuditDtos.size());
        qualificationAuditDtos.forEach(dto -> {
            // Audits with a blank URL are left out of the list, so it can be shorter than the
            // audit list.
            if(StringUtils.isNotBlank(dto.getQualificationUrl())) {
                QualitficationSimple qualitficationSimple = new QualitficationSimple();
                qualitficationSimple.setQualificationName(dto.getQualificationName());
                qualitficationSimple.setQualificationUrl("http:" + dto.getQualificationUrl());
                qualitficationSimpleList.add(qualitficationSimple);
            }
        });
        Map<Integer, String> advertTradeIdMap = this.getAdvertTradeIdByAccountId(accountId);
        simpleAuditDto.setAccountId(accountId);
        simpleAuditDto.setAccountName(Optional.ofNullable(companyNameMap.get(accountId)).orElse(new BaseAccountDto()).getName());
        simpleAuditDto.setQualitficationList(qualitficationSimpleList);
        // Both ids are null when no advert of the account had a qualifying tag string.
        simpleAuditDto.setPrimaryIndustryId(advertTradeIdMap.get(FIRST_TRADE_TAG));
        simpleAuditDto.setSecondaryIndustryId(advertTradeIdMap.get(SECOND_TRADE_TAG));
        return simpleAuditDto;
    }

    /**
     * Scans the account's adverts in the order the DAO returns them, with one tag query per
     * advert, and stops at the first tag string longer than five characters.
     */
    private Map<Integer, String> getAdvertTradeIdByAccountId(Long accountId) {
        try {
            List<AdvertDto> advertDtos = advertDAO.selectListByAccountId(accountId);
            Map<Integer, String> resultMap = Maps.newHashMapWithExpectedSize(2);
            if(CollectionUtils.isEmpty(advertDtos)) {
                return resultMap;
            }

            List<Long> advertIds = advertDtos.stream().map(AdvertDto::getId).collect(Collectors.toList());
            for(Long advertId: advertIds) {
                AdvertTagDto advertTagDto = advertTagDAO.selectByAdvertId(advertId);
                if(advertTagDto != null && StringUtils.isNotBlank(advertTagDto.getMatchTagNums())
                        && advertTagDto.getMatchTagNums().length() > 5) {
                    String matachTagNums = advertTagDto.getMatchTagNums();
                    // 前5位为一级行业标签，完整值为二级行业标签
                    resultMap.put(FIRST_TRADE_TAG, matachTagNums.substring(0,5));
                    resultMap.put(SECOND_TRADE_TAG, matachTagNums);
                    break;
                }
            }
            return resultMap;
        }catch (Exception e){
            logger.error("getAdvertTradeIdByAccountId is error:{}",e);
            return Maps.newHashMap();
        }

    }


}
