/*
 * Builds the lists that landing-page patrol and snapshot comparison work from, and applies the
 * outcome of a patrol review to adverts. selectVaildList and selectAllList join valid adverts with
 * their coupon promote URLs and stored page-contrast snapshots; the first also drops URLs that
 * cannot or need not be checked, and saveConstrast writes snapshots back. acquirePatrolList runs a
 * staged pipeline: condition filters, promote-URL fill-in, a split of activity-page adverts into
 * their jump URLs, then enrichment with advertiser, permission and tag data. The refusal and pass
 * methods update audit and valid status, refresh inherited caches, write check and review records,
 * and send the account a notification email on a shared executor.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertReviewDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandJumpUrlDto;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.api.remoteservice.mail.RemoteSendMailService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPageConstrastService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertsCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.biz.service.land.LandJumpUrlService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Cache refresh, advert-cache deletion, invalid-advert message publishing and the logger are
 * inherited from BaseCacheService and called unqualified below.
 */
@Service
public class LandPagePatrolBOImpl extends BaseCacheService implements LandPagePatrolBO {

    /**
     * Matched by substring against a promote URL in selectVaildList, so any URL that contains one
     * of these strings anywhere is skipped, including in a path or query.
     */
    private static final List<String> noFilterDomain = Arrays.asList("tuibat.com","tuia.com","talrevex.com","7ho.com");
    /**
     * Substring exclusion list read only by filterSelfAdvert; a URL is rejected if it contains any
     * entry.
     */
    private static final List<String> EXCLUDE_DOMAIN_LIST = Lists.newArrayList("activity.tuia.com","activity.talrevex.com","7ho.com","bbb333qq.xyz","licheepie.com","bbb77qqq.xyz","bbb223qq.xyz","bbb123qq.xyz","bbb125qq.xyz");

    /**
     * 活动投放页面域名配置
     */
    private static final String[] TUIA_PROMOTE_PAGE_DOMAIN = {"activity.tuibat.com","jimu.tuia.cn","activity.tuigrape.com"};
    /**
     * filterTuiaLandAdvert picks this array instead of the production one when
     * EnvironmentTool.isDaily() is true.
     */
    private static final String[] TUIA_PROMOTE_PAGE_DOMAIN_TEST_ENV = {"activity.tuiatest.cn","jimu.tuiatest.cn","activity.tuigrapetest.com"};

    /**
     * 排除的代理商账户名称
     */
    private static final List<String> EXCLUDE_AGENT_NAME_LIST = Lists.newArrayList("杭州推啊网络科技有限公司(优先项目)",
            "杭州推啊网络科技有限公司(补量)","杭州推啊网络科技有限公司(补量)","兑吧free");

    /**
     * Takes two %s arguments in order: the account's link man, then the result text such as the
     * refusal or pass wording passed to sendEmail.
     */
    private static final String MAIL_TEMPLATE = "<div class=\"main\">\n" +
            "\t<h2></h2>\n" +
            "\t<div>\n" +
            "\t\t<h3>尊敬的 %s：</h3>\n" +
            "\t\t您在示例广告平台（http://www.adplatform.example）的广告被%s，请登录平台查看。<br />\n" +
            "\t\t\n" +
            "\t\t<br />\n" +
            "                      示例广告平台\n" +
            "\t</div>\n" +
            "</div>";


    @Value("${special.recharge.agentids}")
    private String specialAgentIds;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertPageConstrastService advertPageConstrastService;

    @Autowired
    private AdvertBO advertBO;

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private DataPermissonService dataPermissonService;

    @Autowired
    private AdvertsCheckRecordService advertsCheckRecordService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private ExecutorService executorService;

    @Autowired
    private RemoteSendMailService remoteSendMailService;

    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    @Autowired
    private LandJumpUrlService landJumpUrlService;

    @Autowired
    private AdvertReviewDao advertReviewDao;

    @Autowired
    private AdvertCommonBackendBO advertCommonService;

    @Autowired
    private AdvertCheckRecordDAO advertCheckRecordDAO;

    @Autowired
    private AdvertCouponGoodsBackendService advertCouponGoodsBackendService;

    /**
     * Guava splits on the literal "." here; String.split(".") would instead treat the dot as a
     * regex and return no segments.
     */
    private static final Splitter SPLITER = Splitter.on(".");

    /**
     * 广告未复审
     */
    private static final int NEW_ADVERTED = 0;

    /**
     * 广告已复审
     */
    private static final int NEW_UN_ADVERTED = 1;

    /**
     * Passed as the last argument of simpleUpdateCheckStatus when a patrol passes.
     */
    private static final int WAIT_CHECK=0;
    /**
     * Written into both secondResult and inspectResult when an existing review record is reset.
     */
    private static final int WAIT_REVIEW_CHECK=0;

    @Override
    public List<AdvertPageContrastDto> selectVaildList() {
        // Stays empty and is returned as-is when no valid advert exists.
        List<AdvertPageContrastDto> rspList = new ArrayList<>();
        //获取可投有效广告的列表信息
        List<AdvertDto> advertDtos = advertService.selectVaildList();
        if(CollectionUtils.isEmpty(advertDtos)){
            return rspList;
        }
        List<Long> advertIds = new ArrayList<>();
        Map<Long,AdvertDto> advertMap = new HashMap<>();
        List<AdvertDto> showAdvertList = Lists.newArrayList();
        for(AdvertDto advert:advertDtos){
            // Only adverts with a non-null talrevex id can be matched to a coupon below; the
            // others can still appear through the show-advert loop if their type is 2.
            if (advert.getTalrevexId()!=null) {
                advertMap.put(advert.getId(), advert);
            }
            //秀广告
            if(advert.getAdvertType()==2){
                showAdvertList.add(advert);
            }
            advertIds.add(advert.getId());
        }
        //获取有效广告的投放信息
        List<AdvertNewCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(advertIds);
        //获取广告对应的快照记录
        List<AdvertPageContrastEntity> advertPageContrastEntities = advertPageConstrastService.selectList(advertIds);
        Map<Long,AdvertPageContrastEntity> entityMap = new HashMap<>();
        // If several snapshots share an advert id, the last one returned wins.
        for(AdvertPageContrastEntity entity:advertPageContrastEntities){
            entityMap.put(entity.getAdvertId(),entity);
        }
        for (AdvertNewCouponGoodsDto coupon:couponList){
            String premoteURL = coupon.getPromoteURL();
            //去掉投放链接为空的
            if(StringUtils.isBlank(premoteURL)){
                continue;
            }
            //去掉白名单域名的溯源页面
            if(noFilterDomain.stream().anyMatch(premoteURL::contains)){
                continue;
            }
            //去掉投放链接是apk类型的
            if(premoteURL.endsWith(".apk")){
                continue;
            }
            //去掉投放链接为纯数字的
            if(StringUtils.isNumeric(premoteURL)){
                continue;
            }
            //去掉微信公众号链接
            if(coupon.isWeixin()){
                continue;
            }
            // A coupon whose advert lacks a talrevex id, or whose advert is not in the valid list,
            // yields no entry.
            AdvertDto advertDto = advertMap.get(coupon.getAdvertId());
            if(null==advertDto){
                continue;
            }
            AdvertPageContrastDto advertPageContrastDto = buildAdvertPageContrast(entityMap, advertDto, premoteURL);
            rspList.add(advertPageContrastDto);
        }
        //秀广告
        for(AdvertDto showAdvertDto:showAdvertList){
            String premoteURL = showAdvertDto.getPromoteUrl();
            //去掉投放链接为空的
            if(StringUtils.isBlank(premoteURL)){
                continue;
            }
            if(noFilterDomain.stream().anyMatch(premoteURL::contains)){
                continue;
            }
            if(premoteURL.endsWith(".apk")){
                continue;
            }
            if(StringUtils.isNumeric(premoteURL)){
                continue;
            }
            AdvertPageContrastDto advertPageContrastDto = buildAdvertPageContrast(entityMap, showAdvertDto, premoteURL);
            rspList.add(advertPageContrastDto);
        }
        //去除tag
        if(!rspList.isEmpty()){
            // Ids may repeat here; the DAO receives the duplicates and the map below collapses
            // them.
            List<Long> needQueryTagAdvertIds = rspList.stream().map(AdvertPageContrastDto::getAdvertId).collect(Collectors.toList());
            List<AdvertTagDO> advertTagDOS = advertTagDAO.listAdvertTagByAdvertIds(needQueryTagAdvertIds);
            //advertId => AdvertTagDO
            Map<Long, AdvertTagDO> advertTagDOMap = advertTagDOS.stream()
                    .collect(Collectors.toMap(AdvertTagDO::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));

            rspList = rspList.stream().filter(advertPageContrastDto -> {
                AdvertTagDO advertTagDO = advertTagDOMap.get(advertPageContrastDto.getAdvertId());
                // Adverts without any tag row are kept.
                if (advertTagDO == null) {
                    return true;
                }
                String matchTagNums = advertTagDO.getMatchTagNums();
                // Tag strings are comma-separated; for example "01.02,03.01.0001" splits into two
                // entries, and the second one matches the exclusion below.
                List<String> matchTags = matchTagNums == null ? new ArrayList<>() : Arrays.asList(matchTagNums.split(","));
                List<String> advertBannedTags = Optional.ofNullable(advertTagDO.getAdvertBannedTagNums()).map(advertBannedTagNums -> Arrays.asList(advertBannedTagNums.split(","))).orElse(new ArrayList<>());
                // An entry is kept only when neither exclusion code is present; matching is exact
                // per comma-separated item, so a code with extra spaces would not match.
                return !matchTags.contains("03.01.0001") && !advertBannedTags.contains("04.01.0008");
            }).collect(Collectors.toList());
        }

        return rspList;
    }

    /**
     * 构建广告落地页样本/快照
     * @param entityMap         快照实体类
     * @param advertDto         广告信息
     * @param premoteURL        落地页url
     * @return
     */
    private AdvertPageContrastDto buildAdvertPageContrast(Map<Long, AdvertPageContrastEntity> entityMap, AdvertDto advertDto, String premoteURL) {
        // The result always carries advert id, name and URL; snapshot fields stay null when no
        // snapshot exists, which saveConstrast later reads as a new record.
        AdvertPageContrastDto advertPageContrastDto = new AdvertPageContrastDto();
        advertPageContrastDto.setAdvertId(advertDto.getId());
        advertPageContrastDto.setAdvertName(advertDto.getName());
        advertPageContrastDto.setPremoteUrl(premoteURL);

        // Snapshot id, MD5 and file URLs come from the snapshot keyed by advert id, so several
        // URLs of one advert share the same snapshot data.
        Optional.ofNullable(entityMap.get(advertDto.getId())).ifPresent(entity -> {
            advertPageContrastDto.setId(entity.getId());
            advertPageContrastDto.setMd5(entity.getMd5());
            advertPageContrastDto.setContrastFileUrl(entity.getContrastFileUrl());
            advertPageContrastDto.setSourceFileUrl(entity.getSourceFileUrl());
        });

        return advertPageContrastDto;
    }

    @Override
    public Integer saveConstrast(AdvertPageContrastDto record) {
        // The copied entity's id decides the branch: null means no snapshot was attached in
        // buildAdvertPageContrast, so a row is inserted; otherwise the existing row is updated
        // with the non-null fields.
        AdvertPageContrastEntity entity = (AdvertPageContrastEntity)BeanUtils.copy(record, AdvertPageContrastEntity.class);
        int rs;
        if(null == entity.getId()){
            rs = advertPageConstrastService.insertSelective(entity);
        }else{
            rs = advertPageConstrastService.updateByPrimaryKeySelective(entity);
        }
        // Returns the affected-row count reported by the service, not the new id.
        return rs;
    }

    @Override
    public List<AdvertPageContrastDto> selectAllList() {
        // Same joins as selectVaildList but without the URL filters or the tag exclusion, so
        // blank, apk, numeric, listed-domain and weixin URLs are all included.
        List<AdvertPageContrastDto> rspList = new ArrayList<>();
        //获取可投有效广告的列表信息
        List<AdvertDto> advertDtos = advertService.selectVaildList();
        if(CollectionUtils.isEmpty(advertDtos)){
            return rspList;
        }
        List<Long> advertIds = new ArrayList<>();
        Map<Long,AdvertDto> advertMap = new HashMap<>();
        List<AdvertDto> showAdvertList = Lists.newArrayList();
        for(AdvertDto advert:advertDtos){
            if (advert.getTalrevexId()!=null) {
                advertMap.put(advert.getId(), advert);
            }
            //秀广告
            if(advert.getAdvertType()==2){
                showAdvertList.add(advert);
            }
            advertIds.add(advert.getId());
        }
        //获取有效广告的投放信息
        List<AdvertNewCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(advertIds);
        //获取广告对应的快照记录
        List<AdvertPageContrastEntity> advertPageContrastEntities = advertPageConstrastService.selectList(advertIds);
        Map<Long,AdvertPageContrastEntity> entityMap = new HashMap<>();
        for(AdvertPageContrastEntity entity:advertPageContrastEntities){
            entityMap.put(entity.getAdvertId(),entity);
        }
        for (AdvertNewCouponGoodsDto coupon:couponList){
            // May be null or blank; it is stored unchanged on the result.
            String premoteURL = coupon.getPromoteURL();

            AdvertDto advertDto = advertMap.get(coupon.getAdvertId());
            if(null==advertDto){
                continue;
            }
            AdvertPageContrastDto advertPageContrastDto = buildAdvertPageContrast(entityMap, advertDto, premoteURL);
            rspList.add(advertPageContrastDto);
        }
        //秀广告
        for(AdvertDto showAdvert:showAdvertList){
            // Show adverts are added without requiring a talrevex id or a non-blank URL.
            String promoteURL = showAdvert.getPromoteUrl();
            AdvertPageContrastDto advertPageContrastDto = buildAdvertPageContrast(entityMap, showAdvert, promoteURL);
            rspList.add(advertPageContrastDto);
        }
        return rspList;
    }


    /**
     * 获取落地页巡查列表
     */
    @Override
    public List<AdvertPatrolDto> acquirePatrolList(Long advertId, String companyName, String matchTagNum, String tagNumResouceType) {
        //所有审核通过且未失效的广告
        DBTimeProfile.enter("selectAllCheckPassAdvert");
        // A null advertId requests all adverts; a given id is wrapped in a single-element list to
        // restrict the query.
        List<AdvertDO> checkPassAdvert = advertDAO.selectCheckPassAndNotAbateAdvert(advertId == null ? null : Lists.newArrayList(advertId));
        DBTimeProfile.release();
        if (CollectionUtils.isEmpty(checkPassAdvert)){
            return Lists.newArrayList();
        }

        //根据条件搜索广告列表
        DBTimeProfile.enter("filterAdvertByCondition");
        // Each optional condition can only narrow the list, and any condition that finds no match
        // returns an empty list at once.
        checkPassAdvert =  filterAdvertByCondition(checkPassAdvert,companyName,matchTagNum,tagNumResouceType);
        DBTimeProfile.release();
        if (CollectionUtils.isEmpty(checkPassAdvert)){
            return Lists.newArrayList();
        }
        //补全落地页
        DBTimeProfile.enter("buildPromoteUrl");
        // Must run before the blank-URL filter: types 1 and 3 take their promote URL from the
        // coupon, and without this step they would be judged on the advert's own field.
        buildPromoteUrl(checkPassAdvert);
        DBTimeProfile.release();
        //过滤落地页为空的广告
        DBTimeProfile.enter("filterSelfAdvert");
        checkPassAdvert = checkPassAdvert.stream().filter(advert -> !StringUtils.isBlank(advert.getPromoteUrl())).collect(Collectors.toList());
        DBTimeProfile.release();
        if (CollectionUtils.isEmpty(checkPassAdvert)) {
            return Lists.newArrayList();
        }
        DBTimeProfile.enter("getAccountInfo");
        List<Long> accountIds = checkPassAdvert.stream().map(AdvertDO::getAccountId).collect(Collectors.toList());
        //广告主信息
        List<AccountDO> accountDOList = accountDao.selectAdvertiserListByIds(accountIds);
        // Nulls are dropped before collecting because toMap would throw on a null element;
        // duplicate ids keep the last row.
        Map<Long,AccountDO> accountDOMap = accountDOList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId,Function.identity(),(oldVal,newVal)-> newVal));
        DBTimeProfile.release();
        //保存广告信息，后面要用广告主
        Map<Long,AdvertDO> advertMap = checkPassAdvert.stream().collect(Collectors.toMap(BaseDO::getId,Function.identity(),(k1,k2)-> k1));

        //保存需要查询跳转地址的落地页advertId
        List<Long> jumpUrlAdvertId = Lists.newArrayList();
        //过滤活动页投放广告,保存需要查询的跳转地址的落地页advertId
        DBTimeProfile.enter("filterTuiaLandAdvert");
        // Splits the list: adverts whose URL points at an activity-page domain leave the list and
        // their ids go into jumpUrlAdvertId, which this call fills as a side effect.
        checkPassAdvert = filterTuiaLandAdvert(checkPassAdvert,jumpUrlAdvertId);
        DBTimeProfile.release();
        //根据业务广告ids批量获取跳转地址表信息(需要查询跳转地址的广告)
        DBTimeProfile.enter("selectLandJumpUrlByAdvertIds");
        // Called even when jumpUrlAdvertId is empty; each returned row may carry several jump
        // URLs.
        List<LandJumpUrlDto> landJumpUrlDtos = landJumpUrlService.selectLandJumpUrlByAdvertIds(jumpUrlAdvertId);
        DBTimeProfile.release();
        //构建定时任务需要的数据
        DBTimeProfile.enter("buildResultData");
        List<AdvertPatrolDto> result = buildResultData(checkPassAdvert,landJumpUrlDtos,advertMap,accountDOMap);
        DBTimeProfile.release();

        return result;
    }

    /**
     * 根据条件搜索广告列表
     * @param checkPassAdvert
     * @param companyName
     * @param matchTagNum
     * @return
     */
    private  List<AdvertDO> filterAdvertByCondition(List<AdvertDO> checkPassAdvert,String companyName,
                                                    String matchTagNum,String tagNumResourceType){
        // Each filter below opens a DBTimeProfile section and releases it on every exit path,
        // including the early empty returns, so enter and release stay paired.
        if(StringUtils.isNotBlank(matchTagNum)){
            DBTimeProfile.enter("selectAdvertByMatchTagNums");
            List<Long> advertIdTag = advertTagDAO.selectAdvertByMatchTagNums(matchTagNum);
            if(CollectionUtils.isEmpty(advertIdTag)){
                DBTimeProfile.release();
                return Lists.newArrayList();
            }
            checkPassAdvert = checkPassAdvert
                    .stream()
                    .filter(advert -> advertIdTag.contains(advert.getAdvertId())).collect(Collectors.toList());
            DBTimeProfile.release();
        }

        if(StringUtils.isNotBlank(tagNumResourceType)){
            DBTimeProfile.enter("selectAdvertTagNum");
            List<Long> resourceIdTag = resourceTagsDAO.selectAdvertTagNum(tagNumResourceType);
            if(CollectionUtils.isEmpty(resourceIdTag)){
                DBTimeProfile.release();
                return Lists.newArrayList();
            }
            checkPassAdvert = checkPassAdvert
                    .stream()
                    .filter(advert -> resourceIdTag.contains(advert.getAdvertId())).collect(Collectors.toList());
            DBTimeProfile.release();
        }
        if (StringUtils.isNotBlank(companyName)) {
            try {
                DBTimeProfile.enter("fuzzyQueryByCompanyName");
                // Fuzzy company-name match; when no account matches, the method returns an empty
                // list rather than ignoring the condition.
                List<AccountDto> accountDtoIds = accountDao.fuzzyQueryByCompanyName(companyName);
                if (CollectionUtils.isNotEmpty(accountDtoIds)) {
                    List<Long> accountIds = accountDtoIds.stream().map(AccountDto::getId).collect(Collectors.toList());
                    List<Long> advertIdsByAccountIds = advertDAO.getAdvertIdsByAccountIds(accountIds);
                    checkPassAdvert = checkPassAdvert
                            .stream()
                            .filter(advert -> advertIdsByAccountIds.contains(advert.getAdvertId())).collect(Collectors.toList());
                }else{
                    // The finally block still releases the profiling section on this return.
                    return Lists.newArrayList();
                }
            } catch (TuiaCoreException e) {
                // On a TuiaCoreException the company filter is skipped and the list is returned as
                // narrowed by the earlier filters only.
                logger.error("LandPagePatrolBOImpl.filterAdvertByCondition find company name error!",e);
            }finally {
                DBTimeProfile.release();
            }
        }

        return checkPassAdvert;
    }

    /**
     * 落地页巡查过滤活动页投放的广告 .
     * 被过滤掉的广告id存入jumpUrlAdvertId
     */
    private List<AdvertDO> filterTuiaLandAdvert(List<AdvertDO> checkPassAdvert,List<Long> jumpUrlAdvertId){

        // The test-environment check comes first and returns in both branches, so the production
        // domains are consulted only outside the daily environment.
        return checkPassAdvert.stream().filter(advert -> {
            //测试环境
            if(EnvironmentTool.isDaily()){
                // containsAny matches any listed domain as a substring of the URL; a null URL does
                // not match and keeps the advert.
                if(StringUtils.containsAny(advert.getPromoteUrl(), TUIA_PROMOTE_PAGE_DOMAIN_TEST_ENV)){
                    // getId() is what is recorded here, and the jump-URL lookup and advertMap both
                    // rely on that key.
                    jumpUrlAdvertId.add(advert.getId());
                    return false;
                }else{
                    return true;
                }
            }
            //线上环境
            if(StringUtils.containsAny(advert.getPromoteUrl(), TUIA_PROMOTE_PAGE_DOMAIN)){
                jumpUrlAdvertId.add(advert.getId());
                return false;
            }else{
                return true;
            }

        }).collect(Collectors.toList());
    }

    /**
     * 过滤落地页为空或属于排除域名的广告
     */
    private List<AdvertDO> filterSelfAdvert(List<AdvertDO> checkPassAdvert){
       // Keeps an advert only if its URL is non-blank and contains none of the EXCLUDE_DOMAIN_LIST
       // entries.
       return checkPassAdvert.stream().filter(advert -> {
            if(StringUtils.isBlank(advert.getPromoteUrl())){
               return false;
           }
           return !EXCLUDE_DOMAIN_LIST.stream()
                   .anyMatch(advert.getPromoteUrl()::contains);
        }).collect(Collectors.toList());
    }

    /**
     * 过滤排除的代理商名下的广告
     */
    private List<AdvertDO> filterTalrevexAdvert(List<AdvertDO> checkPassAdvert,Map<Long,AccountDO> accountDOMap){
        // Adverts whose account is not in the map are kept; the others are dropped only when the
        // agent company name equals an excluded name exactly.
        return checkPassAdvert.stream().filter(advert-> {
            AccountDO accountDO = accountDOMap.get(advert.getAccountId());
            if(accountDO == null){
                return true;
            }

            String agentName = accountDO.getAgentCompanyName();
            if(EXCLUDE_AGENT_NAME_LIST.contains(agentName)){
                return false;
            }
            return true;
        }).collect(Collectors.toList());
    }

    private List<AdvertPatrolDto> buildResultData(List<AdvertDO> checkPassAdvert,List<LandJumpUrlDto> landJumpUrlDtos,
                                                  Map<Long,AdvertDO> advertMap,Map<Long,AccountDO> accountDOMap){
        List<AdvertPatrolDto> list = Lists.newArrayList();
        // Returns early only when both sources are empty; either one alone still produces entries.
        if(CollectionUtils.isEmpty(checkPassAdvert) && CollectionUtils.isEmpty(landJumpUrlDtos)){
            return list;
        }

        //构建基础数据 (临时变量)
        DBTimeProfile.enter("foreachBuildAdvertPatrolDto");
        if(CollectionUtils.isNotEmpty(checkPassAdvert)){
            for(AdvertDO advert : checkPassAdvert){
                AdvertPatrolDto advertPatrol = new AdvertPatrolDto();
                advertPatrol.setValidStatus(advert.getValidStatus());
                advertPatrol.setAdvertId(advert.getAdvertId());
                advertPatrol.setPromoteUrl(advert.getPromoteUrl());
                // Type 1 marks an entry whose URL is the advert's own promote URL.
                advertPatrol.setPromoteType(1);
                list.add(advertPatrol);
            }
        }

        if(CollectionUtils.isNotEmpty(landJumpUrlDtos)){
            for(LandJumpUrlDto landJumpUrlDto : landJumpUrlDtos){
                // Activity-page adverts without jump URLs produce no entry at all, since they were
                // already removed from checkPassAdvert.
                if(CollectionUtils.isEmpty(landJumpUrlDto.getJumpUrl())){
                    continue;
                }
                // One entry per jump URL with promote type 2; an advert with three jump URLs
                // yields three entries sharing one advert id.
                for(String jumpUrl : landJumpUrlDto.getJumpUrl()){
                    AdvertPatrolDto advertPatrol = new AdvertPatrolDto();

                    AdvertDO advert = advertMap.get(landJumpUrlDto.getAdvertId());
                    if(advert != null){
                        advertPatrol.setValidStatus(advert.getValidStatus());
                    }

                    advertPatrol.setAdvertId(landJumpUrlDto.getAdvertId());
                    advertPatrol.setPromoteUrl(jumpUrl);
                    advertPatrol.setPromoteType(2);
                    list.add(advertPatrol);
                }
            }
        }
        DBTimeProfile.release();

        //补全相关字段
        DBTimeProfile.enter("getBuildData");
        // Distinct ids keep each lookup to one query covering both entry types.
        List<Long> advertIds = list.stream().map(AdvertPatrolDto::getAdvertId).distinct().collect(Collectors.toList());
        List<DataPermissionDO> permissionDOList = dataPermissonService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Several permission rows for one advert collapse to the last one returned.
        Map<Long, DataPermissionDO> permissionDOMap = permissionDOList.stream().filter(Objects::nonNull).collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity(), (oldVal, newVal) -> newVal));
        List<AdvertTagDO> advertTagDOList = advertTagDAO.listAdvertTagByAdvertIds(advertIds);
        Map<Long, AdvertTagDO> advertTagMap = advertTagDOList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertTagDO::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));
        DBTimeProfile.release();

        DBTimeProfile.enter("foreachBuildData");
        list.forEach(advertPatrolDto -> {
            Long advertId = advertPatrolDto.getAdvertId();
            AdvertDO advert1 = advertMap.get(advertId);
            // Names and account data come from advertMap, which still holds the activity-page
            // adverts removed earlier, so type 2 entries are enriched the same way as type 1.
            advertPatrolDto.setAdvertName(advert1.getName());

            AccountDO accountDO = accountDOMap.get(advert1.getAccountId());
            if(accountDO!=null){

                advertPatrolDto.setCompanyName(accountDO.getCompanyName());
                advertPatrolDto.setAdvertiserId(accountDO.getId());

                // The level number is dot-separated and its first segment is the agent id; for
                // example "1024.2048" gives agent id 1024. A non-numeric first segment makes
                // Long.valueOf throw NumberFormatException.
                if(!StringUtils.isEmpty(accountDO.getAccountLevelNum())){
                    List<String> nums = SPLITER.splitToList(accountDO.getAccountLevelNum());
                    advertPatrolDto.setAgentId(Long.valueOf(nums.get(0)));
                }

            }
            // Permission fields are left null when no row exists for the advert.
            DataPermissionDO dataPermission = permissionDOMap.get(advertId);
            if(dataPermission!=null){
                advertPatrolDto.setAeName(dataPermission.getAeName());
                advertPatrolDto.setSellName(dataPermission.getSellName());
                advertPatrolDto.setAeId(dataPermission.getAeId());
                advertPatrolDto.setSellId(dataPermission.getSellId());
            }

            AdvertTagDO advertTag = advertTagMap.get(advertId);
            if(advertTag != null){
                advertPatrolDto.setTradeTagNum(advertTag.getMatchTagNums());
            }
        });
        DBTimeProfile.release();
        return list;
    }

    private void buildPromoteUrl(List<AdvertDO> checkPassAdvert) {
        // Only types 1 and 3 take their URL from a coupon; other types keep the promote URL
        // already on the advert.
        List<Long> advertIds = checkPassAdvert.stream().filter(advert ->advert.getAdvertType().intValue()==1 || advert.getAdvertType().intValue()==3).map(AdvertDO::getAdvertId).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(advertIds)){
            return;
        }
        List<AdvertNewCouponGoodsDto> couponGoodsDtos = advertBO.findCouponByAcgIds(advertIds);
        if(CollectionUtils.isEmpty(couponGoodsDtos)){
            return;
        }
        // When several coupons share an advert id, the last one wins.
        Map<Long, AdvertNewCouponGoodsDto> couponGoodsMap = couponGoodsDtos.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertNewCouponGoodsDto::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));
        checkPassAdvert.forEach(advert-> {
            // Mutates the adverts in place; an advert of these types with no coupon keeps its
            // previous URL, which may be blank and is then dropped by the caller.
            if(advert.getAdvertType().intValue()==1 || advert.getAdvertType().intValue()==3){
                AdvertNewCouponGoodsDto couponGoodsDto = couponGoodsMap.get(advert.getAdvertId());
                if(couponGoodsDto!=null){
                    advert.setPromoteUrl(couponGoodsDto.getPromoteURL());
                }
            }
        });
    }

    /**
     * 审核拒绝
     *
     * @param param
     * @return
     */
    @Override
    public ResultDto<Boolean> refuseAdvertCheck(AdvertPatrolRefuseParam param) throws TuiaCoreException {
        // Throws before any lookup or write if the advert id, auditor or reason is missing.
        checkParam(param);
        Long advertId = param.getAdvertId();
        // This snapshot is read before the status updates below, so the cache check tests the
        // state the advert had before refusal.
        AdvertDto advert = advertDAO.selectById(advertId);
        if(advert == null){
            throw new TuiaCoreRuntimeException("广告记录不存在");
        }

        String refuseReason = param.getRefuseReason();
        // Audit status 2 plus valid status 4 is the same pair written by refuseAdvertOffline.
        advertService.updateAdvertAuditStatus(advertId, 2, refuseReason,param.getAuditor());
        advertService.simpleUpdateValidStatus(advertId, 4);

        // 处理删除缓存
        if(advert.getCheckStatus().intValue() == 1 && advert.getValidStatus().intValue() == 1
                && advert.getEnableStatus().intValue() == 1){
            this.updateValidAdvertIdsCache(advertId, advert.getAdvertType(), "refuseAdvertCheck");
            this.delAdvertCache(advertId, advert.getAdvertType(), "refuseAdvertCheck");
            publishInvalidAdvertMsg(Lists.newArrayList(advertId), AdvertInvalidReasonEnum.ADVERT_LANDING_PAGE_REFUSE.getType());
        }

        //新增审核记录
        AdvertsCheckRecordDO checkRecordDO = new AdvertsCheckRecordDO();
        checkRecordDO.setAdvertId(advertId);
        checkRecordDO.setCheckType(AdvertsCheckRecordDO.CHECK_REFUSE);
        checkRecordDO.setReason(refuseReason);
        // Reviewer is fixed as "system" here, whereas refuseAdvertOffline records the auditor.
        checkRecordDO.setReviewer("system");
        checkRecordDO.setEnterCheckTime(advert.getEnterCheckTime());
        // Load time is recorded only when the advert's check status was not 0 before refusal;
        // calCheckLoadTime also returns null when no enter-check time exists.
        if(advert.getCheckStatus()!=0){
            checkRecordDO.setCheckLoadTime(calCheckLoadTime(advert.getEnterCheckTime()));
        }
        advertsCheckRecordService.insert(checkRecordDO);

        //删除复审信息
        advertReviewDao.deleteByAdvertId(advertId);

        //发送邮件
        sendEmail(advert.getAccountId(),"审核拒绝");
        // Returns success once the writes are done; the email is sent asynchronously and its
        // failures do not affect this result.
        return ResultDto.successResult(true);
    }

    /**
     *  根据进入审核时间计算
     * 重入审核队列到审核的时间
     */
    @Override
    public Long calCheckLoadTime(Date enterCheckTime){
        if(enterCheckTime==null){
            return null;
        }
        // Elapsed time from entering the check queue until now; for example an advert that entered
        // 120000 ms ago yields 120 seconds.
        Date now = new Date();
        Long time = now.getTime()-enterCheckTime.getTime();
        //毫秒转换为秒
        Long second = DataTool.divideLongValue(time,1000L).longValue();
        return second;
    }
    /**
     * 校验参数合法性
     * @param param
     */
    private void checkParam(AdvertPatrolRefuseParam param) {
        // Validation order decides which message is thrown first; an advert id below 1, such as 0,
        // is rejected like null.
        if (param == null){
            throw new TuiaCoreRuntimeException("请求参数为null");
        }
        if (param.getAdvertId() == null || param.getAdvertId() < 1){
            throw new TuiaCoreRuntimeException("请求参数错误，广告ID错误");
        }
        if (StringUtils.isBlank(param.getAuditor())){
            throw new TuiaCoreRuntimeException("请求参数错误，审核人姓名为空");
        }
        if (StringUtils.isBlank(param.getRefuseReason())) {
            throw new TuiaCoreRuntimeException("请求参数错误，拒绝理由为空");
        }
    }

    /**
     * 发送邮件通知
     *
     * @param accountId  账号主键
     * @param result     通过、拒绝
     */
    private void sendEmail(final Long accountId, final String result) {
        // Runs on the shared executor, so callers return before the mail is sent; every exception
        // inside the task is caught and logged rather than reaching the caller.
        executorService.submit(()->{
            try {

                AccountDto accountDto = accountService.selectByPrimaryKey(accountId);
                // No mail is sent when the account no longer exists.
                if(accountDto == null){
                    return ;
                }

                MailDto mailDto = new MailDto();
                mailDto.setHtml(true);
                // Outside production the mail goes to a fixed recipient list instead of the
                // account's own address.
                if (EnvironmentTool.isDev() || EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()){
                    mailDto.setTo(new String[]{"dev1@mail.example","dev2@mail.example"});
                }else {
                    mailDto.setTo(new String[]{accountDto.getEmail()});
                }
                mailDto.setSubject("示例广告平台审核通知");
                // Fills the link man's name and the result text into MAIL_TEMPLATE.
                String content = String.format(MAIL_TEMPLATE, accountDto.getLinkman(), result);
                mailDto.setContentText(content);
                remoteSendMailService.sendMail(mailDto);

            } catch (Exception e) {
                logger.error("落地页巡查审核发送邮件通知异常", e);
            }
        });
    }

    @Override
    public List<AdvertPatrolDto> getAdvertsByIds(List<Long> advertIds){
        // Returns an empty list when none of the ids resolve; permissions are fetched only after
        // that check.
        List<AdvertDto> advertList = advertDAO.selectListByIds(advertIds);
        if (CollectionUtils.isEmpty(advertList)){
            return Lists.newArrayList();
        }
        List<DataPermissionDO> permissionDOList = dataPermissonService.getBySourceIdsAndSourceType(advertIds,
                DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // No null filter here, so a null element in the permission list would make toMap throw.
        Map<Long, DataPermissionDO> permissionDOMap = permissionDOList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity(), (oldVal, newVal) -> newVal));
        List<AdvertPatrolDto> results = Lists.newArrayList();
        for (AdvertDto dto : advertList) {
            AdvertPatrolDto result = new AdvertPatrolDto();
            result.setAdvertId(dto.getAdvertId());
            result.setAdvertName(dto.getName());
            result.setAdvertType(dto.getAdvertType());
            // Permission lookup uses getAdvertId(), matching the source ids passed to the service.
            DataPermissionDO dataPermissionDo = permissionDOMap.get(dto.getAdvertId());
            if (dataPermissionDo != null){
                result.setAeName(dataPermissionDo.getAeName());
                result.setSellName(dataPermissionDo.getSellName());
            }
            results.add(result);
        }

        return results;
    }

    @Override
    public ResultDto<Boolean> refuseAdvertOffline(Long accountId, String auditor, String refuseReason) {
        try {
            // Only adverts with check status 1 are refused; returns false, not an error, when the
            // account has none.
            List<AdvertDto> list =  advertDAO.selectListByAccountId(accountId)
                    .stream().filter(dto->dto.getCheckStatus().intValue() == 1).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(list)){
                return  ResultDto.successResult(false);
            }
            // Each advert gets the same status pair, check record and review deletion as a single
            // refusal, but without the per-advert cache calls.
            for (AdvertDto dto: list) {
                advertService.updateAdvertAuditStatus(dto.getId(), 2, refuseReason,auditor);
                advertService.simpleUpdateValidStatus(dto.getId(), 4);
                //新增审核记录
                AdvertsCheckRecordDO checkRecordDO = new AdvertsCheckRecordDO();
                checkRecordDO.setAdvertId(dto.getId());
                checkRecordDO.setCheckType(AdvertsCheckRecordDO.CHECK_REFUSE);
                checkRecordDO.setReason(refuseReason);
                checkRecordDO.setReviewer(auditor);
                advertsCheckRecordService.insert(checkRecordDO);

                //删除复审信息
                advertReviewDao.deleteByAdvertId(dto.getId());
            }
            //拒绝主账号所有广告后，更新缓存
            updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode(), null, "refuseAdvertOffline");
            // Uses the snapshot from before the updates, so only adverts that were valid at read
            // time have their caches deleted.
            List<Long> advertIdList = list.stream().filter(dto->dto.getCheckStatus().intValue() == 1 && dto.getValidStatus().intValue() == 1).map(dto->dto.getId()).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(advertIdList)){
                // 下线广告删除缓存
                batchDelAdvertCache(advertIdList, "refuseAdvertOffline");
            }
            List<Long> advertIds = list.stream().map(BaseDto::getId).collect(Collectors.toList());
            // Published for every refused advert, unlike the single-refusal path, which publishes
            // only for adverts that were live.
            publishInvalidAdvertMsg(advertIds, AdvertInvalidReasonEnum.ADVERT_LANDING_PAGE_REFUSE.getType());
            sendEmail(accountId,"审核拒绝");
        } catch (TuiaCoreException e) {
            // A TuiaCoreException part-way leaves the earlier adverts refused and returns false.
            logger.error("广告主账号投放状态变更为停投失败:{}",e);
            return ResultDto.successResult(false);
        }
        return ResultDto.successResult(true);
    }

    /**
     * 巡查通过，更新广告状态
     *
     * @param advert           广告
     * @param checkRecordDO    审核记录
     * @return                 true
     */
    @Override
    public Boolean passAdvertCheck(AdvertDto advert, AdvertsCheckRecordDO checkRecordDO){

        try {

            // The sequence that follows: update the check status, then derive the valid status,
            // refresh caches, write the review record, and finally insert the check record.
            Long advertId = advert.getAdvertId();
            //修改广告的审核状态
            advertService.simpleUpdateCheckStatus(advertId, 1, WAIT_CHECK,"System");
            //修改广告的有效状态
            Integer validStatus = advertCommonService.getValidStatus(advertId);
            advertService.simpleUpdateValidStatus(advertId, validStatus);

            // 更新缓存
            updateValidAdvertIdsCache(advertId, advert.getAdvertType(), "passAdvertCheck");
            delAdvertCache(advertId, advert.getAdvertType(), "passAdvertCheck");

            //添加复审审核记录
            addAdvertReviewRecord(advert);

            //新增审核记录
            checkRecordDO.setAdvertId(advertId);
            checkRecordDO.setCheckType(AdvertsCheckRecordDO.CHECK_PASS);
            checkRecordDO.setReason("");
            checkRecordDO.setReviewer("System");
            // The caller's record object is filled in and inserted here.
            advertsCheckRecordService.insert(checkRecordDO);

            //发邮件进行通告
            sendEmail(advert.getAccountId(),"审核通过");

        } catch (Exception e) {
            // Any failure is logged and swallowed, and later steps are skipped, yet the method
            // still returns true.
            logger.error("广告审核通过失败", e);
        }
        return true;
    }

    private void addAdvertReviewRecord(final AdvertDto advert) {
        try {
            //在审核通过之前判断是否需要展示在复审列表中
            AdvertCheckRecordDto checkRecord = advertCheckRecordDAO.getLastAdvertCheckRecord(advert.getAdvertId());
            Integer newAdverted = NEW_ADVERTED;
            // A last check record of type 1 marks the advert as NEW_UN_ADVERTED; no prior record,
            // or another type, keeps NEW_ADVERTED.
            if (checkRecord != null && checkRecord.getCheckType() == 1) {
                newAdverted = NEW_UN_ADVERTED;
            }

            AdvertReviewDto advertRiskRecord = BeanTranslateUtil.translateObject(advertReviewDao.selectByAdvertId(advert.getAdvertId()),AdvertReviewDto.class);
            if(advertRiskRecord == null) {
                // A new review row is built with check type 1, which gives firstResult 1 and no
                // memo.
                AdvertReviewDto advertReview = buildAdvertReviewRecord(advert, 1,null);
                advertReview.setNewAdverted(newAdverted);
                advertReviewDao.insertSelective(BeanTranslateUtil.translateObject(advertReview,AdvertReviewDO.class));
            }else{
                // The existing row is updated selectively: the first-review fields are reset and
                // both later results return to waiting, while name, goods and newAdverted keep
                // their stored values.
                AdvertReviewDto advertReview = new AdvertReviewDto();
                advertReview.setAdvertId(advert.getAdvertId());
                advertReview.setFirstTime(DateTime.now().toDate());
                advertReview.setFirstReviewer("System");
                advertReview.setLastReviewTime(DateTime.now().toDate());
                advertReview.setFirstResult(1);
                advertReview.setSecondResult(WAIT_REVIEW_CHECK);
                advertReview.setInspectResult(WAIT_REVIEW_CHECK);
                advertReviewDao.updateByAdvertIdSelective(BeanTranslateUtil.translateObject(advertReview,AdvertReviewDO.class));
            }
        } catch (Exception e) {
            // Failures here are logged and swallowed, so passAdvertCheck continues with the check
            // record and the email.
            logger.error("广告审核时插入复审巡检记录异常,advertId:{}", advert.getAdvertId(), e);
        }
    }

    /**
     * 构建广告复审记录
     *
     * @param advert        广告
     */
    private AdvertReviewDto buildAdvertReviewRecord(final AdvertDto advert,final Integer checkType,String reason) throws Exception {
        AdvertReviewDto advertReview = new AdvertReviewDto();
        advertReview.setAdvertId(advert.getAdvertId());
        // Check type 2 gives first result 2; any other type gives 1.
        advertReview.setFirstResult(2 == checkType.intValue() ? 2 : 1);
        advertReview.setFirstMemo(reason);
        advertReview.setFirstTime(DateTime.now().toDate());
        advertReview.setFirstReviewer("System");
        advertReview.setLastReviewTime(DateTime.now().toDate());
        advertReview.setAdvertName(advert.getName());
        advertReview.setSrc(advert.getSource());
        Long accountId = advert.getAccountId();
        // The company and agent names come from the account, which must exist here; a null account
        // would throw and be caught by addAdvertReviewRecord.
        AccountDto account = accountDao.selectByPrimaryKey(accountId);
        advertReview.setAdvertMaster(account.getCompanyName());
        advertReview.setAgentName(account.getAgentCompanyName());

        List<DataPermissionDO> permissionDOList = dataPermissonService.getBySourceIdsAndSourceType(
                Lists.newArrayList(advert.getAdvertId()), DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Only the first permission row supplies the AE and sale names.
        if (CollectionUtils.isNotEmpty(permissionDOList)) {
            advertReview.setAe(permissionDOList.get(0).getAeName());
            advertReview.setSale(permissionDOList.get(0).getSellName());
        }
        // Adverts of known, non-2 type with a talrevex id take the goods name from their coupon;
        // all others, including those of null type, use the advert name.
        if(advert.getAdvertType()!=null&&advert.getAdvertType().intValue()!=2&&advert.getTalrevexId()!=null) {
            try {
                AdvertNewCouponGoodsDto advertCouponGoodsDto=advertCouponGoodsBackendService.findCoupon(advert.getAdvertId());
                if (advertCouponGoodsDto != null) {
                    advertReview.setGoodsName(advertCouponGoodsDto.getCouponName());

                }
            }catch (Exception e){
                // A failed coupon lookup leaves the goods name null instead of aborting the
                // record.
                logger.error("advertCouponGoodsBackendService.findCoupon advertId:{}",advert.getAdvertId(),e);
            }
        }else{
            advertReview.setGoodsName(advert.getName());
        }
        return advertReview;
    }


}
