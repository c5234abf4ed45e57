/*
 * Every day at 09:00 this job selects advertiser and agent accounts whose consumption over the
 * last fifteen days reached 100000. It re-queries each account's registration data by its business
 * licence id and compares the result with the stored company info. filter picks the accounts, and
 * getQIchacha fills a shared result map and error list. checkChangeAndSendDingDing sends one
 * markdown alert per changed or unfound account, and updateAndInsertCompanyInfo writes the results
 * back. The comparison must run before the write-back, because copyNewToOldCompanInfo overwrites
 * the stored DTOs in place and would erase the differences.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.message.service.api.dto.DingGeneralMsgRquest;
import cn.com.talrevex.message.service.api.enums.DingMsgTypeEnum;
import cn.com.talrevex.message.service.api.remoteservice.RemoteDingMsgService;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAccountBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteCompanyInfoService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteDwAdvertStatisticsDayService;
import cn.com.talrevex.tuia.model.entity.CompanyInfoLastTaskLogEntity;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.company.impl.CompanyInfoLastTaskLogService;
import cn.com.talrevex.tuia.tool.ListToMapTools;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSONObject;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * *广告主及代理账户营业执照巡查Job
 */
@ElasticJob(name = "companyInfoJob", cron = "0 0 9 * * ?", description = " *广告主及代理账户营业执照巡查", overwrite = true)
public class CompanyInfoJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(CompanyInfoJob.class);

    /**
     * Robot token used by sendDingDing, read from the taj.advert.companyInfoJob.dingAccessToken
     * property, with a built-in default when the property is absent.
     */
    @Value("${taj.advert.companyInfoJob.dingAccessToken:YOUR_DING_ACCESS_TOKEN}")
    private String dingAccessToken;

    @Autowired
    private RemoteDwAdvertStatisticsDayService remoteDwAdvertStatisticsDayService;

    @Autowired
    private RemoteAccountBackendService remoteAccountBackendService;

    @Autowired
    private CompanyInfoLastTaskLogService companyInfoLastTaskLogService;

    @Autowired
    private RemoteCompanyInfoService remoteCompanyInfoService;

    @Resource
    private RemoteDingMsgService remoteDingMsgService;

    @Autowired
    private ApolloPanGuService apolloPanGuService;

    /**
     * Runs the whole inspection on each trigger; the sharding context is never read, so accounts
     * are not split by shard.
     */
    @Override
    public void execute(ShardingContext shardingContext) {

        //区间时间 15天 范围内消耗达标的广告主及代理商
        Date startDate = DateUtils.daysAddOrSub(new Date(), -15);
        // The window ends yesterday, so today's partial consumption is left out; when today is day
        // 20 the window is day 5 through day 19.
        Date endDate = DateUtils.daysAddOrSub(new Date(), -1);
        String startDateStr = DateUtils.getDayStr(startDate);
        String endDateStr = DateUtils.getDayStr(endDate);
        //过滤出符合条件的accountId
        List<AccountDto> accountDtoList = filter(startDateStr,endDateStr,100000l);
        // filter returns null instead of an empty list whenever any of its stages leaves no
        // account, so this one check covers every cut-off.
        if (accountDtoList == null){
            log.info("广告主及代理账户营业执照巡查 没有可执行的数据");
            return;
        }
        List<Long> accountIdList = accountDtoList.stream().map(BaseDto::getId).collect(Collectors.toList());
        // Lookup by id, so the per-account loop and the alert builder can reach the licence id,
        // user type and agent names.
        Map<Long, AccountDto> accountDtoMap =  ListToMapTools.toMap(accountDtoList, AccountDto::getId,Function.identity());

        //获取原实体信息
        List<CompanyInfoDto> companyList = remoteAccountBackendService.getListByAccountIds(accountIdList);
        // Stored company records keyed by account id; accounts without one are absent here and
        // later go down the insert path.
        Map<Long, CompanyInfoDto> oldCompanyInfoMap = ListToMapTools.toMap(companyList,CompanyInfoDto::getAccountId,Function.identity());



        //获取实时信息存到map里
        Map<Long, CompanyInfoDto> newCompanyInfoMap = new HashMap<>();

        // Accounts whose lookup threw or returned an unrecognised status; they are kept out of the
        // last-task log below.
        List<Long> errAccountIdList = new ArrayList<>();
        for (Long accountId : accountIdList) {
            try {
            	AccountDto accountDto = accountDtoMap.get(accountId);
                // getQIchacha writes into newCompanyInfoMap: a DTO for status 200, a null value
                // for 201, and nothing for a 200 without a Result.
                getQIchacha(newCompanyInfoMap,errAccountIdList,accountDto.getBusinessLicenseId(),accountDto.getId());
            } catch (Exception e) {
                log.error("调用企查查企业工商详情查询服务失败！ e{} accountId{} ,regNumber{}",e,accountId);
                // Any exception, including one thrown while reading the response, marks the
                // account as failed without stopping the loop.
                errAccountIdList.add(accountId);
            }
        }

        //对比新老两个信息对比，发送钉钉
        List<Long> changeAccountIdList = checkChangeAndSendDingDing(oldCompanyInfoMap,newCompanyInfoMap,accountDtoMap);

        //过滤掉错误的
        List<Long> validIdList = accountIdList.stream().filter(id -> {
            // Failed accounts keep their previous log entry, or stay without one, so filter judges
            // them on the next run as if this run had not happened.
            if (!errAccountIdList.contains(id)) {
                return true;
            }
            return false;
        }).collect(Collectors.toList());

        //记录本次巡查的账户
        companyInfoLastTaskLogService.batchInsertOrUpdateCompanyInfoLastTaskLog(validIdList);
        //录入入库
        updateAndInsertCompanyInfo(oldCompanyInfoMap,newCompanyInfoMap,changeAccountIdList);

    }

    /**
     * Every stored DTO with a new entry gets the new fields copied in, but only accounts in
     * changeAccountIdList are sent for update, flagged companyInfoHaveChange; unchanged accounts
     * are not written. Accounts present in the new map but not in the old one are inserted one by
     * one.
     */
    private void updateAndInsertCompanyInfo(Map<Long, CompanyInfoDto> oldCompanyInfoMap,
                                            Map<Long, CompanyInfoDto> newCompanyInfoMap,
                                            List<Long> changeAccountIdList){
        List<CompanyInfoDto> updateCompanyInfoDtoList = new ArrayList<>();
        for(Map.Entry<Long,CompanyInfoDto> oldCompanyInfoDtoEntry:oldCompanyInfoMap.entrySet()){
            Long accountId = oldCompanyInfoDtoEntry.getKey();

            if(newCompanyInfoMap.containsKey(accountId)){
                // A 201 result is stored as null, so an empty DTO is substituted; copying it sets
                // all ten copied fields of the stored record to null.
                CompanyInfoDto newCompanyInfoDto = Optional.ofNullable(newCompanyInfoMap.get(accountId)).orElse(new CompanyInfoDto());
                CompanyInfoDto oldCompanyInfoDto = oldCompanyInfoMap.get(accountId);

                //更新
                copyNewToOldCompanInfo(newCompanyInfoDto,oldCompanyInfoDto);
                // Accounts with a null new entry are always in this list, because
                // checkChangeAndSendDingDing adds them without comparing fields.
                if(changeAccountIdList.contains(accountId)){

                    oldCompanyInfoDto.setCompanyInfoChange(CompanyInfoDto.companyInfoHaveChange);
                    updateCompanyInfoDtoList.add(oldCompanyInfoDto);

                }

            }
        }
        if(CollectionUtils.isNotEmpty(updateCompanyInfoDtoList)){
            remoteCompanyInfoService.batchUpdateByAccountIdIgnoreNull(updateCompanyInfoDtoList);
        }

        //没有插入的
        for(Map.Entry<Long,CompanyInfoDto> newCompanyInfoDtoEntry:newCompanyInfoMap.entrySet()){
            Long accountId = newCompanyInfoDtoEntry.getKey();
            if(!oldCompanyInfoMap.containsKey(accountId)){
                CompanyInfoDto newCompanyInfoDto = newCompanyInfoMap.get(accountId);
                // Not-found results for accounts with no stored record are null and are skipped,
                // so nothing is inserted for them.
                if(newCompanyInfoDto != null){
                    newCompanyInfoDto.setAccountId(accountId);
                    // An insert failure is logged and the loop moves on to the next account.
                    try{
                        remoteCompanyInfoService.insert(newCompanyInfoDto);
                    }catch (Exception e){
                        log.info("remoteCompanyInfoService.insert e{}",e);
                    }
                }
            }
        }
    }

    /**
     * Overwrites ten registration fields of the stored DTO with the new values, nulls included;
     * fields not listed here are left untouched.
     */
    private void copyNewToOldCompanInfo(CompanyInfoDto newCompanyInfoDto,CompanyInfoDto oldCompanyInfoDto){
        oldCompanyInfoDto.setAddress(newCompanyInfoDto.getAddress());
        oldCompanyInfoDto.setEconkind(newCompanyInfoDto.getEconkind());
        oldCompanyInfoDto.setRegistCapi(newCompanyInfoDto.getRegistCapi());
        oldCompanyInfoDto.setCompany(newCompanyInfoDto.getCompany());
        oldCompanyInfoDto.setRegNumber(newCompanyInfoDto.getRegNumber());
        oldCompanyInfoDto.setFaRen(newCompanyInfoDto.getFaRen());
        oldCompanyInfoDto.setBusinessStatus(newCompanyInfoDto.getBusinessStatus());
        oldCompanyInfoDto.setCancelDate(newCompanyInfoDto.getCancelDate());
        oldCompanyInfoDto.setRegEndDate(newCompanyInfoDto.getRegEndDate());
        oldCompanyInfoDto.setBussinessDes(newCompanyInfoDto.getBussinessDes());
    }



    /**
     * Maps the remote JSON to a CompanyInfoDto by fixed keys: Name to company, CreditCode to
     * regNumber, OperName to faRen, Status to businessStatus, EndDate to cancelDate, TeamEnd to
     * regEndDate, Scope to bussinessDes, plus Address, EconKind and RegistCapi. Any exception
     * propagates to execute.
     */
    private void getQIchacha(Map<Long,CompanyInfoDto> newCompanyInfoMap,List<Long> errCompanyIdList,String bussnedId,Long accountId) throws Exception{


        JSONObject jsonObject = remoteCompanyInfoService.getForQichacha(bussnedId);


        // The top-level Status string selects the case: 201 means no company was found and is
        // recorded as a null entry, which later triggers an all-fields-changed alert.
        if(jsonObject.getString("Status").equals("201")){
            //如果是查不到 status是201
            newCompanyInfoMap.put(accountId,null);

        }else if(jsonObject.getString("Status").equals("200")){
            JSONObject result  = jsonObject.getJSONObject("Result");
            // A 200 without a Result object adds nothing to either collection, so the account is
            // logged as inspected but is neither compared nor written.
            if (result != null){
                CompanyInfoDto resultInfo = new CompanyInfoDto();
                resultInfo.setCompany(result.getString("Name"));
                resultInfo.setRegNumber(result.getString("CreditCode"));
                resultInfo.setFaRen(result.getString("OperName"));
                resultInfo.setBusinessStatus(result.getString("Status"));
                resultInfo.setCancelDate(result.getString("EndDate"));
                resultInfo.setRegEndDate(result.getString("TeamEnd"));
                String bussinessDes = result.getString("Scope");
                // Scope is cut to its first 512 characters; a 600-character scope keeps 512, while
                // a null or blank scope passes through unchanged.
                if(StringUtils.isNotBlank(bussinessDes) && bussinessDes.length() > 512){
                    bussinessDes = bussinessDes.substring(0,512);
                }
                resultInfo.setBussinessDes(bussinessDes);
                resultInfo.setAddress(result.getString("Address"));
                resultInfo.setEconkind(result.getString("EconKind"));
                resultInfo.setRegistCapi(result.getString("RegistCapi"));
                newCompanyInfoMap.put(accountId,resultInfo);

            }

        }else {
            // Any other status value marks the account as failed.
            log.info("调用企查查企业工商详情查询查询,返回的状态码属于无效！ accountid{} ,regNumber{}",accountId,bussnedId);
            errCompanyIdList.add(accountId);
        }

    }

    /**
     * Visits only accounts that have both a stored record and an entry in the new map. Each
     * changed account gets its own alert and its id in the returned list, which
     * updateAndInsertCompanyInfo uses to choose what to update.
     */
    private List<Long> checkChangeAndSendDingDing(Map<Long, CompanyInfoDto> oldCompanyInfoMap,
                                    Map<Long, CompanyInfoDto> newCompanyInfoMap, Map<Long, AccountDto> accounrDtoMap){
        List<Long> changeAccountIdList = new ArrayList<>();
        DingMsgTypeEnum msgTypeEnum = DingMsgTypeEnum.markdown;

        for(Map.Entry<Long,CompanyInfoDto> oldCompanyInfoDtoEntry:oldCompanyInfoMap.entrySet()){

            Long accountId = oldCompanyInfoDtoEntry.getKey();
            if(newCompanyInfoMap.containsKey(accountId)) {
                CompanyInfoDto newCompanyInfoDto = newCompanyInfoMap.get(accountId);
                CompanyInfoDto oldCompanyInfoDto = oldCompanyInfoMap.get(accountId);

                // A null entry (status 201) is reported with a single all-fields-changed line
                // instead of a field-by-field comparison.
                if(newCompanyInfoDto == null){
                    //查不到企业信息的也提示
                    changeAccountIdList.add(accountId);
                    StringBuilder changeFileNameSb = new StringBuilder();
                    changeFileNameSb.append("全部都发生了变更").append("\r\n");
                    AccountDto accountDto = accounrDtoMap.get(accountId);
                    sendDingDing(msgTypeEnum,changeFileNameSb,accountDto);
                    continue;
                }

                StringBuilder changeFileNameSb = new StringBuilder();
                // changeFileNameSb collects one label per differing field and becomes the alert's
                // mismatched-fields text.
                Boolean haveChange = compantInfoHaveChange(newCompanyInfoDto,oldCompanyInfoDto,changeFileNameSb);
                if(haveChange){
                    changeAccountIdList.add(accountId);
                    AccountDto accountDto = accounrDtoMap.get(accountId);

                    sendDingDing(msgTypeEnum,changeFileNameSb,accountDto);
                }
            }
        }


        return changeAccountIdList;


    }

    /**
     * Builds a markdown body with \r\n line breaks. The advertiser id and name lines appear only
     * when userType is 0, while the agent id and name lines are always added.
     */
    public void sendDingDing(DingMsgTypeEnum msgTypeEnum,StringBuilder changeFileNameSb,AccountDto accountDto){
        DingGeneralMsgRquest request = new DingGeneralMsgRquest();
        request.setTitle("巡查营业执照变更告警");
        StringBuilder sb = new StringBuilder("### 广告主及代理账户营业执照变更告警：\r\n");
        if(accountDto.getUserType() == 0){
            sb.append("* 广告主ID: ").append(accountDto.getId()).append("\r\n")
                    .append("* 广告主名称: ").append(accountDto.getCompanyName()).append("\r\n");
        }
        sb
                .append("* 代理商ID: ").append(accountDto.getAgentId()).append("\r\n")
                .append("* 代理商名称: ").append(accountDto.getAgentCompanyName()).append("\r\n")
                .append("* 不一致字段: ").append(changeFileNameSb.toString()).append("\r\n")
                .append("* 巡查时间: ").append(DateUtils.getSecondStr(new Date())).append("\r\n");

        request.setContent(sb.toString());
        try{
            // Admins to mention come from the config key companyInfoJob.adminId; if reading or
            // parsing it throws, the error is logged and the message is sent without mentions.
            String atAdminIdStr = apolloPanGuService.getIdMapStrByKeyStr("companyInfoJob.adminId");
            List<Long> idList = StringTool.getLongListByStr(atAdminIdStr);
            request.setAtAdminIds(idList);
        }catch (Exception e){

            log.error("广告主及代理账户营业执照巡查 盘古读取通知钉钉人员配置错误");

        }

        remoteDingMsgService.sendRobotByToken(dingAccessToken,msgTypeEnum,request);

    }

    /**
     * Compares nine fields in a fixed order and appends a label for each difference. It returns
     * true exactly when the builder ends up non-empty, so the caller must pass a fresh builder.
     */
    private Boolean compantInfoHaveChange(CompanyInfoDto newCompanyInfoDto,CompanyInfoDto oldCompanyInfoDto,StringBuilder changeFileNameSb){

        if(stringHaveChange(oldCompanyInfoDto.getCompany(),newCompanyInfoDto.getCompany())){
            changeFileNameSb.append("公司名称").append("\r\n");
        }

        if(stringHaveChange(oldCompanyInfoDto.getRegNumber(),newCompanyInfoDto.getRegNumber())){
            changeFileNameSb.append("营业执照号(统一社会信用代码)").append("\r\n");
        }
        if(stringHaveChange(oldCompanyInfoDto.getFaRen(),newCompanyInfoDto.getFaRen())){
            changeFileNameSb.append("法人名").append("\r\n");
        }
        if(stringHaveChange(oldCompanyInfoDto.getBusinessStatus(),newCompanyInfoDto.getBusinessStatus())){
            changeFileNameSb.append("企业状态").append("\r\n");
        }
        if(stringHaveChange(oldCompanyInfoDto.getRegEndDate(),newCompanyInfoDto.getRegEndDate())){
            changeFileNameSb.append("营业结束日期").append("\r\n");
        }
        if(stringHaveChange(oldCompanyInfoDto.getBussinessDes(),newCompanyInfoDto.getBussinessDes())){
            changeFileNameSb.append("经营范围").append("\r\n");
        }
        if(stringHaveChange(oldCompanyInfoDto.getAddress(),newCompanyInfoDto.getAddress())){
            changeFileNameSb.append("注册地址").append("\r\n");
        }
        if(stringHaveChange(oldCompanyInfoDto.getEconkind(),newCompanyInfoDto.getEconkind())){
            changeFileNameSb.append("企业类型").append("\r\n");
        }
        if(stringHaveChange(oldCompanyInfoDto.getRegistCapi(),newCompanyInfoDto.getRegistCapi())){
            changeFileNameSb.append("注册资本").append("\r\n");
        }

        String changeFileNameStr = changeFileNameSb.toString();
        if(StringUtils.isNotEmpty(changeFileNameStr)){
            return true;
        }
        return false;

    }

    /**
     * Reports a change only when the stored value is non-empty: old "A" and new "" gives true, old
     * "A" and new "B" gives true, and old "" and new "B" gives false, so newly filled fields never
     * raise an alert.
     */
    private Boolean stringHaveChange(String oldString,String newString){

        if(StringUtils.isNotEmpty(oldString) ){
            if(StringUtils.isEmpty(newString)){
                return true;
            }
            if(!newString.equals(oldString)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null rather than an empty list at each of three cut-offs: no ids over the
     * consumption threshold, none with checkStatus 1 and freezeStatus 0, or none due for
     * inspection.
     */
    private List<AccountDto> filter(String startDateStr,String endDateStr,Long consumeTotal){

        List<Long> allAccountIdList = new ArrayList<>();
        //广告主ID
        List<Long> advertiserIdList = remoteDwAdvertStatisticsDayService.getAdvertiserIdConsumeTotalRangeByDate(startDateStr,endDateStr,consumeTotal);

        //代理商id
        List<Long> agentIdList = remoteDwAdvertStatisticsDayService.getAgentIdConsumeTotalRangeByDate(startDateStr,endDateStr,consumeTotal);
        // Advertiser and agent ids are merged into one list, so an id returned by both calls
        // appears twice.
        if(CollectionUtils.isNotEmpty(advertiserIdList)){
            allAccountIdList.addAll(advertiserIdList);
        }
        if(CollectionUtils.isNotEmpty(agentIdList)){
            allAccountIdList.addAll(agentIdList);
        }
        if(CollectionUtils.isEmpty(allAccountIdList)){
            return null;
        }

        //过滤 审核通过 状态正常
        List<AccountDto> accountDtoList = remoteAccountBackendService.selectListByIds(allAccountIdList);

        accountDtoList = accountDtoList.stream().filter(dto ->{
            if(1 == dto.getCheckStatus() && 0 == dto.getFreezeStatus()){
                return true;
            }
            return false;
        }).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(accountDtoList)){
            return null;
        }

        //过滤 最后运行时间是否超过15天
        List<Long> passIdList = accountDtoList.stream().map(BaseDto::getId).collect(Collectors.toList());
        List<CompanyInfoLastTaskLogEntity> companyInfoLastTaskLogEntities = companyInfoLastTaskLogService.listByaccountIdList(passIdList);
        Map<Long,Date> acountLastMap = ListToMapTools.toMap(companyInfoLastTaskLogEntities,CompanyInfoLastTaskLogEntity::getAccountId,CompanyInfoLastTaskLogEntity::getLastExpiredDate);
        // Accounts with a log entry are due when daysBetween(lastExpiredDate, now) exceeds 15: a
        // result of 16 keeps the account and 15 drops it.
        accountDtoList = accountDtoList.stream().filter(dto ->{
            if(acountLastMap.containsKey(dto.getId())){
                Date date = acountLastMap.get(dto.getId());
                if(DateUtils.daysBetween(date,new Date()) > 15){
                    return true;
                }
                return false;
            }else{
                //没有巡查记录的，审核通过不足15天的跳过
                if(dto.getAuditTime() != null && DateUtils.daysBetween(dto.getAuditTime(),new Date()) <= 15){
                    return false;
                }
                return true;
            }
        }).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(accountDtoList)){
            return null;
        }


        return accountDtoList;
    }
}
