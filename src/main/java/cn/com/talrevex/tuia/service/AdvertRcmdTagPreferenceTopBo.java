/*
 * Reads top-N tag preference rows for one scope, using Redis as a cache in front of a DAO. The
 * four public methods fix the scope as app only, activity topic only, app plus topic, or global,
 * and all of them call getTagTop. getTagTop builds a key from the two dimensions, statType,
 * topNType and topN, returns the cached list when Redis holds one, and otherwise loads it with the
 * DAO query chosen by topNType and stores it for EXPIRE_TIME seconds. Exceptions are logged and
 * rethrown wrapped in RecommendEngineException.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.nezha.engine.api.enums.TagTopNTypeEnum;
import cn.com.talrevex.nezha.engine.api.support.RecommendEngineException;
import cn.com.talrevex.tuia.cache.RedisUtil;
import cn.com.talrevex.tuia.dao.advert_tag.AdvertRcmdTagPreferenceTopDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertRcmdTagPreferenceTopEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertRcmdTagPreferenceTopBo {
    private static final Logger logger = LoggerFactory.getLogger(AdvertRcmdTagPreferenceTopBo.class);
    //缓存过期时间，单位秒
    private static final Long EXPIRE_TIME = 1200L;
    /**
     * Every cache key starts with this prefix, followed by the two dimensions, statType, topNType
     * and topN.
     */
    private static final String AD_RCMD_TAG_TOP_KEY_PREFIX = "nz_ad_rcmd_tag_";

    /**
     * Package-private injected DAO, consulted only on a cache miss.
     */
    @Autowired
    AdvertRcmdTagPreferenceTopDao advertRcmdTagPreferenceTopDao;

    @Autowired
    private RedisUtil redisUtil;

    /**
     * A null appId becomes the string "null", which is not blank, so getTagTop still runs and puts
     * "null" into the key.
     */
    public List<AdvertRcmdTagPreferenceTopEntity> getTagByAppIdTop(Long appId,Long statType, long topN, int topNType) {
        List<AdvertRcmdTagPreferenceTopEntity> advertRcmdTagPreferenceTopEntityList = null;
        try {
            String dimAppId = appId+"";
            String dimActivityTopicId = "all";
            advertRcmdTagPreferenceTopEntityList = getTagTop(dimAppId, dimActivityTopicId,statType,topN,topNType);

            return advertRcmdTagPreferenceTopEntityList;
        }catch(Exception e){
            // Exceptions from getTagTop are already RecommendEngineException, so they are wrapped
            // once more here.
            logger.warn("AdvertRCMDTagPreferenceTopBo.getTagByAppIdTop happen error",e);
            throw new RecommendEngineException("AdvertRCMDTagPreferenceTopBo.getTagByAppIdTop happen error",e);
        }
    }

    public List<AdvertRcmdTagPreferenceTopEntity> getTagByActivityTopicIdTop(Long activityTopicId,Long statType, long topN, int topNType) {
        List<AdvertRcmdTagPreferenceTopEntity> advertRcmdTagPreferenceTopEntityList = null;
        try {
            // The string "all" marks the app dimension as unset; the other public methods use
            // "all" the same way for whichever dimension they leave open.
            String dimAppId = "all";
            String dimActivityTopicId = activityTopicId+"";
            advertRcmdTagPreferenceTopEntityList = getTagTop(dimAppId, dimActivityTopicId,statType,topN,topNType);

            return advertRcmdTagPreferenceTopEntityList;
        }catch(Exception e){
            logger.warn("AdvertRCMDTagPreferenceTopBo.getTagByActivityTopicIdTop happen error",e);
            throw new RecommendEngineException("AdvertRCMDTagPreferenceTopBo.getTagByActivityTopicIdTop happen error",e);
        }
    }

    public List<AdvertRcmdTagPreferenceTopEntity> getTagByAppIdAndActivityTopicIdTop(Long appId, Long activityTopicId,Long statType, long topN, int topNType) {
        List<AdvertRcmdTagPreferenceTopEntity> advertRcmdTagPreferenceTopEntityList = null;
        try {
            String dimAppId = appId+"";
            String dimActivityTopicId = activityTopicId+"";
            advertRcmdTagPreferenceTopEntityList = getTagTop(dimAppId, dimActivityTopicId,statType,topN,topNType);

            return advertRcmdTagPreferenceTopEntityList;
        }catch(Exception e){
            logger.warn("AdvertRCMDTagPreferenceTopBo.getTagByAppIdAndActivityTopicIdTop happen error",e);
            throw new RecommendEngineException("AdvertRCMDTagPreferenceTopBo.getTagByAppIdAndActivityTopicIdTop happen error",e);
        }
    }

    /**
     * Same flow with both dimensions set to "all", but failures are logged at error level rather
     * than warn.
     */
    public List<AdvertRcmdTagPreferenceTopEntity> getTagByGlobalTop(Long statType, long topN, int topNType) {
        List<AdvertRcmdTagPreferenceTopEntity> advertRcmdTagPreferenceTopEntityList = null;
        try {
            String dimAppId = "all";
            String dimActivityTopicId = "all";
            advertRcmdTagPreferenceTopEntityList = getTagTop(dimAppId, dimActivityTopicId, statType,topN,topNType);

            return advertRcmdTagPreferenceTopEntityList;
        }catch(Exception e){
            logger.error("AdvertRCMDTagPreferenceTopBo.getTagByGlobalTop happen error",e);
            throw new RecommendEngineException("AdvertRCMDTagPreferenceTopBo.getTagByGlobalTop happen error",e);
        }
    }

    private List<AdvertRcmdTagPreferenceTopEntity> getTagTop(String dimAppId, String dimActivityTopicId,Long statType, long topN, int topNType) {
        List<AdvertRcmdTagPreferenceTopEntity> advertRcmdTagPreferenceTopEntityList = null;
        try {
            // Returns null without touching Redis or the DAO when either dimension is blank.
            if (StringUtils.isBlank(dimAppId) || StringUtils.isBlank(dimActivityTopicId)) {
                logger.warn("getTagTop param is null","params invalid");
                return advertRcmdTagPreferenceTopEntityList;
            }
            // Example: "12", "all", statType 1, topNType 2 and topN 20 give
            // "nz_ad_rcmd_tag_12_all_1_2_20".
            String key = buildTagTopKey(dimAppId,dimActivityTopicId,statType,topNType)+"_"+topN;

            logger.debug("getTagTop cache exits,key = {} read redis",key);
            advertRcmdTagPreferenceTopEntityList = redisUtil.getList(key,AdvertRcmdTagPreferenceTopEntity.class);
            // Only a null result counts as a miss; any non-null list, even an empty one, is
            // returned without a database read.
            if(advertRcmdTagPreferenceTopEntityList == null){
                logger.debug("getTagTop cache not exits,key = {} read mysql",key);
                // The two checks are independent ifs; if topNType matches neither CTR_TYPE nor
                // FINAL_TYPE, the list stays null, null is passed to setList, and null is
                // returned.
                if(topNType == TagTopNTypeEnum.CTR_TYPE.getType()) {
                    advertRcmdTagPreferenceTopEntityList = advertRcmdTagPreferenceTopDao.findByDimAppAndActivityTopicAndStatType(dimAppId, dimActivityTopicId, statType, topN);
                }
                if(topNType == TagTopNTypeEnum.FINAL_TYPE.getType()) {
                    advertRcmdTagPreferenceTopEntityList = advertRcmdTagPreferenceTopDao.findByDimAppAndActivityTopicAndStatTypeWithLimitedByFianlRank(dimAppId, dimActivityTopicId, statType, topN);
                }
                // topN is appended to the key, so each topN is cached under its own key.
                redisUtil.setList(key,advertRcmdTagPreferenceTopEntityList,EXPIRE_TIME);
            }
            return advertRcmdTagPreferenceTopEntityList;
        }catch(Exception e){
            logger.error("AdvertRCMDTagPreferenceTopBo.getTagTop happen error",e);
            throw new RecommendEngineException("AdvertRCMDTagPreferenceTopBo.getTagTop happen error",e);
        }
    }

    /**
     * Example: dimAppId "12", dimActivityTopicId "all", statType 1, topNType 2 gives
     * "nz_ad_rcmd_tag_12_all_1_2". getTagTop appends "_" and topN to it.
     */
    private String buildTagTopKey(String dimAppId,String dimActivityTopicId,Long statType,int topNType){
        // The key is plain concatenation, so a null statType shows up as "null" in it.
        try {
            String key =  AD_RCMD_TAG_TOP_KEY_PREFIX+dimAppId+"_"+dimActivityTopicId+"_"+statType+"_"+topNType;
            return key;
        }catch(Exception e){
            logger.error("buildTagTopKey happend error",e);
            throw new RecommendEngineException("buildTagTopKey happend error",e);
        }
    }
}
