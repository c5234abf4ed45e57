/*
 * Validates traffic-test entrance configurations and reads and writes resource flow tests by
 * calling remote Dubbo services. verifyEntranceParam first derives an entrance type code from the
 * test type and back type, stores it on the request, then runs the split, plan, slot, URL and buoy
 * checks in a fixed order; the first failure throws MediaManagerException. getEtranceGate maps the
 * same derived type to a stored probability config and converts it into an EntranceGateRsp. Advert
 * rows for the gate response and for plan queries are built by getAdvertByIds, which chains the
 * advert batch lookup, per-advert detail lookup and coupon stock lookup. The only shared state is
 * the injected remote clients; no mutable fields are kept between calls.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsCouponBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.tuia.activity.center.api.common.Probability;
import cn.com.talrevex.tuia.activity.center.api.constant.EntranceType;
import cn.com.talrevex.tuia.activity.center.api.constant.LayerSkinType;
import cn.com.talrevex.tuia.activity.center.api.constant.PageType;
import cn.com.talrevex.tuia.activity.center.api.dto.ActivityPluginDto;
import cn.com.talrevex.tuia.activity.center.api.dto.BuoyDto;
import cn.com.talrevex.tuia.activity.center.api.dto.GuidePageDto;
import cn.com.talrevex.tuia.activity.center.api.dto.LayerSkinDto;
import cn.com.talrevex.tuia.activity.center.api.dto.ProbDto;
import cn.com.talrevex.tuia.activity.center.api.dto.RateDto;
import cn.com.talrevex.tuia.activity.center.api.dto.TuiaActivityDto;
import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemoteActivityService;
import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemoteBuoyService;
import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemoteGuidePageService;
import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemotePluginService;
import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemoteSkinService;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.resource.TestResourceFlowDTO;
import cn.com.talrevex.tuia.pangea.center.api.enums.BackTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.enums.TestTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteResourceFlowTestService;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourceFlowTestAddOrUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourceFlowTestListReq;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourceFlowTestSingleUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.ResourceFlowTestListRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.ResourceFlowTestSelectForUpdateRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.RspAdvertDto;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.ProbReq;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.UrlRate;
import cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.EntranceGateRsp;
import cn.com.talrevex.tuia.pangea.manager.common.constants.ErrorCode;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.tuia.ssp.center.api.constant.AdvertValidStatusConstant;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivityAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteActivityCenterService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteActivitySlotBackendService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 对应前端流量测试相关的资源
 */
@Service
public class ResourceService extends BaseService {

    /**
     * Slot client: validateAdvertIds calls it once per configured slot id, and addAdverts calls it
     * in one batch to load slot details for the gate response.
     */
    @Resource
    private RemoteActivitySlotBackendService remoteActivitySlotBackendService;

    /**
     * Returns available plans for a list of ids and a source code; verifyPagePlan and
     * verifyGuidePagePlan compare its activity ids against the requested ids.
     */
    @Resource
    private RemoteActivityCenterService remoteActivityCenterService;

    /**
     * Activity lookups used only to find interactive-game plans whose buoyId is null.
     */
    @Resource
    private RemoteActivityService remoteActivityService;

    @Resource
    private RemoteGuidePageService remoteGuidePageService;

    /**
     * Buoy client serving four purposes here: probability config reads, buoy existence and open
     * checks, single-buoy lookups in verifyResourceId, and open buoy lists by type.
     */
    @Resource
    private RemoteBuoyService remoteBuoyService;

    @Resource
    private RemotePluginService remotePluginService;

    @Resource
    private RemoteSkinService remoteSkinService;

    /**
     * Supplies both the batch advert list and the per-advert detail that getAdvertByIds combines.
     */
    @Resource
    private RemoteAdvertBackendService remoteAdvertBackendService;

    @Resource
    private RemoteGoodsCouponBackendService remoteGoodsCouponBackendService;

    /**
     * Flow test persistence and queries; most public methods below forward to it unchanged.
     */
    @Resource
    private RemoteResourceFlowTestService remoteResourceFlowTestService;

    /**
     * 校验入口请求参数
     * @param probReq
     * @return
     * @throws Exception
     */
    public Boolean verifyEntranceParam(ProbReq probReq) throws Exception {
        // A null request is rejected before setType is called on it.
        if (probReq == null) {
            throw new MediaManagerException(ErrorCode.E0100002);
        }
        //根据流量测试类型配置入口类型
        int type = getEntranceTypeByTestType(probReq.getTestType(), probReq.getBackType());
        // The derived code overwrites whatever type the caller sent, so every later check,
        // including verifyPagePlan's buoy rule, sees the derived value; e.g. BACK_TEST with
        // TWICE_BACK stores 5.
        probReq.setType(type);

        // Resolved from the code just stored, then compared against EntranceType constants with
        // equals.
        EntranceType probType = EntranceType.getEntranceType(probReq.getType());
        // Slot ids are validated only for these two entrance kinds; every other kind skips
        // validateAdvertIds.
        if (EntranceType.BROB_CONFIG.equals(probType)
                || EntranceType.SLOT_BACK_CONFIG.equals(probType)) {
            validateAdvertIds(probReq);
        }
        // Order matters: total split and plan lists first, then the device-tagged URL list, then
        // the plain URL list; a throw in an earlier check stops the later ones.
        verifyGuidePageEntranceConfig(probReq);
        verifyAllUrlEntranceConfig(probType, probReq);
        verifyUrlEntranceConfig(probType, probReq);
        // Success is signalled only by returning true; every failure path throws instead of
        // returning false.
        return true;
    }

    /**
     * 校验广告位
     *
     * @param probReq
     * @throws MediaManagerException
     */
    private void validateAdvertIds(ProbReq probReq) throws MediaManagerException {
        // A blank advertsLocation fails with E1000016; otherwise the value is split on commas and
        // each id is checked.
        if (StringUtils.isNotBlank(probReq.getAdvertsLocation())) {
            String[] arr = probReq.getAdvertsLocation().split(",");
            for (String slotId : arr) {
                List<Long> slotIds = Lists.newArrayList();
                // Long.valueOf throws NumberFormatException, not MediaManagerException, for an
                // entry that is not a plain number, e.g. the " 34" left by splitting "12, 34".
                slotIds.add(Long.valueOf(slotId));
                // One remote call per id so the message can name the exact missing slot; for "3,9"
                // where slot 9 is unknown, the second call fails and the message cites 9.
                DubboResult<List<SlotDto>> dubboResult = remoteActivitySlotBackendService.getSlotByIds(slotIds);
                if (dubboResult == null) {
                    throw new MediaManagerException(ErrorCode.E1000017.getCode(), "广告位id:" + slotId + "不存在!");
                }
                // An unsuccessful call and an empty result list are both reported as a nonexistent
                // slot.
                if (!dubboResult.isSuccess() || dubboResult.getResult().size() == 0) {
                    throw new MediaManagerException(ErrorCode.E1000017.getCode(), "广告位id:" + slotId + "不存在!");
                }
            }
        } else {
            throw new MediaManagerException(ErrorCode.E1000016);
        }
    }

    /**
     * Checks the six-way top-level split, then each sub-list only when its share is non-zero and
     * the list is non-empty; a share of 0 or an empty list skips that block.
     */
    private void verifyGuidePageEntranceConfig(ProbReq probReq) throws MediaManagerException {
        //[1]验证总流量
        verifyAllProb(probReq);
        //[2]验证活动插件流量设置
        if (probReq.getActivity() != null && probReq.getActivity() != 0
                && !CollectionUtils.isEmpty(probReq.getActivityList())) {
            //流量配置
            List<RateDto> activityList = probReq.getActivityList();
            //流量配置比例
            List<Integer> activityProbList = probs(activityList);
            // Sub-list rates must sum to exactly 100 regardless of the parent share; e.g.
            // activity=30 with rates 60 and 40 passes.
            verifyProb(activityProbList, ErrorCode.E0700059);
            //推广计划是否存在
            verifyPagePlan(activityList.stream().map(RateDto::getId).collect(Collectors.toList()), 1, PageType.ACTIVITY, probReq.getType());
        }
        //[3]验证落地页流量设置
        if (probReq.getDirectPage() != null && probReq.getDirectPage() != 0
                && !CollectionUtils.isEmpty(probReq.getDirectPageList())) {
            //流量配置
            List<RateDto> directPageList = probReq.getDirectPageList();
            //流量配置比例
            List<Integer> directPageProbList = probs(directPageList);
            // Same rule as the activity block but reported with E0700062, then checked against
            // source 2 plans.
            verifyProb(directPageProbList, ErrorCode.E0700062);
            //推广计划是否存在
            verifyPagePlan(directPageList.stream().map(RateDto::getId).collect(Collectors.toList()), 2, PageType.DIRECT, probReq.getType());
        }
    }

    /**
     * 校验计划是否存在
     *
     * @param idList
     * @param source   1-互动游戏 2-非互动游戏
     * @param pageType
     * @throws MediaManagerException
     */
    private void verifyPagePlan(List<Long> idList, Integer source, PageType pageType, Integer type) throws MediaManagerException {
        // Duplicate ids are rejected before any remote call; [5,5] has size 2 but one distinct
        // value.
        if (idList.size() != idList.stream().distinct().count()) {
            throw new MediaManagerException(ErrorCode.E0700050);
        }
        // Filled with confirmed-available ids; in the source 2 branch verifyGuidePagePlan fills
        // it.
        List<Long> availableIdList = Lists.newArrayList();
        // Per the javadoc, source 1 means interactive game; any other value goes to the guide-page
        // check.
        if (source == 1) {
            //互动游戏判断
            List<ActivityDto> activityDtoList = remoteActivityCenterService.getAvailablePlanList(idList, 1).getResult();
            if (!CollectionUtils.isEmpty(activityDtoList)) {
                availableIdList.addAll(activityDtoList.stream().map(ActivityDto::getActivityId).collect(Collectors.toList()));
            }
            // Leaves only ids the remote side did not return as available; ids [1,2,3] with
            // available [1,3] throws naming [2]. The list comes from a stream collect in the
            // caller, so no caller data is changed.
            idList.removeAll(availableIdList);
            if (!CollectionUtils.isEmpty(idList)) {
                throw new MediaManagerException(ErrorCode.E0700037.getCode(), pageType.getDesc() + Arrays.toString(idList.toArray()) + "推广计划关闭/不存在，请配置可用的" + pageType.getDesc());
            }
            //活动插件与活动中心入口需要校验浮标
            if (EntranceType.BROB.getType().equals(type)
                    || EntranceType.BROB_CONFIG.getType().equals(type)
                    || EntranceType.PEOPLE_TAG.getType().equals(type)) {
                //校验是否配置浮标
                List<TuiaActivityDto> tuiaActivityDtos = listEntry(remoteActivityService.getActivityList(availableIdList));
                // idList is empty at this point, so it is reused to collect activities whose
                // buoyId is null; any such id fails with the buoy message.
                if(!CollectionUtils.isEmpty(tuiaActivityDtos)){
                    idList.addAll(tuiaActivityDtos.stream().filter(e -> e.getBuoyId() == null).map(TuiaActivityDto::getId).collect(Collectors.toList()));
                }
                if (!CollectionUtils.isEmpty(idList)) {
                    throw new MediaManagerException(ErrorCode.E0700037.getCode(), pageType.getDesc() + Arrays.toString(idList.toArray()) + "未配置浮标，请在活动中配置浮标");
                }
            }
        } else {
            verifyGuidePagePlan(idList, pageType, availableIdList, type);
        }
    }


    /**
     * Unwraps a remote result: a null or unsuccessful result throws E0000001, and a successful
     * result with null payload becomes an empty list.
     */
    private <T> List<T> listEntry(DubboResult<List<T>> res) throws MediaManagerException {
        if (res != null && res.isSuccess()) {
            if (res.getResult() == null) {
                return new ArrayList<>();
            }
            return res.getResult();
        } else {
            throw new MediaManagerException(ErrorCode.E0000001);
        }
    }

    /***
     * 校验总流量
     * @param req
     * @throws MediaManagerException
     */
    private void verifyAllProb(ProbReq req) throws MediaManagerException {
        // Six shares, each null read as 0, must together sum to 100; e.g. actCenter 20, activity
        // 30, url 50 and the rest null or 0 passes.
        List<Integer> allProb = Lists.newArrayList();
        allProb.add(req.getActCenter() == null ? 0 : req.getActCenter());
        allProb.add(req.getActivity() == null ? 0 : req.getActivity());
        allProb.add(req.getDirectPage() == null ? 0 : req.getDirectPage());
        allProb.add(req.getMainMeet() == null ? 0 : req.getMainMeet());
        allProb.add(req.getUrl() == null ? 0 : req.getUrl());
        allProb.add(req.getAdvert() == null ? 0 : req.getAdvert());
        verifyProb(allProb, ErrorCode.E0700058);
    }

    /***
     * 验证流量
     * @param probs
     * @param errorCode
     * @throws MediaManagerException
     */
    private void verifyProb(List<Integer> probs, ErrorCode errorCode) throws MediaManagerException {
        // Rejects any negative value, stops as soon as the running sum passes 100, and finally
        // requires exactly 100.
        Integer sum = 0;
        for (Integer prob : probs) {
            if (prob < 0) {
                throw new MediaManagerException(errorCode);
            }
            sum = prob + sum;
            if (sum > 100) {
                throw new MediaManagerException(errorCode);
            }
        }
        // Catches totals under 100; [40,50] ends at 90 and fails here, while [60,50] already
        // failed inside the loop.
        if (sum != 100) {
            throw new MediaManagerException(errorCode);
        }
    }

    /**
     * A non-null empty list throws E0700021 and a null list reaches E0100002 at the end; shown
     * callers only pass non-empty lists.
     */
    private List<Integer> probs(List<RateDto> list) throws MediaManagerException {
        if (null != list && CollectionUtils.isEmpty(list)) {
            throw new MediaManagerException(ErrorCode.E0700021);
        }
        if (CollectionUtils.isNotEmpty(list)) {
            Map<Long, Integer> map = new HashMap<>();
            for (RateDto rateDto : list) {
                if (rateDto != null) {
                    // A repeated id throws E0700024; null elements are skipped rather than
                    // rejected.
                    if (map.containsKey(rateDto.getId())) {
                        throw new MediaManagerException(ErrorCode.E0700024);
                    }
                    map.put(rateDto.getId(), rateDto.getRate());
                }
            }
            // Rates come out in HashMap order, which does not change the sum verifyProb computes
            // or its error code.
            return getMapValue4List(map);
        }
        throw new MediaManagerException(ErrorCode.E0100002);
    }

    private List<Integer> getMapValue4List(Map<Long, Integer> map) {
        Set<Map.Entry<Long, Integer>> entries = map.entrySet();
        List<Integer> integers = new ArrayList<>();
        for (Map.Entry<Long, Integer> entry : entries) {
            integers.add(entry.getValue());
        }
        return integers;
    }

    /**
     * URL直接展示校验
     *
     * @param probType
     * @param probReq
     * @throws MediaManagerException
     */
    private void verifyAllUrlEntranceConfig(EntranceType probType, ProbReq probReq) throws MediaManagerException {
        // The device-tagged list that setBuoyUrlList builds for the gate response, sent back here
        // for validation.
        List<UrlRate> urlList = probReq.getAllUrlList();
        // Fails only when both URL lists are empty yet the url share is non-zero; url 0 or null
        // with no lists passes.
        if (CollectionUtils.isEmpty(urlList) && CollectionUtils.isEmpty(probReq.getUrlList())
                && probReq.getUrl() != null && !probReq.getUrl().equals(0)) {
            throw new MediaManagerException(ErrorCode.E0700033);
        } else if (CollectionUtils.isNotEmpty(urlList)) {
            List<Long> buoyIdList = Lists.newArrayList();
            List<Integer> androidProbList = new ArrayList<>();
            List<Integer> iosProbList = new ArrayList<>();
            // Splits rates by device and gathers buoy ids from every row into the three lists
            // passed in.
            getBuoyUrlList(urlList, buoyIdList, androidProbList, iosProbList);
            // Each device list must sum to 100 on its own; e.g. android [50,50] and iOS [100] both
            // pass.
            if (!CollectionUtils.isEmpty(androidProbList)) {
                verifyUrlListProbs(androidProbList);
            }
            if (!CollectionUtils.isEmpty(iosProbList)) {
                verifyUrlListProbs(iosProbList);
            }
            // Buoy existence is enforced only for the BROB entrance; other kinds skip it.
            if (EntranceType.BROB.getType().equals(probType.getType())) {
                verifyBuoyList(buoyIdList);
            }
        }
    }

    /**
     * Validates the untagged URL list: rates must sum to 100 and, for BROB, the buoy ids must
     * exist and be open.
     */
    private void verifyUrlEntranceConfig(EntranceType probType, ProbReq probReq) throws MediaManagerException {
        if (CollectionUtils.isNotEmpty(probReq.getUrlList())) {
            // Rows without a buoyId are dropped, so under BROB a list where no row has one fails
            // in verifyBuoyList with E0700026.
            List<Long> buoyIdList = probReq.getUrlList().stream().filter(e -> e.getBuoyId() != null).map(RateDto::getBuoyId).collect(Collectors.toList());
            List<Integer> probList = probReq.getUrlList().stream().map(RateDto::getRate).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(probList)) {
                verifyUrlListProbs(probList);
            }
            if (EntranceType.BROB.getType().equals(probType.getType())) {
                verifyBuoyList(buoyIdList);
            }
        }
    }


    /**
     * Three steps in order: page type match, availability under codes 2 and 21, then buoy presence
     * for BROB, BROB_CONFIG and PEOPLE_TAG entrances.
     */
    private void verifyGuidePagePlan(List<Long> idList, PageType pageType, List<Long> availableIdList, Integer type)
            throws MediaManagerException {
        //得到非互动游戏的id
        List<Long> errorIdList = Lists.newArrayList();
        // Pages whose pageType code differs from the expected one fail; ids with no returned page
        // are not caught here but by the availability step below.
        List<GuidePageDto> guidePageDtoList = remoteGuidePageService.getGuidePageList(idList).getResult();
        if (!CollectionUtils.isEmpty(guidePageDtoList)) {
            guidePageDtoList.forEach(e -> {
                if (!e.getPageType().equals(pageType.getCode())) {
                    errorIdList.add(e.getId());
                }
            });
        }
        if (!CollectionUtils.isEmpty(errorIdList)) {
            throw new MediaManagerException(ErrorCode.E0700038.getCode(), pageType.getDesc() + Arrays.toString(errorIdList.toArray()) + "推广计划关闭/不存在，请配置可用的" + pageType.getDesc());
        }

        List<ActivityDto> activityDtoList = remoteActivityCenterService.getAvailablePlanList(idList, 2).getResult();
        List<ActivityDto> gameList = remoteActivityCenterService.getAvailablePlanList(idList, 21).getResult();
        // Merges both availability lookups into the first result list, so an id counts as
        // available if either lookup returns it.
        activityDtoList.addAll(gameList);
        if (!CollectionUtils.isEmpty(activityDtoList)) {
            availableIdList.addAll(activityDtoList.stream().map(ActivityDto::getActivityId).collect(Collectors.toList()));
        }
        // Removes available ids from the caller's list; any id left over fails with E0700038 and
        // is named in the message.
        idList.removeAll(availableIdList);
        if (!CollectionUtils.isEmpty(idList)) {
            throw new MediaManagerException(ErrorCode.E0700038.getCode(), pageType.getDesc() + Arrays.toString(idList.toArray()) + "推广计划关闭/不存在，请配置可用的" + pageType.getDesc());
        }
        if (EntranceType.BROB.getType().equals(type) || EntranceType.BROB_CONFIG.getType().equals(type) || EntranceType.PEOPLE_TAG.getType().equals(type)) {
            // Every returned guide page must have a non-empty buoy list; the first page without
            // one stops the loop.
            for (GuidePageDto dto : guidePageDtoList) {
                if (CollectionUtils.isEmpty(dto.getBuoyList())) {
                    throw new MediaManagerException(ErrorCode.E0700038.getCode(), pageType.getDesc() + dto.getId()  + "没有配置浮标");
                }
            }
        }
    }

    /**
     * Same sum rule as verifyProb, but always reports E0700032.
     */
    private void verifyUrlListProbs(List<Integer> probs) throws MediaManagerException {
        Integer sum = 0;
        for (Integer prob : probs) {
            if (prob < 0) {
                throw new MediaManagerException(ErrorCode.E0700032);
            }
            sum = prob + sum;
            if (sum > 100) {
                throw new MediaManagerException(ErrorCode.E0700032);
            }
        }
        if (sum != 100) {
            throw new MediaManagerException(ErrorCode.E0700032);
        }
    }

    /**
     * An empty id list fails with E0700026. Every returned buoy must be neither deleted nor
     * closed, and an empty lookup result fails with E0700020; ids missing from a non-empty result
     * are not checked one by one.
     */
    private void verifyBuoyList(List<Long> ids) throws MediaManagerException {
        if (CollectionUtils.isEmpty(ids)) {
            throw new MediaManagerException(ErrorCode.E0700026);
        }
        List<BuoyDto> buoyDtoList = remoteBuoyService.selectByIds(ids).getResult();
        if (CollectionUtils.isNotEmpty(buoyDtoList)) {
            for (BuoyDto buoyDto : buoyDtoList) {
                if (buoyDto.getIsDeleted() || !buoyDto.getIsOpen()) {
                    throw new MediaManagerException(ErrorCode.E0700020);
                }
            }
        } else {
            throw new MediaManagerException(ErrorCode.E0700020);
        }
    }

    /**
     * Fills the three output lists in place: deviceType 1 goes to android, any other value
     * including null goes to iOS, and non-null buoy ids are collected from both.
     */
    private void getBuoyUrlList(List<UrlRate> urlList, List<Long> buoyIdList, List<Integer> androidProbList, List<Integer> iosProbList) {
        for (UrlRate dto : urlList) {
            if (dto.getDeviceType() != null && dto.getDeviceType() == 1) {
                androidProbList.add(dto.getRate());
            } else {
                iosProbList.add(dto.getRate());
            }
            Long buoyId = dto.getBuoyId();
            if (buoyId != null) {
                buoyIdList.add(buoyId);
            }
        }
    }


    /**
     * Confirms the resource behind a flow test exists and fits its test type; it returns true or
     * throws and never returns false.
     */
    public boolean verifyResourceId(Long resourceId, Integer testType) throws MediaManagerException {
        if (resourceId == null) {
            throw new MediaManagerException(ErrorCode.E0700063);
        }
        // An unknown test type fails with E1100001 here, while getEntranceTypeByTestType reports
        // E0700063 for the same case.
        TestTypeEnum testTypeEnum = TestTypeEnum.getEnumByTestType(testType);
        if (Objects.isNull(testTypeEnum)) {
            throw new MediaManagerException(ErrorCode.E1100001);
        }
        switch (testTypeEnum) {
            //浮标流量测试
            case BUOY_TEST:
                //浮标
                DubboResult<BuoyDto> buoyDubboResult = remoteBuoyService.selectById(resourceId);
                // Buoy and pull tests use the same lookup and differ only in error code; each
                // message replaces "$" in its description with the resource id.
                if (buoyDubboResult.isSuccess() && buoyDubboResult.getResult() != null) {
                    return true;
                } else {
                    throw new MediaManagerException(ErrorCode.E0700028.getCode(), ErrorCode.E0700028.getDesc().replace("$", String.valueOf(resourceId)));
                }
                //下拉流量测试
            case PULL_TEST:
                //下拉
                DubboResult<BuoyDto> pullDubboResult = remoteBuoyService.selectById(resourceId);
                if (pullDubboResult.isSuccess() && pullDubboResult.getResult() != null) {
                    return true;
                } else {
                    throw new MediaManagerException(ErrorCode.E0700029.getCode(), ErrorCode.E0700029.getDesc().replace("$", String.valueOf(resourceId)));
                }
                //弹层流量测试
            case LAYER_TEST:
                // A layer passes only if the skin exists and its type equals COUPON; every other
                // outcome reaches the E0700027 throw.
                LayerSkinDto layer = remoteSkinService.selectLayerSkin(resourceId).getResult();
                if (layer != null) {
                    if (LayerSkinType.COUPON.getType().equals(layer.getSkinType())) {
                        return true;
                    }
                }

                throw new MediaManagerException(ErrorCode.E0700027.getCode(), ErrorCode.E0700027.getDesc().replace("$", String.valueOf(resourceId)));
                //响应式插件流量测试
            case RESPONSIVE_PLUGIN_TEST:
                DubboResult<ActivityPluginDto> pluginDubboResult = remotePluginService.selectActivityPluginById(resourceId);
                // The plugin must also carry a non-null id; a DTO returned without one still
                // fails.
                if (pluginDubboResult.isSuccess() && pluginDubboResult.getResult() != null && pluginDubboResult.getResult().getId() != null) {
                    return true;
                } else {
                    throw new MediaManagerException(ErrorCode.E0700030.getCode(), ErrorCode.E0700030.getDesc().replace("$", String.valueOf(resourceId)));
                }
            // Reached by any other test type, including BACK_TEST, which getEntranceTypeByTestType
            // does accept.
            default:
                throw new MediaManagerException(ErrorCode.E1100001);

        }

    }

    /**
     * 分页查询流量测试列表
     *
     * @param req
     * @return
     */
    public PageResultDto<ResourceFlowTestListRsp> listResourceFlowTest(ResourceFlowTestListReq req) {
        // Pure delegation; paging and filtering happen remotely.
        return remoteResourceFlowTestService.listResourceFlowTest(req);
    }

    /**
     * 新增或者更新流量测试
     *
     * @param req
     * @return
     */
    public Long addOrUpdatePlan(ResourceFlowTestAddOrUpdateReq req) throws MediaManagerException {
        // When the current request has an admin, their name and id are stamped on the request
        // before saving; otherwise it is sent as given.
        AdminDto adminDto = RequestTool.getAdmin();
        if (Objects.nonNull(adminDto)) {
            req.setTestName(adminDto.getName());
            req.setAdminId(adminDto.getId());
        }
        DubboResult<Long> dubboResult = remoteResourceFlowTestService.addOrUpdatePlan(req);
        // The result is passed through the inherited helper before the saved plan id is read from
        // it.
        doTuiaMediaException(dubboResult, "remotePlanService.addOrUpdatePlan");
        return dubboResult.getResult();
    }

    /**
     * Derives the entrance type as verifyEntranceParam does, loads its stored probability config,
     * and converts it together with the slot details.
     */
    public EntranceGateRsp getEtranceGate(Integer testType, Integer backType) throws MediaManagerException {
        int type = getEntranceTypeByTestType(testType, backType);
        EntranceType probType = EntranceType.getEntranceType(type);
        DubboResult<ProbDto> result = remoteBuoyService.selectProb(probType);
        doTuiaMediaException(result, "remoteBuoyService.selectProb");
        ProbDto prob = result.getResult();
        EntranceGateRsp rsp = new EntranceGateRsp();
        setRsp(rsp, probType, prob);
        addAdverts(rsp, prob);
        return rsp;
    }

    /**
     * 根据测试类型获取入口类型
     *
     * @param testType
     * @param backType
     * @return
     * @throws MediaManagerException
     */
    private int getEntranceTypeByTestType(Integer testType, Integer backType) throws MediaManagerException {
        // An unknown test type fails with E0700063; known types other than the three below fail
        // with E1100001.
        TestTypeEnum testTypeEnum = TestTypeEnum.getEnumByTestType(testType);
        if (Objects.isNull(testTypeEnum)) {
            throw new MediaManagerException(ErrorCode.E0700063);
        }
        int type;
        switch (testTypeEnum) {
            case BUOY_TEST:
                type = 1;
                break;
            case PULL_TEST:
                type = 7;
                break;
            case BACK_TEST:
                // A null or unmatched backType takes the final else branch, giving 2, the same
                // code as ONCE_BACK.
                if(BackTypeEnum.ONCE_BACK.getType().equals(backType)){
                    type = 2;
                }else if(BackTypeEnum.TWICE_BACK.getType().equals(backType)){
                    type = 5;
                }else if(BackTypeEnum.TRIPLE_BACK.getType().equals(backType)){
                    type = 11;
                }else {
                    type = 2;
                }
                break;

            default:
                throw new MediaManagerException(ErrorCode.E1100001);
        }
        return type;
    }

    /**
     * 添加入口流量广告位
     *
     * @param rsp
     * @param prob
     */
    private void addAdverts(EntranceGateRsp rsp, ProbDto prob) {
        // Comma-separated slot ids; a blank value leaves slotDtos unset on the response.
        String advertsLocation = prob.getAdvertsLocation();
        if (StringUtils.isNotBlank(advertsLocation)) {
            List<Long> slotIds = Lists.newArrayList();
            String[] advertsArr = advertsLocation.split(",");
            for (String advertId : advertsArr) {
                slotIds.add(Long.valueOf(advertId));
            }
            if (CollectionUtils.isNotEmpty(slotIds)) {
                // Unlike validateAdvertIds, all slots are fetched in one call and the result is
                // copied as returned.
                DubboResult<List<SlotDto>> dubboResult = remoteActivitySlotBackendService.getSlotByIds(slotIds);
                rsp.setSlotDtos(dubboResult.getResult());
            }
        }
    }

    /**
     * Copies the config into the response with shares converted by intPercentValue; activity,
     * directPage and advert default to 0 when absent.
     */
    private void setRsp(EntranceGateRsp rsp, EntranceType probType, ProbDto prob) throws MediaManagerException {
        rsp.setMainMeet(prob.getMainMeet().intPercentValue());
        rsp.setMainMeetList(prob.getMainMeetList());
        rsp.setActivity(prob.getActivity() == null ? 0 : prob.getActivity().intPercentValue());
        if (!CollectionUtils.isEmpty(prob.getActivityList())) {
            rsp.setActivityList(prob.getActivityList());
        }
        rsp.setActCenter(prob.getActCenter().intPercentValue());
        Probability directPage = prob.getDirectPage();
        rsp.setDirectPage(directPage != null ? directPage.intPercentValue() : 0);
        rsp.setUrl(prob.getUrl().intPercentValue());
        rsp.setUrlList(prob.getUrlList());
        setBuoyUrlList(rsp, probType, prob);
        rsp.setBuoyIdList(prob.getBuoyIdList());
        rsp.setDirectPageList(prob.getDirectPageList());
        // A null activity list becomes an empty list, so the response always has one; this
        // overrides the non-empty assignment above.
        if (Objects.isNull(prob.getActivityList())) {
            rsp.setActivityList(Lists.newArrayList());
        } else {
            rsp.setActivityList(prob.getActivityList());
        }
        rsp.setAdvert(prob.getAdvert() == null ? 0 : prob.getAdvert().intPercentValue());
        rsp.setAdvertBouys(prob.getAdvertBuoyDetailList());
        // buildAdvertDetails throws when more than 10 advert ids are stored.
        rsp.setAdvertDetails(buildAdvertDetails(prob.getAdvertIds()));
        // directModel defaults to 1 when the stored config has none.
        rsp.setDirectModel(prob.getDirectModel() == null ? 1 : prob.getDirectModel());
        rsp.setIsDirectAdvert(prob.getIsDirectAdvert());

        // 活动中心配置
        rsp.setBuoyTitle(prob.getBuoyTitle());
        rsp.setActCenterBuoyId(prob.getActCenterBuoyId());
        rsp.setActCenterBuoyName(prob.getActCenterBuoyName());
        rsp.setPeopleTag(prob.getPeopleTag());
        rsp.setPeopleTagName(prob.getPeopleTagName());
        // 响应式插件配置
        rsp.setPluginIds(prob.getPluginIds());
        // 弹层投放次数配置
        rsp.setTrigTimes(prob.getTrigTimes());
    }


    /**
     * Merges android rows (urlList, tagged 1) and iOS rows (iosUrlList, tagged 2) into allUrlList,
     * the same shape verifyAllUrlEntranceConfig reads back; other entrance types leave allUrlList
     * unset.
     */
    private void setBuoyUrlList(EntranceGateRsp rsp, EntranceType probType, ProbDto prob) {
        if (probType != null && (probType.equals(EntranceType.BROB) || probType.equals(EntranceType.BROB_CONFIG))
                || probType.equals(EntranceType.BROB_PULL_DOWN) || probType.equals(EntranceType.PEOPLE_TAG) ||
                probType.equals(EntranceType.BACK_CONFIG) || probType.equals(EntranceType.SLOT_BACK_CONFIG)) {
            List<UrlRate> allList = Lists.newArrayList();
            if (!CollectionUtils.isEmpty(prob.getUrlList())) {
                prob.getUrlList().forEach(e -> {
                    // Each stored row is copied into a UrlRate before the device tag is set, so
                    // the stored rows are not modified.
                    UrlRate urlRate = BeanUtils.copy(e, UrlRate.class);
                    urlRate.setDeviceType(1);
                    allList.add(urlRate);
                });
            }
            if (!CollectionUtils.isEmpty(prob.getIosUrlList())) {
                prob.getIosUrlList().forEach(e -> {
                    UrlRate urlRate = BeanUtils.copy(e, UrlRate.class);
                    urlRate.setDeviceType(2);
                    allList.add(urlRate);
                });
            }
            rsp.setAllUrlList(allList);
        }
    }

    /**
     * 11 ids fail with E0700060 and 10 pass; a null list passes through and getAdvertByIds returns
     * an empty list for it.
     */
    private List<RspActivityAdvertDto> buildAdvertDetails(List<Long> advertIds) throws MediaManagerException {
        if (advertIds != null && advertIds.size() > 10) {
            throw new MediaManagerException(ErrorCode.E0700060);
        }
        return getAdvertByIds(advertIds);
    }

    public ResourceFlowTestListRsp getResourceFlowTest(Long slotId, Long activityId, Long planId, Integer testVisitorRatio) {
        return remoteResourceFlowTestService.getResourceFlowTest(slotId, activityId,planId, testVisitorRatio);
    }

    public Boolean updateResourceFlowTest(ResourceFlowTestSingleUpdateReq req) {
        return remoteResourceFlowTestService.updateResourceFlowTest(req);
    }

    public Boolean batchUpdateResourceFlowTest(ResourceFlowTestSingleUpdateReq req) {
        return remoteResourceFlowTestService.batchUpdateResourceFlowTest(req);
    }

    /**
     * Adds advert details, converted to RspAdvertDto, to each test group config that has advert
     * ids; groups without a config or ids are left as they are.
     */
    public ResourceFlowTestSelectForUpdateRsp queryResourceByPlanId(Long id) throws MediaManagerException {
        ResourceFlowTestSelectForUpdateRsp rsp = remoteResourceFlowTestService.queryResourceByPlanId(id);
        if (CollectionUtils.isNotEmpty(rsp.getTestGroupList())) {
            for (TestResourceFlowDTO testResourceFlowDTO : rsp.getTestGroupList()) {
                if (testResourceFlowDTO.getConfig() != null && CollectionUtils.isNotEmpty(testResourceFlowDTO.getConfig().getAdvertIds())) {
                    List<RspActivityAdvertDto> advertByIds = getAdvertByIds(testResourceFlowDTO.getConfig().getAdvertIds());
                    testResourceFlowDTO.getConfig().setAdvertDetails(BeanUtils.copyList(advertByIds, RspAdvertDto.class));
                }
            }
        }
        return rsp;
    }

    public List<BuoyDto> getOpenBuoyList(Integer testType, Integer backType) throws MediaManagerException {
        // The derived entrance type code is passed directly as the buoy type filter.
        Integer buoyType = getEntranceTypeByTestType(testType, backType);
        DubboResult<List<BuoyDto>> result = remoteBuoyService.selectOpenListByType(buoyType);
        doTuiaMediaException(result, "remoteBuoyService.selectOpenList");
        return result.getResult();
    }

    /**
     * 根据广告id获取广告信息
     *
     * @param ids
     * @return
     * @throws MediaManagerException
     */
    public List<RspActivityAdvertDto> getAdvertByIds(List<Long> ids) throws MediaManagerException {
        // Output follows input id order; ids missing from the batch map or with source other than
        // 0 are skipped, and a repeated id yields a repeated row.
        List<RspActivityAdvertDto> result = new ArrayList<>();
        if (!org.springframework.util.CollectionUtils.isEmpty(ids)) {
            Map<Long, AdvertDto> map = getAdvertListByIds(ids);
            for (Long id : ids) {
                AdvertDto advertDto = map.get(id);
                if (advertDto != null && 0 == advertDto.getSource()) {
                    RspActivityAdvertDto rspActivityAdvertDto = new RspActivityAdvertDto();
                    rspActivityAdvertDto.setId(advertDto.getId());
                    rspActivityAdvertDto.setName(advertDto.getName());
                    rspActivityAdvertDto.setStatus(advertDto.getValidStatus());
                    rspActivityAdvertDto.setStatusText(AdvertValidStatusConstant.getValidStatusText(advertDto.getValidStatus()));
                    // Each kept advert costs one detail call and possibly one stock call, so the
                    // number of remote calls grows with the number of ids.
                    AdvertDetailDto advertDetailDto = getAdvertDetailById(id);
                    setInitInventory(advertDetailDto, rspActivityAdvertDto);
                    result.add(rspActivityAdvertDto);
                }
            }
        }
        return result;
    }

    public Map<Long, AdvertDto> getAdvertListByIds(List<Long> advertIds) throws MediaManagerException {
        // Builds an id-keyed map; if two returned adverts share an id, the later one replaces the
        // earlier.
        DubboResult<List<AdvertDto>> result = remoteAdvertBackendService.getAdvertsByIds(advertIds);
        doDubboException(result, "AdvertService.getAdvertListByIds");
        Map<Long, AdvertDto> map = new HashMap<>();
        if (result.getResult() != null) {
            for (AdvertDto advertDto : result.getResult()) {
                map.put(advertDto.getId(), advertDto);
            }
        }
        return map;
    }

    /**
     * 获取广告详情，可能为空
     *
     * @param advertId
     * @return
     */
    public AdvertDetailDto getAdvertDetailById(Long advertId) {
        // May return null; setInitInventory handles a null detail by leaving the row without
        // company or inventory data.
        DubboResult<AdvertDetailDto> result = remoteAdvertBackendService.getAdvertDetailById(advertId);
        return result.getResult();
    }

    /**
     * Sets company name from the detail; inventory is set only when the advert has a coupon and
     * its stock lookup returns a value: total stock as initial, current stock as current.
     */
    private void setInitInventory(AdvertDetailDto advertDetailDto, RspActivityAdvertDto rspActivityAdvertDto) {
        if (advertDetailDto != null) {
            rspActivityAdvertDto.setCompanyName(advertDetailDto.getAdvertiserName());
            if (advertDetailDto.getAdvertCoupon() != null) {
                ACGStockDto acgStockDto = this.findGoodsStock(advertDetailDto.getAdvertCoupon().getId());
                if (acgStockDto != null) {
                    rspActivityAdvertDto.setInitInventory(acgStockDto.getTotalStock());
                    rspActivityAdvertDto.setCurInventory(acgStockDto.getStock());
                }
            }
        }
    }

    public ACGStockDto findGoodsStock(Long couponId) {
        // Stock is looked up under goods type ADVERT by coupon id; the payload is returned without
        // checking whether the call succeeded.
        DubboResult<ACGStockDto> result = remoteGoodsCouponBackendService.findGoodsStock(GoodsTypeEnum.ADVERT, couponId);
        return result.getResult();
    }

}
