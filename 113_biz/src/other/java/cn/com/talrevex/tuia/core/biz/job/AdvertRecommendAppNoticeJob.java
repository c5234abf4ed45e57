/*
 * Hourly job that reads today's recommended-app records and picks up to ten apps per advert and
 * orientation package, choosing quality or limit apps by the package's setting and dropping any
 * already stored for that package. It then sends one message per advert–package pair to the email
 * of the advert's AE. The single notice method first batch-loads every lookup map: default
 * packages, stored target apps, stored limited apps, advert names, package attributes,
 * advert-to-AE and AE-to-email. Only then does it walk the grouped recommendations, so the loop
 * makes no calls except the message send. Records with package id 0 or flagged default are
 * rewritten in place to the advert's default package before grouping.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AdvertRecommendAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AdvertRecommendAppDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.tuia.advert.enums.PutTargetTypeEnum;

import com.google.common.collect.Lists;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 *    广告推荐媒体通知
 */
@ElasticJob(name="advertRecommendAppNoticeJob", cron="0 0 8-23 * * ?", description="每小时提醒推荐媒体,每天8点到23点", overwrite=true)
public class AdvertRecommendAppNoticeJob implements SimpleJob {

    /**
     * When true, execute returns at once; the property defaults to false when absent.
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

    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    /**
     * Comma-separated recipients that replace the AE's email in dev, daily and prepub
     * environments; the whole string goes as one element of the recipient list.
     */
    private  static final  String SEND_DING_TEST_EMAIL = "notice-a@corp.example,notice-b@corp.example,notice-c@corp.example";


    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        if (EnvironmentTool.isDev()) {
            // 开发环境跳过
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("推荐广告通知任务开始");
        // Any exception from notice is logged and swallowed, so the run still ends normally and
        // the duration line is always logged.
        try {
            //发送通知
            notice();
        } catch (Exception e) {
            logger.error("推荐广告通知任务异常", e);
        }
        logger.info("推荐广告通知任务结束.耗时{}毫秒", (System.currentTimeMillis() - startTime));

    }


    /**
     * 向AE发送推荐媒体提醒
     */
    public void notice() {
        List<AdvertRecommendAppDO> advertRecommendAppDOList = advertRecommendAppDAO.getTodayAllRecommendApps();
        //所有的广告ID
        List<Long> allAdvertId = advertRecommendAppDOList.stream().map(AdvertRecommendAppDO::getAdvertId).collect(Collectors.toList());
        //批量查询默认投放包
        Map<Long, Long> advertDefaultPackageIdMap = advertOrientationPackageService.selectDefaultByAdvertIds(allAdvertId).stream().filter(temp -> temp != null && temp.getId() != null).collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, AdvertOrientationPackageDto::getId, (oldVal, newVal) -> newVal));
        //优质定向查库
        List<AdvertTargetAppDO> advertTargetAppDOList = advertTargetAppDAO.listAdvertTargetAppByAdvertId(allAdvertId);
        // Rows stored with package id 0 belong to the advert's default package, so the id is
        // swapped before grouping. The result maps advert id to package id to the app ids parsed
        // from the comma-separated string of the first row in each group, with blank pieces
        // dropped; for example "101,,102" gives [101, 102].
        Map<Long, Map<Long, List<Long>>> advertTargetAppMap = advertTargetAppDOList.stream().peek(advertTargetAppDO -> {
            if (advertTargetAppDO.getOrientPkgId().equals(0L)) {
                advertTargetAppDO.setOrientPkgId(advertDefaultPackageIdMap.get(advertTargetAppDO.getAdvertId()));
            }
        }).collect(Collectors.groupingBy(AdvertTargetAppDO::getAdvertId, Collectors.groupingBy(AdvertTargetAppDO::getOrientPkgId, Collectors.collectingAndThen(Collectors.toList(), list -> Stream.of(list.get(0).getAppIds().split(",")).filter(StringUtils::isNotBlank).map(Long::parseLong).collect(Collectors.toList())))));
        //限流定向查库
        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.selectByAdvertIds(allAdvertId);
        // Same default-package swap as above, but each limiting row holds one app id, so every row
        // of a group adds its app to the list.
        Map<Long, Map<Long, List<Long>>> advertLimitAppMap = advertLimitDtos.stream().peek(advertLimitDto -> {
            if (advertLimitDto.getOrientPkgId().equals(0L)) {
                advertLimitDto.setOrientPkgId(advertDefaultPackageIdMap.get(advertLimitDto.getAdvertId()));
            }
        }).collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId, Collectors.groupingBy(AdvertLimitDto::getOrientPkgId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList())))));
        //批量查询广告名称
        ReqAdvertDto reqAdvertDto = new ReqAdvertDto();
        reqAdvertDto.setAdvertIds(allAdvertId);
        Map<Long, String> advertNameMap = advertService.selectAdvertList(reqAdvertDto).stream().filter(dto -> null != dto && null != dto.getName()).collect(Collectors.toMap(AdvertDto::getAdvertId, AdvertDto::getName, (oldVal, newVal) -> newVal));
        //广告 - 投放包 - 推荐类型 - 推荐记录
        Map<Long, Map<Long, Map<Integer, List<AdvertRecommendAppDO>>>> advertPackageRecommendAppIdsMap =
                advertRecommendAppDOList.stream().peek(advertRecommendAppDO->{if(advertRecommendAppDO.isDefault()){
                    // Default-flagged records take the default package id so they group under the
                    // same package key that the target and limit maps use.
                    advertRecommendAppDO.setPackageId(advertDefaultPackageIdMap.get(advertRecommendAppDO.getAdvertId()));
                }}).collect(Collectors.groupingBy(AdvertRecommendAppDO::getAdvertId, Collectors.groupingBy(AdvertRecommendAppDO::getPackageId, Collectors.groupingBy(AdvertRecommendAppDO::getRecommendType))));
        //所有投放包id
        List<Long> allPackageIds = advertPackageRecommendAppIdsMap.values().stream().map(Map::keySet).flatMap(Collection::stream).collect(Collectors.toList());
        //批量获得投放包对象
        List<AdvertOrientationPackageDto> allPackages = advertOrientationPackageService.selectByIds(allPackageIds);
        //包id - 包名称
        Map<Long, String> packageNameMap = allPackages.stream().filter(dto -> null != dto && null != dto.getPackageName()).collect(
                Collectors.toMap(BaseDto::getId, AdvertOrientationPackageDto::getPackageName, (oldVal, newVal) -> newVal));
        //包id - 包对媒体包名数量限制
        Map<Long, Integer> packageTargetAppLimitMap = allPackages.stream().filter(temp -> temp != null && temp.getTargetAppLimit() != null).collect(Collectors.toMap(BaseDto::getId, AdvertOrientationPackageDto::getTargetAppLimit, (oldVal, newVal) -> newVal));
        //包id - 投放目标
        Map<Long, Integer> putTargetTypeMap = allPackages.stream().filter(temp -> temp != null && temp.getPutTargetType() != null).collect(Collectors.toMap(BaseDto::getId, AdvertOrientationPackageDto::getPutTargetType, (oldVal, newVal) -> newVal));
        //广告 - ae
        Map<Long, Long> advert2aeId = dataPermissonService.getBySourceIdsAndSourceType(allAdvertId, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT).stream().filter(temp -> temp != null && temp.getAeId() != null).collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId, (oldVal, newVal) -> newVal));
        //ae - 邮箱
        Map<Long, String> aeEmail = remoteAdminService.batchFindAdminByIds(new ArrayList<>(advert2aeId.values()).stream().distinct().collect(Collectors.toList())).stream().filter(temp -> temp != null && temp.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail, (oldVal, newVal) -> newVal));
        // Only adverts with a non-null AE id are visited, and an advert with no recommendation
        // group gets an empty map and sends nothing. Each return inside this lambda skips only the
        // current package, and the loop goes on to the next.
        advert2aeId.forEach((advertId,aeId)->advertPackageRecommendAppIdsMap.getOrDefault(advertId, new HashMap<>()).forEach((packageId,typeMap)->{
            //媒体包名数量限制
            Integer targetAppLimit = packageTargetAppLimitMap.get(packageId);
            // A package with no limit setting, or with setting 1, is skipped below.
            Integer putTargetType = putTargetTypeMap.get(packageId);
            //无定向包直接返回
            if (targetAppLimit == null || targetAppLimit.equals(1)) {
                return;
            }
            //定向类型
            Integer recommendType = targetAppLimit.equals(3) ? 1 : 2;
            // Setting 3 selects recommend type 1 (quality), sorted by ascending bias; any other
            // setting selects type 2 (limit), sorted by descending bias. With biases 0.2, 0.9 and
            // 0.5, type 1 orders them 0.2, 0.5, 0.9 and type 2 orders them 0.9, 0.5, 0.2; only the
            // first ten are kept.
            Comparator<AdvertRecommendAppDO> comparing = Comparator.comparing(AdvertRecommendAppDO::getBias);
            //优质从低到高排,限流从高到低排
            if (recommendType.equals(2)) {
                comparing = comparing.reversed();
            }
            //推荐前10
            List<Long> appIds = typeMap.getOrDefault(recommendType, new ArrayList<>()).stream().sorted(comparing).limit(10).map(AdvertRecommendAppDO::getAppId).collect(Collectors.toList());
            //数据库已存在的定向列表
            List<Long> exists;
            //限流获取定向列表
            if (recommendType.equals(2)) {
                // Type 2 is checked against the stored limited apps and type 1 against the stored
                // target apps, for the same advert and package.
                exists = advertLimitAppMap.getOrDefault(advertId, new HashMap<>()).getOrDefault(packageId, new ArrayList<>());
            } else {
                //优质 定向列表
                exists = advertTargetAppMap.getOrDefault(advertId, new HashMap<>()).getOrDefault(packageId, new ArrayList<>());
            }
            // Drops every recommended app already in the stored list, so only apps not yet
            // configured are suggested.
            appIds.removeAll(exists);
            //推荐名单为空,不发送消息
            if (appIds.isEmpty()) {
                return;
            }
            //拼接消息
            StringBuilder reason = new StringBuilder();
            // The message shows advert id and name, package id and name, the put-target
            // description, and the remaining app ids joined by commas. It ends with a suggestion
            // whose wording depends on whether the setting is 3 or not.
            reason.append("广告名称:").append("(").append(advertId).append(")").append(advertNameMap.get(advertId)).append("\n");
            reason.append("配置名称:").append("(").append(packageId).append(")").append(packageNameMap.get(packageId)).append("\n");
            reason.append("投放目标:").append(PutTargetTypeEnum.getDesc(putTargetType)).append("\n");
            reason.append(targetAppLimit.equals(3) ? "优质" : "劣质").append("媒体:").append(appIds.stream().map(Object::toString).collect(Collectors.joining(","))).append("\n");
            reason.append("操作建议:").append(targetAppLimit.equals(3) ? "系统判断该媒体为优质媒体,建议添加到定向媒体中" : "系统判断该媒体为劣质媒体,建议添加到限流媒体中");
            //发送消息
            //ae邮箱
            String email = aeEmail.get(advert2aeId.get(advertId));
            // In these environments the fixed test list replaces the AE address, so a message is
            // sent even when the AE has no email.
            if (EnvironmentTool.isDev() || EnvironmentTool.isDaily() || EnvironmentTool.isPrepub()) {
                logger.info("预发环境,发送到以下邮箱:{}", SEND_DING_TEST_EMAIL);
                email = SEND_DING_TEST_EMAIL;
            }
            //邮箱为空
            if (StringUtils.isBlank(email)) {
                logger.info("AE:[{}]邮箱不存在", aeId);
                return;
            }
            Boolean sendStatus;
            try {
                // A thrown exception or a false result only logs for this advert and package; the
                // remaining packages and adverts are still processed.
                sendStatus = ddNotice.sendMessage(Lists.newArrayList(email), reason.toString());
            } catch (Exception e) {
                logger.error("广告推荐媒体发送钉钉消息提醒异常,此AE发送提醒失败，aeId:[{}],aeEmail:[{}],advertId:[{}],package:[{}]", aeId, email, advertId, packageId);
                return ;
            }
            if (!sendStatus) {
                logger.error("广告无效时调用鲨鱼接口发送钉钉消息提醒失败,此AE未发送消息，aeId:[{}],aeEmail:[{}],advertId:[{}],package:[{}]", aeId, email, advertId, packageId);
            }
        }));
    }
    }
