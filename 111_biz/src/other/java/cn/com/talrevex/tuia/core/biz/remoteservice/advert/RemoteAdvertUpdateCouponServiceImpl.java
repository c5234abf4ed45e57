/*
 * Keeps the banned app-flow-type lists of an advert's orientation packages in step with a table of
 * forbidden landing-page domains. updateCoupon takes the host of a promote URL and asks
 * AdvertUpdateCouponDao whether that domain is recorded. It then adds or removes the
 * WE_CHAT_ANDROID and WE_CHAT_IOS tokens in each package's comma-separated bannedAppFlowType and
 * saves only the packages that changed. insertForbidUrl records new domains, updateUrlDomain
 * recomputes stored domains from their URLs, and batchUpdateWeChatForbid clears the records for a
 * set of adverts before rerunning updateCoupon on each. URI parse failures and the caught update
 * exceptions are logged, not rethrown.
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

import com.google.common.collect.Lists;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertUpdateCouponServiceImpl implements RemoteAdvertUpdateCouponService {
    protected static final Logger logger = LoggerFactory.getLogger(RemoteAdvertUpdateCouponServiceImpl.class);

    /**
     * Tokens that are added to or removed from the comma-separated bannedAppFlowType value.
     */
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
            // Spaces are stripped so that they do not make the URI constructor throw. getHost can
            // return null, for example for a URL without a scheme, and that null is passed on as
            // the domain.
            domain = new URI(promoteUrl.replace(" ", "")).getHost();
        } catch (Exception e) {
            logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}", e);
            return;
        }

        // A count above zero means the domain is in the forbidden table, which sends every package
        // down the branch that adds both tokens.
        int flag = advertUpdateCouponDao.getForbidWeChatUrlCount(domain);
        List<AdvertOrientationPackageDto> listAdvertOrientationPackageDto = remoteAdvertOrientPackageBackendService.selectOrientPkgListByAdvertId(advertId);

        List<AdvertOrientationPackageDto> updateOrientPkgList = Lists.newArrayList();

        for (AdvertOrientationPackageDto advertOrientationPackageDto : listAdvertOrientationPackageDto) {
            //获取bannedAppFlowType字段信息
            String bannedAppFlowType = advertOrientationPackageDto.getBannedAppFlowType();
            String newBannedAppFlowType;

            if (flag > 0) {
                //无微信流量
                //在表中，则不加流量
                newBannedAppFlowType = updateBannedAppFlowUrlIn(bannedAppFlowType);
            } else {
                //有微信流量
                Integer isAppInstall = advertOrientationPackageDto.getIsAppInstall();
                newBannedAppFlowType = updateBannedAppFlowUrlOut(bannedAppFlowType, isAppInstall);

            }
            // A null original is treated as "" so that a package whose list was null and stays
            // empty is not written again.
            if (Optional.ofNullable(bannedAppFlowType).orElse("").equals(newBannedAppFlowType)) {
                continue;
            }
            advertOrientationPackageDto.setBannedAppFlowType(newBannedAppFlowType);
            updateOrientPkgList.add(advertOrientationPackageDto);
        }

        if (CollectionUtils.isEmpty(updateOrientPkgList)) {
            return;
        }

        // Only changed packages reach the batch update; a TuiaCoreException here is logged and the
        // method returns normally.
        try {
            advertOrientationPackageService.batchUpdateOrientationPackage(updateOrientPkgList);
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertUpdateCouponServiceImpl.updateCoupon,批量更新定向配置中的屏蔽流量异常！" + e);
        }

    }

    @Override
    public void insertForbidUrl(Long advertId, String Url) {
        if (StringUtils.isEmpty(Url)) {
            logger.info("Url 落地页地址不能为空！");
            return;
        }

        String domain;
        try {
            domain = new URI(Url.replace(" ", "")).getHost();
            // A domain that is already recorded is not inserted again, so repeat calls for the
            // same host add no duplicate rows.
            if (advertUpdateCouponDao.getForbidWeChatUrlCount(domain) > 0) {
                return;
            }
        } catch (Exception e) {
            logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}", e);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        map.put("urlDomain", domain);
        // The stored url keeps its original spaces, while urlDomain was taken from the
        // space-stripped copy.
        map.put("url", Url);
        advertUpdateCouponDao.insertWeChatForbidUrl(map);

    }


    /**
     * Appends whichever tokens are missing, so the result always holds both. Examples: null or ""
     * gives "1.1,1.2", and "3" gives "3,1.1,1.2". Presence is checked with indexOf, a substring
     * match, so any existing text that contains a token counts as already present.
     */
    public String updateBannedAppFlowUrlIn(String bannedAppFlowType) {
        //无微信浏览器流量
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isEmpty(bannedAppFlowType)) {
            sb.append(WE_CHAT_ANDROID);
            sb.append(",");
            sb.append(WE_CHAT_IOS);
            return sb.toString();
        } else {
            sb.append(bannedAppFlowType);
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
     * Removes the tokens for a domain that is not forbidden. WE_CHAT_ANDROID is kept only when
     * isAppInstall equals 1, and WE_CHAT_IOS is always dropped. Example: "3,1.1,1.2" with
     * isAppInstall 1 gives "3,1.1", and with 0 it gives "3". List.remove drops only the first
     * match of each token.
     */
    public String updateBannedAppFlowUrlOut(String bannedAppFlowType, Integer isAppInstall) {
        //有微信浏览器流量
        if (StringUtils.isEmpty(bannedAppFlowType)) {
            return "";
        }

        List<String> bannedAppFlowTypeList = StringTool.getStringListByStr(bannedAppFlowType);
        if (bannedAppFlowTypeList.contains(WE_CHAT_ANDROID)) {
            if (!(1 == isAppInstall)) {
                bannedAppFlowTypeList.remove(WE_CHAT_ANDROID);
            }
        }
        if (bannedAppFlowTypeList.contains(WE_CHAT_IOS)) {
            bannedAppFlowTypeList.remove(WE_CHAT_IOS);
        }

        return String.join(",", bannedAppFlowTypeList);
    }

    public void updateIsAppInstall(Long advertId, Integer isAppInstall, Long orientPkgId) {
        try {
            // DB errors are logged and swallowed, so the caller cannot tell whether the row was
            // updated.
            advertOrientationPackageDAO.updateIsAppInstall(advertId, isAppInstall, orientPkgId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateIsAppInstall happen [DB] error!", e);
        }
    }

    public void updateUrlDomain() {
        List<ShieldUrlDomainRecordDO> shieldUrlDomainRecordDOS = advertUpdateCouponDao.getAllWeChatForbidUrl();
        if(CollectionUtils.isEmpty(shieldUrlDomainRecordDOS)){
            return;
        }
        shieldUrlDomainRecordDOS.stream().forEach(dto->{
            try {
                // The host is recomputed from each stored url the same way the other methods
                // derive it.
                String domain = new URI(dto.getUrl().replace(" ", "")).getHost();
                dto.setUrlDomain(domain);
            } catch (Exception e) {
                logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}", e);
                // This return only skips the current record. A record whose url fails to parse
                // keeps its old urlDomain but is still passed to the batch update.
                return;
            }
        });

        advertUpdateCouponDao.batchUpdateUrlDomain(shieldUrlDomainRecordDOS);

    }

    public void batchUpdateWeChatForbid(List<Long> AdvertIds, String url) {
        if(CollectionUtils.isEmpty(AdvertIds)){
            return;
        }

        // The forbid records for these adverts are deleted before any updateCoupon runs, so every
        // advert is re-evaluated after the deletion.
        advertUpdateCouponDao.batchDelWeChatForbid(AdvertIds);

        for(Long id:AdvertIds){
            updateCoupon(id,url);
            try {
                // There is a two-second pause after each advert, so the call takes at least 2 ×
                // the number of ids seconds. An interrupt is logged and the loop continues.
                Thread.sleep(2000);
            } catch (Exception e) {
                logger.error("batchUpdateWeChatForbid error,{}",e);
            }
        }
        logger.info("batchUpdateWeChatForbid ok!");

    }
}
