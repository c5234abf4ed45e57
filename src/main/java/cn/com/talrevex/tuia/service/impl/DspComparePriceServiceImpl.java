/*
 * Keeps an in-memory Guava cache of ADX advert materials keyed by "dspId;advertId". The cache is
 * warmed by init from a full DAO listing and filled lazily per key through
 * getAdxAdvertByAdxAdvertId; both paths turn the four raw tag strings into lists. Lookups return
 * null for DSP_2 and for keys with no record, and getValidAdxAdvert also filters on check and
 * delete status. The show, consume and click handlers all build the same JSON log row from the
 * request, order and order VO and write it through InnerExtTwoLog. Show and click then fire
 * callback URLs as short-timeout HTTP GETs on the shared executor.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.adx.AdxAdvertMaterialDao;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderExtDO;
import cn.com.talrevex.tuia.domain.dataobject.AdxAdvertMaterialDO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.enums.DspMappingEnum;
import cn.com.talrevex.tuia.log.InnerExtTwoLog;
import cn.com.talrevex.tuia.service.DspComparePriceService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.utils.TuiaStringUtils;
import cn.com.tuia.advert.model.SpmlogReq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@RefreshScope
@Service
public class DspComparePriceServiceImpl implements DspComparePriceService {
    private static Logger logger = LoggerFactory.getLogger(DspComparePriceServiceImpl.class);

    @Resource
    private ExecutorService executorService;
    @Resource
    private AdxAdvertMaterialDao adxAdvertMaterialDao;
    @Resource
    private CloseableHttpClient httpClient;
    @Autowired
    private AdvertOrderDAO advertOrderDAO;

    /**
     * Each callback GET gets 50 ms to connect, 50 ms between response bytes and 50 ms to lease a
     * pooled connection, so a slow callback fails quickly and is only logged.
     */
    private RequestConfig requestConfig1 = RequestConfig.custom().setSocketTimeout(50).setConnectTimeout(50).setConnectionRequestTimeout(50).build();

    /**
     * The loader splits this key on ";", so both sides must stay in this format; dsp 3 and advert
     * 42 give "3;42". A null id becomes the text "null", which Long.valueOf cannot parse when the
     * key is loaded.
     */
    private String buildKey(Long dspId, Long advertId) {
        return String.valueOf(dspId) + ";" + String.valueOf(advertId);
    }

    /**
     * Values are wrapped in Optional because Guava caches reject null, so a missing row is cached
     * as Optional.empty and not queried again until refresh. At most 1000 entries are kept, and a
     * read more than 5 minutes after an entry was written triggers a reload.
     */
    private LoadingCache<String, Optional<AdxAdvertMaterialDO>> ADX_ADVERTS_CACHE = CacheBuilder.newBuilder()
                .initialCapacity(500).maximumSize(1000)
                .refreshAfterWrite(5, TimeUnit.MINUTES)
                .build(new CacheLoader<String, Optional<AdxAdvertMaterialDO>>() {
                    @Override
                    public Optional<AdxAdvertMaterialDO> load(String key) {
                        String[] val = key.split(";");
                        return Optional.ofNullable(getAdxAdvertByAdxAdvertId(Long.valueOf(val[0]),Long.valueOf(val[1])));
                    }

                    @Override
                    public ListenableFutureTask<Optional<AdxAdvertMaterialDO>> reload(String key, Optional<AdxAdvertMaterialDO> oldValue) {
                        // The reload runs on the injected executor, so readers keep getting the
                        // old value while the new one loads.
                        ListenableFutureTask<Optional<AdxAdvertMaterialDO>> task = ListenableFutureTask.create(() -> load(key));
                        executorService.submit(task);
                        return task;
                    }
                });

    @Override
    public void init(){
        List<AdxAdvertMaterialDO> adxAdverts = adxAdvertMaterialDao.getAdxAdverts();
        logger.info("dsp adx :{}",JSON.toJSONString(adxAdverts));
        // With nothing to preload, the cache fills only through the loader on first access per
        // key.
        if (CollectionUtils.isEmpty(adxAdverts)) {
            return;
        }

        // If two rows share a dsp and advert pair, the merge function keeps the first one.
        Map<String, Optional<AdxAdvertMaterialDO>> adxAdvertMap = adxAdverts.stream()
                .map(dto -> {
                    // Tags are converted in place before caching, the same as on the lazy path, so
                    // preloaded and loaded entries have the same shape.
                    buildAdxAdvertMaterial(dto);
                    return Optional.ofNullable(dto);
                })
                .collect(Collectors.toMap(
                            dto -> buildKey(dto.get().getDspId(),dto.get().getAdvertId()),
                            Function.identity(),(p,q) -> p));

        // putAll overwrites any entries already cached under the same keys and resets their write
        // time.
        ADX_ADVERTS_CACHE.putAll(adxAdvertMap);
    }

    /**
     * Each raw delimited tag string is split into its list field, and then the raw string is
     * cleared so the cached object holds only the list form.
     */
    private void buildAdxAdvertMaterial(AdxAdvertMaterialDO dto){
        dto.setBannedTags(TuiaStringUtils.getStringListByStr(dto.getBannedTag()));
        dto.setIndustryTags(TuiaStringUtils.getStringListByStr(dto.getIndustryTag()));
        dto.setMaterialTags(TuiaStringUtils.getStringListByStr(dto.getMaterialTag()));
        dto.setPromoteTags(TuiaStringUtils.getStringListByStr(dto.getPromoteTag()));
        dto.setBannedTag(null);
        dto.setIndustryTag(null);
        dto.setMaterialTag(null);
        dto.setPromoteTag(null);
    }

    /**
     * refresh goes through the loader's reload, so the new value is loaded on the executor. The
     * key must be in buildKey format, and failures are only logged.
     */
    @Override
    public void updateAdxAdvertCache(String key) {
        try {
            if (StringUtils.isNotBlank(key)) {
                ADX_ADVERTS_CACHE.refresh(key);
            }
        } catch (Exception e) {
            logger.error("update AdxAdvertMaterialDO error", e);
        }
    }

    /**
     * DSP_2 returns null without touching the cache. Otherwise a miss loads synchronously from the
     * DAO before returning, and a key with no row yields null.
     */
    @Override
    public AdxAdvertMaterialDO getAdxAdvertCache(Long dspId, Long advertId) {
        if (DspMappingEnum.DSP_2.getDspId().equals(dspId)) {
            return null;
        }

        String key = buildKey(dspId,advertId);

        // getUnchecked wraps a loader failure in an unchecked exception, which reaches the caller.
        Optional<AdxAdvertMaterialDO> result = ADX_ADVERTS_CACHE.getUnchecked(key);
        if (!result.isPresent()) {
            return null;
        }
        return result.get();
    }

    /**
     * Uses the same cache lookup as getAdxAdvertCache but returns the advert only when checkStatus
     * is 1 and isDeleted is 0, and null otherwise.
     */
    @Override
    public AdxAdvertMaterialDO getValidAdxAdvert(Long dspId, Long advertId) {
        if (DspMappingEnum.DSP_2.getDspId().equals(dspId)) {
            return null;
        }
        String key = buildKey(dspId,advertId);

        Optional<AdxAdvertMaterialDO> result = ADX_ADVERTS_CACHE.getUnchecked(key);
        if (!result.isPresent()) {
            return null;
        }

        AdxAdvertMaterialDO adxAdvert = result.get();

        return adxAdvert.getCheckStatus() == 1 && adxAdvert.getIsDeleted() == 0? adxAdvert : null;
    }

    /**
     * The cache loader also calls this, so each call is a DAO query followed by the same tag
     * conversion used by init.
     */
    @Override
    public AdxAdvertMaterialDO getAdxAdvertByAdxAdvertId(Long dspId, Long advertId) {
        AdxAdvertMaterialDO dto = adxAdvertMaterialDao.getAdxAdvertByAdxAdvertId(dspId, advertId);
        if (dto == null) {
            return null;
        }

        buildAdxAdvertMaterial(dto);
        return dto;
    }

    @Override
    public void adxAdvertShowLog(SpmlogReq req, AdvertOrderDO advertOrderDO, OrderJsonVO vo) {
        JSONObject log = new JSONObject();
        buildCommonLog(req, advertOrderDO, vo, log);
        InnerExtTwoLog.exposureLog(log);

        if (StringUtils.isBlank(vo.getsUrl())) {
            return;
        }

        List<String> urls = StringTool.getStringListByStr(vo.getsUrl());
        // Having more than two show URLs only raises a CAT event; every URL is still sent.
        if (urls.size() > 2) {
            CatUtil.catLog("dsp 曝光回调链接个数超过2个");
        }

        // The URLs are sent one after another in a single background task, off the request thread.
        executorService.submit(() -> {
            for (String url : urls) {
                sendUrl(url);
            }
        });
    }

    /**
     * Writes the common row to the consume log and sends no callback.
     */
    @Override
    public void adxAdvertConsumeLog(SpmlogReq req, AdvertOrderDO advertOrderDO, OrderJsonVO vo) {
        JSONObject log = new JSONObject();
        buildCommonLog(req, advertOrderDO, vo, log);

        InnerExtTwoLog.consumeLog(log);
    }

    /**
     * adx_fee and bid_floor both come from getAdxFe, and ad_type and effective_main_type are fixed
     * at 1. material_id is written as an explicit null.
     */
    private void buildCommonLog(SpmlogReq req, AdvertOrderDO advertOrderDO, OrderJsonVO vo, JSONObject log){
        log.put("consumer_id", req.getConsumerId());
        log.put("activity_order_id", req.getOrderId());
        log.put("activity_id", req.getActivityId());
        log.put("activity_use_type", vo.getuT());

        log.put("order_id", advertOrderDO.getId());
        log.put("dsp_id", vo.getDspId());
        log.put("advert_id", advertOrderDO.getAdvertId());
        log.put("adx_fee", vo.getAdxFe());
        log.put("show_url", vo.getsUrl());
        log.put("click_url", vo.getcUrl());

        log.put("device_id", req.getDeviceId());
        log.put("app_id", req.getAppId());
        log.put("slot_id", req.getSlotId());
        log.put("put_index", vo.getApi());
        log.put("ad_type", 1);
        log.put("bid_floor", vo.getAdxFe());
        log.put("city", vo.getCi());
        log.put("region", vo.getProv());
        log.put("ua", advertOrderDO.getUa());
        log.put("ip", req.getIp());

        log.put("oaid_md5", vo.getOaid5());
        log.put("imei_md5", vo.getIme5());
        log.put("idfa_md5", vo.getIdfa5());
        log.put("os", req.getOs());
        log.put("osv", vo.getOsv());
        log.put("material_id", null);
        log.put("flow_source", req.getFlowSource());
        log.put("effective_main_type", 1);
        log.put("delivery_type", req.getDeliveryType());

        log.put("activity_skin_type",vo.getAskt());
        // vo.getLgEp may be null; the empty map then gives null for all four title fields.
        Map<String, String> extExtMap =  Optional.ofNullable(vo.getLgEp()).orElse(new HashMap<>());
        log.put("'act_main_title_td'", extExtMap.get("actMainTitleId"));
        log.put("'act_sub_title_td'", extExtMap.get("actSubTitleId"));
        log.put("'act_page_main_title_id'", extExtMap.get("actPageMainTitleId"));
        log.put("'act_page_sub_title_id'", extExtMap.get("actPageSubTitleId"));

        log.put("time", req.getTime());
    }

    /**
     * A stored order extension overwrites the VO's click and show URLs before logging. The
     * caller's vo is changed, and the logged and called URLs are the stored ones.
     */
    @Override
    public void adxAdvertClickLog(SpmlogReq req, AdvertOrderDO advertOrderDO, OrderJsonVO vo) {
        AdvertOrderExtDO orderExt = advertOrderDAO.getAdvertOrderExt(req.getConsumerId(),req.getOrderId());
        if (orderExt != null) {
            vo.setcUrl(orderExt.getClickUrl());
            vo.setsUrl(orderExt.getShowUrl());
        }
        JSONObject log = new JSONObject();
        buildCommonLog(req, advertOrderDO, vo, log);
        InnerExtTwoLog.clickLog(log);

        // No callback goes out for a blank click URL or for DSP_2, but the click row has already
        // been written.
        if (StringUtils.isBlank(vo.getcUrl())
                || DspMappingEnum.DSP_2.getDspId().equals(vo.getDspId())) {
            return;
        }

        // The task reads vo.getcUrl when it runs, after this method has returned.
        executorService.submit(() -> sendUrl(vo.getcUrl()));
    }

    /**
     * try-with-resources closes the response. Every failure, including a malformed URL or a
     * timeout, is logged at warn level and not rethrown, so the task that calls this never fails.
     */
    private void sendUrl(String sUrl){
        try (CloseableHttpResponse httpResponse = httpClient.execute(buildRequestGet(sUrl))){
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
            }
        } catch (Exception e) {
            logger.warn("sendUrl:{} error",sUrl,e);
        }
    }

    private HttpGet buildRequestGet(String url) throws URISyntaxException {
        HttpGet request = new HttpGet(url);
        request.setConfig(requestConfig1);
        return request;
    }
}
