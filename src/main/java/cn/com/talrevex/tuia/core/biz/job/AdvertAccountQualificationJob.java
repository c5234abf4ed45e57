/*
 * Marks each qualification the DAO returns as expired as refused, refreshes the package status of
 * every affected account, and sends expiry notices. It then sends reminders for the rows returned
 * by the second query. Both paths hand their rows to qualificationExpiredWarn. That method fills
 * names, industry and AE/sales DingTalk ids into the same DTO objects through setOtherInfo, groups
 * the rows per person, and sends DingTalk messages. The expired path also posts one summary to a
 * group robot; the reminder path only messages individual AE and sales recipients.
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
import cn.com.talrevex.tuia.core.biz.service.qualification.QualificationAuditService;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.google.common.collect.Lists;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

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

/**
 * The Quartz-style cron fires at 10:00:00 every day, and overwrite = true lets the settings in
 * this annotation replace the job configuration already stored for this job name.
 */
@ElasticJob(name = "advertAccountQualificationJob", cron = "0 0 10 * * ?", description = "每天早上十点开始定时执行广告主资质自动更新", overwrite = true)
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
    @Autowired
    private QualificationAuditService qualificationAuditService;

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * This key is used only by sendDingDingToRobot, so it matters only on the expired path.
     */
    @Value("${risk.dingding.qualificationExpired.robootKey}")
    private String dingdingRobotKey;

    // 钉钉消息
    private static final String DING_MSG_1 = "标题:广告主资质即将过期提醒" + "\n";
    /**
     * DING_MSG_1 (reminder) and DING_MSG_2 (expired) are the alternative titles that
     * getDingdingInfobuild picks by isExpired. MSG_3 to MSG_6 are per-row %s templates, and MSG_7
     * and MSG_8 are the matching closing tips.
     */
    private static final String DING_MSG_2 = "标题:广告主资质过期下线提醒" + "\n";
    private static final String DING_MSG_3 = "广告主名称:%s" + "\n";
    private static final String DING_MSG_4 = "行业:%s" + "\n";
    private static final String DING_MSG_5 = "资质名称:%s" + "\n";
    private static final String DING_MSG_6 = "过期日期:%s" + "\n";
    private static final String DING_MSG_7 = "Tips:广告主相关资质即将过期，申请或更新资质需1-2个月，为保证广告计划正常投放，请及时通知广告主."+ "\n";
    private static final String DING_MSG_8 = "Tips:广告主资质由于过期被拒绝，为保证广告计划正常投放，请及时通知广告主更新资质."+ "\n";


    @Override
    public void execute(ShardingContext shardingContext) {
        // 判断是否跳过定时任务
        if (isSkipJob) {
            // The talrevex.job.skip property defaults to false. When it is true, neither the expiry
            // update nor the reminder runs.
            return;
        }
        // 自动更新广告主资质状态为过期
        long startTime = System.currentTimeMillis();
        logger.info("检查广告主资质是否过期任务开始");
        // The try only logs a failure, so an exception in the expiry update does not stop the
        // reminder pass below.
        try {
            updateAdvertAccountQualification();
        } catch (Exception e) {
            logger.error("检查广告主资质是否过期任务异常", e);
        }
        logger.info("检查广告主资质是否过期任务结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
        // 广告主资质30天类过期提醒
        qualificationWillExpiredWarn();
    }

    /**
     * 批量修改通过但已过期广告主资质（定时任务）
     */
    public void updateAdvertAccountQualification() {
        // 批量修改通过但已过期广告主资质
        List<QualificationAuditDto> dtos = qualificationAuditDao.selectQualificationAuditExpired(null);
        // When no expired rows come back, nothing is updated, refreshed or sent.
        if (CollectionUtils.isNotEmpty(dtos)) {
            List<Long> ids = dtos.stream().map(dto -> dto.getId()).collect(Collectors.toList());
            List<QualificationAuditDO> listQuery = new ArrayList<>();
            // Each expired audit row becomes an update object that carries only its id, a fixed
            // auditor, the refused status and an expiry reason, and all of them are written in one
            // batch call.
            for (Long id : ids) {
                QualificationAuditDO qdo = new QualificationAuditDO();
                qdo.setId(id);
                qdo.setAuditor("张三");
                qdo.setCheckStatus(ReqQualificationAuditDto.CHECK_STATUS_REFUSE);
                qdo.setReason("拒绝理由：资质已过有效期");
                listQuery.add(qdo);
            }
            Integer audit = qualificationAuditDao.batchUpdateQualificationByExpired(listQuery);
            // A non-positive count is only logged; the package-status refresh and the notices
            // below still run.
            if (audit <= 0) {
                logger.error("定时批量更改通过但已过期广告主资质失败");
            }
            // 修改广告主的资质状态
            List<Long> accountIds = dtos.stream().map(dto -> dto.getAccountId()).distinct().collect(Collectors.toList());
            // distinct() gives each account with several expired qualifications a single refresh;
            // for example, rows for accounts 7, 7 and 9 lead to two calls.
            for (Long accountId : accountIds) {
                qualificationAuditService.updateQualificationPackageStatus(accountId);
            }
            // 发预警
            qualificationExpiredWarn(dtos, true);
        }
    }

    /**
     * 广告主资质即将过期预警（定时任务）
     */
    public void qualificationWillExpiredWarn() {
        long startTime = System.currentTimeMillis();
        logger.info("检查广告主资质是否过期任务开始");
        try {
            // Passing -30 where the expired path passes null selects the reminder rows; with
            // isExpired false they go only to individual AE and sales recipients.
            List<QualificationAuditDto> dtos = qualificationAuditDao.selectQualificationAuditExpired(-30);
            qualificationExpiredWarn(dtos, false);
        } catch (Exception e) {
            logger.error("检查广告主资质是否过期任务异常", e);
        }
        logger.info("检查广告主资质是否过期任务结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }


    /**
     * 广告资质过期预警钉钉提示
     */
    private void qualificationExpiredWarn(List<QualificationAuditDto> listQualificationAudit, boolean isExpired) {
        // Must run before grouping, because groupByAEOrSale filters on the DingTalk ids and the
        // message text reads the names that setOtherInfo writes into these same DTOs.
        setOtherInfo(listQualificationAudit);
        // 根据ae和sale分组
        groupByAEOrSale(listQualificationAudit, isExpired);
        // 发送钉钉机器人消息
        if (isExpired) {
            // The robot gets a single message covering every expired row, in addition to the
            // per-person messages.
            sendDingDingToRobot(listQualificationAudit, isExpired);
        }
    }

    /**
     * Fills the DTOs in place from four lookups: qualification resources and their parents,
     * data-permission rows linking an account to its AE and sales person, admin records for those
     * people, and account base info. A lookup that finds nothing leaves the matching DTO fields
     * unset rather than failing.
     */
    private void setOtherInfo(List<QualificationAuditDto> listQualificationAudit) {
        // 1、设置行业名称和资质名称
        List<Long> qualificationResourceIds = listQualificationAudit.stream().map(QualificationAuditDto::getQualificationId).collect(Collectors.toList());
        QualificationResourceEntity resourceEntity = new QualificationResourceEntity();
        resourceEntity.setIds(qualificationResourceIds);
        List<QualificationResourceDO> listResourceDo = qualificationResourceDao.selectQualificationResource(resourceEntity);
        // A second query by the parents' ids adds the parent records, whose qualificationName
        // later becomes the industry name. For example, qualification 12 with parent 3 gets its
        // name from 12 and its trade name from 3.
        resourceEntity.setIds(listResourceDo.stream().map(QualificationResourceDO::getParentId).distinct().collect(Collectors.toList()));
        listResourceDo.addAll(qualificationResourceDao.selectQualificationResource(resourceEntity));
        // On a duplicate id the first record is kept, so a resource that is both a child and a
        // parent appears once.
        Map<Long, QualificationResourceDO> qualificationResourceMap = listResourceDo.stream().collect(Collectors.toMap(BaseDO::getId, Function.identity(), (p, q) -> p));
        // 2、获取AE和销售的邮箱信息
        List<Long> accountIds = listQualificationAudit.stream().map(QualificationAuditDto::getAccountId).collect(Collectors.toList());
        List<DataPermissionDO> permissionDOList = dataPermissonService.getBySourceIdsAndSourceType(accountIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
        // If an account has several permission rows, the map keeps the last one, but adminids
        // still collects the AE and sales ids from all of them.
        Map<Long, DataPermissionDO> permissionDOMap = permissionDOList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity(), (oldVal, newVal) -> newVal));
        Set<Long> adminids = new HashSet<>();
        permissionDOList.stream().forEach(permissionDO -> {
            adminids.add(permissionDO.getAeId());
            adminids.add(permissionDO.getSellId());
        });
        // All AE and sales admins are fetched in one remote batch call, keyed below by admin id.
        List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(new ArrayList<>(adminids));
        // 用户ID和用户邮箱对应Map
        Map<Long, AdminDto> mailMap = adminList.stream().collect(Collectors.toMap(AdminDto::getId, Function.identity(), (oldVal, newVal) -> newVal));
        // 3、广告主名称
        List<BaseAccountDto> accounts = accountDao.selectAccountBaseInfoByIds(accountIds);
        Map<Long, BaseAccountDto> companyNameMap = accounts.stream().collect(Collectors.toMap(BaseAccountDto::getId, (dto) -> dto, (oldVal, newVal) -> newVal));
        // 4、设置邮件其他信息
        listQualificationAudit.forEach(dto -> {
            // 4.1设置资质名称和行业名称
            Optional.ofNullable(qualificationResourceMap.get(dto.getQualificationId()))
                    .ifPresent(resource -> {
                        dto.setQualificationName(resource.getQualificationName());
                        // The industry name is set only when both the qualification resource and
                        // its parent resource are found.
                        Optional.ofNullable(qualificationResourceMap.get(resource.getParentId()))
                                .ifPresent(parentResource -> dto.setTradeName(parentResource.getQualificationName()));
                    });
            // 4.2设置AE和销售邮件地址
            Optional.ofNullable(permissionDOMap.get(dto.getAccountId()))
                    .ifPresent(permissionDO -> {
                        Optional.ofNullable(mailMap.get(permissionDO.getAeId())).ifPresent(ae -> {
                            dto.setAeEmail(ae.getEmail());
                            // 钉钉相关设置
                            dto.setAeDingid(ae.getDingUserId());
                        });
                        Optional.ofNullable(mailMap.get(permissionDO.getSellId())).ifPresent(sell -> {
                            dto.setSellEmail(sell.getEmail());
                            dto.setSellDingid(sell.getDingUserId());
                        });
                    });
            // 4.3设置广告主名称
            Optional.ofNullable(companyNameMap.get(dto.getAccountId()))
                    .ifPresent(companyName -> dto.setAccountName(companyName.getName()));
        });
    }

    /**
     * 根据AE和Sale分组
     */
    private void groupByAEOrSale(List<QualificationAuditDto> results, boolean isExpired){
        // 发送钉钉消息，没有钉钉ID的记录不参与分组
        Map<String, List<QualificationAuditDto>> aeMap = results.stream().filter(dto -> dto.getAeDingid() != null).collect(Collectors.groupingBy(QualificationAuditDto::getAeDingid));
        // Each AE DingTalk id gets one message listing all of its rows. Sales ids are grouped
        // separately, so a row with both ids is sent twice, and a person who is AE on one row and
        // sales on another gets two messages.
        if(aeMap != null && !aeMap.isEmpty()) {
            sendDingDingToAEOrSale(aeMap, isExpired);
        }
        Map<String, List<QualificationAuditDto>> saleMap = results.stream().filter(dto -> dto.getSellDingid() != null).collect(Collectors.groupingBy(QualificationAuditDto::getSellDingid));
        if(saleMap != null && !saleMap.isEmpty()) {
            sendDingDingToAEOrSale(saleMap, isExpired);
        }

    }


    private void sendDingDingToRobot(List<QualificationAuditDto> list, boolean isExpired) {
        try {
            // A failure of the remote call is logged as a warning without the exception and does
            // not end the job.
            remoteAlarmService.sendDingding(dingdingRobotKey, getDingdingInfobuild(list, isExpired));
        } catch (Exception ignore) {
            logger.warn("发送[资质过期钉钉内控审核组]钉钉消息失败！");
        }
    }

    /**
     * 发送钉钉消息
     */
    private void sendDingDingToAEOrSale(Map<String, List<QualificationAuditDto>> map, boolean isExpired) {
        // One try wraps the whole loop, so an exception for one recipient skips the remaining
        // recipients and the summary log line.
        try{
            StringBuilder personBuilder = new StringBuilder();
            map.entrySet().stream().forEach(entry -> {
                String builder = getDingdingInfobuild(entry.getValue(), isExpired);
                // 根据钉钉ID推送消息
                remoteAlarmService.sendPersonalDingTextMsgByDingId(Lists.newArrayList(entry.getKey()), builder);
                // This builds a comma-separated list of the notified DingTalk ids, with a trailing
                // comma, used only for logging.
                personBuilder.append(entry.getKey()).append(",");
            });
            logger.info("发送[广告主资质]钉钉消息人员[{}]", personBuilder.toString());
        }catch (Exception ignore){
            logger.warn("发送[广告主相关资质即将过期或资质过期下线]钉钉消息失败！");
        }
    }

    /**
     * 钉钉信息拼装
     */
    private String getDingdingInfobuild(List<QualificationAuditDto> list, boolean isExpired) {
        // The message is a title, then four lines per row (account name, industry, qualification
        // name, validity), then the tip and the current timestamp. A field never filled in prints
        // as null; for example, two rows give 1 + 8 + 1 lines plus the date.
        StringBuilder builder = new StringBuilder();
        builder.append(isExpired ? DING_MSG_2 : DING_MSG_1);
        list.stream().forEach(dto -> {
            builder.append(String.format(DING_MSG_3, dto.getAccountName()));
            builder.append(String.format(DING_MSG_4, dto.getTradeName()));
            builder.append(String.format(DING_MSG_5, dto.getQualificationName()));
            builder.append(String.format(DING_MSG_6, dto.getQualificationValidity()));
        });
        // The timestamp is appended last, without a trailing newline.
        String date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        builder.append(isExpired ? DING_MSG_8 : DING_MSG_7);
        builder.append(date);
        return builder.toString();
    }
}
