/*
 * Remote contract for landing pages and the user info submitted on them. Page calls cover lookup
 * by id (plain, uncached, and a variant taking a slot type), save, delete, and paged or id-list
 * queries. User-info calls cover insert, update, existence checks, counts, paged lists and a CSV
 * download. A few calls return statistics filtered by date, hour and aggregation dimension. Some
 * methods wrap results in DubboResult and others return bare values, so each caller must unwrap
 * according to the signature.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.CSVDto;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.LandButtonStaticDataDto;
import cn.com.talrevex.tuia.adx.center.api.dto.LandDto;
import cn.com.talrevex.tuia.adx.center.api.dto.LandInterfaceLogDto;
import cn.com.talrevex.tuia.adx.center.api.dto.LandStaticDataDto;
import cn.com.talrevex.tuia.adx.center.api.dto.LandUserInfoDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.PageQueryLandReq;
import cn.com.talrevex.tuia.adx.center.api.dto.req.ReqLandUserInfo;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.rsp.AlipayCmapRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description 落地页Service
 */
@AdvancedFeignClient
public interface RemoteLandService {

    /**
     * Wrapped in DubboResult, unlike getLandById and the NoCache lookups, which return LandDto
     * directly.
     */
    public DubboResult<LandDto> selectLandById( Long id );

    public LandDto selectLandByIdNoCache( Long id );
    /**
     * Same uncached lookup by id, with an extra slotType argument passed along.
     */
    public LandDto selectLandAgentByIdNoCache( Long id, Integer slotType );

    public DubboResult<Long> saveLand( LandDto landDto );

    public DubboResult<Boolean> deleteLand( Long id );

    public DubboResult<PageDto<LandDto>> selectLandList( Long advertiserId, String name, Integer pageNo, Integer pageSize );
    /**
     * Both list calls page by pageNo and pageSize; this one also filters by appId and type besides
     * advertiserId and name.
     */
    public DubboResult<PageDto<LandDto>> selectLandAgentList( Long appId, String name,Integer type, Long advertiserId, Integer pageNo, Integer pageSize );

    DubboResult<Long> insertUserInfo( LandUserInfoDto landUserInfoDto );
    /**
     * Each existence check takes the value to test together with a landId.
     */
    DubboResult<Boolean> selectUserPhoneExist(String phone, Long landId);
    DubboResult<Boolean> selectIdentificationExist(String true_name, Long landId);

    public DubboResult<Boolean> insertLandInterfaceLog( LandInterfaceLogDto landInterfaceLogDto );

    DubboResult<Boolean> updateUserInfo(LandUserInfoDto userInfoDto);

    /**
     * Takes the same landId and time window as selectUserInfoList, so the count can be used to
     * size its pages.
     */
    DubboResult<Integer> selectUserInfoCount(Long landId, Date startTime, Date endTime);

    DubboResult<List<LandUserInfoDto>> selectUserInfoList(Long landId, Date startTime, Date endTime, Integer pageNo, Integer pageSize);

    /**
     * Unwrapped variant that filters by several landing page ids, with the same time window and
     * paging.
     */
    List<LandUserInfoDto> queryLandUserInfoList(List<Long> landIds, Date startTime, Date endTime, Integer pageNo, Integer pageSize);

    /**
     * Same shape as queryLandUserInfoList, but filters by advert ids instead of landing page ids.
     */
    List<LandUserInfoDto> queryLandUserInfoListByAdvertIds(List<Long> advertIds, Date startTime, Date endTime, Integer pageNo, Integer pageSize);

    /**
     * Same arguments as selectUserInfoList; the result comes back as a CSVDto.
     */
    public DubboResult<CSVDto> downloadUserInfo( Long landId, Date startTime, Date endTime, Integer pageNo, Integer pageSize );

    AlipayCmapRsp drawcmapTrigger(LandUserInfoDto landUserInfoDto);

    /**
     * Takes the same user info as drawcmapTrigger plus a creative string.
     */
    AlipayCmapRsp drawcmapTriggerNew(LandUserInfoDto landUserInfoDto, String creative);

    /**
     * Three calls take the same PageQueryLandReq: this one returns a page,
     * selectLandIdListByAdvertOrAe returns only ids, and selectLandListByPageQueryLandReq returns
     * a plain list.
     */
    PageDto<LandDto> selectLandListByAdvertOrAe( PageQueryLandReq pageQueryLandReq );

    LandDto getLandById( Long id );

    /**
     * Returns Boolean flags keyed by string for the submitted user info.
     */
    Map<String,Boolean> checkUniqueness(LandUserInfoDto landUserInfoDto);

    /**
     * @Description 多个参数其中一个不为空即查询
     */
    List<LandUserInfoDto> selectLandUserInfo( String phone, String identification, String fillExtend );

    /**
     * Date, hour and aggregation dimension are all passed as strings, not as Date values.
     */
    List<LandStaticDataDto> landStaticData(String date,String hour,String aggregationDimension);

    List<LandButtonStaticDataDto> landButtonStaticData(String date,String hour,String aggregationDimension);

    /**
     * Batch lookup by an id list; selectLandByIdsExt takes the same argument.
     */
    List<LandDto> selectLandPageByIds( List<Long> ids );

    List<Long> selectLandIdListByAdvertOrAe( PageQueryLandReq pageQueryLandReq );

    List<LandDto> selectLandByIdsExt( List<Long> ids );

    List<LandDto> selectLandListByPageQueryLandReq( PageQueryLandReq pageQueryLandReq );

    List<LandUserInfoDto> selectLandUserInfoByReq(ReqLandUserInfo req);

    /**
     * Page and single-id lookups named for JfSite, separate from selectLandListByAdvertOrAe and
     * getLandById.
     */
    PageDto<LandDto> selectPageForJfSite(PageQueryLandReq landReq);

    LandDto getLandByIdForJfSite(Long id);
}
