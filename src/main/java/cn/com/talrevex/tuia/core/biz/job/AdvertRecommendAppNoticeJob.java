/*
 * Compares today's recommended good and bad media for each advert and orientation package with the
 * package's target and limited media, and DingTalk-messages the advert's AE with up to ten new
 * suggestions. notice loads recommendations, target apps, limited apps, names, package settings
 * and AE emails into maps keyed by advert and package. Records saved with package id 0, and
 * recommendations marked default, are moved onto the advert's default package before grouping, so
 * every source shares the same package keys. Each package's message is built, sent and checked on
 * its own, so one failed send does not stop the rest.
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

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;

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
import org.springframework.stereotype.Component;

/**
 * 每天推荐的优质媒体/劣质媒体 与定向媒体/限流媒体比对,决定是否发送重复通知
 */
@Component
public class AdvertRecommendAppNoticeJob implements SimpleJob {

    /**
     * When the talrevex.job.skip property is true, execute returns before any work; it defaults to
     * false.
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
     * These test recipients replace the AE's email in dev, daily and prepub environments.
     */
    private final static String SEND_DING_TEST_EMAIL = "alice@mail.example,bob@mail.example";

    @Override
    public void execute(ShardingContext shardingContext) {
        if(isSkipJob){return;}
        // The job does nothing at all in the dev environment.
        if (EnvironmentTool.isDev()) {return;}
        long startTime = System.currentTimeMillis();
        logger.info("推荐广告通知任务开始");
        try {
            notice();
        }catch (Exception e){
            logger.error("推荐广告通知任务异常",e);
        }
        logger.info("推荐广告通知任务结束.耗时{}毫秒",System.currentTimeMillis()-startTime);
    }

    public void notice(){
        //今天的定向推荐数据
        List<AdvertRecommendAppDO> advertRecommendAppDOList = advertRecommendAppDAO.getTodayAllRecommendApps();
        // These ids come straight from the recommendation rows and are not made distinct. They
        // drive every lookup below.
        List<Long> allAdvertId = advertRecommendAppDOList.stream().map(AdvertRecommendAppDO::getAdvertId).collect(Collectors.toList());

        //默认包Id
        Map<Long,Long> advertDefaultPackageIdMap = advertOrientationPackageService.selectDefaultByAdvertIds(allAdvertId).stream()
                .collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId,AdvertOrientationPackageDto::getId));

        //advertDefaultPackageIdMap && 定向媒体 ->{广告,包}的定向媒体
        List<AdvertTargetAppDO> advertTargetAppDOList = advertTargetAppDAO.listAdvertTargetAppByAdvertId(allAdvertId);
        // peek changes the rows in place before grouping. A package id of 0 becomes the advert's
        // default package id. If no default exists the id becomes null, and groupingBy rejects a
        // null key.
        Map<Long, Map<Long, List<Long>>> advertTargetAppMap = advertTargetAppDOList.stream().peek(advertTargetAppDO -> {
            //处理历史数据默认包
            if (advertTargetAppDO.getOrientPkgId().equals(0L)) {
                advertTargetAppDO.setOrientPkgId(advertDefaultPackageIdMap.get(advertTargetAppDO.getAdvertId()));
            }
        }).collect(Collectors.groupingBy(AdvertTargetAppDO::getAdvertId, Collectors.groupingBy(AdvertTargetAppDO::getOrientPkgId,
                Collectors.collectingAndThen(Collectors.toList(), list -> {
                    // Only the first row of each advert and package is read. Its comma-separated
                    // ids lose blank entries, so "11,,12" becomes [11, 12].
                    String[] appIdsStrs = list.get(0).getAppIds().split(",");
                    return Stream.of(appIdsStrs).filter(StringUtils::isNotBlank).map(Long::parseLong).collect(Collectors.toList());
                })
        )));

        //advertDefaultPackageIdMap && 限流媒体 -> {广告,包}的限流媒体
        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.selectByAdvertIds(allAdvertId);
        // Each limit row holds one app id, so the ids of all rows for an advert and package are
        // collected.
        Map<Long, Map<Long, List<Long>>> advertLimitAppMap = advertLimitDtos.stream().peek(advertLimitDto -> {
            //处理历史数据默认包
            if (advertLimitDto.getOrientPkgId().equals(0L)) {
                advertLimitDto.setOrientPkgId(advertDefaultPackageIdMap.get(advertLimitDto.getAdvertId()));
            }
        }).collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId, Collectors.groupingBy(AdvertLimitDto::getOrientPkgId,
                Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList())))));

        //广告名称
        ReqAdvertDto reqAdvertDto = new ReqAdvertDto();
        reqAdvertDto.setAdvertIds(allAdvertId);
        Map<Long, String> advertNameMap = advertService.selectAdvertList(reqAdvertDto).stream().collect(Collectors.toMap(AdvertDto::getAdvertId, AdvertDto::getName));

        //advertDefaultPackageIdMap && advertRecommendAppDOList -> 根据回调数据的默认包修改包ID -> Map<advertId, Map<packageId，Map<recommendType,List<推荐媒体>>>>
        Map<Long, Map<Long, Map<Integer, List<AdvertRecommendAppDO>>>> advertPackageRecommendAppIdsMap = advertRecommendAppDOList.stream().peek(advertRecommendAppDO -> {
            //回调数据默认包修改
            if (advertRecommendAppDO.isDefault()) {
                // Default recommendations take the default package id, so they match the target
                // and limit maps built above.
                advertRecommendAppDO.setPackageId(advertDefaultPackageIdMap.get(advertRecommendAppDO.getAdvertId()));
            }
        }).collect(Collectors.groupingBy(AdvertRecommendAppDO::getAdvertId, Collectors.groupingBy(AdvertRecommendAppDO::getPackageId, Collectors.groupingBy(AdvertRecommendAppDO::getRecommendType))));

        //上述所有 packageIds 包集合
        List<Long> allPackageIds = advertPackageRecommendAppIdsMap.values().stream().map(Map::keySet).flatMap(Collection::stream).collect(Collectors.toList());

        //上述推荐媒体中包涉及的包
        List<AdvertOrientationPackageDto> allPackages = advertOrientationPackageService.selectByIds(allPackageIds);
        //包名称map
        Map<Long, String> packageNameMap = allPackages.stream().collect(Collectors.toMap(BaseDto::getId, AdvertOrientationPackageDto::getPackageName));

        //优质劣质限制map
        Map<Long,Integer> packageTargetAppLimitMap = allPackages.stream().filter(dto -> dto.getTargetAppLimit() != null).collect(Collectors.toMap(BaseDto::getId, AdvertOrientationPackageDto::getTargetAppLimit));

        //投放目标map
        Map<Long,Integer> putTargetTypeMap = allPackages.stream().collect(Collectors.toMap(BaseDto::getId, AdvertOrientationPackageDto::getPutTargetType));

        //AE email
        Map<Long, Long> advert2aeId = dataPermissonService.getBySourceIdsAndSourceType(allAdvertId, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT).stream()
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        // AE ids are made distinct before the remote lookup, and admins with no email are dropped.
        // Those AEs are skipped later through the blank-email check.
        Map<Long,String> aeEmail = remoteAdminService.batchFindAdminByIds(new ArrayList<>(advert2aeId.values()).stream().distinct().collect(Collectors.toList())).stream().filter(adminDto -> adminDto.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));

        // The loop is driven by the advert-to-AE map, so adverts with no AE permission record get
        // no message.
        advert2aeId.forEach((advertId,aeId) -> {
            advertPackageRecommendAppIdsMap.getOrDefault(advertId,new HashMap<>()).forEach(( packageId,typeMap) -> {
                // A limit of 3 selects recommendation type 1 (good media). Any other value besides
                // 1 selects type 2 (bad media). For example, a limit of 2 picks type 2 and the
                // limited-media list.
                Integer targetAppLimit = packageTargetAppLimitMap.get(packageId);
                Integer putTargetType = putTargetTypeMap.get(packageId);
                //无需限制策略跳过
                if(targetAppLimit == null || targetAppLimit.equals(1)){return;}
                //根据优质或劣质 限制策略确定需要消息的 优质媒体或者劣质媒体
                Integer recommendType = targetAppLimit.equals(3)?1:2;
                //排序规则
                Comparator<AdvertRecommendAppDO> comparing = Comparator.comparing(AdvertRecommendAppDO::getBias);
                //限流需要反向排序
                if(recommendType.equals(2)){
                    comparing=comparing.reversed();
                }

                // The limit of 10 applies before known media are removed, so fewer than ten ids
                // may be sent.
                List<Long> appIds = typeMap.getOrDefault(recommendType,new ArrayList<>())
                        .stream().sorted(comparing).limit(10)
                        .map(AdvertRecommendAppDO::getAppId).collect(Collectors.toList());

                //优质需要剔除已经存在于定向媒体中的媒体
                //劣质需要剔除已经存在于限流媒体中的媒体
                List<Long> exists;
                if(recommendType.equals(2)){
                    exists = advertLimitAppMap.getOrDefault(advertId,new HashMap<>()).getOrDefault(packageId,new ArrayList<>());
                }else{
                    exists = advertTargetAppMap.getOrDefault(advertId,new HashMap<>()).getOrDefault(packageId,new ArrayList<>());
                }
                // Media already on the matching list are removed. For example, candidates [3, 4,
                // 5] with existing [4] leave [3, 5].
                appIds.removeAll(exists);

                //此包没有新的需要发送的媒体
                if(appIds.isEmpty()){return;}

                //拼接发送消息

                StringBuilder reason = new StringBuilder();

                // Each line shows an id in brackets followed by its name. A missing name is
                // printed as null.
                reason.append("广告名称:").append("(").append(advertId).append(")").append(advertNameMap.get(advertId)).append("\n");
                reason.append("配置名称:").append("(").append(packageId).append(")").append(packageNameMap.get(packageId)).append("\n");
                reason.append("投放目标:").append(PutTargetTypeEnum.getDesc(putTargetType)).append("\n");
                reason.append(targetAppLimit.equals(3)?"优质":"劣质").append("媒体:").append(appIds.stream().map(Object::toString).collect(Collectors.joining(","))).append("\n");
                reason.append("操作建议:").append(targetAppLimit.equals(3)?"系统判断该媒体为优质媒体,建议添加到定向媒体中":"系统判断该媒体为劣质媒体,建议添加到限流媒体中");
                // The email is null when the AE has no admin email. The non-production override
                // below can still supply one.
                String email = aeEmail.get(advert2aeId.get(advertId));

                //预发环境发送到以下地址
                if (EnvironmentTool.isDev()|| EnvironmentTool.isDaily()||EnvironmentTool.isPrepub()) {
                    logger.info("预发环境,发送到以下邮箱:{}",SEND_DING_TEST_EMAIL);
                    email=SEND_DING_TEST_EMAIL;
                }

                // Returning here skips only this package, because the return is inside the lambda.
                if(StringUtils.isBlank(email)){
                    logger.info("AE:[{}]邮箱不存在",aeId);
                    return;
                }

                //发送钉钉消息
                Boolean sendStatus;
                // An exception from the send is caught for each package, so the other packages and
                // adverts are still processed.
                try {
                    sendStatus = ddNotice.sendMessage(Lists.newArrayList(email), reason.toString());
                }catch (Exception e){
                    logger.error("广告推荐媒体发送钉钉消息提醒异常,此AE发送提醒失败，aeId:[{}],aeEmail:[{}],advertId:[{}],package:[{}]",aeId,email,advertId,packageId);
                    return;
                }
                // A false result is only logged, and nothing is retried.
                if(!sendStatus){
                    logger.error("广告无效时调用鲨鱼接口发送钉钉消息提醒失败,此AE未发送消息，aeId:[{}],aeEmail:[{}],advertId:[{}],package:[{}]",aeId,email,advertId,packageId);
                }
            });
        });
    }

}
