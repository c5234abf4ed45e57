/*
 * Caches media-app records and media approval flags in Redis in front of two DAOs. On a miss it
 * loads from the database and writes the result back with a 604800-second (seven-day) expiry.
 * Reads by app id or by appKey go through getMediaApp or getMediaAppByKey, which fall back to
 * doGetMediaApp or updateMediaAppByKey, and both build the cached object with
 * buildMediaAppDataDto. isValidMediaApp combines the app's own flag with the owning media's status
 * from doGetMediaValid. The two update methods run on the inherited executorService, so callers
 * return before Redis is written, and a separate set of keys maps app ids to names.
 */
package cn.com.talrevex.tuia.media.service.impl;

import cn.com.talrevex.tuia.media.api.dto.AccountDto;
import cn.com.talrevex.tuia.media.api.dto.MediaAppDataDto;
import cn.com.talrevex.tuia.media.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.media.api.utils.CacheKeyUtils;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dao.AccountDAO;
import cn.com.talrevex.tuia.media.dao.MediaAppDao;
import cn.com.talrevex.tuia.media.model.IdAndName;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 媒体和app的缓存服务
 */
@Service
public class MediaCacheService extends BaseCacheService {


    @Autowired
    MediaAppDao mediaAppDao;

    @Autowired
    private AccountDAO accountDAO;

    /**
     * 新asyn更新缓存
     *
     * @param mediaId
     * @param isVlaid
     */
    public void updateMediaCache(final long mediaId, final boolean isVlaid) {
        // The status is stored as the JSON text of the boolean, which doGetMediaValid reads back
        // with Boolean.parseBoolean; since the write is asynchronous, a read right after this call
        // may still see the old value.
        executorService.submit(new Runnable() {

            @Override
            public void run() {
                redisClient.setex(CacheKeyUtils.getMediaStatusKey(mediaId),
                        604800, JSONObject.toJSONString(isVlaid));
            }

        });
    }


    /**
     * asyn更新缓存
     */
    public void updateMediaAppCache(final long mediaAppId) {
        executorService.submit(new Runnable() {

            @Override
            public void run() {
                // Reloads from the database and refreshes both the id and appKey entries; failures
                // are only logged because nothing waits on the submitted task.
                try {
                    doGetMediaApp(mediaAppId);
                } catch (Exception e) {
                    logger.error("updateMediaAppCache error", e);
                }
            }

        });
    }

    /**
     * 新获得APP缓存
     */
    public MediaAppDataDto getMediaApp(long mediaAppId) throws TuiaMediaException {
        MediaAppDataDto cacheData;

        String strMedaiAppData = redisClient.get(CacheKeyUtils.getMediaAppKey(mediaAppId));

        // An empty or missing entry counts as a miss, and the database load also repopulates the
        // cache.
        if (StringUtils.isEmpty(strMedaiAppData)) {
            cacheData = doGetMediaApp(mediaAppId);
        } else {
            cacheData = JSONObject.parseObject(strMedaiAppData, MediaAppDataDto.class);
        }

        // Null here means the app was found neither in Redis nor in the database.
        if (cacheData == null) {
            throw new TuiaMediaException(ErrorCode.E0401001);
        }

        return cacheData;
    }

    /**
     * 通过appkey获取app信息
     * @param appKey
     * @return
     * @throws TuiaMediaException
     */
    public MediaAppDataDto getMediaAppByKey(String appKey) throws TuiaMediaException{
        MediaAppDataDto cacheData;
        String strMedaiAppData = redisClient.get(CacheKeyUtils.getMediaAppByKey(appKey));

        // A miss is loaded by appKey, which refreshes only the appKey entry and not the id entry.
        if (StringUtils.isEmpty(strMedaiAppData)) {
            cacheData = updateMediaAppByKey(appKey);
        } else {
            cacheData = JSONObject.parseObject(strMedaiAppData, MediaAppDataDto.class);
        }

        if (cacheData == null) {
            throw new TuiaMediaException(ErrorCode.E0401001);
        }
        return cacheData;
    }

    /**
     * 通过媒体appId获取媒体App,并更新key-value到redis
     *
     * @param mediaAppId
     * @return
     * @throws TuiaMediaException
     */
    private MediaAppDataDto doGetMediaApp(long mediaAppId) throws TuiaMediaException {
        MediaAppDataDto cacheData = null;
        MediaAppDto mediaAppDto = mediaAppDao.selectMediaAppById(mediaAppId);
        if (mediaAppDto != null) {
            cacheData = buildMediaAppDataDto(mediaAppDto);
            //按appId和appKey各缓存一次
            redisClient.setex(CacheKeyUtils.getMediaAppKey(mediaAppId), 604800, JSONObject.toJSONString(cacheData));
            // The appKey entry is built from the loaded record, so a later getMediaAppByKey hits
            // Redis without its own database lookup.
            redisClient.setex(CacheKeyUtils.getMediaAppByKey(mediaAppDto.getAppKey()), 604800, JSONObject.toJSONString(cacheData));
        }
        return cacheData;
    }

    /**
     * 更新app缓存
     * @param appkey
     * @return
     * @throws TuiaMediaException
     */
    public MediaAppDataDto updateMediaAppByKey(String appkey) throws TuiaMediaException{
        MediaAppDataDto cacheData = null;
        MediaAppDto mediaAppDto = mediaAppDao.selectByAppKey(appkey);
        if (mediaAppDto != null) {
            cacheData = buildMediaAppDataDto(mediaAppDto);
            // Unlike doGetMediaApp, only the appKey entry is written here.
            redisClient.setex(CacheKeyUtils.getMediaAppByKey(appkey), 604800, JSONObject.toJSONString(cacheData));
        }
        return cacheData;
    }

    /**
     * 设置MediaAppDataDto
     * @param mediaAppDto
     * @return
     */
    private MediaAppDataDto buildMediaAppDataDto(MediaAppDto mediaAppDto) {
        MediaAppDataDto cacheData;
        cacheData = new MediaAppDataDto(mediaAppDto.getMediaId(), mediaAppDto.getAppKey(), mediaAppDto.getAppSecret(),mediaAppDto.getIndustry());
        // Only checkStatus 1 marks the app valid; any other value stores false.
        cacheData.setValid(1 == mediaAppDto.getCheckStatus()? true : false);

        //媒体appid赋值存缓存
        cacheData.setAppId(mediaAppDto.getAppId());
        return cacheData;
    }


    /**
     * True only when the app is valid and its media passes doGetMediaValid; an unknown app makes
     * getMediaApp throw E0401001 rather than yield false.
     */
    public Boolean isValidMediaApp(long mediaAppId) throws TuiaMediaException {
        MediaAppDataDto cacheData = getMediaApp(mediaAppId);
        if (cacheData != null && cacheData.isValid() && doGetMediaValid(cacheData.getMediaId())) {
            return true;
        }
        return false;
    }

    /**
     * 根据媒体Id重新度缓存中获得媒体是否已通过审核
     *
     * @param mediaId
     * @return
     * @throws TuiaMediaException
     */
    private Boolean doGetMediaValid(long mediaId) throws TuiaMediaException {
        String mediaValid = redisClient.get(CacheKeyUtils.getMediaStatusKey(mediaId));
        boolean isValid = false;
        // Only a missing key triggers the account lookup; any stored text is parsed, and text
        // other than "true" (ignoring case) gives false.
        if (mediaValid == null) {
            AccountDto accountDto = accountDAO.selectById(mediaId);
            if (accountDto == null) {
                throw new TuiaMediaException(ErrorCode.E0102001);
            }

            // All three conditions must hold at once, and the result, true or false, is cached so
            // later calls skip the database.
            if (1 == accountDto.getCheckStatus() &&
                    1 == accountDto.getEmailStatus() &&
                    0 == accountDto.getFreezeStatus()) {
                isValid = true;
            }
            redisClient.setex(CacheKeyUtils.getMediaStatusKey(mediaId), 604800, JSONObject.toJSONString(isValid));
        } else {
            isValid = Boolean.parseBoolean(mediaValid);
        }
        return isValid;
    }


    public boolean getAppIdAndNameCache() throws TuiaMediaException{
        List<IdAndName> idAndNames=mediaAppDao.selectAllAppIdAndName();
        for (IdAndName dto : idAndNames) {
            // setnx leaves names already cached untouched, so this only fills gaps;
            // updateAppIdAndName is the call that overwrites.
            redisClient.setnx(CacheKeyUtils.getAppIdAndNameKey(dto.getId()),dto.getName());
        }
        return true;
    }

    public boolean delAppIdAndNameCache() throws TuiaMediaException{
        List<IdAndName> idAndNames=mediaAppDao.selectAllAppIdAndName();
        for (IdAndName dto : idAndNames) {
            // Deletes only keys for apps the DAO currently returns; names cached for apps it no
            // longer returns stay in Redis.
            redisClient.del(CacheKeyUtils.getAppIdAndNameKey(dto.getId()));
        }
        return true;
    }

    public void updateAppIdAndName(Long appId, String appName) {
        redisClient.set(CacheKeyUtils.getAppIdAndNameKey(appId),appName);
    }

    public String getAppNameByIdKey(Long appId){
        // Returns whatever Redis holds, null on a miss, with no database fallback.
        return redisClient.get(CacheKeyUtils.getAppIdAndNameKey(appId));
    }

}
