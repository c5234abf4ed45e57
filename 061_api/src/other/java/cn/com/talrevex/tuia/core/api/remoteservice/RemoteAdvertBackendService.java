package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertValidStatusDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ValidAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqPageQueryAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.math.BigDecimal;
import java.util.List;

/**
 * Advert operations return their value inside a DubboResult. Several updates come in pairs: a
 * Boolean form taking a primitive long id, and a "simple" form taking boxed values and returning
 * an Integer.
 */
public interface RemoteAdvertBackendService {
	/**
	 * 创建广告
	 * @param reqAdvert
	 * @return 广告Id
	 */
	DubboResult<Long> createAdvert(ReqGetCreateAdvertDto reqAdvert);
	/**
	 * 上传优惠券码文件
	 * @param fileName 文件名
	 * @param fileUrl
	 * @return 表的主键Id
	 */
	DubboResult<Long> uploadCouponCodeFile(String fileName, String fileUrl);
	
	/**更新Advert数据(通过enableStatus)
	 * @param enableStatus
	 * @param id
	 * @return
	 */
	DubboResult<Boolean> updateEnableStatus(long id, int enableStatus);
	
	/**根据advertId删除广告
	 * @param advertId
	 * @return
	 */
	DubboResult<Boolean> deleteAdvert(long advertId);
	
	/**
	 * Integer-returning counterpart of deleteAdvert. The boxed Long accepts null here, while
	 * deleteAdvert's primitive long cannot receive one.
	 */
	DubboResult<Integer> simpleDeleteAdvert(Long advertId);
	
	/**更新广告定投信息
	 * @param updateAdvertPlanDto
	 * @return
	 */
	DubboResult<Boolean> updateAdvertPlan(ReqUpdateAdvertPlanDto updateAdvertPlanDto);

	/**
	 * Takes a whole AdvertDto rather than a single field. It returns an Integer, not a Boolean.
	 */
	DubboResult<Integer> updateAdvert(AdvertDto advertDto);

	
	/**更新优惠券信息
	 * @param updateCouponDto 优惠券信息
	 * @return
	 */
	DubboResult<Boolean> updateCoupon(ReqUpdateCouponDto updateCouponDto);
	
	/**更新审核状态
	 * @param advertId 广告Id
	 * @param checkStatus 审核状态
	 * @param checkMsg 审核信息
	 * @return
	 */
	DubboResult<Boolean> updateCheckStatus(long advertId, int checkStatus, String checkMsg, String operator);
	
	/**更新广告有效状态
	 * @param advertId
	 * @return
	 */
	DubboResult<Boolean> updateValidStatus(long advertId);
	
	/**
	 * Sets validStatus to the given value. updateValidStatus takes only the advert id.
	 */
	DubboResult<Integer> simpleUpdateValidStatus(Long advertId, Integer validStatus);
	
	/**
	 * Sets checkStatus directly, without the checkMsg and operator that updateCheckStatus carries.
	 */
	DubboResult<Integer> simpleUpdateCheckStatus(Long advertId, Integer checkStatus);
	
	/**
	 * Returns a count for the combination of advert id, account id and name, not the matching
	 * adverts.
	 */
	DubboResult<Integer> countByIdAndName(Long advertId, Long accountId, String name);
	
	/**插入数据
	 * @param advertId 广告Id
	 * @param fileId 文件Id
	 * @return 表的主键id
	 */
	DubboResult<RspInsertCouponFileDto> insertCouponFile(long advertId, long fileId);
	
	/**获取广告Dto
	 * @param id
	 * @return
	 */
	DubboResult<AdvertDetailDto> getAdvertDetailById(long id);
	
	/**获取优惠券数量
	 * @param advertId
	 * @return
	 */
	DubboResult<RspInsertCouponFileDto> getImportCouponCount(long advertId);

	/**
	 * 获取广告DTO，通用接口
	 * @param advertId
	 * @return
	 */
	DubboResult<AdvertDto> getAdvertById(long advertId);

	/**
	 * Batch form of getAdvertById taking a list of ids.
	 */
	DubboResult<List<AdvertDto>> getAdvertsByIds(List<Long> advertIds);


	/**
	 * 根据有效状态分页查找广告Id
	 * @param validStatus
	 * @return
	 */
	DubboResult<List<Long>> selectIdsByValidStatus(Integer validStatus);
	
	/**
	 * Returns only ids, filtered by a name and a list of account ids.
	 */
	DubboResult<List<Long>> selectIdsByNameAndAccountIds(String name,List<Long> accountIds);
	
	/**
	 * 判断广告状态是否时通过审核
	 * @param advertId 广告Id
	 * @return true-审核通过；false-审核不通过
	 */
	DubboResult<Boolean> isCheckPass(Long advertId);

	/**
	 * 搜索广告
	 * @param reqPageQueryAdverts
	 * @return
	 */
	DubboResult<List<AdvertDto>> pageQuery(ReqPageQueryAdverts reqPageQueryAdverts);

	/**
	 * 搜索广告 投放体系使用
	 * @param reqPageQueryAdvertInfoDto
	 * @return
	 */
	DubboResult<List<AdvertInfoDto>> pageQueryAdvertsInfo(ReqPageQueryAdvertInfoDto reqPageQueryAdvertInfoDto);

	/**
	 * 搜索广告 投放体系使用
	 * @param reqPageQueryAdvertInfoDto
	 * @return
	 */
	DubboResult<Integer> countQueryAdvertsInfo(ReqPageQueryAdvertInfoDto reqPageQueryAdvertInfoDto);

	/**
	 * 根据条件计算查询广告的总条数
	 * @param ReqPageQueryAdverts
	 * @return
	 */
	DubboResult<Integer> pageQueryAmount(ReqPageQueryAdverts ReqPageQueryAdverts);

	/**
	 * 获取广告最新的审核记录
	 * @param advertIds
	 * @return
	 */
	DubboResult<List<AdvertCheckRecordDto>> getLatestCheckRecords(List<Long> advertIds);
	
	/**
	 * 选出状态时valid的广告id
	 * @return
	 */
	DubboResult<List<Long>> selectValiAdvertIds();
	
	/**
	 * 修改广告的调价系数
	 * @param advertId
	 * @param fee
	 * @return
	 */
	DubboResult<Boolean> updateFee(long advertId, int fee);

	/**
	 * 修改广告单日预算值
	 * */
	DubboResult<Boolean> updateBudgetPerDay(long advertId, Integer budgetPerDay);

	/**
	 *  根据advertIds获取所有的广告，包括已删除和无效广告
	 * @param reqGetAdvertIds
	 * @return
	 */
	DubboResult<List<AdvertDto>> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds);

	/**
	 * 根据accountId获取广告
	 * @param accountId
	 * @param phoneNum
	 * @return
	 */
	DubboResult<List<AdvertDto>> getListByAdvertiserId(long accountId, String phoneNum);

	/**
	 * 根据agentId获取广告
	 * @param agentId
	 * @param advertName
	 * @return
	 */
	DubboResult<List<AdvertDto>> getListByAgentId(long agentId, String advertName);

	/**
	 * 根据operatorId获取广告
	 * @param operatorId
	 * @param advertName
	 * @return
	 */
	DubboResult<List<AdvertDto>> getListByOperatorId(long operatorId, String advertName);

	/**
	 * Returns a PageDto. pageQuery with the same request type returns a bare list, and its total
	 * comes separately from pageQueryAmount.
	 */
	DubboResult<PageDto<AdvertDto>> selectAdvertPageList(ReqPageQueryAdverts req);

	/**
	 * Agent-scoped advert list, further narrowed by email, account name and advert name.
	 */
	DubboResult<List<AdvertDto>> getListByAgentLogin(long agentId, String email, String accountName, String advertName);


	/**
	 * 初始化广告信息到ES
	 * @return 初始化的条数。
	 */
	DubboResult<Integer> initEsData();

	/**
	 * 更新广告的关联的兑吧id和关联状态
	 * @param id
	 * @param talrevexAdvertId
	 * @param relationState
	 * @return
	 */
	DubboResult<Integer> updateTalrevexAdvertById(Long id, Long talrevexAdvertId, String relationState);

	/**
	 * 按照账号id更新所有的广告状态
	 * @param accountId
	 * @param validStatus
	 * @return
	 */
	DubboResult<Integer> updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus);
	/**
	 * 根据账号id查询所有的广告
	 * @param accountId
	 * @return
	 */
	DubboResult<List<AdvertDto>> listAllAdvertsByAccountId(Long accountId);

	/**
	 * Paged by start and length. pageCountValidAdvertsByName with the same name gives the total to
	 * page over.
	 */
	DubboResult<List<ValidAdvertInfoDto>> pageListValidAdvertsByName(String name, Integer start, Integer length);

	DubboResult<Integer> pageCountValidAdvertsByName(String name);

	/**
	 * Total matching pageQueryByAccountIdAndAdvertId for the same two ids.
	 */
	DubboResult<Integer> pageCountByAccountIdAndAdvertId(Long accountId ,Long advertId);

	/**
	 * Paged by page and pageSize, unlike the start and length pair used by
	 * pageListValidAdvertsByName.
	 */
	DubboResult<List<AdvertDto>> pageQueryByAccountIdAndAdvertId(Long accountId,Long advertId,Integer page,Integer pageSize);


    /**
     * 更新账户下面的所有广告的level
     * 此方法支持更新为0
     * @param accountId
     * @param talrevexId
     * @param level
     * @return
     */
	DubboResult<Integer> updateAdvertLevelById(Long accountId, Long talrevexId, Long level);

	/**
	 * Filters one account's adverts by validState. listAllAdvertsByAccountId applies no status
	 * filter.
	 */
	DubboResult<List<AdvertDto>> listAdvertsByAccountIdAndValidStatus(Long accountId,Integer validState);

	/**
	 * Takes a list of integer states and returns AdvertDto entries.
	 */
	DubboResult<List<AdvertDto>> selectTalrevexIdBySource(List<Integer> state);

	/**
	 * Batch counterpart of simpleUpdateValidStatus, taking one AdvertValidStatusDto per advert.
	 * updateAdvertValidStatusByAccountId instead sets one status for a whole account.
	 */
	DubboResult<Integer> batchUpdateAdvertValidStatus(List<AdvertValidStatusDto> advertValidStatusList);


	/**
     * 根据来源和使用兑吧id
     * @param source
     * @param talrevexAdvertId
     * @return
     */
    DubboResult<AdvertDto> selectAdvertByTalrevexId(Integer source, Long talrevexAdvertId);

	/**
	 * 修改黑名单，自动更改有效状态
	 * @param advertDto
	 * @return
	 */
	DubboResult<Integer> saveAdvert(AdvertDto advertDto);

	/**
	 * 根据广告名称搜索广告ID
	 * @param advertName
	 * @return
	 */
	DubboResult<List<Long>> getAdvertIdsByAdvertName(String advertName);
	
	/**
	 * 根据代理商ID搜索广告
	 * @param agentIds
	 * @return
	 */
	DubboResult<List<Long>> getAdvertIdsByAgentIds(List<Long> agentIds);
	
	/**
	 * 根据账户ID搜索广告
	 * @param accountIds
	 * @return
	 */
	DubboResult<List<Long>> getAdvertIdsByAccountIds(List<Long> accountIds);

	/**
	 * 更新广告权重
	 * @param advertId 广告ID
	 * @param weight 权重
	 */
	DubboResult<Boolean> updateAdvertWeight(long advertId, BigDecimal weight);
}
