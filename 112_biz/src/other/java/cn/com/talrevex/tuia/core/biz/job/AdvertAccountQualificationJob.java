/*
 * Rejects, in one batch, the qualification audits that the DAO reports as expired, and runs as a
 * scheduled sharded job. execute returns at once when talrevex.job.skip is true. Otherwise it
 * times the run and catches any exception, so a failure is only logged and never reaches the
 * scheduler.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationAuditDao;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationAuditDO;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Description: 广告主账户资质审核过期业务处理状态
 */
@Component
public class AdvertAccountQualificationJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertAccountQualificationJob.class);
    @Autowired
    private QualificationAuditDao qualificationAuditDao;

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Override
    public void execute(ShardingContext shardingContext) {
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
    }

    /**
     * 定时执行审核操作
     */
    public void updateAdvertAccountQualification() {
        // When the list is null or empty, nothing is written and no error is logged.
        List<Long> ids = qualificationAuditDao.selectQualificationAuditExpired();
        if (CollectionUtils.isNotEmpty(ids)) {
            List<QualificationAuditDO> listQuery = new ArrayList<>();
            for (Long id : ids) {
                // Each record carries only the id, the refuse status, a fixed auditor name and a
                // fixed reason, so the batch update writes the same three values for every expired
                // row.
                QualificationAuditDO qdo = new QualificationAuditDO();
                qdo.setId(id);
                qdo.setAuditor("张三");
                qdo.setCheckStatus(ReqQualificationAuditDto.CHECK_STATUS_REFUSE);
                qdo.setReason("拒绝理由：资质已过有效期");
                listQuery.add(qdo);
            }
            Integer audit = qualificationAuditDao.batchUpdateQualificationByExpired(listQuery);
            // Only a result of zero or less is logged as a failure; a partial count, such as 3
            // rows for 5 ids, passes silently.
            if (audit <= 0) {
                logger.error("定时批量更改通过但已过期广告主资质失败");
            }
        }
    }
}
