/*
 * Manages ad materials: it stores and edits them, audits them and tells outside services when they
 * change. Ordinary materials go through advertMaterialDAO, and encourage materials go through
 * encourageMaterialDAO and EncourageMaterialService. auditAdvertMaterial sends each request to one
 * of four audit methods, and every one of them writes a status and then adds a check record
 * through insertMaterialCheckRecord. Most successful writes to ordinary materials clear the
 * material and advert caches, using helpers, advertMaterialDAO, advertMaterialAppRelationDAO,
 * logger and executorService inherited from AdvertMaterialCacheService. Activation changes are
 * also sent to the traffic service (remoteAdvertSelectV2Service) and to the Meituan service. Layer
 * materials with their skin images sit in a small Guava LoadingCache under a single key.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.activity.center.api.constant.LayerSkinType;
import cn.com.talrevex.tuia.activity.center.api.dto.LayerSkinDto;
import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemoteSkinService;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.ImageDto;
import cn.com.talrevex.tuia.core.api.dto.MaterialCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.MediaMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.EncourageMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.MaterialWindDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.AccountSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteCreateDefaultMaterial;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.EncourageMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.MaterialCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.EncourageMaterialDo;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertInvalidRemindService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialCacheService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.EncourageMaterialService;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertMaterialBaseReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert.RemoteAdvertSelectV2Service;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.RemoteMeituanService;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.enums.MaterialSwitchEnum;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.enums.ReviewTypeEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;
import cn.com.tuia.advert.enums.EncourageMaterialNameEnum;
import cn.com.tuia.advert.enums.MaterialTypeEnum;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class AdvertMaterialServiceImpl extends AdvertMaterialCacheService implements AdvertMaterialService {

    /**
     * The only key ever used with HD_LAYER_CACHE, so the cache holds at most one entry: the full
     * layer material list.
     */
    private static final String HD_LAYER_CACHE_KEY = "layerKey";

    /**
     * The check status that auditPass and auditPassByEn write. reCheckWind keeps only encourage
     * materials with this status when it picks a new default.
     */
    private static final Integer CHECKSTATUS = 0;
    /**
     * Compared with EncourageMaterialDto.isDefault in reCheckWind. Only a refused material
     * carrying this value triggers a new default.
     */
    private static final Integer IS_DEFAULT = 1;
    /**
     * Passed to advertService.refuseAdvert when an advert is left with no encourage material at
     * check status 0.
     */
    private static final Integer IS_ADVERT_CHECK_REFUSE = 2;

    /**
     * After materialSwitch succeeds, updateMeiTuanSelectMaterial refreshes the media select advert
     * cache for this single slot.
     */
    @Value("${tuia.meituan.slotid}")
    private Long MEITUAN_SLOT; //美团广告位
    /**
     * The app id passed to remoteMeituanService.visibleAdvert to list the Meituan adverts that can
     * receive a review submission.
     */
    @Value("${tuia.meituan.appid}")
    private Long MEITUAN_APPID;//美团APPID


    @Resource
    private MaterialCheckRecordDAO materialCheckRecordDAO;
    @Autowired
    private ResourceTagsService resourceTagsService;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertReviewDao advertReviewDao;
    @Autowired
    private BaseCacheService baseCacheService;
    @Autowired
    private AdvertInvalidRemindService advertInvalidRemindService;
    @Autowired
    private RemoteCreateDefaultMaterial remoteCreateDefaultMaterial;
    @Autowired
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private AdvertBackendBO advertBackendBO;
    @Autowired
    private RemoteAdvertSelectV2Service remoteAdvertSelectV2Service;

    /**
     * Used only by updateActiveStatus, to read a material's tag string before it reports the
     * activation to the traffic service.
     */
    @Autowired
    ResourceTagsDAO resourceTagsDAO;
    @Autowired
    private EncourageMaterialDAO encourageMaterialDAO;
    @Autowired
    private EncourageMaterialService encourageMaterialService;
    @Autowired
    private RemoteSkinService remoteSkinService;

    @Autowired
    private RemoteMeituanService remoteMeituanService;
    @Autowired
    private AdvertCouponGoodsBackendService advertCouponGoodsBackendService;

    /**
     * The value is wrapped in Optional because a Guava LoadingCache rejects null values from its
     * loader, and getAllHdLayerForCache can return null. After five minutes a read starts a
     * background reload through reload() and is still served the old list. After sixty minutes the
     * entry expires, and the next read loads it again synchronously.
     */
    private final LoadingCache<String, Optional<List<AdvertMaterialDto>>> HD_LAYER_CACHE = CacheBuilder
            .newBuilder()
            .initialCapacity(1)
            .maximumSize(10)
            .recordStats()
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .expireAfterWrite(60, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<List<AdvertMaterialDto>>>() {
                @Override
                public Optional<List<AdvertMaterialDto>> load(String key) throws Exception {
                    // If the DAO returns null, or throws before anything is assigned, this stores
                    // Optional.empty(). getAllHdLayer then returns an empty list.
                    return Optional.ofNullable(getAllHdLayerForCache());
                }

                @Override
                public ListenableFuture<Optional<List<AdvertMaterialDto>>> reload(final String key, Optional<List<AdvertMaterialDto>> oldValue) throws Exception {
                    ListenableFutureTask<Optional<List<AdvertMaterialDto>>> task = ListenableFutureTask.create(new Callable<Optional<List<AdvertMaterialDto>>>() {
                        @Override
                        public Optional<List<AdvertMaterialDto>> call() throws Exception {
                            return load(key);
                        }
                    });
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Loads every layer material and sets each bannerPng to the image of the COUPON_VOUCHER skin
     * whose id equals the material's windId. With no materials, or no skins found, the list comes
     * back unchanged. Any exception is logged and the list is returned as it stands: null if the
     * DAO failed, possibly only partly enriched if a later step failed.
     */
    private List<AdvertMaterialDto> getAllHdLayerForCache () {
        List<AdvertMaterialDto> advertMaterialDtos = null;
        try {
            advertMaterialDtos = advertMaterialDAO.getAllLayerMaterialIds();
            if (CollectionUtils.isEmpty(advertMaterialDtos)) {
                return advertMaterialDtos;
            }
            List<Long> windIds = advertMaterialDtos.stream().map(AdvertMaterialDto::getWindId).collect(Collectors.toList());

            List<LayerSkinDto> layerSkinDtos = remoteSkinService.getLayersBySkinTypeAndIds(LayerSkinType.COUPON_VOUCHER, windIds);
            if (CollectionUtils.isEmpty(layerSkinDtos)) {
                return advertMaterialDtos;
            }
            // Null skins are dropped, and if two skins share an id the later one wins. The map
            // gives a constant-time lookup for each material.
            Map<Long, LayerSkinDto> layerSkinDtoMap = layerSkinDtos.stream().filter(Objects::nonNull).collect(Collectors.toMap(LayerSkinDto::getId, Function.identity(), (o, n) -> n));
            advertMaterialDtos.stream().forEach(
                    dto -> {
                        // A material with no matching skin still has bannerPng overwritten, with
                        // the image of a fresh LayerSkinDto rather than its old value.
                        LayerSkinDto layerSkinDto = Optional.ofNullable(layerSkinDtoMap.get(dto.getWindId())).orElse(new LayerSkinDto());
                        dto.setBannerPng(layerSkinDto.getImage());
                    }
            );
        } catch (Exception e) {
            logger.error("getAllHdLayer exception", e);
        }
        return advertMaterialDtos;
    }

    @Override
    public Long insert(AdvertMaterialDto t){
        // The DAO must fill the generated id into t. Any affected-row count other than 1 returns
        // null instead of an id.
        if (advertMaterialDAO.insert(t) == 1){
            return t.getId();
        } else {
            return null;
        }

    }

    @Override
    public boolean update(AdvertMaterialDto t) throws TuiaCoreException{
        // A material whose stored everActivated is 1 is locked against this method and E0202026 is
        // thrown. auditPass sets everActivated to 1. When the id is null, the check is skipped and
        // the DAO call alone decides the result.
        Long id = t.getId();
        if (null != id) {
            AdvertMaterialDto dto = advertMaterialDAO.selectById(id);
            if (null != dto && 1 == dto.getEverActivated().intValue()) {
                throw new TuiaCoreException(ErrorCode.E0202026);
            }
        }
        // Both caches are cleared only when exactly one row changed, so a failed or no-op update
        // leaves them untouched.
        boolean isSuccess = advertMaterialDAO.update(t) == 1;
        if (isSuccess) {
            cleanMaterialCache(id);
            cleanAdvertMaterialCache(t.getAdvertId());
        }
        return isSuccess;
    }

    @Override
    public boolean updateActiveStatus(Long id, Integer status, Integer everActivated,Integer isManual) throws TuiaCoreException{
        // For status 0, placement relations are deleted even if this write matched no row, after
        // the cache cleanup has found the apps through them.
        boolean isSuccess = advertMaterialDAO.updateActiveStatus(id, status, everActivated, isManual) == 1;
        // The remaining steps run only if the status write matched exactly one row. Each one
        // depends on the row read back just below.
        if(isSuccess){
            // The row is read again because the caller supplies only the id. The advertId is
            // needed to clear caches, and the checkStatus decides whether Meituan and the traffic
            // service are told.
            AdvertMaterialDto advertMaterialDto= advertMaterialDAO.selectById(id);
            cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(), id);

            Integer checkStatus = advertMaterialDto.getCheckStatus();

            //单独处理美团逻辑
            if (0 == checkStatus.intValue()){
                // Runs for both switch-on and switch-off, but only for materials at check status
                // 0, the status an audit pass writes.
                updateMeiTuanSelectMaterial(id, status, advertMaterialDto.getAdvertId());
            }


            // Reporting failures are swallowed without logging, so a traffic-service outage never
            // changes the returned result.
            if (status.intValue() == 0) {
                try {
                    List<Long> deleteList = new LinkedList<>();
                    deleteList.add(id);
                    remoteAdvertSelectV2Service.reportMaterialDelete(deleteList);
                    logger.info("通知流量线 删除素材ID：" + id);
                } catch (Exception e) {
                }
            }
            // Reports an activated, passed material together with its tag string as a one-element
            // set. If no "material" tag row exists, the dereference fails inside the try and the
            // report is silently dropped.
            if (status.intValue() == 1 && null != checkStatus && 0 == checkStatus.intValue()) {
                try {
                    AdvertMaterialBaseReq advertMaterialBaseReq = new AdvertMaterialBaseReq();
                    advertMaterialBaseReq.setAdvertId(advertMaterialDto.getAdvertId());
                    advertMaterialBaseReq.setMaterialId(id);

                    ResourceTagsDO resourceTagsDO = resourceTagsDAO.selectResourceTagsDOById(id, "material");

                    Set<String> set = new HashSet<>();
                    set.add(resourceTagsDO.getTagNums());
                    advertMaterialBaseReq.setMaterialTagNums(set);
                    remoteAdvertSelectV2Service.reportAdvertMaterialChange(advertMaterialBaseReq);
                    logger.info("通知流量线 新增素材ID：" + id);
                } catch (Exception e) {
                }
            }
        }
        if (status.intValue() == 0) {
            advertMaterialAppRelationDAO.deleteByMaterialId(id);
        }
        return isSuccess;
    }

    /**
     * 美团投/停素材
     *
     * @param id
     * @param status
     * @param advertid
     */
    private void updateMeiTuanSelectMaterial(Long id, Integer status, Long advertid) {
        try {
            boolean b = remoteMeituanService.materialSwitch(id, MaterialSwitchEnum.seekValue(status));
            if (b) {
                advertService.refreshMediaSelectAdvertCache(Collections.singletonList(MEITUAN_SLOT));
            } else if (status.intValue() == 1) {
                // 送审美团
                sendMeiTuanCheckEnbaleMaterial(advertid, id);
            }
        } catch (Exception e) {
            logger.error("updateMeiTuanSelectMaterial is error:{}", e);
        }


    }

    @Override
    public void sendMeiTuanCheckEnbaleMaterial(Long advertId, Long materialId) {
        // Submits one material for Meituan review only if its advert is among the app's visible
        // adverts. The material list of the matching TagAdvertInfoDto is narrowed to that single
        // material and sent with ReviewTypeEnum.AdvertPlan. Only the first entry with the advert
        // id is used, and if it does not contain the material, nothing is sent.
        try {
            List<TagAdvertInfoDto> tagAdvertInfoList = getMeiTuanADXSelectAd();
            // An early exit when the advert is not visible avoids scanning the list at all in the
            // common case.
            Set<Long> advertSets = tagAdvertInfoList.stream().map(TagAdvertInfoDto::getAdvertId).collect(Collectors.toSet());
            if (!advertSets.contains(advertId)) {
                return;
            }

            for (TagAdvertInfoDto dto : tagAdvertInfoList) {
                if (!advertId.equals(dto.getAdvertId())) {
                    continue;
                }
                //-----------此处过滤掉非本次需要审核的素材
                List<MediaMaterialDto> materialDtos = dto.getMaterialList().stream().filter(materialDto -> materialId.equals(materialDto.getMaterialId())).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(materialDtos)) {
                    return;
                }
                // This replaces the list on the DTO returned by the remote map's values, so the
                // submission carries only the material being activated.
                dto.setMaterialList(materialDtos);


                logger.info("激活素材送审美团,送审对象:" + JSONObject.toJSONString(dto));

                remoteMeituanService.submitReview(dto, ReviewTypeEnum.AdvertPlan);

                return;
            }
        } catch (Exception e) {
            logger.error("sendMeiTuanCheckEnbaleMaterial is error:{}", e);
        }

    }

    public List<TagAdvertInfoDto> getMeiTuanADXSelectAd() {
        try {
            // Any exception, including a null map from the remote call, is logged and turned into
            // an empty list. sendMeiTuanCheckEnbaleMaterial then returns without submitting.
            Map<Long, TagAdvertInfoDto> advertInfoDtoMap = remoteMeituanService.visibleAdvert(MEITUAN_APPID);
            return new ArrayList<TagAdvertInfoDto>(advertInfoDtoMap.values());
        } catch (Exception e) {
            logger.error("getMeiTuanADXSelectAd is error:{}", e);
        }
        return Lists.newArrayList();
    }


    @Override
    public boolean updateDeleteStatus(Long id, Integer status) throws TuiaCoreException{
        // The row is read back only after a one-row success, to get the advertId needed to clear
        // the advert-level and material-level caches.
        boolean isSuccess = advertMaterialDAO.updateDeleteStatus(id, status) == 1;
        if (isSuccess) {
            AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(id);
            cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(), id);
        }
        return isSuccess;
    }

    @Override
    public boolean updateMaterialName(Long advertId, String materialName) throws TuiaCoreException{
        // Returns true only when exactly one row was updated. No cache is cleared here.
        return advertMaterialDAO.updateMaterialName(advertId, materialName) == 1;
    }

    @Override
    public int queryActivatedMaterialCount(Long advertId) throws TuiaCoreException{
        return advertMaterialDAO.selectActivatedMaterialCount(advertId);
    }

    @Override
    public List<AdvertMaterialDto> queryMaterialList(Long advertId) throws TuiaCoreException{
        return advertMaterialDAO.selectMaterialList(advertId);
    }

    @Override
    public AdvertMaterialDto getMaterialById(Long id) throws TuiaCoreException{
        return advertMaterialDAO.selectById(id);
    }

    @Override
    public List<AdvertMaterialDto> queryMaterialList(List<Long> advertIds) {
        return advertMaterialDAO.selectActivesByAdvertIds(advertIds);
    }

    @Override
    public List<Long> getDefaultMaterialId(Long advertId) {
        return advertMaterialDAO.selectDefaultId(advertId);
    }

    /**
     * 拒绝素材
     *
     * @param id
     * @param refuseReason
     * @param sourceAudit
     * @param auditor
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Boolean auditRefuse(Long id, String refuseReason, Integer sourceAudit, String auditor) throws TuiaCoreException {
        //拒绝素材
        AdvertMaterialDO advertMaterialDO = new AdvertMaterialDO();
        // Refusing writes check status 3 with isActive 0 and reports the deletion to the traffic
        // service, swallowing any failure. It then asks the remote service to recheck the default
        // material and keeps the returned text as the record. Caches are cleared only when the
        // status write matched one row, and placements are deleted. Last, a check record is added
        // with material type 0 and check type 2. The method returns true even when no row matched.
        advertMaterialDO.setId(id);
        advertMaterialDO.setCheckStatus(3);
        advertMaterialDO.setAuditor(auditor);
        advertMaterialDO.setIsActive(0);
        // Only Talrevex-sourced audits also set talrevexCheckStatus to 1.
        if (sourceAudit != null && sourceAudit == AccountSourceTypeEnum.TALREVEX.getCode()) {
            advertMaterialDO.setTalrevexCheckStatus(1);
        }

        // The count is kept so that cache cleanup below is attempted only when exactly one row
        // changed.
        int count = advertMaterialDAO.updateCheckStatus(advertMaterialDO);

        try {
            if (null != id) {
                LinkedList<Long> objects = new LinkedList<>();
                objects.add(id);
                remoteAdvertSelectV2Service.reportMaterialDelete(objects);
                logger.info("通知流量线删除 素材ID：" + id);
            }
        } catch (Exception e) {
        }
        //拒绝素材后重新送审默认素材
        String record = remoteCreateDefaultMaterial.reCheckMaterial(id);

        if (count == 1) {
            // Read after the refusal write because the caller passes only the material id, and the
            // advertId is needed for cache cleanup.
            AdvertMaterialDto advertMaterialDto= advertMaterialDAO.selectById(id);
            cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(),id);
        }

        // 清除投放策略
        // Placement relations are removed after the cache cleanup, which finds the apps through
        // them, whether or not the write above matched a row.
        advertMaterialAppRelationDAO.deleteByMaterialId(id);

        //记录送审记录
        insertMaterialCheckRecord(id, refuseReason, auditor, record, 0,  2);
        // Always true. A missed row or a failed remote report never reaches the caller.
        return true;

    }

    /**
     * 拒绝能量素材
     *
     * @param id
     * @param refuseReason
     * @param auditor
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    public Boolean auditRefuseByEn(Long id, String refuseReason, String auditor, Integer type) throws TuiaCoreException {
        //拒绝素材
        EncourageMaterialDo encourageMaterialDo = new EncourageMaterialDo();
        // Encourage materials are refused by material id with check status 3 only. No cache,
        // traffic service or placement is touched. Writing status 3 before reCheckWind keeps this
        // material out of the status-0 candidates there.
        encourageMaterialDo.setMaterialId(id);
        encourageMaterialDo.setCheckStatus(3);
        encourageMaterialDAO.updateEncourageMaterial(encourageMaterialDo);

        //拒绝素材后重新设置默认素材
        String record = reCheckWind(id);

        //记录送审记录
        insertMaterialCheckRecord(id, refuseReason, auditor, record, type,2);
        return true;

    }


    /**
     * 重新送审素材
     *
     * @param materialId
     * @return
     */
    public String reCheckWind(Long materialId) {
        // Acts only when the refused encourage material was the advert's default. Among the
        // advert's encourage materials still at check status 0, the most recently created one
        // becomes the new default. For example, if B was created before C, C is chosen. With no
        // candidates, the whole advert is refused with status 2. Every exception, including
        // E0001005 for an unknown material, is logged and gives null.
        try {
            //获取素材
            EncourageMaterialDto queryDo = new EncourageMaterialDto();
            queryDo.setMaterialId(materialId);
            List<EncourageMaterialDto> windList = encourageMaterialService.getEncourageMaterialByMaterial(queryDo);
            if (CollectionUtils.isEmpty(windList)) {
                // This is thrown inside the try, so the catch below turns it into a null return
                // rather than an error for the caller.
                throw new TuiaCoreException(ErrorCode.E0001005);
            }

            // Only the first row for this material id is examined, for both its advertId and its
            // default flag.
            EncourageMaterialDto materialDto = windList.get(0);
            //广告计划id
            Long advertId = materialDto.getAdvertId();
            //如果不为默认素材则直接退出
            if (!IS_DEFAULT.equals(materialDto.getIsDefault())) {
                return null;
            }
            //获取素材
            List<EncourageMaterialDto> materialByAdveertId = encourageMaterialService.getEncourageMaterialByAdveertId(advertId);
            //审核通过的素材
            materialByAdveertId = materialByAdveertId.stream().filter(data -> CHECKSTATUS.equals(data.getCheckStatus())).collect(Collectors.toList());
            //无可用素材则拒绝广告计划
            if (CollectionUtils.isEmpty(materialByAdveertId)) {
                advertService.refuseAdvert(advertId, IS_ADVERT_CHECK_REFUSE, "无可用素材");
                return "广告计划被拒绝，无可用素材";
            }
            //查找最新的一个
            List<EncourageMaterialDto> newMaterialDtos = materialByAdveertId.stream().sorted(Comparator.comparing(EncourageMaterialDto::getGmtCreate).reversed()).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(newMaterialDtos)){
                return null;
            }
            //设置最新一个为默认素材
            EncourageMaterialDto newMaterialDto = new EncourageMaterialDto();
            newMaterialDto.setMaterialId(newMaterialDtos.get(0).getMaterialId());
            newMaterialDto.setIsDefault(1);
            newMaterialDto.setAdvertId(advertId);
            // Only the new default is written here, identified by materialId with isDefault 1 and
            // the advertId.
            encourageMaterialService.updateEncourageMaterial(newMaterialDto);
            StringBuffer sb = new StringBuffer("系统设置素材:");
            sb.append(newMaterialDto.getMaterialId());
            sb.append("设为默认素材！");
            return sb.toString();
        } catch (Exception e) {
            logger.error("复审素材异常，Exception:{}",e);
        }
        return null;
    }

    /**
     * 记录送审记录
     *
     * @param id
     * @param refuseReason
     * @param auditor
     * @param record
     * @param type
     * @param checkType
     */
    public void insertMaterialCheckRecord(Long id, String refuseReason, String auditor, String record, Integer type, Integer checkType) throws TuiaCoreException {
        //记录送审记录
        MaterialCheckRecordDO materialCheckRecordDO = new MaterialCheckRecordDO();
        materialCheckRecordDO.setCheckType(checkType);
        if(record!=null){
            materialCheckRecordDO.setRecords(record);
        }
        materialCheckRecordDO.setReason(refuseReason);
        materialCheckRecordDO.setMaterialId(id);
        materialCheckRecordDO.setReviewer(auditor);
        materialCheckRecordDO.setMaterialType(type);
        materialCheckRecordDAO.insert(materialCheckRecordDO);
    }

    /**
     * 审核通过素材
     *
     * @param id
     * @param materialTags
     * @param sourceAudit
     * @param auditor
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Boolean auditPass(Long id, String materialTags, Integer sourceAudit, String auditor) throws TuiaCoreException {
        // The material must exist: it is read first, and its fields drive every later branch.
        AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(id);
        // Set before the branch so that the Talrevex-only update below also saves the auditor.
        advertMaterialDto.setAuditor(auditor);
        // A Talrevex-sourced pass only sets talrevexCheckStatus 1, the auditor and the audit time, then
        // returns. It leaves checkStatus, activation and tags unchanged.
        if (sourceAudit != null && sourceAudit == AccountSourceTypeEnum.TALREVEX.getCode()) {
            advertMaterialDto.setTalrevexCheckStatus(1);
            advertMaterialDto.setAuditor(auditor);
            advertMaterialDto.setAuditTime(DateTime.now().toDate());
            advertMaterialDAO.update(advertMaterialDto);
            return true;
        }

        // isActive rules: a default material is always activated. A non-default one at status 2
        // that is not manual is deactivated. Any other keeps its current isActive. For example,
        // isDefault 0, checkStatus 2 and isManual equal to IS_NOT_MANUAL gives 0.
        Integer checkStatus = advertMaterialDto.getCheckStatus();
        Integer isActive;
        if (1 == advertMaterialDto.getIsDefault().intValue()) {
            isActive = 1;
        } else {
            if (checkStatus==2 && AdvertMaterialDto.IS_NOT_MANUAL.equals(advertMaterialDto.getIsManual())) {
                isActive = 0;
            } else {
                isActive = advertMaterialDto.getIsActive();
            }
        }
        AdvertMaterialDO advertMaterialDO = new AdvertMaterialDO();
        advertMaterialDO.setId(id);
        advertMaterialDO.setCheckStatus(0);
        advertMaterialDO.setTalrevexCheckStatus(0);
        advertMaterialDO.setAuditor(auditor);
        // Goes straight to the DAO, not this class's updateActiveStatus, so no Meituan switch,
        // traffic report or placement deletion happens here. It also sets everActivated to 1,
        // after which update() rejects edits to this material.
        advertMaterialDAO.updateActiveStatus(id, isActive, 1,null);

        //修改状态
        advertMaterialDAO.updateCheckStatus(advertMaterialDO);

        //创建默认素材
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(3);

        if (advertMaterialDto.getParentMaterialId() != null) {
            map = remoteCreateDefaultMaterial.replaceDefaultMaterial(id, 1);
        }

        //素材审核通过,更新素材标签
        if (StringUtils.isNotBlank(materialTags)) {
            ResourceTagsDto dto = new ResourceTagsDto();
            dto.setResourceId(id);
            dto.setResourceType(ResourceTagsTypeEnum.MATERIAL.getCode());
            dto.setTagNums(materialTags);
            resourceTagsService.updateOrInsertResourceTags(dto);
        }

        // Caches are cleared after all the writes above, so readers rebuild them from the final
        // state.
        cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(),id);

        String record = remoteCreateDefaultMaterial.contributRecord(map, 1);

        //记录流转
        insertMaterialCheckRecord(id, "", auditor, record, 0, 1);
        return true;
    }

    /**
     * 审核通过能量素材
     *
     * @param id
     * @param materialTags
     * @param auditor
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    public Boolean auditPassByEn(Long id, String materialTags, String auditor, Integer type) throws TuiaCoreException {

        //修改状态
        AdvertMaterialDO advertMaterialDO = new AdvertMaterialDO();
        advertMaterialDO.setId(id);
        advertMaterialDO.setCheckStatus(0);

        // The pass on an encourage material writes check status 0 by material id, then WIND-type
        // tags if any are given. No cache is cleared.
        EncourageMaterialDo encourageMaterialDo = new EncourageMaterialDo();
        encourageMaterialDo.setMaterialId(id);
        encourageMaterialDo.setCheckStatus(0);
        encourageMaterialDAO.updateEncourageMaterial(encourageMaterialDo);

        //素材审核通过,更新素材标签
        if (StringUtils.isNotBlank(materialTags)) {
            ResourceTagsDto dto = new ResourceTagsDto();
            dto.setResourceId(id);
            dto.setResourceType(ResourceTagsTypeEnum.WIND.getCode());
            dto.setTagNums(materialTags);
            resourceTagsService.updateOrInsertResourceTags(dto);
        }
        //记录送审流转
        insertMaterialCheckRecord(id, "", auditor, null, type, 1);

        return true;
    }

    @Override
    public void updateCouponGoods(Long materialId) throws TuiaCoreException {
        // The material's coupon goods are synced to the goods centre, with nothing done when the
        // material is missing. Adverts of type 2, adverts without a coupon and a failed findCoupon
        // also stop the sync with no error.
        AdvertCouponGoodsDto advertCouponGoodsDto = new AdvertCouponGoodsDto();
        AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(materialId);
        if (advertMaterialDto != null) {
            Long advertId = advertMaterialDto.getAdvertId();
            AdvertDto advertDto = advertService.selectById(advertId);

            if(advertDto.getAdvertType()==2){
                return;
            }

            // The advert's talrevexId serves as the acgId, both for the remote edit and on the
            // copied DTO.
            Long acgId = advertDto.getTalrevexId();
            advertCouponGoodsDto.setAcgId(acgId);

            AdvertNewCouponGoodsDto advertNewCouponGoodsDto;
            try {
                advertNewCouponGoodsDto = advertCouponGoodsBackendService.findCoupon(advertId);
                if(advertNewCouponGoodsDto==null){
                    return;
                }
            } catch (Exception e) {
                logger.warn("advertCouponGoodsBackendService.findCoupon exception advertId:{}",advertId,e);
                return;
            }
            //接口调用
            AdvertCouponGoodsDto oldAdvertCouponGoodsDto =BeanTranslateUtil.translateObject(advertNewCouponGoodsDto,AdvertCouponGoodsDto.class);
            oldAdvertCouponGoodsDto .setAcgId(acgId);
            oldAdvertCouponGoodsDto.setBannerPng(advertMaterialDto.getBannerPng());
            oldAdvertCouponGoodsDto.setButtonText(advertMaterialDto.getButtonText());
            oldAdvertCouponGoodsDto.setCouponName(advertMaterialDto.getCouponName());
            oldAdvertCouponGoodsDto.setDescription(advertMaterialDto.getDescription());

            DubboResult<Boolean> dubboResult = remoteAdvertCouponGoodsBackendService.editAdvertCouponGoods(acgId, oldAdvertCouponGoodsDto);
            // The local backend copy is updated before the remote result is checked. A remote
            // failure therefore still leaves the local copy changed, and only then is E0203010
            // thrown.
            advertBackendBO.updateAdvertCouponBack(oldAdvertCouponGoodsDto, advertId);
            if (!dubboResult.isSuccess() || !dubboResult.getResult()) {
                logger.error("[Goods] remoteAdvertCouponGoodsBackendService.editAdvertCouponGoods failed, the talrevexId=[{}], and because of=[{}]", acgId, dubboResult.getMsg());
                throw new TuiaCoreException(ErrorCode.E0203010);
            }
        }

    }

    @Override
    public List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds, String materialName) {
        return advertMaterialDAO.getMaterialsByAdvertIdsAndMaterialName(advertIds, materialName);
    }

    @Override
    public List<Long> getAllIdsExceptDefault() throws TuiaCoreException {
        return advertMaterialDAO.getAllIdsExceptDefault();
    }

    @Override
    public List<Long> getMaterialIdsByCouponName(String couponName) throws TuiaCoreException {
        return advertMaterialDAO.getIdsByCouponName(couponName);
    }

    @Override
    public List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        return advertMaterialDAO.getNotDefaultMaterialIdsByAdvertIds(advertIds);
    }

    @Override
    public PageDto<AdvertMaterialDto> listByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
        // The total is the ordinary count plus the encourage count, and a null ordinary count
        // counts as 0. Each page shows ordinary materials first and then encourage materials.
        Integer count = advertMaterialDAO.countByIds(queryDto);
        int countByEn =encourageMaterialDAO.countByQueryDto(queryDto);
        countByEn += Optional.ofNullable(count).orElse(0);
        if(countByEn>0){
            List<AdvertMaterialDto> collect=BeanUtils.copyList(advertMaterialDAO.listByIds(queryDto), AdvertMaterialDto.class);
            // Encourage materials follow the ordinary ones, so the page takes only the rows that
            // it still lacks from them, counted from the end of the ordinary materials.
            ReqMaterialAuditQueryDto encourageQueryDto = BeanUtils.copy(queryDto, ReqMaterialAuditQueryDto.class);
            // Example: 25 ordinary rows, rowStart 20, pageSize 10. Ordinary gives 5 rows (if the
            // DAO pages by these fields), so the encourage query uses rowStart 0 and pageSize 5.
            // With rowStart 30, ordinary gives 0 rows and the encourage query uses rowStart 5 and
            // pageSize 10.
            if (queryDto.getRowStart() != null && queryDto.getPageSize() != null) {
                encourageQueryDto.setRowStart(Math.max(0, queryDto.getRowStart() - Optional.ofNullable(count).orElse(0)));
                encourageQueryDto.setPageSize(queryDto.getPageSize() - collect.size());
            }
            List<EncourageMaterialDo> encourageMaterialByQueryDto = encourageMaterialDAO.getEncourageMaterialByQueryDto(encourageQueryDto);
            // Check-record counts for ordinary materials use material type 0. Rows with a null
            // count are dropped, and duplicate ids keep the last value.
            Map<Long, Integer> checkRecordMap = materialCheckRecordDAO.getCountGroupByMaterialIds(collect.stream().map(dto -> dto.getId()).collect(Collectors.toList()),0).stream().filter(temp->temp!=null&&temp.getCheckRecord()!=null)
                    .collect(Collectors.toMap(MaterialCheckRecordDto::getMaterialId, MaterialCheckRecordDto::getCheckRecord,(oldVal,newVal)->newVal));
            List<MaterialCheckRecordDto> countGroupByMaterialIds =  materialCheckRecordDAO.getCountGroupByMaterialIds(encourageMaterialByQueryDto.stream().map(dto -> dto.getMaterialId()).collect(Collectors.toList()),1);
            // Encourage counts use material type 1, a null count is treated as 0, and duplicate
            // ids keep the last value.
            Map<Long, Integer> enCheckRecordMap = countGroupByMaterialIds.stream().filter(Objects::nonNull).collect(Collectors.toMap(MaterialCheckRecordDto::getMaterialId, dto -> Optional.ofNullable(dto.getCheckRecord()).orElse(0), (oldVal,newVal)->newVal));
            for (AdvertMaterialDto dto: collect) {
                // An ordinary material with no check records shows 0 and never null.
                dto.setCheckRecord(0);
                if(checkRecordMap.get(dto.getId())!=null){
                    dto.setCheckRecord(checkRecordMap.get(dto.getId()));
                }
            }
            //封装能量素材
            encourageMaterialByQueryDto.forEach(data->{
                AdvertMaterialDto dto = new AdvertMaterialDto();
                dto.setId(data.getMaterialId());
                dto.setWindId(data.getWindId());
                // An encourage row's name is the description of its encourage type, not a stored
                // name.
                dto.setMaterialName(EncourageMaterialNameEnum.getByCode(data.getEncourageType()).getDesc());
                dto.setCheckStatus(data.getCheckStatus());
                dto.setIsDefault(data.getIsDefault());
                dto.setAdvertId(data.getAdvertId());
                dto.setIsDeleted(0);
                dto.setGmtCreate(data.getGmtCreate());
                dto.setGmtModified(data.getGmtModified());
                dto.setEncourageFee(data.getEncourageFee());
                // An encourage material with no check-record row keeps checkRecord unset instead
                // of 0.
                if(enCheckRecordMap.get(data.getMaterialId())!=null){
                    dto.setCheckRecord(enCheckRecordMap.get(dto.getId()));
                }
                collect.add(dto);
            });
            // The total passed here includes both kinds of material, so the page count covers the
            // combined list.
            return new PageDto<>(countByEn,collect,queryDto.getPageSize());
        }
        // With no rows of either kind, an empty page is returned and neither list query runs.
        return new PageDto<>(0,new ArrayList<>(), queryDto.getPageSize());
    }

    @Override
    public List<Long> getMaterialIdsByName(String materialName) throws TuiaCoreException {
        return advertMaterialDAO.getMaterialIdsByName(materialName);
    }

    @Override
    public List<AdvertMaterialDto> getAvailableMaterialsByAdvertIds(List<Long> advertIds) {
        List<AdvertMaterialDto> advertMaterialDtoList =advertMaterialDAO.selectActivesByAdvertIds(advertIds);
        // Keeps only active materials at check status 0. The comparison unboxes checkStatus.
        return advertMaterialDtoList.stream().filter(advertMaterialDto -> (advertMaterialDto.getCheckStatus() == 0))
                .collect(Collectors.toList());
    }

    @Override
    public Boolean auditCommit(Long id) throws TuiaCoreException {
        advertMaterialDAO.auditCommit(id);
        return true;
    }

    @Override
    public Map<Long, String> getRefuseReasonByIds(List<Long> ids,Integer materialType) throws TuiaCoreException {
        // When several rows share a material id, each put overwrites the last, so the map keeps
        // the last row's reason in the DAO's order.
        List<MaterialCheckRecordDO> materialCheckRecordDOList = materialCheckRecordDAO.getRefuseReasonByIds(ids,materialType);
        Map<Long, String> reason = new HashMap<>();
        materialCheckRecordDOList.forEach(materialCheckRecordDO -> {
            String s = reason.put(materialCheckRecordDO.getMaterialId(), materialCheckRecordDO.getReason());
        });
        return reason;
    }

    @Override
    public List<AdvertMaterialDto> getMaterialListByIds(List<Long> materialIds) throws TuiaCoreException {
        List<AdvertMaterialDO> materialDOList = advertMaterialDAO.getMaterialListByIds(materialIds);
        return BeanUtils.copyList(materialDOList,AdvertMaterialDto.class);
    }

    @Override
    public List<AdvertMaterialDto> getValidMaterialsByAdvertId(Long advertId) {
        List<AdvertMaterialDO> materialList = advertMaterialDAO.selectValidMaterialsByAdvertId(advertId);
        return BeanTranslateUtil.translateListObject(materialList,AdvertMaterialDto.class);
    }

    /**
     * 审核广告素材
     */
    @Override
    public Boolean auditAdvertMaterial(AuditAdvertMaterialDto dto) throws TuiaCoreException {
        // audiType 3 refuses and audiType 0 passes. A null or any other value returns false
        // without touching data. A null type counts as 0 (ordinary), and type 1 takes the
        // encourage path. Tag numbers are joined into one string by StringTool before the pass.
        if (dto.getAudiType() == null) {
            return false;
        }
        Integer type = Optional.ofNullable(dto.getType()).orElse(0);
        //审核不通过
        if (dto.getAudiType().intValue() == 3) {
            if (type.equals(1)) {
                return auditRefuseByEn(dto.getId(),dto.getReason(),dto.getAuditor(),type);
            }
            return auditRefuse(dto.getId(), dto.getReason(), dto.getSourceAudit(), dto.getAuditor());
        }
        //审核通过
        if (dto.getAudiType().intValue() == 0) {
            if (type.equals(1)) {
                return auditPassByEn(dto.getId(), StringTool.getStringByList(dto.getMaterialTagNums()), dto.getAuditor(), type);
            }
            return auditPass(dto.getId(), StringTool.getStringByList(dto.getMaterialTagNums()), dto.getSourceAudit(), dto.getAuditor());
        }
        return false;
    }

    @Override
    public List<AdvertMaterialDto> queryByDesigner(String designer) {
        List<AdvertMaterialDO> materialList = advertMaterialDAO.selectByDesigner(designer);
        return BeanTranslateUtil.translateListObject(materialList,AdvertMaterialDto.class);
    }

    @Override
    public List<MaterialCheckRecordDO> selectLastRefuseReason(List<Long> materialIds,Integer materialType) {
        return  materialCheckRecordDAO.getRefuseReasonByIds(materialIds,materialType);
    }
    @Override
    public Integer batchInsert(List<AdvertMaterialDO> materialList){
        // An empty or null list returns 0 without calling the DAO. Otherwise, five fields left
        // null are filled with defaults: an empty product name and zeros for the rest.
        if(CollectionUtils.isEmpty(materialList)){
            return 0;
        }
        materialList.forEach(material -> {
            if(material.getProductName()==null){
                material.setProductName("");
            }
            if(material.getProductNameTag()==null) {
                material.setProductNameTag(0);
            }
            if(material.getMaterialType()==null) {
                material.setMaterialType(0);
            }
            if(material.getHiddenStatus()==null) {
                material.setHiddenStatus(0);
            }
            if(material.getNewMaterialType()==null) {
                material.setNewMaterialType(0);
            }
        });
        return advertMaterialDAO.batchInsert(materialList);
    }

    @Override
    public Boolean updateWebShowAdvertMaterial(List<ImageDto> reqList){
        // Materials from the agent platform are updated. Each one whose image or description
        // changed is rewritten and set to check status 2. The advertId comes from the first loaded
        // row, so every material in one request is treated as belonging to that advert. If none of
        // the given ids exists, false is returned and nothing is written.
        List<AdvertMaterialDO> advertMaterialList = advertMaterialDAO.selectByIds(reqList.stream().map(ImageDto::getId).collect(Collectors.toList()));
        if(CollectionUtils.isEmpty(advertMaterialList)){
            logger.error("更新代理商平台素材信息素材不存在,req=[{}]", JSON.toJSONString(reqList));
            return false;
        }
        Long advertId = advertMaterialList.get(0).getAdvertId();
        Map<Long, AdvertMaterialDO> materialMap = advertMaterialList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal,newVal)->newVal));
        for(ImageDto req:reqList){
            AdvertMaterialDO advertMaterial = materialMap.get(req.getId());
            if(advertMaterial==null){
                logger.info("代理商平台更新素材ID对应素材不存在,materialId=[{}]",req.getId());
                continue;
            }
            // A material is written only when its image URL or its description differs. A request
            // identical to the stored row causes no write and no cache clear.
            if(!(req.getImageUrl().equals(advertMaterial.getBannerPng())&&req.getImageDesc().equals(advertMaterial.getDescription()))){
                AdvertMaterialDto updateMaterial = new AdvertMaterialDto();
                updateMaterial.setId(req.getId());
                updateMaterial.setBannerPng(req.getImageUrl());
                updateMaterial.setDescription(req.getImageDesc());
                updateMaterial.setCheckStatus(2);
                int updateStatus = advertMaterialDAO.update(updateMaterial);
                if (updateStatus == 1) {
                    cleanMaterialCache(req.getId());
                }
            }

        }
        // The advert cache is cleared once after the loop, even when no material actually changed.
        cleanAdvertMaterialCache(advertId);
        List<AdvertMaterialDO> validMaterialList = advertMaterialDAO.selectValidMaterialsByAdvertId(advertId);
        List<Integer> materialTypes = validMaterialList.stream().map(AdvertMaterialDO::getMaterialType)
                .distinct().collect(Collectors.toList());
        // The advert is sent back to audit when its valid materials include neither SHOW_ONE nor
        // SHOW_TWO. For example, valid types [SHOW_ONE] skip this block, while an empty list or
        // only other types enter it.
        if(CollectionUtils.isEmpty(materialTypes)
                ||!(materialTypes.contains(MaterialTypeEnum.SHOW_ONE.getType())
                ||materialTypes.contains(MaterialTypeEnum.SHOW_TWO.getType()))){
            // The advert is read before its statuses are changed, so the reminder below can see
            // whether it was valid (status 1) beforehand.
            AdvertDto advert = advertDAO.selectById(advertId);
            advertDAO.updateCheckStatus(advertId,0);
            advertDAO.updateValidStatus(advertId,3);
            // Review rows are deleted along with setting check status 0 and valid status 3. The
            // advert cache is then cleared under its advert type.
            advertReviewDao.deleteByAdvertId(advertId);
            if(advert.getValidStatus()==1){
                advertInvalidRemindService.advertInvalidRemind(Lists.newArrayList(advertId), AdvertInvalidReasonEnum.ADVERT_CHANGE_WAITING_AUDIT.getType());
            }
            baseCacheService.delAdvertCache(advertId, advert.getAdvertType(),"updateWebShowAdvertMaterial");
        }
        return true;
    }

    @Override
    public Boolean updateManagerShowAdvertMaterial(ImageDto req) throws BizException {
        // A missing material returns false. A material already at check status 0 is refused with a
        // BizException. An unchanged image and description return true without writing. Otherwise
        // the material is set to status 2 with the new designer, and caches are cleared only when
        // one row changed.
        AdvertMaterialDto advertMaterial = advertMaterialDAO.selectById(req.getId());
        if(advertMaterial==null){
            logger.error("更新管理后台素材信息素材不存在,req=[{}]",JSON.toJSONString(req));
            return false;
        }
        if(advertMaterial.getCheckStatus()==0){
            throw new BizException("无法修改已经审核通过的展示广告素材");
        }
        if(req.getImageUrl().equals(advertMaterial.getBannerPng())&&req.getImageDesc().equals(advertMaterial.getDescription())){
            return true;
        }
        AdvertMaterialDto updateMaterial = new AdvertMaterialDto();
        updateMaterial.setId(req.getId());
        updateMaterial.setBannerPng(req.getImageUrl());
        updateMaterial.setDescription(req.getImageDesc());
        updateMaterial.setCheckStatus(2);
        updateMaterial.setDesigner(req.getDesigner());
        if (advertMaterialDAO.update(updateMaterial) == 1) {
            cleanMaterialCache(req.getId());
            cleanAdvertMaterialCache(advertMaterial.getAdvertId());
        }
        return true;
    }

    @Override
    public List<AdvertMaterialDO> selectDefaultByAdvertIds(List<Long> advertIds) {
        return advertMaterialDAO.selectDefaultByAdvertIds(advertIds);
    }

    @Override
    public Boolean selectMaterialCountByWindId(MaterialWindDto materialWindDto) {
        try {
            // Returns false when no material of this advert uses the wind. It also returns false
            // when type is 1 and the only user is the given material. Every other case, including
            // any exception, returns true.
            List<Long> materialIds = advertMaterialDAO.selectMaterialIdByWindId(materialWindDto.getWindId(), materialWindDto.getAdvertId());
            if (CollectionUtils.isEmpty(materialIds)) {
                return false;
            }
            //只有当前一个素材使用才可以编辑
            if (1 == materialWindDto.getType().intValue() && 1 == materialIds.size() && materialIds.contains(materialWindDto.getMaterialId())) {
                return false;
            }
        } catch (Exception e) {
            logger.warn("selectMaterialCountByWindId exception", e);
            return true;
        }
        return true;
    }

    @Override
    public List<AdvertMaterialDto> getAllHdLayer () {
        List<AdvertMaterialDto> advertMaterialDtos = new ArrayList<>();
        try {
            Optional<List<AdvertMaterialDto>> tempAdvertMaterialDtos = HD_LAYER_CACHE.get(HD_LAYER_CACHE_KEY);
            if (tempAdvertMaterialDtos.isPresent()) {
                advertMaterialDtos = tempAdvertMaterialDtos.get();
            }
        } catch (Exception e) {
            logger.error("getAllHdLayer exception", e);
        }
        return advertMaterialDtos;
    }

    @Override
    public void refreshLayerCache () {
        // Starts a reload through the loader's reload, which runs on executorService. While it
        // runs, reads keep returning the previous value, if one exists.
        HD_LAYER_CACHE.refresh(HD_LAYER_CACHE_KEY);
    }

    @Override
    public List<Long> getCanEditWindByInput(List<Long> inputWind) {
        // The whole query is left to the DAO. No filtering or caching happens here.
        return advertMaterialDAO.getCanEditWindByInput(inputWind);
    }
}
