/*
 * Serves media-side queries about adverts through a remote interface. The main query takes an app
 * id and a type. Type 0 lists adverts the app already carries through target-app or app-package
 * orientation, and type 1 lists launchable adverts it does not carry. Both narrow the adverts by
 * optional advert id, tag and AE filters, then page the orientation rows and add tag, AE name, fee
 * and an isTarget flag to each. Failures in that query come back as a response with isSuccess
 * false and the exception message. Two smaller endpoints return, for one orientation package, the
 * intersection of the apps that hide its advert with the package's target apps, and the full AE
 * list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.media;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.media.MediaAppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.media.MediaAppInfoDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.ReqMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaAeDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.media.RemoteMediaAppService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.remote.external.RemoteMutualElectionAdvertService;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 *   描述:媒体相关接口实现类
 **/
@RestController
public class RemoteMediaAppServiceImpl extends RemoteBaseService implements RemoteMediaAppService {


    //媒体已经投放
    private final static  Integer IS_PUT_ON = 0;
    //媒体没有投放
    private final static  Integer IS_NOT_PUT_ON = 1;
    //cpc广告
    private final static  Integer CPC = 1;
    //cpa广告
    private final static  Integer CPA = 2;
    //总数为0
    private final static Integer TOTAL_COUNT_ZERO = 0;

    /**
     * Supplies the app's put-on {advertId, orientId} rows, the orientation rows for a set of
     * adverts, and their count.
     */
    @Autowired
    private  MediaAdvertDAO mediaAdvertDAO;

    @Autowired
    private  AdvertTagDAO advertTagDAO;

    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    /**
     * Remote service that returns the app ids which have hidden a given advert.
     */
    @Autowired
    private RemoteMutualElectionAdvertService remoteMutualElectionAdvertService;

    /**
     * Limit rows per app and advert. They are used twice: to drop limited adverts from the put-on
     * list and to decide isTarget.
     */
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    @Autowired
    private AdvertDAO advertDAO;

    @Override
    public   RspMediaAdvertDto getAdvertOrientPackageInfo(ReqMediaAdvertDto reqMediaAdvertDto){
        RspMediaAdvertDto rspMediaAdvertDto = new RspMediaAdvertDto();
        try {

            Integer type = reqMediaAdvertDto.getType();
            // Defaults are set before anything else, so every early return reports success with
            // zero pages and no rows.
            rspMediaAdvertDto.setTotalPage(0);
            rspMediaAdvertDto.setIsSuccess(true);
            //1.校验参数
            paramCheckout(reqMediaAdvertDto);
            //2.通过appId获取{advertId,orientId}的列表
            List<Long> advertIds = Lists.newArrayList();
            // Both queries yield {advertId, orientId} rows for the app. They are merged into
            // targetAppAdvertIds, which contributResult later groups per advert to decide
            // isTarget, so the merge affects that flag too.
            List<MediaAppBaseDto>  targetAppAdvertIds = mediaAdvertDAO.getAdvertTargetAppIsPutOn(reqMediaAdvertDto.getAppId());
            List<MediaAppBaseDto> appPackageAdvertIds  = mediaAdvertDAO.getAdvertAppPackageIsPutOn(reqMediaAdvertDto.getAppId());
            targetAppAdvertIds.addAll(appPackageAdvertIds);
            // An advert can appear in both lists or under several packages, so ids are
            // deduplicated before filtering.
            advertIds = targetAppAdvertIds.stream().map(MediaAppBaseDto::getAdvertId).distinct().collect(Collectors.toList());
            //媒体已经投放广告的情况
            if(IS_PUT_ON.equals(type)) {
                advertIds = getValidateAdvertIds(reqMediaAdvertDto,advertIds);
                if(CollectionUtils.isEmpty(advertIds)){
                    return rspMediaAdvertDto;
                }
                return  contributResult(rspMediaAdvertDto,reqMediaAdvertDto,advertIds,targetAppAdvertIds,type);
            }

            //媒体没有投放广告，找到全量广告，然后去除目前已经投放的广告，返回剩余的结果列表
            if (!IS_NOT_PUT_ON.equals(type)) {
                return rspMediaAdvertDto;
            }

            //全量广告
            List<AdvertDO>  allValidAdvertDO = advertDAO.selectLaunchAdvertList();

            if(CollectionUtils.isEmpty(allValidAdvertDO)){
                return rspMediaAdvertDto;
            }
            //全量列表的广告Id
            List<Long> allValidAdvertIds = allValidAdvertDO.stream().map(BaseDO::getId).collect(Collectors.toList());

            //获取已经投放的广告列表
            ReqMediaAdvertDto tempReqMediaAdvertDto = new ReqMediaAdvertDto();
            tempReqMediaAdvertDto.setAppId(reqMediaAdvertDto.getAppId());
            advertIds = getValidateAdvertIds(tempReqMediaAdvertDto,advertIds);
            //去除已投放的广告
            allValidAdvertIds.removeAll(advertIds);
            //过滤广告Id
            allValidAdvertIds = filterAdvertIdByCondition(reqMediaAdvertDto,allValidAdvertIds);
            if(CollectionUtils.isEmpty(allValidAdvertIds)){
                return rspMediaAdvertDto;
            }
            // The put-on rows are passed even for type 1. With no limit rows every result gets
            // isTarget 1; otherwise every result gets 0.
            return  contributResult(rspMediaAdvertDto,reqMediaAdvertDto,allValidAdvertIds,targetAppAdvertIds,type);



        }catch(Exception e){
            // This also catches the NumberFormatException from a non-numeric appId, a
            // NullPointerException from a missing page or page size, and the
            // IllegalArgumentException that stream paging throws on a negative skip or limit.
            rspMediaAdvertDto.setIsSuccess(false);
            rspMediaAdvertDto.setDescription(e.getMessage());
            return rspMediaAdvertDto;
        }

    }

    /**
     *校验参数
     */
    private void paramCheckout(ReqMediaAdvertDto reqMediaAdvertDto)throws TuiaCoreException{
        // Each failed check logs and throws the same error code. Type must be exactly 0 or 1.
        if(null == reqMediaAdvertDto){
            logger.error("RemoteMediaAppServiceImpl.paramCheckout 参数为空！");
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        if(StringUtils.isEmpty(reqMediaAdvertDto.getAppId())){
            logger.error("RemoteMediaAppServiceImpl.paramCheckout appId参数为空！");
            throw new TuiaCoreException(ErrorCode.E0001005);
        }

        Integer type = reqMediaAdvertDto.getType();
        if(type == null || (!IS_PUT_ON.equals(type)&&!IS_NOT_PUT_ON.equals(type))){
            logger.error("RemoteMediaAppServiceImpl.paramCheckout type参数为空或者不正确！");
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
    }

    /**
     * 获取媒体投放过的广告Id
     * @return 广告Id列表
     */
    private  List<Long> getValidateAdvertIds(ReqMediaAdvertDto reqMediaAdvertDto,List<Long> advertIds){
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }

        //1.过滤advertId，tagNumb,aeId
        advertIds = filterAdvertIdByCondition(reqMediaAdvertDto,advertIds);
        //2.过滤假死广告计划之后的广告列表
        List<MediaAppInfoDto>  mediaAppInfoDtos = mediaAdvertDAO.getAdvertOrientInfo(advertIds);
        if(CollectionUtils.isEmpty(mediaAppInfoDtos)){
            return Collections.emptyList();
        }


        //3.获取限制投放的广告
        Long appId = Long.valueOf(reqMediaAdvertDto.getAppId());

        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.listAdvertLimitByAdvertIdsCondition(appId ,advertIds);

        if(CollectionUtils.isEmpty(advertLimitDtos)){
            return advertIds;
        }

        // A whole advert is removed as soon as any one of its orientation rows is limited for this
        // app.
        advertIds.removeAll(getLimteAdvertId(advertLimitDtos, mediaAppInfoDtos));
        return advertIds;
    }

    /**
     * 过滤广告Id
     * @return 广告列表
     */
    private  List<Long> filterAdvertIdByCondition(ReqMediaAdvertDto reqMediaAdvertDto,List<Long> advertIds){
        // Each filter applies only when its request field is set, and the filters combine as an
        // intersection. Example: ids [3,5,8] with advertId 5 give [5]. A tag matching adverts 5
        // and 8 keeps [5], and an AE owning only 8 then yields empty.
        if(reqMediaAdvertDto.getAdvertId() != null){
            advertIds = advertIds.stream().filter(id -> id.equals(reqMediaAdvertDto.getAdvertId())).collect(Collectors.toList());
        }
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }

        List<AdvertTagDO> advertTagDOS = null;
        String tag = reqMediaAdvertDto.getTagNumb();
        if(tag != null){
            List<String>  tags= Lists.newArrayList();
            tags.add(tag);
            advertTagDOS  =  advertTagDAO.selectByMatchTags(tags);
            // A tag that matches nothing empties the result rather than being ignored.
            if(CollectionUtils.isEmpty(advertTagDOS)){
                return Collections.emptyList();
            }
        }
        List<Long> tagAdvertIds = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(advertTagDOS)){
            tagAdvertIds = advertTagDOS.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
            // retainAll narrows advertIds in place.
            advertIds.retainAll(tagAdvertIds);
        }
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }

        Long  aeId = reqMediaAdvertDto.getAeId();
        List<DataPermissionDO> dataPermissionDOS = Lists.newArrayList();
        if(aeId != null){
            List<Long> aeIds = Lists.newArrayList();
            aeIds.add(aeId);
            // Data permission rows of the advert source type link an AE to an advert through
            // sourceId.
            dataPermissionDOS  =  dataPermissonDAO.selectByAeIdsAndSourceType(aeIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
            if(CollectionUtils.isEmpty(dataPermissionDOS)){
                return Collections.emptyList();
            }
        }
        List<Long> aeAdvertIds = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(dataPermissionDOS)){
            aeAdvertIds = dataPermissionDOS.stream().map(DataPermissionDO::getSourceId).collect(Collectors.toList());
            advertIds.retainAll(aeAdvertIds);
        }
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }
        return advertIds;
    }


    /**
     * 获取被限制投放的广告Id
     * @return 广告Id列表
     */
    private List<Long> getLimteAdvertId(List<AdvertLimitDto> advertLimitDtos,List<MediaAppInfoDto> mediaAppInfoDtos){
        Map<Long, List<AdvertLimitDto>> advertLimitMap = advertLimitDtos.stream()
                .collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId));
        List<Long> limitAdvertIds = Lists.newArrayList();
        mediaAppInfoDtos.stream().forEach(dto->{
            List<AdvertLimitDto> tempAdvertLimitDtos = advertLimitMap.get(dto.getAdvertId());
            if(CollectionUtils.isEmpty(tempAdvertLimitDtos)){
                return;
            }
            // A limit row with orientPkgId 0 stands for the advert's default package. Example:
            // advert 7 has package 30 with isDefault 1 and a limit row with orientPkgId 0. Package
            // 30 matches, so 7 is marked limited.
            List<AdvertLimitDto> tempAdvertLimitDtos2 = tempAdvertLimitDtos.stream().filter(
                    bo->bo.getOrientPkgId().equals(dto.getId()) ||(bo.getOrientPkgId().longValue() == 0L && dto.getIsDefault().intValue() == 1 )
            ).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(tempAdvertLimitDtos2)){
                // An advert may be added once per matching package. The duplicates do no harm
                // because removeAll drops every occurrence.
                limitAdvertIds.add(dto.getAdvertId());
            }
        });
        return limitAdvertIds;

    }

    /**
     * 获取结果
     */
    private  RspMediaAdvertDto contributResult(RspMediaAdvertDto rspMediaAdvertDto,ReqMediaAdvertDto reqMediaAdvertDto,List<Long> advertIds,List<MediaAppBaseDto>  mediaAppBaseDtos,Integer type) throws TuiaCoreException{
        Integer currentPage = reqMediaAdvertDto.getCurrentPage();
        Integer pageSize = reqMediaAdvertDto.getPageSize();
        Long appId = Long.valueOf(reqMediaAdvertDto.getAppId());
        // The DAO count is only used for the early zero check below. After paging, the variable is
        // reused for the size of the page.
        Integer totalCount = mediaAdvertDAO.getAdvertOrientInfoCount(advertIds);
        Map<Long,List<MediaAppBaseDto>> paramDtoMap=Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(mediaAppBaseDtos)){
            paramDtoMap = mediaAppBaseDtos.stream().collect(Collectors.groupingBy(MediaAppBaseDto::getAdvertId));
            // This zero check runs only when put-on rows were supplied. Otherwise an empty
            // orientation result is caught at 296.
            if(TOTAL_COUNT_ZERO.equals(totalCount)||null==paramDtoMap){
                rspMediaAdvertDto.setTotalPage(0);
                return rspMediaAdvertDto;
            }
        }
        List<MediaAppInfoDto>  mediaAppInfoDtos = mediaAdvertDAO.getAdvertOrientInfo(advertIds);

        if(CollectionUtils.isEmpty(mediaAppInfoDtos)){
            rspMediaAdvertDto.setTotalPage(0);
            return rspMediaAdvertDto;
        }

        // Sorting by advertId gives a repeatable order, so consecutive pages do not overlap.
        mediaAppInfoDtos = mediaAppInfoDtos.stream().sorted(Comparator.comparing(MediaAppInfoDto::getAdvertId)).collect(Collectors.toList());
        // The number of rows before slicing drives the page count.
        Integer rowCount = mediaAppInfoDtos.size();
        // Example: page 3 with size 10 skips 20 rows and takes up to 10. A page size of 0 yields
        // an empty slice and returns at 306, so the page count below never divides by zero.
        mediaAppInfoDtos = mediaAppInfoDtos.stream().skip((currentPage-1)*pageSize).limit(pageSize).collect(Collectors.toList()) ;
        totalCount = mediaAppInfoDtos.size();

        if(TOTAL_COUNT_ZERO.equals(totalCount)){
            rspMediaAdvertDto.setTotalPage(0);
            return rspMediaAdvertDto;
        }
        // TotalPage receives the number of pages over all rows. For example, 25 rows with page size
        // 10 give 3.
        rspMediaAdvertDto.setTotalPage(calcatulatePageCount(rowCount, pageSize));
        //获取广告到tag映射关系
        List<AdvertTagDO> advertTagDOS = advertTagDAO.listAdvertTagByAdvertIds(advertIds);
        //获取广告Id到ae 映射关系
        List<DataPermissionDO> dataPermissionDOS  = dataPermissonDAO.selectBySourceIdsAndSourceType(advertIds,DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);

        if(CollectionUtils.isEmpty(mediaAppInfoDtos)){
            return rspMediaAdvertDto;
        }
        Map<Long,String> tagMap = null;
        if(CollectionUtils.isNotEmpty(advertTagDOS)){
            // Collectors.toMap throws IllegalStateException if an advert has two tag rows, and the
            // same holds for AE rows at 328. The caller reports that as a failure.
            tagMap = advertTagDOS.stream().collect(Collectors.toMap(AdvertTagDO::getAdvertId,AdvertTagDO::getMatchTagNums));
        }

        Map<Long,String> aeMap = null;
        if(CollectionUtils.isNotEmpty(dataPermissionDOS)){
            aeMap = dataPermissionDOS.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId,DataPermissionDO::getAeName));
        }

        Long newAppId = Long.valueOf(reqMediaAdvertDto.getAppId());
        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.listAdvertLimitByAdvertIdsCondition(newAppId ,advertIds);
        List<MediaAppInfoDto> mediaAppInfoDtoList = Lists.newArrayListWithCapacity(mediaAppInfoDtos.size());
        for(MediaAppInfoDto dto : mediaAppInfoDtos){
            // No copy is made: the DAO row itself is modified and returned.
            MediaAppInfoDto newMediaAppInfoDto = dto;
            newMediaAppInfoDto.setAppId(Long.valueOf(reqMediaAdvertDto.getAppId()));
            // CPA rows report aFee as their fee. Other charge types keep the fee they were loaded
            // with.
            if (CPA.equals(dto.getChargeType())) {
                newMediaAppInfoDto.setFee(dto.getaFee());
            }
            if(tagMap != null ){
                // An advert without a tag or AE row gets null here.
                newMediaAppInfoDto.setAdvertTag(tagMap.get(dto.getAdvertId()));
            }
            if(aeMap != null ){
                newMediaAppInfoDto.setAeName(aeMap.get(dto.getAdvertId()));
            }
            //未被限制投放
            if(CollectionUtils.isEmpty(advertLimitDtos)){
                newMediaAppInfoDto.setIsTarget(1);
                mediaAppInfoDtoList.add(newMediaAppInfoDto);
                continue;
            }

            //校验是否定向投放,type 为0的时候需要校验,return true表示媒体未定向过该广告
            //广告限制校验  return true表示广告没有被限制投放,return false表示广告被限制投放
            Map<Long,List<AdvertLimitDto>> advertLimitMap = advertLimitDtos.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId));
            // For type 0, only rows whose advert appears in the app's put-on rows are checked.
            // Other rows keep the isTarget value they were loaded with.
            if( IS_PUT_ON.equals(type)&&null!=paramDtoMap.get(dto.getAdvertId())&&paramDtoMap.get(dto.getAdvertId()).size()>0) {
               if(checkIsTargetAdvert(paramDtoMap,dto,advertLimitMap,appId)){
                    newMediaAppInfoDto.setIsTarget(1);
               }else{
                    newMediaAppInfoDto.setIsTarget(0);
               }
            }else if(IS_NOT_PUT_ON.equals(type)){
                newMediaAppInfoDto.setIsTarget(0);
            }
            mediaAppInfoDtoList.add(newMediaAppInfoDto);
        }

        rspMediaAdvertDto.setMediaAppInfoDtos(mediaAppInfoDtoList);
        return  rspMediaAdvertDto;
    }

    /**
     * 检验媒体广告是否定向投放
     * true表示媒体没有被投放，false表示媒体已经被投放,情况分为对应包没有定向
     */
    private Boolean checkIsTargetAdvert(Map<Long,List<MediaAppBaseDto>> paramDtoMap, MediaAppInfoDto mediaAppInfoDto, Map<Long, List<AdvertLimitDto>> advertLimitMap, Long appId) {
        // Only the first put-on row and the first limit row for the row's package are consulted.
        // The result is true at once when the advert has no limit rows. Otherwise true also needs
        // put-on rows for this package, whose appIds are empty or contain appId, limit rows for
        // the package, and the app id test at 390; every other path returns false.
        Long orientPackageId = mediaAppInfoDto.getOrientPackageId();
        Long advertId = mediaAppInfoDto.getAdvertId();

        // The caller's guard at 356 ensures paramDtoMap holds this advert.
        Map<Long,List<MediaAppBaseDto>> mediaAppBaseOrientMap= paramDtoMap.get(advertId).stream().collect(Collectors.groupingBy(MediaAppBaseDto::getOrientId));
        List<MediaAppBaseDto> mediaAppBaseDtos = mediaAppBaseOrientMap.get(orientPackageId);
        if(CollectionUtils.isEmpty(advertLimitMap.get(advertId))){
            return true;
        }
        Map<Long, List<AdvertLimitDto>> newAdvertLimitMap = advertLimitMap.get(advertId).stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));

        if(CollectionUtils.isNotEmpty(mediaAppBaseDtos)) {
            if (CollectionUtils.isEmpty(mediaAppBaseDtos.get(0).getAppIds()) || (mediaAppBaseDtos.get(0).getAppIds().contains(appId))) {
                if(CollectionUtils.isNotEmpty(newAdvertLimitMap.get(orientPackageId))){
                    if(appId != newAdvertLimitMap.get(orientPackageId).get(0).getAppId()){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     *    求出页数
     */
    private Integer calcatulatePageCount(Integer totalCount,Integer pageSize){
        // Computes a ceiling division. Examples: 7 rows with size 10 give 1, 20 rows give 2, and 0
        // rows give 0. It is only called with a non-empty page, so pageSize is at least 1.
        Integer totalPage = 0;
        //余数
        Integer result = totalCount%pageSize;
        //整数
        Integer baseCount=totalCount/pageSize;
        if(baseCount>TOTAL_COUNT_ZERO){
            totalPage=(result>0)?(baseCount+1):(baseCount);
        }else{
            totalPage = (result>0)?1:0;
        }
        return totalPage;
    }


  @Override
  public List<Long> getMediaAdvertApp(Long orientPackId) {
    // Returns the hidden apps that this package also targets. Every missing piece, and any
    // exception, yields an empty list.
    try {
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(orientPackId);
      if (advertOrientationPackageDto == null) {
        return Collections.emptyList();
      }
      Long advertId = advertOrientationPackageDto.getAdvertId();
      List<Long> shieldAppIds = remoteMutualElectionAdvertService.selectInvisibleAppIdsByAdvertId(advertId);
      if (CollectionUtils.isEmpty(shieldAppIds)) {
        return Collections.emptyList();
      }
      // A default package is looked up under key 0, any other under its own id, matching the
      // convention of the limit rows. A null isDefault throws during unboxing and ends in the
      // empty catch result.
      AdvertTargetAppDO advertTargetAppDO = advertTargetAppDAO.selectAppByAdvertId(advertId,
              advertOrientationPackageDto.getIsDefault() == 1 ? 0L :  advertOrientationPackageDto.getId());
      if (advertTargetAppDO == null) {
        return Collections.emptyList();
      }
      // Parses the stored app id string into a list of longs.
      List<Long> appIds = StringTool.getLongListByStr(advertTargetAppDO.getAppIds());
      if (CollectionUtils.isNotEmpty(shieldAppIds) && CollectionUtils.isNotEmpty(appIds)) {
        // Keeps only the hidden ids that the package targets. Example: hidden {11,12,13} and
        // targeted {12,13,20} give {12,13}. The list returned by the remote service is modified
        // and returned.
        shieldAppIds.retainAll(appIds);
        return shieldAppIds;
      }
    } catch (Exception e) {
      // The exception is logged at info without its details, so callers see the same empty list as
      // for no match.
      logger.info("匹配被媒体设置为不可见媒体出现异常");
      return Collections.emptyList();
    }
    // Reached when the stored app id string parses to an empty list.
    return Collections.emptyList();
  }

  @Override
  public List<RspMediaAeDto> getValidAdverts(){
    // Has no try block, so DAO or translation errors reach the caller. Each AE data permission row
    // is mapped to an RspMediaAeDto.
    List<DataPermissionDO>  dataPermissionDOS = dataPermissonDAO.getAllAe();
    List<RspMediaAeDto> rspMediaAdvertDtos = BeanTranslateUtil.translateListObject(dataPermissionDOS, RspMediaAeDto.class);
    return rspMediaAdvertDtos;
  }


}
