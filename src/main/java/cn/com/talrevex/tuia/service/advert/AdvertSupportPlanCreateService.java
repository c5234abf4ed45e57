/*
 * Creates automatic support plans on a schedule for recently created advertiser accounts that have
 * none yet, capped by a global limit on enabled plans. createAdvertSupportPlan checks the cap,
 * reads the account cutoff time from configuration and fetches matching accounts. It also loads
 * every support config into a map keyed by new trade, then calls doCreateAdvertSupportPlan once
 * per account. Each call re-counts enabled plans before saving, so the cap holds even as plans are
 * added within one run. After the loop, one cache refresh message is sent if at least one plan was
 * saved.
 */
package cn.com.talrevex.tuia.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertSimpleDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigQueryDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.param.AdvertSupportPlanParam;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAccountBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertSupportConfigService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertSupportPlanService;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertSupportPlanCreateService {
    private static final Logger log = LoggerFactory.getLogger(AdvertSupportPlanCreateService.class);

    @Autowired
    private RemoteAdvertSupportConfigService remoteAdvertSupportConfigService;

    @Autowired
    private RemoteAdvertSupportPlanService remoteAdvertSupportPlanService;

    @Autowired
    private RemoteAccountBackendService remoteAccountBackendService;

    @Autowired
    private RemoteAdvertBackendService remoteAdvertBackendService;

    @Autowired
    private RefreshCacheMqService refreshCacheMqService;

    @Resource
    private ApolloPanGuService apolloPanGuService;
    /**
     * apollo内保存账户判定的开始时间的key
     */
    private static final String KEY_UPTIME = "tuia-advert-job.advert.support.uptime";
    /**
     * 默认账户开始判定的时间
     */
    private static final String DEFUALT_UPTIME = "2021-03-08 00:00:00";
    /**
     * 自动创建的扶持计划的操作人
     */
    private static final String DEFUALT_OPERATOR = "系统自动扶持";

    /**
     * 定时创建广告扶持计划
     */
    public int createAdvertSupportPlan(){
        // Counts only plans with planState 1, the same state newly saved plans get; when the cap
        // is already reached the job returns before any account or config lookup.
        AdvertSupportPlanParam param = new AdvertSupportPlanParam();
        param.setPlanState(1);
        Integer allCount = remoteAdvertSupportPlanService.countByQuery(param);
        if(allCount >= AdvertSupportPlanDto.MAX_SUPPORT_PLAN_COUNT){
            log.info("定时创建广告扶持计划 有效的扶持计划大于{}", AdvertSupportPlanDto.MAX_SUPPORT_PLAN_COUNT);
            return 0;
        }
        // A missing or blank configuration value falls back to DEFUALT_UPTIME, so the cutoff is
        // never empty.
        String uptimeStr = apolloPanGuService.getIdMapStrByKeyStr(KEY_UPTIME);
        if(StringUtils.isBlank(uptimeStr)){
            uptimeStr = DEFUALT_UPTIME;
        }
        //默认这个时间前的用户忽略
        Date uptime = DateUtils.getSecondDate(uptimeStr);
        // The filter sent to the account service is userType 0, checkStatus 1, freezeStatus 0 and
        // creation time at or after the cutoff.
        AccountDetailQueryDto queryDto = new AccountDetailQueryDto();
        queryDto.setUserType(0);
        queryDto.setCheckStatus(1);
        queryDto.setFreezeStatus(0);
        queryDto.setGmtCreateStart(uptime);
        List<AccountDto> accountDtos = remoteAccountBackendService.selectListByParam(queryDto);
        if(CollectionUtils.isEmpty(accountDtos)){
            return 0;
        }
        int sum = 0;
        // An empty query loads configs without filters; when two configs share a new trade, the
        // later one in the list replaces the earlier in the map.
        AdvertSupportConfigQueryDTO configQueryDTO = new AdvertSupportConfigQueryDTO();
        List<AdvertSupportConfigDTO> advertSupportConfigs = remoteAdvertSupportConfigService.queryList(configQueryDTO);
        Map<String, AdvertSupportConfigDTO> advertSupportConfigMap = advertSupportConfigs.stream().collect(Collectors.toMap(AdvertSupportConfigDTO::getNewTrade, item -> item, (o, n) -> n));
        // Each account is handled separately: an exception is logged and leaves result null, which
        // BooleanUtils.isTrue treats as not created, so one failing account does not stop the
        // rest.
        for(AccountDto account : accountDtos){
            Boolean result = null;
            try {
                result = doCreateAdvertSupportPlan(advertSupportConfigMap, account.getId());
            }catch (Exception e){
                log.warn("定时创建广告扶持计划 创建异常",e);
            }
            if(BooleanUtils.isTrue(result)){
                sum++;
            }
        }
        // A single refresh message with advertId 0 covers all plans saved in this run and is
        // skipped when none were saved.
        if(sum > 0){
            refreshCacheMqService.updateAdvertSupportPlanMsg(0L);
        }
        return sum;
    }

    /**
     * Returns false, without saving, when the account already has a plan in any state, has no
     * advert, or its advert has no new trade. It also returns false when no config matches that
     * trade or the enabled-plan cap is reached. Otherwise it returns the result of saveOrUpdate.
     */
    private Boolean doCreateAdvertSupportPlan(Map<String, AdvertSupportConfigDTO> advertSupportConfigMap, Long accountId) {
        AdvertSupportPlanParam param = new AdvertSupportPlanParam();
        param.setAccountId(accountId);
        // Only accountId is set here, so plans in every state count for this account.
        Integer count = remoteAdvertSupportPlanService.countByQuery(param);
        if(count > 0){
            return false;
        }
        AdvertSimpleDto advertSimpleDto = remoteAdvertBackendService.getAdvertForAdvertSupportPlan(accountId);
        if(advertSimpleDto == null || advertSimpleDto.getAdvertId() == null){
            //没有广告
            return false;
        }
        String advertNewTrade = remoteAdvertBackendService.getAdvertNewTrade(advertSimpleDto.getAdvertId());
        if(StringUtils.isBlank(advertNewTrade)){
            //该广告行业找不到新一级行业信息
            return false;
        }
        AdvertSupportConfigDTO configDTO = advertSupportConfigMap.get(advertNewTrade);
        if(configDTO == null){
            //该广告行业找不到扶持方案
            return false;
        }
        // Reuses param as a global query for enabled plans. Example: with the cap at N and N-1
        // enabled at the start, the first saved plan brings the count to N, and the next account
        // stops here.
        param.setAccountId(null);
        param.setPlanState(1);
        Integer nowCount = remoteAdvertSupportPlanService.countByQuery(param);
        if(nowCount >= AdvertSupportPlanDto.MAX_SUPPORT_PLAN_COUNT){
            return false;
        }
        AdvertSupportPlanDto saveDto = new AdvertSupportPlanDto();
        saveDto.setAccountId(accountId);
        saveDto.setAdvertiserType(3);
        saveDto.setAdvertId(advertSimpleDto.getAdvertId());
        // The same timestamp feeds the modification time and the plan window. The window runs from
        // the start of today to the end of the day six days later, for example day D through day
        // D+6.
        Date date = new Date();
        saveDto.setModLastTime(date);
        saveDto.setOperation(DEFUALT_OPERATOR);
        saveDto.setDateStart(DateUtils.getDayStartTime(date));
        saveDto.setDateEnd(DateUtils.getDayEndTime(DateUtils.daysAddOrSub(date,6)));
        saveDto.setPlanState(AdvertSupportPlanDto.STATE_ENABLE);
        //不限制单广告的数量
        saveDto.setUpperDayAdvert(-1L);
        //设置配置里面的数量
        saveDto.setUpperDaySum(configDTO.getUpperDaySum().longValue());
        saveDto.setUpperDayMedia(configDTO.getUpperDayMedia().longValue());
        saveDto.setPriceStart(configDTO.getPriceStart().doubleValue());
        saveDto.setPriceEnd(configDTO.getPriceEnd().doubleValue());

        // A null result from saveOrUpdate is also counted as not created by the caller.
        return remoteAdvertSupportPlanService.saveOrUpdate(saveDto);
    }
}
