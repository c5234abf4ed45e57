/*
 * Maintains app packages, which are named records whose member app ids are kept as one string that
 * StringTool turns to and from a List<Long>, and answers queries about them and their links to
 * adverts. Reads load package rows through AppPackageDao and expand the id string. They then fetch
 * the matching AppDO rows in one batch, index them by appId and turn each id into a summary, with
 * ids absent from the index getting a placeholder. Writes that change membership (update, addApps,
 * deleteApps) or remove advert links (cancelAssociate) then look up the linked advert ids and
 * evict them through the inherited batchDelAdvertCache, after the DAO write.
 */
package cn.com.talrevex.tuia.core.biz.service.app.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageAddDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageUpdateDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackAddAppResultDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description 广告位包服务
 */
@Service
public class AppPackageServiceImpl extends BaseCacheService implements AppPackageService {
	
	@Resource
	private AppPackageDao appPackageDao;
	
	/**
	 * Holds the link rows between orientation packages, adverts and app packages; every cache
	 * eviction here starts from it.
	 */
	@Resource
	private AdvertAppPackageDao advertAppPackageDao;
	
	@Resource
	private AppDAO appDAO;
	
	/**
	 * Used, together with the orientation package DAO below, only by getAssociateAdvertList.
	 */
	@Resource
	private AdvertDAO advertDAO;
	
	@Resource
	private AdvertOrientationPackageDAO advertOrientationPackageDAO;

	/**
	 * The new package's appIds are left unset, so apps are attached later through update or
	 * addApps; the result is true only when the insert reports exactly one row.
	 */
	@Override
	public Boolean add(ReqAppPackageAddDto addDto) throws TuiaCoreException {
		//1:检查重名
		int count = appPackageDao.countByName(addDto.getName());
		// Any existing package with the same name, even one, rejects the add.
		if (count!=0){
			throw new TuiaCoreException(ErrorCode.E0202028);
		}
		//2:添加包
		AppPackageDO appPackageDO = new AppPackageDO();
		appPackageDO.setName(addDto.getName());
		appPackageDO.setDescription(addDto.getDescription());
		return appPackageDao.insert(appPackageDO) == 1;
	}

	/**
	 * Loads the stored row first because both the name check and the later membership comparison
	 * need its old values.
	 */
	@Override
	public Boolean update(ReqAppPackageUpdateDto updateDto) throws TuiaCoreException {
		//查老数据
		AppPackageDO oldAppPackage = appPackageDao.selectById(updateDto.getId());
		AppPackageDO newAppPackage = new AppPackageDO();
		//覆盖名称
		String newName = updateDto.getName();
		// Only a non-empty name that differs from the stored one is checked against other
		// packages.
		if(!StringUtils.isEmpty(newName)&&!newName.equals(oldAppPackage.getName())){
			int countByName = appPackageDao.countByName(newName);
			if(countByName==1){
				throw new TuiaCoreException(ErrorCode.E0202028);
			}
		}
		//覆盖appIds
		List<Long> newAppIds = updateDto.getAppIds();
		// Unknown app ids are dropped, then duplicates are removed keeping first-seen order:
		// [5,3,5,9] with 9 missing from the app table becomes [5,3,5], then [5,3]; retainAll
		// changes the request's own list.
		if(newAppIds!=null&&newAppIds.size()>0){
			List<Long> existsAppIdList = appDAO.selectListByAppIds(newAppIds).stream().map(AppDO::getAppId).collect(Collectors.toList());
			newAppIds.retainAll(existsAppIdList);
			//去重
			newAppIds = new ArrayList<>(new LinkedHashSet<>(newAppIds));
			newAppPackage.setAppIds(StringTool.getStringByLongList(newAppIds));
		}else{
			// A null or empty request list puts null in appIds on the update object.
			newAppPackage.setAppIds(null);
		}
		//组装
		newAppPackage.setId(updateDto.getId());
		newAppPackage.setName(newName);
		newAppPackage.setDescription(updateDto.getDescription());
		appPackageDao.update(newAppPackage);
		// Comparing as sets means reordering or duplicates alone do not trigger eviction: stored
		// [1,2] against new [2,1] evicts nothing.
		Set<Long> oldAppSet = new HashSet<>(StringTool.getLongListByStr(oldAppPackage.getAppIds()));
		Set<Long> newAppSet = new HashSet<>(StringTool.getLongListByStr(newAppPackage.getAppIds()));
		//app集合有变化时作用于关联的广告,需要刷出关联广告并清除其缓存
		if(!oldAppSet.equals(newAppSet)){
			List<Long> advertIds = advertAppPackageDao.getAdvertIdsByAppPackageId(newAppPackage.getId());
			batchDelAdvertCache(advertIds);
		}
		return true;
	}

	/**
	 * 列表展示,在内存中过滤并分页
	 * @param queryDto
	 * @return
	 * @throws TuiaCoreException
	 */
	@Override
	public PageDto<RspAppPackDto> list(ReqAppPackageQueryDto queryDto) throws TuiaCoreException {
		//1:查出全部数据
		List<AppPackageDO> appPackageDOList = appPackageDao.list(new ReqAppPackageQueryDto());
		//2:过滤数据
		//2.1:过滤appid
		if (!StringUtils.isEmpty(queryDto.getAppId())){
			// The whole table was loaded with an empty query, so every filter and the paging run
			// in memory; this one keeps packages whose parsed id list contains the requested
			// appId.
			appPackageDOList = appPackageDOList.stream().filter(appPackageDO -> StringTool.getLongListByStr(appPackageDO.getAppIds()).contains(queryDto.getAppId())).collect(Collectors.toList());
		}
		//2.2:过滤name
		if (!StringUtils.isEmpty(queryDto.getName())){
			// Plain substring match on the name, case-sensitive.
			appPackageDOList = appPackageDOList.stream().filter(appPackageDO -> appPackageDO.getName().contains(queryDto.getName())).collect(Collectors.toList());
		}
		//2.3:过滤描述
		if (!StringUtils.isEmpty(queryDto.getDescription())){
			appPackageDOList = appPackageDOList.stream().filter(appPackageDO -> appPackageDO.getDescription().contains(queryDto.getDescription())).collect(Collectors.toList());
		}
		//2.4:按照appName过滤
		if (!StringUtils.isEmpty(queryDto.getAppName())){
			// The app name is first turned into app ids, and a package stays if it shares at least
			// one id with them.
			List<Long> appIds = appDAO.selectAppIdsByName(queryDto.getAppName());
			appPackageDOList = appPackageDOList.stream().filter(appPackageDO -> {
				List<Long> idList = StringTool.getLongListByStr(appPackageDO.getAppIds());
				idList.retainAll(appIds);
				return idList.size()>0;
			}).collect(Collectors.toList());
		}
		// Total is taken after filtering and before paging, so the page reports every match.
		// Paging then skips (currentPage-1)*pageSize rows: page 3 of size 10 skips 20 and keeps at
		// most 10.
		int total = appPackageDOList.size();
		//没数据
		if (total==0){
			// Returning here avoids the app lookup when nothing matched.
			return new PageDto<>(total,new ArrayList<>(), queryDto.getPageSize());
		}
		//分页
		appPackageDOList = appPackageDOList
				.stream()
				.skip((queryDto.getCurrentPage() - 1) * queryDto.getPageSize())
				.limit(queryDto.getPageSize())
				.collect(Collectors.toList());
		//找出所有的app
		List<Long> allAppIds = getAllAppIdList(appPackageDOList);
		// Only the distinct app ids of the current page are fetched, in one query, and the DAO is
		// not called when there are none.
		List<AppDO> appDOList = new ArrayList<>();
		if(allAppIds.size()>0){
			appDOList = appDAO.selectListByAppIds(allAppIds);
		}
		Map<Long, AppDO> appDOMap = createAppDOIndex(appDOList);
		//生成dto对象
		List<RspAppPackDto> rspAppPackDtoList = appPackageDOList
				.stream()
				.map(appPackageDO -> {
					RspAppPackDto dto = new RspAppPackDto();
					dto.setId(appPackageDO.getId());
					dto.setName(appPackageDO.getName());
					dto.setDescription(appPackageDO.getDescription());
					// appCount counts every stored id, including ones whose app row is missing and
					// shown as placeholders.
					List<Long> appIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
					//设置app总数量
					dto.setAppCount(appIds.size());
					//计算appList
					List<RspAppSimpleInfoDto> appSimpleInfoDtoList = new ArrayList<>();
					if (appIds.size()>0){
						appSimpleInfoDtoList = (appIds
								.stream()
								.map(
										appId-> generateSimpleAppInfoByAppDOMap(appId,appDOMap)
								).collect(Collectors.toList()));
					}
					//设置对象
					dto.setAppList(appSimpleInfoDtoList);
					return dto;
				}).collect(Collectors.toList());
		return new PageDto<>(total, rspAppPackDtoList, queryDto.getPageSize());
	}

	/**
	 * Splits the requested ids three ways: unknown apps, ids already in the package, and the rest,
	 * which are appended. Example: package [1,2], request [2,3,4] with app 4 missing gives
	 * notExists [4], alreadyExists [2], added [3], and stores [1,2,3].
	 */
	@Override
	public RspAppPackAddAppResultDto addApps(Long appPackageId, List<Long> appIds) throws TuiaCoreException {
		//找出目前的oldAppId
		AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);
		if (appPackageDO == null){
			throw new TuiaCoreException(ErrorCode.E0202029);
		}
		List<Long> oldAppIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
		// The app index covers only the requested ids, which is enough to describe the
		// already-present ones.
		List<AppDO> appDOList = appDAO.selectListByAppIds(appIds);
		Map<Long, AppDO> appDOMap = createAppDOIndex(appDOList);
		//找出不存在的appIdList
		List<Long> notExistsAppIdList = new ArrayList<>(appIds);
		List<Long> existsAppIdList = appDOList.stream().map(AppDO::getAppId).collect(Collectors.toList());
		notExistsAppIdList.removeAll(existsAppIdList);
		//找出已存在的appIdList
		List<Long> alreadyExistsAppIdList = new ArrayList<>(oldAppIds);
		// Keeps the package's existing order, limited to ids that were also requested.
		alreadyExistsAppIdList.retainAll(appIds);
		List<RspAppSimpleInfoDto> alreadyExistsAppList = alreadyExistsAppIdList.stream().map(appId -> generateSimpleAppInfoByAppDOMap(appId,appDOMap)).collect(Collectors.toList());
		//找出加入成功的appListId
		List<Long> addSuccessfullyAppIdList = new ArrayList<>(appIds);
		addSuccessfullyAppIdList.removeAll(alreadyExistsAppIdList);
		addSuccessfullyAppIdList.removeAll(notExistsAppIdList);
		
		oldAppIds.addAll(addSuccessfullyAppIdList);
		String appIdsStr = StringTool.getStringByLongList(oldAppIds);
		// The size limits are checked before any write, so an oversized result leaves the package
		// unchanged and throws E0202030.
		if (oldAppIds.size()>999||appIdsStr.length()>8096){
			throw new TuiaCoreException(ErrorCode.E0202030);
		}
		appPackageDO = new AppPackageDO();
		appPackageDO.setId(appPackageId);
		appPackageDO.setAppIds(appIdsStr);
		appPackageDao.update(appPackageDO);

		//如果新增的对象有被作用对象,那么需要刷缓存,刷出广告位,然后获取广告位的包刷出来
		if(addSuccessfullyAppIdList.size()>0){
			List<Long> advertIdList = advertAppPackageDao.getAdvertIdsByAppPackageId(appPackageId);
			batchDelAdvertCache(advertIdList);
		}
		RspAppPackAddAppResultDto rspAppPackAddAppResultDto = new RspAppPackAddAppResultDto();
		rspAppPackAddAppResultDto.setAlreadyExistsAppList(alreadyExistsAppList);
		rspAppPackAddAppResultDto.setNotExistsAppIdList(notExistsAppIdList);
		rspAppPackAddAppResultDto.setTheNumberOfAddSuccessfullyApp(addSuccessfullyAppIdList.size());
		return rspAppPackAddAppResultDto;
	}

	/**
	 * Unlike list, the app summaries come from the AppDO rows returned, so ids with no app row are
	 * left out and appCount is not set.
	 */
	@Override
	public RspAppPackDto detail(Long appPackageId) throws TuiaCoreException {
		//获取appPackageDO
		AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);
		if(appPackageDO==null){
			throw new TuiaCoreException(ErrorCode.E0202029);
		}
		//算出所有appId
		List<Long> appIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
		List<RspAppSimpleInfoDto> appList = new ArrayList<>();
		if (appIds.size()>0){
			List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
			appList = appDOS
					.stream()
					.map(this::generateSimpleAppInfo).collect(Collectors.toList());
		}
		RspAppPackDto appPackDto = new RspAppPackDto();
		appPackDto.setId(appPackageDO.getId());
		appPackDto.setDescription(appPackageDO.getDescription());
		appPackDto.setName(appPackageDO.getName());
		appPackDto.setAppList(appList);
		return appPackDto;
	}

	@Override
	public List<RspAdvertSimpleInfoDto> getAssociateAdvertList(Long appPackageId) throws TuiaCoreException {
		// The chain runs link rows, then orientation packages, then adverts, and the output holds
		// one entry per link row in link-row order.
		List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAppPackageId(appPackageId);
		List<Long> advertOrientationPackageIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getOrientationPackageId).collect(Collectors.toList());
		if(advertOrientationPackageIds.size()==0){
			return new ArrayList<>();
		}
		//拿取广告的主键
		List<AdvertOrientationPackageDto> advertOrientationPackageDtoList = advertOrientationPackageDAO.selectByIds(advertOrientationPackageIds);
		List<Long> advertIds = advertOrientationPackageDtoList.stream().map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toList());
		// Filled below, keyed by orientation package id, so each link row can find its package.
		Map<Long,AdvertOrientationPackageDto> idOrientationPackageDto = new HashMap<>();

		List<AdvertDO> advertDOList = advertDAO.getListByIds(advertIds);
		Map<Long, AdvertDO> advertDOMap = createAdvertDOIndex(advertDOList);
		advertOrientationPackageDtoList.forEach(advertOrientationPackageDto -> idOrientationPackageDto.put(advertOrientationPackageDto.getId(),advertOrientationPackageDto));

		return advertOrientationPackageIds
				.stream()
				.map(advertOrientationPackageId -> {
					// Neither lookup is null-checked, so each linked orientation package and its
					// advert must exist.
					AdvertOrientationPackageDto advertOrientationPackageDto = idOrientationPackageDto.get(advertOrientationPackageId);
					AdvertDO advertDO = advertDOMap.get(advertOrientationPackageDto.getAdvertId());
					RspAdvertSimpleInfoDto advertSimpleInfoDto = new RspAdvertSimpleInfoDto();
					advertSimpleInfoDto.setId(advertDO.getId());
					advertSimpleInfoDto.setName(advertDO.getAdvertName());

					advertSimpleInfoDto.setOrientationPackageId(advertOrientationPackageDto.getId());
					advertSimpleInfoDto.setOrientationPackageName(advertOrientationPackageDto.getPackageName());
					return advertSimpleInfoDto;
				})
				.collect(Collectors.toList());
	}

	@Override
	public Boolean cancelAssociate(Long appPackageId, List<Long> advertOrientationPackageIds) throws TuiaCoreException {
		// Link rows are fetched by orientation package and then narrowed to this app package, so
		// links to other packages are kept.
		List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertOrientationPackageIds(advertOrientationPackageIds);
		//过滤appPackageId
		advertAppPackageDOList = advertAppPackageDOList
				.stream()
				.filter(advertAppPackageDO -> advertAppPackageDO.getAppPackageId().equals(appPackageId))
				.collect(Collectors.toList());
		List<Long> advertIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getAdvertId).collect(Collectors.toList());
		//idList
		List<Long> idList = advertAppPackageDOList.stream().map(BaseDO::getId).collect(Collectors.toList());
		// With no matching rows nothing is deleted or evicted, and the result is still true.
		if (advertIds.size()>0){
			advertAppPackageDao.batchDelete(idList);
			batchDelAdvertCache(advertIds);
		}
		return true;
	}

	/**
	 * Returns the requested apps that none of the given packages already contain. Example:
	 * packages holding [1,2], request [2,5,5] gives set {2,5}, common {2}, result {5}; duplicates
	 * collapse and the order follows HashSet iteration, not the request.
	 */
	@Override
	public List<RspAppSimpleInfoDto> filterDuplicateAppList(List<Long> appPackageIds, List<Long> appIds) throws TuiaCoreException {
		List<AppPackageDO> appPackageDOList = appPackageDao.selectByIds(appPackageIds);
		List<Long> allAppIds = getAllAppIdList(appPackageDOList);
		Set<Long> oldAppIds = new HashSet<>(appIds);
		//求取交集
		Set<Long> commonAppIds = new HashSet<>(oldAppIds);
		commonAppIds.retainAll(allAppIds);
		oldAppIds.removeAll(commonAppIds);
		if (oldAppIds.size()==0){
			return new ArrayList<>();
		}
		List<AppDO> appDOS = appDAO.selectListByAppIds(new ArrayList<>(oldAppIds));
		Map<Long, AppDO> appDOMap = createAppDOIndex(appDOS);

		return oldAppIds
				.stream()
				.map(appId -> generateSimpleAppInfoByAppDOMap(appId,appDOMap))
				.collect(Collectors.toList());
	}

	/**
	 * Keeps the request's order and duplicates, and unknown ids get placeholder entries.
	 */
	@Override
	public List<RspAppSimpleInfoDto> getSimpleAppInfo(List<Long> appIds) throws TuiaCoreException {
		if(appIds.size()==0){
			return new ArrayList<>();
		}
		List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
		Map<Long, AppDO> appDOMap = createAppDOIndex(appDOS);
		return  appIds
				.stream()
				.map(appId -> generateSimpleAppInfoByAppDOMap(appId,appDOMap))
				.collect(Collectors.toList());
	}

	/**
	 * Unlike list, the query goes to the DAO for filtering, and only the app count is filled, with
	 * no app lookup.
	 */
	@Override
	public List<RspAppPackDto> simpleList(ReqAppPackageQueryDto queryDto) throws TuiaCoreException {
		List<AppPackageDO> appPackageDOList = appPackageDao.list(queryDto);
		return appPackageDOList
				.stream()
				.map(appPackageDO -> {
					RspAppPackDto dto = new RspAppPackDto();
					dto.setName(appPackageDO.getName());
					dto.setDescription(appPackageDO.getDescription());
					dto.setId(appPackageDO.getId());
					dto.setAppCount(StringTool.getLongListByStr(appPackageDO.getAppIds()).size());
					return dto;
				}).collect(Collectors.toList());
	}

	@Override
	public Boolean deleteApps(Long appPackageId, List<Long> appIds) throws TuiaCoreException {
		AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);
		if (appPackageDO==null){
			throw new TuiaCoreException(ErrorCode.E0202029);
		}
		List<Long> oldAppIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
		// Every occurrence of each given id is removed; an empty request returns before any write
		// or eviction.
		oldAppIds.removeAll(appIds);
		if(appIds.size()==0){
			return true;
		}
		// The loaded row is reused, so the update carries its other stored fields too.
		appPackageDO.setAppIds(StringTool.getStringByLongList(oldAppIds));
		appPackageDO.setId(appPackageId);
		appPackageDao.update(appPackageDO);

		//app被移除后需要刷出关联的广告并清除其缓存
		List<Long> advertIds = advertAppPackageDao.getAdvertIdsByAppPackageId(appPackageId);
		// Eviction happens whenever ids were given, even if none of them were in the package.
		batchDelAdvertCache(advertIds);
		return true;
	}


	@Override
	public List<RspAppSimpleInfoDto> getAppsByIds(List<Long> appPackageIds) throws TuiaCoreException {
		// Ids are distinct across all packages in first-seen order, and missing apps appear as
		// placeholders.
		List<AppPackageDO> appPackageDOList = appPackageDao.selectByIds(appPackageIds);
		List<Long> allAppIds = getAllAppIdList(appPackageDOList);
		List<AppDO> appDOList = new ArrayList<>();
		if(allAppIds.size()>0){
			appDOList = appDAO.selectListByAppIds(allAppIds);
		}
		Map<Long, AppDO> appDOIndex = createAppDOIndex(appDOList);
		return allAppIds.stream().map(appId -> generateSimpleAppInfoByAppDOMap(appId,appDOIndex)).collect(Collectors.toList());
	}

	/**
	 * 生成app简略信息
	 * @param appId
	 * @param appDOMap
	 * @return
	 */
	private RspAppSimpleInfoDto generateSimpleAppInfoByAppDOMap(Long appId,Map<Long,AppDO> appDOMap){
		// Shared by every path that starts from ids rather than AppDO rows, so stored ids whose
		// app is gone still produce an entry.
		RspAppSimpleInfoDto dto = new RspAppSimpleInfoDto();
		AppDO appDO = appDOMap.get(appId);
		dto.setAppId(appId);
		// A missing app gets the fixed placeholder name and account, with source 2.
		if (appDO == null){
			dto.setAppName("不存在");
			dto.setAppAccount("不存在");
			dto.setAppSource(2);
		}else{
			dto.setAppName(appDO.getAppName());
			dto.setAppAccount(appDO.getDeveloperAccount());
			dto.setAppSource(appDO.getAppSource());
		}
		return dto;
	}

	/**
	 * 通过表对象获取所有的app的id列表
	 * @param appPackageDOList
	 * @return
	 */
	private List<Long> getAllAppIdList(List<AppPackageDO> appPackageDOList) {
		// Flattens each package's parsed ids and removes repeats keeping first occurrence:
		// packages [1,2] and [2,3] give [1,2,3].
		return appPackageDOList
				.stream()
				.map(appPackageDO -> StringTool.getLongListByStr(appPackageDO.getAppIds()))
				.flatMap(Collection::stream).distinct().collect(Collectors.toList());
	}

	/**
	 * 创建app简单对象
	 * @param appDO
	 * @return
	 */
	private RspAppSimpleInfoDto generateSimpleAppInfo(AppDO appDO) {
		// Same fields as the map-based builder, but it needs an existing AppDO, so it is only used
		// where rows are already fetched.
		RspAppSimpleInfoDto dto = new RspAppSimpleInfoDto();
		dto.setAppId(appDO.getAppId());
		dto.setAppName(appDO.getAppName());
		dto.setAppAccount(appDO.getDeveloperAccount());
		dto.setAppSource(appDO.getAppSource());
		return dto;
	}

	/**
	 * 为app做索引
	 * @param appDOList
	 * @return
	 */
	private Map<Long,AppDO> createAppDOIndex(List<AppDO> appDOList){
		// Keyed by appId; if two rows share an appId, the later one wins.
		Map<Long,AppDO> appDOMap = new HashMap<>(appDOList.size());
		appDOList.forEach(appDO -> {
			appDOMap.put(appDO.getAppId(),appDO);
		});
		return appDOMap;
	}
	/**
	 * advertDOList构建索引
	 * @param advertDOList
	 * @return
	 */
	private Map<Long,AdvertDO> createAdvertDOIndex(List<AdvertDO> advertDOList){
		// Keyed by the advert's primary id, which the orientation packages reference as advertId.
		Map<Long,AdvertDO> advertDOMap = new HashMap<>(advertDOList.size());
		advertDOList.forEach(advertDO -> advertDOMap.put(advertDO.getId(),advertDO));
		return advertDOMap;
	}
}
