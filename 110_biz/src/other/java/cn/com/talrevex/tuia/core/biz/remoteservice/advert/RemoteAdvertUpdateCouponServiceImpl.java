/*
 * Keeps the WeChat flow-blocking setting of an advert's orientation packages in line with a URL
 * blacklist. A landing-page URL is reduced to its host with java.net.URI after spaces are
 * stripped, and that host is looked up in the blacklist through AdvertUpdateCouponDao.
 * updateCoupon then recomputes bannedAppFlowType for each orientation package of the advert and
 * batch-saves only the packages whose value changed. insertForbidUrl adds a host to the blacklist,
 * updateUrlDomain recomputes stored hosts from stored URLs, and batchUpdateWeChatForbid clears the
 * blacklist rows of several adverts before rerunning updateCoupon for each one.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertUpdateCouponService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.impl.AdvertUpdateCouponDao;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlDomainRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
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
     * Codes appended to the comma-separated bannedAppFlowType when the landing page's host is on
     * the blacklist.
     */
    private static final String WE_CHAT_ANDROID = "1.1";
    private static final String WE_CHAT_IOS     = "1.2";

    @Autowired
    private RemoteAdvertOrientPackageBackendService       remoteAdvertOrientPackageBackendService;
    @Autowired
    private AdvertUpdateCouponDao advertUpdateCouponDao;
    @Autowired
    private AdvertOrientationPackageService               advertOrientationPackageService;
    @Autowired
    private AdvertOrientationPackageDAO                   advertOrientationPackageDAO;

    /** 微信拦截 */
    @Override
    public void updateCoupon(Long advertId, String promoteUrl) {
        logger.info("RemoteAdvertUpdateCouponServiceImpl.updateCoupon,adver:{},promoteUrl:{}", advertId, promoteUrl);
        if (StringUtils.isEmpty(promoteUrl)) {
            logger.info("promoteUrl 落地页地址不能为空！");
            return;
        }

        //获取URL域名
        String domain;
        try {
            // Spaces are removed because the URI constructor rejects them with URISyntaxException;
            // getHost returns null when the URL has no host part, such as a relative path.
            domain = new URI(promoteUrl.replace(" ", "")).getHost();
        }catch (Exception e){
            logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}",e);
            return;
        }
        // 尝试看看黑名单里，是不是存在该host
        int flag = advertUpdateCouponDao.getForbidWeChatUrlCount(domain);

        List<AdvertOrientationPackageDto> listAdvertOrientationPackageDto = remoteAdvertOrientPackageBackendService.selectOrientPkgListByAdvertId(advertId);
        List<AdvertOrientationPackageDto> updateOrientPkgList = Lists.newArrayList();
        newloop:
        for (AdvertOrientationPackageDto advertOrientationPackageDto : listAdvertOrientationPackageDto) {
            String bannedAppFlowType = advertOrientationPackageDto.getBannedAppFlowType();
            String newBannedAppFlowType;
            // A positive count means the host is on the blacklist, so both WeChat codes are added;
            // otherwise the value is kept as is, with null turned into an empty string.
            if (flag > 0) {
                // 入库
                newBannedAppFlowType = updateBannedAppFlowUrlIn(bannedAppFlowType);
            } else {
                // 出库
                Integer isAppInstall = advertOrientationPackageDto.getIsAppInstall();
                newBannedAppFlowType = updateBannedAppFlowUrlOut(bannedAppFlowType,isAppInstall);
            }
            // 两个值一样则直接跳过，不需要更新
            if (Optional.ofNullable(bannedAppFlowType).orElse("").equals(newBannedAppFlowType)) {
                continue newloop;
            }
            // 将新的流量屏蔽设置
            advertOrientationPackageDto.setBannedAppFlowType(newBannedAppFlowType);

            //最终需要保存的列表
            updateOrientPkgList.add(advertOrientationPackageDto);

        }

        if (CollectionUtils.isEmpty(updateOrientPkgList)) {
            return;
        }

        // A TuiaCoreException from the batch save is only logged, so the caller gets no sign that
        // the packages were not updated.
        try {
            //批量更新定向配置中的流量屏蔽
            advertOrientationPackageService.batchUpdateOrientationPackage(updateOrientPkgList);
        }catch (TuiaCoreException e){
            logger.error("RemoteAdvertUpdateCouponServiceImpl.updateCoupon,批量更新定向配置中的流量屏蔽异常！" + e);
        }
    }

    /** 黑名单数据入库 */
    @Override
    public void insertForbidUrl(Long advertId, String Url) {
        if (StringUtils.isEmpty(Url)) {
            logger.info("Url 落地页地址不能为空！");
            return;
        }

        //获取URL域名
        String domain;
        try {
            // The existence check sits inside the try, so a parse failure and a host already on
            // the blacklist both end the call without inserting.
            domain = new URI(Url.replace(" ", "")).getHost();

            //如果已经存在则return
            if (advertUpdateCouponDao.getForbidWeChatUrlCount(domain) > 0) {
                return;
            }
        }catch (Exception e){
            logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}",e);
            return;
        }

        //不存在则入库
        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        map.put("urlDomain", domain);
        map.put("url", Url);
        advertUpdateCouponDao.insertWeChatForbidUrl(map);
    }


    /**
     * 将流量屏蔽设置入库
     *
     * @param bannedAppFlowType
     * @return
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
        }

        int flag = bannedAppFlowType.indexOf(WE_CHAT_ANDROID);
        if (flag == -1) {
            sb.append(",");
            sb.append(WE_CHAT_ANDROID);
        }

        int flag1 = bannedAppFlowType.indexOf(WE_CHAT_IOS);
        if (flag1 == -1) {
            sb.append(",");
            sb.append(WE_CHAT_IOS);
        }

        return sb.toString();
    }


    /**
     * 将流量屏蔽设置出库
     *
     * @param bannedAppFlowType
     * @return
     */
    public String updateBannedAppFlowUrlOut(String bannedAppFlowType,Integer isAppInstall) {
        if (StringUtils.isEmpty(bannedAppFlowType)) {
            return "";
        }
        return bannedAppFlowType;
    }

    /***
     * 修改app安装标识
     * @param orientPkgId 包id
     */
    public void updateIsAppInstall(Long advertId,Integer isAppInstall,Long orientPkgId) {
        try{
            advertOrientationPackageDAO.updateIsAppInstall(advertId,isAppInstall,orientPkgId);
        }catch (Exception e){
            logger.error("AdvertOrientationPackageDAOImpl.updateIsAppInstall happen [DB] error!",e);
        }
    }

    public void updateUrlDomain() {
        List<ShieldUrlDomainRecordDO> shieldUrlDomainRecordDOS = advertUpdateCouponDao.getAllWeChatForbidUrl();
        if (CollectionUtils.isEmpty(shieldUrlDomainRecordDOS)) {
            return;
        }
        // The return inside the lambda only skips the current record, whose urlDomain stays as
        // loaded; all records, changed or not, are then written back in one batch.
        shieldUrlDomainRecordDOS.stream().forEach(dto->{
            try{
                String domain = new URI(dto.getUrl().replace(" ", "")).getHost();
                dto.setUrlDomain(domain);
            }catch (Exception e){
                logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}",e);
                return;
            }
        });

        advertUpdateCouponDao.batchUpdateUrlDomain(shieldUrlDomainRecordDOS);

    }

    /**
     * Blacklist rows for these adverts are deleted first, then updateCoupon reruns for each advert
     * with the same URL, pausing two seconds after each, so n adverts take at least 2n seconds on
     * the calling thread.
     */
    @Override
    public void batchUpdateWeChatForbid(List<Long> AdvertIds, String url) {
        if (CollectionUtils.isEmpty(AdvertIds)) {
            return;
        }
        // 先把之前的给踢了
        advertUpdateCouponDao.batchDelWeChatForbid(AdvertIds);
        for (Long id:AdvertIds){
            this.updateCoupon(id,url);
            // An interrupt during the pause is caught and logged, and the loop goes on with the
            // next advert.
            try{
                Thread.sleep(2000L);
            }catch (Exception e){
                logger.error("batchUpdateWeChatForbid error,{}",e);
            }
        }
        logger.info("batchUpdateWeChatForbid ok!");

    }
}
