package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.MaterialPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.PromoteUrlDto;
import cn.com.talrevex.tuia.core.api.dto.req.PromoteTestCheckReq;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;
import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Feign client for promote tests, so every call is remote and arguments must survive
 * serialization. Return values differ in meaning. addOrUpdatePromoteTestUrl returns 0 for success
 * and a failure reason from 1 upward, so do not read it as a row count like the other Integer
 * updates. findPromoteListWithDeletedByAdvertId includes deleted rows and
 * findPromoteListByAdvertId does not; pick the one that matches whether history matters.
 * auditPassOrReject declares BizException, so a rejected audit surfaces as an exception rather
 * than a return code. The statistic queries take type and status as plain Integers. The documented
 * codes must match on both sides, because the interface does not enforce them.
 * findAdvertPromoteStatisticDataByAdvertIds returns totals for the range, and the GroupByCurDate
 * variant splits them per day.
 */
@AdvancedFeignClient
public interface RemotePromoteTestService {

	/**
	 * 创意信息
	 *
	 * @param advertId
	 * @return
	 */
	List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId);

	/**
	 * 根据advertId查询创意信息，包括已删除的
	 *
	 * @param advertId
	 * @return
	 */
	List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId);




	/**
	 * 是否开启创意分层测试
	 *
	 * @param layerTest 分层测试标识
	 * @return
	 */
	Boolean isConfigLayerTest(Long layerTest);

	/**
	 * 新增创意，子类具备有智能投放功能
	 * @param promoteTest
	 * @return 返回失败原因，从1开始，如果是0则是成功
	 */
	Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto promoteTest);

	/**
	 * 删除推广创意，通过广告ID
	 * @param advertId
	 * @return
	 */
	Integer deleteAllByAdvertId(Long advertId);

	/**
	 * 通过ID更新推广创意
	 * @param promoteTest
	 * @return
	 */
	Integer updatePromoteTestUrlById(AdvertPromoteTestDto promoteTest);

	/**
	 * 通过主键Id查询推广创意
	 * @param id
	 * @return
	 */
	AdvertPromoteTestDto selectById(Long id);

	/**
	 * 添加推广创意
	 * @param promoteTest
	 * @return
	 */
	Integer addPromoteTestUrl(AdvertPromoteTestDto promoteTest);

	/**
	 * 通过广告主键和应用类型查询最新的创意
	 * @return
	 */
	AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer appType);

	/**
	 * 删除创意
	 *
	 * @return
	 */
	Integer deleteById(Long id);

	/*****
	 * 查询创意
	 *
	 * @param req
	 * @return
	 */
	public List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req);

	/*****
	 * 查询创意数量
	 *
	 * @param req
	 * @return
	 */
	public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req);

	/**
	 * 审核 创意
	 * @param req
	 * @return
	 * @throws BizException
	 */
	public Integer auditPassOrReject(PromoteTestCheckReq req) throws BizException;

	/*****
	 * 根据advertId,status 查询有效的创意
	 *
	 * @param advertId
	 * @return
	 */
	public List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status);

	/**
	 * 素材审核通过
	 * @param advertId
	 * @param materialId
	 * @return
	 */
	public Integer materialPromoteAudit(Long advertId, Long materialId);

	/*****
	 * 统计广告创意下素材的数据
	 *
	 * @param advertId
	 * @param type     下载类型  按广告查询 adid(广告id)  按素材统计:mid（素材ID） 按素材下载地址BipDetailNewUrlMD5  pid（素材包地址）
	 * @param status   素材状态：-1：已删除; 0: 创建待初审; 1初审通过;2初审拒绝;3创意组审核通过;4创意组审核拒绝;5 人员未点击，待初审推送,20,已下线;21,等待审核中',
	 * @param sTime    开始日期
	 * @param eTime    结束日期
	 * @return
	 */
	public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Integer type, Integer status, Date sTime, Date eTime);

	/*****
	 * 统计广告创意下素材的数据:支持多个时间段
	 *
	 * @param advertId
	 * @param dateParams
	 * @return
	 */

	public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> dateParams);

	/*****
	 * 统计广告下素材的数据
	 *
	 * @param advertId
	 * @param materialId
	 * @param type     下载类型    mid（素材ID）
	 * @param status   素材状态：-1：已删除; 0: 创建待初审; 1初审通过;2初审拒绝;3创意组审核通过;4创意组审核拒绝;5 人员未点击，待初审推送,20,已下线;21,等待审核中',
	 * @param sTime    开始日期
	 * @param eTime    结束日期
	 * @return
	 */
	public List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Integer type, Integer status, Date sTime, Date eTime);

	/*****
	 * 统计素材下所有广告的数据
	 *
	 * @param materialIds
	 * @param type        下载类型  按广告查询 adid(广告id)  按素材统计:mid（素材ID） 按素材下载地址BipDetailNewUrlMD5  pid（素材包地址）
	 * @param sTime       开始日期
	 * @param eTime       结束日期
	 * @return
	 */
	public List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> materialIds, Integer type, Date sTime, Date eTime);

	/*****
	 * 根据广告找创意对应的素材ID集合，去重
	 *
	 * @param advertId
	 * @return
	 */
	List<Long> findMaterialIdsByAdvertId(Long advertId);

	/*****
	 * 根据创意ID 查询MaterialId
	 *
	 * @param id
	 * @return
	 */
	List<Long> findMaterialIdsById(Long id);

	/***
	 * 查询广告指定时间段的数据，不分时间
	 *
	 * @param advertIds 广告id
	 * @param sTime     开始日期
	 * @param eTime     结束日期
	 * @return
	 */
	public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date sTime, Date eTime);


	/*****
	 * 查询广告指定时间段的数据，分天
	 * @param advertIds
	 * @param sTime
	 * @param eTime
	 * @return
	 */
	public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds, Date sTime, Date eTime);

	/**
	 * 通过urlMD5查询创意的详细地址
	 * @param urlList
	 * @return
	 */
	Map<String, String> handleUrlsMD5ToPromoteUrl(List<String> urlList);


	/**
	 * 查询有效创意列表
	 * @param promoteIds
	 * @return
	 */
	List<MaterialPromoteTestDto> selectByPromoteIdList(List<Long> promoteIds);



	/**
	 * 修改广告下创意的ab测标志为非abTest测试
	 *
	 * @param advertId
	 */
	void updatePromoteABTestByAdvertId(Long advertId);

	/**
	 * 通过创意的ID查询链接
	 * @param ids
	 * @return
	 */
	List<String> getUrlListByIds(List<Long> ids);

	/**
	 * Takes URL strings and returns PromoteUrlDto entries. getUrlListByIds goes the other way,
	 * from ids to URLs.
	 */
	List<PromoteUrlDto> getAdvertListByUrlList(List<String> urlList);

	/**
	 * 更新词包转向标签状态
	 * @param promoteTest
	 * @return
	 */
	Integer updateWordHitTag(AdvertPromoteTestDto promoteTest);

	/**
	 * 修改创意的 tag值
	 * @param promoteTest
	 * @return
	 */
	Integer updatePromoteTag(AdvertPromoteTestDto promoteTest);

	/**
	 * 删除素材投放下的关联的创意
	 * @param promoteId
	 * @return
	 */
	Integer deleteMaterialPromoteTest(Long promoteId);
}
