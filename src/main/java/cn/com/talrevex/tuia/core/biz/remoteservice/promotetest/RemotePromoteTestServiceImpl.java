/*
 * Serves promotion-link tests as a remote service: it converts transfer objects to data objects
 * and back, and hands storage, deletion and audit work to the promote-test services and DAO. The
 * statistics methods share one path. They fetch rows from the statistics service, translate them
 * to DTOs and derive rate and cost fields. Next they replace each row's promoteUrl, which holds a
 * row key, with the cell read from an HBase table. Last they label each row with a link id and
 * name by matching that resolved URL against the advertiser's links. Name matching compares
 * resolved URLs, so it must run after the HBase step.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.promotetest;

import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemoteAdvertLayerTestService;
import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertMaterialPromoteStatisticDto;
import cn.com.talrevex.tuia.core.api.remoteservice.promotetest.RemotePromoteTestService;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.promotetest.AdvertPromoteTestService;
import cn.com.talrevex.tuia.core.biz.service.promotetest.MaterialPromoteTestService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertMaterialPromoteUrlStatisticsService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.apache.hadoop.hbase.client.Get;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.util.Bytes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推广链接测试
 */
@RestController
public class RemotePromoteTestServiceImpl extends RemoteBaseService implements RemotePromoteTestService {

	// hbase md5加密存储转明文核心字段
	private final String TABLE_NAME = "promote_md5";
	/**
	 * Column family, with the qualifier below, of the one cell read for each row key in
	 * TABLE_NAME; the per-row, batch and map-returning lookups all read this same cell.
	 */
	private final String FAMILY = "cf";
	private final String PROMOTE_VALUE = "u";

	@Autowired
	private AdvertPromoteTestService advertPromoteTestService;
	@Autowired
	private AdvertPromoteTestDAO advertPromoteTestDAO;
	@Autowired
	private MaterialPromoteTestService materialPromoteTestService;
	/**
	 * Used only by isConfigLayerTest to ask whether an advertiser has layer tests.
	 */
	@Autowired
	private RemoteAdvertLayerTestService remoteAdvertLayerTestService;
	/**
	 * Source of the raw statistics rows that every statistics method post-processes.
	 */
	@Autowired
	private AdvertMaterialPromoteUrlStatisticsService advertMaterialPromoteUrlStatisticsService;
	/**
	 * Injected with required=false, so the field stays null when no bean named newHbaseTemplate
	 * exists; every URL lookup below dereferences it.
	 */
	@Qualifier(value = "newHbaseTemplate")
	@Autowired(required = false)
	private HbaseTemplate newHbaseTemplate;

	/**
	 * 查询广告主是否配置流量分层监控
	 * 
	 * @param advertId
	 * @return
	 */
	@Override
	public Boolean isConfigLayerTest(Long advertId) {
		// Any non-empty collection from the remote service means configured; a null or empty one
		// gives false.
		try {
			return !CollectionUtils.isEmpty(remoteAdvertLayerTestService.getLayerTestByAdvertId(advertId));
		} catch (Exception e) {
			// Failures are logged and reported as false, so a caller cannot tell an error from
			// "not configured".
			logger.error("isConfigLayerTest exception", e);
			return false;
		}
	}

	/**
	 * 添加或更新推广链接
	 * 
	 * @param advertPromoteTestDto
	 * @return
	 */
	@Override
	public Integer addOrUpdatePromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto) {
		// A null id is replaced by 0 on the caller's own DTO before translation, so the service
		// always receives a concrete id.
		Long id = null == advertPromoteTestDto.getId() ? 0L : advertPromoteTestDto.getId();
		advertPromoteTestDto.setId(id);
		AdvertPromoteTestDO advertPromoteTestDO = BeanTranslateUtil.translateObject(advertPromoteTestDto,
				AdvertPromoteTestDO.class);
		// The DTO carries dates as day strings, so they are parsed into the DO's date fields after
		// the bean copy.
		advertPromoteTestDO.setStartDate(DateUtils.getDayDate(advertPromoteTestDto.getStartDateStr()));
		advertPromoteTestDO.setEndDate(DateUtils.getDayDate(advertPromoteTestDto.getEndDateStr()));
		return advertPromoteTestService.addOrUpdatePromoteTestUrl(advertPromoteTestDO);
	}
	
	/**
	 * 添加推广链接
	 */
	@Override
	public Integer addPromoteTestUrl(AdvertPromoteTestDto advertPromoteTestDto) {
		AdvertPromoteTestDO advertPromoteTestDO = BeanTranslateUtil.translateObject(advertPromoteTestDto,
				AdvertPromoteTestDO.class);
		advertPromoteTestDO.setStartDate(DateUtils.getDayDate(advertPromoteTestDto.getStartDateStr()));
		advertPromoteTestDO.setEndDate(DateUtils.getDayDate(advertPromoteTestDto.getEndDateStr()));

		// URL重定向类型，未指定时为0
		advertPromoteTestDO.setUrlType(advertPromoteTestDto.getUrlType() == null ? 0 : advertPromoteTestDto.getUrlType());

		// The method returns 1 once the insert returns; the DAO's return value is not read, and an
		// insert failure surfaces as an exception instead.
		advertPromoteTestDAO.insertPromoteTestUrl(advertPromoteTestDO);
		return 1;
	}

	/**
	 * 查找推广链接
	 * @param advertId
	 * @param status
	 * @return
	 */
	@Override
	public AdvertPromoteTestDto queryAdvertNewAppPromoteTest(Long advertId, Integer status) {
		// A null advertiser id returns null without a DAO call; a null status is passed through as
		// is.
		if (advertId == null) {
			return null;
		}
		return BeanTranslateUtil.translateObject(advertPromoteTestDAO.queryAdvertNewAppPromoteTest(advertId, status), AdvertPromoteTestDto.class);
	}
	
	/**
	 * 根据推广链接id更新
	 * 
	 * @param advertPromoteTestDto
	 * @return
	 */
	@Override
	public Integer updatePromoteTestUrlById(AdvertPromoteTestDto advertPromoteTestDto) {
		// Without an id there is no primary key to update, so 0 is returned and the DAO is not
		// called.
		if (advertPromoteTestDto.getId() == null) {
			return 0;
		}
		AdvertPromoteTestDO advertPromoteTestDO = BeanTranslateUtil.translateObject(advertPromoteTestDto,
				AdvertPromoteTestDO.class);
		advertPromoteTestDO.setStartDate(DateUtils.getDayDate(advertPromoteTestDto.getStartDateStr()));
		advertPromoteTestDO.setEndDate(DateUtils.getDayDate(advertPromoteTestDto.getEndDateStr()));
		
		// Returns the DAO's update count, with both dates taken from the day strings as in the add
		// methods.
		return advertPromoteTestDAO.updateByPrimaryKey(advertPromoteTestDO);
	}
	
	/**
	 * 根据id查询
	 * @param id
	 * @return
	 */
	@Override
	public AdvertPromoteTestDto selectById(Long id) {
		// A null id returns null without a DAO call.
		if (id == null) {
			return null;
		}
		return BeanTranslateUtil.translateObject(advertPromoteTestDAO.findPromoteById(id),
				AdvertPromoteTestDto.class);
	}
	
	/**
	 * 根据广告主id查询所有推广链接
	 * 
	 * @return 广告主下的所有推广链接
	 */
	@Override
	public List<AdvertPromoteTestDto> findPromoteListByAdvertId(Long advertId) {
		try {
			// Dates are formatted from the source DOs, not the translated DTOs, so the DTO's
			// string date fields get filled.
			List<AdvertPromoteTestDO> sourceList = advertPromoteTestService.findPromoteListByAdvertId(advertId);
			if (CollectionUtils.isEmpty(sourceList)) {
				return Collections.emptyList();
			}
			List<AdvertPromoteTestDto> targetList = BeanTranslateUtil.translateListObject(sourceList,
					AdvertPromoteTestDto.class);
			// Id-to-DO map lets each translated DTO find its source row; Collectors.toMap throws
			// IllegalStateException on a duplicate id, which the catch below turns into an empty
			// list.
			Map<Long, AdvertPromoteTestDO> sourceMap = sourceList.stream()
					.collect(Collectors.toMap(BaseDO::getId, Function.identity()));
			for (AdvertPromoteTestDto dto : targetList) {
				dto.setStartDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getStartDate()));
				dto.setEndDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getEndDate()));
			}
			return targetList;
		} catch (Exception e) {
			// Any failure is logged and turned into an empty list, the same result as an
			// advertiser with no links.
			logger.error("RemotePromoteTestServiceImpl findPromoteListByAdvertId error!", e);
			return Collections.emptyList();
		}
	}

	/**
	 * 根据广告主id查询所有推广链接（包括删除）
	 *
	 * @return 广告主下的所有推广链接
	 */
	@Override
	public List<AdvertPromoteTestDto> findPromoteListWithDeletedByAdvertId(Long advertId) {
		try {
			// Same conversion as findPromoteListByAdvertId, except that deleted links are included
			// in the source list.
			List<AdvertPromoteTestDO> sourceList = advertPromoteTestService.findPromoteListWithDeletedByAdvertId(advertId);
			if (CollectionUtils.isEmpty(sourceList)) {
				return Collections.emptyList();
			}
			List<AdvertPromoteTestDto> targetList = BeanTranslateUtil.translateListObject(sourceList,
					AdvertPromoteTestDto.class);
			Map<Long, AdvertPromoteTestDO> sourceMap = sourceList.stream()
					.collect(Collectors.toMap(BaseDO::getId, Function.identity()));
			for (AdvertPromoteTestDto dto : targetList) {
				dto.setStartDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getStartDate()));
				dto.setEndDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getEndDate()));
			}
			return targetList;
		} catch (Exception e) {
			logger.error("RemotePromoteTestServiceImpl findPromoteListByAdvertId error!", e);
			return Collections.emptyList();
		}
	}

	/**
	 * 通过广告id删除所有推广链接
	 * @param advertId
	 * @return
	 */
	@Override
	public Integer deleteAllByAdvertId(Long advertId) {
		// Plain delegation; a null id is passed through unchecked.
		return advertPromoteTestService.deleteAllByAdvertId(advertId);
	}
	
	/**
	 * 根据推广链接id删除
	 * @param id
	 * @return
	 */
	@Override
	public Integer deleteById(Long id) {
		// Plain delegation to the service by link id.
		return advertPromoteTestService.deleteById(id);
	}
	
	/**
	 * 查询推广链接审核列表
	 * @param req
	 * @return
	 */
	@Override
	public List<PromoteTestAuditQueryDto> findPromoteTestAuditQuery(ReqPromoteTestAuditQuery req){
		// Audit list rows come back already as DTOs from the service, so no translation is done
		// here.
		return advertPromoteTestService.findPromoteTestAuditQuery(req);
	}
	
	/**
	 * 查询审核列表总数
	 * @param req
	 * @return
	 */
	@Override
	public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req){
		// Count for the same query object, so paging totals match the list above.
		return advertPromoteTestService.findPromoteTestAuditQueryCount(req);
	}
	
	/**
	 * 推广链接审核
	 * @param id
	 * @param auditResult
	 * @param materialIds
	 * @param rejectReason
	 * @param auditor
	 */
	@Override
	public Integer auditPassOrReject(Long id, Integer auditResult, List<Long> materialIds, String rejectReason, String auditor) {
		// All audit arguments, including the material ids, go to the service unchanged.
		return advertPromoteTestService.auditPassOrReject(id, auditResult, materialIds, rejectReason, auditor);
	}
	/**
	 * 根据广告主id和状态查询所有推广链接
	 * @param advertId
	 * @param status
	 * @return
	 */
	@Override
	public List<AdvertPromoteTestDto> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
		try {
			// Same conversion and error handling as findPromoteListByAdvertId, with the status
			// filter applied by the service.
			List<AdvertPromoteTestDO> sourceList = advertPromoteTestService.findPromoteListByAdvertIdAndStatus(advertId, status);
			if (CollectionUtils.isEmpty(sourceList)) {
				return Collections.emptyList();
			}
			List<AdvertPromoteTestDto> targetList = BeanTranslateUtil.translateListObject(sourceList,
					AdvertPromoteTestDto.class);
			Map<Long, AdvertPromoteTestDO> sourceMap = sourceList.stream()
					.collect(Collectors.toMap(BaseDO::getId, Function.identity()));
			for (AdvertPromoteTestDto dto : targetList) {
				dto.setStartDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getStartDate()));
				dto.setEndDateStr(DateUtils.getDayStr(sourceMap.get(dto.getId()).getEndDate()));
			}
			return targetList;
		} catch (Exception e) {
			logger.error("RemotePromoteTestServiceImpl findPromoteListByAdvertIdAndStatus error!", e);
			return Collections.emptyList();
		}
	}
	
	/**
	 * 记录推广链接的物料审核
	 * @param id
	 * @param materialId
	 * @return
	 */
	@Override
	public Integer materialPromoteAudit(Long id, Long materialId) {
		// Records one material-to-link pair and returns 1 once the insert returns.
		materialPromoteTestService.insertMaterialPromoteTest(id, materialId);
		return 1;
	}

	/**
	 * 通过广告主id，查询推广链接维度统计数据
	 * @param advertId
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	@Override
	public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticData(Long advertId, Date startDate,
			Date endDate) {
		// 获取广告主下HBase的数据md5 or 原始URL
		List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findAdvertPromoteStatisticData(advertId, startDate, endDate, 0);
		// The on-screen query passes exportType 0; centralizedProcessing then edits these DTOs in
		// place.
		List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);
		centralizedProcessing(targetList, advertId);
		return targetList;
	}

	@Override
	public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataForExport(Long advertId, Date startDate, Date endDate, Integer exportType) {
		// 获取广告主下HBase的数据md5 or 原始URL
		List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findAdvertPromoteStatisticData(advertId, startDate, endDate, exportType);
		// Same path as findAdvertPromoteStatisticData, but with the caller's exportType sent to
		// the statistics query.
		List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);
		centralizedProcessing(targetList, advertId);
		return targetList;
	}
	/**
	 * 二级统计，拿到推广链接
	 * @param advertId
	 * @param materialId
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	@Override
	public List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticData(Long advertId,
			Long materialId, Date startDate, Date endDate) {
		// 获取广告主下HBase的数据md5 or 原始URL
		List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findMaterialAdvertPromoteStatisticData(advertId, materialId, startDate, endDate, 0);
		// Material-level rows go through the same derive, resolve and name steps as the
		// advertiser-level rows.
		List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);
		centralizedProcessing(targetList, advertId);
		return targetList;
	}
	@Override
	public List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataForExport(Long advertId,
			Long materialId, Date startDate, Date endDate, Integer exportType) {
		// 获取广告主下HBase的数据md5 or 原始URL
		List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findMaterialAdvertPromoteStatisticData(advertId, materialId, startDate, endDate, exportType);
		// Export variant of the material query, forwarding the caller's exportType.
		List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);
		centralizedProcessing(targetList, advertId);
		return targetList;
	}
	/**
	 * 二级统计，根据推广链接导出
	 * @param advertIds
	 * @param exportType
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	@Override
	public List<AdvertMaterialPromoteStatisticDto> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertIds, Integer exportType, Date startDate, Date endDate) {
		// Unlike the other statistics methods, rows here get no derived fields, no URL lookup and
		// no naming.
		List<AdvertMaterialPromoteUrlDO> source = advertMaterialPromoteUrlStatisticsService.findMaterialAdvertPromoteStatisticDataByMaterial(advertIds, exportType, startDate, endDate);
		if (CollectionUtils.isEmpty(source)){
			// An empty or null source gives a new mutable ArrayList rather than the shared
			// immutable empty list.
			return new ArrayList<>();
		}
		List<AdvertMaterialPromoteStatisticDto> traget = BeanTranslateUtil.translateListObject(source, AdvertMaterialPromoteStatisticDto.class);
		return traget;
	}
	/**
	 * 集中处理统计包括 推广链接数据化md5加密、名称、消耗
	 * @param targetList
	 * @param advertId
	 */
	private void centralizedProcessing(List<AdvertMaterialPromoteStatisticDto> targetList, Long advertId) {
		// 计算统计数据的消耗扣量
		calculateStatisticsDataConsume(targetList);
		// md5加密转明文
		handleMD5ToPromoteUrl(targetList);
		// 填充名称、ID
		fillPromoteIdAndName(targetList, advertId);
	}
	
	/**
	 * 根据广告id查找物料ids
	 */
	@Override
	public List<Long> findMaterialIdsByAdvertId(Long advertId) {
		return advertPromoteTestService.findMaterialIdsByAdvertId(advertId);
	}
	
	/**
	 * 根据推广链接id查找物料ids
	 */
	@Override
	public List<Long> findMaterialIdsById(Long id) {
		return advertPromoteTestService.findMaterialIdsById(id);
	}

	@Override
	public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate) {
		// Multi-advertiser path: only click ratio and consume are derived, each row's URL key is
		// resolved with its own Get, and names are matched per advertiser.
		List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findAdvertPromoteStatisticDataByAdvertIds(advertIds, startDate, endDate);
		List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);
		promoteVisit(targetList);
		// 逐条md5转明文
		handleMD5ToPromoteUrl(targetList);

		fillPromote(targetList, advertIds);
		return targetList;
	}

	@Override
	public List<AdvertMaterialPromoteStatisticDto> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds, Date startDate, Date endDate) {
		List<AdvertMaterialPromoteUrlDO> sourceList = advertMaterialPromoteUrlStatisticsService.findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(advertIds, startDate, endDate);
		List<AdvertMaterialPromoteStatisticDto> targetList = BeanTranslateUtil.translateListObject(sourceList, AdvertMaterialPromoteStatisticDto.class);
		// When rows exist, advertIds is replaced by the advertiser ids found in the rows,
		// duplicates included, so links load only for advertisers with data; with no rows the
		// caller's list is kept.
		if (!CollectionUtils.isEmpty(targetList)) {
			advertIds = targetList.stream().map(AdvertMaterialPromoteStatisticDto::getAdvertId).collect(Collectors.toList());
		}
		promoteVisit(targetList);
		// 批量md5转明文
		handleMD5ToPromoteUrlBatch(targetList);
		fillPromote(targetList, advertIds);
		return targetList;
	}

	/**
	 * md5加密转原文
	 * @param targetList
	 */
	private void handleMD5ToPromoteUrl(List<AdvertMaterialPromoteStatisticDto> targetList){
		// Each row costs one HBase get keyed by its promoteUrl; a missing or empty result yields
		// null, so that row's promoteUrl becomes null and the naming step gives it the main-link
		// label.
		for(AdvertMaterialPromoteStatisticDto dto : targetList){
			String value = newHbaseTemplate.get(TABLE_NAME, dto.getPromoteUrl(), FAMILY, PROMOTE_VALUE, (result, rowNum) -> {
				if (result == null || result.isEmpty()) {
					return null;
				}
				// The cell bytes are decoded with the platform default charset.
				return new String(result.getValue(FAMILY.getBytes(), PROMOTE_VALUE.getBytes()));
			});
			dto.setPromoteUrl(value);
		}
	}

	/**
	 * Builds one Get per row and sends them all in a single table.get call instead of one round
	 * trip per row.
	 */
	private void handleMD5ToPromoteUrlBatch(List<AdvertMaterialPromoteStatisticDto> targetList) {
		// 1、使用批量查询
		List<Get> queryRowList = targetList.stream()
				.map(AdvertMaterialPromoteStatisticDto::getPromoteUrl)
				.map(Bytes::toBytes)
				.map(Get::new)
				.collect(Collectors.toList());
		//2、整理Hbase查询结果
		Map<String, String> map = Maps.newHashMap();
		// The map is filled inside the callback as a side effect; the callback's return value is
		// discarded and the captured map is read afterwards.
		newHbaseTemplate.execute(TABLE_NAME, table -> {
			Result[] results = table.get(queryRowList);
			if (null == results) {
				return Collections.emptyList();
			}
			for (Result result : results) {
				// HBase returns an empty Result for a missing row, whose getRow() is null, and
				// Bytes.toString(null) gives null, so missing keys are skipped here.
				String md5Key = Bytes.toString(result.getRow());
				//3、避免行键不存在
				if (null != md5Key) {
					map.put(md5Key, new String(result.getValue(FAMILY.getBytes(), PROMOTE_VALUE.getBytes())));
				}
			}
			return map;
		});
		//4、整理Hbase查询数据
		if (null == map || map.size() <= 0) {
			return;
		}
		for (AdvertMaterialPromoteStatisticDto dto : targetList) {
			String newPromoteUrl = map.get(dto.getPromoteUrl());
			dto.setPromoteUrl(newPromoteUrl);
		}
	}

	@Override
	public Map<String, String> handleUrlsMD5ToPromoteUrl(List<String> urlsMd5){
		// Result maps each input key to its resolved value, or to null when the row is missing; a
		// repeated key is looked up again and overwrites the same entry.
		Map<String, String> urlMap = Maps.newHashMap();
		try{
			for (String url : urlsMd5) {
				String promoteUrl = newHbaseTemplate.get(TABLE_NAME, url, FAMILY, PROMOTE_VALUE, (result, rowNum) -> {
					if (result == null || result.isEmpty()) {
						return null;
					}
					return new String(result.getValue(FAMILY.getBytes(), PROMOTE_VALUE.getBytes()));
				});
				urlMap.put(url, promoteUrl);
			}
		}catch(Exception e){
			// On failure the entries resolved so far are returned; a null input list fails at once
			// and yields an empty map.
			logger.warn("handleUrlsMD5ToPromoteUrl error", e);
		}
		return urlMap;
	}

	/**
	 * 填充名称、id
	 * @param targetList
	 * @param advertId
	 */
	private void fillPromoteIdAndName(List<AdvertMaterialPromoteStatisticDto> targetList, Long advertId) {
		// Deleted links are loaded too, so rows for links deleted since the data was recorded
		// still get their id and name.
		List<AdvertPromoteTestDO> promoteList = advertPromoteTestService.findPromoteListWithDeletedByAdvertId(advertId);
		// Keyed by promoteUrl; when two links share a URL the first one listed wins.
		Map<String, AdvertPromoteTestDO> map = promoteList.stream()
				.collect(Collectors.toMap(AdvertPromoteTestDO::getPromoteUrl, Function.identity(), (v1, v2) -> v1));
		targetList.forEach(target -> {
			AdvertPromoteTestDO entity = map.get(target.getPromoteUrl());
			if (null == entity){
				// Rows whose resolved URL matches no link, null included, get id 1 and the
				// main-link name.
				target.setPromoteId(1L);
				target.setName("主链接");//主链接走这里
			}else{//扣量进入这里
				target.setPromoteId(entity.getId());
				target.setName(entity.getPromoteName());
			}
		});
	}

	/**
	 * 统计扣量处理
	 * @param targetList
	 */
	private void calculateStatisticsDataConsume(List<AdvertMaterialPromoteStatisticDto> targetList) {
		// Consume is divided by 100 and fixed at 2 decimals, for example 12345 becomes 123.45 and
		// 12300 becomes 123.00; rate fields go through handleToRadio, and the cost fields all
		// divide total consume by their own count.
		for (AdvertMaterialPromoteStatisticDto dto : targetList) {
			//消耗扣量100
			dto.setConsumeTotalDecimal(DataTool.divideLongValue(dto.getConsumeTotal(), 100L).setScale(2, BigDecimal.ROUND_HALF_UP));
			//原始曝光转化率  总点击除曝光
			dto.setEfClickRadio(handleToRadio(DataTool.divideLongValue(dto.getEfClickPv(), dto.getCoupons())));
			//真实点击均价
			dto.setEfConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getEfPv()));
			//转化率  激活除点击
			dto.setCvr(handleToRadio(DataTool.divideLongValue(dto.getEfPv(), dto.getEfClickPv())));
			//首次启动转化率 = 首次启动数/点击数
			dto.setStartCvr(handleToRadio(DataTool.divideLongValue(dto.getStartPv(), dto.getEfClickPv())));
			//注册转化率 注册数/点击数
			dto.setRegisteCvr(handleToRadio(DataTool.divideLongValue(dto.getRegistePv(), dto.getEfClickPv())));
			//点击均价
			dto.setConsumeAvg(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getEfClickPv()));
			//安装消耗
			dto.setInstallConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getInstallPv()));
			//首次启动成本
			dto.setStartConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getStartPv()));
			//注册成本 = 消耗/注册数
			dto.setRegisteConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getRegistePv()));
			//激活成本
			dto.setActivateConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getActivatePv()));
			//登录成本
			dto.setLoginConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getLoginPv()));
            //支付成本
			dto.setPayConsume(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getPayPv()));
			// 推广页访问转化率
			dto.setPromoteVisitConsume(handleToRadio(DataTool.divideLongValue(dto.getPromoteVisitPv(), dto.getEfClickPv())));
			
			//进入有效点击成本
			dto.setEntryCost(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getEntryPv()));
			//完成有效点击成本
			dto.setFinishCost(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getFinishPv()));
			//签到有效点击成本
			dto.setSignCost(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getSignPv()));
			//拒绝分享点击成本
			dto.setDenyCost(DataTool.divideLongValueYuan(dto.getConsumeTotal(), dto.getDenyPv()));
		}
	}

	/**
	 * 扣量处理
	 * @param targetList
	 */
	private void promoteVisit(List<AdvertMaterialPromoteStatisticDto> targetList) {
		// Derives only the click ratio and consume, leaving the other rate and cost fields unset.
		targetList.forEach(item -> {
			item.setEfClickRadio(handleToRadio(DataTool.divideLongValue(item.getEfClickPv(), item.getCoupons())));
			// Unlike the setScale(2) path above, this division keeps BigDecimal's natural scale:
			// 12345 gives 123.45 but 12300 gives 123.
			item.setConsumeTotalDecimal(new BigDecimal(item.getConsumeTotal()).divide(new BigDecimal(100)));
		});
	}

	/**
	 * Links of all given advertisers, deleted ones included, are grouped by advertiser id and then
	 * by URL.
	 */
	private void fillPromote(List<AdvertMaterialPromoteStatisticDto> targetList, List<Long> advertIds) {
		List<AdvertPromoteTestDO> promoteList = advertPromoteTestService.findPromoteListWithDeletedByAdvertIds(advertIds);
		Map<Long, Map<String, AdvertPromoteTestDO>> advertMap = Maps.newHashMap();

		promoteList.forEach(item -> {
			Map<String, AdvertPromoteTestDO> promoteMap = advertMap.get(item.getAdvertId());
			// MapUtils.isEmpty is true for null, so the first link of an advertiser creates that
			// advertiser's inner map.
			if (MapUtils.isEmpty(promoteMap)) {
				promoteMap = Maps.newHashMap();
			}
			// When two links of one advertiser share a URL the later one overwrites the earlier,
			// the reverse of fillPromoteIdAndName.
			promoteMap.put(item.getPromoteUrl(), item);
			advertMap.put(item.getAdvertId(), promoteMap);
		});

		targetList.forEach(item -> {
			Map<String, AdvertPromoteTestDO> advertPromoteTestMap = advertMap.get(item.getAdvertId());
			// An advertiser with no links at all sends every one of its rows to the main-link
			// label.
			if (advertPromoteTestMap == null) {
				item.setPromoteId(1L);
				item.setName("主链接");//主链接走这里
				return ;
			}
			AdvertPromoteTestDO entity = advertPromoteTestMap.get(item.getPromoteUrl());
			// A URL absent from that advertiser's links, null included, also means the main link
			// with id 1.
			if (Objects.isNull(entity)){
				item.setPromoteId(1L);
				item.setName("主链接");//主链接走这里
			}else{//扣量进入这里
				item.setPromoteId(entity.getId());
				item.setName(entity.getPromoteName());
			}
		});
	}

	/**
	 * 转化率
	 */
	private String handleToRadio(BigDecimal bigDecimal){
		// Multiplies the fraction by 100, rounds half-up to 2 places and appends a percent sign,
		// for example 0.12345 gives 12.345, then "12.35%"; a null argument throws.
		StringBuilder sb = new StringBuilder(bigDecimal.multiply(new BigDecimal(100)).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
		sb.append("%");
		return sb.toString();
	}
}
