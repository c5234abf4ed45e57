/*
 * Runs a scheduled pass over the potential-advert orientation packages still open for testing and
 * ends each test that is due. The service first sets supported launch rates on the loaded list.
 * Each package is then checked in turn: an expired test window closes it, and all apps reaching
 * target closes it and also marks its apps complete. Any other package has its testing apps
 * advanced by the service. The collected ids and closing DTOs then drive batch updates, followed
 * by an app-count refresh and a budget-smoothness log over the full list.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.PotentionalAdvertService;
import cn.com.tuia.advert.enums.PotentionalAdvertEnum;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * The ShardingContext is never read, so every invocation handles all open packages rather than a
 * shard of them.
 */
@Component
public class PotentionalAdvertJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(PotentionalAdvertJob.class);

    @Value(value = "${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private PotentionalAdvertService potentionalAdvertService;

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    /**
     * When execute is entered through the Spring proxy, any exception, checked or not, rolls back
     * all the batch updates together; doJob runs inside that same transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void execute(ShardingContext shardingContext) {

        // The talrevex.job.skip property defaults to false; when it is true the run only logs and
        // changes nothing.
        if (isSkipJob) {
            logger.info("skip PotentionalAdvertJob");
            return;
        }
        doJob();
    }

    private void doJob() {

        logger.info("PotentionalAdvertJob =====start");
        // 查询在测的潜力广告定向包
        List<AdvertOrientationPackageDto> orientPkgDtos = potentionalAdvertService.getOpenPotentionalOrientPkg();
        // CollectionUtils.isEmpty treats null like an empty list, so neither case reaches the
        // batch steps.
        if (CollectionUtils.isEmpty(orientPkgDtos)) {
            logger.info("PotentionalAdvertJob 没有开启潜力广告测试的配置");
            return;
        }
        setSupportLaunchRate(orientPkgDtos);
        List<AdvertOrientationPackageDto> updateOrientPkgDtos = new ArrayList<>();
        List<Long> updateTargetAppStatusOrientPkgIds = new ArrayList<>();
        // The expiry check runs first, so a package that has both expired and reached target is
        // closed without its apps being marked complete; each return only moves on to the next
        // package.
        orientPkgDtos.stream().forEach(orientPkgDto -> {
            // 校验测试时间
            if (potentionalAdvertService.isCheckTestTimeEnd(orientPkgDto)) {
                updateOrientPkgDtos.add(buildUpdateOrientPkg(orientPkgDto));
                return;
            }
            // 校验测试是否完成
            if (potentionalAdvertService.checkAllAppIsReachTarget(orientPkgDto.getId())) {
                updateTargetAppStatusOrientPkgIds.add(orientPkgDto.getId());
                updateOrientPkgDtos.add(buildUpdateOrientPkg(orientPkgDto));
                return;
            }
            // 校验在测应用是否上量满足后，然后将测试中变测试完成
            potentionalAdvertService.checkTestingAppReachTargetandChange(orientPkgDto.getId());

        });
        // 1：更新这些定向包应用为测试完成
        potentionalAdvertService.batchUpdateTargetAppStatus(updateTargetAppStatusOrientPkgIds);

        // 2：关闭 到达测试时间或者测试完成的定向包
        potentionalAdvertService.closeTestOrient(updateOrientPkgDtos);

        // 3: 刷新应用层面的测试完成数和内测数
        advertOrientationPackageService.updatePotentionalAdvertApp(orientPkgDtos);

        // 4: 打印平滑度日志
        potentionalAdvertService.logBugetSmoothInfo(orientPkgDtos);
    }

    /**
     * Builds a fresh DTO holding only the fields the close needs, so the loaded DTOs later passed
     * to steps 3 and 4 keep their original status values.
     */
    private AdvertOrientationPackageDto buildUpdateOrientPkg(AdvertOrientationPackageDto dto) {
        AdvertOrientationPackageDto newAdvertOrientPkgDto = new AdvertOrientationPackageDto();
        newAdvertOrientPkgDto.setAdvertId(dto.getAdvertId());
        newAdvertOrientPkgDto.setId(dto.getId());
        newAdvertOrientPkgDto.setTestStatus(PotentionalAdvertEnum.CLOSED_OVER_POTENTIONAL_ADVERT.getCode());
        newAdvertOrientPkgDto.setEnableStatus(0);
        newAdvertOrientPkgDto.setTestEndTime(new Date());
        return newAdvertOrientPkgDto;
    }

    private void setSupportLaunchRate(List<AdvertOrientationPackageDto> orientPkgDtos) {

        potentionalAdvertService.setSupportedLaunchRate(orientPkgDtos);
    }

}
