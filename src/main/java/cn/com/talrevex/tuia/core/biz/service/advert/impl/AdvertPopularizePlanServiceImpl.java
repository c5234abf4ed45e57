/*
 * Manages advert popularize plans and the adverts grouped under each plan. Most methods pass
 * straight through to the plan and advert DAOs. The rest derive one plan-level status from the
 * plan's adverts, using fixed priority lists where the first listed status found among the adverts
 * wins, and fall back to the plan's HD-type advert when none is found. createAdvertPlan inserts a
 * plan and its HD advert in one transaction, then queues follow-up work on a shared single-thread
 * executor that runs only after commit. getAdvertIdsOfAdvertiser filters adverts by caller role
 * and folds them into one summary AdvertDto per plan.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.impl;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPopularizePlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPopularizePlanDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.enums.LandPageTagEnum;
import cn.com.talrevex.tuia.core.biz.message.LandPageMqProducer;
import cn.com.talrevex.tuia.core.biz.model.landpage.LandPage;
import cn.com.talrevex.tuia.core.biz.model.landpage.LandPageHolder;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPopularizePlanService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.enums.AdvertTypeEnum;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
public class AdvertPopularizePlanServiceImpl extends BaseService implements AdvertPopularizePlanService {
    @Autowired
    AccountService accountService;

    @Autowired
    AdvertPopularizePlanDAO advertPopularizePlanDAO;

    @Autowired
    AdvertService advertService;

    @Autowired
    AdvertDAO advertDAO;

    @Autowired
    private AdvertBackendBO advertBackendBO;

    /**
     * Shared by every createAdvertPlan call, so after-commit follow-up tasks from all callers run
     * one at a time, in the order they were submitted.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Autowired
    private LandPagePatrolBO landPagePatrolBO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private LandPageMqProducer mqProducer;

    // 审核状态优先级顺序
    private static List<Integer> sortCheckStatusList = Arrays.asList(1, 0, 2);

    // 有效状态优先级顺序
    private static List<Integer> sortValidStatusList = Arrays.asList(1, 5, 6, 7, 9, 3, 4, 11, 2, 10);

    @Override
    public void updateAdvertPlanNoIncloudName(AdvertDto advertDto, Long advertPlanId){
        advertPopularizePlanDAO.updateAdvertPlanNoIncloudName(advertDto,advertPlanId);
    }

    @Override
    public void deleteAdvertPlan(Long advertPlanId) {
        advertPopularizePlanDAO.deleteAdvertPlan(advertPlanId);
    }

    /**
     * Sets each plan's valid status from its adverts via calculateValidStatus. When no advert at
     * all matches the ids, the plan DTOs are returned exactly as the DAO filled them.
     */
    @Override
    public List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDtosAdvertPlanIds(List<Long> adpids){

        List<AdvertPopularizePlanDto> advertPopularizePlanDtos = advertPopularizePlanDAO.selectAdvertPopularizePlanDtosAdvertPlanIds(adpids);
        List<AdvertDto> advertDtos = advertService.selectAdvertByAdvertPlanIds(adpids);
        if (CollectionUtils.isNotEmpty(advertDtos)) {
            Map<Long, List<AdvertDto>> advertPlanIdMapAdverts = advertDtos.stream().collect(Collectors.groupingBy(AdvertDto::getAdvertPlanId));
            // Holds an entry for every plan that has adverts, but the value is null when none of
            // that plan's statuses appears in the priority list. The lookup below treats that null
            // as a miss.
            HashMap<Long, Integer> advertPlanIdMapValidStatus =
                    advertPlanIdMapAdverts.entrySet().stream().collect(HashMap<Long, Integer>::new, (m, v) ->
                            { Integer integer = m.put(v.getKey(), calculateValidStatus(v.getValue())); }, HashMap::putAll);

            for (AdvertPopularizePlanDto advertPopularizePlanDto : advertPopularizePlanDtos) {
                Long advertPlanId = advertPopularizePlanDto.getAdvertPlanId();
                // Example: adverts with valid statuses {8, 12} match no priority entry, so the HD
                // advert's status is used. A plan with no adverts gets null, because
                // getHDValidStatus receives null.
                Integer valiStatus = Optional.ofNullable(advertPlanIdMapValidStatus.get(advertPlanId))
                        .orElseGet(() -> getHDValidStatus(advertPlanIdMapAdverts.get(advertPlanId)));
                advertPopularizePlanDto.setValidStatus(valiStatus);
            }

        }
        return advertPopularizePlanDtos;
    }

    /**
     * Returns null when the list is null or holds no HD-type advert.
     */
    private Integer getHDValidStatus(List<AdvertDto> advertDtos) {
        if (advertDtos == null) {
            return null;
        }
        return advertDtos.stream().filter(dto -> AdvertTypeEnum.HD_ADVERT_TYPE.getCode().equals(dto.getAdvertType()))
                .findFirst().map(AdvertDto::getValidStatus).orElse(null);
    }

    @Override
    public List<Long> selectAdvertPlanIdsLikeName(String advertPlanName){
        return advertPopularizePlanDAO.selectAdvertPlanIdsLikeName(advertPlanName);
    }
    
    @Override
    public List<Long> selectAdvertPlanIdsLikeNameAndId(String advertPlanName, Long advertPlanId) {
        return advertPopularizePlanDAO.selectAdvertPlanIdsLikeNameAndId(advertPlanName, advertPlanId);
    }

    @Override
    public Integer updateAdverPlanBudgetPerDay(Long advertPlanId, Long budgetPerDay) {
        return advertPopularizePlanDAO.updateAdverPlanBudgetPerDay(advertPlanId, budgetPerDay);
    }

    @Override
    public void updateAdvertPlan(AdvertDto advertBaseDto, Long advertPlanId){
        advertPopularizePlanDAO.updateAdvertPlan(advertBaseDto,advertPlanId);
    }

    /**
     * Returns an immutable empty map when there are no ids or no adverts. Plans with no adverts
     * have no key.
     */
    @Override
    public Map<Long, List<AdvertDto>> selectAdvertDtosByAdvertPlanIds(List<Long> advetPlanIds) {
        if (CollectionUtils.isEmpty(advetPlanIds)) {
            return Collections.<Long, List<AdvertDto>>emptyMap();
        }

        List<AdvertDto> advertDtos = advertDAO.selectAdvertByAdvertPlanIds(advetPlanIds);
        if (CollectionUtils.isEmpty(advertDtos)) {
            return Collections.<Long, List<AdvertDto>>emptyMap();
        }

        return advertDtos.stream().collect(Collectors.groupingBy(AdvertDto::getAdvertPlanId));
    }

    @Override
    public List<AdvertPopularizePlanDto> selectAdvertPopularizePlanDto(Long advertPlanId, String name, List<Long> accountIds){
        return advertPopularizePlanDAO.selectAdvertPopularizePlanDto(advertPlanId,name,accountIds);
    }

    @Override
    public AdvertPopularizePlanDto seleAdvertPlanByAdvertPlanId(Long advertPlanId) {
        return advertPopularizePlanDAO.seleAdvertPlanByAdvertPlanId(advertPlanId);
    }

    @Override
    public Long seleHDAdvertIdByAdvertPlanId(Long advertPlanId) {
        return advertDAO.seleHDAdvertIdByAdvertPlanId(advertPlanId);
    }

    /**
     * Returns the id of the new HD advert, not the plan id. The request object is changed in
     * place: it gets the new plan id and a name prefixed with the HD type description, e.g. "X"
     * becomes "<desc>-X".
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createAdvertPlan(ReqGetCreateAdvertDto createAdvertDto) throws TuiaCoreException {
        // Runs before any insert, so a duplicate plan name within the same account fails with
        // E0201002 and nothing is written.
        if (advertPopularizePlanDAO.selectCountByAccountIdAndName(createAdvertDto.getAdvertiserId(), createAdvertDto.getName()) > 0) {
            logger.error("the advert name =[{}] already repeated in accountId = [{}]", createAdvertDto.getName(), createAdvertDto.getAdvertiserId());
            throw new TuiaCoreException(ErrorCode.E0201002);
        }
        Long advertId;
        try {
            AdvertPopularizePlanDto advertPopularizePlanDto = new AdvertPopularizePlanDto();
            advertPopularizePlanDto.setAccountId(createAdvertDto.getAdvertiserId());
            advertPopularizePlanDto.setBudgetPerDay(createAdvertDto.getBudgetPerDay());
            advertPopularizePlanDto.setAdvertPlanName(createAdvertDto.getName());
            advertPopularizePlanDto.setStartDate(new DateTime(createAdvertDto.getStartDate()).toDate());
            advertPopularizePlanDto.setEndDate(new DateTime(createAdvertDto.getEndDate()).toDate());
            advertPopularizePlanDAO.createAdvertPlan(advertPopularizePlanDto);
            // Reads back the plan id that the DAO create call set on the DTO; the HD advert is
            // linked to the plan through it.
            Long advertPlanId = advertPopularizePlanDto.getAdvertPlanId();
            createAdvertDto.setAdvertPlanId(advertPlanId);
            createAdvertDto.setName(AdvertTypeEnum.HD_ADVERT_TYPE.getDesc() + "-" + createAdvertDto.getName());
            advertId = advertBackendBO.create(createAdvertDto);
        } catch (Exception e) {
            // Marks the transaction rollback-only before rethrowing. Java's precise rethrow lets
            // `throw e` compile because the try body can throw only TuiaCoreException or unchecked
            // exceptions.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            throw e;
        }

        // Effectively final copy so the listener and the task lambda can capture it.
        Long finalAdvertId = advertId;
        // Runs after the transaction commits, on a single-thread executor, so these tasks run one at a
        // time in submission order. Any exception is caught and logged here; if one is thrown, the
        // later steps, including the MQ message, are skipped.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCommit() {
        executorService.submit(()->{
            try {
                // Runs after commit, so the newly inserted advert can be read back here.
                AdvertDto advertBaseDto = advertService.selectByIdNotNull(finalAdvertId);
                // The image URL built from the promote URL and advert id is logged and passed to
                // dealTagHit with the advert.
                String newUrl = advertBackendBO.getNewImageUrl(createAdvertDto.getPromoteURL(), finalAdvertId);
                logger.info("risk关键词命中标签截图地址:{},advertId:{}",newUrl,finalAdvertId);
                advertBackendBO.dealTagHit(advertBaseDto,newUrl);
                advertBackendBO.updateAdvertInfo(finalAdvertId,createAdvertDto.getPromoteURL());
                AccountDO account = accountDao.get(createAdvertDto.getAdvertiserId());
                // Refusal is skipped when the account is missing or its put status is null. Only
                // status 2 triggers the system refusal.
                if(account!=null&&account.getPutStatus()!=null&&account.getPutStatus().intValue()==2){//主账户状态为停投
                    AdvertPatrolRefuseParam param = new AdvertPatrolRefuseParam();
                    param.setAdvertId(finalAdvertId);
                    param.setAuditor("System");
                    param.setRefuseReason("广告主账户状态为停投");
                    landPagePatrolBO.refuseAdvertCheck(param);
                }
                // Publishes an ADD-tagged message whose JSON body holds one LandPage pairing the
                // new advert id with its promote URL.
                mqProducer.sendMsg(LandPageTagEnum.ADD.toString(), JSON.toJSONString(new LandPageHolder(Arrays.asList(new LandPage(finalAdvertId, createAdvertDto.getPromoteURL())))));
            } catch (TuiaCoreException e1) {
                logger.error("新建广告广告主停投时拒绝审核失败:{}",e1);
            } catch (Exception e1) {
                logger.error("createAdvertPlan follow-up task error, advertId={}", finalAdvertId, e1);
            }

            });
            }
        });

        return advertId;
    }

    @Override
    public Map<Long, AdvertDto> selectAdvertMapByAdvertPlanIds(Set<Long> advertPlanIds) {
        List<AdvertPopularizePlanDto>  planDtos = advertPopularizePlanDAO.selectAdvertPlanByIds(advertPlanIds);
        return planDtos.stream().map(this::convertorAdvertDto).collect(HashMap::new,(m,v)->{AdvertDto dto = m.put(v.getId(), v);} ,HashMap::putAll);
    }
    /**
     * Puts the plan id into both id and advertId and copies only the plan name and account id.
     */
    private AdvertDto convertorAdvertDto(AdvertPopularizePlanDto advertPopularizePlanDto){
        AdvertDto advertDto = new AdvertDto();
        advertDto.setId(advertPopularizePlanDto.getAdvertPlanId());
        advertDto.setAdvertId(advertPopularizePlanDto.getAdvertPlanId());
        advertDto.setName(advertPopularizePlanDto.getAdvertPlanName());
        advertDto.setAccountId(advertPopularizePlanDto.getAccountId());
        return advertDto;
    }
    @Override
    public List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId) {
        return advertService.selectAdvertByAdvertPlanId(advertPlanId);
    }

    @Override
    public List<AdvertDto> getAdvertLikeName(String name) {
        List<Long> advertPlanIds = advertPopularizePlanDAO.selectAdvertPlanIdsLikeName(name);
        return advertDAO.getAdvertLikeName(advertPlanIds);
    }

    @Override
    public List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException {
        int userType = req.getUserType();
        Long roleId = req.getRoleId();
        Long agentId = req.getAgentId();
        List<AdvertDto> adIds = new ArrayList<>();
        if (StringUtils.isNotBlank(req.getName())) {
            List<Long> advertPlanIds = advertPopularizePlanDAO.selectAdvertPlanIdsLikeName(req.getName());
            // A name that matches no plan ends the search with an empty list.
            if(CollectionUtils.isEmpty(advertPlanIds)){
                return Collections.emptyList();
            }
            req.setAdvertPlanIds(advertPlanIds);
            req.setName(null);
        }
        req.setCheckStatus(null);
        req.setValidStatus(null);
        // Agents and advertiser admins are scoped to advertiser ids found by email, company name
        // and agent; no match returns an empty list.
        if (isAgent(userType) || isAdmin(userType, roleId)) {
            List<Long> aderIds = accountService.selectAderIds(req.getEmail(), req.getCompanyName(), agentId);
            if (CollectionUtils.isEmpty(aderIds)) {
                return ListUtils.EMPTY_LIST;
            }
            req.setAccountId(null);
            req.setAderIds(aderIds);
            adIds = advertService.getIdsOfAdvertiser(req);
        }
        // Operators and advertiser accounts query with the request as it stands. If the earlier
        // branch also ran, this second call replaces its result and still sees the aderIds set
        // there with accountId cleared.
        if (RoleType.TUIA_ADVER_OPERATOR.getRoleType() == roleId.longValue() || AccountType.ADVERTISER.getAccountType() == userType) {
            adIds = advertService.getIdsOfAdvertiser(req);
        }
        if(CollectionUtils.isEmpty(adIds)){
            return ListUtils.EMPTY_LIST;
        }
        // 广告分组与汇总
        Map<Long, List<AdvertDto>> advertPlanMappingAdvert = adIds.stream()
                .filter(advertDto -> advertDto.getAdvertPlanId().longValue() != -1L)
                .collect(Collectors.groupingBy(AdvertDto::getAdvertPlanId));

        // Adverts with plan id -1 are dropped before grouping, so they never produce a row;
        // getAdvertPlanId must be non-null since it is unboxed.
        Set<Long> allAdvertPlanId = advertPlanMappingAdvert.keySet();
        List<AdvertPopularizePlanDto> advertPlanDtos = advertPopularizePlanDAO.selectAdvertPlanByIds(allAdvertPlanId);
        // Collectors.toMap throws IllegalStateException if the DAO returns two rows with the same
        // plan id. Plans the DAO does not return are absent, and merging yields an empty AdvertDto
        // for them.
        Map<Long, AdvertPopularizePlanDto> idToDto =
                advertPlanDtos.stream().collect(Collectors.toMap(AdvertPopularizePlanDto::getAdvertPlanId, Function.identity()));

        // One summary row per plan. Row order follows the groupingBy map, not the order of the
        // adverts.
        adIds = advertPlanMappingAdvert.entrySet().stream()
                .map(entry-> megerAdvertDtos(idToDto, entry))
                .collect(Collectors.toList());
        return adIds;
    }

    /**
     * Enable status is 1 if any advert is enabled; abate is 0 if any advert has abate 0. Example:
     * enable {0,1}, abate {1,0}, valid {3,5} gives enable 1, abate 0, valid 5, since 5 precedes 3
     * in the priority list. Each group is expected to contain an HD advert, which supplies
     * advertId, refuse reason and fallback statuses; if there are several, the last one wins.
     */
    private AdvertDto megerAdvertDtos(Map<Long, AdvertPopularizePlanDto> idToDto, Map.Entry<Long, List<AdvertDto>> advertEntry) {
        Long advertPlanId = advertEntry.getKey();
        AdvertPopularizePlanDto advertPopularizePlanDto = idToDto.get(advertPlanId);
        AdvertDto advertDto = new AdvertDto();
        if (advertPopularizePlanDto == null ) {
            return advertDto;
        }
        List<AdvertDto> advertDtoList = advertEntry.getValue();
        AdvertDto hdAdvertDto = null;
        Integer isEnableStatus = 0;
        Integer abte = 1;

        for (AdvertDto dto : advertDtoList) {
            if (AdvertTypeEnum.HD_ADVERT_TYPE.equals(AdvertTypeEnum.getByCode(dto.getAdvertType()))) {
                hdAdvertDto = dto;
            }
            // getEnableStatus and getAbate are unboxed, so both must be non-null on every advert.
            if (dto.getEnableStatus() == 1) {
                isEnableStatus = 1;
            }
            if (dto.getAbate() == 0) {
                abte = 0;
            }
        }
        // Optional.orElse evaluates its argument eagerly, so the HD advert's status is read even
        // when a priority status was found.
        Integer validStauts = Optional.ofNullable(calculateValidStatus(advertDtoList)).orElse(hdAdvertDto.getValidStatus());
        Integer checkStatus = Optional.ofNullable(calculateCheckStatus(advertDtoList)).orElse(hdAdvertDto.getCheckStatus());
        advertDto.setId(advertPlanId);
        advertDto.setAdvertId(hdAdvertDto.getId());
        advertDto.setAdvertPlanId(advertPlanId);
        advertDto.setBudgetPerDay(advertPopularizePlanDto.getBudgetPerDay());
        advertDto.setName(advertPopularizePlanDto.getAdvertPlanName());
        advertDto.setStartDate(advertPopularizePlanDto.getStartDate());
        advertDto.setEndDate(advertPopularizePlanDto.getEndDate());
        advertDto.setAccountId(advertPopularizePlanDto.getAccountId());
        advertDto.setEnableStatus(isEnableStatus);
        advertDto.setValidStatus(validStauts);
        advertDto.setAbate(abte);
        advertDto.setCheckStatus(checkStatus);
        advertDto.setRefuseReason(hdAdvertDto.getRefuseReason());
        return advertDto;
    }

    /**
     * 重新计算审核状态，按优先级顺序取第一个出现的状态
     */
    public static Integer calculateCheckStatus(List<AdvertDto> advertDtoList) {
        List<Integer> allCheckStatuss = advertDtoList.stream().map(AdvertDto::getCheckStatus).collect(Collectors.toList());
        for (Integer checkStatus : sortCheckStatusList) {
            if (allCheckStatuss.contains(checkStatus)) {
                return checkStatus;
            }
        }
        return null;
    }

    /**
     * 重新有效状态计算
     */
    public static Integer calculateValidStatus(List<AdvertDto> advertDtoList) {
        List<Integer> allvalidStatus = advertDtoList.stream().map(AdvertDto::getValidStatus).collect(Collectors.toList());
        for (Integer validStatus : sortValidStatusList) {
            if (allvalidStatus.contains(validStatus)) {
                return validStatus;
            }
        }
        return null;
    }

    /**
     * Both conditions are required: advertiser-admin role and employee account type. roleId is
     * unboxed, so it must be non-null.
     */
    private boolean isAdmin(int userType, Long roleId) {
        return RoleType.TUIA_ADVER_ADMIN.getRoleType() == roleId.longValue() && AccountType.EMPLOYEE.getAccountType() == userType;
    }

    /**
     * Decided by account type alone; role is not consulted.
     */
    private boolean isAgent(int userType) {
        return AccountType.AGENT.getAccountType() == userType;
    }


}
