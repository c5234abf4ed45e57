package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import org.springframework.data.redis.core.RedisTemplate;

/**
 * Advert back-office operations: creation, plan and coupon updates, coupon code import, deletion,
 * Elasticsearch sync and ID lookups. Methods that take a primitive long advertId cannot receive
 * null, unlike those that take Long.
 */
public interface AdvertBackendBO {


    /**
     * 创建广告
     *
     * @param param 创建信息
     * @return 创建的广告的id
     * @throws TuiaCoreException
     */
    long create(ReqGetCreateAdvertDto param) throws TuiaCoreException;


    /**
     * 优惠券code上传
     *
     * @param fileName 文件名
     * @param url      文件路径
     * @return
     * @throws TuiaCoreException
     */
    Long uploadCouponCodeFile(String fileName, String url) throws TuiaCoreException;


    /**
     * 更新广告投放计划
     *
     * @param param 更新参数
     * @return true -- 更新成功
     * @throws TuiaCoreException
     */
    boolean updateAdvertPlan(ReqUpdateAdvertPlanDto param) throws TuiaCoreException;


    /**
     * 更新优惠券信息
     *
     * @param param 优惠券信息
     * @return true -- 更新成功
     * @throws TuiaCoreException
     */
    boolean updateCoupon(ReqUpdateCouponDto param) throws TuiaCoreException;

    /**
     * Check status and advert level are plain ints, and this interface fixes no value range for
     * them. The operator is passed as a String.
     */
    boolean updateCheckStatus(long advertId, int checkStatus, String checkRemark, String operator) throws TuiaCoreException;
    /**
     * The argument order is level first, then advert ID, which is the reverse of
     * updateCheckStatus. Both are primitives, so swapping them still compiles.
     */
    boolean updateAdvertLevel(int advertLevel, long advertId) throws TuiaCoreException;

    /**
     * 记录优惠券code导入item
     *
     * @param advertId 广告id
     * @param total    按行计数
     * @return 如果有重复按行计数，否则为空
     * @throws TuiaCoreException
     */
    RspInsertCouponFileDto insertCouponFile(long advertId, long total) throws TuiaCoreException;

    /**
     * 获取上传优惠券数量结果
     *
     * @param itemId
     * @return
     * @throws TuiaCoreException
     */
    RspInsertCouponFileDto queryImportCouponCount(Long itemId) throws TuiaCoreException;


    /**
     * 删除广告
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    boolean deleteAdvert(long advertId) throws TuiaCoreException;

    /**
     * 查询返回广告名称、创建时间
     *
     * @param param 广告查询参数
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds param) throws TuiaCoreException;

    /**
     * @param param 广告主查询参数信息
     * @return 查询的广告信息列表
     */
    PageDto<AdvertDto> selectAdvertPageList(ReqPageQueryAdverts param) throws TuiaCoreException;

    /**
     * 更新广告投放时间
     *
     * @param advertPlanPeriodList 时间区间
     * @param advertId
     * @param userId
     */
    void updateAdvertPutTime(List<AdvertPlanPeriodDto> advertPlanPeriodList, Long advertId, Long userId) throws TuiaCoreException;

    /**
     * 初始化ES里面的信息
     *
     * @return
     */
    Integer initEsData() throws TuiaCoreException, IOException;

    /**
     * redis操作方式，分布式锁的方式
     *
     * @param redisTemplate
     * @param key
     * @param expireSeconds
     * @param task
     */
    void lockRedisKey(RedisTemplate<String, String> redisTemplate, String key, Integer expireSeconds, Callable<Boolean> task);

    /**
     * 更新ES内的广告数据
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    boolean updateAdvertES(Long id) throws TuiaCoreException;

    /**
     * 更新所有包含id的定向包的文档
     * @param orientationId 定向包ID
     * @return boolean 操作是否成功
     * @throws TuiaCoreException
     */
    boolean updateAdvertOrientPackageES(Long orientationId)throws TuiaCoreException;

    /**
     * Together with lockRedisKey, this is one of the two methods here that declare no checked
     * exception.
     */
    List<Long> getAdvertIdsByAdvertName(String advertName);

    /**
     * Both batch lookups take a list of IDs and return advert IDs. Agent IDs and account IDs go to
     * separate methods.
     */
    List<Long>  getAdvertIdsByAgentIds(List<Long> ids) throws TuiaCoreException;

    List<Long> getAdvertIdsByAccountIds(List<Long> ids) throws TuiaCoreException;
}
