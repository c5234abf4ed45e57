/*
 * Builds one page of per-day orientation-package statistics for adverts. Each row joins traffic
 * counts with package budget and consumption figures and adds package, advert, advertiser and
 * agent names. The public entry first turns optional agent, advertiser and advert filters into id
 * lists, and returns an empty page with total 0 as soon as a given filter matches nothing.
 * Per-request state travels in a BuildOrientPackageStatisticsDayObj, and the request DTO is also
 * written with advert and package ids before later queries receive it. The sort key picks which
 * data drives paging: the two budget sorters page budget-consume rows and join statistics rows,
 * while any other sort does the reverse, matching rows by a package/advert/day string key.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageStatisticsByPage;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageStatisticsDto;
import cn.com.talrevex.tuia.core.biz.bo.statistics.AdvertOrientPackageStatisticsDayBO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertOrientPackageBudgetConsumeDayService;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertOrientPackageStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds no request state in fields. Each call works on locals and on a new
 * BuildOrientPackageStatisticsDayObj, so the injected services are the only shared members.
 */
@Service
public class AdvertOrientPackageStatisticsDayBOImpl implements AdvertOrientPackageStatisticsDayBO {

    @Autowired
    private AccountService accountService;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
    @Autowired
    private AdvertOrientPackageStatisticsDayService advertOrientPackageStatisticsDayService;
    @Autowired
    private AdvertOrientPackageBudgetConsumeDayService advertOrientPackageBudgetConsumeDayService;

    /**
     * Per-call holder created once in buildOrientPackageStatisticsDayByPage and passed to the
     * build helpers. Its maps and lists are the same instances the helpers change, so ids added by
     * one helper are seen by the next.
     */
    class BuildOrientPackageStatisticsDayObj{
        /**
         * True only when the request had no advert id, no advert name and no resolved account ids.
         * The advert ids and names are then taken from the rows of the result page.
         */
        private Boolean ifSelectAdverttDto= false;

        /**
         * True when account ids were not fixed by an advertiser or agent filter. Account details
         * are then loaded after the page, from account ids collected from adverts.
         */
        private Boolean ifSelectAccountDto= false;

        /**
         * Agent id to agent company name, filled together with companyNameMap.
         */
        private Map<Long, String> agentNameMap ;

        /**
         * Account id to account, read by setAccountCommonInfo to fill the names on each row.
         */
        private Map<Long, AccountDto> companyNameMap;

        /**
         * Advertiser ids in scope; empty means no advertiser filter matched or was given.
         * getadvertNameMap appends advert owners to this list.
         */
        private List<Long> accountIds;

        /**
         * Advert ids matched by the advert filter. When ifSelectAdverttDto is true the list starts
         * empty and is filled from the page rows.
         */
        private List<Long> advertIds;


        public Boolean getIfSelectAdverttDto() {
            return ifSelectAdverttDto;
        }

        public void setIfSelectAdverttDto(Boolean ifSelectAdverttDto) {
            this.ifSelectAdverttDto = ifSelectAdverttDto;
        }

        public Boolean getIfSelectAccountDto() {
            return ifSelectAccountDto;
        }

        public void setIfSelectAccountDto(Boolean ifSelectAccountDto) {
            this.ifSelectAccountDto = ifSelectAccountDto;
        }

        public Map<Long, String> getAgentNameMap() {
            return agentNameMap;
        }

        public void setAgentNameMap(Map<Long, String> agentNameMap) {
            this.agentNameMap = agentNameMap;
        }

        public Map<Long, AccountDto> getCompanyNameMap() {
            return companyNameMap;
        }

        public void setCompanyNameMap(Map<Long, AccountDto> companyNameMap) {
            this.companyNameMap = companyNameMap;
        }

        public List<Long> getAccountIds() {
            return accountIds;
        }

        public void setAccountIds(List<Long> accountIds) {
            this.accountIds = accountIds;
        }

        public List<Long> getAdvertIds() {
            return advertIds;
        }

        public void setAdvertIds(List<Long> advertIds) {
            this.advertIds = advertIds;
        }
    }

    /**
     * The filter steps run in a fixed order: agents, then advertisers limited to those agents,
     * then adverts limited to those advertisers. Each step reads ids the previous one produced. A
     * step whose filter matched nothing ends the call with an empty page instead of querying
     * statistics without that filter.
     */
    @Override
    public RspAdvertOrientPackageStatisticsByPage buildOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
        Long agentId = req.getAgentId();
        List<Long> agentIds = Lists.newArrayList();
        // Returns true only when an agent name or email was given and no agent matched. An agentId
        // alone never ends the call here.
        boolean agentIdsIsEmpty = selectAndWrapAgentIds(req,agentId,agentIds);
        if (agentIdsIsEmpty) {
            return new RspAdvertOrientPackageStatisticsByPage(Lists.newArrayList(), 0);
        }

        List<AccountDto> companyDto = Lists.newArrayList();
        // For example, if the agent filter matches agents 7 and 9 but neither has advertisers,
        // companyDto stays empty and the call returns an empty page.
        boolean companyListIsEmpty = selectAndWrapCompanyList(req, agentIds, companyDto);
        if (companyListIsEmpty) {
            return new RspAdvertOrientPackageStatisticsByPage(Lists.newArrayList(), 0);
        }

        Map<Long, String> agentNameMap = new HashMap<Long, String>();
        Map<Long, AccountDto> companyNameMap = new HashMap<Long, AccountDto>();
        List<Long> accountIds = Lists.newArrayList();
        // accountIds is empty going in, so getcompanyNameMap uses the passed companyDto and copies
        // its ids into accountIds. With no advertiser or agent filter, companyDto is empty and all
        // three collections stay empty.
        getcompanyNameMap(accountIds, companyDto, companyNameMap, agentNameMap);

        BuildOrientPackageStatisticsDayObj obj = new BuildOrientPackageStatisticsDayObj();

        obj.setAgentNameMap(agentNameMap);
        obj.setCompanyNameMap(companyNameMap);
        obj.setAccountIds(accountIds);

        Map<Long, String> advertNameMap = new HashMap<Long, String>();
        List<Long> advertIds = Lists.newArrayList();
        // Also sets the two flags on obj. When an advert lookup runs, it fills advertNameMap and
        // appends the advert owners to obj's accountIds list.
        boolean advertIdsIsEmpty = checkAndSelectAdvertIds(req, obj, advertNameMap, advertIds);
        if (advertIdsIsEmpty) {
            return new RspAdvertOrientPackageStatisticsByPage(Lists.newArrayList(), 0);
        }
        // When ifSelectAdverttDto is true, the page builders later append to this same list
        // instance.
        obj.setAdvertIds(advertIds);

        // When no filter narrowed adverts or accounts, a fresh list is used here. Adverts loaded
        // later from the result page fill it; account ids gathered while matching adverts are kept.
        if (obj.getIfSelectAccountDto() && obj.getIfSelectAdverttDto()){
            obj.setAccountIds(Lists.newArrayList());
        }

        // Only these two sort keys page by the budget-consume data. Any other value, including
        // null, pages by the statistics data.
        if (req.getSort()!=null&&("packageDailyBudgetSorter".equals(req.getSort())||"noAllotDailyBudgetSorter".equals(req.getSort()))){
           return packageAndNoAllotBudgetSorterBuild(req, obj, advertNameMap);
        }else{
            return otherBudgetSorterBuild(req, obj, advertNameMap);
        }
    }

    /**
     * Returns true, which makes the caller return an empty page, only when an advert lookup ran
     * and found nothing. With no advert id, no advert name and no account ids it queries nothing
     * and sets both flags, leaving advert and account resolution to the page builders.
     */
    private boolean checkAndSelectAdvertIds(ReqAdvertOrientPackageDataDto req, BuildOrientPackageStatisticsDayObj obj, Map<Long, String> advertNameMap, List<Long> advertIds) throws TuiaCoreException {
        List<Long> accountIds = obj.getAccountIds();
        if(req.getAdvertId()==null&&CollectionUtils.isEmpty(accountIds)&&StringUtils.isBlank(req.getAdvertName())){
            obj.setIfSelectAccountDto(Boolean.TRUE);
            obj.setIfSelectAdverttDto(Boolean.TRUE);
        }else{
            List<AdvertDto> listAdvert = advertService.getListByNameAndAccIds(req.getAdvertId(), accountIds, req.getAdvertName());
            if(CollectionUtils.isEmpty(listAdvert)){
                return true;
            }

            // Account ids were empty, so from here they come only from the matched adverts, and
            // their details must be loaded after the page.
            if (CollectionUtils.isEmpty(accountIds)){
                obj.setIfSelectAccountDto(Boolean.TRUE);
            }
            // advertIds is empty here, so getadvertNameMap uses listAdvert as given, copies each
            // advert id into advertIds and appends each advert's account id to obj's accountIds
            // list.
            getadvertNameMap(advertIds, listAdvert, advertNameMap, accountIds);
            // The matched advert ids are set on req before req is passed to the count and page
            // queries.
            req.setAdvertIds(advertIds);
        }
        return false;
    }

    /**
     * Pages by the statistics rows and joins each row with its budget-consume row. Names are
     * resolved only for the ids that appear on this page.
     */
    private RspAdvertOrientPackageStatisticsByPage otherBudgetSorterBuild(ReqAdvertOrientPackageDataDto req, BuildOrientPackageStatisticsDayObj obj, Map<Long, String> advertNameMap) throws TuiaCoreException {
        int totalamount = advertOrientPackageStatisticsDayService.selectOrientPackageStatisticsDayAmount(req);

        // A negative count, or a start row past the total, returns the count with no rows and
        // skips the page query.
        if (totalamount<0 || totalamount<req.getRowStart()){
            return new RspAdvertOrientPackageStatisticsByPage(Lists.newArrayList(), totalamount);
        }

        List<AdvertOrientPackageStatisticsPerDayDO> listStatisticsDO = advertOrientPackageStatisticsDayService.selectOrientPackageStatisticsDayByPage(req);

        if (CollectionUtils.isEmpty( listStatisticsDO)){
            return new RspAdvertOrientPackageStatisticsByPage(Lists.newArrayList(), totalamount);
        }

        Boolean ifSelectAdverttDto = obj.getIfSelectAdverttDto();
        Boolean ifSelectAccountDto = obj.getIfSelectAccountDto();

        List<Long> orientationPackageIds = Lists.newArrayList();
        List<Long> advertIds = obj.getAdvertIds();

        // Package ids are taken from every row, repeats included. Advert ids are taken only when
        // no advert filter applied, because otherwise obj's list already holds the matched
        // adverts.
        for (AdvertOrientPackageStatisticsPerDayDO statisticsPerDayDO : listStatisticsDO) {
            orientationPackageIds.add(statisticsPerDayDO.getAdvertPackageId());
            if (ifSelectAdverttDto){
                advertIds.add(statisticsPerDayDO.getAdvertId());
            }
        }
        // Set on req before req is passed to selectBudgetConsumeDayByAdvertPackageId.
        req.setOrientationPackageIds(orientationPackageIds);

        Map<Long, String> orientationPackageNameMap = getOrientationPackageNameMap(orientationPackageIds);

        Map<Long, String> agentNameMap = obj.getAgentNameMap();
        Map<Long, AccountDto> companyNameMap = obj.getCompanyNameMap();
        List<Long> accountIds = obj.getAccountIds();

        // The page is non-empty, so advertIds is non-empty here. getadvertNameMap therefore loads
        // the adverts by these ids and appends their owners to accountIds, which the next step
        // reads.
        if (ifSelectAdverttDto){
            getadvertNameMap(advertIds,null,advertNameMap,accountIds);
        }
        // Must come after the advert step: when accounts were not filtered, accountIds only now
        // holds the owners of this page's adverts. If it is still empty, nothing is loaded and the
        // rows keep no company info.
        if (ifSelectAccountDto){
            getcompanyNameMap(accountIds,null,companyNameMap,agentNameMap);
        }

        req.setAdvertIds(advertIds);

        List<AdvertOrientPackageBudgetConsumeDayDO> listBudgetConsumeDO = advertOrientPackageBudgetConsumeDayService.selectBudgetConsumeDayByAdvertPackageId(req);

        Map<String,AdvertOrientPackageBudgetConsumeDayDO> budgetConsumeMap = new HashMap<String,AdvertOrientPackageBudgetConsumeDayDO>(listStatisticsDO.size());
        // Keys join the package id, the advert id and, when curDate is set, its day string.
        wrapBudgetConsumerMap(orientationPackageIds, listBudgetConsumeDO, budgetConsumeMap);

        List<RspAdvertOrientPackageStatisticsDto> statisticsDtos = new ArrayList<RspAdvertOrientPackageStatisticsDto>();
        for (AdvertOrientPackageStatisticsPerDayDO statisticsDayDo : listStatisticsDO) {
            RspAdvertOrientPackageStatisticsDto dto = (RspAdvertOrientPackageStatisticsDto)BeanUtils.copy(statisticsDayDo, RspAdvertOrientPackageStatisticsDto.class);

            // Built the same way as in wrapBudgetConsumerMap. For example, package 12 and advert
            // 345 give "12345" followed by the day string of curDate, or just "12345" when curDate
            // is null. A row with no budget match gets zero budget fields.
            String key = null;
            if (statisticsDayDo.getCurDate() != null) {
                key =String.valueOf(statisticsDayDo.getAdvertPackageId()) + String.valueOf(statisticsDayDo.getAdvertId()) + DateUtils.getDayStr(statisticsDayDo.getCurDate());
            } else {
                key =String.valueOf(statisticsDayDo.getAdvertPackageId()) + String.valueOf(statisticsDayDo.getAdvertId());
            }
            AdvertOrientPackageBudgetConsumeDayDO budgetConsumedo = budgetConsumeMap.get(key);
            setOrientPackageDtoBaseInfo(dto, budgetConsumedo);

            // Package id 0 gets the fixed label "默认" without a lookup. Any other id missing from
            // the name map gets a null name.
            if (dto.getAdvertPackageId() == 0) {
                dto.setOrientPackageName("默认");
            } else {
                String packageName = orientationPackageNameMap.get(dto.getAdvertPackageId());
                dto.setOrientPackageName(packageName);
            }
            // Computed from the copied effective clicks and exposures, because the budget overload
            // of setOrientPackageDtoBaseInfo leaves traffic fields untouched.
            dto.setClickRate(DataTool.calculateClickRate(dto.getEfClickCount(), dto.getExposureCount()));
            //获取广告名称
            dto.setAdvertName(advertNameMap.get(dto.getAdvertId()));
            //设置广告主名称以及代理商名称
            setAccountCommonInfo(companyNameMap, dto);
            statisticsDtos.add(dto);
        }
        return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
    }

    /**
     * Copies the four budget and consume fields from the matched row. When no row matched, all
     * four are set to 0.
     */
    private void setOrientPackageDtoBaseInfo(RspAdvertOrientPackageStatisticsDto dto, AdvertOrientPackageBudgetConsumeDayDO budgetConsumedo) {
        if (budgetConsumedo != null) {
            dto.setPackageBudget(budgetConsumedo.getPackageBudget());
            dto.setPackageConsume(budgetConsumedo.getPackageConsume());
            dto.setUndistributedPackageBudget(budgetConsumedo.getUndistributedPackageBudget());
            dto.setUndistributedPackageConsume(budgetConsumedo.getUndistributedPackageConsume());
        } else {
            dto.setPackageBudget(0L);
            dto.setPackageConsume(0L);
            dto.setUndistributedPackageBudget(0L);
            dto.setUndistributedPackageConsume(0L);
        }
    }

    /**
     * When the account is in the map, sets the dto's account id and agent id from the account,
     * along with both company names. Otherwise the dto keeps the values BeanUtils.copy gave it.
     */
    private void setAccountCommonInfo(Map<Long, AccountDto> companyNameMap, RspAdvertOrientPackageStatisticsDto dto) {
        AccountDto account = companyNameMap.get(dto.getAccountId());
        if (account!=null){
            dto.setCompanyName(account.getCompanyName());
            dto.setAccountId(account.getId());
            dto.setAgentCompanyName(account.getAgentCompanyName());
            dto.setAgentId(account.getAgentId());
        }
    }

    /**
     * Builds the key-to-row map, where a later row with the same key replaces the earlier one.
     * When there are no package ids the map stays empty, so every lookup misses and every row gets
     * zero budget fields.
     */
    private void wrapBudgetConsumerMap(List<Long> orientationPackageIds, List<AdvertOrientPackageBudgetConsumeDayDO> listBudgetConsumeDO, Map<String, AdvertOrientPackageBudgetConsumeDayDO> budgetConsumeMap) {
        if (CollectionUtils.isNotEmpty(orientationPackageIds)){
            for (AdvertOrientPackageBudgetConsumeDayDO budgetConsumedo : listBudgetConsumeDO) {
                if (budgetConsumedo.getCurDate()!=null){
                    budgetConsumeMap.put(String.valueOf(budgetConsumedo.getAdvertPackageId()) + String.valueOf(budgetConsumedo.getAdvertId())+DateUtils.getDayStr(budgetConsumedo.getCurDate()),budgetConsumedo);
                }else{
                    budgetConsumeMap.put(String.valueOf(budgetConsumedo.getAdvertPackageId()) + String.valueOf(budgetConsumedo.getAdvertId()), budgetConsumedo);
                }
            }
        }
    }

    /**
     * Counterpart of otherBudgetSorterBuild for the two budget sorts. It pages by budget-consume
     * rows and joins statistics rows onto them.
     */
    private RspAdvertOrientPackageStatisticsByPage packageAndNoAllotBudgetSorterBuild(ReqAdvertOrientPackageDataDto req, BuildOrientPackageStatisticsDayObj obj, Map<Long, String> advertNameMap) throws TuiaCoreException {
        List<RspAdvertOrientPackageStatisticsDto> statisticsDtos = new ArrayList<RspAdvertOrientPackageStatisticsDto>();
        int totalamount = 0;

        totalamount = advertOrientPackageBudgetConsumeDayService.selectOrientPackageBudgetConsumeDayAmount(req);

        // Same guard as the statistics path, applied to the budget-consume count.
        if (totalamount < 0 || totalamount < req.getRowStart()) {

            return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
        }

        List<AdvertOrientPackageBudgetConsumeDayDO> listBudgetConsumeDO = advertOrientPackageBudgetConsumeDayService.selectOrientPackageBudgetConsumeDayByPage(req);

        if (CollectionUtils.isEmpty(listBudgetConsumeDO)) {
            return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
        }


        List<Long> orientationPackageIds = Lists.newArrayList();
        // Besides returning the company map, this fills orientationPackageIds, sets them and the
        // advert ids on req, and resolves advert and account names. It must run before the
        // statistics query that receives req.
        Map<Long, AccountDto> companyNameMap = wrapCompanyNameMap(req, obj, advertNameMap, listBudgetConsumeDO, orientationPackageIds);

        List<AdvertOrientPackageStatisticsPerDayDO> listStatisticsDO = advertOrientPackageStatisticsDayService.selectStatisticsDayByAdvertPackageId(req);

        Map<String, AdvertOrientPackageStatisticsPerDayDO> statisticsMap = new HashMap<String, AdvertOrientPackageStatisticsPerDayDO>(listStatisticsDO.size());
        // Uses the same key scheme as wrapBudgetConsumerMap, so rows from both sources line up.
        wrapAdvertOrientPackageStatisticsDayMap(orientationPackageIds, listStatisticsDO, statisticsMap);

        Map<Long, String> orientationPackageNameMap = getOrientationPackageNameMap(orientationPackageIds);

        for (AdvertOrientPackageBudgetConsumeDayDO budgetConsumeDayDO : listBudgetConsumeDO) {
            RspAdvertOrientPackageStatisticsDto dto = (RspAdvertOrientPackageStatisticsDto) BeanUtils.copy(budgetConsumeDayDO, RspAdvertOrientPackageStatisticsDto.class);

            String key = null;
            if (budgetConsumeDayDO.getCurDate() != null) {
                key =String.valueOf(budgetConsumeDayDO.getAdvertPackageId()) + String.valueOf(budgetConsumeDayDO.getAdvertId()) + DateUtils.getDayStr(budgetConsumeDayDO.getCurDate());
            } else {
                key =String.valueOf(budgetConsumeDayDO.getAdvertPackageId()) + String.valueOf(budgetConsumeDayDO.getAdvertId());
            }
            AdvertOrientPackageStatisticsPerDayDO statisticsDaydo = statisticsMap.get(key);
            // The argument type selects the statistics overload, which also computes the click
            // rate, so this path needs no separate click-rate step.
            setOrientPackageDtoBaseInfo(dto, statisticsDaydo);

            if (dto.getAdvertPackageId() == 0) {
                // Same rule as the statistics path: package 0 gets the fixed label and other ids
                // are looked up.
                dto.setOrientPackageName("默认");
            } else {
                String packageName = orientationPackageNameMap.get(dto.getAdvertPackageId());
                dto.setOrientPackageName(packageName);
            }
            // 获取广告名称
            dto.setAdvertName(advertNameMap.get(dto.getAdvertId()));
            setAccountCommonInfo(companyNameMap, dto);
            statisticsDtos.add(dto);
        }
        return new RspAdvertOrientPackageStatisticsByPage(statisticsDtos, totalamount);
    }

    /**
     * Copies five traffic counters and derives the click rate from effective clicks and exposures
     * via DataTool. With no matching statistics row, every counter is 0 and the rate is 0.0.
     */
    private void setOrientPackageDtoBaseInfo(RspAdvertOrientPackageStatisticsDto dto, AdvertOrientPackageStatisticsPerDayDO statisticsDaydo) {
        if (statisticsDaydo!=null){
            dto.setLaunchCount(statisticsDaydo.getLaunchCount());
            dto.setExposureCount(statisticsDaydo.getExposureCount());
            dto.setClickCount(statisticsDaydo.getClickCount());
            dto.setEfClickCount(statisticsDaydo.getEfClickCount());
            dto.setClickUV(statisticsDaydo.getClickUV());
            dto.setClickRate(DataTool.calculateClickRate(dto.getEfClickCount(),dto.getExposureCount()));
        }else{
            dto.setLaunchCount(0L);
            dto.setExposureCount(0L);
            dto.setClickCount(0L);
            dto.setEfClickCount(0L);
            dto.setClickUV(0L);
            dto.setClickRate(0.0f);
        }
    }

    /**
     * Keys rows the same way as wrapBudgetConsumerMap. When orientationPackageIds is empty, the
     * map is left empty.
     */
    private void wrapAdvertOrientPackageStatisticsDayMap(List<Long> orientationPackageIds, List<AdvertOrientPackageStatisticsPerDayDO> listStatisticsDO, Map<String, AdvertOrientPackageStatisticsPerDayDO> statisticsMap) {
        if (CollectionUtils.isNotEmpty(orientationPackageIds)){
            for (AdvertOrientPackageStatisticsPerDayDO statisticsDaydo : listStatisticsDO) {
                if (statisticsDaydo.getCurDate()!=null){
                    statisticsMap.put(String.valueOf(statisticsDaydo.getAdvertPackageId())+String.valueOf(statisticsDaydo.getAdvertId())+ DateUtils.getDayStr(statisticsDaydo.getCurDate()),statisticsDaydo);
                }else{
                    statisticsMap.put(String.valueOf(statisticsDaydo.getAdvertPackageId())+String.valueOf(statisticsDaydo.getAdvertId()),statisticsDaydo);
                }
            }
        }
    }

    /**
     * Budget-path counterpart of the collection steps in otherBudgetSorterBuild. Advert names are
     * resolved before accounts because getadvertNameMap appends the account ids that
     * getcompanyNameMap then loads. The returned map is obj's own instance.
     */
    private Map<Long, AccountDto> wrapCompanyNameMap(ReqAdvertOrientPackageDataDto req, BuildOrientPackageStatisticsDayObj obj, Map<Long, String> advertNameMap, List<AdvertOrientPackageBudgetConsumeDayDO> listBudgetConsumeDO, List<Long> orientationPackageIds) throws TuiaCoreException {
        Boolean ifSelectAdverttDto = obj.getIfSelectAdverttDto();
        Boolean ifSelectAccountDto = obj.getIfSelectAccountDto();
        List<Long> advertIds = obj.getAdvertIds();
        List<Long> accountIds = obj.getAccountIds();

        for (AdvertOrientPackageBudgetConsumeDayDO budgetConsumeDayDO : listBudgetConsumeDO) {
            orientationPackageIds.add(budgetConsumeDayDO.getAdvertPackageId());
            if (ifSelectAdverttDto){
                advertIds.add(budgetConsumeDayDO.getAdvertId());
            }
        }
        req.setOrientationPackageIds(orientationPackageIds);
        if (ifSelectAdverttDto){
            getadvertNameMap(advertIds,null,advertNameMap,accountIds);
        }

        Map<Long, String> agentNameMap = obj.getAgentNameMap();
        Map<Long, AccountDto> companyNameMap = obj.getCompanyNameMap();
        if (ifSelectAccountDto){
            getcompanyNameMap(accountIds,null,companyNameMap,agentNameMap);
        }

        req.setAdvertIds(advertIds);
        return companyNameMap;
    }

    /**
     * Returns true only if some advertiser or agent filter was given and it matched no account.
     * With no filter at all it queries nothing and returns false. agentIds limits the lookup to
     * accounts under those agents; the third argument is 0 here and 2 in selectAndWrapAgentIds.
     */
    private boolean selectAndWrapCompanyList(ReqAdvertOrientPackageDataDto req, List<Long> agentIds, List<AccountDto> companyDto) throws TuiaCoreException {
        Long accountId = req.getCompanyId();
        List<Long> ids = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(agentIds) || accountId != null || StringUtils.isNotBlank(req.getCompanyEmail()) || StringUtils.isNotBlank(req.getCompanyName())){
            // An explicit companyId becomes a one-element id list; otherwise an empty list is
            // passed.
            if (accountId!=null){
                ids = new ArrayList<Long>();
                ids.add(accountId);
            }
            List<AccountDto> accountDtoList =accountService.selectIdsByAccountIdNameEmail(ids, agentIds, 0, req.getCompanyName(), req.getCompanyEmail());
            if(!CollectionUtils.isEmpty(accountDtoList))
                companyDto.addAll(accountDtoList);
        }
        if ((CollectionUtils.isNotEmpty(agentIds) || accountId != null || StringUtils.isNotBlank(req.getCompanyEmail()) || StringUtils.isNotBlank(req.getCompanyName())) && CollectionUtils.isEmpty(companyDto)) {
            return true;
        }
        return false;
    }

    /**
     * An explicit agentId wins and skips the name and email lookup. Lookup results are added to
     * the caller's agentIds list.
     */
    private boolean selectAndWrapAgentIds(ReqAdvertOrientPackageDataDto req, Long agentId, List<Long> agentIds) throws TuiaCoreException {
        if (agentId != null) {
            agentIds.add(agentId);
        } else if (StringUtils.isNotBlank(req.getAgentCompanyEamil()) || StringUtils.isNotBlank(req.getAgentCompanyName())) {
            List<AccountDto> agentDto = accountService.selectIdsByAccountIdNameEmail(null, null, 2, req.getAgentCompanyName(), req.getAgentCompanyEamil());
            if(CollectionUtils.isNotEmpty(agentDto)){
                for (AccountDto accountDto : agentDto) {
                    agentIds.add(accountDto.getId());
                }
            }
        }
        // For example, with agentId 5 and an agent name both set, the list is [5], so this returns
        // false.
        if ((StringUtils.isNotBlank(req.getAgentCompanyEamil()) || StringUtils.isNotBlank(req.getAgentCompanyName())) && CollectionUtils.isEmpty(agentIds)) {
            return true;
        }
        return false;
    }

    /**
     * Works in two modes. With accountIds non-empty, the passed companyDtos is ignored and
     * accounts are reloaded by those ids. With accountIds empty, the passed list is used and its
     * ids are appended to accountIds. Both maps are filled in either mode, and existing keys are
     * overwritten.
     */
    private void getcompanyNameMap(List<Long> accountIds, List<AccountDto> companyDtos, Map<Long, AccountDto> companyNameMap, Map<Long, String> agentNameMap) throws TuiaCoreException {
        Boolean ifReturnAccountIds = false;
        if (CollectionUtils.isNotEmpty(accountIds)){
            companyDtos = accountService.selectListByIds(accountIds);
        }else{
            ifReturnAccountIds = true;
        }
        // Covers both a null list, which callers pass after the page, and an empty lookup result.
        if(CollectionUtils.isEmpty(companyDtos)){
            return;
        }
        for (AccountDto accountDto : companyDtos) {
            companyNameMap.put(accountDto.getId(),accountDto);
            agentNameMap.put(accountDto.getAgentId(),accountDto.getAgentCompanyName());
            if (ifReturnAccountIds){
                accountIds.add(accountDto.getId());
            }
        }
    }

    /**
     * Works in the same two modes as getcompanyNameMap, but for adverts. In both modes each
     * advert's account id is appended to accountIds, which is how account ids reach the later
     * account lookup.
     */
    private void getadvertNameMap(List<Long> advertIds, List<AdvertDto> listAdvert, Map<Long, String> advertNameMap, List<Long> accountIds) throws TuiaCoreException {
        Boolean ifReturnAdvertIds = false;
        if(CollectionUtils.isNotEmpty(advertIds)){
            listAdvert = advertService.getAdvertsByIds(advertIds);
        }else{
            ifReturnAdvertIds = true;
        }
        if(CollectionUtils.isEmpty(listAdvert)){
            return;
        }
        for(AdvertDto advertDto : listAdvert){
            advertNameMap.put(advertDto.getId(),advertDto.getName());
            accountIds.add(advertDto.getAccountId());
            if (ifReturnAdvertIds){
                advertIds.add(advertDto.getId());
            }
        }
    }

    /**
     * Maps package id to package name for the given ids. An empty result gives an immutable empty
     * map, which callers only read.
     */
    private Map<Long,String> getOrientationPackageNameMap(List<Long> orientationPackageIds) throws TuiaCoreException {
        List<AdvertOrientationPackageDto> listAdvertOrientationPackageDto = advertOrientationPackageService.selectByIds(orientationPackageIds);
        if (CollectionUtils.isEmpty(listAdvertOrientationPackageDto)){
            return Collections.emptyMap();
        }
        Map<Long,String> orientationPackageNameMap = new HashMap<Long, String>(listAdvertOrientationPackageDto.size());
        for (AdvertOrientationPackageDto advertOrientationPackageDto : listAdvertOrientationPackageDto) {
            orientationPackageNameMap.put(advertOrientationPackageDto.getId(),advertOrientationPackageDto.getPackageName());
        }
        return orientationPackageNameMap;
    }

}
