/*
 * Declares the back-office advert operations that an implementation must supply. They cover
 * creating adverts, advert plans and coupon tasks, and updating, checking and deleting them. They
 * also cover importing coupon-code files and counting the imported codes, and paged and filtered
 * advert id lookups by advertiser, name, agent or account. Other groups rebuild or update the
 * Elasticsearch index, recompute orientation packages from global flow config rules, and rewrite
 * promote URLs, images and tags. Most write operations report success as a boolean and signal
 * failure through TuiaCoreException; initEsData may also throw IOException. lockRedisKey is the
 * only method that takes its collaborators as arguments: a StringRedisTemplate, a key, an expiry
 * in hours and a Callable to run under that key.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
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

/**
 * 广告BO
 **/
public interface AdvertBackendBO {

    /**
     * 创建广告
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    long create(ReqGetCreateAdvertDto req)
            throws TuiaCoreException;

    /**
     * 上传兑换码文件
     * @param couponCodeFileName
     * @param couponCodeFileAddr
     * @throws TuiaCoreException
     */
    Long uploadCouponCodeFile(String couponCodeFileName, String couponCodeFileAddr)
            throws TuiaCoreException;

    /**
     * 修改广告计划
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    boolean updateAdvertPlan(ReqUpdateAdvertPlanDto req)
            throws TuiaCoreException;


    /**
     * 修改任务
     * @param dto
     * @return
     * @throws TuiaCoreException
     */
    boolean updateCoupon(ReqUpdateCouponDto dto)
            throws TuiaCoreException;

    /**
     * 根据订单获取券码商品
     * @param orderId
     * @return
     * @throws TuiaCoreException
     */
    AdvertNewCouponGoodsDto getGoodsAdvertCouponGoods(Long orderId)
            throws TuiaCoreException;

    /**
     * 更新审核状态
     * @param advertId
     * @param checkStatus
     * @param checkMsg
     * @param checkPerson
     * @return
     * @throws TuiaCoreException
     */
    boolean updateCheckStatus(long advertId, int checkStatus, String checkMsg, String checkPerson)
            throws TuiaCoreException;

    /**
     * 根据广告id修改广告梯度
     * @param level
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    boolean updateAdvertLevel(int level, long advertId) throws TuiaCoreException;

    /**
     * 插入券码文件
     * @param advertId
     * @param advertCouponFileId
     * @return
     * @throws TuiaCoreException
     */
    RspInsertCouponFileDto insertCouponFile(long advertId, long advertCouponFileId) throws TuiaCoreException;

    /**
     * 查询券码导入数量
     * @param fileId
     * @return
     * @throws TuiaCoreException
     */
    RspInsertCouponFileDto queryImportCouponCount(Long fileId) throws TuiaCoreException;

    /**
     * 删除广告
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    public boolean deleteAdvert(long advertId) throws TuiaCoreException;

    /**
     * 获取广告主的广告
     * @param requestDto
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds requestDto) throws TuiaCoreException;

    /**
     * 获取有问题的广告主的广告
     * @param requestDto
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> getNeedFixAdvertiserAdvertList(ReqGetAdvertIds requestDto) throws TuiaCoreException;

    /**
     * 获取分页广告
     * @param dto
     * @return
     * @throws TuiaCoreException
     */
    PageDto<AdvertDto> selectAdvertPageList(ReqPageQueryAdverts dto) throws TuiaCoreException;

    /**
     * 更新投放时间
     */
    void updateAdvertPutTime(List<AdvertPlanPeriodDto> advertPlanPeriodDtoList, Long periodId, Long advertId);

    /**
     * es初始化接口
     */
    Integer initEsData(Boolean needExec) throws TuiaCoreException,IOException;

    /**
     * 执行带有redis锁
     */
    void lockRedisKey(StringRedisTemplate redisTemplate, String redisKey, Integer expireHour, Callable<Boolean> count);

    /**
     * 更新es(全量更新)
     * @param advertId
     * @return
     */
    public boolean updateAdvertES(Long advertId)  throws TuiaCoreException;

    /**
     * Has the same shape as the full ES update declared just above: it takes an advert id, returns
     * a boolean result and may throw TuiaCoreException. How much of the index it rewrites is
     * decided by the implementation.
     */
    boolean updateAdvertOrientPackageES(Long advertId) throws TuiaCoreException;

    /**
     * 根据广告的advertName模糊查询广告Id
     */
    List<Long> getAdvertIdsByAdvertName(String advertName);

    /**
     * 通过代理商Ids获取相关广告
     */
    List<Long> getAdvertIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException;

    /**
     * 通过管理员Ids获取相关广告
     */
    List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException;

    /**
     * 根据标签规则定向规则(后管)
     */
    void batchUpdateAdvOrientationByRule(GlobalFlowConfigDto globalFlowConfigDto);

    /**
     * 根据广告更新定向包
     */
    public List<AdvOrientationItem> updateAdvOrientationByAdvert(List<AdvOrientationItem> advOrientationItems, Integer orientationType);

    /**
     * 获取所有命中配置值
     */
    Map<String, Object> getConfigItemValues(AdvOrientationItem advOrientationItem);

    /**
     * 获取所有的命中配置
     */
    List<GlobalFlowConfigDto> getHitConfig(AdvOrientationItem advOrientationItem);

    /**
     * 批量插入ES
     */
    void addEsData(List<String> result) throws TuiaCoreException;

    /**
     * 回写广告券信息
     */
    void updateAdvertCouponBack(AdvertCouponGoodsDto couponGoodsDto, Long advertId);


    /**
     * 批量更新广告并写入ES
     */
    void updateAdvertPromoteUrl(Map<Long, String> map) throws TuiaCoreException;

    /**
     * 重新更新图片
     */
    String getNewImageUrl(String oldUrl, Long advertId);

    /**
     * HasDegree落地页hashId
     */
    String getNewHashDegree(String hashDegree);

    /**
     * 相关信息更新
     */
    void updateAdvertInfo(Long tagType, String tag);

    /**
     * 命中标签广告
     */
    void dealTagHit(AdvertDto advertDto, String slotSize);

    /**
     * 删除广告计划
     */
    Boolean deleteAdvertPlan(Long advertPlanId) throws TuiaCoreException;
}
