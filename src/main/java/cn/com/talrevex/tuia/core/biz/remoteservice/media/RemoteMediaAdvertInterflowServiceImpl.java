/*
 * Takes media applications for advert interflow, queues them, and processes them in batches on a
 * worker pool. For each application it narrows launched adverts to those that fit the applying
 * app, stores one apply-detail record per surviving advert, and reports the outcome through
 * AdvertFlowApplyService. The filters in getResultAdvert run in a fixed order: trade match against
 * the app's interflow statistics, recent apply-detail rows, daily budget, OS share, media
 * targeting, then free default packages. Follow-up calls write a review decision back
 * (updateApplyAdvertInfo) and merge an approved app into an advert's target-app rows
 * (addAppToTargetApp). The queue and the pool exist only after afterPropertiesSet has run and are
 * stopped in destroy, so applyAdvertInfo depends on the Spring lifecycle.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.media;

import cn.com.talrevex.boot.concurrent.BatchConsumeBlockingQueue;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.MediaAdvertApplyDetailDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowApplyDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMediaAdvertInterflowDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteMediaAdvertInterflowService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertNewTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertInterflowApplyDetailDAO;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertInterflowDwsDAO;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertApplyDetailDO;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertInterflowDwsDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.constant.interflow.FlowApplyRecodeStatus;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.advert.req.ApplyDetailReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.advert.req.ApplyDistributeResult;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.advert.req.ApplyHandleResult;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.remoteservice.advert.AdvertFlowApplyService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring bean exposed as a REST controller for the remote interface. InitializingBean and
 * DisposableBean tie the batch queue and the pool to the container's start and stop. The queue and
 * the pool are the only fields that are not injected collaborators, and every request works on
 * local variables only, so this class keeps no per-request state in fields.
 */
@SuppressWarnings("all")
@RestController
public class RemoteMediaAdvertInterflowServiceImpl extends RemoteBaseService implements RemoteMediaAdvertInterflowService, InitializingBean, DisposableBean {

    /**
     * Platform markers matched with String.contains against an orientation package's platform text
     * in filterAdvertByOs; only the marker for the dominant OS is used in any one call.
     */
    private static final String PLATE_FORM_ANDROID = "Android";
    private static final String PLATE_FORM_IOS = "IOS";
    /**
     * getAdvertTrade and fixHistoryDate discard statistics rows whose yesterday-consume equals
     * this value. Long.equals treats a null consume as unequal, so a row with a null consume is
     * kept.
     */
    private static final Long YESTODAY_CONSUME = 0L;
    /**
     * Trade label that splits new-trade rows into the COD group and the rest throughout the
     * filters; matching is exact String.equals.
     */
    private static final String COD = "货到付款";
    /**
     * Selector for filterAdvertByMediaApp. COD_TYPE filters the COD group and NO_COD_TYPE filters
     * the other group; the group that is not selected passes through unchanged.
     */
    private static final Integer COD_TYPE = 0;
    private static final Integer NO_COD_TYPE = 1;

    /**
     * Trade given to the synthetic rows built in removeAdvertByMedia; any value other than COD
     * places them in the non-COD group.
     */
    private static final String OTHER = "other";
    /**
     * isDefault value that marks a default orientation package in checkOrientTargetContainAppId.
     */
    private static final Integer DEFAULT_ORIENT = 1;

    @Autowired
    private MediaAdvertInterflowDwsDAO mediaAdvertInterflowDwsDAO;

    @Autowired
    private AdvertNewTradeDao advertNewTradeDao;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private MediaAdvertInterflowApplyDetailDAO mediaAdvertInterflowApplyDetailDAO;

    @Autowired
    private AdvertConsumeCurrentDAO advertConsumeCurrentDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;

    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    @Autowired
    private AppPackageDao appPackageDao;

    @Autowired
    private TargetAppRecommendTypeDAO targetAppRecommendTypeDAO;

    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Autowired
    private AdvertLimitingService advertLimitingService;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private AdvertFlowApplyService advertFlowApplyService;

    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;

    /**
     * Created and started in afterPropertiesSet. applyAdvertInfo only adds to it, and every batch
     * it emits is handed to executorService.
     */
    private BatchConsumeBlockingQueue queue;

    /**
     * Fixed-size pool with a bounded backlog, built in afterPropertiesSet, that runs
     * getValidAdvertId for each batch away from the caller's thread.
     */
    private ThreadPoolExecutor executorService;

    @Override
    public void applyAdvertInfo(ReqMediaAdvertInterflowDto reqMediaAdvertInterflowDto) {
        // The apply date is fixed at enqueue time, not when the batch is processed, so records
        // written later by getMediaAdvertApplyDetailDOs carry the moment of the request.
        reqMediaAdvertInterflowDto.setApplyDate(new Date());
        // Returns at once. Filtering, storage and the report to AdvertFlowApplyService happen
        // later on the pool, so the caller learns the outcome only through that report.
        queue.add(reqMediaAdvertInterflowDto);
    }

    @Override
    public void updateApplyAdvertInfo(RspMediaAdvertInterflowDto rsp) {
        // Only the id, the selected package ids, the status and the refuse reason are filled in,
        // and the local record is written before anything is forwarded.
        MediaAdvertApplyDetailDO updateDO = new MediaAdvertApplyDetailDO();
        updateDO.setId(rsp.getId());
        updateDO.setOrientPackageIds(StringTool.getStringByLongList(rsp.getOrientPackageIds()));
        updateDO.setApplyStatus(rsp.getApplyStatus());
        updateDO.setRefuseReason(rsp.getRefuseReaseon());
        mediaAdvertInterflowApplyDetailDAO.updateApplyDetail(updateDO);

        // The same status and reason are then forwarded, keyed by advert and apply ids, so the
        // remote side sees the decision just stored. If the local update throws, nothing is
        // forwarded.
        ApplyHandleResult applyHandleResult = new ApplyHandleResult();
        applyHandleResult.setAdvertId(rsp.getAdvertId());
        applyHandleResult.setApplyId(rsp.getApplyId());
        applyHandleResult.setHandleResult(rsp.getApplyStatus());
        applyHandleResult.setHandleMsg(rsp.getRefuseReaseon());
        advertFlowApplyService.handleApplyDetail(applyHandleResult);
    }

    /**
     * Package-private. Returns the app's interflow statistics rows that have a nonzero
     * yesterday-consume, or an empty list. It is called twice per application: at the start of
     * getResultAdvert, and again in getMediaAdvertApplyDetailDOs to attach metrics.
     */
    List<MediaAdvertInterflowDwsDO> getAdvertTrade(Long appId){
        List<MediaAdvertInterflowDwsDO> mediaAdvertInterflowDwsDOs = mediaAdvertInterflowDwsDAO.getMediaAdvertInterflowDwss(appId);
        if (CollectionUtils.isEmpty(mediaAdvertInterflowDwsDOs)){
            return Collections.emptyList();
        }

        mediaAdvertInterflowDwsDOs = mediaAdvertInterflowDwsDOs.stream().filter(bo -> !YESTODAY_CONSUME.equals(bo.getYestodayConsume())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(mediaAdvertInterflowDwsDOs)){
            return Collections.emptyList();
        }
        return mediaAdvertInterflowDwsDOs;
    }

    /**
     * Collects candidate new-trade rows for the app's trades in two groups. A COD row is kept when
     * its advert is among the launched adverts with type 1 and valid status 1. Adverts without any
     * COD row go through filterAdvertByAdvertiser, which decides per account and can add further
     * adverts of the same accounts. Their rows are then reloaded by advert id and named from the
     * launched list. The result is the COD group followed by the non-COD group.
     */
    private List<AdvertNewTradeDO> getAdvertByTrade(List<String> advertTrades,Long appId){
        List<AdvertNewTradeDO> advertNewTradeDOS = advertNewTradeDao.getNewAdvertTradeList(advertTrades);
        if (CollectionUtils.isEmpty(advertNewTradeDOS)){
            return Collections.emptyList();
        }

        // Launched adverts are narrowed to advertType 1 with validStatus 1. This list gates the
        // COD group and also supplies accounts and names for the non-COD group; if it is empty the
        // whole method returns empty.
        List<AdvertDO> advertDOS = advertDAO.selectLaunchAdvertList();
        advertDOS = advertDOS.stream().filter(dto -> dto.getAdvertType() == 1 && dto.getValidStatus() == 1).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(advertDOS)){
            return Collections.emptyList();
        }
        // These ids are worked out from the trade rows alone, before any launch check; the
        // advertiser filter below applies the launch list to them.
        List<Long> noCodAdvertIds = getNoCodAdvertIds(advertNewTradeDOS);

        List<AdvertNewTradeDO> codAdverts = getAdvertNewTradeDOS(advertNewTradeDOS, advertDOS);

        if (CollectionUtils.isNotEmpty(noCodAdvertIds)){
            noCodAdvertIds = filterAdvertByAdvertiser(noCodAdvertIds,advertDOS,appId);
        }

        // Rows are reloaded by advert id through AdvertOrientPackageBO rather than reused from
        // advertNewTradeDOS, so the extra adverts an account contributes in the advertiser filter
        // get rows too.
        List<AdvertNewTradeDO> noCodAdverts = getCodAdvertNewTradeDOS(noCodAdvertIds);
        if (CollectionUtils.isNotEmpty(noCodAdverts)){
            setAdvertName(advertDOS, noCodAdverts);
        }
        // Appending to codAdverts, a list built by getAdvertNewTradeDOS, leaves advertNewTradeDOS
        // untouched.
        codAdverts.addAll(noCodAdverts);
        return codAdverts;
    }

    /**
     * Returns the ids of adverts that have no COD row. An advert can appear in several trade rows,
     * so the exclusion is by id. Example: rows (A, COD), (A, x) and (B, y) give [B], because A is
     * excluded entirely. With no COD rows at all, every id is returned, duplicates included.
     */
    private List<Long> getNoCodAdvertIds(List<AdvertNewTradeDO> advertNewTradeDOS) {
        List<AdvertNewTradeDO> codAdvertNewTradeDOS = advertNewTradeDOS.stream().filter(bos -> COD.equals(bos.getNewTrade())).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(codAdvertNewTradeDOS)){
            return advertNewTradeDOS.stream().map(AdvertNewTradeDO::getAdvertId).collect(Collectors.toList());
        }
        List<Long> codAdvertIds = codAdvertNewTradeDOS.stream().map(AdvertNewTradeDO::getAdvertId).collect(Collectors.toList());
        List<AdvertNewTradeDO> noCodAdvertNewTradeDOS = advertNewTradeDOS.stream().filter(bos -> !codAdvertIds.contains(bos.getAdvertId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(noCodAdvertNewTradeDOS)){
            return Collections.emptyList();
        }
        return noCodAdvertNewTradeDOS.stream().map(AdvertNewTradeDO::getAdvertId).collect(Collectors.toList());
    }

    /**
     * Each name comes from the first launched advert with the same advert id; a row whose advert
     * is not in the launched list gets a null name.
     */
    private void setAdvertName(List<AdvertDO> advertDOS, List<AdvertNewTradeDO> noCodAdverts) {
        Map<Long, List<AdvertDO>> advertDoMap = advertDOS.stream().collect(Collectors.groupingBy(AdvertDO::getAdvertId));
        noCodAdverts.stream().forEach(advert -> advert.setAdvertName(getAdvertName(advert, advertDoMap)));
    }

    /**
     * A null or empty id list yields an empty mutable list without any DAO call.
     */
    private List<AdvertNewTradeDO> getCodAdvertNewTradeDOS(List<Long> noCodList) {
        List<AdvertNewTradeDO> noCodAdverts = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(noCodList)){
             noCodAdverts = advertOrientPackageBO.getNewTradeByAdvertIds(noCodList);
        }

        return noCodAdverts;
    }

    /**
     * Keeps the rows labelled COD whose advert is in the launched list; the caller appends the
     * non-COD group to the returned list.
     */
    private List<AdvertNewTradeDO> getAdvertNewTradeDOS(List<AdvertNewTradeDO> advertNewTradeDOS, List<AdvertDO> advertDOS) {
        List<Long> validAdvertIds = advertDOS.stream().map(AdvertDO::getAdvertId).collect(Collectors.toList());
        List<AdvertNewTradeDO> advertNewTradeDOS1 = advertNewTradeDOS.stream()
                .filter(bos -> COD.equals(bos.getNewTrade()) && validAdvertIds.contains(bos.getAdvertId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertNewTradeDOS1)){
            return new ArrayList<>();
        }
        return advertNewTradeDOS1;
    }

    private String getAdvertName(AdvertNewTradeDO advertNewTradeDO, Map<Long, List<AdvertDO>> advertDoMap) {
        List<AdvertDO> advertDOS  = advertDoMap.get(advertNewTradeDO.getAdvertId());
        if (CollectionUtils.isEmpty(advertDOS)){
            return null;
        }
        return advertDOS.get(0).getName();
    }

    /**
     * Intersects the non-COD ids with the launched adverts. If none of them is launched, the
     * result is empty; otherwise the decision moves to the account level in getNoCodAdverts.
     */
    private List<Long> filterAdvertByAdvertiser(List<Long> noCodAdvertIds, List<AdvertDO> validAdverts, Long appId){
        List<AdvertDO> validAdvertiser = validAdverts.stream().filter(advertDO -> noCodAdvertIds.contains(advertDO.getAdvertId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(validAdvertiser)){
            return Collections.emptyList();
        }
        return getNoCodAdverts(validAdverts, appId, validAdvertiser);
    }

    /**
     * Decides per account. Every launched advert of an account that owns at least one non-COD
     * candidate is considered, and the whole account is dropped if removeAdvertByMedia flags it.
     * Surviving accounts contribute all their launched advert ids, not only the candidates.
     * Example: account 7 owns launched adverts 10 and 11, and only 10 is a candidate. If both pass
     * the media check, the result holds 10 and 11; if 11 fails, neither is returned.
     */
    private List<Long> getNoCodAdverts(List<AdvertDO> validAdverts, Long appId, List<AdvertDO> validAdvertiser) {
        List<Long> accountIds = validAdvertiser.stream().map(AdvertDO::getAccountId).collect(Collectors.toList());
        List<AdvertDO> allNoCodAdvert = validAdverts.stream().filter(advertDO -> accountIds.contains(advertDO.getAccountId())).collect(Collectors.toList());
        Map<Long, List<AdvertDO>> noCodAdvertMap = allNoCodAdvert.stream().collect(Collectors.groupingBy(AdvertDO::getAccountId));
        List<Long> removeAccountIds = new ArrayList<>(noCodAdvertMap.size());
        noCodAdvertMap.forEach((key, advertDOList) -> {
            if (removeAdvertByMedia(advertDOList, appId)) {
                removeAccountIds.add(key);
            }
        });
        // Accounts are removed only after HashMap.forEach has finished, because removing entries
        // inside that iteration would risk a ConcurrentModificationException.
        if (CollectionUtils.isNotEmpty(removeAccountIds)) {
            removeAccountIds.forEach(accountId -> noCodAdvertMap.remove(accountId));
        }

        if (noCodAdvertMap == null || noCodAdvertMap.size() == 0) {
            return Collections.emptyList();
        }

        // Flattens the remaining accounts' adverts. The order follows HashMap iteration, not the
        // order of the input.
        List<AdvertDO> noCodAdverts = new ArrayList<>();
        noCodAdvertMap.forEach((key,value) -> noCodAdverts.addAll(value));

        List<Long>  resultAdvertIds = new ArrayList<>(noCodAdverts.size());

        if (CollectionUtils.isNotEmpty(noCodAdverts)){
            resultAdvertIds = noCodAdverts.stream().map(AdvertDO::getAdvertId).collect(Collectors.toList());
        }
        return resultAdvertIds;
    }



    /**
     * Returns true when the account should be dropped. Each advert is wrapped as a non-COD row
     * with the OTHER trade and sent through filterAdvertByMediaApp with NO_COD_TYPE, which removes
     * adverts whose media targeting already reaches the app or is open. The account is kept only
     * when the result has as many rows as the account has adverts, that is, when no advert was
     * removed. An empty result, as when none of the adverts has an orientation package, also drops
     * the account.
     */
    private Boolean removeAdvertByMedia(List<AdvertDO> advertDOS, Long appId) {
        List<AdvertNewTradeDO> advertNewTradeDOS = new ArrayList<>();
        advertDOS.forEach(dos -> {
            AdvertNewTradeDO advertNewTradeDO = new AdvertNewTradeDO(dos.getAdvertId(),OTHER);
            advertNewTradeDOS.add(advertNewTradeDO);
        });
        List<AdvertNewTradeDO> advertNewTradeDOS1 = filterAdvertByMediaApp(advertNewTradeDOS, appId, NO_COD_TYPE);
        if (!CollectionUtils.isEmpty(advertNewTradeDOS1) && advertNewTradeDOS1.size() == advertDOS.size()){
            return false;
        }
        return true;
    }

    /**
     * Entry point the pool runs for each drained queue batch. Each application is handled
     * independently, and the Boolean returned for it is ignored.
     */
    @Override
    public void getValidAdvertId(List<ReqMediaAdvertInterflowDto> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)){
            return;
        }
        dtoList.forEach(this::getResultAdvert);
    }

    /**
     * Runs the filter chain for one application. Any step that leaves no candidates ends the run
     * by reporting a distributed result with no details. A successful insert reports the stored
     * records, and an insert that affects zero rows reports a failure. An exception is only logged
     * and yields false, with no report sent. filterAdvertByOs reads the first statistics row
     * loaded at the start of this method.
     */
    private Boolean getResultAdvert(ReqMediaAdvertInterflowDto reqMediaAdvertInterflowDto) {
        try{
            Long applyId = reqMediaAdvertInterflowDto.getApplyId();
            Long appId = reqMediaAdvertInterflowDto.getAppId();
            List<MediaAdvertInterflowDwsDO> mediaAdvertInterflowDwsDOS = getAdvertTrade(appId);
            if (CollectionUtils.isEmpty(mediaAdvertInterflowDwsDOS)){
                logger.info("advert Trade is empty!");
                return returnToSspResult(null,applyId,0);
            }

            // The trades of the surviving statistics rows drive the candidate search; duplicate
            // trades are passed on as they are.
            List<String> advertTrades = mediaAdvertInterflowDwsDOS.stream().map(MediaAdvertInterflowDwsDO :: getAdvertTrade).collect(Collectors.toList());
            List<AdvertNewTradeDO> advertNewTradeDOS = getAdvertByTrade(advertTrades,appId);

            if (CollectionUtils.isEmpty(advertNewTradeDOS)){
                return returnToSspResult(null,applyId,0);
            }

            advertNewTradeDOS = filterRefuseAdverts(advertNewTradeDOS);
            if (CollectionUtils.isEmpty(advertNewTradeDOS)){
                return returnToSspResult(null,applyId,0);
            }

            advertNewTradeDOS = filterPerBugetAdverts(advertNewTradeDOS);
            if (CollectionUtils.isEmpty(advertNewTradeDOS)){
                return returnToSspResult(null,applyId,0);
            }

            advertNewTradeDOS = filterAdvertByOs(advertNewTradeDOS,mediaAdvertInterflowDwsDOS);
            if (CollectionUtils.isEmpty(advertNewTradeDOS)){
                return returnToSspResult(null,applyId,0);
            }

            // With COD_TYPE only the COD group is checked for media targeting here. The non-COD
            // group was already checked per account inside getAdvertByTrade and passes through.
            advertNewTradeDOS = filterAdvertByMediaApp(advertNewTradeDOS,appId,COD_TYPE);
            if (CollectionUtils.isEmpty(advertNewTradeDOS)){
                return returnToSspResult(null,applyId,0);
            }


            advertNewTradeDOS = filterFreeAdvert(advertNewTradeDOS);
            if (CollectionUtils.isEmpty(advertNewTradeDOS)){
                return returnToSspResult(null,applyId,0);
            }

            // Records are built only for adverts that have a data-permission row, so this list can
            // be empty while candidates remain. That case is still reported as distributed, with
            // no details.
            List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS = getMediaAdvertApplyDetailDOs(advertNewTradeDOS, reqMediaAdvertInterflowDto);
            if (CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)){
                return returnToSspResult(mediaAdvertApplyDetailDOS,applyId,0);
            }

            // The insert count decides the report: any inserted row means the full built list is
            // reported, while zero rows means type 1, a failure.
            int count = mediaAdvertInterflowApplyDetailDAO.batchInsertDate(mediaAdvertApplyDetailDOS);
            if (count > 0){
                return returnToSspResult(mediaAdvertApplyDetailDOS,applyId,0);
            }else {
                return returnToSspResult(null,applyId,1);
            }
        }catch (Exception e){
            // The exception stops only this application; the caller's forEach moves on to the next
            // one, but no report is sent for this applyId.
            logger.error("getResultAdvert exception:{}",e);
        }
        return false;
    }

    /**
     * Removes adverts whose default orientation package has chargeType 1 and a fee of 0. If no
     * default packages are found, or none of them is free, the input comes back unchanged.
     * Example: defaults (advert 5, chargeType 1, fee 0) and (advert 6, chargeType 1, fee 120)
     * remove 5 and keep 6.
     */
    private List<AdvertNewTradeDO> filterFreeAdvert(List<AdvertNewTradeDO> advertNewTradeDOS) {
        List<Long > validAdvertIds = advertNewTradeDOS.stream().map(AdvertNewTradeDO::getAdvertId).collect(Collectors.toList());
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.selectDefaultByAdvertIds(validAdvertIds);
        if (CollectionUtils.isEmpty(advertOrientationPackageDtos)){
            return advertNewTradeDOS;
        }
        advertOrientationPackageDtos = advertOrientationPackageDtos.stream().filter(dto -> dto.getChargeType() == 1 && dto.getFee() == 0L).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertOrientationPackageDtos)){
            return advertNewTradeDOS;
        }
        List<Long> removeIds = advertOrientationPackageDtos.stream().map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toList());
        return advertNewTradeDOS.stream().filter(bo -> !removeIds.contains(bo.getAdvertId())).collect(Collectors.toList());
    }

    /**
     * Drops every advert id that getMediaAdvertApplyDetailDO returns for the window from
     * DateUtils.changeByDay(now, -29) up to now. The query takes no app id, so a row from any app
     * counts. Row order is kept, and when the window holds no rows the input is returned
     * unchanged.
     */
    public List<AdvertNewTradeDO> filterRefuseAdverts(List<AdvertNewTradeDO> advertNewTradeDOS) {
        List<Long> validAdvertIds = advertNewTradeDOS.stream().map(AdvertNewTradeDO::getAdvertId).collect(Collectors.toList());
        Date currentDate = new Date();
        Date startDate = DateUtils.changeByDay(currentDate,-29);
        List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS = mediaAdvertInterflowApplyDetailDAO.getMediaAdvertApplyDetailDO(startDate,currentDate);
        if (CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)){
            return advertNewTradeDOS;
        }
        List<Long> refuseAdvertIds = mediaAdvertApplyDetailDOS.stream().map(MediaAdvertApplyDetailDO :: getAdvertId).collect(Collectors.toList());
        // removeAll changes validAdvertIds, the id list built from the input; the input list
        // itself is only replaced by the filtered stream below.
        validAdvertIds.removeAll(refuseAdvertIds);
        if (CollectionUtils.isEmpty(validAdvertIds)){
            return Collections.emptyList();
        }
        advertNewTradeDOS = advertNewTradeDOS.stream().filter(bo -> validAdvertIds.contains(bo.getAdvertId())).collect(Collectors.toList());
        return advertNewTradeDOS;
    }

    /**
     * Budget gate over all check-passed adverts. Adverts with a null daily budget are never put on
     * the removal list, and if every check-passed advert has a null budget the input passes
     * untouched. Limited adverts with a budget of up to 500000 are removed outright. Those above
     * 500000 are removed only when consumption rows exist and they have already spent at least
     * half. An empty check-passed list yields an empty result.
     */
    private List<AdvertNewTradeDO> filterPerBugetAdverts(List<AdvertNewTradeDO> advertNewTradeDOS) {
        List<Long> removeBugetAdvertId = new ArrayList<>();
        List<AdvertDO>  advertDOS = advertDAO.selectAllCheckPassAdvert();
        if (CollectionUtils.isEmpty(advertDOS)){
            return Collections.emptyList();
        }
        // The adverts are split three ways: a null budget (no limit), a budget at or below 500000
        // (removed), and a budget above 500000 (tempAdvertDOS, judged by consumption).
        List<AdvertDO> noLimitAdvertDOS = advertDOS.stream().filter(bo -> bo.getBudgetPerDay() == null).collect(Collectors.toList());
        List<AdvertDO> tempAdvertDOS = new ArrayList<>();
        List<AdvertDO> removeAdvertDOS = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(noLimitAdvertDOS)){
            List<Long> noLimitAdvertIds = noLimitAdvertDOS.stream().map(BaseDO::getId).collect(Collectors.toList());
            if (noLimitAdvertIds.size() == advertDOS.size()){
                return advertNewTradeDOS;
            }
            removeAdvertDOS = advertDOS.stream().filter(bo -> !noLimitAdvertIds.contains(bo.getId())).filter(bo -> bo.getBudgetPerDay() <= 500000L).collect(Collectors.toList());
            tempAdvertDOS = advertDOS.stream().filter(bo -> !noLimitAdvertIds.contains(bo.getId())).filter(bo -> bo.getBudgetPerDay() > 500000L).collect(Collectors.toList());
        }else {
            removeAdvertDOS = advertDOS.stream().filter(bo -> bo.getBudgetPerDay() <= 500000L).collect(Collectors.toList());
            tempAdvertDOS = advertDOS.stream().filter(bo -> bo.getBudgetPerDay() > 500000L).collect(Collectors.toList());
        }


        if (CollectionUtils.isNotEmpty(removeAdvertDOS)){
            removeBugetAdvertId = removeAdvertDOS.stream().map(BaseDO:: getId).collect(Collectors.toList());
        }

        if (CollectionUtils.isEmpty(tempAdvertDOS)){
            List<Long> tempRemoveBugetAdvertId = removeBugetAdvertId;
            advertNewTradeDOS = advertNewTradeDOS.stream()
                    .filter(dto -> !tempRemoveBugetAdvertId.contains(dto.getAdvertId()))
                    .collect(Collectors.toList());
            return advertNewTradeDOS;
        }

        // Consumption is fetched only for the large-budget adverts. toMap below expects one row
        // per advert id and throws IllegalStateException if an id repeats.
        List<AdvertConsumeCurrentDO> advertConsumeCurrentDOS = advertConsumeCurrentDAO.selectTotalFeeByAdvertIdsAndDate(tempAdvertDOS.stream()
                .map(AdvertDO::getAdvertId).collect(Collectors.toList()));

        Map<Long, Long> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(advertConsumeCurrentDOS)){
            map = advertConsumeCurrentDOS.stream().collect(Collectors.toMap(AdvertConsumeCurrentDO::getAdvertId, AdvertConsumeCurrentDO::getConsumeTotal));

            Map<Long, Long> tempMap = map;
            tempAdvertDOS = tempAdvertDOS.stream().filter(bo -> {
                Long bugBuget = bo.getBudgetPerDay();
                Long bugBugetConsume = tempMap.get(bo.getAdvertId()) == null ? 0L : tempMap.get(bo.getAdvertId());
                // Keeps in tempAdvertDOS, and so later removes, the adverts whose unspent share is
                // 0.5 or less. Example: a budget of 1000000 with 600000 consumed gives 0.4, so the
                // advert stays in the list and is removed. With 400000 consumed the share is 0.6,
                // so it leaves the list and survives. A missing consumption row counts as 0, a
                // share of 1.0, so that advert survives.
                if (((double)(bugBuget - bugBugetConsume)) / bugBuget > 0.5){
                    return false;
                }
                return true;
            }).collect(Collectors.toList());

            List<Long> advertIds = advertDOS.stream().map(AdvertDO::getAdvertId).collect(Collectors.toList());
            // Only on this branch are the candidates restricted to check-passed adverts; the other
            // exits remove by id and keep candidates that are absent from the check-passed list.
            advertNewTradeDOS = advertNewTradeDOS.stream().filter(bo -> advertIds.contains(bo.getAdvertId())).collect(Collectors.toList());

            if (CollectionUtils.isEmpty(tempAdvertDOS)){
                List<Long> newRemoveBugetAdvertId = removeBugetAdvertId;
                advertNewTradeDOS = advertNewTradeDOS.stream()
                        .filter(bo -> !newRemoveBugetAdvertId.contains(bo.getAdvertId())).collect(Collectors.toList());

                return advertNewTradeDOS;
            }else {
                removeBugetAdvertId.addAll(tempAdvertDOS.stream().map(AdvertDO::getAdvertId).collect(Collectors.toList()));

                List<Long> newRemoveBugetAdvertId = removeBugetAdvertId;
                advertNewTradeDOS = advertNewTradeDOS.stream()
                        .filter(bo -> !newRemoveBugetAdvertId.contains(bo.getAdvertId())).collect(Collectors.toList());
                return advertNewTradeDOS;
            }
        }else {
            // No consumption rows: every large-budget advert is kept, and only the small-budget
            // removal list applies.
            List<Long> tempRemoveBugetAdvertId = removeBugetAdvertId;
            advertNewTradeDOS = advertNewTradeDOS.stream().filter(bo -> !tempRemoveBugetAdvertId.contains(bo.getAdvertId())).collect(Collectors.toList());
            return advertNewTradeDOS;
        }

    }

    /**
     * When one OS has a share above 0.9, read from the first statistics row only, this removes
     * adverts that have packages but none with a null platform or with platform text containing
     * that OS marker. Android is checked first when both shares exceed 0.9. Example: with android
     * at 0.95, an advert whose packages are IOS and null is kept because of the null one. Adverts
     * with no package at all are absent from the map and survive, but if no candidate has a
     * package the result is empty.
     */
    public List<AdvertNewTradeDO> filterAdvertByOs(List<AdvertNewTradeDO> advertNewTradeDOS,List<MediaAdvertInterflowDwsDO> mediaAdvertInterflowDwsDOS) {
        MediaAdvertInterflowDwsDO mediaAdvertInterflowDwsDO = mediaAdvertInterflowDwsDOS.get(0);
        Double androidOs = mediaAdvertInterflowDwsDO.getAndroidPercent();
        Double iosOs = mediaAdvertInterflowDwsDO.getIosPercent();
        if (androidOs > 0.9 || iosOs > 0.9){
            List<Long> removeAdvertIds = new ArrayList<>();
            List<Long> advertIds = advertNewTradeDOS.stream().map(AdvertNewTradeDO :: getAdvertId).collect(Collectors.toList());
            List<AdvertOrientationPackageDto> advertOrientPackageDOS = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
            if (CollectionUtils.isEmpty(advertOrientPackageDOS)){
                return Collections.emptyList();
            }

            Map<Long, List<AdvertOrientationPackageDto>> advertOrientMap = advertOrientPackageDOS.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
            advertOrientMap.forEach((key,tempAdvertOrientPackageDto) -> {

                String os = androidOs > 0.9 ? PLATE_FORM_ANDROID : PLATE_FORM_IOS;

                tempAdvertOrientPackageDto = tempAdvertOrientPackageDto.stream().filter(dto -> dto.getPlatform() == null || dto.getPlatform().contains(os)).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(tempAdvertOrientPackageDto)){
                    removeAdvertIds.add(key);
                }

            });

            if (CollectionUtils.isEmpty(removeAdvertIds)){
                return advertNewTradeDOS;
            }
            advertNewTradeDOS = advertNewTradeDOS.stream().filter(bo -> !removeAdvertIds.contains(bo.getAdvertId())).collect(Collectors.toList());
            return advertNewTradeDOS;
        }else {
            return advertNewTradeDOS;
        }
    }

    /**
     * Only the group chosen by type is filtered; the other group is appended back unchanged by
     * returnAdvertNewTradeDO. If the chosen group has no orientation packages at all, that group
     * is dropped and only the other group is returned.
     */
    private List<AdvertNewTradeDO> filterAdvertByMediaApp(List<AdvertNewTradeDO> advertNewTradeDOS, Long appId,Integer type) {
        // Both groups are taken from the original input before it is replaced by the selected
        // group, so returnAdvertNewTradeDO can append the untouched group.
        List<AdvertNewTradeDO> codAdvertNewTradeDOS = advertNewTradeDOS.stream().filter(bos -> COD.equals(bos.getNewTrade())).collect(Collectors.toList());
        List<AdvertNewTradeDO> noCodAdvertNewTradeDOS = advertNewTradeDOS.stream().filter(bos -> !COD.equals(bos.getNewTrade())).collect(Collectors.toList());

        if (COD_TYPE.equals(type)){
            advertNewTradeDOS = codAdvertNewTradeDOS;
        }else {
            advertNewTradeDOS = noCodAdvertNewTradeDOS;
        }
        List<Long> validAdvertIds = advertNewTradeDOS.stream().map(AdvertNewTradeDO :: getAdvertId).collect(Collectors.toList());
        List<AdvertOrientationPackageDto> advertOrientPackageDOS = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(validAdvertIds);
        if (CollectionUtils.isEmpty(advertOrientPackageDOS)){
            return returnAdvertNewTradeDO(new ArrayList<>(), codAdvertNewTradeDOS, noCodAdvertNewTradeDOS, type);
        }

        Map<Long, List<AdvertOrientationPackageDto>> advertOrientMap = advertOrientPackageDOS.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));

        Map<Long, List<Long>> advertOrientsMap = new HashMap<>();
        Map<Long, List<Long>> newAdvertOrientsMap = new HashMap<>();

        List<Long> orientPackageIds = new ArrayList<>();

        // Builds two views per advert. advertOrientsMap lists a default package as 0, the form
        // that target-app and limit rows use through getOrientPkgId. newAdvertOrientsMap keeps
        // real ids, the form that app-package links use. orientPackageIds gathers every real id
        // for a single link lookup.
        advertOrientMap.forEach((key,advertOrientationPackageDtos) -> {
            List<Long> advertIds = new ArrayList<>();
            List<Long> newAdvertIds = new ArrayList<>();
            advertOrientationPackageDtos.stream().forEach(dto -> {
                if (dto.getIsDefault() == 1){
                    advertIds.add(0L);
                }else {
                    advertIds.add(dto.getId());
                }
                newAdvertIds.add(dto.getId());
            });
            orientPackageIds.addAll(newAdvertIds);
            advertOrientsMap.put(key,advertIds);
            newAdvertOrientsMap.put(key,newAdvertIds);
        });

        // The returned ids are adverts that have a limit row for the app, or whose targeting
        // already reaches the app or is open. Removing them leaves the adverts whose targeting
        // excludes the app.
        List<Long> removeAdvertIds = getRemoveAdvertByMedia(advertOrientMap,orientPackageIds,validAdvertIds,advertOrientsMap,newAdvertOrientsMap,appId);

        if (CollectionUtils.isEmpty(removeAdvertIds)){
            return returnAdvertNewTradeDO(advertNewTradeDOS, codAdvertNewTradeDOS, noCodAdvertNewTradeDOS,type);

        }else {
            advertNewTradeDOS = advertNewTradeDOS.stream().filter(bo -> !removeAdvertIds.contains(bo.getAdvertId())).collect(Collectors.toList());
            return returnAdvertNewTradeDO(advertNewTradeDOS, codAdvertNewTradeDOS, noCodAdvertNewTradeDOS,type);
        }
    }

    /**
     * Appends the group that was not selected to the given list and returns that same list,
     * changing it in place; callers pass a new or stream-collected list, never the method's
     * original input.
     */
    private List<AdvertNewTradeDO> returnAdvertNewTradeDO(List<AdvertNewTradeDO> advertNewTradeDOS, List<AdvertNewTradeDO> codAdvertNewTradeDOS, List<AdvertNewTradeDO> noCodAdvertNewTradeDOS,Integer type) {
        if (COD_TYPE.equals(type)){
            advertNewTradeDOS.addAll(noCodAdvertNewTradeDOS);
        }else {
            advertNewTradeDOS.addAll(codAdvertNewTradeDOS);
        }
        return advertNewTradeDOS;
    }

    /**
     * Returns the advert ids to remove, in stages. First, a limit row whose package is one of the
     * advert's packages (default as 0) and whose app equals appId removes the advert. If no
     * candidate has either app-package links or target-app rows, every candidate is removed. One
     * of the two single-source branches may then run, and a final pass over both sources checks
     * each advert not yet listed. Every later stage skips ids that are already listed.
     */
    private List<Long> getRemoveAdvertByMedia(Map<Long, List<AdvertOrientationPackageDto>> advertOrientMap,List<Long> orientPackageIds,List<Long> validAdvertIds,Map<Long, List<Long>> advertOrientsMap,Map<Long, List<Long>> newAdvertOrientsMap,Long appId) {
        List<Long> removeLimitAdvertIds = new ArrayList<>();

        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.listAdvertLimitByAdvertIds(validAdvertIds);
        if (CollectionUtils.isNotEmpty(advertLimitDtos)){
            Map<Long, List<AdvertLimitDto>> advertLimitDtoMap = advertLimitDtos.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId));

            advertOrientsMap.entrySet().forEach(entry -> {
                Boolean flage = checkIsContainApp(entry.getValue(),advertLimitDtoMap.get(entry.getKey()),appId);
                if (flage){
                    removeLimitAdvertIds.add(entry.getKey());
                }
            });
        }

        // App-package links are looked up by real package id and target-app rows by advert id; the
        // two sources are combined per advert further down.
        List<AdvertAppPackageDO> advertAppPackageDOS  = advertAppPackageDao.getByAdvertOrientationPackageIds(orientPackageIds);

        List<AdvertTargetAppDO> advertTargetAppDOS = advertTargetAppDAO.listAdvertTargetAppByAdvertId(validAdvertIds);

        // With no media targeting of either kind, every candidate counts as reaching the app.
        // Example: candidates [3, 4] with no rows return [3, 4], and the caller drops both.
        if (CollectionUtils.isEmpty(advertAppPackageDOS) && CollectionUtils.isEmpty(advertTargetAppDOS)){
            return validAdvertIds;
        }

        Map<Long, List<AdvertAppPackageDO>> advertAppPackageDOMap = new HashMap<>();
        // Links only: an advert is removed when none of its links belong to its own packages,
        // since type 0 turns an empty link list into a hit, or when a linked app package lists
        // appId.
        if (CollectionUtils.isNotEmpty(advertAppPackageDOS) && CollectionUtils.isEmpty(advertTargetAppDOS)){
            advertAppPackageDOMap = advertAppPackageDOS.stream().collect(Collectors.groupingBy(AdvertAppPackageDO :: getAdvertId));

            Map<Long, List<AdvertAppPackageDO>> tempAdvertAppPackageDOMap = advertAppPackageDOMap;

            newAdvertOrientsMap.forEach((key,value) ->{
                if (removeLimitAdvertIds.contains(key)){
                    return;
                }
                Boolean flage = checkTargetPackageIsContainApp(value,tempAdvertAppPackageDOMap.get(key),appId,0);
                if (flage){
                    removeLimitAdvertIds.add(key);
                }

            });

        }

        Map<Long, List<AdvertTargetAppDO>> advertTargetAppDOMap = new HashMap<>();
        // Target rows only: an advert is removed when it has no rows, or when a row for one of its
        // packages has blank app ids or lists appId.
        if (CollectionUtils.isEmpty(advertAppPackageDOS) && CollectionUtils.isNotEmpty(advertTargetAppDOS)){
            advertTargetAppDOMap = advertTargetAppDOS.stream().collect(Collectors.groupingBy(AdvertTargetAppDO :: getAdvertId));
            Map<Long, List<AdvertTargetAppDO>> tempAdvertTargetAppDOMap = advertTargetAppDOMap;
            advertOrientsMap.forEach((key,value) -> {
                if (removeLimitAdvertIds.contains(key)){
                    return;
                }
                Boolean flage = checkTargetAppIsContainApp(value,tempAdvertTargetAppDOMap.get(key),appId,0);
                if (flage){
                    removeLimitAdvertIds.add(key);
                }
            });
        }

        // This final pass runs whichever branch ran above, with both sources regrouped; it expects
        // both DAO results to be lists, possibly empty.
        advertTargetAppDOMap = advertTargetAppDOS.stream().collect(Collectors.groupingBy(AdvertTargetAppDO :: getAdvertId));
        advertAppPackageDOMap = advertAppPackageDOS.stream().collect(Collectors.groupingBy(AdvertAppPackageDO :: getAdvertId));

        Map<Long, List<AdvertTargetAppDO>> tempAdvertTargetAppDOMap = advertTargetAppDOMap;
        Map<Long, List<AdvertAppPackageDO>> tempAdvertAppPackageDOMap = advertAppPackageDOMap;

        advertOrientsMap.forEach((key,value) ->{
            if (removeLimitAdvertIds.contains(key)){
                return;
            }
            List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientMap.get(key);
            List<Long> targetPackageOrientIds = newAdvertOrientsMap.get(key);

            List<AdvertAppPackageDO> newAdvertAppPackageDOS = tempAdvertAppPackageDOMap.get(key);

            // An advert is removed when checkTargetAppIsContainAppExist finds an open package or a
            // matching target row, or when a linked app package lists the app. With type 1, a
            // missing link list counts as no hit.
            Boolean packageFlage = checkTargetAppIsContainAppExist(value,tempAdvertTargetAppDOMap.get(key),appId,newAdvertAppPackageDOS, advertOrientationPackageDtos);

            Boolean appFlage = checkTargetPackageIsContainApp(targetPackageOrientIds,newAdvertAppPackageDOS,appId,1);
            if (packageFlage || appFlage){
                removeLimitAdvertIds.add(key);
            }
        });


        return removeLimitAdvertIds;
    }

    /**
     * True when at least one of the advert's orientation packages has neither an app-package link,
     * keyed by real id, nor a target-app row, keyed by 0 for the default package and by real id
     * otherwise; such a package places no media restriction. When keys repeat the last row wins,
     * which matters only for presence.
     */
    private Boolean checkTargeIsNotLimeted(List<AdvertOrientationPackageDto> advertOrientationPackageDtos, List<AdvertAppPackageDO> advertAppPackageDOS, List<AdvertTargetAppDO> advertTargetAppDOS) {
        Boolean flag = false;
        Map<Long, AdvertAppPackageDO> advertAppPackageDOMap = Maps.newHashMap();
        Map<Long, AdvertTargetAppDO> advertTargetAppDOMap = Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(advertAppPackageDOS)){
            advertAppPackageDOMap = advertAppPackageDOS.stream().collect(Collectors.toMap(AdvertAppPackageDO :: getOrientationPackageId, advertAppPackageDO1 -> advertAppPackageDO1, (o, e) -> e, HashMap::new));
        }
        if(CollectionUtils.isNotEmpty(advertTargetAppDOS)){
            advertTargetAppDOMap = advertTargetAppDOS.stream().collect(Collectors.toMap(AdvertTargetAppDO :: getOrientPkgId, advertTargetAppDO1 -> advertTargetAppDO1, (o, e) -> e, HashMap::new));
        }
        for (AdvertOrientationPackageDto dto : advertOrientationPackageDtos){
            AdvertAppPackageDO advertAppPackageDO = advertAppPackageDOMap.get(dto.getId());
            AdvertTargetAppDO advertTargetAppDO = advertTargetAppDOMap.get(getOrientPkgId(dto));
            if (advertAppPackageDO == null && advertTargetAppDO == null){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * True when a limit row belongs to one of the given package ids (default as 0) and names
     * exactly appId; null or empty limit rows give false.
     */
    public Boolean checkIsContainApp(List<Long> validOrientIds,List<AdvertLimitDto> advertLimitDtos,Long appId) {
        if (CollectionUtils.isEmpty(advertLimitDtos)){
            return false;
        }
        advertLimitDtos = advertLimitDtos.stream().filter(dto -> validOrientIds.contains(dto.getOrientPkgId()) && appId.equals(dto.getAppId())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(advertLimitDtos)){
            return true;
        }
        return false;
    }

    /**
     * True when a linked app package for one of the given real package ids lists appId among its
     * app ids. The type argument decides the answer when there is nothing to inspect: 0 treats no
     * links as a hit, 1 as a miss. Example: two linked app packages, one listing apps 12 and 15,
     * with appId 15 give true.
     */
    public Boolean checkTargetPackageIsContainApp(List<Long> validOrientIds,List<AdvertAppPackageDO> advertAppPackageDOS,Long appId,Integer type) {
        if (CollectionUtils.isEmpty(advertAppPackageDOS)){
            return type == 0;
        }

        advertAppPackageDOS = advertAppPackageDOS.stream().filter(bo -> validOrientIds.contains(bo.getOrientationPackageId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertAppPackageDOS)){
            return type == 0;
        }

        List<Long> appPackageIds = advertAppPackageDOS.stream().map(AdvertAppPackageDO::getAppPackageId).distinct().collect(Collectors.toList());
        List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(appPackageIds);

        appPackageDOS = appPackageDOS.stream().filter(bo -> StringTool.getStringListByStr(bo.getAppIds()).contains(String.valueOf(appId))).collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(appPackageDOS)){
            return true;
        }
        return false;
    }

    /**
     * True when a target row for one of the given package ids has blank app ids, which counts as a
     * match, or lists appId. With no rows at all, type 0 gives true and type 1 gives false.
     */
    public Boolean checkTargetAppIsContainApp(List<Long> validOrientIds,List<AdvertTargetAppDO> advertTargetAppDOS,Long appId,Integer type) {
        if (CollectionUtils.isEmpty(advertTargetAppDOS)){
            return type == 0;
        }

        advertTargetAppDOS = advertTargetAppDOS.stream().filter(bo ->
                validOrientIds.contains(bo.getOrientPkgId()) && (StringUtils.isBlank(bo.getAppIds()) || StringTool.getStringListByStr(bo.getAppIds()).contains(String.valueOf(appId)))).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(advertTargetAppDOS)){
            return true;
        }
        return false;
    }

    /**
     * Decides one advert in the final pass of getRemoveAdvertByMedia, in this order. A package
     * without links or rows returns true. Missing rows, missing package ids or a null appId return
     * false after a log line. A row for one of the packages that lists appId returns true. Rows
     * with blank app ids return true when the advert has no package links at all; otherwise they
     * return true only when one of them lacks a link for its own package.
     */
    public Boolean checkTargetAppIsContainAppExist(List<Long> validOrientIds,List<AdvertTargetAppDO> advertTargetAppDOS,Long appId, List<AdvertAppPackageDO> newAdvertAppPackageDOS, List<AdvertOrientationPackageDto> advertOrientationPackageDtos) {
        if(checkTargeIsNotLimeted(advertOrientationPackageDtos, newAdvertAppPackageDOS, advertTargetAppDOS)){
            return true;
        }

        if (CollectionUtils.isEmpty(advertTargetAppDOS) || CollectionUtils.isEmpty(validOrientIds) || appId == null){
            logger.info("checkTargetAppIsContainAppExist npe error, advertTargetAppDOS={}, validOrientIds={}, appId={}",
                    JSON.toJSONString(advertTargetAppDOS), JSON.toJSONString(validOrientIds), appId);
            return false;
        }

        List<AdvertTargetAppDO> advertTargetAppDOS1 = advertTargetAppDOS.stream().filter(bo ->
                validOrientIds.contains(bo.getOrientPkgId()) && StringTool.getStringListByStr(bo.getAppIds()).contains(String.valueOf(appId)))
                .collect(Collectors.toList());

        if(CollectionUtils.isNotEmpty(advertTargetAppDOS1)){
            return true;
        }

        List<AdvertTargetAppDO> advertTargetAppDOS2 = advertTargetAppDOS.stream().filter(bo -> validOrientIds.contains(bo.getOrientPkgId()) && StringUtils.isBlank(bo.getAppIds())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(advertTargetAppDOS2) && CollectionUtils.isEmpty(newAdvertAppPackageDOS)){
            return true;
        }

        if (CollectionUtils.isNotEmpty(advertTargetAppDOS2) && CollectionUtils.isNotEmpty(newAdvertAppPackageDOS)){
            return checkOrientTargetContainAppId(advertTargetAppDOS2, newAdvertAppPackageDOS, advertOrientationPackageDtos);
        }

        return false;
    }

    /**
     * Treats each blank-app target row as open unless a link exists for the same package. A row
     * with orient id 0 is resolved to the id of the first default package, so such rows presuppose
     * a default package in the list. Example: a blank row for 0, default package 41, and no link
     * for 41 give true.
     */
    private Boolean checkOrientTargetContainAppId(List<AdvertTargetAppDO> advertTargetAppDOS, List<AdvertAppPackageDO> advertAppPackageDOS, List<AdvertOrientationPackageDto> advertOrientationPackageDtos) {
        Boolean flag = false;
        List<AdvertOrientationPackageDto> defaultOrients = advertOrientationPackageDtos.stream().filter(bos -> DEFAULT_ORIENT.equals(bos.getIsDefault())).collect(Collectors.toList());
        Map<Long, AdvertAppPackageDO> advertAppPackageDOMap = advertAppPackageDOS.stream().collect(Collectors.toMap(AdvertAppPackageDO :: getOrientationPackageId, advertAppPackageDO1 -> advertAppPackageDO1, (o, e) -> e, HashMap::new));
        for (AdvertTargetAppDO bos : advertTargetAppDOS) {
            Long orientId = bos.getOrientPkgId() == 0L ? defaultOrients.get(0).getId() : bos.getOrientPkgId();
            AdvertAppPackageDO advertAppPackageDO = advertAppPackageDOMap.get(orientId);
            if (advertAppPackageDO == null){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Builds one record per candidate row, stamped with the application's app, date, remark, id
     * and arpu. consume, cpc and cvr come from the statistics row with the same trade, or are 0.0
     * when none matches. Candidates whose advert has no data-permission row are skipped, and the
     * AE comes from the first permission row. An advert with several trade rows yields several
     * records.
     */
    public List<MediaAdvertApplyDetailDO> getMediaAdvertApplyDetailDOs(List<AdvertNewTradeDO> advertNewTradeDOS, ReqMediaAdvertInterflowDto reqMediaAdvertInterflowDto) {
        Long appId = reqMediaAdvertInterflowDto.getAppId();
        Date applyDate = reqMediaAdvertInterflowDto.getApplyDate();
        Long applyId = reqMediaAdvertInterflowDto.getApplyId();
        String remark = reqMediaAdvertInterflowDto.getRemark();
        List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS = new ArrayList<>();
        List<Long> advertIds = advertNewTradeDOS.stream().map(AdvertNewTradeDO :: getAdvertId).distinct().collect(Collectors.toList());
        List<MediaAdvertInterflowDwsDO> mediaAdvertInterflowDwsDO = getAdvertTrade(appId);
        if (CollectionUtils.isEmpty(mediaAdvertInterflowDwsDO)){
            return Collections.emptyList();
        }

        // Keyed by trade; toMap throws IllegalStateException if two statistics rows share a trade.
        Map<String,MediaAdvertInterflowDwsDO> mediaAdvertInterflowDwsDOmpMap = mediaAdvertInterflowDwsDO.stream().collect(Collectors.toMap(MediaAdvertInterflowDwsDO :: getAdvertTrade,tempMediaAdvertInterflowDwsDO -> tempMediaAdvertInterflowDwsDO));
        List<DataPermissionDO> dataPermissionDOS = dataPermissonDAO.selectBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        Map<Long, List<DataPermissionDO>> dataPermissionDOMap = dataPermissionDOS.stream().collect(Collectors.groupingBy(DataPermissionDO::getSourceId));
        advertNewTradeDOS.stream().forEach(bo -> {
            MediaAdvertInterflowDwsDO tempMediaAdvertInterflowDwsDO = mediaAdvertInterflowDwsDOmpMap.get(bo.getNewTrade());

            MediaAdvertApplyDetailDO mediaAdvertApplyDetailDO = new MediaAdvertApplyDetailDO();
            mediaAdvertApplyDetailDO.setAppId(appId);
            mediaAdvertApplyDetailDO.setApplyDate(applyDate);
            mediaAdvertApplyDetailDO.setRemark(remark);
            mediaAdvertApplyDetailDO.setApplyId(applyId);
            mediaAdvertApplyDetailDO.setAdvertId(bo.getAdvertId());
            mediaAdvertApplyDetailDO.setAdvertName(bo.getAdvertName());
            mediaAdvertApplyDetailDO.setArpu(reqMediaAdvertInterflowDto.getArpu());
            mediaAdvertApplyDetailDO.setConsume(tempMediaAdvertInterflowDwsDO == null ? 0.0 : tempMediaAdvertInterflowDwsDO.getConsume().doubleValue());
            mediaAdvertApplyDetailDO.setCpc(tempMediaAdvertInterflowDwsDO == null ? 0.0 : tempMediaAdvertInterflowDwsDO.getCpc().doubleValue());
            mediaAdvertApplyDetailDO.setCvr(tempMediaAdvertInterflowDwsDO == null ? 0.0 : tempMediaAdvertInterflowDwsDO.getCvr().doubleValue());
            List<DataPermissionDO> tempDataPermissionDOS = dataPermissionDOMap.get(bo.getAdvertId());
            // This return leaves only the current lambda call, so the built record is dropped and
            // the loop goes on to the next candidate.
            if (CollectionUtils.isEmpty(tempDataPermissionDOS)){
                return;
            }
            mediaAdvertApplyDetailDO.setAe(tempDataPermissionDOS.get(0).getAeId());
            mediaAdvertApplyDetailDOS.add(mediaAdvertApplyDetailDO);

        });

        if (CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)){
            return Collections.emptyList();
        }
        return mediaAdvertApplyDetailDOS;
    }

    @Override
    public AdvertOrientationPackageDto getAdvertOrientionPackageById(Long id) {
        return advertOrientationPackageDAO.selectById(id);
    }

    @Override
    public List<AdvertLimitDto> getAdvertLimitList(Long advertId, Long orientPackageId) {
        List<Long> orientPkgIds = new ArrayList<>();
        orientPkgIds.add(orientPackageId);
        // The single package id is wrapped in a list for the service, and a null answer becomes an
        // empty list, so this method never returns null.
        List<AdvertLimitDto> advertLimitList = advertLimitingService.selectAdvertLimitByOrientPkgId(advertId, orientPkgIds);
        advertLimitList = Optional.ofNullable(advertLimitList).orElse(Collections.emptyList());
        return advertLimitList;
    }

    /**
     * Same pattern as getAdvertLimitList, with the app ids also passed through to
     * AdvertLimitingService; a null answer becomes an empty list.
     */
    public List<AdvertLimitDto> getAdvertLimitListByAppIds(Long advertId, Long orientPackageId, List<Long> appIds) {
        List<Long> orientPkgIds = new ArrayList<>();
        orientPkgIds.add(orientPackageId);
        List<AdvertLimitDto> advertLimitList = advertLimitingService.getAdvertLimitListByAppIds(advertId, orientPkgIds,appIds);
        advertLimitList = Optional.ofNullable(advertLimitList).orElse(Collections.emptyList());
        return advertLimitList;
    }

    @Override
    public Boolean addAppToTargetApp(List<Long> orientPackageIds, Long appId) {
        List<AdvertAppPackageDO> targetPackageList = advertAppPackageDao.getByAdvertOrientationPackageIds(orientPackageIds);

        List<AdvertOrientationPackageDto> applyOrientList = advertOrientationPackageDAO.selectByIds(orientPackageIds);

        appAddAdvertTargetApp(appId, applyOrientList, targetPackageList);

        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(Lists.newArrayList(orientPackageIds), 1, "addAppToTargetApp");
        return true;
    }

    @Override
    public List<MediaAdvertApplyDetailDto> getApplyDetailByConditon(ReqMediaAdvertInterflowApplyDto req){
        // Results are converted with BeanTranslateUtil; fixHistoryDate and fixHistoryDate2 call
        // the same DAO query with a null condition.
        List<MediaAdvertApplyDetailDto> mediaAdvertApplyDetailDtos = BeanTranslateUtil.translateListObject(
                mediaAdvertInterflowApplyDetailDAO.getAllMeidaAdvertApplyDetailByCondition(req)
        ,MediaAdvertApplyDetailDto.class);
        return mediaAdvertApplyDetailDtos;
    }

    /**
     * Applies one app to the target-app rows of the given packages. If the packages' adverts have
     * no target-app rows and the packages have no app-package links, one row per package is
     * inserted with appId as its only app. Otherwise updateAdvertTargetApp merges each package.
     * advertId is read from the first package, so applyOrientList must not be empty, and the
     * insert-only path stamps that advert id on every row.
     */
    private void appAddAdvertTargetApp(Long appId, List<AdvertOrientationPackageDto> applyOrientList, List<AdvertAppPackageDO> targetPackageList) {
        Long advertId = applyOrientList.get(0).getAdvertId();


        List<Long> packageIds = targetPackageList.stream()
                .map(AdvertAppPackageDO::getAppPackageId)
                .collect(Collectors.toList());
        List<AppPackageDO> appPackageList = appPackageDao.selectByIds(packageIds);

        // Keyed by app package id; toMap throws if an id repeats, so selectByIds is expected to
        // return each package once.
        Map<Long, AppPackageDO> appPackageMap = appPackageList.stream().collect(Collectors.toMap(BaseDO::getId, appPackage -> appPackage));

        Map<Long, List<AdvertOrientationPackageDto>> advertPkgMap = applyOrientList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));

        // Target rows are loaded for every advert among the packages, not only for the packages
        // passed in, and are later matched per package by orient id.
        List<AdvertTargetAppDO> targetAppList = advertTargetAppDAO.listAdvertTargetAppByAdvertId(Lists.newArrayList(advertPkgMap.keySet()));

        Map<Long, Boolean> orientTargetStatusMap = Maps.newHashMap();

        //从未进行媒体的选择
        if (com.alibaba.dubbo.common.utils.CollectionUtils.isEmpty(targetAppList) && com.alibaba.dubbo.common.utils.CollectionUtils.isEmpty(targetPackageList)) {
            // 遍历申请定向包
            for (AdvertOrientationPackageDto dto : applyOrientList) {
                AdvertTargetAppDO addTargetApp = new AdvertTargetAppDO();
                addTargetApp.setAdvertId(advertId);
                addTargetApp.setOrientPkgId(getOrientPkgId(dto));
                addTargetApp.setAppIds(appId + "");
                addTargetApp.setIsSlotAll(0);
                advertTargetAppDAO.insert(addTargetApp);
            }
            return;
        }

        // Links are grouped by real package id and target rows by advert, then per advert by
        // orient id (0 for a default package); the per-advert toMap below expects one row per
        // orient id.
        Map<Long, List<AdvertAppPackageDO>> pkgTargetAppPackageMap = targetPackageList.stream().collect(Collectors.groupingBy(AdvertAppPackageDO::getOrientationPackageId));
        Map<Long, List<AdvertTargetAppDO>> advertTargetAppMap = targetAppList.stream().collect(Collectors.groupingBy(AdvertTargetAppDO::getAdvertId));

        for (Map.Entry<Long, List<AdvertOrientationPackageDto>> e : advertPkgMap.entrySet()) {
            // 遍历申请定向包
            List<AdvertOrientationPackageDto> applyAdvertPkgList = e.getValue();

            // 查询广告对应的全量媒体
            List<AdvertTargetAppDO> pkgTargetList = advertTargetAppMap.get(e.getKey());
            Map<Long, AdvertTargetAppDO> pkgTargetMap = Maps.newHashMap();
            if (pkgTargetList != null) {
                pkgTargetMap = pkgTargetList.stream().collect(Collectors.toMap(AdvertTargetAppDO::getOrientPkgId, target -> target));
            }
            // 遍历申请定向包  更新媒体
            for (AdvertOrientationPackageDto applyPkg : applyAdvertPkgList) {
                updateAdvertTargetApp(appId, appPackageMap, orientTargetStatusMap, pkgTargetAppPackageMap, pkgTargetMap, applyPkg);
            }
        }
    }

    /**
     * 更新广告全量配置
     * 更新原则  先查  再插  最后更新
     */
    private void updateAdvertTargetApp(Long applyAppId, Map<Long, AppPackageDO> appPackageMap, Map<Long, Boolean> orientTargetStatusMap, Map<Long, List<AdvertAppPackageDO>> pkgTargetAppPackageMap, Map<Long, AdvertTargetAppDO> pkgTargetMap, AdvertOrientationPackageDto applyPkg) {
        // Links are found under the package's real id, while the target row is found under
        // getOrientPkgId, so a default package finds its row under 0.
        List<AdvertAppPackageDO> pkgTargetAppPackageList = pkgTargetAppPackageMap.get(applyPkg.getId());
        AdvertTargetAppDO pkgTargetApp = pkgTargetMap.get(getOrientPkgId(applyPkg));

        // The case order matters. This first branch handles the case where both are missing, so in
        // later branches a null pkgTargetApp means links exist and a null link list means a row
        // exists.
        if (pkgTargetAppPackageList == null && pkgTargetApp == null) {
            //新建全量配置
            AdvertTargetAppDO addTargetApp = new AdvertTargetAppDO();
            addTargetApp.setAdvertId(applyPkg.getAdvertId());
            addTargetApp.setOrientPkgId(getOrientPkgId(applyPkg));
            addTargetApp.setAppIds(applyAppId + "");
            addTargetApp.setIsSlotAll(0);
            advertTargetAppDAO.insert(addTargetApp);
            return;
        }

        List<Long> applyAppIds = Lists.newArrayList(applyAppId);

        // Reaching this check with no links means a row exists, so getAppIds is never read from
        // null here.
        if (pkgTargetAppPackageList == null && com.alibaba.dubbo.common.utils.StringUtils.isBlank(pkgTargetApp.getAppIds())) {
            //没有未关联媒体包，并且媒体不限
            updateTargetAppIds(applyAppIds, pkgTargetApp, applyPkg.getId());
            return;
        }

        // Links exist but there is no row: nothing is written if a linked package already lists
        // the app; otherwise a new row holding only appId is inserted.
        if (pkgTargetApp == null) {
            //判断申请媒体是否在关联的媒体包中
            boolean isPackageExist = checkPackageIsExist(appPackageMap, applyAppId, pkgTargetAppPackageList);
            if (isPackageExist) {
                return;
            }
            //关联的媒体包未包含申请媒体，重新新建全量配置表
            AdvertTargetAppDO addTargetApp = new AdvertTargetAppDO();
            addTargetApp.setAdvertId(applyPkg.getAdvertId());
            addTargetApp.setOrientPkgId(getOrientPkgId(applyPkg));
            addTargetApp.setAppIds(applyAppId + "");
            addTargetApp.setIsSlotAll(0);
            advertTargetAppDAO.insert(addTargetApp);
            return;
        }

        /**
         * 判断申请媒体是否在关联的媒体包中 或是在媒体列表中
         * 走到这里，必然同时拥有包定向和申请定向
         */
        boolean isPackageExist = checkPackageIsExist(appPackageMap, applyAppId, pkgTargetAppPackageList);
        if (isPackageExist) {
            return;
        }
        // The app is appended only when neither a linked package nor the row lists it. Example: a
        // row listing 8 and 9 with appId 9 leaves everything unchanged.
        boolean isTargetExist = checkTargetIsExist(applyAppId, pkgTargetApp);
        if (isTargetExist) {
            return;
        }
        updateTargetAppIds(applyAppIds, pkgTargetApp, applyPkg.getId());
    }

    /**
     * 更新媒体列表
     *
     * @param applyAppIds    申请的媒体
     * @param pkgTargetApp   引用的申请定向
     * @param orientationId  定向包id
     */
    private void updateTargetAppIds(List<Long> applyAppIds, AdvertTargetAppDO pkgTargetApp, Long orientationId) {
        // Appends the applied apps to the list parsed from the row, removes duplicates keeping
        // first-seen order, and writes the joined string with isSlotAll 0 by row id. Example:
        // stored 3 and 5 plus applied 5 give 3 and 5.
        List<Long> targetAppIds = StringTool.getLongListByStr(pkgTargetApp.getAppIds());
        targetAppIds.addAll(applyAppIds);

        AdvertTargetAppDO updateTargetApp = new AdvertTargetAppDO();
        updateTargetApp.setId(pkgTargetApp.getId());
        updateTargetApp.setAppIds(StringTool.getStringByLongList(targetAppIds.stream().distinct().collect(Collectors.toList())));
        updateTargetApp.setIsSlotAll(0);
        advertTargetAppDAO.updateAppIdsById(updateTargetApp);

        // The recommend-type cleanup is keyed by the package's real id and the applied apps. A
        // failure there is logged and swallowed, so the target-app update above stays in place
        // either way.
        try {
            targetAppRecommendTypeDAO.deleteByOrientationAndAppId(orientationId, applyAppIds);
        } catch (Exception e) {
            logger.error("updateTargetAppIds deleteByOrientationAndAppId exception", e);
        }
    }

    /**
     * 判断申请的媒体是否已经存在媒体包中
     */
    private boolean checkPackageIsExist(Map<Long, AppPackageDO> appPackageMap, Long applyAppId, List<AdvertAppPackageDO> pkgTargetAppPackageList) {
        // Gathers app ids from every linked package present in appPackageMap. Links whose package
        // was not loaded, or whose package has no app ids, are skipped, and a null or empty link
        // list gives false.
        if (com.alibaba.dubbo.common.utils.CollectionUtils.isEmpty(pkgTargetAppPackageList)) {
            return false;
        }

        // 收集媒体包关联的媒体, 然后判断申请的媒体是否存在其中
        List<Long> existTargetAppIds = Lists.newArrayList();
        for (AdvertAppPackageDO targetAppPackage : pkgTargetAppPackageList) {
            AppPackageDO appPackage = appPackageMap.get(targetAppPackage.getAppPackageId());
            if (appPackage == null) {
                continue;
            }

            List<Long> packageAppIds = StringTool.getLongListByStr(appPackage.getAppIds());
            if (com.alibaba.dubbo.common.utils.CollectionUtils.isEmpty(packageAppIds)) {
                continue;
            }
            // 收集媒体包关联的媒体
            existTargetAppIds.addAll(packageAppIds);
        }
        if (existTargetAppIds.contains(applyAppId)) {
            return true;
        }
        return false;
    }

    private boolean checkTargetIsExist(Long applyAppId, AdvertTargetAppDO pkgTargetApp) {
        // 申请定向为空并不代表关联的媒体上不存在该媒体
        if (pkgTargetApp == null) {
            return false;
        }
        // True only when the row's parsed app ids contain applyAppId; an empty parsed list gives
        // false.
        List<Long> existTargetAppIds = StringTool.getLongListByStr(pkgTargetApp.getAppIds());
        if (com.alibaba.dubbo.common.utils.CollectionUtils.isEmpty(existTargetAppIds)) {
            return false;
        }
        if (existTargetAppIds.contains(applyAppId)) {
            return true;
        }
        return false;
    }

    /**
     * Target-app and limit rows refer to a default package as 0 and to every other package by its
     * own id; this mapping is used wherever those rows are matched. Example: default package 41
     * maps to 0, and package 42 stays 42.
     */
    private long getOrientPkgId(AdvertOrientationPackageDto applyPkg) {
        return applyPkg.getIsDefault() == 1 ? 0L : applyPkg.getId();
    }

    /**
     * Sends one ApplyDistributeResult per call. Its details copy the advert id, name and AE from
     * each record. The status is DISTRIBUTED unless type is 1, in which case it is DISTRIBUTE_FAIL
     * with a fixed message. A null or empty list sends an empty detail list. Returns true whenever
     * the remote call does not throw.
     */
    private Boolean returnToSspResult(List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS,Long applyId,Integer type){
        ApplyDistributeResult applyDistributeResult = new ApplyDistributeResult();
        applyDistributeResult.setApplyId(applyId);
        List<ApplyDetailReq> applyDetailReqs = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(mediaAdvertApplyDetailDOS)){
            mediaAdvertApplyDetailDOS.stream().forEach(dto -> {
                ApplyDetailReq applyDetailReq = new ApplyDetailReq();
                applyDetailReq.setAdvertId(dto.getAdvertId());
                applyDetailReq.setAdvertName(dto.getAdvertName());
                applyDetailReq.setAeId(dto.getAe());
                applyDetailReqs.add(applyDetailReq);
            });
        }

        applyDistributeResult.setApplyDetailReqs(applyDetailReqs);
        applyDistributeResult.setDistributeResult(FlowApplyRecodeStatus.DISTRIBUTED.getStatus());
        if (1 == type) {
            applyDistributeResult.setDistributeResult(FlowApplyRecodeStatus.DISTRIBUTE_FAIL.getStatus());
            applyDistributeResult.setMsg( "处理数据失败");
        }

        advertFlowApplyService.reportApplyDistribute(applyDistributeResult);
        return true;
    }

    @Override
    public void afterPropertiesSet() {
        // The pool size is twice the processor count plus one, for example 9 threads on 4
        // processors. Core and maximum sizes are equal, so the pool never grows past that, and the
        // 200 ms keep-alive does not apply to core threads.
        ThreadFactory mediaAdvertPoolName = new ThreadFactoryBuilder().setNameFormat("media-advert-flow-pool-%d").build();
        int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
        // The backlog holds at most 500 batches; beyond that, the default abort policy makes
        // submit throw RejectedExecutionException inside the queue's consumer.
        executorService = new ThreadPoolExecutor(poolSize, poolSize, 200L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(500), mediaAdvertPoolName);

        // Each batch drained from the queue becomes one pool task running getValidAdvertId, so the
        // applications in one batch are processed one after another on a single thread.
        Consumer<List<ReqMediaAdvertInterflowDto>> asyncBatchConsume = reqMediaAdvertInterflowDtos ->
                executorService.submit(() -> {
                    getValidAdvertId(reqMediaAdvertInterflowDtos);
                });

        // The queue is built only after executorService exists, because its consumer submits to
        // the pool.
        queue = new BatchConsumeBlockingQueue(1000, 500, 500, asyncBatchConsume);
        queue.start();

        logger.info("afterPropertiesSet queue:{}", queue.size());
    }

    @Override
    public void destroy() throws Exception {
        try {
            // The queue is stopped first so no new batches reach the pool. The pool is then shut
            // down and given up to 30 seconds for running batches, and anything still running
            // after that is left alone. Any exception is only logged.
            queue.stop();
            executorService.shutdown();
            executorService.awaitTermination(30, TimeUnit.SECONDS);
        }catch (Exception e){
            logger.info("destroy exception:{}",e);
        }
    }


    @Override
    public Boolean fixHistoryDate(String curDate) {
        List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS = mediaAdvertInterflowApplyDetailDAO.getAllMeidaAdvertApplyDetailByCondition(null);
        if (CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)){
            logger.info("fixHistoryDate 没有申请的数据！");
            return false;
        }

        List<Long> advertIds = mediaAdvertApplyDetailDOS.stream().map(MediaAdvertApplyDetailDO::getAdvertId).distinct().collect(Collectors.toList());

        List<MediaAdvertInterflowDwsDO> mediaAdvertInterflowDwsDOs = mediaAdvertInterflowDwsDAO.getMediaAdvertInterflowDwsByCurDate(curDate);
        if (CollectionUtils.isEmpty(mediaAdvertInterflowDwsDOs)){
            logger.info("fixHistoryDate 没有媒体互通回流的数据1！");
            return false;
        }

        // Applies the same zero-consume filter as getAdvertTrade before any matching.
        mediaAdvertInterflowDwsDOs = mediaAdvertInterflowDwsDOs.stream().filter(bo -> !YESTODAY_CONSUME.equals(bo.getYestodayConsume())).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(mediaAdvertInterflowDwsDOs)){
            logger.info("fixHistoryDate 没有媒体互通回流的数据2！");
            return false;
        }

        List<AdvertNewTradeDO> advertNewTradeDOS = advertNewTradeDao.getNewTradeByAdvertIdsAndCurDate(curDate,advertIds);

        if (CollectionUtils.isEmpty(advertNewTradeDOS)){
            logger.info("fixHistoryDate 没有每日新行业回流的数据！");
            return false;
        }

        // One trade per advert is expected; toMap throws IllegalStateException if an advert has
        // two rows for the date. A record whose advert is missing looks up a null trade and is
        // left unchanged.
        Map<Long,String> advertNewTradeDOSMap = advertNewTradeDOS.stream().collect(Collectors.toMap(AdvertNewTradeDO::getAdvertId,AdvertNewTradeDO::getNewTrade));

        Map<Long,List<MediaAdvertInterflowDwsDO>> mediaAdvertInterflowDwsDOMap = mediaAdvertInterflowDwsDOs.stream().collect(Collectors.groupingBy(MediaAdvertInterflowDwsDO::getAppId));

        mediaAdvertApplyDetailDOS.stream().forEach(bo -> {
            String trade = advertNewTradeDOSMap.get(bo.getAdvertId());
            List<MediaAdvertInterflowDwsDO> mediaAdvertApplyDetailDOList = mediaAdvertInterflowDwsDOMap.get(bo.getAppId());
            // 该媒体当日没有回流数据时保留原值
            if (mediaAdvertApplyDetailDOList == null) {
                return;
            }
            // Rebuilt for each record and keyed by trade, so two rows of one app with the same
            // trade would make toMap throw.
            Map<String,MediaAdvertInterflowDwsDO> mediaAdvertInterflowDwsDOsMap = mediaAdvertApplyDetailDOList.stream().collect(Collectors.toMap(MediaAdvertInterflowDwsDO::getAdvertTrade
                    , tempAdvertInterflowDWS -> tempAdvertInterflowDWS));
            MediaAdvertInterflowDwsDO mediaAdvertInterflowDwsDO =  mediaAdvertInterflowDwsDOsMap.get(trade);
            if (mediaAdvertInterflowDwsDO == null) {
                return;
            }
            bo.setConsume(mediaAdvertInterflowDwsDO.getConsume());
            bo.setCpc(mediaAdvertInterflowDwsDO.getCpc());
            bo.setCvr(mediaAdvertInterflowDwsDO.getCvr());
        });

        // The whole list is written, including records that no step above changed.
        int count =  mediaAdvertInterflowApplyDetailDAO.batchUpdateCpc(mediaAdvertApplyDetailDOS);
        logger.info("更新历史申请....,{}",count);

        int count2 = mediaAdvertInterflowApplyDetailDAO.deleteNotHaveAe();
        logger.info("删除没有ae的申请....,{}",count2);

        return true;
    }

    @Override
    public Boolean fixHistoryDate2() {
        List<MediaAdvertApplyDetailDO> mediaAdvertApplyDetailDOS = mediaAdvertInterflowApplyDetailDAO.getAllMeidaAdvertApplyDetailByCondition(null);
        if (CollectionUtils.isEmpty(mediaAdvertApplyDetailDOS)){
            logger.info("fixHistoryDate2 没有申请的数据！");
            return false;
        }

        Map<Long, List<MediaAdvertApplyDetailDO>>  mediaAdvertApplyDetailDOSMap = mediaAdvertApplyDetailDOS.stream().collect(Collectors.groupingBy(MediaAdvertApplyDetailDO::getApplyId));
        mediaAdvertApplyDetailDOSMap.forEach((applyId,tempMediaAdvertApplyDetailDOS) -> returnToSspResult(tempMediaAdvertApplyDetailDOS, applyId, 0));
        logger.info("fixHistoryDate2 完成！");
        return true;
    }
}
