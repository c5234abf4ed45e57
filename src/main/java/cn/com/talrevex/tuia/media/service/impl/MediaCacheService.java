/*
 * Caches media-app, account, media-status and app-name data in Redis, reading from MediaAppDao and
 * AccountDAO on a miss. Reads check the key first; on a miss they load from the database, write
 * the cache and return, and a missing row becomes a TuiaMediaException. App data is cached under
 * two keys, one by app id and one by app key. Bulk methods walk every row the DAOs return to fill
 * or clear keys. Most writes expire after 604800 seconds (seven days); initAllAccountCache uses
 * 3600 and updateAppIdAndName sets no expiry.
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
 * 缓存类
 * 
 */
@Service
public class MediaCacheService extends BaseCacheService {

	@Autowired
	MediaAppDao mediaAppDao;
	
	@Autowired
	private AccountDAO accountDAO;

	public void updateMediaCache(final long mediaId, boolean isValid) {
		// The write runs on executorService, so it may finish after this method returns; the flag
		// is stored as JSON true or false, which doGetMediaValid parses back.
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				redisClient.setex(CacheKeyUtils.getMediaStatusKey(mediaId), 604800,
						JSONObject.toJSONString(isValid));
			}
		});
	}

	public void updateMediaAppCache(final long mediaAppId) {
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				try {
					// Reloads from the database and rewrites both app keys; failures are only
					// logged, because nothing waits on this task.
					doGetMediaApp(mediaAppId);
				} catch (Exception e) {
					logger.error("updateMediaAppCache error", e);
				}
			}
		});
	}

	/**
	 * 获取媒体app信息，key维度为appId
	 * 
	 * @param mediaAppId
	 * @return
	 */
	public MediaAppDataDto getMediaApp(long mediaAppId) throws TuiaMediaException {
		String strMedaiAppData = redisClient.get(CacheKeyUtils.getMediaAppKey(mediaAppId));
		MediaAppDataDto cacheData;
		// A null or empty value counts as a miss, and doGetMediaApp then refills the app-key entry
		// as well.
		if (StringUtils.isEmpty(strMedaiAppData)) {
			cacheData = doGetMediaApp(mediaAppId);
		} else {
			cacheData = JSONObject.parseObject(strMedaiAppData, MediaAppDataDto.class);
		}
		// A null here means the app id has no row; it is thrown as E0401001, so this method never
		// returns null.
		if(cacheData == null) {
			throw new TuiaMediaException(ErrorCode.E0401001);
		}
		return cacheData;
	}

	/**
	 * 根据APPKEY 获取媒体app信息
	 * 
	 * @param appKey
	 * @return
	 */
	public MediaAppDataDto getMediaAppByKey(String appKey) throws TuiaMediaException {
		String strMedaiAppData = redisClient.get(CacheKeyUtils.getMediaAppByKey(appKey));
		MediaAppDataDto cacheData;
		if (StringUtils.isEmpty(strMedaiAppData)) {
			// A miss by app key reloads by key and writes only the app-key entry, not the app-id
			// entry.
			cacheData = updateMediaAppByKey(appKey);
		} else {
			cacheData = JSONObject.parseObject(strMedaiAppData, MediaAppDataDto.class);
		}
		if(cacheData == null) {
			throw new TuiaMediaException(ErrorCode.E0401001);
		}
		return cacheData;
	}

	/**
	 * 获取媒体app信息，key维度为appId
	 * 
	 * @param mediaAppId
	 * @return
	 */
	private MediaAppDataDto doGetMediaApp(long mediaAppId) throws TuiaMediaException {
		MediaAppDataDto cacheData = null;
		MediaAppDto mediaAppDto = mediaAppDao.selectMediaAppById(mediaAppId);
		// With no row nothing is cached and null is returned; getMediaApp turns that null into an
		// exception.
		if (mediaAppDto != null) {
			cacheData = buildMediaAppDataDto(mediaAppDto);
			redisClient.setex(CacheKeyUtils.getMediaAppKey(mediaAppId), 604800,
					JSONObject.toJSONString(cacheData));
			redisClient.setex(CacheKeyUtils.getMediaAppByKey(mediaAppDto.getAppKey()),
					604800, JSONObject.toJSONString(cacheData));
		}
		return cacheData;
	}

	/**
	 * 根据APPKEY 获取媒体app信息
	 * 
	 * @param appkey
	 * @return
	 */
	public MediaAppDataDto updateMediaAppByKey(String appkey) throws TuiaMediaException {
		MediaAppDataDto cacheData = null;
		MediaAppDto mediaAppDto = mediaAppDao.selectByAppKey(appkey);
		if (mediaAppDto != null) {
			cacheData = buildMediaAppDataDto(mediaAppDto);
			redisClient.setex(CacheKeyUtils.getMediaAppByKey(appkey), 604800,
					JSONObject.toJSONString(cacheData));
		}
		return cacheData;
	}

	private MediaAppDataDto buildMediaAppDataDto(MediaAppDto mediaAppDto) {
		MediaAppDataDto cacheData = new MediaAppDataDto(mediaAppDto.getMediaId(), mediaAppDto.getAppKey(),
				mediaAppDto.getAppSecret(), mediaAppDto.getIndustry());
		// Only a check status of 1 marks the app valid.
		cacheData.setValid(1 == mediaAppDto.getCheckStatus());
		cacheData.setAppId(mediaAppDto.getAppId());
		cacheData.setPlatform(mediaAppDto.getPlatform());
		return cacheData;
	}

	public Boolean isValidMediaApp(long mediaAppId) throws TuiaMediaException {
		MediaAppDataDto cacheData = getMediaApp(mediaAppId);
		// The media account is checked only after the app itself is valid; an unknown app or
		// account throws instead of returning false.
		if (cacheData == null || !cacheData.isValid() || !doGetMediaValid(cacheData.getMediaId())) {
			return false;
		}
		return true;
	}

	private Boolean doGetMediaValid(long mediaId) throws TuiaMediaException {
		String mediaValid = redisClient.get(CacheKeyUtils.getMediaStatusKey(mediaId));
		boolean isValid = false;
		// Only null counts as a miss here. A media is valid when emailStatus is 1 and freezeStatus
		// is 0, and the result, true or false, stays cached for seven days unless the key is
		// rewritten, for example by updateMediaCache.
		if (mediaValid == null) {
			AccountDto accountDto = accountDAO.selectById(mediaId);
			if (accountDto == null) {
				throw new TuiaMediaException(ErrorCode.E0102001);
			}
			if (1 == accountDto.getEmailStatus() && 0 == accountDto.getFreezeStatus()) {
				isValid = true;
			}
			redisClient.setex(CacheKeyUtils.getMediaStatusKey(mediaId), 604800,
					JSONObject.toJSONString(isValid));
		} else {
			isValid = Boolean.parseBoolean(mediaValid);
		}
		return isValid;
	}

	public boolean getAppIdAndNameCache() throws TuiaMediaException{
		List<IdAndName> idAndNames = mediaAppDao.selectAllAppIdAndName();
		for (IdAndName dto : idAndNames) {
			// Stores the plain name string, not JSON, for each app.
			redisClient.setex(CacheKeyUtils.getAppIdAndNameKey(dto.getId()), 604800,dto.getName());
		}
		return true;
	}

	public boolean delAppIdAndNameCache() throws TuiaMediaException{
		List<IdAndName> idAndNames = mediaAppDao.selectAllAppIdAndName();
		for (IdAndName dto : idAndNames) {
			redisClient.del(CacheKeyUtils.getAppIdAndNameKey(dto.getId()));
		}
		return true;
	}
	public void updateAppIdAndName(Long appId, String appName) {
		// Unlike the bulk load, this write has no expiry.
		redisClient.set(CacheKeyUtils.getAppIdAndNameKey(appId),appName);
	}
	
	public String getAppNameByIdKey(Long appId) {
		// Reads the cache only, with no database fallback.
		return redisClient.get(CacheKeyUtils.getAppIdAndNameKey(appId));
	}
	
	public AccountDto getAccountCacheById(Long mediaId) throws TuiaMediaException{
		String accountStr = redisClient.get(CacheKeyUtils.getMediaAccountByKey(mediaId));
		AccountDto accountDto;
        if (StringUtils.isEmpty(accountStr)) {
        	accountDto = accountDAO.selectById(mediaId);
        	// A database miss caches nothing and leads to E0102001 below.
        	if(accountDto != null){
        		redisClient.setex(CacheKeyUtils.getMediaAccountByKey(mediaId), 604800,JSONObject.toJSONString(accountDto));
        	}
        }else{
        	accountDto = JSONObject.parseObject(accountStr, AccountDto.class);
        }
        if(accountDto == null) {
			throw new TuiaMediaException(ErrorCode.E0102001);
		}
        return accountDto;
	}
	
	public boolean delAllAppCache() throws TuiaMediaException {
		List<MediaAppDto> appList = mediaAppDao.selectAllAppCache();
		for (MediaAppDto dto : appList) {
			// Clears only the app-id keys; app-key entries stay until they expire.
			redisClient.del(CacheKeyUtils.getMediaAppKey(dto.getAppId()));
		}
		return true;
	}

	public boolean initAllAppCache() throws TuiaMediaException {
		List<MediaAppDto> appList = mediaAppDao.selectAllAppCache();
		for (MediaAppDto dto : appList) {
			// Rebuilds the app-id entries only; the app-key entries are left as they are.
			MediaAppDataDto cacheData = buildMediaAppDataDto(dto);
			redisClient.setex(CacheKeyUtils.getMediaAppKey(dto.getAppId()), 604800,
					JSONObject.toJSONString(cacheData));
		}
		return true;
	}
	
	public boolean delAllAccountCache() throws TuiaMediaException{
		List<AccountDto> accountList = accountDAO.selectAllListCache();
		for(AccountDto dto :accountList){
			redisClient.del(CacheKeyUtils.getMediaAccountByKey(dto.getMediaId()));
		}
		return true;
	}
	
	public boolean initAllAccountCache() throws TuiaMediaException{
		List<AccountDto> accountList = accountDAO.selectAllListCache();
		for(AccountDto dto :accountList){
			// These account entries expire after 3600 seconds, not the seven days used by
			// getAccountCacheById.
			redisClient.setex(CacheKeyUtils.getMediaAccountByKey(dto.getMediaId()), 3600,JSONObject.toJSONString(dto));
		}
		return true;
	}
}
