/*
 * Answers media-side queries about the adverts that target an app. getAdvertOrientPackageInfo
 * checks the request and gathers advert and orientation-package pairs for the app from two DAO
 * queries, chosen by whether the app is put on. It then narrows the advert ids by optional advert
 * id, tag and AE filters. contributResult loads package rows, keeps those the app matched, sorts
 * and pages them, and adds tags and AE names; any exception becomes a failure response.
 * getMediaAdvertApp intersects the apps an advert hides with the target apps of one orientation
 * package.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.media;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.media.MediaAppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.media.MediaAppInfoDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.ReqMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaAeDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.media.RemoteMediaAppService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.remote.external.RemoteMutualElectionAdvertService;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteMediaAppServiceImpl extends RemoteBaseService implements RemoteMediaAppService {



    /** 上架*/
    private static final Integer IS_PUT_ON = 0;
    /** 未上架*/
    private static final Integer IS_NOT_PUT_ON = 1;

    /** CPC*/
    private static final Integer CPC = 1;
    /** CPA*/
    private static final Integer CPA = 2;
    /** 查询条数为0*/
    private static final Integer TOTAL_COUNT_ZERO = 0;

    @Autowired
    private MediaAdvertDAO mediaAdvertDAO;

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Autowired
    private DataPermissonDAO dataPermissonDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Autowired
    private RemoteMutualElectionAdvertService remoteMutualElectionAdvertService;

    /**
     * 查询媒体下广告的定向包信息，出错时返回失败结果
     * @param reqMediaAdvertDto
     * @return
     */

    @Override
    public RspMediaAdvertDto getAdvertOrientPackageInfo(ReqMediaAdvertDto reqMediaAdvertDto) {
        // The response is created outside the try so the catch block can fill it in on failure.
        RspMediaAdvertDto rspMediaAdvertDto = new RspMediaAdvertDto();
        try{
            // Defaults of success and totalPage 0 make an early return with no matching adverts a
            // successful empty result.
            rspMediaAdvertDto.setTotalPage(0);
            rspMediaAdvertDto.setIsSuccess(true);
            // 参数检验
            paramCheckout(reqMediaAdvertDto);

            List<Long> advertIds = Lists.newArrayList();
            List<MediaAppBaseDto> targetAppAdvertIds = Lists.newArrayList();

            // 媒体已上架
            if(IS_PUT_ON.equals(reqMediaAdvertDto.getType())){
                // paramCheckout allows only type 0 or 1, so exactly one branch replaces the list;
                // each branch merges target-app rows with app-package rows, so one advert can
                // appear several times with different orient ids.
                targetAppAdvertIds = mediaAdvertDAO.getAdvertTargetAppIsPutOn(reqMediaAdvertDto.getAppId());
                List<MediaAppBaseDto> appPackageAdvertIds = mediaAdvertDAO.getAdvertAppPackageIsPutOn(reqMediaAdvertDto.getAppId());
                targetAppAdvertIds.addAll(appPackageAdvertIds);
            }
            // 媒体未上架
            if(IS_NOT_PUT_ON.equals(reqMediaAdvertDto.getType())){
                targetAppAdvertIds = mediaAdvertDAO.getAdvertTargetAppIsNotPutOn(reqMediaAdvertDto.getAppId());
                List<MediaAppBaseDto> appPackageAdvertIds = mediaAdvertDAO.getAdvertAppPackageIsNotPutOn(reqMediaAdvertDto.getAppId());
                targetAppAdvertIds.addAll(appPackageAdvertIds);
            }
            // distinct keeps the first-seen order, e.g. rows (5, orient 7), (5, orient 0), (9,
            // orient 3) give [5, 9]; the full row list is kept for package matching later.
            advertIds = targetAppAdvertIds.stream().map(MediaAppBaseDto::getAdvertId).distinct().collect(Collectors.toList()); //过滤掉重复的

            // 符合条件的广告ids
            advertIds = getValidateAdvertIds(reqMediaAdvertDto, advertIds);
            // 广告为空直接返回结果
            if(CollectionUtils.isEmpty(advertIds)){
                // Still a success, with totalPage 0 and no result list.
                return rspMediaAdvertDto;
            }
            // 查询结果和成装
            return contributResult(rspMediaAdvertDto, reqMediaAdvertDto, advertIds, targetAppAdvertIds);
        }catch(Exception e){
            // Every exception, including the TuiaCoreException from paramCheckout, is reported
            // through isSuccess false and its message; nothing is rethrown.
            rspMediaAdvertDto.setIsSuccess(false);
            rspMediaAdvertDto.setDescription(e.getMessage());
            return rspMediaAdvertDto;
        }
    }

    /**
     * MediaAdvertDto的参数必填项为 appId type
     * @param reqMediaAdvertDto
     * @throws TuiaCoreException
     */
    private void paramCheckout(ReqMediaAdvertDto reqMediaAdvertDto) throws TuiaCoreException {

        // Each failed check logs and throws the same error code, which the caller's catch turns
        // into a failure response.
        if(reqMediaAdvertDto == null){
            logger.error("RemoteMediaAppServiceImpl.paramCheckout \u53c2\u6570\u4e3a\u7a7a\uff01");
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        // StringUtils.isEmpty treats both null and "" as missing.
        if(StringUtils.isEmpty(reqMediaAdvertDto.getAppId())){
            logger.error("RemoteMediaAppServiceImpl.paramCheckout appId\u53c2\u6570\u4e3a\u7a7a\uff01");
            throw new TuiaCoreException(ErrorCode.E0001005);
        }

        Integer type = reqMediaAdvertDto.getType();
        // Null or any value other than 0 and 1 is rejected.
        if(type == null || (!IS_PUT_ON.equals(type) && !IS_NOT_PUT_ON.equals(type))){
            logger.error("RemoteMediaAppServiceImpl.paramCheckout type\u53c2\u6570\u4e3a\u7a7a\u6216\u8005\u4e0d\u6b63\u786e\uff01");
            throw new TuiaCoreException(ErrorCode.E0001005);
        }

        return;

    }

    /**
     *
     * 按广告id、标签、ae过滤广告ids
     *
     * @param reqMediaAdvertDto
     * @param advertIds
     * @return
     */
    private List<Long> getValidateAdvertIds(ReqMediaAdvertDto reqMediaAdvertDto, List<Long> advertIds){
        // Each filter only narrows the list, and as soon as it is empty an empty list is returned,
        // which skips the remaining DAO queries.
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }

        //根据广告id过滤(精确)
        if(reqMediaAdvertDto.getAdvertId() != null){
            // Exact match by Long.equals; since the input ids are distinct, at most one id
            // remains.
            advertIds = advertIds.stream().filter(id -> id.equals(reqMediaAdvertDto.getAdvertId())).collect(Collectors.toList());
        }
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }

        //根据标签过滤
        List<AdvertTagDO> advertTagDOS =null;
        // A null tag skips tag filtering, but a non-null tag that matches no tag rows ends the
        // search with no adverts.
        String tag = reqMediaAdvertDto.getTagNumb();
        if(tag != null){
            List<String> tags = Lists.newArrayList();
            tags.add(tag);

            advertTagDOS = advertTagDAO.selectByMatchTags(tags);

            if(CollectionUtils.isEmpty(advertTagDOS)){
                return Collections.emptyList();
            }
        }

        //advertTagDOS 可能为空
        List<Long> tagAdvertIds = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(advertTagDOS)){
            tagAdvertIds = advertTagDOS.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
            // Keeps only ids that also carry the tag, e.g. [5, 9] with tag rows for adverts 9 and
            // 12 gives [9].
            advertIds.retainAll(tagAdvertIds);
        }
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }

        //根据aeid过滤
        Long aeId = reqMediaAdvertDto.getAeId();
        List<DataPermissionDO> dataPermissionDOS = Lists.newArrayList();
        // Same pattern for the AE: advert-type permission rows are fetched, and their sourceId is
        // the advert id.
        if(aeId != null){
            List<Long> aeIds = Lists.newArrayList();
            aeIds.add(aeId);
            dataPermissionDOS = dataPermissonDAO.selectByAeIdsAndSourceType(aeIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
            if(CollectionUtils.isEmpty(dataPermissionDOS)){
                return Collections.emptyList();
            }
        }

        List<Long> aeAdvertIds = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(dataPermissionDOS)) {
            aeAdvertIds = dataPermissionDOS.stream().map(DataPermissionDO::getSourceId).collect(Collectors.toList());
            // E.g. [5, 9] with permission rows for sources 5 and 20 gives [5].
            advertIds.retainAll(aeAdvertIds);
        }

        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }

        return advertIds;
    }


    /**
     * 组装结果
     * @param rspMediaAdvertDto
     * @param reqMediaAdvertDto
     * @param advertIds
     * @param mediaAppBaseDtos
     * @return
     * @throws TuiaCoreException
     */
    private RspMediaAdvertDto contributResult(RspMediaAdvertDto rspMediaAdvertDto, ReqMediaAdvertDto reqMediaAdvertDto,
                                              List<Long> advertIds, List<MediaAppBaseDto> mediaAppBaseDtos) throws TuiaCoreException {
        // Both values are unboxed in the paging step, so they must be non-null; pages start at 1.
        Integer currentPage = reqMediaAdvertDto.getCurrentPage();
        Integer pageSize = reqMediaAdvertDto.getPageSize();
        //定向包查询广告条数
        Integer totalCount = mediaAdvertDAO.getAdvertOrientInfoCount(advertIds);
        // Groups every target row by advert id so each package row can be checked against the
        // orient ids the app hit for its advert.
        Map<Long,List<MediaAppBaseDto>> paramDtoMap = mediaAppBaseDtos.stream().collect(Collectors.groupingBy(MediaAppBaseDto::getAdvertId));

        if(TOTAL_COUNT_ZERO.equals(totalCount)||paramDtoMap==null){
            rspMediaAdvertDto.setTotalPage(0);
            return rspMediaAdvertDto;
        }

        // A package row is kept when its id is among its advert's hit orient ids, or when orient
        // id 0 was hit and the row is the default package (isDefault 1); e.g. advert 5 with hits
        // [7, 0] keeps package 7 and its default package and drops package 8.
        List<MediaAppInfoDto> mediaAppInfoDtos = mediaAdvertDAO.getAdvertOrientInfo(advertIds);
        // 保留媒体命中的定向包，定向包id为0时对应默认定向包
        List<MediaAppInfoDto> resultMediaDtos =mediaAppInfoDtos.stream().filter(dto-> paramDtoMap.get(dto.getAdvertId()).stream().map(MediaAppBaseDto::getOrientId).collect(Collectors.toList()).contains(dto.getOrientPackageId())
                || (paramDtoMap.get(dto.getAdvertId()).stream().map(MediaAppBaseDto::getOrientId).collect(Collectors.toList()).contains(0L) && dto.getIsDefault()==1)).collect(Collectors.toList());

        // The number of matching rows before paging; this is the value later stored through
        // setTotalPage.
        totalCount=resultMediaDtos.size();

        //分页
        resultMediaDtos =resultMediaDtos.stream().sorted(Comparator.comparing(MediaAppInfoDto::getAdvertId)).collect(Collectors.toList());

        // Rows are sorted by advertId first (stable, so rows of one advert keep DAO order) to fix
        // page boundaries; currentPage 3 with pageSize 20 skips 40 rows and keeps up to 20.
        resultMediaDtos=resultMediaDtos.stream().skip((currentPage - 1) *pageSize).limit(pageSize).collect(Collectors.toList());



        // No package matched, so totalPage is 0 and no list is set.
        if(TOTAL_COUNT_ZERO.equals(totalCount)){
            rspMediaAdvertDto.setTotalPage(0);
            return rspMediaAdvertDto;
        }
        // The total is set before the page is checked, so a page past the end still reports the
        // total with no list.
        rspMediaAdvertDto.setTotalPage(totalCount);


        // 查询广告标签
        List<AdvertTagDO> advertTagDOS = advertTagDAO.listAdvertTagByAdvertIds(advertIds);

        // 查询aename
        List<DataPermissionDO> dataPermissionDOS = dataPermissonDAO.selectBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);


        //如果resultMediaDtos 对象为空时 无发执行遍历
        if(CollectionUtils.isEmpty(resultMediaDtos)){
            return rspMediaAdvertDto;
        }


        // 标签转换成map
        Map<Long, String> tagMap = null;
        if(CollectionUtils.isNotEmpty(advertTagDOS)){
            // Collectors.toMap throws IllegalStateException if two rows share an advert id, and
            // the caller's catch turns that into a failure response.
            tagMap = advertTagDOS.stream().collect(Collectors.toMap(AdvertTagDO::getAdvertId,AdvertTagDO::getMatchTagNums));
        }

        // aeName转换成map
        Map<Long, String> aeMap = null;
        if(CollectionUtils.isNotEmpty(dataPermissionDOS)){
            // The same duplicate-key rule applies to permission rows with the same source id.
            aeMap = dataPermissionDOS.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeName));
        }

        List<MediaAppInfoDto> mediaAppInfoDtoList = Lists.newArrayListWithCapacity(resultMediaDtos.size());
        for(MediaAppInfoDto dto:resultMediaDtos){
            // The same object as the DAO row, so rows are changed in place rather than copied.
            MediaAppInfoDto newMediaAppInfoDto = dto;
            // The string appId is parsed with Long.valueOf; a non-numeric value throws
            // NumberFormatException, which the caller reports as failure.
            newMediaAppInfoDto.setAppId(Long.valueOf(reqMediaAdvertDto.getAppId()));
            // For CPA adverts the fee is replaced with aFee; other charge types keep the fee the
            // DAO returned.
            if(CPA.equals(dto.getChargeType())){
                newMediaAppInfoDto.setFee(dto.getaFee());
            }
            // Adverts missing from the map get a null tag, and the same holds for AE names below.
            if(tagMap != null){
                newMediaAppInfoDto.setAdvertTag(tagMap.get(dto.getAdvertId()));
            }

            if(aeMap != null){
                newMediaAppInfoDto.setAeName(aeMap.get(dto.getAdvertId()));
            }
            mediaAppInfoDtoList.add(newMediaAppInfoDto);
        }

        rspMediaAdvertDto.setMediaAppInfoDtos(mediaAppInfoDtoList);
        return rspMediaAdvertDto;
    }

    /**
     * 计算总页数
     * @param totalCount
     * @param pageSize
     * @return
     */
    private Integer calcatulatePageCount(Integer totalCount,Integer pageSize){
        Integer totalPage = 0;
        Integer result = totalCount%pageSize;
        Integer baseCount = totalCount/pageSize;
        if(baseCount>TOTAL_COUNT_ZERO){
            totalPage = result>0?baseCount+1:baseCount;
        }else{
            totalPage = result;
        }
        return totalPage;
    }

    @Override
    public List<Long> getMediaAdvertApp(Long orientPackId) {
        try {
            // An unknown package id yields an empty list.
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(orientPackId);
            if (advertOrientationPackageDto == null) {
                return Collections.emptyList();
            }

            //查询排除app 表
            Long advertId = advertOrientationPackageDto.getAdvertId();


            // 获取广告选择掉的媒体
            List<Long> shieldAppIds = remoteMutualElectionAdvertService.selectInvisibleAppIdsByAdvertId(advertId);
            // With no hidden apps there is nothing to intersect.
            if (CollectionUtils.isEmpty(shieldAppIds)) {
                return Collections.emptyList();
            }
            //根据广告和定向包id查询定向包对应目标媒体
            AdvertTargetAppDO advertTargetAppDO = advertTargetAppDAO.selectAppByAdvertId(advertId, advertOrientationPackageDto.getIsDefault() == 1 ? 0L : advertOrientationPackageDto.getId());
            // The target-app row is looked up under orient id 0 for a default package and under
            // the package id otherwise, the same 0 convention used when matching packages above.
            if (advertTargetAppDO == null) {
                return Collections.emptyList();
            }

            // Target app ids are stored as a string and parsed into Longs by StringTool.
            List<Long> appIds = StringTool.getLongListByStr(advertTargetAppDO.getAppIds());
            if(CollectionUtils.isNotEmpty(shieldAppIds)&& CollectionUtils.isNotEmpty(appIds)){
                // retainAll changes the list from the remote service in place, e.g. hidden [1, 2,
                // 3] and targets [2, 3, 4] give [2, 3].
                shieldAppIds.retainAll(appIds);
                return shieldAppIds;
            }

        } catch (Exception e) {
            // Any exception is logged at info level and returns an empty list, so a failure looks
            // the same as no match.
            logger.info("\u5339\u914d\u88ab\u5a92\u4f53\u8bbe\u7f6e\u4e3a\u4e0d\u53ef\u89c1\u5a92\u4f53\u51fa\u73b0\u5f02\u5e38");
            return Collections.emptyList();
        }
        // Reached when the target row has no parseable app ids.
        return Collections.emptyList();
    }

    @Override
    public List<RspMediaAeDto> getValidAdverts() {
        // Copies every AE permission row into a response DTO through BeanTranslateUtil, with no
        // filtering.
        List<DataPermissionDO> dataPermissionDOS = dataPermissonDAO.getAllAe();
        List<RspMediaAeDto> rspMediaAdvertDtos = BeanTranslateUtil.translateListObject(dataPermissionDOS, RspMediaAeDto.class);
        return rspMediaAdvertDtos;
    }
}
