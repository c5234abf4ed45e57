/*
 * Decides whether every media app targeted by the current package is unusable. App ids are looked
 * up by advert and package, with a default package under id 0. Each id is placed on the request
 * and run through OrientPkgTargetAppOffline and then OrientPkgTargetAppShield. The first app that
 * passes both ends the loop with false, and a package with no targeted apps counts as valid.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;

import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrientPkgTargetApp implements OrientPkgInvalidCheck {

	private static final Logger logger = LoggerFactory.getLogger(OrientPkgTargetApp.class);
	
	@Autowired
	private AdvertTargetAppService advertTargetAppService;

	private OrientPkgInvalidCheck[] orientPkgTargetAppChecks;
	
	@Autowired
	private OrientPkgTargetAppOffline orientPkgTargetAppOffline;
	
	@Autowired
	private OrientPkgTargetAppShield orientPkgTargetAppShield;
	
	@PostConstruct
	public void init() {
		// Order decides which reason an app gets when both would apply, because the loop stops at
		// the first true.
		orientPkgTargetAppChecks = new OrientPkgInvalidCheck[2];
		orientPkgTargetAppChecks[0] = orientPkgTargetAppOffline;
		orientPkgTargetAppChecks[1] = orientPkgTargetAppShield;
	}
	
	@Override
	public Boolean doCheck(OrientPkgDingNoticeRequest param) {
		AdvertOrientationPackageDto orientPkg = param.getCurOrientPkg();
        Long orientPkgId = orientPkg.getId();
        if (orientPkg.getIsDefault() == 1) {
            orientPkgId = 0L;
        }
        List<Long> targetAppIds = queryAdvertOrientPkgTargetAppIds(param.getAdvertId(), orientPkgId);
        // The lookup returns null on error or blank appIds; CollectionUtils.isEmpty treats that as
        // empty, so such a package counts as valid.
        if (CollectionUtils.isEmpty(targetAppIds)) {
            return false;
        }

        for (Long appId : targetAppIds) {
            param.setTargetAppId(appId);
            Boolean isNeedNotice = false;
            for (OrientPkgInvalidCheck orientPkgTargetAppCheck : orientPkgTargetAppChecks) {
                isNeedNotice = orientPkgTargetAppCheck.doCheck(param);
                if (isNeedNotice) {
                    break;
                }
            }
            //所有媒体都满足无效才能认为是无效
            if (!isNeedNotice) {
                // One usable app keeps the package valid; reasons added for apps checked before it
                // stay on param.
                return false;
            }
        }
        return true;
	}

	/**
     * 通过配置包ID查询配置包所定向的媒体
     *
     * @param advertId
     * @param orientPkgId
     * @return
     */
    private List<Long> queryAdvertOrientPkgTargetAppIds(Long advertId, Long orientPkgId) {
        AdvertTargetAppDO targetApp = null;
        try {
            //查询广告定向的媒体 
            targetApp = advertTargetAppService.selectAppByAdvertId(advertId, orientPkgId);
        } catch (Exception e) {
            logger.error("通过配置包ID查询配置包定向媒体时异常,advertId=" + advertId + ",orientPkgId=" + orientPkgId, e);
            return null;
        }

        if (targetApp == null || StringUtils.isBlank(targetApp.getAppIds())) {
            return null;
        }

        return StringTool.getLongListByStr(targetApp.getAppIds());
    }
}
