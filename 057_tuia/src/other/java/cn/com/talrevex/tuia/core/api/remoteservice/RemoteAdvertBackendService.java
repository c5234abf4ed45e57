package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Remote advert operations. Each result arrives in DubboResult, and a caller checks isSuccess
 * before reading it. pageQuery and pageQueryAmount take the same request object, so the list and
 * its total match only when both get identical conditions. Most methods take advertId as a
 * primitive long. isCheckPass takes a boxed Long and updateBudgetPerDay a boxed Integer budget, so
 * null can reach those two. The getListBy methods each filter by one owner id plus an optional
 * fuzzy name match.
 */
public interface RemoteAdvertBackendService {

    /**
     * 新增投放
     * @param reqGetCreateAdvertDto
     * @return 投放ID
     */
    DubboResult<Long> createAdvert(ReqGetCreateAdvertDto reqGetCreateAdvertDto);

    /**
     * 导入券码
     * @param couponFileUrl
     * @param couponFileName
     * @return 券码批次id
     */
    DubboResult<Long> uploadCouponCodeFile(String couponFileUrl, String couponFileName);

    /**
     * 修改投放状态(生效、暂停、删除)
     * @param advertId
     * @param enableFlag
     * @return
     */
    DubboResult<Boolean> updateEnableStatus(long advertId, int enableFlag);

    /**
     * 删除投放
     * @param advertId
     * @return
     */
    DubboResult<Boolean> deleteAdvert(long advertId);

    /**
     * 修改投放基础信息(金额、投放量)
     * @param reqUpdateAdvertPlanDto
     * @return
     */
    DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto reqUpdateAdvertPlanDto);

    /**
     * 修改投放基础信息(券码类投放)
     * @param reqUpdateCouponDto
     * @return
     */
    DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto reqUpdateCouponDto);

    /**
     * 修改审核状态
     * @param advertId
     * @param checkStatus
     * @param checkComment
     * @param checkUserName
     * @return
     */
    DubboResult<Boolean> updateCheckStatus(long advertId, int checkStatus, String checkComment, String checkUserName);

    /**
     * 更新有效标志
     * @param advertId
     * @return
     */
    DubboResult<Boolean> updateValidStatus(long advertId);

    /**
     * 导入券码文件
     * @param advertId
     * @param fileId
     * @return
     */
    public DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long fileId);

    /**
     * 查询投放明细页信息
     * @return
     */
    public DubboResult<AdvertDetailDto> getAdvertDetailById(long advertId);

    /**
     * 查询导入券码数量
     * @param advertId
     * @return
     */
    public DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);

    /**
     * 根据advertIds查询投放信息
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds);

    /**
     * 根据投放ID查询投放信息
     * @param advertId
     * @return
     */
    DubboResult<AdvertDto> getAdvertById(long advertId);

    /**
     * 检查投放是否是审核通过
     * @param advertId
     * @return
     */
    DubboResult<Boolean> isCheckPass(Long advertId);

    /**
     * 根据条件查询投放列表
     * @param reqPageQueryAdverts
     * @return
     */
    DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts reqPageQueryAdverts);

    /**
     * 根据条件查询投放总数
     * @param reqPageQueryAdverts
     * @return
     */
    DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts reqPageQueryAdverts);

    /**
     * 查询最新审核记录
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds);

    /**
     * 查询当前有效投放id
     * @return
     */
    DubboResult<List<Long>> selectValiAdvertIds();

    /**
     * 更新投放激活消耗
     *
     * @param advertId
     * @param price
     * @return
     */
    DubboResult<Boolean> updateFee(long advertId, int price);

    /**
     * 更新日消耗上限
     *
     * @param advertId
     * @param budgetPerDay
     * @return
     */
    DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budgetPerDay);

    /**
     * 根据账户ID或创作者ID，查询账户下的投放
     *
     * @param reqGetAdvertIds
     * @return
     */
    DubboResult<List<Long>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds);

    /**
     * 根据广告主id查询投放列表，name模糊查询
     * @param advertiserId
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAdvertiserId(long advertiserId, String name);

    /**
     * 根据代理商id查询投放列表，name模糊查询
     * @param agentId
     * @return
     */
    DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String name);

    /**
     * 根据操作人id查询投放列表，name模糊查询
     * @param operatorId
     * @return
     */
    DubboResult<List<AdvertDto>> getListByOperatorId(long operatorId, String name);
}
