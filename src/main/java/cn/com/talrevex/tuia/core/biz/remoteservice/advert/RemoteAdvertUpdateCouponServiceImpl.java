/*
 * Keeps the banned app flow type lists of orientation packages in step with a table of
 * WeChat-forbidden landing-page domains. Each landing URL has its spaces removed and is reduced to
 * its host with java.net.URI. The DAO's count of records for that host decides whether the two
 * WeChat codes are appended to a package's comma-separated list or the list is kept. updateCoupon
 * handles all enabled packages of one advert, and updateCouponByOrientationId handles a single
 * package; both save through the package service's batch update. Other methods insert, refill,
 * list and delete forbidden-domain records, and batchUpdateWeChatForbid deletes an advert's
 * records before re-running updateCoupon for it.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.ShieldUrlDomainRecordDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertUpdateCouponService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.impl.AdvertUpdateCouponDao;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlDomainRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertUpdateCouponServiceImpl implements RemoteAdvertUpdateCouponService{
    protected static final Logger logger = LoggerFactory.getLogger(RemoteAdvertUpdateCouponServiceImpl.class);

    /**
     * Flow type codes added when a domain is forbidden. Presence is tested with indexOf, so any
     * existing entry containing this text counts as present.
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

    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;
    /**
     * An empty URL or a URL that URI cannot parse ends the call with no change. A URL without a
     * scheme, such as "example.com/page", parses with a null host, and that null is still passed
     * to the count query.
     */
    public void updateCoupon(Long advertId, String promoteUrl){
        logger.info("RemoteAdvertUpdateCouponServiceImpl.updateCoupon,adver:{},promoteUrl:{}",advertId,promoteUrl);
        if (StringUtils.isEmpty(promoteUrl)){
            logger.info("promoteUrl 落地页地址不能为空！");
            return;
        }
        String domain;
        try {
            domain  = new URI(promoteUrl.replace(" ", "")).getHost();
        }catch (Exception e){
            logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}", e);
            return;
        }
        // A count above zero means this host has at least one forbidden record.
        int flag = advertUpdateCouponDao.getForbidWeChatUrlCount(domain);
        List<AdvertOrientationPackageDto> listAdvertOrientationPackageDto = remoteAdvertOrientPackageBackendService.selectOrientPkgListByAdvertId(advertId);
        // 仅更新状态为开启的数据
        listAdvertOrientationPackageDto = listAdvertOrientationPackageDto.stream().filter(dto -> dto.getEnableAdvertUrl() == 1).collect(Collectors.toList());
        // 需要更新的定向包列表
        List<AdvertOrientationPackageDto> updateOrientPkgList = Lists.newArrayList();
        // Only packages whose enableAdvertUrl is 1 reach this loop, because the list was filtered
        // just above.
        for (AdvertOrientationPackageDto advertOrientationPackageDto : listAdvertOrientationPackageDto) {
            String bannedAppFlowType = advertOrientationPackageDto.getBannedAppFlowType();
            String newBannedAppFlowType;
            // Codes are added only when the domain is forbidden and the URL does not match the
            // Baiqi pattern. Otherwise updateBannedAppFlowUrlOut returns the list as it is, with
            // null turned into "".
            if(flag > 0 && !isBaiqiPromoteUrl(promoteUrl)){
                newBannedAppFlowType = updateBannedAppFlowUrlIn(bannedAppFlowType);
            }else {
                Integer isAppInstall = advertOrientationPackageDto.getIsAppInstall();
                newBannedAppFlowType = updateBannedAppFlowUrlOut(bannedAppFlowType,isAppInstall);
            }
            // 判断原屏蔽流量列表中是否完全一致，如果一致，则无需更新
            if (Optional.ofNullable(bannedAppFlowType).orElse("").equals(newBannedAppFlowType)){
                // Unchanged packages are left out of the save. For example, a null list compared
                // with the "" returned for it counts as equal and is skipped.
                continue;
            }
            // The DTO from the remote list is modified in place and then queued for the batch
            // save.
            advertOrientationPackageDto.setBannedAppFlowType(newBannedAppFlowType);
            updateOrientPkgList.add(advertOrientationPackageDto);
        }
        // 批量更新定向配置中的屏蔽流量信息
        if(!CollectionUtils.isEmpty(updateOrientPkgList)){
            try {
                advertOrientationPackageService.batchUpdateOrientationPackage(updateOrientPkgList);
            } catch (TuiaCoreException e) {
                logger.error("RemoteAdvertUpdateCouponServiceImpl.updateCoupon,批量更新定向配置中的屏蔽流量异常！" + e);
            }
        }

    }

    private boolean isBaiqiPromoteUrl(String promoteUrl) {
        String baiqiStr = "/item/detail";
        String baiqiStr2 = "id=";
        return promoteUrl.contains(baiqiStr) && promoteUrl.contains(baiqiStr2);
    }


    /**
     * 根据定向配置id更新定向包微信流量
     * @param orientationId
     * @param promoteUrl
     */
    public void updateCouponByOrientationId(Long orientationId,String promoteUrl){
        // The package is loaded before the URL is checked, so this lookup also runs for an empty
        // URL.
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageService.selectById(orientationId);

        if (StringUtils.isEmpty(promoteUrl)){
            logger.info("promoteUrl 落地页地址不能为空！");
            return;
        }
        String domain = "";
        try {
            domain  = new URI(promoteUrl.replace(" ", "")).getHost();
        }catch (Exception e){
            logger.error("remoteAdvertUpdateCouponServiceImpl.checkOrientationPromote,[error]:{}", e);
            return;
        }
        int flag = advertUpdateCouponDao.getForbidWeChatUrlCount(domain);

        String bannedAppFlowType = advertOrientationPackageDto.getBannedAppFlowType();
        String newBannedAppFlowType;
        // Unlike updateCoupon, there is no Baiqi exemption here and no enabled filter. The package
        // is also saved even when its list did not change.
        if(flag > 0){
            newBannedAppFlowType = updateBannedAppFlowUrlIn(bannedAppFlowType);
        }else {
            Integer isAppInstall = advertOrientationPackageDto.getIsAppInstall();
            newBannedAppFlowType = updateBannedAppFlowUrlOut(bannedAppFlowType,isAppInstall);
        }
        advertOrientationPackageDto.setBannedAppFlowType(newBannedAppFlowType);
        List<AdvertOrientationPackageDto> updateOrientPkgList = Lists.newArrayList();
        updateOrientPkgList.add(advertOrientationPackageDto);
        // 批量更新定向配置中的屏蔽流量信息
        if(!CollectionUtils.isEmpty(updateOrientPkgList)){
            try {
                advertOrientationPackageService.batchUpdateOrientationPackage(updateOrientPkgList);
            } catch (TuiaCoreException e) {
                logger.error("RemoteAdvertUpdateCouponServiceImpl.updateCouponByOrientationId,批量更新定向配置中的屏蔽流量异常！" + e);
            }
        }

    }

    /**
     * Reads the promote-test record of the package and returns the forbidden-record count for its
     * URL's host. It returns 0 when the URL is empty or cannot be parsed.
     */
    private int checkOrientationPromote( AdvertOrientationPackageDto advertOrientationPackageDto) {
        Long orientPackageId = advertOrientationPackageDto.getId();
        AdvertPromoteTestDO promoteListByOrientationId = advertPromoteTestDAO.findPromoteListByOrientationId(orientPackageId);
        String promoteUrl = promoteListByOrientationId.getPromoteUrl();
        if (StringUtils.isEmpty(promoteUrl)){
            logger.info("promoteUrl 落地页地址不能为空！");
            return 0;
        }
        String domain = "";
        try {
            domain  = new URI(promoteUrl.replace(" ", "")).getHost();
        }catch (Exception e){
            logger.error("remoteAdvertUpdateCouponServiceImpl.checkOrientationPromote,[error]:{}", e);
            return 0;
        }
        return  advertUpdateCouponDao.getForbidWeChatUrlCount(domain);
    }

    /**
     * 插入违规微信落地页url
     * @param advertId
     * @param Url
     */
    @Override
    public void insertForbidUrl(Long advertId, String Url){
        // Only the first URL seen for a domain is stored, because the count check below returns
        // early once the domain already has a record.
        if (StringUtils.isEmpty(Url)){
            logger.info("Url 落地页地址不能为空！");
            return;
        }
        String domain;
        try {
            domain  = new URI(Url.replace(" ", "")).getHost();
            // 判断domain是否已存在。
            if (advertUpdateCouponDao.getForbidWeChatUrlCount(domain)>0) {
                return;
            }
        }catch (Exception e){
            logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}", e);
            return;
        }
        // The stored url is the value as given, spaces included, while urlDomain comes from the
        // space-stripped form.
        Map<String,Object> map = new HashMap<>();
        map.put("advertId",advertId);
        map.put("urlDomain",domain);
        map.put("url",Url);
        advertUpdateCouponDao.insertWeChatForbidUrl(map);

    }

    /**
     * Worked cases: null gives "1.1,1.2", "2.3" gives "2.3,1.1,1.2", and "1.2" gives "1.2,1.1". An
     * existing order is never rearranged.
     */
    public String updateBannedAppFlowUrlIn(String bannedAppFlowType){
        StringBuffer sb = new StringBuffer();
        if(StringUtils.isEmpty(bannedAppFlowType)){
            sb.append(WE_CHAT_ANDROID);
            sb.append(",");
            sb.append(WE_CHAT_IOS);
            return sb.toString();
        }
        sb.append(bannedAppFlowType);
        // Each code is checked against the original string, not the growing buffer, so each code
        // can be added at most once per call.
        if(bannedAppFlowType.indexOf(WE_CHAT_ANDROID)==-1){
            sb.append(",");
            sb.append(WE_CHAT_ANDROID);
        }
        if(bannedAppFlowType.indexOf(WE_CHAT_IOS)==-1){
            sb.append(",");
            sb.append(WE_CHAT_IOS);
        }
        return sb.toString();
    }

    /**
     * The result depends only on bannedAppFlowType: null or empty becomes "", and any other value
     * comes back unchanged.
     */
    public String updateBannedAppFlowUrlOut(String bannedAppFlowType,Integer isAppInstall){
        if(StringUtils.isEmpty(bannedAppFlowType)){
            return  "";
        }
        return bannedAppFlowType;
    }

    /**
     * DAO errors are logged and not rethrown, so callers cannot tell whether the update happened.
     */
    public void updateIsAppInstall(Long advertId ,Integer isAppInstall,Long orientPkgId){
        try {
            advertOrientationPackageDAO.updateIsAppInstall(advertId,isAppInstall,orientPkgId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateIsAppInstall happen [DB] error!",e);
        }
    }

    /**
     * Recomputes urlDomain for every stored record from its url. A record whose url fails to parse
     * or is null is logged and keeps its old domain, but it is still sent to the batch update with
     * the rest.
     */
    public void updateUrlDomain(){
        List<ShieldUrlDomainRecordDO> shieldUrlDomainRecordDOS = advertUpdateCouponDao.getAllWeChatForbidUrl();
        if(CollectionUtils.isEmpty(shieldUrlDomainRecordDOS)){
            return;
        }
        shieldUrlDomainRecordDOS.stream().forEach( dto -> {
            String domain;
            try {
             domain  = new URI(dto.getUrl().replace(" ", "")).getHost();
                dto.setUrlDomain(domain);
            }catch (Exception e){
            logger.error("remoteAdvertUpdateCouponServiceImpl.updateCoupon,[error]:{}", e);
            }
        });
        advertUpdateCouponDao.batchUpdateUrlDomain(shieldUrlDomainRecordDOS);
    }

    /**
     * 后门接口 批量更新微信流量配置，传入广告id集合及落地页url，会先删除原有屏蔽url信息，再进行域名屏蔽
     * @param AdvertIds
     * @param url
     */
    public void batchUpdateWeChatForbid(List<Long> AdvertIds,String url){
        if (CollectionUtils.isEmpty(AdvertIds)){
            return;
        }
        // Records for these adverts are removed first, so the counts inside updateCoupon only see
        // what other adverts left behind.
        advertUpdateCouponDao.batchDelWeChatForbid(AdvertIds);
        for (Long id : AdvertIds) {
            updateCoupon(id, url);
            try {
                // Two-second pause after each advert, so 30 adverts take at least 60 seconds. An
                // interrupted sleep is logged and the loop goes on.
                Thread.sleep(2000);
            }catch (Exception e){
            logger.error("batchUpdateWeChatForbid error,{}",e);
            }
        }
        logger.info("batchUpdateWeChatForbid ok!");
    }

    /**
     * 按日期范围查询微信屏蔽url记录
     * @param startDate
     * @param endDate
     */
    public List<ShieldUrlDomainRecordDto> getWeChatForbidUrlByDate(String startDate,String endDate){
        // Passes the date strings straight to the DAO, which does the filtering.
        return advertUpdateCouponDao.getWeChatForbidUrlByDate(startDate,endDate);
    }

    /**
     * Returns whatever count the DAO reports for the deleted rows.
     */
    public Integer deleteUrlDomainByUrlDomain(List<String> urlDomainList){
        return advertUpdateCouponDao.deleteUrlDomainByUrlDomain(urlDomainList);
    }

}
