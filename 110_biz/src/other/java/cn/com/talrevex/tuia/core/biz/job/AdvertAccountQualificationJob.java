/*
 * Rejects qualification audit records that the DAO reports as expired, then sends DingTalk notices
 * about expired and soon-to-expire qualifications. execute first marks all expired records as
 * refused in one batch update. It then fills those records in place with qualification, industry,
 * AE and sales contact and company data, messages each AE and sales contact, and posts the list to
 * a group robot. Afterwards it repeats the enrichment and per-person messaging for soon-to-expire
 * records, without the robot. Each phase logs and swallows its own failure, so one phase failing
 * does not stop the other.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.thirdparty.api.RemoteAlarmService;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationAuditDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationResourceDao;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationResourceEntity;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationAuditDO;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationResourceDO;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 检查广告主资质过期
 */
@Component
public class AdvertAccountQualificationJob implements SimpleJob {


    private static final Logger logger = LoggerFactory.getLogger(AdvertAccountQualificationJob.class);

    @Autowired
    private QualificationAuditDao qualificationAuditDao;

    @Autowired
    private QualificationResourceDao qualificationResourceDao;

    @Autowired
    private DataPermissonService dataPermissonService;

    @Autowired
    private AccountDao accountDao;

     @Autowired
     private RemoteAdminService remoteAdminService;

    @Autowired
    private RemoteAlarmService remoteAlarmService;


    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

     /**
      * Has no default value, so the placeholder must resolve when the component is created; it is
      * used only for the robot message sent for expired records.
      */
     @Value("${risk.dingding.qualificationExpired.robootKey}")
     private String dingdingRobotKey;

     /**
      * Message pieces joined by getDingdingInfobuild: DING_MSG_1 and DING_MSG_2 are the titles for
      * soon-to-expire and expired records, and DING_MSG_3 to DING_MSG_6 are %s templates filled
      * once per record.
      */
     private final static String DING_MSG_1 ="标题:广告主资质即将过期提醒\n";

     private final static String DING_MSG_2 ="标题:广告主资质过期下线提醒\n";

     private final static String DING_MSG_3 ="广告主名称:%s\n";

     private final static String DING_MSG_4 ="行业:%s\n";

     private final static String DING_MSG_5 ="资质名称:%s\n";

     private final static String DING_MSG_6 ="过期日期:%s\n";

     /**
      * DING_MSG_7 closes soon-to-expire messages and DING_MSG_8 closes expired ones; each ends in
      * a newline so the timestamp appended after it starts on its own line.
      */
     private final static String DING_MSG_7 ="Tips:广告主相关资质即将过期，申请或更新资质需1-2个月，为保证广告计划正常投放，请及时通知广告主.\n";

     private final static String DING_MSG_8 ="Tips:广告主资质由于过期被拒绝，为保证广告计划正常投放，请及时通知广告主更新资质.\n";

    /**
     * The sharding context is never read, so the work is not split by shard. Expired records are
     * rejected before the soon-to-expire check runs.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        // talrevex.job.skip defaults to false, so the job runs unless the property is set.
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("检查广告主资质是否过期任务开始");
        try {
           updateAdvertAccountQualification();
        } catch (Exception e) {
            logger.error("检查广告主资质是否过期任务异常", e);
        }
        logger.info("检查广告主资质是否过期任务结束.耗时{}毫秒", System.currentTimeMillis() - startTime);

        // Sits outside the try block above, so the soon-to-expire warning still runs when the
        // rejection step threw; it catches its own exceptions.
        qualificationWillExpiredWarn();
    }

    //已过期的资质,批量拒绝
    public void updateAdvertAccountQualification(){
        // A null argument is passed here and -30 in qualificationWillExpiredWarn; the DAO decides
        // which records each argument selects.
        List<QualificationAuditDto> dtos =  qualificationAuditDao.selectQualificationAuditExpired(null);
        if(CollectionUtils.isNotEmpty(dtos)){
            List<Long> ids = dtos.stream().map(dto -> dto.getId()).collect(Collectors.toList());
            List<QualificationAuditDO> listQuery = new ArrayList<>();
            for (Long id:ids){
                QualificationAuditDO qdo = new QualificationAuditDO();
                qdo.setId(id);
                // Every record gets the same fixed auditor, refused status and reason, so each
                // update differs only by id.
                qdo.setAuditor("王小明");
                qdo.setCheckStatus(ReqQualificationAuditDto.CHECK_STATUS_REFUSE);
                qdo.setReason("拒绝理由：资质已过有效期");
                listQuery.add(qdo);
            }
            Integer audit = qualificationAuditDao.batchUpdateQualificationByExpired(listQuery);
            // A non-positive count is only logged. The expired notices below are still sent for
            // every selected record, whether or not the update changed it.
            if(audit <= 0){
                logger.error("定时批量更改通过但已过期广告主资质失败");
            }
            //发送过期下线提醒
            qualificationExpiredWarn(dtos, true);
        }
    }

    //广告主资质即将过期，发送钉钉给ae和销售
    public void qualificationWillExpiredWarn(){
        long startTime = System.currentTimeMillis();
        logger.info("检查广告主资质是否过期任务开始");
        try {
            // An empty result still goes through qualificationExpiredWarn. The lookups then run
            // with empty id lists and no message is sent, because both groupings are empty and the
            // robot is skipped when isExpired is false.
            List<QualificationAuditDto> dtos =  qualificationAuditDao.selectQualificationAuditExpired(-30);
            qualificationExpiredWarn(dtos, false);
        } catch (Exception e) {
            logger.error("检查广告主资质是否过期任务异常", e);
        }
        logger.info("检查广告主资质是否过期任务结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }


    /**
     * setOtherInfo must run first, because grouping reads the ding ids and the message text reads
     * the names it fills in. Personal messages go out in both cases; the robot message only for
     * expired records.
     */
    private void qualificationExpiredWarn(List<QualificationAuditDto> listQualificationAudit, boolean isExpired){
        setOtherInfo(listQualificationAudit);
        groupByAEOrSale(listQualificationAudit, isExpired);
        if(isExpired){
            sendDingDingToRobot(listQualificationAudit, isExpired);
        }
     }

     /**
      * Mutates the given DTOs in place using four batch lookups: qualification resources and their
      * parents, data permissions per account, admins for the AE and sales ids, and account base
      * info.
      */
     private void setOtherInfo(List<QualificationAuditDto> listQualificationAudit){
        //批量查询资质
        List<Long> qualificationResourceIds = listQualificationAudit.stream().map(QualificationAuditDto::getQualificationId).collect(Collectors.toList());
        QualificationResourceEntity resourceEntity = new QualificationResourceEntity();
        resourceEntity.setIds(qualificationResourceIds);
        List<QualificationResourceDO> listResourceDo = qualificationResourceDao.selectQualificationResource(resourceEntity);
        // The second query loads each resource's parent, whose qualification name becomes the
        // record's trade name. For example, a resource with parentId 7 gives the record the name
        // of resource 7.
        resourceEntity.setIds(listResourceDo.stream().map(QualificationResourceDO::getParentId).distinct().collect(Collectors.toList()));
        listResourceDo.addAll(qualificationResourceDao.selectQualificationResource(resourceEntity));

        // The merge keeps the first entry, because a parent can also be one of the directly
        // requested resources and so appear twice in the list.
        Map<Long, QualificationResourceDO> qualificationResourceMap = listResourceDo.stream().collect(Collectors.toMap(BaseDO::getId, Function.identity(), (first, second) -> first));
        //查询ae和销售id
        List<Long> accountIds = listQualificationAudit.stream().map(QualificationAuditDto::getAccountId).collect(Collectors.toList());
        List<DataPermissionDO> permissionDOList = dataPermissonService.getBySourceIdsAndSourceType(accountIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
        // This toMap has no merge function, so two permission rows with the same source id throw
        // IllegalStateException, which reaches the caller's catch block.
        Map<Long, DataPermissionDO> permissionDOMap = permissionDOList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity()));
        // The set drops repeated ids, such as one admin who is both AE and sales or who serves
        // several accounts.
        Set<Long> adminids = new HashSet<Long>();
        permissionDOList.stream().forEach(permissionDO -> {
            adminids.add(permissionDO.getAeId());
            adminids.add(permissionDO.getSellId());
        });
        //查询邮箱和钉钉id
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(new ArrayList<>(adminids));
        Map<Long, AdminDto> mailMap = adminList.stream().collect(Collectors.toMap(AdminDto::getId, Function.identity()));

        //查询广告主公司名称
        List<BaseAccountDto> accounts = accountDao.selectAccountBaseInfoByIds(accountIds);
        Map<Long, BaseAccountDto> companyNameMap = accounts.stream().collect(Collectors.toMap(BaseAccountDto::getId, dto -> dto));

        //填充资质、ae销售及公司信息
        listQualificationAudit.forEach(dto->{
            Optional.ofNullable(qualificationResourceMap.get(dto.getQualificationId())).ifPresent(resource -> {
                dto.setQualificationName(resource.getQualificationName());
                Optional.ofNullable(qualificationResourceMap.get(resource.getParentId())).ifPresent(parentResource -> dto.setTradeName(parentResource.getQualificationName()));
            });

            Optional.ofNullable(permissionDOMap.get(dto.getAccountId())).ifPresent(permissionDO -> {
                Optional.ofNullable(mailMap.get(permissionDO.getAeId())).ifPresent(ae -> {
                    dto.setAeEmail(ae.getEmail());
                    dto.setAeDingid(ae.getDingUserId());
                });
                Optional.ofNullable(mailMap.get(permissionDO.getSellId())).ifPresent(sell -> {
                    dto.setSellEmail(sell.getEmail());
                    dto.setSellDingid(sell.getDingUserId());
                });
            });

            Optional.ofNullable(companyNameMap.get(dto.getAccountId())).ifPresent(companyName -> dto.setAccountName(companyName.getName()));
        });
     }

     /**
      * A record with both AE and sales ding ids lands in both groupings. Each person gets one
      * message listing all of their records; for example, records A and B with the same AE x
      * produce one message to x that contains both.
      */
     private void groupByAEOrSale(List<QualificationAuditDto> results, boolean isExpired){
        //按ae归组
        Map<String,List<QualificationAuditDto>> aeMap = results.stream().filter(dto -> dto.getAeDingid() != null).collect(Collectors.groupingBy(QualificationAuditDto::getAeDingid));
        if(aeMap != null && !aeMap.isEmpty()){
            sendDingDingToAEOrSale(aeMap, isExpired);
        }
        //按销售归组
        Map<String,List<QualificationAuditDto>> saleMap = results.stream().filter(dto -> dto.getSellDingid() != null).collect(Collectors.groupingBy(QualificationAuditDto::getSellDingid));
        if(saleMap != null && !saleMap.isEmpty()){
            sendDingDingToAEOrSale(saleMap, isExpired);
        }
     }

    /**
     * The whole list goes to the robot key as a single message. Any failure is logged at warn
     * level and not rethrown.
     */
    private void sendDingDingToRobot(List<QualificationAuditDto> list, boolean isExpired) {
        try {
            remoteAlarmService.sendDingding(dingdingRobotKey, getDingdingInfobuild(list, isExpired));
        } catch (Exception ignore) {
            logger.warn("发送[资质过期钉钉内控审核组]钉钉消息失败！");
        }
    }

     /**
      * The try wraps the entire loop, so an exception while sending to one person skips every
      * person still left in the map.
      */
     private void sendDingDingToAEOrSale(Map<String, List<QualificationAuditDto>> map, boolean isExpired){
            try {
                StringBuilder personBuilder = new StringBuilder();
                map.entrySet().stream().forEach(entry->{
                            String builder = getDingdingInfobuild(entry.getValue(), isExpired);
                            remoteAlarmService.sendPersonalDingTextMsgByDingId(Lists.newArrayList(entry.getKey()), builder);
                            // Recipients are collected into one log line as comma-separated ding
                            // ids, which leaves a trailing comma.
                            personBuilder.append(entry.getKey()).append(",");
                        });
                logger.info("发送[广告主资质]钉钉消息人员[{}]", personBuilder.toString());
            } catch (Exception ignore) {
                logger.warn("发送[广告主相关资质即将过期或资质过期下线]钉钉消息失败！");
            }
     }

     /**
      * Builds one text: the title chosen by isExpired, four lines per record, the matching tip,
      * then the current time. Two records give a title line, eight record lines, a tip line and
      * the timestamp.
      */
     private String getDingdingInfobuild(List<QualificationAuditDto> list, boolean isExpired){
        StringBuilder builder = new StringBuilder();
        builder.append(isExpired ? DING_MSG_2 : DING_MSG_1);
         list.stream().forEach(dto -> {
             builder.append(String.format(DING_MSG_3, dto.getAccountName()));
             builder.append(String.format(DING_MSG_4, dto.getTradeName()));
             builder.append(String.format(DING_MSG_5, dto.getQualificationName()));
             builder.append(String.format(DING_MSG_6, dto.getQualificationValidity()));
         });
         // LocalDateTime.now() uses the JVM default time zone, so the timestamp shows the server's
         // local time.
         String date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
         builder.append(isExpired ? DING_MSG_8 : DING_MSG_7);
         builder.append(date);
         return builder.toString();
     }


}
