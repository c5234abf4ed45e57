/*
 * Resolves and caches, per advert and orientation package, the list of banned tag numbers. Lookups
 * go through a Guava cache keyed by "advertId-packageId" whose entries expire one hour after being
 * written. On a miss it loads the advert's tag row and, for a nonzero package id, the package
 * itself, then splits the comma-separated string. initBannedTags fills the cache in bulk, and the
 * delete method drops one entry so the next lookup reloads it.
 */
package cn.com.talrevex.tuia.bo.impl;

import cn.com.talrevex.tuia.bo.AdvertBannedTagBo;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert_tag.AdvertTagDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertOrientationService;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertBannedTagBoImpl implements AdvertBannedTagBo {

    @Autowired
    private AdvertOrientationService advertOrientationService;

    @Autowired
    private AdvertTagDAO advertTagDAO;

    /**
     * Entries are written both by lazy loads and by initBannedTags, so a pre-filled entry is
     * served without touching the DAO until it expires or is invalidated.
     */
    private final Cache<String, List<String>> CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .recordStats()
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build();

    @Override
    public List<String> selectBannedTagByAdvertIdAndOrientataionPackageId(final Long advertId, final Long orientationPackageId) throws TuiaException {
        try {
            // The loader runs only on a miss; checked exceptions it throws arrive wrapped in
            // ExecutionException, which is rethrown as TuiaException below.
            return CACHE.get(formateCacheKey(advertId, orientationPackageId), new Callable<List<String>>() {
                @Override
                public List<String> call() throws Exception {
                    String bannedStr = "";
                    AdvertTagDO advertTagDO = advertTagDAO.selectByAdvertId(advertId);
                    // With a nonzero package id the package's own string wins, and the advert row
                    // is used only for the -2 fallback; if the package is not found, bannedStr
                    // stays empty and gives an empty list.
                    if (orientationPackageId != null && !orientationPackageId.equals(0L)) {
                        AdvertOrientationPackageDO orientation = advertOrientationService.getOrientation(orientationPackageId);
                        if (orientation != null) {
                            bannedStr = orientation.getBannedTagNums();
                        }
                    } else if (advertTagDO != null) {
                        bannedStr = advertTagDO.getBannedTagNums();
                    }
                    //当前创意包屏蔽标签数量= -2（继承广告不屏蔽标签），从广告上取广告级别的屏蔽标签数量
                    if (advertTagDO != null && "-2".equals(bannedStr)) {
                        bannedStr = advertTagDO.getAdvertBannedTagNums();
                    }

                    return splitBannedString(bannedStr);
                }
            });
        } catch (ExecutionException e) {
            throw new TuiaException(ErrorCode.E9999999, e);
        }
    }

    @Override
    public void deleteBannedCacheByAdvertIdAndOrientataionPackageId(Long advertId, Long orientationPackageId) {
        CACHE.invalidate(formateCacheKey(advertId, orientationPackageId));
    }
    @Override
    public void initBannedTags(List<Long> advertIds, List<AdvertTagDO> advertTagDOS) throws TuiaException {
        Map<Long, String> advertBannedTagNumsMap = Maps.newHashMap();

        // Built before either loop so a package marked -2 can find its advert's level value; a
        // package whose advert is absent from advertTagDOS gets null and so an empty list.
        advertTagDOS.forEach(advertTagDO1 -> advertBannedTagNumsMap.put(advertTagDO1.getAdvertId(), advertTagDO1.getAdvertBannedTagNums()));
        for (AdvertTagDO advertTagDO : advertTagDOS) {
            String bannedStr = advertTagDO.getBannedTagNums();
            //当前创意包屏蔽标签数量= -2（继承广告不屏蔽标签），从广告上取广告级别的屏蔽标签数量
            if ("-2".equals(bannedStr)) {
                bannedStr = advertTagDO.getAdvertBannedTagNums();
            }
            // Advert-level entries use package id 0, the same key a lookup with package id 0
            // builds.
            CACHE.put(formateCacheKey(advertTagDO.getAdvertId(), 0L), splitBannedString(bannedStr));
        }
        List<AdvertOrientationPackageDO> orientationList = advertOrientationService.getOrientationList(advertIds);
        for (AdvertOrientationPackageDO packageDO : orientationList) {
            String bannedStr = packageDO.getBannedTagNums();
            if ("-2".equals(bannedStr)) {
                bannedStr = advertBannedTagNumsMap.get(packageDO.getAdvertId());
            }
            CACHE.put(formateCacheKey(packageDO.getAdvertId(), packageDO.getId()), splitBannedString(bannedStr));
        }
    }



    /**
     * 拼接缓存key
     * @param advertId
     * @param orientationPackageId
     * @return
     */
    private String formateCacheKey(Long advertId, Long orientationPackageId) {
        // Example: advert 12 with package 0 gives "12-0", while a null package id gives "12-null",
        // a different key.
        return advertId + "-" + orientationPackageId;
    }

    private List<String> splitBannedString(String bannedStr) {
        // Blank or null input yields an immutable empty list; otherwise "3,7" yields a new list
        // ["3", "7"]. The result is never null, which the Guava cache requires of loaded values.
        if (StringUtils.isBlank(bannedStr)) {
            return Collections.emptyList();
        } else {
            String[] tags = bannedStr.split(",");
            List<String> list = new ArrayList<>(tags.length);
            list.addAll(Arrays.asList(tags));
            return list;
        }
    }

}
