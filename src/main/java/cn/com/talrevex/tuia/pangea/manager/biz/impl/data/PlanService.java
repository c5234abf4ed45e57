/*
 * Handles test-plan work by calling remote plan, skin and activity services. Most plan operations
 * pass a request to RemotePlanService and return the unwrapped DubboResult. They first hand it,
 * with a label, to the inherited doTuiaMediaException. Create and next-step calls first check the
 * time window, and addPlan stamps the logged-in admin onto the request. Uploaded files (plain
 * text, CSV, .xls, .xlsx) are parsed into activity ids from their first column, skipping a header
 * row. findActivity and filterSkin combine skin templates, activity lists and the plan service's
 * testable activity ids to build skin-to-activity trees and skin pick lists.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.tuia.activity.center.api.dto.SkinTemplateDataDto;
import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemoteSkinService;
import cn.com.talrevex.tuia.pangea.center.api.dto.ActivityDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.PlanDto;
import cn.com.talrevex.tuia.pangea.center.api.enums.TestTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemotePlanService;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanInsertReq;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanQueryReq;
import cn.com.talrevex.tuia.pangea.center.api.req.PlanUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.req.SlotUvQueryReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.plan.SlotIdToContrastRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.ActivityReq;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.SkinActivityReq;
import cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.SkinActivityRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.rsp.SkinInfoRsp;
import cn.com.talrevex.tuia.pangea.manager.common.constants.ErrorCode;
import cn.com.talrevex.tuia.pangea.manager.common.constants.StatusConstant;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteActivityBackendService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteTuiaActivityService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.jumpmind.symmetric.csv.CsvReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class PlanService extends BaseService {

	private static final Logger log = LoggerFactory.getLogger(PlanService.class);

	@Resource
	private RemotePlanService remotePlanService;

	@Resource
	private RemoteSkinService remoteSkinService;

	@Resource
	private RemoteTuiaActivityService remoteTuiaActivityService;

	@Resource
	private RemoteActivityBackendService remoteActivityBackendService;


	private final static String UPDATE_ZERO = "0";

	protected Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Suffix checks in resolveExcel use endsWith and are case-sensitive, so a name such as
	 * "IDS.XLSX" matches no branch and yields an empty set.
	 */
	private final static String SUFFIX_2003 = ".xls";
	private final static String SUFFIX_2007 = ".xlsx";
	private final static String SUFFIX_CSV = ".csv";

	/**
	 * <pre>
	 * 文件结构：
	 *     	id	sheet=0
	 *
	 * @param in
	 * @return
	 * @throws IOException
	 */
	public List<Long> uploadActivityId(InputStream in) throws IOException, MediaManagerException {
		// 回车符
		String newline = "<br/>";
		// InputStreamReader without a charset decodes with the platform default charset.
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		String line = "";
		List<Long> activityIds = Lists.newArrayList();
		int row = 0;
		while ((line = br.readLine()) != null) {
			// The counter is incremented before the test, so only the first line (the header) is
			// skipped.
			if (++row == 1) {
				continue;
			}
			try {
				// Only the first comma-separated field is kept: "123,abc" adds 123. A line that
				// fails to parse, such as "abc" or an empty line, is logged and skipped. Duplicate
				// ids are kept because the result is a list.
				String[] data = line.split(",");
				activityIds.add(Long.valueOf(data[0]));
			} catch (Exception e) {
				logger.warn("导入出错：{}", e);
			}
		}
		return activityIds;
	}

	public PageResultDto<PlanDto> pages(PlanQueryReq req) {
		return remotePlanService.pages(req);
	}

	public Map<String, Object> next(PlanInsertReq req) throws MediaManagerException {
		// The request is rejected with E0601001 when comparing the start time against the end time
		// gives zero or more.
		if (DateUtils.compareHHmmInString(req.getStartTime(), req.getEndTime()) >= 0) {
			throw new MediaManagerException(ErrorCode.E0601001);
		}
		DubboResult<Map<String, Object>> dubboResult = remotePlanService.next(req);
		doTuiaMediaException(dubboResult, "remotePlanService.next");
		return dubboResult.getResult();
	}

	public Long addPlan(PlanInsertReq req) throws MediaManagerException {
		// The plan's tester name and admin id come from the admin on the current request and
		// overwrite any values the caller sent.
		AdminDto adminDto = RequestTool.getAdmin();
		req.setTestName(adminDto.getName());
		req.setAdminId(adminDto.getId());
		DubboResult<Long> dubboResult = remotePlanService.addPlan(req);
		doTuiaMediaException(dubboResult, "remotePlanService.addPlan");
		return dubboResult.getResult();
	}

	public Boolean checkExistActivity(List<Long> list) throws MediaManagerException {

		DubboResult<Boolean> dubboResult = remotePlanService.checkExistActivity(list);
		doTuiaMediaException(dubboResult, "remotePlanService.checkExistActivity");
		return dubboResult.getResult();
	}


	public PlanDto selectById(Long id) {
		return remotePlanService.selectById(id);
	}

	public Integer updatePlan(PlanUpdateReq req) throws MediaManagerException {
		DubboResult<Integer> dubboResult = remotePlanService.updatePlan(req);
		doTuiaMediaException(dubboResult, "remotePlanService.updatePlan");
		return dubboResult.getResult();
	}

	public List<ActivityDto> findByActivityIds(List<Long> activityIds, Integer testActivityAll) {
		// Null or empty input returns an immutable empty list without a remote call.
		if (CollectionUtils.isEmpty(activityIds)) {
			return Collections.emptyList();
		}
		return remotePlanService.findByActivityIds(activityIds);
	}

	public List<ActivityDto> filterActivity(ActivityReq req) {
		List<Long> paramGroup = req.getParamGroup();
		List<Long> controlGroup = req.getControlGroup();
		if (CollectionUtils.isEmpty(controlGroup)) {
			return Collections.emptyList();
		}
		if (CollectionUtils.isEmpty(paramGroup)) {
			return findByActivityIds(controlGroup, StatusConstant.TEST_ACTIVITY_ALL_FALSE);
		}

		// Keeps the paramGroup ids that also appear in controlGroup, in paramGroup order. Example:
		// [1,2,3] with [2,3,4] gives [2,3]. An empty intersection returns an empty list through
		// findByActivityIds.
		List<Long> filter = paramGroup.stream().filter(a -> controlGroup.contains(a)).collect(Collectors.toList());
		return findByActivityIds(filter, StatusConstant.TEST_ACTIVITY_ALL_FALSE);
	}

    public Boolean modifyPlanStatus(Long planId, Integer planStatus) throws MediaManagerException {
        DubboResult<Boolean> dubboResult = remotePlanService.modifyPlanStatus(planId, planStatus);
        doTuiaMediaException(dubboResult, "remotePlanService.updatePlan");
        return dubboResult.getResult();
    }

	public Set<Long> resolveExcel(MultipartFile file) throws MediaManagerException {
		Set<Long> result = Sets.newHashSet();
		if (file == null) {
			throw new MediaManagerException(ErrorCode.E0100002.getDesc(), "excel格式有误，请按标准格式上传!");
		}
		String originalFilename = file.getOriginalFilename();
		try {
			// Names ending in none of the three suffixes return an empty set. Any parse failure,
			// including a NumberFormatException or a null original filename, is rethrown as the
			// same format MediaManagerException. Because the result is a set, duplicate ids
			// collapse.
			if (originalFilename.endsWith(SUFFIX_2003) || originalFilename.endsWith(SUFFIX_2007)) {
				setIdsFromExcel(file, result, originalFilename);
			} else if (originalFilename.endsWith(SUFFIX_CSV)) {
				setIdsFromCvs(file, result);
			}
		} catch (Exception e) {
			logger.info(originalFilename);
			e.printStackTrace();
			throw new MediaManagerException(ErrorCode.E0100002.getDesc(), "excel格式有误，请按标准格式上传!");
		}
		return result;
	}

	/**
	 * 根据cvs,取出活动id
	 *
	 * @param file
	 * @param result
	 */
	private void setIdsFromCvs(MultipartFile file, Set<Long> result) {
		try {
			// The CSV is decoded as GBK. The first record is read and discarded as the header, so
			// an empty file or a header-only file adds nothing.
			CsvReader reader = new CsvReader(new InputStreamReader(file.getInputStream(), "GBK"));
			if (reader.readRecord()) {
				while (reader.readRecord()) {
					String[] values = reader.getValues();
					if (values != null && values.length != 0 && StringUtils.isNotBlank(values[0])) {
						// Rows whose first value is blank or exactly "0" are skipped. A
						// non-numeric value throws NumberFormatException, which resolveExcel turns
						// into the format error.
						if (!values[0].equals("0")) {
							result.add(Long.valueOf(values[0]));
						}
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * 根据excel第一个sheet的第一列取出活动id，跳过表头
	 *
	 * @param file
	 * @param result
	 * @param originalFilename
	 */
	private void setIdsFromExcel(MultipartFile file, Set<Long> result, String originalFilename) {
		try {
			Workbook wb;
			// Only names ending in .xls or .xlsx reach this method, so anything not ending in .xls
			// is opened as XSSF.
			if (originalFilename.endsWith(SUFFIX_2003)) {
				wb = new HSSFWorkbook(file.getInputStream());
			} else {
				wb = new XSSFWorkbook(file.getInputStream());
			}
			Sheet sheet = wb.getSheetAt(0);
			int lastRowNum = sheet.getLastRowNum();
			// getLastRowNum is the 0-based index of the last row, hence the inclusive bound;
			// starting at 1 skips the header. Missing rows and rows with no first cell are
			// skipped.
			for (int j = 1; j <= lastRowNum; j++) {
				Row row = sheet.getRow(j);

				if (row != null && row.getCell(0) != null) {
					// Forcing the cell to string type lets a numeric cell holding 12345 read as
					// "12345". Blank or non-numeric text then fails in Long.valueOf.
					row.getCell(0).setCellType(Cell.CELL_TYPE_STRING);
					String activityId = row.getCell(0).getStringCellValue();
					result.add(Long.valueOf(activityId));
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}


	public List<Long> getUserActionCache(String userActionKey) {
		return Lists.newArrayList();
	}

	public List<SlotIdToContrastRsp> getContrastAndSlotIdInfo(SlotUvQueryReq req) {
		return remotePlanService.getSlotIdToContrast(req);
	}

	public List<SkinActivityRsp> findActivity(SkinActivityReq skinActivityReq) {
		if (CollectionUtils.isEmpty(skinActivityReq.getSkinInfos())) {
			return Collections.emptyList();
		}
		// The request's skin types, in request order, decide both which skins are looked up and
		// the order of the result nodes.
		List<String> subTypes = skinActivityReq.getSkinInfos().stream().map(SkinActivityReq.SkinInfo::getSkinType).collect(Collectors.toList());
		Map<String, SkinTemplateDataDto> stringSkinTemplateDataDtoMap = remoteSkinService.selectBySkinTypes(subTypes);
		List<SkinActivityRsp> result = new ArrayList<>();
		//查询所有可能活动列表
        Optional<List<cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto>> activityDtosOptional = Optional.ofNullable(remoteTuiaActivityService.listBySubTypes(subTypes));
		activityDtosOptional.ifPresent(activityDtos -> {
			if (CollectionUtils.isNotEmpty(skinActivityReq.getActivityIds())) {
				//按活动id过滤
				activityDtos = activityDtos.stream().filter(activityDto -> skinActivityReq.getActivityIds().contains(activityDto.getActivityId())).collect(Collectors.toList());
				if (CollectionUtils.isEmpty(activityDtos)) {
					return;
				}
			}

			List<Long> activityIds = activityDtos.stream().map(cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto::getActivityId).collect(Collectors.toList());
            // The ids mapped from the activity list are replaced by the plan service's testable
            // ids for the request's activity ids, time window and test type. An empty answer
            // returns an empty result.
            activityIds = remotePlanService.listCanTestActivityIds(SlotUvQueryReq.builder().activityIds(skinActivityReq.getActivityIds()).startTime(skinActivityReq.getStartTime()).endTime(skinActivityReq.getEndTime()).testType(skinActivityReq.getTestType()).build());
			if (CollectionUtils.isEmpty(activityIds)) {
				return;
			}
			//重新刷新当前的活动列表
			List<Long> finalActivityIds = activityIds;
			// Keeps only the activities whose id is among the testable ids.
			activityDtos = activityDtos.stream().filter(activityDto -> finalActivityIds.contains(activityDto.getActivityId())).collect(Collectors.toList());

			//按皮肤类型分类
            Map<String, List<cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto>> skinTypeActivitysMap = activityDtos.stream().filter(activityDto -> StringUtils.isNoneBlank(activityDto.getSubType())).collect(Collectors.groupingBy(cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto::getSubType));
			subTypes.forEach(subType -> {
				// A skin type with no template falls back to a new SkinTemplateDataDto, whose name
				// then goes through the blank check below.
				String skinName = stringSkinTemplateDataDtoMap.getOrDefault(subType, new SkinTemplateDataDto()).getSkinName();
                List<cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto> subActivityDtos = skinTypeActivitysMap.get(subType);
				// A skin node is added only when it has a non-blank name and at least one
				// remaining activity. A skin type repeated in the request produces repeated nodes.
				if (StringUtils.isNoneBlank(skinName) && CollectionUtils.isNotEmpty(subActivityDtos)) {
					result.add(SkinActivityRsp.builder().title(skinName).key(subType).children(changeToChildren(subActivityDtos)).build());
				}
			});
		});
		return result;
	}

	/**
	 * Each activity becomes a leaf titled with its name and keyed by its id as a string.
	 */
	private List<SkinActivityRsp.ActivityInfo> changeToChildren(List<cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto> subActivityDtos) {
		List<SkinActivityRsp.ActivityInfo> result = new ArrayList<>(subActivityDtos.size());
		subActivityDtos.forEach(activityDto -> {
			result.add(SkinActivityRsp.ActivityInfo.builder().title(activityDto.getActivityName()).key(String.valueOf(activityDto.getActivityId())).build());
		});
		return result;
	}

	public List<SkinInfoRsp> filterSkin(SkinActivityReq skinActivityReq) {
		List<String> skinNames = skinActivityReq.getSkinNames();
        List<SkinTemplateDataDto> skinTemplateDataDtos = remoteSkinService.listSkinTypeBySkinNames(skinNames);
		List<Long> activityIds = skinActivityReq.getActivityIds();
		// With no activity ids in the request, the testable ids for its time window and test type
		// are fetched and used instead.
		if (CollectionUtils.isEmpty(skinActivityReq.getActivityIds())) {
            activityIds = remotePlanService.listCanTestActivityIds(SlotUvQueryReq.builder().activityIds(skinActivityReq.getActivityIds()).startTime(skinActivityReq.getStartTime()).endTime(skinActivityReq.getEndTime()).testType(skinActivityReq.getTestType()).build());
		}
		List<SkinInfoRsp> result = new ArrayList<>(skinTemplateDataDtos.size());
		//本次查询没有限制活动，如果开始通过活动过滤出来的列表，就重新到活动中心查询
		if (CollectionUtils.isNotEmpty(activityIds)) {
            List<cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto> byActivityIdsAndSource = remoteActivityBackendService.getByActivityIdsAndSource(activityIds, 1);
            // Collects the distinct skin types used by those activities.
            List<String> subTypes = byActivityIdsAndSource.stream().map(cn.com.talrevex.tuia.ssp.center.api.dto.ActivityDto::getSubType).distinct().collect(Collectors.toList());
			//有活动,但活动没有可选皮肤
			if (CollectionUtils.isNotEmpty(skinTemplateDataDtos) && CollectionUtils.isNotEmpty(subTypes)) {
				// Narrows the name-matched skins to the activities' skin types, but only when both
				// lists are non-empty.
				skinTemplateDataDtos = skinTemplateDataDtos.stream().filter(skinTemplateDataDto -> subTypes.contains(skinTemplateDataDto.getSkinType())).collect(Collectors.toList());
			}
			// When no name-matched skin is left, the skins of the activities' own types are listed
			// instead. They are kept only if their name contains one of the requested names, which
			// is case-sensitive. Example: names ["box"] against "gift box" and "wheel" keep "gift
			// box".
			if (CollectionUtils.isEmpty(skinTemplateDataDtos)) {
				//获取可用的皮肤信息
				Map<String, SkinTemplateDataDto> stringSkinTemplateDataDtoMap = remoteSkinService.selectBySkinTypes(subTypes);
				stringSkinTemplateDataDtoMap.values().forEach(skin -> result.add(SkinInfoRsp.builder().skinName(skin.getSkinName()).skinType(skin.getSkinType()).build()));
				//通过皮肤名过滤
				if (CollectionUtils.isNotEmpty(skinNames)) {
					return result.stream().filter(skinInfoRsp -> {
						boolean skinNameMatch = false;
						for (String skinName : skinNames) {
							if (skinInfoRsp.getSkinName().contains(skinName)) {
								skinNameMatch = true;
								break;
							}
						}
						return skinNameMatch;
					}).collect(Collectors.toList());
				}
				return result;
			}
		}
		// Reached when there are no activity ids, or when the narrowed name-matched list is
		// non-empty; in both cases that list is returned as is.
		if (CollectionUtils.isEmpty(skinTemplateDataDtos)) {
			return Collections.emptyList();
		}
		skinTemplateDataDtos.forEach(skin -> result.add(SkinInfoRsp.builder().skinName(skin.getSkinName()).skinType(skin.getSkinType()).build()));
		return result;
	}

	public Map<String, Object> resourceNext(PlanInsertReq req) throws MediaManagerException {
		if (DateUtils.compareHHmmInString(req.getStartTime(), req.getEndTime()) >= 0) {
			throw new MediaManagerException(ErrorCode.E0601001);
		}
		DubboResult<Map<String, Object>> dubboResult;
		// The same time-window check applies to both branches. ACTIVITY_TEST goes to next, and
		// every other test type goes to resourceNext.
		if (TestTypeEnum.ACTIVITY_TEST.getTestType().equals(req.getTestType())) {
			//原来的活动测试
			dubboResult = remotePlanService.next(req);
		} else {
			//新增的资源位测试
			dubboResult = remotePlanService.resourceNext(req);
		}
		doTuiaMediaException(dubboResult, "remotePlanService.next");
		return dubboResult.getResult();
	}

	public Boolean completePlan(Long planId, Integer testAddMore) {
		return remotePlanService.completePlan(planId, testAddMore);
	}

	public Map<String, Object> getSlotDataByActivityIds(SlotUvQueryReq req) {
		return remotePlanService.getSlotDataByReq(req);
	}
}
