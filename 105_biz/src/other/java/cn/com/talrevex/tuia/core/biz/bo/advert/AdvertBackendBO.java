/*
 * Declares the back-end operations on adverts. These cover creating adverts, uploading and
 * importing coupon code files, and updating plans, coupons, check status, level and put time. They
 * also cover deleting and paging adverts, looking up advert ids by advertiser, name, agent or
 * account, maintaining the ES index, running work under a Redis key, and applying global flow
 * configs to orientation items. Most methods report failure through TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.springframework.data.redis.core.StringRedisTemplate;

public interface AdvertBackendBO {

    /**
     * 创建广告
     * @param reqGetCreateAdvertDto
     * @return
     * @throws TuiaCoreException
     */
    public long create(ReqGetCreateAdvertDto reqGetCreateAdvertDto) throws TuiaCoreException;

    /**
     * 上传兑换码
     * @param fileName
     * @param filePath
     * @return
     * @throws TuiaCoreException
     */
    public Long uploadCouponCodeFile(String fileName , String filePath) throws TuiaCoreException;

    /**
     * 修改广告计划
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    public boolean updateAdvertPlan(ReqUpdateAdvertPlanDto param) throws TuiaCoreException;

    /**
     * 修改优惠券
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    public boolean updateCoupon(ReqUpdateCouponDto param) throws TuiaCoreException;

    public boolean updateCheckStatus(long advertId, int checkStatus,String checkMsg,String updateBy) throws TuiaCoreException;

    public boolean updateAdvertLevel(int advertLevel, long advertId) throws TuiaCoreException;

    /**
     * Shares its RspInsertCouponFileDto result type with queryImportCouponCount. This method takes
     * primitive ids, so null cannot be passed, while queryImportCouponCount takes a boxed Long.
     */
    RspInsertCouponFileDto insertCouponFile(long couponId, long fileId) throws TuiaCoreException;

    RspInsertCouponFileDto queryImportCouponCount(Long fileId) throws TuiaCoreException;

    boolean deleteAdvert(long advertId) throws TuiaCoreException;

    /**
     * 通过广告主id获取下面的广告id
     *
     * @param reqGetAdvertIds 查询广告id条件
     * @return 广告id列表
     */
    List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds) throws TuiaCoreException;

    PageDto<AdvertDto> selectAdvertPageList(ReqPageQueryAdverts reqDto) throws TuiaCoreException;

    /**
     * Unlike most methods here, declares no checked exception, so an implementation cannot report
     * failure through TuiaCoreException.
     */
    void updateAdvertPutTime(List<AdvertPlanPeriodDto> periodDtoList, Long advertId, Long advertiserId);

    /**
     * Can throw IOException as well as TuiaCoreException. The boxed Boolean parameter and Integer
     * result admit null at the type level.
     */
    Integer initEsData(Boolean clean) throws TuiaCoreException, IOException;

    /**
     * The Redis template, key and timeout all come from the caller. The Callable<Boolean> result
     * cannot reach the caller, because the method returns void.
     */
    void lockRedisKey(StringRedisTemplate redisTemplate, String key, Integer timeout, Callable<Boolean> supplier);

    boolean updateAdvertES(Long advertId) throws TuiaCoreException;

    boolean updateAdvertOrientPackageES(Long orientationPackageId) throws TuiaCoreException;

    public List<Long> getAdvertIdsByAdvertName(String advertName);

    List<Long> getAdvertIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException;

    List<Long> getAdvertIdsByAccountIds(List<Long> agentIds) throws TuiaCoreException;
    
    void batchUpdateAdvOrientationByRule(GlobalFlowConfigDto flowConfig);

    /**
     * Takes the advert id as Integer, while other advert-id parameters here are long or Long. The
     * returned list has the same element type as the input list.
     */
    List<AdvOrientationItem> updateAdvOrientationByAdvert(List<AdvOrientationItem> advOrientationList, Integer advertId);

    Map<String,Object> getConfigItemValues(AdvOrientationItem item);

    List<GlobalFlowConfigDto> getHitConfig(AdvOrientationItem item);

    void addEsData(List<String> advertIds) throws TuiaCoreException;

}
