/*
 * Finds today's recommended apps for each advert and orientation package and sends the advert's AE
 * a text suggesting what to do with them, through ddNotice. notice loads today's recommendation
 * rows and replaces default-package rows' package id with the advert's real default package. It
 * then groups app ids by advert, package and recommend type, and loads package names, package
 * target-app-limit modes, advert names, each advert's AE and each AE's email. For every advert
 * that has an AE, each of its packages yields at most one message. The app list comes from the
 * mode: 3 takes type 1 apps, 1 sends nothing, and any other mode takes type 2 apps. execute wraps
 * this with a skip flag, an environment check and a catch-all log.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.app.AdvertRecommendAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AdvertRecommendAppDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 检查当日推荐媒体，按定向包的投放模式通过钉钉通知广告对应的AE
 **/
@Component
public class AdvertRecommendAppNoticeJob implements SimpleJob {

    /**
     * Read from configuration and false when the property is absent; when true, execute returns
     * before doing any work.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    private static final Logger logger = LoggerFactory.getLogger(AdvertRecommendAppNoticeJob.class);

    @Autowired
    private AdvertRecommendAppDAO advertRecommendAppDAO;
    @Autowired
    private DataPermissonService dataPermissonService;
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private RemoteAdminService remoteAdminService;
    @Autowired
    private DDNotice ddNotice;

    /**
     * 发送testAE邮箱 预发不发送给AE
     */
    private static final String SEND_DING_TEST_EMAIL = "ding-test@mail.example,";

    /**
     * Exceptions thrown by notice are logged and swallowed, so one failed run does not propagate
     * to the job framework and the elapsed time is still logged.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        if(EnvironmentTool.isDev()){
            return;
        }

        long startTime = System.currentTimeMillis();
        logger.info("推荐广告通知任务开始");
        try {
            notice();
        } catch (Exception e) {
            logger.error("推荐广告通知任务异常", e);
        }
        logger.info("推荐广告通知任务结束.耗时{}毫秒", System.currentTimeMillis() - startTime);

    }

    /**
     * Every lookup map below is built with Collectors.toMap. A duplicate key, or a null value,
     * throws out of notice and ends the whole run inside execute's catch, so no message is sent.
     */
    private void notice() {
        // 当日全部推荐广告
        List<AdvertRecommendAppDO> advertRecommendAppDOList = advertRecommendAppDAO.getTodayAllRecommendApps();
        // 默认包记录需换成实际的默认包id
        List<Long> hasDefaultPackageAdvertIds = advertRecommendAppDOList.stream().filter(AdvertRecommendAppDO::isDefault).map(AdvertRecommendAppDO::getAdvertId).collect(Collectors.toList());
        // Two default packages for one advert would make toMap fail on the duplicate advert id.
        Map<Long, Long> advertDefaultPackageIdMap = advertOrientationPackageService.selectDefaultByAdvertIds(hasDefaultPackageAdvertIds)
                .stream().collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, AdvertOrientationPackageDto::getId));

        // Distinct advert ids feed both the advert name query and the AE permission query.
        List<Long> allAdvertId = advertRecommendAppDOList.stream().map(AdvertRecommendAppDO::getAdvertId).distinct().collect(Collectors.toList());
        // 广告名称
        ReqAdvertDto reqAdvertDto = new ReqAdvertDto();
        reqAdvertDto.setAdvertIds(allAdvertId);
        // A null advert name makes toMap throw, because it inserts values through HashMap.merge.
        Map<Long, String> advertNameMap = advertService.selectAdvertList(reqAdvertDto).stream().collect(Collectors.toMap(AdvertDto::getAdvertId, AdvertDto::getName));
        // 广告-包-推荐类型媒体清单
        Map<Long, Map<Long, Map<Integer, List<Long>>>> advertPackageRecommendAppIdsMap = advertRecommendAppDOList.stream().peek(advertRecommendAppDO -> {
                    // 默认值转实际默认包
                    if (advertRecommendAppDO.isDefault()) {
                        // peek rewrites the row's package id before grouping, so default rows land
                        // under the real package id. If no default package was found, the id
                        // becomes null and groupingBy throws on the null key.
                        advertRecommendAppDO.setPackageId(advertDefaultPackageIdMap.get(advertRecommendAppDO.getAdvertId()));
                    }
                })
                .collect(Collectors.groupingBy(AdvertRecommendAppDO::getAdvertId, Collectors
                        .groupingBy(AdvertRecommendAppDO::getPackageId, Collectors
                                .groupingBy(AdvertRecommendAppDO::getRecommendType, Collectors
                                        .collectingAndThen(Collectors.toList(), l1 -> l1.stream().map(AdvertRecommendAppDO::getAppId).collect(Collectors.toList()))))));
        // 配置信息
        List<Long> allPackageIds = advertPackageRecommendAppIdsMap.values().stream().map(Map::keySet).flatMap(Collection::stream).collect(Collectors.toList());
        // Package ids come from the keys of every advert's package map, so a package is queried
        // once per advert that recommends it.
        List<AdvertOrientationPackageDto> allPackages = advertOrientationPackageService.selectByIds(allPackageIds);
        Map<Long, String> packageNameMap = allPackages.stream().collect(Collectors.toMap(AdvertOrientationPackageDto::getId, AdvertOrientationPackageDto::getPackageName));
        // The target-app-limit value is the delivery mode checked in the loop below: 1 means no
        // notice, 3 the preferred mode and anything else the automatic mode.
        Map<Long, Integer> packageTargetAppLimitMap = allPackages.stream().collect(Collectors.toMap(AdvertOrientationPackageDto::getId, AdvertOrientationPackageDto::getTargetAppLimit));

        // 广告的AE
        Map<Long, Long> advert2aeId = dataPermissonService.getBySourceIdsAndSourceType(allAdvertId, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT)
                .stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        // aeId-aeEmail
        Map<Long, String> aeEmail = remoteAdminService.batchFindAdminByIds(new ArrayList<>(advert2aeId.values()).stream().distinct().collect(Collectors.toList())).stream().filter(adminDto -> adminDto.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));

        // 逐条遍历广告联系AE推送钉钉
        advert2aeId.forEach((advertId, aeId) -> advertPackageRecommendAppIdsMap.getOrDefault(advertId, new HashMap<>()).forEach((packageId, typeMap) -> {
            // Only packages of adverts that have an AE record are visited, because iteration
            // starts from advert2aeId. A return inside the lambda skips just this package and
            // moves on to the next one.
            Integer targetAppLimit = packageTargetAppLimitMap.get(packageId);
            // 上限类型为1时不通知
            if (targetAppLimit.equals(1)) {
                return;
            }
            // 优投模式取优质媒体(1),自动模式取劣质媒体(2)
            Integer recommendType = targetAppLimit.equals(3) ? 1 : 2;
            // Example: a limit of 3 reads the type 1 list and a limit of 2 reads the type 2 list.
            // A missing type gives an empty list, which the next check turns into no message.
            List<Long> appIds = typeMap.getOrDefault(recommendType, new ArrayList<>());
            // 无对应推荐媒体不通知
            if (appIds.isEmpty()) {
                return;
            }
            // 内容详情
            StringBuilder reason = new StringBuilder();
            // A missing advert or package name is appended as the text "null" rather than failing.
            reason.append("广告名称:").append("(").append(advertId).append(")").append(advertNameMap.get(advertId)).append("\n");
            reason.append("配置名称:").append("(").append(packageId).append(")").append(packageNameMap.get(packageId)).append("\n");
            reason.append("投放模式:").append(targetAppLimit.equals(3) ? "优投模式" : "自动模式").append("\n");
            reason.append(targetAppLimit.equals(3) ? "优质" : "劣质").append("媒体:").append(appIds.stream().map(Object::toString).collect(Collectors.joining(","))).append("\n");
            reason.append("操作建议:").append(targetAppLimit.equals(3) ? "系统判断该媒体为优质媒体,建议添加到定向媒体中" : "系统判断该媒体为劣质媒体,建议添加到限流媒体中");

            // AE邮箱
            String email = aeEmail.get(advert2aeId.get(advertId));
            // 非生产环境发送到测试邮箱
            if (EnvironmentTool.isDev() || EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()) {
                // Outside production the AE address is replaced for every message, so AEs only get
                // messages from production runs.
                logger.info("预发环境,发送到以下邮箱:{}", SEND_DING_TEST_EMAIL);
                email = SEND_DING_TEST_EMAIL;
            }

            // A blank address skips only this package. The same AE's other packages are still
            // tried, and each of them logs the same missing-email line.
            if (StringUtils.isBlank(email)) {
                logger.info("AE:[{}]邮箱不存在", aeId);
                return;
            }

            Boolean sendStatus;
            try {
                // A send failure is caught per message, so one failed send does not stop the
                // remaining adverts and packages.
                sendStatus = ddNotice.sendMessage(Lists.newArrayList(email), reason.toString());
            } catch (Exception e) {
                logger.error("广告推荐媒体发送钉钉消息提醒异常,此AE发送提醒失败，aeId:[{}],aeEmail:[{}],advertId:[{}],package:[{}]", aeId, email, advertId, packageId);
                return;
            }
            // A false status is only logged, with no retry.
            if (!sendStatus) {
                logger.error("广告无效时调用鲨鱼接口发送钉钉消息提醒失败,此AE未发送消息，aeId:[{}],aeEmail:[{}],advertId:[{}],package:[{}]", aeId, email, advertId, packageId);
            }
        }));
    }


}
