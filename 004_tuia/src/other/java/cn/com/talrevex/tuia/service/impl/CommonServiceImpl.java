/*
 * Decides whether an ad may spend a fee, and turns an IP into region and operator data and a user
 * agent into phone data for ad queries. For the budget path, isEnoughBudget adds the fee to
 * counters held by advertRealDataService before each check, so the counter totals include this
 * fee. Any failed check sends the negated fee back to every counter raised so far and sets a
 * numeric advert status. The IP path tries a geo lookup and falls back to a fixed "other city"
 * result. The phone path picks a regex by user-agent shape and fills price level and Chinese brand
 * from a device cache.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.boot.utils.WarningUtils;
import cn.com.talrevex.geo.api.dto.IpAreaDto;
import cn.com.talrevex.geo.api.remoteservice.RemoteIpAreaService;
import cn.com.talrevex.tuia.bo.AdvertService;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.BaseCacheService;
import cn.com.talrevex.tuia.dao.account.AccountCompanySwitchRecordDAO;
import cn.com.talrevex.tuia.dao.account.AccountDAO;
import cn.com.talrevex.tuia.dao.account.AccountFinanceDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertConsumeDAO;
import cn.com.talrevex.tuia.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.AccountAccountCompanySwitchRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.AccountDO;
import cn.com.talrevex.tuia.domain.dataobject.AccountFinanceDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.BaseDO;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.PhoneInfo;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.OperatorsEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AccountFinanceService;
import cn.com.talrevex.tuia.service.AdvertRealDataService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.PhoneLibraryService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.union.star.center.api.cache.service.RemoteDeviceUaParseCache;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.MobileUaInfoDTO;
import cn.com.tuia.advert.enums.AccountBalanceEffectTypeEnum;
import cn.com.tuia.advert.enums.AppFlowOS;
import cn.com.tuia.advert.enums.CurrentMainStatusEnum;
import cn.com.tuia.advert.enums.PriceLevelEnum;

import com.dianping.cat.Cat;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.config.annotation.Reference;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CommonServiceImpl extends BaseService implements CommonService {

	/**
	 * Fallback brand name, used when a user agent yields no Chinese brand name or cannot be
	 * parsed.
	 */
	private static final String BRAND_OTHER = "其他";

	/**
	 * Price-level value returned by getDevicePriceAndBrandName when the device cache has no entry
	 * for the user agent.
	 */
	private static final String OTHER = "unknow";

	private static final String BRAND_APPLE = "苹果";

	private static final String APPLE_MODEL = "IPHONE";

	/**
	 * 国际城市
	 */
	private static final String INTERNATIONAL_CITY = "999";

	/**
	 * 其他城市
	 */
	private static final String OTHER_CITY = "0";

	/**
	 * 百川游戏标签id
	 */
	public static final String BAICHUAN_GAME_TAG = "2";


	private static final Logger logger = LoggerFactory.getLogger(CommonServiceImpl.class);


	/**
	 * Used both as the split regex and as the replacement target in parsePhoneType; a semicolon
	 * has no special meaning in a regex.
	 */
	private static final String SEMICOLON = ";";

	/**
	 * A regex, not plain text: the escaped parenthesis makes it match the literal text "zh_cn)".
	 */
	private static final String ZH_CN = "zh_cn\\)";


	/**
	 * 直辖市、特别行政区的adcode
	 */
	private static final Set<Integer> MUNICIPALITIES_SPECIAL_AREA_CODE =
			Sets.newHashSet(11, 12, 31, 50,
					81, 82);
	@Resource
	private AccountFinanceDAO accountFinanceDAO;

	@Autowired
	private AccountDAO accountDAO;

	@Resource
	private AdvertConsumeDAO advertConsumeDAO;

	@Resource
	private AdvertService advertService;

	@Resource(name = "PhoneLibraryServiceProxyImpl")
	private PhoneLibraryService phoneLibraryService;

	@Autowired
	private AdvertRealDataService advertRealDataService;

	@Reference
	private RemoteIpAreaService remoteIpAreaService;

	@Resource
	private ExecutorService executorService;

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
	private AdvertMapCacheManager advertMapCacheManager;

	@Autowired
	private RemoteDeviceUaParseCache remoteDeviceUaParseCache;


	/**
	 * A fee of zero passes without touching any counter. Otherwise the fee is added to the
	 * account's balance counter and checked against the owning company's balance. It is then added
	 * to the account consume counter and checked against the account's daily budget. Last, it is
	 * added to the advert and plan counters and checked against the plan's daily budget. Failures
	 * set advert status 5, 6 or 7 and reverse the increments made up to that point. On success all
	 * increments stay in place.
	 */
	@Override
	public boolean isEnoughBudget(AdvertVO advertVO, Long fee) throws TuiaException {
		// equals is called on fee itself, so the fee must not be null.
		if (fee.equals(0L)) {
			return true;
		}
		AdvertPlan advertPlan = advertVO.getAdvertPlan();
		Long advertId = advertPlan.getId();
		Long accountId = advertPlan.getAccountId();
		Long advertPlanId = advertPlan.getAdvertPlanId();
		// 获取账户
		AccountFinanceDO accountFinanceDO = accountFinanceDAO.getBankByAccountId(accountId);
		// The returned total is the cumulative figure including this fee; accountBalanceCheck
		// compares it with the owner's balance.
		Long totalBalance = advertRealDataService.incrTuiaAccountBalance(
				accountId, fee);
		AccountDO accountDO = accountDAO.selectAccountById(accountFinanceDO.getAccountId());
		if (Objects.isNull(accountDO)) {
			logger.error("account can not be null,accountId:{}", accountFinanceDO.getAccountId());
			return false;
		}
		// Besides deciding, the check writes the account's main status onto advertVO. In the
		// changing state it may also switch the account to its new owner.
		boolean isBalanceEnough = accountBalanceCheck(accountDO, accountFinanceDO, advertVO, totalBalance);
		// Runs after the check, so an account just switched by the check is read as changed and
		// gets the current owner. Only an account still in the changing state uses the previous
		// owner.
		advertVO.setEffectMainType(
				CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_CHANGING_STATUS.getStatus().equals(advertVO.getCurrentMainStatus()) ?
						accountDO.getPreCompanyOwner() : accountDO.getCompanyOwner());

		// Only the balance counter has been raised so far, so only it is reversed before setting
		// status 5.
		if (!isBalanceEnough) {
			advertRealDataService.incrTuiaAccountBalance(accountId, -fee);
			advertService.updateAdvert(advertId, 5);
			return false;
		}

		String today = new DateTime().toString("yyyy-MM-dd");

		// The account consume counter is raised before the daily-budget check, so on failure it
		// must be reversed along with the balance.
		Long totalAcConsume = advertRealDataService.incrTuiaAccountConsumeFee(accountId, fee);
		if (accountFinanceDO.getBudgetPerDay() != null) {
			//账户-今日已消费金额
			Long todayConsume = advertConsumeDAO.getTotalFeeByAccountId(accountId, today);
			//账户预算-今日已消费金额，账户预算-总消费
			Long surplusTodayBudget = Math.min(accountFinanceDO.getBudgetPerDay()
					- todayConsume, accountFinanceDO.getBudgetPerDay()
					- (totalAcConsume - fee));
			if (surplusTodayBudget < fee) {
				//回退已加的金额 并且广告状态改为账户日预算不足
				advertRealDataService.incrTuiaAccountBalance(accountId, -fee);
				advertRealDataService.incrTuiaAccountConsumeFee(accountId, -fee);
				advertService.updateAdvert(advertId, 6);
				return false;
			}
		}

		//计划消费加钱
		Long totalAdConsume = advertRealDataService.incrTuiaAdvertConsumeFee(advertId, fee);
		// Both the advert and plan counters are raised whichever one the budget check below uses,
		// so a failure must reverse all four counters.
		Long totalAdPlanConsume = advertRealDataService.incrTuiaAdvertPlanConsumeFee(advertPlanId, fee);

		// An advertPlanId of -1 makes the check use the advert's own counter and today's advert
		// consumption instead of the plan's. The remaining amount is computed the same way as the
		// account check.
		if (advertPlan.getBudgetPerDay() != null) {
			//广告计划-今日已消费
			Long todayConsume = 0L;
			//计划或广告-总消费
			Long totalCurrConsume = 0L;
			//计划维度
			if (advertPlanId != -1L) {
				todayConsume = advertConsumeDAO.getTodayConsumeByAdvertPlanId(advertPlanId, today);
				totalCurrConsume = totalAdPlanConsume;
			} else {
				//广告维度
				todayConsume = advertConsumeDAO.getTodayConsumeByAdvertId(advertId, today);
				totalCurrConsume = totalAdConsume;
			}
			//计划预算-今日已消费金额，计划预算-总消费
			Long surplusTodayBudget = Math.min(advertPlan.getBudgetPerDay()
					- todayConsume, advertPlan.getBudgetPerDay()
					- (totalCurrConsume - fee));
			if (surplusTodayBudget < fee) {
				//回退已加的金额 并且广告状态改为计划日预算不足
				advertRealDataService.incrTuiaAccountBalance(accountId, -fee);
				advertRealDataService.incrTuiaAccountConsumeFee(accountId, -fee);
				advertRealDataService.incrTuiaAdvertConsumeFee(advertId, -fee);
				advertRealDataService.incrTuiaAdvertPlanConsumeFee(advertPlanId, -fee);
				advertService.updateAdvert(advertId, 7);
				return false;
			}
		}
		// Success keeps every increment, so later calls see this fee in the counter totals.
		return true;
	}


	/**
	 * The account's current main status decides which owner's balance must cover totalBalance. A
	 * stable status uses the current owner. The changing status tries the previous owner first. If
	 * that falls short, the account is switched to the success status and the new owner's balance
	 * decides. Any other status fails the check.
	 */
	private boolean accountBalanceCheck(AccountDO accountDO, AccountFinanceDO accountFinance, AdvertVO advertVO, Long totalBalance) throws TuiaException {
		CurrentMainStatusEnum currentMainStatusEnum = CurrentMainStatusEnum.getByStatus(accountDO.getCurrentMainStatus());
		advertVO.setCurrentMainStatus(currentMainStatusEnum.getStatus());
		switch (currentMainStatusEnum) {
			case ORIGINAL_MAIN_TYPE_STATUS: {
				Long oldCurrentBalance = accountFinanceService.fetchAccountMainTypBalance(accountFinance, accountDO.getCompanyOwner());
				logger.info("accountBalanceCheck accountId:{},无主体变更信息,主体:{},余额:{}", accountDO.getId(), accountDO.getCompanyOwner(), oldCurrentBalance);
				return oldCurrentBalance >= totalBalance;
			}
			case ORIGINAL_MAIN_TYPE_CHANGING_STATUS: {
				Long oldCurrentBalance = accountFinanceService.fetchAccountMainTypBalance(accountFinance, accountDO.getPreCompanyOwner());
				if (oldCurrentBalance >= totalBalance) {
					logger.info("accountBalanceCheck accountId:{},中间态,主体:{},余额:{}", accountDO.getId(), accountDO.getCompanyOwner(), oldCurrentBalance);
					return true;
				}
				Long newCurrentBalance = accountFinanceService.fetchAccountMainTypBalance(accountFinance, accountDO.getCompanyOwner());
				logger.info("accountBalanceCheck accountId:{},中间态,主体:{},余额:{}", accountDO.getId(), accountDO.getCompanyOwner(), newCurrentBalance);
				// The switch happens as soon as the previous owner's balance falls short, even if
				// the new owner's balance then also fails.
				douUpdateRecordMainType(accountDO, advertVO);
				advertVO.setCurrentMainStatus(CurrentMainStatusEnum.CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS.getStatus());
				advertService.updateAdvert(advertVO.getAdvertPlan().getId());
				return newCurrentBalance >= totalBalance;
			}

			case CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS: {
				Long newCurrentBalance = accountFinanceService.fetchAccountMainTypBalance(accountFinance, accountDO.getCompanyOwner());
				logger.info("accountBalanceCheck accountId:{},成功变更了主体信息,主体:{},余额:{}", accountDO.getId(), accountDO.getCompanyOwner(), newCurrentBalance);
				return newCurrentBalance >= totalBalance;
			}

			default:
				return false;
		}
	}

	/**
	 * If the status update touches no row, the method only logs and returns. Adverts are then not
	 * republished and no switch record is written.
	 */
	private void douUpdateRecordMainType(AccountDO accountDO, AdvertVO advertVO) throws TuiaException {
		if (accountDAO.updateAccountMainType(accountDO.getId(), CurrentMainStatusEnum.CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS.getStatus()) == 0) {
			logger.warn("commonServiceImpl  updateMainType error,accountDO:{}", accountDO);
			return;
		}
		List<AdvertDO> adverts = advertDAO.queryAccountValidAdvertIds(accountDO.getId());
		if (!CollectionUtils.isEmpty(adverts)) {
			// Groups the account's valid adverts by type into id lists, so one update message is
			// published per type. Example: adverts 1 and 2 of type A and 3 of type B give
			// {A:[1,2], B:[3]} and two messages.
			Map<Integer, List<Long>> collectMap = adverts.stream().collect(Collectors.groupingBy(AdvertDO::getAdvertType, Collectors.collectingAndThen(Collectors.toList(), list1 -> {
				return list1.stream().map(BaseDO::getId).collect(Collectors.toList());
			})));
			collectMap.forEach((advertType, advertIds) -> baseCacheService.publishUpdateAdvertsMsg(advertIds, advertType));
		}
		//写入变更标记记录表
		AccountAccountCompanySwitchRecordDO switchRecordDO = new AccountAccountCompanySwitchRecordDO();
		switchRecordDO.setAccountId(accountDO.getId());
		switchRecordDO.setPreCompanyOwner(accountDO.getPreCompanyOwner());
		switchRecordDO.setCurCompanyOwner(accountDO.getCompanyOwner());
		switchRecordDO.setAgentId(accountDO.getAgentId());
		switchRecordDO.setAccountType(accountDO.getUserType());
		switchRecordDO.setBalanceEffectType(AccountBalanceEffectTypeEnum.ADVERTISE_CONSUME.getType());
		accountCompanySwitchRecordDAO.batchInsert(Collections.singletonList(switchRecordDO));
	}

	/**
	 * An "ios" ua (any case) returns fixed Apple data plus the OS version read from userAgent. A
	 * blank userAgent returns the fallback brand. A userAgent containing "Build" goes through the
	 * Build/ regex below. Any other userAgent goes to parseUserAgent. phoneType and equipmentType
	 * are never assigned, so they stay empty, or null in the blank case.
	 */
	@Override
	public PhoneInfo getPhoneInfo(String ua, String userAgent, AdvQueryParam advQueryParam) {
		// 手机价格区间
		String phoneLevel = "";
		// 手机型号
		String phoneType = "";
		// 手机品牌
		String phoneBrand = "";
		// 手机型号
		String phoneModelNum = "";
		// 手机品牌渠道中文
		String brandName = "";
		// 操作系统
		String osVersion = "";

		String equipmentType = "";

		//苹果手机
		if (StringUtils.equalsIgnoreCase("ios", ua)) {
			osVersion = AppFlowOS.getOsVersion(userAgent);
			// The price level "4500+" is fixed here and not looked up in the device cache.
			return new PhoneInfo("4500+", "IPHONE", "苹果", osVersion);
		}

		if (StringUtils.isBlank(userAgent)) {
			return new PhoneInfo(phoneLevel, null, BRAND_OTHER, osVersion);
		} else {
			if (userAgent.contains("Build")) {
				// android手机
				Pattern pattern = Pattern.compile("Android\\s\\S*(\\szh-cn;|\\szh-CN;)?\\s?((\\S*)\\s(\\S*\\s\\S*)|(\\w*)-(\\w*)|(\\S*)\\s(\\S*))\\sBuild/");
				Matcher matcher = pattern.matcher(userAgent);
				if (matcher.find()) {
					try {
						// Looks the user agent up in the device cache. On a hit this also stores
						// the cache result on advQueryParam.
						String[] devicePriceAndBrandName = getDevicePriceAndBrandName(userAgent, advQueryParam);
						phoneLevel = devicePriceAndBrandName[0];
						brandName = devicePriceAndBrandName[1];


						if (matcher.group(0) != null) {
							// Keeps the text before the first "; " of the match. For example,
							// "Android 10; SM-G9730 Build/" gives "Android 10".
							osVersion = matcher.group(0).split("; ")[0];
						}

						if (matcher.group(3) != null) {
							phoneBrand = matcher.group(3);
							phoneModelNum = matcher.group(4);
						}

						if (matcher.group(5) != null) {
							phoneBrand = matcher.group(5);
							phoneModelNum = matcher.group(6);
						}

						if (matcher.group(7) != null) {
							phoneBrand = matcher.group(7);
							phoneModelNum = matcher.group(8);
						}
						phoneBrand = phoneBrand.replaceAll("\\s", "");
						phoneModelNum = phoneModelNum.replaceAll("\\s", "");
					} catch (Exception e) {
						Cat.logError("获取手机价格区间异常,userAgent:" + userAgent, e.getCause());
						WarningUtils.markThresholdWarning("parsingUserAgentException", catMonitorWarnThreshold.getPhoneLevelExc());
						CatUtil.log(CatGroupEnum.CAT_110001.getCode());
					}
					// A blank brand falls back to the fixed "other" brand, and a blank OS falls
					// back to the Android description.
					return new PhoneInfo(phoneLevel, phoneType, phoneBrand, phoneModelNum,
							StringUtils.isBlank(brandName) ? BRAND_OTHER : brandName,
							StringUtils.isBlank(osVersion) ? AppFlowOS.ANDROID.getNewDesc() : osVersion,
							equipmentType);
				} else {
					return new PhoneInfo(phoneLevel, phoneType, BRAND_OTHER, osVersion);
				}

			} else {
				return parseUserAgent(userAgent, advQueryParam);
			}

		}
	}

	/**
	 * A remote result is used only if checkGeoIpAreaDto accepts it. An empty result or any
	 * exception, including one thrown while building the result, leads to the degraded "other
	 * city" answer.
	 */
	@Override
	public AdvQueryParam ipGeoAnalysis(String ip) {
		try {
			IpAreaDto ipAreaDto = remoteIpAreaService.findIpInfo(ip);

			if (checkGeoIpAreaDto(ipAreaDto)) {
				return geoIpAnalysisResult(ipAreaDto);
			}

			return ipAnalysisDegrading(ip);

		} catch (Exception e) {
			logger.error("geo find ip error，ip=[{}]", ip, e);
			return ipAnalysisDegrading(ip);
		}
	}


	/**
	 * The supplied area data is tried first, and the remote lookup only runs when that data fails
	 * validation. The fallbacks are the same as in the single-argument version.
	 */
	@Override
	public AdvQueryParam ipGeoAnalysis(String ip, IpAreaDto ipAreaDto) {
		try {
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
			return ipAnalysisDegrading(ip);
		}
	}

	/**
	 * Requires a city code and an ISP name. Region and the LAN and international flags are not
	 * checked here.
	 */
	private boolean checkGeoIpAreaDto(IpAreaDto ipAreaDto) {
		return null != ipAreaDto
				&& StringUtils.isNotBlank(ipAreaDto.getCityCode())
				&& StringUtils.isNotBlank(ipAreaDto.getIsp());
	}

	/**
	 * Province and operator are set in every case. A LAN address maps to city "0" and an
	 * international one to "999". Only a domestic address gets a transformed city id and a city
	 * name. A non-numeric city code makes parseInt throw, which the callers turn into the degraded
	 * result.
	 */
	private AdvQueryParam geoIpAnalysisResult(IpAreaDto ipAreaDto) {
		AdvQueryParam advQueryParam = new AdvQueryParam();
		advQueryParam.setProvince(ipAreaDto.getRegion());

		//运营商  用运营商名字匹配code
		advQueryParam.setOperators(OperatorsEnum.getByEqualsName(ipAreaDto.getIsp()).getCode().toString());

		//局域网ip 属于其他城市
		if (ipAreaDto.getLanIp()) {
			advQueryParam.setRegionId(OTHER_CITY);
			return advQueryParam;
		}

		if (null != ipAreaDto.getInternational() && ipAreaDto.getInternational()) {
			advQueryParam.setRegionId(INTERNATIONAL_CITY);
			return advQueryParam;
		}

		advQueryParam.setRegionId(transformCityCode(Integer.parseInt(ipAreaDto.getCityCode())));
		advQueryParam.setCity(ipAreaDto.getCity());
		return advQueryParam;
	}


	/**
	 * Records monitoring events and a threshold warning. It then returns region "0" with the
	 * operator code that OperatorsEnum gives for a null name.
	 */
	private AdvQueryParam ipAnalysisDegrading(String ip) {
		//降级
		CatUtil.catLog(CatGroupEnum.CAT_105001.getCode());
		WarningUtils.markThresholdWarning("ipAnalysisDegrading", catMonitorWarnThreshold.getIpDegrade());
		AdvQueryParam advQueryParam = getCacheCityId();
		if (null == advQueryParam.getRegionId() || OTHER_CITY.equals(advQueryParam.getRegionId())) {
			CatUtil.catLog(CatGroupEnum.CAT_105002.getCode());
		}
		return advQueryParam;
	}


	/**
	 * 获取城市id
	 */
	private AdvQueryParam getCacheCityId() {

		AdvQueryParam advQueryParam = new AdvQueryParam();
		buildOtherCity(advQueryParam);
		return advQueryParam;
	}

	private AdvQueryParam buildOtherCity(AdvQueryParam advQueryParam) {
		CatUtil.catLog(CatGroupEnum.CAT_105003.getCode());
		advQueryParam.setRegionId(OTHER_CITY);
		advQueryParam.setOperators(OperatorsEnum.getByName(null).getCode().toString());
		return advQueryParam;
	}


	/**
	 * 转换城市编号
	 */
	private String transformCityCode(Integer areaCode) {

		if (null == areaCode) {
			return OTHER_CITY;
		}

		int cityId;
		//如果是省下边直接管理的情况  转成x99特殊城市的id（例如460000->4699）
		if (areaCode % 10000 == 0) {
			cityId = areaCode / 10000;
			//除直辖市外其余省份下辖城市需要特殊处理
			if (!MUNICIPALITIES_SPECIAL_AREA_CODE.contains(cityId)) {
				cityId = cityId * 100 + 99;
			}
		} else {
			cityId = areaCode / 100;
		}
		return String.valueOf(cityId);
	}

	/**
	 * A blank input is returned unchanged. With a semicolon, the second piece is kept (or the only
	 * piece), the "zh_cn)" text is removed and the result trimmed. For example, "Linux; U;
	 * Android" gives "U". An input of only semicolons splits to an empty array and gives "".
	 */
	private static String parsePhoneType(String matchPhoneType) {

		if (StringUtils.isBlank(matchPhoneType)) {
			return matchPhoneType;
		}

		if (StringUtils.containsIgnoreCase(matchPhoneType, SEMICOLON)) {
			String[] split = matchPhoneType.split(SEMICOLON);
			String phoneType = "";
			if (split.length == 1) {
				phoneType = split[0];
			}
			if (split.length >= 2) {
				phoneType = split[1];
			}
			return phoneType.replaceAll(SEMICOLON, "").replaceAll(ZH_CN, "").trim();
		}
		return matchPhoneType.replaceAll(ZH_CN, "").trim();
	}

	/**
	 * Handles Android user agents without "Build". The pattern ends at ";" instead of " Build/".
	 * Only the hyphenated pair (groups 5 and 6) is read, so the other alternatives leave brand and
	 * model empty.
	 */
	private PhoneInfo parseUserAgent(String userAgent, AdvQueryParam advQueryParam) {
		// 手机价格区间
		String phoneLevel = "";
		// 手机型号
		String phoneType = "";
		// 手机品牌
		String phoneBrand = "";
		// 手机型号
		String phoneModelNum = "";
		// 手机品牌渠道中文
		String brandName = "";
		// 操作系统
		String osVersion = "";


		String equipmentType = "";
		Pattern pattern = Pattern.compile("Android\\s\\S*(\\szh-cn;|\\szh-CN;)?\\s?((\\S*)\\s(\\S*\\s\\S*)|(\\w*)-(\\w*)|(\\S*)\\s(\\S*));");
		Matcher matcher = pattern.matcher(userAgent);

		// 不是android手机
		if (!matcher.find()) {
			return new PhoneInfo(phoneLevel, phoneType, BRAND_OTHER, osVersion);
		}

		try {

			String[] devicePriceAndBrandName = getDevicePriceAndBrandName(userAgent, advQueryParam);
			phoneLevel = devicePriceAndBrandName[0];
			brandName = devicePriceAndBrandName[1];

			if (matcher.group(0) != null) {
				osVersion = matcher.group(0).split("; ")[0];
			}

			if (matcher.group(5) != null) {
				phoneBrand = matcher.group(5);
				phoneModelNum = matcher.group(6);
			}
			phoneBrand = phoneBrand.replaceAll("\\s", "");
			phoneModelNum = phoneModelNum.replaceAll("\\s", "");
		} catch (Exception e) {
			Cat.logError("获取手机价格区间异常,userAgent:" + userAgent, e.getCause());
			WarningUtils.markThresholdWarning("parsingUserAgentException", catMonitorWarnThreshold.getPhoneLevelExc());
			CatUtil.log(CatGroupEnum.CAT_110001.getCode());
		}
		return new PhoneInfo(phoneLevel, phoneType, phoneBrand, phoneModelNum,
				StringUtils.isBlank(brandName) ? BRAND_OTHER : brandName,
				StringUtils.isBlank(osVersion) ? AppFlowOS.ANDROID.getNewDesc() : osVersion,
				equipmentType);
	}


	/**
	 * Returns {price level code, Chinese brand name}. A cache miss returns the "unknow" level and
	 * the fallback brand. The caller then sees a non-blank brand and keeps the level as "unknow".
	 */
	private String[] getDevicePriceAndBrandName(String userAgent, AdvQueryParam advQueryParam) {

		MobileUaInfoDTO mobileUaInfoDTO = remoteDeviceUaParseCache.getMobileInfoByUa(userAgent);

		String[] res = new String[2];
		if (null != mobileUaInfoDTO) {
			res[0] = PriceLevelEnum.getPriceLevelCode(mobileUaInfoDTO.getPhonePriceLevel());
			res[1] = mobileUaInfoDTO.getBrandNameCn();
			if (null != advQueryParam) {
				advQueryParam.setMobileUaInfoDTO(mobileUaInfoDTO);
			}
			return res;
		}
		res[0] = OTHER;
		res[1] = BRAND_OTHER;
		return res;
	}


}
