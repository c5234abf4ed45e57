/*
 * Manages "oligrach" trades (a named trade with an expected KA count) and the KA advertiser
 * accounts linked to each trade, and builds the report pages for them. Writes go through
 * AdvertOligrachTradeDao for trade rows and AdvertOligrachKaAdvertiserDao for trade-to-account
 * link rows. Adding or removing advertisers and deleting a trade then clear the cache entry keyed
 * by the trade name through baseCacheService. For reading, queryPageList pages the trades and
 * makes one call to queryAdvertiserList for every linked account on the page. That call joins
 * account rows with yesterday's advertiser totals and yesterday's per-advert daily data, and the
 * daily data feeds the CVR figure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.OligrachTradeDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.OligrachAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertOligrachTradeDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteOligrachTradeService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertNewTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOligrachKaAdvertiserDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOligrachTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOligrachKaAdvertiserDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOligrachTradeDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsDayService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteOligrachTradeServiceImpl extends RemoteBaseService implements RemoteOligrachTradeService {

    @Autowired
    private AdvertNewTradeDao advertNewTradeDao;
    @Autowired
    private AdvertOligrachTradeDao advertOligrachTradeDao;
    @Autowired
    private AdvertOligrachKaAdvertiserDao advertOligrachKaAdvertiserDao;
    @Autowired
    private AccountDao accountDao;
    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    @Autowired
    private StatisticsDayService statisticsDayService;
    @Autowired
    private BaseCacheService baseCacheService;

    @Override
    public List<String> getNewTradeList() {
        return advertNewTradeDao.getLatestNewTradeList();
    }

    @Override
    public Boolean addNewTrade(String newTradeName, Integer expectKaNum) throws BizException {
        try {
            if (StringUtils.isBlank(newTradeName) || expectKaNum == null) {
                logger.error("添加寡头行业入参为空");
                return false;
            }
            Integer addStatus = this.insertOligrachTrade(newTradeName, expectKaNum);
            return addStatus == 1;

        } catch (BizException e) {
            throw new BizException(e.getMessage());
        }
    }

    /**
     * Builds a trade row from the name and expected KA count and returns the insert count. Any
     * exception from the insert becomes the "duplicate trade" BizException, so other database
     * failures also reach the caller with that message.
     */
    private Integer insertOligrachTrade(String newTradeName, Integer expectKaNum) throws BizException {
        AdvertOligrachTradeDO advertOligrachTrade = new AdvertOligrachTradeDO();
        advertOligrachTrade.setNewTrade(newTradeName);
        advertOligrachTrade.setExpectKaNum(expectKaNum);
        Integer addStatus = null;
        try {
            addStatus = advertOligrachTradeDao.insertSelective(advertOligrachTrade);
        } catch (Exception e) {
            throw new BizException("不能重复添加寡头行业");
        }
        return addStatus;
    }

    @Override
    public AdvertOligrachTradeDto selectOligrachTradeById(Long id) {
        if (id == null) {
            logger.error("查询寡头行业入参为空");
            return null;
        }
        return BeanTranslateUtil.translateObject(advertOligrachTradeDao.selectByPrimaryKey(id), AdvertOligrachTradeDto.class);
    }

    @Override
    public AdvertOligrachTradeDto selectByNewTrade(String newTradeName) {
        if (StringUtils.isBlank(newTradeName)) {
            return null;
        }
        return BeanTranslateUtil.translateObject(advertOligrachTradeDao.selectByNewTrade(newTradeName), AdvertOligrachTradeDto.class);
    }

    @Override
    public Boolean addAdvertiser(List<Long> advertiserIds, Long id) {
        if (CollectionUtils.isEmpty(advertiserIds) || id == null) {
            logger.error("添加寡头行业对应的KA广告主入参为空");
            return false;
        }
        AdvertOligrachTradeDO oligrachTrade = advertOligrachTradeDao.selectByPrimaryKey(id);
        if (oligrachTrade == null) {
            logger.error("添加寡头行业下面的广告主时ID对应的数据为空,ID={},advertiserIds={}", id, JSON.toJSONString(advertiserIds));
            return false;
        }
        for (Long advertiserId : advertiserIds) {
            AdvertOligrachKaAdvertiserDO advertiser = new AdvertOligrachKaAdvertiserDO();
            advertiser.setAccountId(advertiserId);
            advertiser.setOligrachTradeId(id);
            try {
                advertOligrachKaAdvertiserDao.insertSelective(advertiser);
            } catch (Exception e) {
                logger.info("寡头行业添加广告主重复添加,本次不在添加,id={},advertiserId={}", id, advertiserId);
            }
        }
        baseCacheService.cleanOligrachTradeCahce(oligrachTrade.getNewTrade());
        return true;
    }

    @Override
    public Boolean editKaNum(Integer expectKaNum, Long id) {
        if (Optional.ofNullable(expectKaNum).orElse(0) == 0 || id == null) {
            logger.error("编辑寡头行业对应的KA数入参为空");
            return false;
        }
        AdvertOligrachTradeDO oligrachTrade = new AdvertOligrachTradeDO();
        oligrachTrade.setId(id);
        oligrachTrade.setExpectKaNum(expectKaNum);
        int updateStatus = advertOligrachTradeDao.updateByPrimaryKeySelective(oligrachTrade);
        return updateStatus == 1;
    }

    @Override
    public Boolean deleteOligrachTrade(Long id) {
        if (id == null) {
            logger.error("删除寡头行业入参为空");
            return false;
        }
        AdvertOligrachTradeDO oligrachTrade = advertOligrachTradeDao.selectByPrimaryKey(id);
        if (oligrachTrade == null) {
            logger.error("删除寡头行业时ID对应的数据为空,ID={}", id);
            return false;
        }
        advertOligrachTradeDao.deleteByPrimaryKey(id);
        // Called with a null advertiser id here, while deleteOligrachAdvertiser passes a specific
        // one to remove a single link.
        advertOligrachKaAdvertiserDao.deleteAdvertiserByOligrachId(id, null);
        baseCacheService.cleanOligrachTradeCahce(oligrachTrade.getNewTrade());
        return true;
    }

    @Override
    public Boolean deleteOligrachAdvertiser(Long id, Long advertiserId) {
        if (id == null || advertiserId == null) {
            logger.error("删除寡头行业下的寡头广告主入参为空");
            return false;
        }
        AdvertOligrachTradeDO oligrachTrade = advertOligrachTradeDao.selectByPrimaryKey(id);
        if (oligrachTrade == null) {
            logger.error("删除KA广告主时ID对应的寡头行业为空,ID={},advertiserId={}", id, advertiserId);
            return false;
        }
        int deleteStatus = advertOligrachKaAdvertiserDao.deleteAdvertiserByOligrachId(id, advertiserId);
        baseCacheService.cleanOligrachTradeCahce(oligrachTrade.getNewTrade());
        return deleteStatus == 1;
    }

    @Override
    public List<OligrachAdvertiserDto> queryAdvertiserList(List<Long> advertiserIds) {
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Collections.emptyList();
        }
        List<AccountDO> advertiserList = accountDao.selectByIds(advertiserIds);
        if (CollectionUtils.isEmpty(advertiserList)) {
            return Collections.emptyList();
        }
        Map<Long, GetAdvertiserDataRsp> advertiserDataMap = queryAdvertiserData(advertiserIds);
        List<AdvertDto> advertList = advertDAO.selectListByAdvertiserIds(advertiserIds, null);
        // The merge function keeps the later advert when two share an id, so toMap does not throw
        // on duplicate keys.
        Map<Long, AdvertDto> advertMap = advertList.stream().filter(Objects::nonNull).collect(Collectors.toMap(BaseDto::getId, Function.identity(), (oldVal, newVal) -> newVal));
        List<Long> advertIds = advertList.stream().map(BaseDto::getId).collect(Collectors.toList());
        // Yesterday's per-advert daily rows, grouped by owning account, are the input
        // statisticsDayService uses to compute each advertiser's average CVR.
        Map<Long, List<GetDailyDataRsp>> advertiserAdvertDataMap = queryAdvertiserAdvertData(advertIds, advertMap);
        List<OligrachAdvertiserDto> resultList = Lists.newArrayList();
        for (AccountDO account : advertiserList) {
            OligrachAdvertiserDto oligrachAdvertiser = new OligrachAdvertiserDto();
            oligrachAdvertiser.setAdvertiserId(account.getId());
            oligrachAdvertiser.setAdvertiserName(account.getCompanyName());
            oligrachAdvertiser.setAgentName(account.getAgentCompanyName());
            oligrachAdvertiser.setAgentId(account.getAgentId());
            GetAdvertiserDataRsp advertiserData = advertiserDataMap.get(account.getId());
            // CVR is computed only for accounts that have a row in yesterday's advertiser totals.
            // Accounts with no row get zero consume, zero launch count and zero CVR instead of
            // nulls.
            if (advertiserData != null) {
                oligrachAdvertiser.setConsume(advertiserData.getConsumeTotal());
                oligrachAdvertiser.setLaunchCount(advertiserData.getLaunchCount());
                oligrachAdvertiser.setCvr(statisticsDayService.calAdvertiserAverageCvr(advertiserAdvertDataMap, account));
            } else {
                oligrachAdvertiser.setConsume(0L);
                oligrachAdvertiser.setLaunchCount(0L);
                oligrachAdvertiser.setCvr(BigDecimal.ZERO);
            }
            resultList.add(oligrachAdvertiser);
        }
        return resultList;
    }

    @Override
    public PageDto<OligrachTradeDto> queryPageList(List<Long> advertiserIds, String newTradeName, int currentPage, int pageSize) {
        List<Long> queryOligrachTradeIds = getAdvertiserOligrachTradeIds(advertiserIds);
        if (CollectionUtils.isNotEmpty(advertiserIds) && CollectionUtils.isEmpty(queryOligrachTradeIds)) {
            return new PageDto<>(0, Collections.emptyList(), pageSize);
        }
        int count = advertOligrachTradeDao.countPageList(queryOligrachTradeIds, newTradeName);
        // No trade matches the filters, so the page is returned without loading any rows.
        if (count == 0) {
            return new PageDto<>(count, Collections.emptyList(), pageSize);
        }
        // Pages are 1-based. For example, currentPage=3 with pageSize=20 gives start=40, which
        // skips the first two pages.
        int start = (currentPage - 1) * pageSize;
        List<AdvertOligrachTradeDO> advertOligrachTradeList = advertOligrachTradeDao.queryPageList(queryOligrachTradeIds, newTradeName, start, pageSize);
        // A page past the last row keeps the real total count but returns no rows.
        if (CollectionUtils.isEmpty(advertOligrachTradeList)) {
            return new PageDto<>(count, Collections.emptyList(), pageSize);
        }
        List<Long> oligrachTradeIds = advertOligrachTradeList.stream().map(AdvertOligrachTradeDO::getId).collect(Collectors.toList());
        List<AdvertOligrachKaAdvertiserDO> oligrachAdvertiserList = advertOligrachKaAdvertiserDao.selectByOligrachTradeIds(oligrachTradeIds);
        // Link rows are grouped by trade id, so each trade on the page can find its own accounts.
        Map<Long, List<AdvertOligrachKaAdvertiserDO>> oligrachTradeAdvertiserMap = oligrachAdvertiserList.stream().collect(Collectors.groupingBy(AdvertOligrachKaAdvertiserDO::getOligrachTradeId));
        Map<Long, OligrachAdvertiserDto> advertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(oligrachAdvertiserList)) {
            // Distinct account ids from every trade on the page are loaded with a single
            // queryAdvertiserList call instead of one call per trade. An account linked to several
            // trades is fetched once.
            List<OligrachAdvertiserDto> oligrachAdvertiserDataList = queryAdvertiserList(oligrachAdvertiserList.stream().map(AdvertOligrachKaAdvertiserDO::getAccountId).distinct().collect(Collectors.toList()));
            if (CollectionUtils.isNotEmpty(oligrachAdvertiserDataList)) {
                advertiserDataMap = oligrachAdvertiserDataList.stream().filter(Objects::nonNull).collect(Collectors.toMap(OligrachAdvertiserDto::getAdvertiserId, Function.identity(), (oldVal, newVal) -> newVal));
            }
        }
        List<OligrachTradeDto> resultList = Lists.newArrayList();
        for (AdvertOligrachTradeDO advertOligrachTrade : advertOligrachTradeList) {
            OligrachTradeDto oligrachTradeDto = new OligrachTradeDto();
            oligrachTradeDto.setId(advertOligrachTrade.getId());
            oligrachTradeDto.setExpectKaNum(advertOligrachTrade.getExpectKaNum());
            oligrachTradeDto.setNewTradeName(advertOligrachTrade.getNewTrade());
            List<AdvertOligrachKaAdvertiserDO> advertiserList = oligrachTradeAdvertiserMap.get(oligrachTradeDto.getId());
            // This counts link rows, including accounts that queryAdvertiserList did not return,
            // so it can exceed the size of the advertiser list set below.
            oligrachTradeDto.setOligrachAdvertiserNum(advertiserList == null ? 0 : advertiserList.size());
            List<OligrachAdvertiserDto> advertiserDataList = getOligrachAdvertiserData(advertiserDataMap, advertiserList);
            oligrachTradeDto.setOligrachAdvertiserList(advertiserDataList);
            resultList.add(oligrachTradeDto);
        }
        return new PageDto<>(count, resultList, pageSize);
    }

    /**
     * Returns the distinct ids of trades linked to any of the given accounts, or an empty list
     * when no ids are given or no links exist.
     */
    private List<Long> getAdvertiserOligrachTradeIds(List<Long> advertiserIds) {
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Collections.emptyList();
        }
        List<AdvertOligrachKaAdvertiserDO> oligrachAdvertiserList = advertOligrachKaAdvertiserDao.selectByAdvertiserIds(advertiserIds);
        if (CollectionUtils.isEmpty(oligrachAdvertiserList)) {
            return Collections.emptyList();
        }
        return oligrachAdvertiserList.stream().map(AdvertOligrachKaAdvertiserDO::getOligrachTradeId).distinct().collect(Collectors.toList());
    }

    @NotNull
    private List<OligrachAdvertiserDto> getOligrachAdvertiserData(Map<Long, OligrachAdvertiserDto> advertiserDataMap, List<AdvertOligrachKaAdvertiserDO> advertiserList) {
        OligrachAdvertiserDto oligrachAdvertiserDto;
        List<OligrachAdvertiserDto> advertiserDataList = Lists.newArrayList();
        if (advertiserList == null) {
            return Collections.emptyList();
        }
        for (AdvertOligrachKaAdvertiserDO advertiser : advertiserList) {
            oligrachAdvertiserDto = advertiserDataMap.get(advertiser.getAccountId());
            if (oligrachAdvertiserDto == null) {
                continue;
            }
            advertiserDataList.add(oligrachAdvertiserDto);
        }
        return advertiserDataList;
    }

    /**
     * Sums yesterday's daily data per advert and stamps each row with the account id of its advert
     * from advertMap. The rows are then grouped by that account id. The grouping therefore depends
     * on every returned advert id being present in advertMap or already carrying an account id.
     */
    private Map<Long, List<GetDailyDataRsp>> queryAdvertiserAdvertData(List<Long> advertIds, Map<Long, AdvertDto> advertMap) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyMap();
        }
        GetDailyDataReq dailyDataReq = new GetDailyDataReq();
        dailyDataReq.setAdvertIds(advertIds);
        // Start and end are both yesterday, so the window is exactly one day.
        dailyDataReq.setStartDate(DateUtils.getYesterday());
        dailyDataReq.setEndDate(DateUtils.getYesterday());
        List<GetDailyDataRsp> advertDailyDataList = dwAdverTimesDAO.sumAdvertDailyData(dailyDataReq);
        advertDailyDataList.forEach(advertDailyData -> {
            AdvertDto advert = advertMap.get(advertDailyData.getAdvertId());
            if (advert != null) {
                advertDailyData.setAccountId(advert.getAccountId());
            }
        });
        return advertDailyDataList.stream().collect(Collectors.groupingBy(AdvertStatisticsData::getAccountId));
    }

    /**
     * Fetches yesterday's totals for each account and keys them by account id. If the DAO returns
     * two rows for one id, the later row wins, and null rows are dropped before collecting.
     */
    private Map<Long, GetAdvertiserDataRsp> queryAdvertiserData(List<Long> advertiserIds) {
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Collections.emptyMap();
        }
        GetAdvertiserDataReq req = new GetAdvertiserDataReq();
        req.setAccountIds(advertiserIds);
        req.setStartDate(DateUtils.getYesterday());
        req.setEndDate(DateUtils.getYesterday());
        List<GetAdvertiserDataRsp> advertiserDataList = dwAdvertItemAgentDayDAO.getAdvertiserData(req);
        return advertiserDataList.stream().filter(Objects::nonNull).collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity(), (oldVal, newVal) -> newVal));
    }
}
