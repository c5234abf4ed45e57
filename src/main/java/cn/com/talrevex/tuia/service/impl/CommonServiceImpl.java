/*
 * Decides whether a charge can be taken, parses phone details from a user agent, and resolves a
 * region id and operator from an IP address or a city code. isEnoughBudget first raises shared
 * real-time counters held by AdvertRealDataService, then compares them with the account balance
 * and the daily budgets. When a check fails it undoes each increment made so far, and
 * accountBalanceCheck may complete a pending company-owner switch through douUpdateRecordMainType.
 * The IP paths ask the geo service first, optionally with a geohash or DMP region tags, then fall
 * back through ipAnalysisDegrading to the local IP library and finally to OTHER_CITY. Every
 * resolved area code passes through transformJustCityCode to become the region id placed in
 * AdvQueryParam.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.boot.utils.NetUtils;
import cn.com.talrevex.boot.utils.WarningUtils;
import cn.com.talrevex.geo.api.dto.AdministrativeDivisionDto;
import cn.com.talrevex.geo.api.dto.IpAreaDto;
import cn.com.talrevex.geo.api.dto.IpGeoInfoDto;
import cn.com.talrevex.geo.api.params.IpGeoInfoParams;
import cn.com.talrevex.geo.api.remoteservice.RemoteAdministrativeDivisionService;
import cn.com.talrevex.geo.api.remoteservice.RemoteIpAreaService;
import cn.com.talrevex.tuia.bo.AdvertService;
import cn.com.talrevex.tuia.cache.BaseCacheService;
import cn.com.talrevex.tuia.dao.account.AccountCompanySwitchRecordDAO;
import cn.com.talrevex.tuia.dao.account.AccountDAO;
import cn.com.talrevex.tuia.dao.account.AccountFinanceDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertConsumeDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.dao.ip_library.IpLibraryDAO;
import cn.com.talrevex.tuia.domain.dataobject.AccountAccountCompanySwitchRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.AccountDO;
import cn.com.talrevex.tuia.domain.dataobject.AccountFinanceDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.BaseDO;
import cn.com.talrevex.tuia.domain.dataobject.IpLibraryDO;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.PhoneCacheEntity;
import cn.com.talrevex.tuia.domain.model.PhoneInfo;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.GeoOrDmpEnum;
import cn.com.talrevex.tuia.enums.OperatorsEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AccountFinanceService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.PhoneLibraryService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.tuia.advert.enums.AccountBalanceEffectTypeEnum;
import cn.com.tuia.advert.enums.AppFlowOS;
import cn.com.tuia.advert.enums.CurrentMainStatusEnum;

import com.alibaba.fastjson.JSON;
import com.dianping.cat.Cat;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Refresh scope lets a Spring Cloud configuration refresh rebuild this bean, so injected values
 * such as blackGeoHashs can change without a restart.
 */
@RefreshScope
@Service
public class CommonServiceImpl implements CommonService {
    private static final String BRAND_OTHER = "其他";
    private static final String BRAND_APPLE = "苹果";
    private static final String APPLE_MODEL = "IPHONE";
    /**
     * Region id for addresses abroad; cityIdGeoAnalysis also uses it for an empty city id.
     */
    private static final String INTERNATIONAL_CITY = "999";
    /**
     * Region id for LAN addresses, failed lookups and null area codes.
     */
    private static final String OTHER_CITY = "0";
    public static final String BAICHUAN_GAME_TAG = "2";
    private static final Logger logger = LoggerFactory.getLogger(CommonServiceImpl.class);
    private static final String SEMICOLON = ";";
    /**
     * Used as a regex with replaceAll: the escaped parenthesis makes it remove the literal text
     * zh_cn) from a phone type.
     */
    private static final String ZH_CN = "zh_cn\\)";
    /**
     * Two-digit area-code prefixes that transformJustCityCode returns unchanged as the region id,
     * instead of the four-digit city form.
     */
    private static final Set<Integer> MUNICIPALITIES_SPECIAL_AREA_CODE = Sets.newHashSet(11, 12, 31, 50, 81, 82, 83);
    @Resource
    private AccountFinanceDAO accountFinanceDAO;
    @Autowired
    private AccountDAO accountDAO;
    @Resource
    private AdvertConsumeDAO advertConsumeDAO;
    @Resource
    private AdvertService advertService;
    @Resource
    private IpLibraryDAO ipLibraryDAO;
    /**
     * Injected by bean name, so the bean named PhoneLibraryServiceProxyImpl is the one used for
     * phone library lookups.
     */
    @Resource(name="PhoneLibraryServiceProxyImpl")
    private PhoneLibraryService phoneLibraryService;
    @Autowired
    private AdvertRealDataService advertRealDataService;
    @Resource
    private RemoteIpAreaService remoteIpAreaService;
    @Resource
    protected StringRedisTemplate stringRedisTemplate;
    @Autowired
    private CatMonitorWarnThreshold catMonitorWarnThreshold;
    @Autowired
    private AccountFinanceService accountFinanceService;
    @Autowired
    private AccountCompanySwitchRecordDAO accountCompanySwitchRecordDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private BaseCacheService baseCacheService;
    @Autowired
    private RemoteAdministrativeDivisionService remoteAdministrativeDivisionService;
    /**
     * Comma-separated geohash values that turn off geohash use; the default holds one value.
     * Entries are compared exactly, with no trimming of spaces.
     */
    @Value("${engine.black.geohash:7zzzzzz}")
    private String blackGeoHashs;

    /**
     * 判断广告主账户余额是否充足，且不触发消耗限制，并执行消耗相关逻辑
     *
     * @param advertVO
     * @param fee      本次要消耗的金额
     * @return 账户余额是否充足
     * @throws TuiaException
     */
    @Override
    public boolean isEnoughBudget(AdvertVO advertVO, Long fee) throws TuiaException {
        // A zero charge is admitted without touching any counter, DAO or advert status.
        if (fee.equals(0L)) {
            return true;
        }
        AdvertPlan advertPlan = advertVO.getAdvertPlan();
        Long advertId = advertPlan.getId();
        Long accountId = advertPlan.getAccountId();
        Long advertPlanId = advertPlan.getAdvertPlanId();
        // The finance row supplies the daily budget and the per-owner balances read in
        // accountBalanceCheck. The balance counter is raised by fee before any check, so
        // totalBalance already includes this charge and concurrent calls see each other's
        // reservations.
        AccountFinanceDO accountFinanceDO = accountFinanceDAO.getBankByAccountId(accountId);
        //账户级别账户余额
        Long totalBalance = advertRealDataService.incrTuiaAccountBalance(accountId, fee);
        // accountBalanceCheck writes the account's main status into advertVO, and the effect-type
        // assignment after it reads that status, so it must stay after the check. In the changing
        // state it takes the previous owner, unless the check has just completed the switch and
        // set the success status, in which case it takes the current owner.
        AccountDO accountDO = accountDAO.selectAccountById(accountFinanceDO.getAccountId());
        // Returns before accountBalanceCheck, so advertVO's main status and effect type are not
        // set on this path.
        if(Objects.isNull(accountDO)){
            logger.error("account can not be null,accountId:{}",accountFinanceDO.getAccountId());
            return false;
        }
        //账户余额是否充足
        boolean isBalanceEnough = accountBalanceCheck(accountDO, accountFinanceDO, advertVO, totalBalance);
        //这里提前赋值操作，若账户余额不足在执行SQl 修改
        advertVO.setEffectMainType(CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_CHANGING_STATUS.getStatus().equals(advertVO.getCurrentMainStatus()) ? accountDO.getPreCompanyOwner() : accountDO.getCompanyOwner());
        //账户余额不足
        if (!isBalanceEnough) {
            // Only the balance increment exists at this point, so only it is undone before the
            // advert is marked with status 5.
            advertRealDataService.incrTuiaAccountBalance(accountId, -fee);
            advertService.updateAdvert(advertId, 5);
            return false;
        }
        /**下面是预防超出天限额待验证**/
        String today = new DateTime().toString("yyyy-MM-dd");
        //账户维度日详
        {
            // Account daily check: the account consume counter is raised first, so totalAcConsume
            // - fee is the consumption seen before this charge.
            Long totalAcConsume = advertRealDataService.incrTuiaAccountConsumeFee(accountId, fee);
            if (accountFinanceDO.getBudgetPerDay() != null) {
                Long todayConsume = advertConsumeDAO.getTotalFeeByAccountId(accountId, today);
                // The remaining budget is the smaller of what the DB total and the counter allow.
                // Example: budget 1000, DB today 700, counter 750 before a fee of 300 and 1050
                // after it gives min(300, 250) = 250 < 300, so the charge is refused. A fee of 200
                // gives min(300, 250) = 250, which passes.
                Long surplusTodayBudget = Math.min(accountFinanceDO.getBudgetPerDay() - todayConsume,
                        accountFinanceDO.getBudgetPerDay() - (totalAcConsume - fee));
                if (surplusTodayBudget < fee) {
                    // Both account increments made so far are undone before the advert is marked
                    // with status 6.
                    advertRealDataService.incrTuiaAccountBalance(accountId, -fee);
                    advertRealDataService.incrTuiaAccountConsumeFee(accountId, -fee);
                    advertService.updateAdvert(advertId, 6);
                    logger.info("accountBalanceCheck account have not today budget, accountId:{},budgetPerDay:{}, totalAcConsume:{},todayConsume:{},fee:{}", accountDO.getId(), accountFinanceDO.getBudgetPerDay(), totalAcConsume, todayConsume, fee);
                    return false;
                }
            }
        }
        //计划维度日限额
        {
            // The advert and plan counters are both raised whether or not a plan budget exists, so
            // a success leaves all four counters higher by fee.
            Long totalAdConsume = advertRealDataService.incrTuiaAdvertConsumeFee(advertId, fee);
            Long totalAdPlanConsume = advertRealDataService.incrTuiaAdvertPlanConsumeFee(advertPlanId, fee);
            if (advertPlan.getBudgetPerDay() != null) {
                Long todayConsume = 0L;
                Long totalCurrConsume = 0L;
                // An advertPlanId of -1 switches the comparison to the advert's DB sum and advert
                // counter; any other id uses the plan's values.
                if (advertPlanId != -1) {
                    todayConsume = advertConsumeDAO.getTodayConsumeByAdvertPlanId(advertPlanId, today);
                    totalCurrConsume = totalAdPlanConsume;
                } else {
                    todayConsume = advertConsumeDAO.getTodayConsumeByAdvertId(advertId, today);
                    totalCurrConsume = totalAdConsume;
                }
                // Same min-of-two rule as the account check, applied to the plan budget.
                Long surplusTodayBudget = Math.min(advertPlan.getBudgetPerDay() - todayConsume,
                        advertPlan.getBudgetPerDay() - (totalCurrConsume - fee));
                if (surplusTodayBudget < fee) {
                    // All four increments are undone, so no counter keeps the refused fee.
                    advertRealDataService.incrTuiaAccountBalance(accountId, -fee);
                    advertRealDataService.incrTuiaAccountConsumeFee(accountId, -fee);
                    advertRealDataService.incrTuiaAdvertConsumeFee(advertId, -fee);
                    advertRealDataService.incrTuiaAdvertPlanConsumeFee(advertPlanId, -fee);
                    advertService.updateAdvert(advertId, 7);
                    logger.info("advert have not today budget, advertId:{}，advertPlanId:{}, budgetPerDay:{}, totalCurrConsume:{}, todayConsume:{},surplusTodayBudget:{} fee:{}", advertId, advertPlanId, advertPlan.getBudgetPerDay(), totalCurrConsume, todayConsume, surplusTodayBudget, fee);
                    return false;
                }
            }
        }
        // On success every increment is kept, and the counters now include this charge.
        return true;
    }

    /**
     * Chooses whose balance must cover the counter total from the account's main status, and
     * records that status on advertVO. A status other than the three handled ones refuses the
     * charge.
     */
    private boolean accountBalanceCheck(AccountDO accountDO, AccountFinanceDO accountFinance, AdvertVO advertVO, Long totalBalance) throws TuiaException {
        CurrentMainStatusEnum currentMainStatusEnum = CurrentMainStatusEnum.getByStatus(accountDO.getCurrentMainStatus());
        advertVO.setCurrentMainStatus(currentMainStatusEnum.getStatus());
        switch (currentMainStatusEnum) {
            //原始态
            case ORIGINAL_MAIN_TYPE_STATUS:
                // Original state: only the current owner's balance is compared.
                Long oldCurrentBalance = accountFinanceService.fetchAccountMainTypBalance(accountFinance, accountDO.getCompanyOwner());
                logger.info("accountBalanceCheck accountId:{},无主体变更信息,主体:{},余额:{},totalBalance:{}", accountDO.getId(), accountDO.getCompanyOwner(), oldCurrentBalance, totalBalance);
                return oldCurrentBalance>=totalBalance?true:false;
            //中间态
            case ORIGINAL_MAIN_TYPE_CHANGING_STATUS:
                //中间态业务还是需要按原主体来，而要展示的余额是按新主体
                oldCurrentBalance = accountFinanceService.fetchAccountMainTypBalance(accountFinance, accountDO.getPreCompanyOwner());
                // The previous owner's balance still covers the total, so the switch stays pending
                // and no DB change is made.
                if (oldCurrentBalance >= totalBalance) {
                    logger.info("accountBalanceCheck accountId:{},中间态,主体:{},余额:{},totalBalance:{}", accountDO.getId(), accountDO.getCompanyOwner(), oldCurrentBalance, totalBalance);
                    return true;
                }else{
                    // The new owner's balance is read before the status change. Once the previous
                    // owner runs short, the switch is completed and the charge is judged against
                    // the new owner. Example: previous owner 500, new owner 2000, total 800
                    // completes the switch and returns true.
                    Long newCurrentBalance = accountFinanceService.fetchAccountMainTypBalance(accountFinance, accountDO.getCompanyOwner());
                    logger.info("accountBalanceCheck accountId:{},中间态,主体:{},余额:{},totalBalance:{}", accountDO.getId(), accountDO.getCompanyOwner(), newCurrentBalance, totalBalance);
                    //必须要先更新完主体状态
                    douUpdateRecordMainType(accountDO,advertVO);
                    //不需要更新数据库前台需要
                    advertVO.setCurrentMainStatus(CurrentMainStatusEnum.CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS.getStatus());
                    advertService.updateAdvert(advertVO.getAdvertPlan().getId());
                    return newCurrentBalance >= totalBalance?true:false;
                }
            //成功变更主体信息
            case CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS:
                // Switched state: only the current owner's balance counts.
                Long newCurrentBalance = accountFinanceService.fetchAccountMainTypBalance(accountFinance, accountDO.getCompanyOwner());
                logger.info("accountBalanceCheck accountId:{},成功变更了主体信息,主体:{},余额:{},totalBalance:{}", accountDO.getId(), accountDO.getCompanyOwner(), newCurrentBalance, totalBalance);
                return newCurrentBalance>=totalBalance?true:false;
            default: return false;
        }
    }

    /**
     *  进入 中间状态以后的逻辑
     * @param accountDO
     * @param advertVO
     * @throws TuiaException
     */
    private void douUpdateRecordMainType(AccountDO accountDO, AdvertVO advertVO) throws TuiaException {
        // A zero updated-row count stops here: no advert update messages are published and no
        // switch record is written.
        if (accountDAO.updateAccountMainType(accountDO.getId(), CurrentMainStatusEnum.CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS.getStatus()) == 0){
            logger.warn("commonServiceImpl  updateMainType error,accountDO:{}", accountDO);
            return;
        }
        //主体变更成功后处理
        List<AdvertDO> adverts = advertDAO.queryAccountValidAdvertIds(accountDO.getId());
        // Adverts are grouped by type so that one update message is published per type. For
        // example, types 1:[10,11] and 2:[12] give two publish calls.
        if (!CollectionUtils.isEmpty(adverts)) {
            Map<Integer, List<Long>> collectMap = adverts.stream().collect(Collectors.groupingBy(AdvertDO::getAdvertType,
                    Collectors.collectingAndThen(Collectors.toList(), list1 -> list1.stream().map(BaseDO::getId).collect(Collectors.toList()))));
            collectMap.forEach((advertType, advertIds) -> baseCacheService.publishUpdateAdvertsMsg(advertIds, advertType));
        }
        // Writes one switch record per completed switch, holding the previous and current owners
        // and tagged with the advertise-consume balance effect type.
        AccountAccountCompanySwitchRecordDO  switchRecordDO = new AccountAccountCompanySwitchRecordDO();
        switchRecordDO.setAccountId(accountDO.getId());
        switchRecordDO.setPreCompanyOwner(accountDO.getPreCompanyOwner());
        switchRecordDO.setCurCompanyOwner(accountDO.getCompanyOwner());
        switchRecordDO.setAgentId(accountDO.getAgentId());
        switchRecordDO.setAccountType(accountDO.getUserType());
        switchRecordDO.setBalanceEffectType(AccountBalanceEffectTypeEnum.ADVERTISE_CONSUME.getType());
        accountCompanySwitchRecordDAO.batchInsert(Collections.singletonList(switchRecordDO));
    }

    /**
     * 根据用户ua 获取电话信息
     *
     * @param ua        设备平台
     * @param userAgent 浏览器userAgent
     * @return
     */
    @Override
    public PhoneInfo getPhoneInfo(String ua, String userAgent) {
        //这里发现有比较慢的会进来，这里监控下
        try {
            // The timing section opened here is released in the finally block, so every early
            // return below also closes it.
            DBTimeProfile.enter("getPhoneInfo");
            String phoneLevel = "";
            String phoneType = "";
            String phoneBrand = "";
            String phoneModelNum = "";
            String brandName = "";
            String osVersion = "";
            String equipmentType = "";
            // iOS short-circuit: fixed level, model and brand are returned with no regex or
            // library lookup; only the OS version is read from the user agent.
            if (StringUtils.equalsIgnoreCase("ios", ua)) {  //如果是iphone手机，直接返回结果
                osVersion = AppFlowOS.getOsVersion(userAgent);
                return new PhoneInfo("4500+", APPLE_MODEL, BRAND_APPLE, osVersion);
            }
            // A blank user agent gives an empty level, no phone type and the 'other' brand.
            if (StringUtils.isBlank(userAgent)) {
                return new PhoneInfo(phoneLevel, null, BRAND_OTHER, osVersion);
            }
            // User agents without Build go to parseUserAgent, whose pattern ends at a semicolon
            // instead of ' Build/'.
            if (!userAgent.contains("Build")) {
                return this.parseUserAgent(userAgent);
            }
            // Group 2 is the model text before ' Build/', matched by one of three alternatives: a
            // token plus two words (groups 3 and 4), word-hyphen-word (groups 5 and 6), or two
            // tokens (groups 7 and 8). For 'Android 10; SM-G9750 Build/' the hyphen alternative
            // matches, giving group 5 SM and group 6 G9750. The pattern is compiled on each call.
            Pattern pattern = Pattern.compile("Android\\s\\S*(\\szh-cn;|\\szh-CN;)?\\s?((\\S*)\\s(\\S*\\s\\S*)|(\\w*)-(\\w*)|(\\S*)\\s(\\S*))\\sBuild/");
            Matcher matcher = pattern.matcher(userAgent);
            // No match keeps the empty level and type and reports the 'other' brand.
            if (!matcher.find()) {
                return new PhoneInfo(phoneLevel, phoneType, BRAND_OTHER, osVersion);
            }

            try{
                String matchPhoneType = matcher.group(2);
                phoneType = parsePhoneType(matchPhoneType);
                // The cleaned phone type is the key into the phone library. A miss leaves level,
                // brand name and equipment type empty.
                PhoneCacheEntity phoneInfo = phoneLibraryService.getPhoneInfoCacheByType(phoneType);
                if (phoneInfo != null) {
                    equipmentType = phoneInfo.getEquipmentType();
                    phoneLevel = phoneInfo.getPhoneLevel();
                    brandName = phoneInfo.getBrandName();
                }

                // Group 0 starts at Android, so the text before the first '; ' is the OS part,
                // e.g. 'Android 10'.
                if (matcher.group(0) != null) {
                    /**
                     * 手机系统
                     */
                    osVersion = matcher.group(0).split("; ")[0];
                }
                // The three alternatives exclude each other, so only one of these blocks sets
                // brand and model.
                if (matcher.group(3) != null) {
                    /**
                     * 手机品牌
                     */
                    phoneBrand = matcher.group(3);
                    /**
                     * 评价机型
                     */
                    phoneModelNum = matcher.group(4);
                }
                if (matcher.group(5) != null) {
                    /**
                     * 手机品牌
                     */
                    phoneBrand = matcher.group(5);
                    /**
                     * 评价机型
                     */
                    phoneModelNum = matcher.group(6);
                }
                if (matcher.group(7) != null) {
                    /**
                     * 手机品牌
                     */
                    phoneBrand = matcher.group(7);
                    /**
                     * 评价机型
                     */
                    phoneModelNum = matcher.group(8);
                }
                // Whitespace is removed from brand and model. For example, 'Android 9; Redmi Note
                // 8 Build/' matches the first alternative and gives brand Redmi and model Note8.
                phoneBrand = phoneBrand.replaceAll("\\s", "");
                phoneModelNum = phoneModelNum.replaceAll("\\s", "");
            } catch (Exception e) {
                // A parsing or lookup failure is reported to monitoring, and the fields gathered
                // before it are still returned below.
                Cat.logError("获取手机价格区间异常,userAgent:" + userAgent, e.getCause());
                WarningUtils.markThresholdWarning("parsingUserAgentException", catMonitorWarnThreshold.getPhoneLevelExc());
                CatUtil.log(CatGroupEnum.CAT_107010.getCode());
            }
            // A blank brand name becomes the 'other' brand, and a blank OS version becomes the
            // Android description from AppFlowOS.
            return new PhoneInfo(phoneLevel, phoneType, phoneBrand, phoneModelNum, StringUtils.isBlank(brandName)? BRAND_OTHER:brandName, StringUtils.isBlank(osVersion)? AppFlowOS.ANDROID.getNewDesc() :osVersion, equipmentType);
        }finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public AdvQueryParam ipGeoAnalysis(String ip, IpAreaDto ipAreaDto) {
        try {
            // The IpAreaDto passed in is used first; the remote lookup runs only when it lacks a
            // city code or an ISP.
            if (checkGeoIpAreaDto(ipAreaDto)) {
                return geoIpAnalysisResult(ipAreaDto);
            } else {

                //缓存地域信息没获取到  调用RPc 查询
                IpAreaDto newIpAreaDto = remoteIpAreaService.findIpInfo(ip);
                if (checkGeoIpAreaDto(newIpAreaDto)) {
                    return geoIpAnalysisResult(newIpAreaDto);
                } else {
                    return ipAnalysisDegrading(ip);
                }

            }

        } catch (Exception e) {
            logger.error("geo find ip error，ip=[{}]", ip, e);
            // An exception from the RPC or from building the result falls back to the local IP
            // library.
            return ipAnalysisDegrading(ip);
        }
    }

    @Override
    public AdvQueryParam ipGeoAnalysis(String ip) {
        try {
            DBTimeProfile.enter("ipGeoAnalysis");
            // Uses only the remote lookup, with the same validity check and fallback as the
            // overload above.
            IpAreaDto ipAreaDto = remoteIpAreaService.findIpInfo(ip);
            if (this.checkGeoIpAreaDto(ipAreaDto)) {
                return this.geoIpAnalysisResult(ipAreaDto);
            }
            return this.ipAnalysisDegrading(ip);
        } catch (Exception e) {
            logger.error("geo find ip error，ip=[{}]", ip, e);
            return this.ipAnalysisDegrading(ip);
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public AdvQueryParam ipGeoAnalysis(String ip, IpAreaDto ipAreaDto, Map<String, String> reqMap, String deviceId, boolean activityPriorityCondition, DeviceTagDto deviceTagDto, FilterResult filterResult) {
        try {
            DBTimeProfile.enter("ipGeoAnalysis");
            // The priority path uses ipAreaDto as given. isMeetActivityPriorityCondition returns
            // true only for a dto with a city code and an ISP, which geoIpAnalysisResult then
            // reads.
            if (activityPriorityCondition) {
                return this.geoIpAnalysisResult(ipAreaDto);
            }
            // A null request map is replaced by an empty one, so no geohash is found and none is
            // sent.
            Map<String, String> resultMap = Optional.ofNullable(reqMap).orElse(new HashMap<>());
            String geohash = resultMap.get("geohash");
            IpGeoInfoDto ipGeoInfoDto = this.getAddressInfoByGeoAndDmp(ip, geohash, this.isMeetGeoHashCondition(resultMap, ipAreaDto), deviceTagDto, filterResult);

            // Validity needs both adCode and ISP. A DMP override can supply adCode but not the
            // ISP, which still comes from the geo service.
            if (this.checkIpGeoInfoDto(ipGeoInfoDto)) {
                return this.geoIpAnalysisResult(ip, ipGeoInfoDto);
            }
            return this.ipAnalysisDegrading(ip);
        } catch (Exception e) {
            logger.error("geo find ip error，ip=[{}]", ip, e);
            return this.ipAnalysisDegrading(ip);
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * Queries the geo service with the ip and, when allowed, the geohash, then records the raw
     * response and the GEO source in filterResult. DMP region tags then override the names and
     * adCode, unless a geohash query has already given a valid answer.
     */
    private IpGeoInfoDto getAddressInfoByGeoAndDmp(String ip, String geohash, boolean geoHashCondition, DeviceTagDto deviceTagDto, FilterResult filterResult) {
        IpGeoInfoParams params = new IpGeoInfoParams();
        params.setIp(ip);
        //满足条件时才传geoHash，不满足的时候不传geoHash。
        if (geoHashCondition) {
            params.setGeoHash(geohash);
        }
        IpGeoInfoDto ipGeoInfoDto = remoteIpAreaService.findIpGeoInfo(params);
        filterResult.setGeoRegion(JSON.toJSONString(ipGeoInfoDto));
        filterResult.setRegionUseDmpOrGeo(GeoOrDmpEnum.GEO.getCode());
        // A geohash-based answer with both adCode and ISP takes precedence over the DMP tags.
        if (geoHashCondition && this.checkIpGeoInfoDto(ipGeoInfoDto)) {
            return ipGeoInfoDto;
        }
        //dmp地址信息覆盖
        Optional.ofNullable(deviceTagDto).flatMap(tempDeviceTagDto -> Optional.ofNullable(tempDeviceTagDto.getRegionInfoTags()))
                .ifPresent(regionInfoTags -> {
                    // The leading empty entry puts province at index 1, city at index 2 and area
                    // at index 3, the positions geoIpAnalysisResult reads. A missing tag is
                    // skipped, which moves the later names down one place.
                    List<String> acNames = new ArrayList<>(4);
                    acNames.add("");
                    Optional.ofNullable(regionInfoTags.getProvince()).ifPresent(acNames::add);
                    Optional.ofNullable(regionInfoTags.getCity()).ifPresent(acNames::add);
                    Optional.ofNullable(regionInfoTags.getArea()).ifPresent(acNames::add);
                    ipGeoInfoDto.setAcNames(acNames);
                    ipGeoInfoDto.setAdCode(regionInfoTags.getAdCode());
                    // The source is switched to DMP only when region tags exist.
                    filterResult.setRegionUseDmpOrGeo(GeoOrDmpEnum.DMP.getCode());
                });
        return ipGeoInfoDto;
    }

    //旧的ip解析流程
    private AdvQueryParam getOldIpGeoAnalysis(String ip) {
        IpAreaDto newIpAreaDto = remoteIpAreaService.findIpInfo(ip);
        if (this.checkGeoIpAreaDto(newIpAreaDto)) {
            return this.geoIpAnalysisResult(newIpAreaDto);
        }
        return this.ipAnalysisDegrading(ip);
    }

    @Override
    public AdvQueryParam ipOrCityIdGeoAnalysis(String ip, String cityId, Integer typeGeo, Map<String, String> reqMap, boolean meetGeoHashCondition, DeviceTagDto deviceTagDto, FilterResult filterResult) {
        //typeGeo 为null或1时按ip解析，否则按城市Id解析
        if (typeGeo == null || typeGeo == 1) {
            // ipAreaDto and the priority flag are fixed to null and false, so the IP path here
            // goes through the geo service with the request's geohash handling.
            return ipGeoAnalysis(ip, null, reqMap, null, false, deviceTagDto, filterResult);
        } else {
            // Any other typeGeo resolves by city id, with no IP lookup.
            return cityIdGeoAnalysis(cityId);
        }
    }

    /**
     * 判断活动是否满足满足优先条件
     * 目前的优先条件是:满足geoHash条件且ip解析结果有效。
     *
     * @param logExtMap
     * @param ipAreaDto
     * @return
     */
    @Override
    public boolean isMeetActivityPriorityCondition(Map<String, String> logExtMap, IpAreaDto ipAreaDto) {
        // Requires both the geohash rule and an IpAreaDto with a city code and an ISP.
        return isMeetGeoHashCondition(logExtMap, ipAreaDto) && checkGeoIpAreaDto(ipAreaDto);
    }

    /**
     * geoHash过滤条件，满足条件geoHash优先。
     */
    @Override
    public boolean isMeetGeoHashCondition(Map<String, String> logExtMap, IpAreaDto ipAreaDto) {
        if (logExtMap == null) {
            return false;
        }
        String geohash = logExtMap.get("geohash");
        if (StringUtils.isBlank(geohash)) {
            return false;
        }
        // The blacklist is split on each call. A geohash equal to any listed value turns off
        // geohash use.
        List<String> geohashs = Lists.newArrayList(blackGeoHashs.split(","));
        if (geohashs.contains(geohash)) {
            return false;
        }
        return true;
    }

    private AdvQueryParam cityIdGeoAnalysis(String cityId) {
        try {
            DBTimeProfile.enter("cityIdGeoAnalysis");
            AdvQueryParam advQueryParam = new AdvQueryParam();
            // An empty city id maps to the international region id with the 'other' operator. A
            // null id throws and ends in the catch below.
            if (cityId.equals("")) {
                advQueryParam.setRegionId(INTERNATIONAL_CITY);
                advQueryParam.setOperators(OperatorsEnum.OTHER.getCode().toString());
                return advQueryParam;
            }
            // The lookup returns divisions by level: level 1 fills the province and level 2 the
            // city. When there is no level 2 entry, the city falls back to the province name.
            // Duplicate levels keep the last name.
            List<AdministrativeDivisionDto> administrativeDivisionByCode = remoteAdministrativeDivisionService.findAdministrativeDivisionByCode(cityId);
            if (!CollectionUtils.isEmpty(administrativeDivisionByCode)) {
                Map<Integer, String> areaMap = Maps.newHashMapWithExpectedSize(administrativeDivisionByCode.size());
                administrativeDivisionByCode.forEach(cityCode -> areaMap.put(cityCode.getLevel(), cityCode.getName()));
                advQueryParam.setProvince(areaMap.get(1));
                advQueryParam.setCity(Optional.ofNullable(areaMap.get(2)).orElse(areaMap.get(1)));
                // A non-numeric city id throws here and falls back to OTHER_CITY through the
                // catch.
                advQueryParam.setRegionId(this.transformJustCityCode(Integer.parseInt(cityId)));
                advQueryParam.setOperators(OperatorsEnum.OTHER.getCode().toString());
                return advQueryParam;
            }
            // An empty lookup result gives OTHER_CITY with the default operator.
            return buildOtherCity(new AdvQueryParam());
        } catch (Exception e) {
            logger.error("cityIdGeoAnalysis error，cityId=[{}]", cityId, e);
            return buildOtherCity(new AdvQueryParam());
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * Valid only when the dto exists and has a non-blank city code and a non-blank ISP.
     */
    private boolean checkGeoIpAreaDto(IpAreaDto ipAreaDto) {
        return (null != ipAreaDto && StringUtils.isNotBlank(ipAreaDto.getCityCode()) && StringUtils.isNotBlank(ipAreaDto.getIsp()));
    }

    /**
     * Same rule as checkGeoIpAreaDto, with adCode as the location field.
     */
    private boolean checkIpGeoInfoDto(IpGeoInfoDto ipGeoInfoDto) {
        return (null != ipGeoInfoDto && StringUtils.isNotBlank(ipGeoInfoDto.getAdCode()) && StringUtils.isNotBlank(ipGeoInfoDto.getIsp()));
    }

    /**
     * 根据有效的IpAreaDto，封装构建广告查询需要的查询参数信息
     *
     * @param ipAreaDto
     * @return
     */
    private AdvQueryParam geoIpAnalysisResult(IpAreaDto ipAreaDto) {
        // Province and operator are set before the LAN and international exits, so those results
        // still carry them. The city is filled only for domestic addresses.
        AdvQueryParam advQueryParam = new AdvQueryParam();
        advQueryParam.setProvince(ipAreaDto.getRegion());
        // The ISP name is matched to an OperatorsEnum code, which is stored as text.
        advQueryParam.setOperators(OperatorsEnum.getByEqualsName(ipAreaDto.getIsp()).getCode().toString());

        if (ipAreaDto.getLanIp()) {
            advQueryParam.setRegionId(OTHER_CITY);
            return advQueryParam;
        }

        if (null != ipAreaDto.getInternational() && ipAreaDto.getInternational()) {
            advQueryParam.setRegionId(INTERNATIONAL_CITY);
            return advQueryParam;
        }

        // The city code must be numeric. A parseInt failure propagates to the caller's catch,
        // which degrades to the local library.
        advQueryParam.setRegionId(this.transformJustCityCode(Integer.parseInt(ipAreaDto.getCityCode())));
        advQueryParam.setCity(ipAreaDto.getCity());
        return advQueryParam;
    }

    private AdvQueryParam geoIpAnalysisResult(String ip, IpGeoInfoDto ipGeoInfoDto) {
        AdvQueryParam advQueryParam = new AdvQueryParam();
        // acNames holds province at index 1 and city at index 2. Fewer entries leave the province
        // or the city empty.
        List<String> names = Optional.ofNullable(ipGeoInfoDto.getAcNames()).orElse(Lists.newArrayList());
        advQueryParam.setProvince("");
        if (names.size() > 1) {
            advQueryParam.setProvince(names.get(1));
        }
        advQueryParam.setOperators(OperatorsEnum.getByEqualsName(ipGeoInfoDto.getIsp()).getCode().toString());

        // LAN status is taken from the IP string here, not from the dto.
        if (NetUtils.isLanIp(ip)) {
            advQueryParam.setRegionId(OTHER_CITY);
            return advQueryParam;
        }

        if (null != ipGeoInfoDto.getInternational() && ipGeoInfoDto.getInternational()) {
            advQueryParam.setRegionId(INTERNATIONAL_CITY);
            return advQueryParam;
        }

        // Example with names ['', P, C]: adCode 440305 gives region 4403 and city C. An adCode
        // whose prefix is in MUNICIPALITIES_SPECIAL_AREA_CODE gives a two-digit region and city P.
        advQueryParam.setRegionId(this.transformJustCityCode(Integer.parseInt(ipGeoInfoDto.getAdCode())));
        advQueryParam.setCity("");
        //执行到此步，regionId不是局域网，也不是国外。长度为2的是直辖市，更长的是地级市。
        if (advQueryParam.getRegionId().length() == 2 && names.size() > 1) {
            //遇到直辖市如北京上海，地市信息就是市级地址
            advQueryParam.setCity(names.get(1));
        }
        if (advQueryParam.getRegionId().length() > 2 && names.size() > 2) {
            //遇到地级市，地市信息就是市级地址
            advQueryParam.setCity(names.get(2));
        }
        return advQueryParam;
    }

    /**
     * 当GeoService发生异常的时候，ip解析降级处理
     *
     * @param ip
     * @return
     */
    private AdvQueryParam ipAnalysisDegrading(String ip) {
        try {
            DBTimeProfile.enter("ipAnalysisDegrading");
            // Counts every degraded lookup and feeds the threshold warning before the local
            // library is read.
            CatUtil.catLog(CatGroupEnum.CAT_105001.getCode());
            WarningUtils.markThresholdWarning("ipAnalysisDegrading", catMonitorWarnThreshold.getIpDegrade());
            AdvQueryParam advQueryParam = this.getCacheCityId(ip);
            // A second event marks degraded lookups that still found no region.
            if (null == advQueryParam.getRegionId() || "0".equals(advQueryParam.getRegionId())) {
                CatUtil.catLog(CatGroupEnum.CAT_105002.getCode());
            }
            return advQueryParam;
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * Resolves from the local IP library by numeric address. Every miss or error gives OTHER_CITY.
     */
    private AdvQueryParam getCacheCityId(String ip) {
        AdvQueryParam advQueryParam = new AdvQueryParam();
        try {
            if (StringUtils.isNotBlank(ip)) {
                // A non-blank address without a dot, such as an IPv6 string, is not looked up.
                if (ip.indexOf(".") < 0) {
                    return this.buildOtherCity(advQueryParam);
                }
            }
            // A blank address skips the dot test and reaches the conversion. Any exception from
            // the conversion or the lookup lands in the catch.
            Long ipLong = IpLibraryDO.convertIpLong(ip);
            IpLibraryDO ipLibraryDO = ipLibraryDAO.findByIpLong(ipLong);
            if (ipLibraryDO == null) {
                return this.buildOtherCity(advQueryParam);
            }

            // The library's area code goes through the same city-code transform as the geo
            // results. The operator is found with getByName here, not getByEqualsName.
            advQueryParam.setRegionId(this.transformJustCityCode(ipLibraryDO.getAreaCode()));
            advQueryParam.setOperators(String.valueOf(OperatorsEnum.getByName(ipLibraryDO.getIsp()).getCode()));
            advQueryParam.setProvince(ipLibraryDO.getProvince());
            advQueryParam.setCity(ipLibraryDO.getCity());
            return advQueryParam;
        } catch (Exception e) {
            logger.error("get ip Library error, ip=[{}]", ip, e);
            return this.buildOtherCity(advQueryParam);
        }
    }

    /**
     * Changes and returns the instance it is given, logging one monitoring event per fallback. The
     * operator comes from OperatorsEnum.getByName(null).
     */
    private AdvQueryParam buildOtherCity(AdvQueryParam advQueryParam) {
        CatUtil.catLog(CatGroupEnum.CAT_105003.getCode());
        advQueryParam.setRegionId(OTHER_CITY);
        advQueryParam.setOperators(OperatorsEnum.getByName(null).getCode().toString());
        return advQueryParam;
    }

    private String transformCityCode(Integer areaCode) {
        if (null == areaCode) {
            return "0";
        }
        int cityId;
        if (areaCode % 10000 == 0) {
            cityId = areaCode / 10000;
            if (!MUNICIPALITIES_SPECIAL_AREA_CODE.contains(cityId)) {
                cityId = cityId * 100 + 99;
            }
        } else {
            cityId = areaCode / 100;
        }
        return String.valueOf(cityId);
    }

    /**
     * 将地区编码转换为城市Id：直辖市取前两位，省级编码转为省Id加99，其余取前四位。
     *
     * @param areaCode
     * @return
     */
    private String transformJustCityCode(Integer areaCode) {
        if (null == areaCode) {
            return OTHER_CITY;
        }
        // The prefix is taken from the decimal text, so the code needs at least two digits; a
        // shorter code throws from substring, and the callers' catch blocks handle it.
        int municipality = Integer.parseInt(areaCode.toString().substring(0, 2));
        if (MUNICIPALITIES_SPECIAL_AREA_CODE.contains(municipality)) {
            return String.valueOf(municipality);
        }

        // Examples: 440000 is divisible by 10000 and gives 4400 + 99 = 4499. 440305 gives 4403.
        // 450 is neither in the set nor divisible, and it is shorter than four digits, so it gives
        // OTHER_CITY.
        if (areaCode % 10000 == 0) {
            int cityId = areaCode / 100 + 99;
            return String.valueOf(cityId);
        }

        String val = areaCode.toString();
        if (val.length() < 4) {
            return OTHER_CITY;
        }
        val = val.substring(0, 4);
        return val;
    }

    //提取机型工具类以供上面两个类使用
    private static String parsePhoneType(String matchPhoneType) {
        // Blank input, including null, is returned unchanged.
        if (StringUtils.isBlank(matchPhoneType)) {
            return matchPhoneType;
        }
        // With a semicolon, the second part of the split is kept, or the only part when the split
        // leaves one. For example, 'U; MI 8' gives 'MI 8', and 'MI8;' gives 'MI8'.
        if (matchPhoneType.contains(SEMICOLON)) {
            String[] split = matchPhoneType.split(SEMICOLON);
            String phoneType = "";
            if (split.length == 1) {
                phoneType = split[0];
            }
            if (split.length >= 2) {
                phoneType = split[1];
            }
            // Any literal zh_cn) is removed and the result is trimmed.
            return phoneType.replaceAll(SEMICOLON, "").replaceAll(ZH_CN, "").trim();
        }
        return matchPhoneType.replaceAll(ZH_CN, "").trim();
    }

    /**
     * Handles Android user agents without Build, using the same library lookup and OS split as
     * getPhoneInfo. Brand and model come only from the hyphen alternative (groups 5 and 6), so the
     * other forms leave them empty.
     */
    private PhoneInfo parseUserAgent(String userAgent) {
        String phoneLevel = "";
        String phoneType = "";
        String phoneBrand = "";
        String phoneModelNum = "";
        String brandName = "";
        String osVersion = "";
        String equipmentType = "";
        // The match ends at the semicolon after the model text instead of at ' Build/'.
        Pattern pattern = Pattern.compile("Android\\s\\S*(\\szh-cn;|\\szh-CN;)?\\s?((\\S*)\\s(\\S*\\s\\S*)|(\\w*)-(\\w*)|(\\S*)\\s(\\S*));");
        Matcher matcher = pattern.matcher(userAgent);
        if (!matcher.find()) {
            return new PhoneInfo(phoneLevel, phoneType, BRAND_OTHER, osVersion);
        }
        try{
            String matchPhoneType = matcher.group(2);
            phoneType = parsePhoneType(matchPhoneType);
            PhoneCacheEntity phoneInfo = phoneLibraryService.getPhoneInfoCacheByType(phoneType);
            if (phoneInfo != null) {
                equipmentType = phoneInfo.getEquipmentType();
                phoneLevel = phoneInfo.getPhoneLevel();
                brandName = phoneInfo.getBrandName();
            }

            if (matcher.group(0) != null) {
                /**
                 * 手机系统
                 */
                osVersion = matcher.group(0).split("; ")[0];
            }

            if (matcher.group(5) != null) {
                /**
                 * 手机品牌
                 */
                phoneBrand = matcher.group(5);
                /**
                 * 评价机型
                 */
                phoneModelNum = matcher.group(6);
            }
            phoneBrand = phoneBrand.replaceAll("\\s", "");
            phoneModelNum = phoneModelNum.replaceAll("\\s", "");
        } catch (Exception e) {
            Cat.logError("获取手机价格区间异常,userAgent:" + userAgent, e.getCause());
            WarningUtils.markThresholdWarning("parsingUserAgentException", catMonitorWarnThreshold.getPhoneLevelExc());
            CatUtil.log(CatGroupEnum.CAT_107010.getCode());
        }
        return new PhoneInfo(phoneLevel, phoneType, phoneBrand, phoneModelNum, StringUtils.isBlank(brandName)? BRAND_OTHER:brandName, StringUtils.isBlank(osVersion)? AppFlowOS.ANDROID.getNewDesc() :osVersion, equipmentType);
    }
}
