/*
 * Keeps a record of forbidden landing-page domains and keeps each advert's orientation packages'
 * banned app-flow types in step with that record. updateCoupon takes the host of a landing URL and
 * counts the forbidden-domain rows for it. It then adds both WE_CHAT codes to every returned
 * package when the count is positive, or strips them when it is zero, and saves all packages in
 * one batch. insertForbidUrl records a domain once, updateUrlDomain re-derives the stored domains
 * from their URLs, and batchUpdateWeChatForbid clears the records for a set of adverts and reruns
 * updateCoupon for each one. URL parse failures and batch-update failures are logged, and the work
 * is ended or skipped instead of the exception being thrown.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertUpdateCouponService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.impl.AdvertUpdateCouponDao;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlDomainRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertUpdateCouponServiceImpl implements RemoteAdvertUpdateCouponService {

    protected static final Logger logger = LoggerFactory.getLogger(RemoteAdvertUpdateCouponServiceImpl.class);

    private static final String WE_CHAT_ANDROID = "1.1";

    private static final String WE_CHAT_IOS = "1.2";

    @Autowired
    private RemoteAdvertOrientPackageBackendService remoteAdvertOrientPackageBackendService;

    @Autowired
    private AdvertUpdateCouponDao advertUpdateCouponDao;

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    public void updateCoupon(Long advertId, String promoteUrl) {

        logger.info("RemoteAdvertUpdateCouponServiceImpl.updateCoupon,adver:{},promoteUrl:{}", advertId, promoteUrl);

        if (StringUtils.isEmpty(promoteUrl)) {
            logger.info("promoteUrl 落地页地址不能为空！");
            return;
        }

        String domain;
        try {
            // Spaces are removed before parsing so that a URL with stray spaces does not make the
            // URI constructor throw. Only the host part is compared against the forbidden-domain
            // records.
            domain = new URI(promoteUrl.replace(" ", "")).getHost();
        } catch (Exception e) {
            logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}", e);
            return;
        }

        //先从域名库中查找是否被禁
        int flag = advertUpdateCouponDao.getForbidWeChatUrlCount(domain);

        //如果禁，作转换
        List<AdvertOrientationPackageDto> listAdvertOrientationPackageDto = remoteAdvertOrientPackageBackendService
                .selectOrientPkgListByAdvertId(advertId);

        // One forbidden count, taken once before the loop, decides the direction for all packages
        // of the advert. The DTOs are changed in place and then saved together after the loop.
        for (AdvertOrientationPackageDto advertOrientationPackageDto : listAdvertOrientationPackageDto) {

            String bannedAppFlowType = advertOrientationPackageDto.getBannedAppFlowType();
            if (flag > 0) {
                bannedAppFlowType = updateBannedAppFlowUrlIn(bannedAppFlowType);
                advertOrientationPackageDto.setBannedAppFlowType(bannedAppFlowType);
            } else {
                Integer isAppInstall = advertOrientationPackageDto.getIsAppInstall();
                bannedAppFlowType = updateBannedAppFlowUrlOut(bannedAppFlowType, isAppInstall);
                advertOrientationPackageDto.setBannedAppFlowType(bannedAppFlowType);
            }
        }

        try {
            // The batch update runs even when no package's value changed. A TuiaCoreException is
            // only logged, so callers cannot tell whether the save succeeded.
            advertOrientationPackageService.batchUpdateOrientationPackage(listAdvertOrientationPackageDto);
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertUpdateCouponServiceImpl.updateCoupon,批量更新定向配置中的屏蔽流量异常！" + e);
        }
    }


    /**
     * 记录被禁落地页的域名，已存在则不重复记录
     */
    @Override
    public void insertForbidUrl(Long advertId, String Url) {
        if (StringUtils.isEmpty(Url)) {
            logger.info("Url 落地页地址不能为空！");
            return;
        }

        String domain;
        try {
            domain = new URI(Url.replace(" ", "")).getHost();
            // The domain is checked before inserting, so a second call with another URL on an
            // already recorded host writes nothing and keeps the first URL.
            if (advertUpdateCouponDao.getForbidWeChatUrlCount(domain) > 0) {
                return;
            }
        } catch (Exception e) {
            logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}", e);
            return;
        }

        // The map keys advertId, urlDomain and url are the parameter names the DAO insert reads.
        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        map.put("urlDomain", domain);
        map.put("url", Url);
        advertUpdateCouponDao.insertWeChatForbidUrl(map);

    }

    /**
     * Example: null or empty gives "1.1,1.2". "2.0" gives "2.0,1.1,1.2". "1.2" gives "1.2,1.1".
     * Codes that are already present are kept as they are, so calling this again does not add
     * duplicates.
     */
    public String updateBannedAppFlowUrlIn(String bannedAppFlowType) {
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isEmpty(bannedAppFlowType)) {
            sb.append(WE_CHAT_ANDROID);
            sb.append(",");
            sb.append(WE_CHAT_IOS);
            return sb.toString();
        } else {
            sb.append(bannedAppFlowType);
            //涉及到个微的关键字屏蔽，添加IOS、Android的类别
            if (bannedAppFlowType.indexOf(WE_CHAT_ANDROID) == -1) {
                sb.append(",");
                sb.append(WE_CHAT_ANDROID);
            }
            if (bannedAppFlowType.indexOf(WE_CHAT_IOS) == -1) {
                sb.append(",");
                sb.append(WE_CHAT_IOS);
            }
            return sb.toString();
        }
    }

    /**
     * Example: if the list is [1.1, 1.2, 3], an isAppInstall of 1 gives "1.1,3" and any other
     * value gives "3". An empty input returns "" without calling StringTool.
     */
    public String updateBannedAppFlowUrlOut(String bannedAppFlowType, Integer isAppInstall) {

        if (StringUtils.isEmpty(bannedAppFlowType)) {
            return "";
        }

        List<String> bannedAppFlowTypeList = StringTool.getStringListByStr(bannedAppFlowType);

        // WE_CHAT_ANDROID is kept when isAppInstall equals 1. WE_CHAT_IOS is removed whatever
        // isAppInstall holds.
        if (bannedAppFlowTypeList.contains(WE_CHAT_ANDROID) && 1 != isAppInstall.intValue()) {
            // remove(Object) drops only the first matching element.
            bannedAppFlowTypeList.remove(WE_CHAT_ANDROID);
        }
        if (bannedAppFlowTypeList.contains(WE_CHAT_IOS)) {
            bannedAppFlowTypeList.remove(WE_CHAT_IOS);
        }

        return String.join(",", bannedAppFlowTypeList);
    }

    /**
     * Any DAO exception is logged and swallowed, so the caller gets no signal that the update
     * failed.
     */
    public void updateIsAppInstall(Long advertId, Integer isAppInstall, Long orientPkgId) {
        try {
            advertOrientationPackageDAO.updateIsAppInstall(advertId, isAppInstall, orientPkgId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateIsAppInstall happen [DB] error!", e);
        }
    }

    public void updateUrlDomain() {
        //取所有的记录
        List<ShieldUrlDomainRecordDO> shieldUrlDomainRecordDOS = advertUpdateCouponDao.getAllWeChatForbidUrl();

        if (CollectionUtils.isEmpty(shieldUrlDomainRecordDOS)) {
            return;
        }
        //更新url_domain
        shieldUrlDomainRecordDOS.stream().forEach(dto -> {
            String domain;
            try {
                domain = new URI(dto.getUrl().replace(" ", "")).getHost();
                dto.setUrlDomain(domain);
            } catch (Exception e) {
                logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}", e);
                return;
            }
        });

        // Every fetched record is sent to the batch update, including those whose domain could not
        // be re-derived.
        advertUpdateCouponDao.batchUpdateUrlDomain(shieldUrlDomainRecordDOS);
    }

    public void batchUpdateWeChatForbid(List<Long> AdvertIds, String url) {
        if (CollectionUtils.isEmpty(AdvertIds)) {
            return;
        }
        // The records for these adverts are deleted before any of them is recomputed. If a later
        // updateCoupon call throws, the deletions stay in place.
        advertUpdateCouponDao.batchDelWeChatForbid(AdvertIds);

        for (Long id : AdvertIds) {
            updateCoupon(id, url);
            try {
                // The adverts are processed one at a time with a two-second pause after each, so
                // ten adverts take at least twenty seconds. An interrupt during the pause is
                // logged and the loop continues.
                Thread.sleep(2000);
            } catch (Exception e) {
                logger.error("batchUpdateWeChatForbid error,{}", e);
            }
        }
        logger.info("batchUpdateWeChatForbid ok!");
    }

}
