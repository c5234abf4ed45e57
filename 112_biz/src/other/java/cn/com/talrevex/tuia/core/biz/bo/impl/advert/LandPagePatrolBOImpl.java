/*
 * Builds landing-page lists for comparison and patrol, saves comparison records, and rejects an
 * advert after a landing-page check. The two comparison lists start from
 * advertService.selectVaildList(). They match coupon goods to adverts by talrevexId to get a
 * promote URL, add every advertType 2 advert with its own promote URL, and attach any saved
 * comparison entity by advert id. The patrol list starts from check-passed adverts and narrows
 * them by tag, resource tag and company. It then fills in coupon URLs, drops excluded domains and
 * agents, and adds AE and sales owners. Rejecting an advert updates its statuses, clears caches if
 * it was live, records the check and mails the account in the background.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.api.remoteservice.mail.RemoteSendMailService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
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
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class LandPagePatrolBOImpl extends BaseCacheService implements LandPagePatrolBO {


    /**
     * 制定域名列表不过滤
     */
    private final static List<String> noFilterDomain = Arrays.asList("tuibat.com", "tuia.com", "talrevex.com", "7ho.com");

    /**
     * Used only by acquirePatrolList and matched as a substring, so a URL is dropped if it
     * contains any entry anywhere, even in a query parameter. It holds all of noFilterDomain plus
     * further domains.
     */
    private final static List<String> EXCLUDE_DOMAIN_LIST = Lists.newArrayList("tuibat.com", "tuia.com", "talrevex.com", "7ho.com", "tuia.cn",
            "bbb333qq.xyz", "licheepie.com", "bbb77qqq.xyz", "bbb223qq.xyz", "bbb123qq.xyz", "bbb125qq.xyz");

    /**
     * Compared by exact string equality with the account's agent company name, so a null or
     * slightly different name is not excluded.
     */
    private final static List<String> EXCLUDE_AGENT_NAME_LIST = Lists.newArrayList("杭州推啊网络科技有限公司(优先项目)", "杭州推啊网络科技有限公司(补量)", "杭州推啊网络科技有限公司(补量)", "兑吧free");

    /**
     * Has a single %s, which sendEmail fills with the account's linkman through String.format.
     */
    private final static String MAIL_TEMPLATE = "<div class=\"main\">\n" +
            "\t<h2></h2>\n" +
            "\t<div>\n" +
            "\t\t<h3>尊敬的 %s：</h3>\n" +
            "\t\t您在星云广告平台（http://www.adplatform.example）的广告被审核拒绝，请登录平台查看。<br />\n" +
            "\t\t\n" +
            "\t\t<br />\n" +
            "                      星云广告平台\n" +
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
    /**
     * Runs the mail task, so refuseAdvertCheck returns without waiting for the mail service.
     */
    @Autowired
    private ExecutorService executorService;
    @Autowired
    private RemoteSendMailService remoteSendMailService;
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    /**
     * Coupon adverts get their URL from the coupon goods matched by talrevexId; advertType 2
     * adverts use their own promoteUrl. Each candidate URL passes the same skip rules, and the
     * surviving rows then go through a tag filter. Returns an empty, non-null list when there are
     * no valid adverts.
     */
    @Override
    public List<AdvertPageContrastDto> selectVaildList() {
        List<AdvertPageContrastDto> rspList = new ArrayList<>();
        List<AdvertDto> advertDtos = advertService.selectVaildList();
        if(CollectionUtils.isEmpty(advertDtos)){
            return rspList;
        }
        // talrevexIds feed the coupon lookup, advertIds feed the comparison-entity lookup, and
        // showAdvertList collects adverts whose URL is read directly.
        List<Long> talrevexIds = new ArrayList<>();
        List<Long> advertIds = new ArrayList<>();
        Map<Long, AdvertDto> advertMap = new HashMap<>();
        List<AdvertDto> showAdvertList = Lists.newArrayList();
        for(AdvertDto advert: advertDtos){
            if(advert.getTalrevexId() != null) {
                talrevexIds.add(advert.getTalrevexId());
                // Keyed by talrevexId. If two adverts share a talrevexId, the later one wins when
                // coupons are matched by acgId.
                advertMap.put(advert.getTalrevexId(), advert);
            }
            // An advertType 2 advert that also has a talrevexId can yield two rows: one from its
            // coupon and one from this list.
            if(advert.getAdvertType() == 2){
                showAdvertList.add(advert);
            }
            advertIds.add(advert.getId());
        }
        // Gets a call even when talrevexIds is empty, for example when every advert is advertType
        // 2 without a talrevexId.
        List<AdvertCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(talrevexIds);
        List<AdvertPageContrastEntity> advertPageContrastEntities = advertPageConstrastService.selectList(advertIds);
        // Keyed by advertId. If two saved entities share an advert, the one read later replaces
        // the earlier one.
        Map<Long, AdvertPageContrastEntity> entityMap = new HashMap<>();
        for(AdvertPageContrastEntity entity: advertPageContrastEntities){
            entityMap.put(entity.getAdvertId(), entity);
        }
        for(AdvertCouponGoodsDto coupon: couponList){
            String premoteURL = coupon.getPromoteURL();
            //制定域名不过滤
            if (StringUtils.isBlank(premoteURL)
                    || noFilterDomain.stream().anyMatch(premoteURL::contains)
                    || premoteURL.endsWith(".apk")
                    || StringUtils.isNumeric(premoteURL)
                    || coupon.isWeixin()) {
                continue;
            }
            // Coupons are linked back through acgId == talrevexId. A coupon whose acgId matches no
            // advert is ignored.
            AdvertDto advertDto = advertMap.get(coupon.getAcgId());
            if(null == advertDto){
                continue;
            }
            AdvertPageContrastDto advertPageContrastDto = buildAdvertPageContrast(entityMap, advertDto, premoteURL);
            rspList.add(advertPageContrastDto);
        }
        for(AdvertDto showAdvertDto: showAdvertList) {
            // Same skip rules as for coupons, except there is no Weixin check because these URLs
            // come from the advert itself.
            String premoteURL = showAdvertDto.getPromoteUrl();
            //制定域名不过滤
            if (StringUtils.isBlank(premoteURL)
                    || noFilterDomain.stream().anyMatch(premoteURL::contains)
                    || premoteURL.endsWith(".apk")
                    || StringUtils.isNumeric(premoteURL)) {
                continue;
            }
            AdvertPageContrastDto advertPageContrastDto = buildAdvertPageContrast(entityMap, showAdvertDto, premoteURL);
            rspList.add(advertPageContrastDto);
        }

        // 不开放匹配标签含 03.01.0001 或屏蔽标签含 04.01.0008 的广告
        if (!rspList.isEmpty()) {
            // A single tag query covers every surviving row. Duplicate advert ids in rspList only
            // repeat an id in the query.
            List<Long> needQueryTagAdvertIds = rspList.stream().map(AdvertPageContrastDto::getAdvertId).collect(Collectors.toList());
            List<AdvertTagDO> advertTagDOS = advertTagDAO.listAdvertTagByAdvertIds(needQueryTagAdvertIds);
            // Collectors.toMap throws IllegalStateException if the DAO returns two tag rows for
            // the same advertId.
            Map<Long, AdvertTagDO> advertTagDOMap = advertTagDOS.stream().collect(Collectors.toMap(AdvertTagDO::getAdvertId, Function.identity()));

            rspList = rspList.stream().filter(advertPageContrastDto1 -> {
                AdvertTagDO advertTagDO = advertTagDOMap.get(advertPageContrastDto1.getAdvertId());
                // Adverts with no tag row are kept.
                if (advertTagDO == null) {
                    return true;
                }
                String matchTagNums = advertTagDO.getMatchTagNums();
                // Tags are split on commas and compared exactly. For example,
                // "02.01.0003,03.01.0001" contains "03.01.0001", so the row is removed. A tag
                // written as " 03.01.0001" with a space would not match.
                List<String> matchTags = matchTagNums == null ? new ArrayList<>() : Arrays.asList(matchTagNums.split(","));
                List<String> advertBannedTags = Optional.ofNullable(advertTagDO.getAdvertBannedTagNums())
                        .map(advertBannedTagNums -> Arrays.asList(advertBannedTagNums.split(",")))
                        .orElse(new ArrayList<>());

                return !(matchTags.contains("03.01.0001") || advertBannedTags.contains("04.01.0008"));
                    }
            ).collect(Collectors.toList());
        }

        return rspList;
    }

    /**
     * Fills only the advert id, name and URL unless a saved comparison entity exists. A row
     * without one keeps a null id, so passing it back to saveConstrast inserts a new record.
     */
    private AdvertPageContrastDto buildAdvertPageContrast(Map<Long, AdvertPageContrastEntity> entityMap, AdvertDto advertDto, String premoteURL) {
        AdvertPageContrastDto advertPageContrastDto = new AdvertPageContrastDto();
        advertPageContrastDto.setAdvertId(advertDto.getId());
        advertPageContrastDto.setAdvertName(advertDto.getName());
        advertPageContrastDto.setPremoteUrl(premoteURL);
        Optional.ofNullable(entityMap.get(advertDto.getId()))
                .ifPresent(entity -> {
                    advertPageContrastDto.setId(entity.getId());
                    advertPageContrastDto.setMd5(entity.getMd5());
                    advertPageContrastDto.setContrastFileUrl(entity.getContrastFileUrl());
                    advertPageContrastDto.setSourceFileUrl(entity.getSourceFileUrl());
                });
        return advertPageContrastDto;
    }

    /**
     * The choice between insert and update depends only on whether the copied entity has an id.
     * The integer result comes straight from the service call.
     */
    @Override
    public Integer saveConstrast(AdvertPageContrastDto record) {
        AdvertPageContrastEntity entity = BeanUtils.copy(record, AdvertPageContrastEntity.class);
        int rs;
        if(null == entity.getId()) {
            rs = advertPageConstrastService.insertSelective(entity);
        } else {
            rs = advertPageConstrastService.updateByPrimaryKeySelective(entity);
        }
        return rs;
    }

    /**
     * Follows the same steps as selectVaildList but has no URL skip rules and no tag filter. Rows
     * can therefore carry blank, null, ".apk" or listed-domain URLs, and Weixin coupons are
     * included.
     */
    @Override
    public List<AdvertPageContrastDto> selectAllList() {
        List<AdvertPageContrastDto> rspList = new ArrayList<>();
        List<AdvertDto> advertDtos = advertService.selectVaildList();
        if(CollectionUtils.isEmpty(advertDtos)){
            return rspList;
        }
        List<Long> talrevexIds = new ArrayList<>();
        List<Long> advertIds = new ArrayList<>();
        Map<Long, AdvertDto> advertMap = new HashMap<>();
        List<AdvertDto> showAdvertList = Lists.newArrayList();
        for(AdvertDto advert: advertDtos){
            if(advert.getTalrevexId() != null) {
                talrevexIds.add(advert.getTalrevexId());
                advertMap.put(advert.getTalrevexId(), advert);
            }
            if(advert.getAdvertType() == 2){
                showAdvertList.add(advert);
            }
            advertIds.add(advert.getId());
        }
        List<AdvertCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(talrevexIds);
        List<AdvertPageContrastEntity> advertPageContrastEntities = advertPageConstrastService.selectList(advertIds);
        Map<Long, AdvertPageContrastEntity> entityMap = new HashMap<>();
        for(AdvertPageContrastEntity entity: advertPageContrastEntities){
            entityMap.put(entity.getAdvertId(), entity);
        }
        for(AdvertCouponGoodsDto coupon: couponList){
            String premoteURL = coupon.getPromoteURL();
            AdvertDto advertDto = advertMap.get(coupon.getAcgId());
            if(null == advertDto){
                continue;
            }
            AdvertPageContrastDto advertPageContrastDto = buildAdvertPageContrast(entityMap, advertDto, premoteURL);
            rspList.add(advertPageContrastDto);
        }
        for(AdvertDto showAdvert: showAdvertList) {
            String promoteURL = showAdvert.getPromoteUrl();
            AdvertPageContrastDto advertPageContrastDto = buildAdvertPageContrast(entityMap, showAdvert, promoteURL);
            rspList.add(advertPageContrastDto);
        }
        return rspList;
    }

    /**
     * Each optional filter that finds no matching ids returns an empty list at once instead of
     * ignoring that filter. The filters narrow the list in a fixed order: match tag, resource tag,
     * company name. After them come the URL fill, the domain exclusion and the agent exclusion.
     */
    @Override
    public List<AdvertPatrolDto> acquirePatrolList(String companyName, String matchTagNum,String tagNumResoureType) {
        List<AdvertDO> checkPassAdvert = advertDAO.selectAllCheckPassAdvert();
        if (CollectionUtils.isEmpty(checkPassAdvert)) {
            return Lists.newArrayList();
        }

        // 根据落地页内容标签查询
        if (matchTagNum != null && !matchTagNum.isEmpty()) {
            // The filter that follows calls List.contains for each advert, so its cost grows with
            // both list sizes.
            List<Long> advertIdTag = advertTagDAO.selectAdvertByMatchTagNums(matchTagNum);
            if (CollectionUtils.isEmpty(advertIdTag)) {
                return Lists.newArrayList();
            }
            checkPassAdvert = checkPassAdvert.stream().filter(advert -> advertIdTag.contains(advert.getAdvertId())).collect(Collectors.toList());
        }
        // 根据落地页资源标签查询
        if (tagNumResoureType != null && !tagNumResoureType.isEmpty()) {
            List<Long> resourIdTag = resourceTagsDAO.selectAdvertTagNum(tagNumResoureType);
            if (CollectionUtils.isEmpty(resourIdTag)) {
                return Lists.newArrayList();
            }
            checkPassAdvert = checkPassAdvert.stream().filter(advert -> resourIdTag.contains(advert.getAdvertId())).collect(Collectors.toList());
        }

        //根据公司名称模糊查询
        if(companyName != null&&!companyName.isEmpty()){
            // If the company lookup throws TuiaCoreException, the error is logged and the company
            // filter is skipped, so adverts from every company stay in the list.
            try {
                List<AccountDto> accountDtoIds = accountDao.fuzzyQueryByCompanyName(companyName);
                if (CollectionUtils.isEmpty(accountDtoIds)) {
                    return Lists.newArrayList();
                }
                List<Long> accountIds = accountDtoIds.stream().map(BaseDto::getId).collect(Collectors.toList());
                // Match is on advertId, while the account lookup above is a fuzzy match on company
                // name.
                List<Long> advertIdsByAccountIds = advertDAO.getAdvertIdsByAccountIds(accountIds);
                checkPassAdvert = checkPassAdvert.stream().filter(advert -> advertIdsByAccountIds.contains(advert.getAdvertId())).collect(Collectors.toList());
            } catch (TuiaCoreException e) {
                logger.error("数据库异常", e);
            }
        }


        // This must run before the domain filter, because advertType 1 adverts only get their
        // promote URL from coupon goods here.
        buildPromoteUrl(checkPassAdvert);

        checkPassAdvert = checkPassAdvert.stream().filter(advert -> {
            // Adverts that still have no URL after buildPromoteUrl are dropped.
            if (advert.getPromoteUrl() == null) {
                return false;
            }
            return !EXCLUDE_DOMAIN_LIST.stream().anyMatch(advert.getPromoteUrl()::contains);
        }).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(checkPassAdvert)) {
            return Lists.newArrayList();
        }

        // Account ids can repeat when one account owns several adverts.
        List<Long> accountIds = checkPassAdvert.stream().map(AdvertDO::getAccountId).collect(Collectors.toList());

        List<AccountDO> accountDOList = accountDao.selectAdvertiserListByIds(accountIds);
        // Keyed by account id. Collectors.toMap throws IllegalStateException if the DAO returns
        // the same id twice.
        Map<Long, AccountDO> accountDOMap = accountDOList.stream().collect(Collectors.toMap(BaseDO::getId, Function.identity()));

        checkPassAdvert = checkPassAdvert.stream().filter(advert -> {
            AccountDO accountDO = accountDOMap.get(advert.getAccountId());
            // An advert whose account is not found is kept, not excluded.
            if (accountDO == null) {
                return true;
            }
            String agentName = accountDO.getAgentCompanyName();

            if (EXCLUDE_AGENT_NAME_LIST.contains(agentName)) {
                return false;
            }

            return true;
        }).collect(Collectors.toList());

        // 公司名称使用账户名称
        checkPassAdvert.forEach(advert -> {
            // Writes the company name into advertName, which buildResultData reads back as the
            // company name. Adverts with no account row keep their original advertName.
            AccountDO accountDO = accountDOMap.get(advert.getAccountId());
            if (accountDO != null) {
                advert.setAdvertName(accountDO.getCompanyName());
            }
        });

        return buildResultData(checkPassAdvert);
    }

    /**
     * Changes the given DOs in place and only touches advertType 1 adverts. A null talrevexId is
     * still collected into the lookup list. Adverts with no matching coupon keep their existing
     * promoteUrl. Collectors.toMap throws if two coupons share an acgId.
     */
    private void buildPromoteUrl(List<AdvertDO> checkPassAdvert) {
        List<Long> talrevexIds = checkPassAdvert.stream().filter(advert -> advert.getAdvertType() == 1).map(AdvertDO::getTalrevexId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(talrevexIds)) {
            return;
        }
        List<AdvertCouponGoodsDto> couponGoodsDtos = advertBO.findCouponByAcgIds(talrevexIds);
        if (CollectionUtils.isEmpty(couponGoodsDtos)) {
            return;
        }
        Map<Long, AdvertCouponGoodsDto> couponGoodsMap = couponGoodsDtos.stream().collect(Collectors.toMap(AdvertCouponGoodsDto::getAcgId, Function.identity()));
        checkPassAdvert.forEach(advert -> {
            if (advert.getAdvertType() == 1) {
                AdvertCouponGoodsDto couponGoodsDto = couponGoodsMap.get(advert.getTalrevexId());
                if (couponGoodsDto != null) {
                    advert.setPromoteUrl(couponGoodsDto.getPromoteURL());
                }
            }
        });
    }

    /**
     * Each advert yields one AdvertPatrolDto. Adverts without a data-permission row get no AE or
     * sales fields.
     */
    private List<AdvertPatrolDto> buildResultData(List<AdvertDO> checkPassAdvert) {
        if (CollectionUtils.isEmpty(checkPassAdvert)) {
            return Lists.newArrayList();
        }

        List<Long> advertIds = checkPassAdvert.stream().map(AdvertDO::getAdvertId).collect(Collectors.toList());
        List<DataPermissionDO> permissionDOList = dataPermissonService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Keyed by advert id. Collectors.toMap throws IllegalStateException if two permission rows
        // share a sourceId.
        Map<Long, DataPermissionDO> permissionDOMap = permissionDOList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity()));

        List<AdvertPatrolDto> list = Lists.newArrayList();
        checkPassAdvert.forEach(advert -> {
            AdvertPatrolDto advertPatrolDto = new AdvertPatrolDto();
            advertPatrolDto.setAdvertId(advert.getAdvertId());
            advertPatrolDto.setAdvertName(advert.getName());
            advertPatrolDto.setPromoteUrl(advert.getPromoteUrl());
            // 公司名称使用账户名称
            advertPatrolDto.setCompanyName(advert.getAdvertName());

            DataPermissionDO dataPermission = permissionDOMap.get(advert.getAdvertId());
            if (dataPermission != null) {
                advertPatrolDto.setAeName(dataPermission.getAeName());
                advertPatrolDto.setSellName(dataPermission.getSellName());
                advertPatrolDto.setAeId(dataPermission.getAeId());
                advertPatrolDto.setSellId(dataPermission.getSellId());
            }

            list.add(advertPatrolDto);
        });

        return list;
    }

    /**
     * Steps run in this order: validate the parameters, load the advert, write the audit status
     * (2) and valid status (4), clean up if the advert was live, insert a refuse check record,
     * then queue the mail. A missing advert throws before anything is written.
     */
    @Override
    public ResultDto<Boolean> refuseAdvertCheck(AdvertPatrolRefuseParam param) throws TuiaCoreException {
        checkParam(param);

        Long advertId = param.getAdvertId();
        AdvertDto advert = advertDAO.selectById(advertId);
        if (advert == null) {
            throw new TuiaCoreRuntimeException("广告记录不存在");
        }
        // The same prefixed text goes into both the audit status update and the check record.
        String refuseReason = "落地页变更:" + param.getRefuseReason();

        advertService.updateAdvertAuditStatus(advertId, 2, refuseReason, param.getAuditor());
        advertService.simpleUpdateValidStatus(advertId, 4);

        // 广告原本有效时：更新有效广告id缓存，删除广告缓存，发布广告失效消息
        if (advert.getCheckStatus() == 1 && advert.getValidStatus() == 1 && advert.getEnableStatus() == 1) {
            // advert was loaded before the two status updates above, so these flags describe its
            // state before this rejection.
            updateValidAdvertIdsCache(advertId, advert.getAdvertType(), "refuseAdvertCheck");
            delAdvertCache(advertId, advert.getAdvertType(), "refuseAdvertCheck");
            publishInvalidAdvertMsg(Lists.newArrayList(advertId), AdvertInvalidReasonEnum.ADVERT_LANDING_PAGE_REFUSE.getType());
        }

        // The record keeps the prefixed reason, not the bare text from the request.
        AdvertsCheckRecordDO checkRecordDO = new AdvertsCheckRecordDO();
        checkRecordDO.setAdvertId(advertId);
        checkRecordDO.setCheckType(AdvertsCheckRecordDO.CHECK_REFUSE);
        checkRecordDO.setReason(refuseReason);
        advertsCheckRecordService.insert(checkRecordDO);

        // Runs last and only submits a background task, so a mail failure does not change the
        // returned success result.
        sendEmail(advert.getAccountId());

        return ResultDto.successResult(true);
    }

    /**
     * For example, an advertId of 0 or below, a blank auditor or a blank reason each throw
     * TuiaCoreRuntimeException before any database access.
     */
    private void checkParam(AdvertPatrolRefuseParam param) {
        if (param == null) {
            throw new TuiaCoreRuntimeException("请求参数为null");
        }
        if (param.getAdvertId() == null || param.getAdvertId() < 1) {
            throw new TuiaCoreRuntimeException("请求参数错误，广告ID错误");
        }
        if (StringUtils.isBlank(param.getAuditor())) {
            throw new TuiaCoreRuntimeException("请求参数错误，审核人姓名为空");
        }
        if (StringUtils.isBlank(param.getRefuseReason())) {
            throw new TuiaCoreRuntimeException("请求参数错误，拒绝理由为空");
        }
    }

    /**
     * The account is looked up inside the task, and the task ends quietly if the account is
     * missing. Any exception is caught and logged, so it never reaches the caller.
     */
    private void sendEmail(Long accountId) {
        executorService.submit(() -> {
            try {
                AccountDto accountDto = accountService.selectByPrimaryKey(accountId);
                if (accountDto == null) {
                    return;
                }

                MailDto mailDto = new MailDto();
                mailDto.setHtml(true);

                // In the dev, daily and prepub environments, mail goes to fixed test addresses
                // instead of the account's own email.
                if (EnvironmentTool.isDev() || EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()) {
                    mailDto.setTo(new String[]{"qa-one@mail.example", "qa-two@mail.example"});
                } else {
                    mailDto.setTo(new String[]{accountDto.getEmail()});
                }

                mailDto.setSubject("星云广告平台审核通知");
                // The linkman is inserted as-is into the HTML body.
                String content = String.format(MAIL_TEMPLATE, accountDto.getLinkman());
                mailDto.setContentText(content);

                remoteSendMailService.sendMail(mailDto);
            } catch (Exception e) {
                logger.error("落地页巡查审核发送邮件通知异常", e);
            }
        });
    }
}
