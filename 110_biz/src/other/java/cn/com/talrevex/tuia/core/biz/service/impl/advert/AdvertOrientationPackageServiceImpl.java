/*
 * Spring service for advert orientation packages, mostly passing calls straight to the package
 * DAO. It adds logic in a few places. Enabling or disabling a package swaps its daily budget with
 * a stored temporary budget. An update that touches no row falls back to an insert. Package lists
 * are enriched with target app ids and comma-joined limit app ids; the limit rows are fetched in
 * blocks of at most ten advert ids on a private three-thread pool. A batch update triggers cache
 * refreshes that run later on the executor and cache helpers inherited from BaseCacheService. Also
 * checks a price against a configured floor and copies chosen targeting fields across an advert's
 * packages.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.enums.AccountSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.advert.OrientationSynTypes;
import cn.com.talrevex.tuia.core.api.utils.TuiaCollectionUtils;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.task.QueryAdvertLimitTask;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.ChargeTypeEnum;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertOrientationPackageServiceImpl extends BaseCacheService implements AdvertOrientationPackageService {

    /** 单条sql语句最大查询数 */
    private static final int SINGLE_QUERY_MAX_NUM = 10;

    /**
     * Fixed pool of three daemon threads, static and so shared by every instance. It is used only
     * by selectAdvertLimitList. Daemon threads do not keep the JVM alive at shutdown, and up to
     * three limit queries run in parallel.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }
    });

    /**
     * Sentinel budget value; passed as bugetPerDay it skips the explicit-budget branch, and on a
     * disabled-to-enabled change it clears the budget instead of restoring the temporary one.
     */
    private static final Long NO_LIMITED = -1L;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;
    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    /**
     * Builds a partial dto and picks the budget fields from the stored row, whose id must exist (a
     * null row throws NullPointerException). Example: an enabled package with budget 5000 is
     * disabled with null budget, giving budget null and temp 5000. Re-enabling with null restores
     * budget 5000 and clears temp. Re-enabling with -1 leaves budget null. Any other non-null
     * budget wins in every state and clears temp. A call that matches no branch sets neither
     * budget field.
     */
    @Override
    public int updateEnableStatus(Integer enableStatus, Long id,Long bugetPerDay) throws TuiaCoreException {
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setEnableStatus(enableStatus);
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(id);
        Long oldBugetPerDay = advertOrientationPackageDto.getBudgetPerDay();
        Long oldTempBugetPerDay = advertOrientationPackageDto.getTempBudgetPerDay();
        // Explicit budget case, checked first so it overrides the enable/disable swap.
        if(null !=bugetPerDay && !NO_LIMITED.equals(bugetPerDay)) {
            dto.setBudgetPerDay(bugetPerDay);
            dto.setTempBudgetPerDay(null);
        }else if(enableStatus==1 && advertOrientationPackageDto.getEnableStatus()==0){
            if(NO_LIMITED.equals(bugetPerDay)) {
                dto.setBudgetPerDay(null);
            }else{
                dto.setBudgetPerDay(oldTempBugetPerDay);
            }
            dto.setTempBudgetPerDay(null);
        }else if(enableStatus==0 && advertOrientationPackageDto.getEnableStatus()==1){
            dto.setBudgetPerDay(null);
            dto.setTempBudgetPerDay(oldBugetPerDay);
        }
        return advertOrientationPackageDAO.updateOrientPackagePerBudget(dto);
    }

    /**
     * Update first and insert only when no row changed. The returned value is the update count, so
     * 0 means the insert path ran, not that nothing was written.
     */
    @Override
    public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        int val = advertOrientationPackageDAO.updateAdvertOrientPackage(dto);
        if (val == 0) {
            advertOrientationPackageDAO.insertAdvertOrientPackage(dto);
        }
        return val;
    }

    @Override
    public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto) {
        return advertOrientationPackageDAO.commonUpdateAdOrientPkg(dto);
    }

    @Override
    public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) {
        return advertOrientationPackageDAO.insertAdvertOrientPackage(orientPackage);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectByAdvertId(advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectListByAdvertId(advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectAllByAdvertId(advertId);
    }

    @Override
    public List<Long> getFeeByAdvertId(Long advertId,Long advertOrientPackageId) throws TuiaCoreException {
        return advertOrientationPackageDAO.getFeeByAdvertId(advertId,advertOrientPackageId);
    }

    /**
     * Reads only each advert's default package. The map is keyed by advert id; if two default rows
     * share an advert, the later one overwrites the earlier fee.
     */
    @Override
    public Map<Long, Long> getFeeByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        Map<Long, Long> feeMaps = Maps.newHashMap();
        List<AdvertOrientationPackageDto> orientationPackageDtos = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
        for(AdvertOrientationPackageDto orientationPackageDto : orientationPackageDtos){
            feeMaps.put(orientationPackageDto.getAdvertId(), orientationPackageDto.getFee());
        }
        return feeMaps;
    }

    /**
     * Same default-package lookup as getFeeByAdvertIds, collecting the charge type per advert id
     * instead of the fee.
     */
    @Override
    public Map<Long, Integer> getChargeTypeByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        Map<Long, Integer> chargeTypeMaps = Maps.newHashMap();
        List<AdvertOrientationPackageDto> orientationPackageDtos = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
        for(AdvertOrientationPackageDto orientationPackageDto : orientationPackageDtos){
            chargeTypeMaps.put(orientationPackageDto.getAdvertId(), orientationPackageDto.getChargeType());
        }
        return chargeTypeMaps;
    }

    @Override
    public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
        return advertOrientationPackageDAO.getFeeAndCpaFeeByAdvertId(advertId,advertOrientPackageId);
    }

    @Override
    public AdvertOrientationPackageDto selectById(Long orientPkgId) {
        return advertOrientationPackageDAO.selectById(orientPkgId);
    }

    @Override
    public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) {
        return advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
    }

    /**
     * An empty list returns a new mutable empty list without querying; a null list throws
     * NullPointerException.
     */
    @Override
    public List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds) {
        if(advertIds.isEmpty()){
            return new ArrayList<>();
        }
        return advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
    }

    /**
     * Only id and packageName are set on the dto passed to updateOrientPackage.
     */
    @Override
    public Integer updateAdvertOrientPackageName(String packageName, Long id) throws TuiaCoreException {
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setPackageName(packageName);
        return advertOrientationPackageDAO.updateOrientPackage(dto);
    }

    /**
     * Only id and budgetPerDay are set; a null budgetPerDay is passed through as null.
     */
    @Override
    public Integer updateAdvertOrientPackageBudget(Long budgetPerDay, Long id) throws TuiaCoreException {
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setBudgetPerDay(budgetPerDay);
        return advertOrientationPackageDAO.updateOrientPackage(dto);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds) {
        return advertOrientationPackageDAO.selectByIds(orientPkgIds);
    }

    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> getAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectAdvertOrientationPackageBudget(advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectList(advertOrientationPackageDto);
    }

    @Override
    public int updateDefaultFee(Long advertId, Long fee) throws TuiaCoreException {
        return  advertOrientationPackageDAO.updateDefaultFee(advertId, fee);
    }

    @Override
    public List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds) {
        return advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
    }

    /**
     * Loads the packages, then target app rows and limit rows for the same advert ids, and copies
     * their app ids onto each package. The whole step is one try block, so a failed sub-query or
     * lookup is rethrown as E0002001.
     */
    @Override
    public List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = null;
        // Any failure is logged and thrown on as a database error, so no caller gets a null or a
        // half-filled list.
        try {
            advertOrientationPackageDtos = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
            //获取所有定向媒体信息
            List<AdvertTargetAppDO> targetAppDOS = this.advertTargetAppDAO.listAdvertTargetAppByAdvertId(advertIds);
            // Two-level index, advert id then orientation package id, so each package finds its
            // rows with two map lookups and no rescans.
            Map<Long,Map<Long,List<AdvertTargetAppDO>>>advertOrientTargetMap = targetAppDOS.stream().collect(Collectors.groupingBy(AdvertTargetAppDO::getAdvertId,Collectors.collectingAndThen(Collectors.toList(),
                            orientTargetList -> orientTargetList.stream().collect(Collectors.groupingBy(AdvertTargetAppDO::getOrientPkgId)))));
            //获取所有限流媒体信息
            List<AdvertLimitDto> limitDtos = this.selectAdvertLimitList(advertIds);
            Map<Long,Map<Long,List<AdvertLimitDto>>>advertOrientLimitMap = limitDtos.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId,Collectors.collectingAndThen(Collectors.toList(),
                    orientLimitList -> orientLimitList.stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId)))));
            advertOrientationPackageDtos.forEach(item->{
                List<AdvertLimitDto> limitDtoList = Lists.newArrayList();
                List<AdvertTargetAppDO> advertTargetAppDOS = Lists.newArrayList();
                // Default packages look up their rows under package id 0, other packages under
                // their own id. isDefault must be non-null, or unboxing throws.
                Long  orientPkgId = item.getIsDefault() == 1 ? 0:item.getId();
                Map<Long,List<AdvertLimitDto>>advertLimitMap = advertOrientLimitMap.get(item.getAdvertId());
                if(advertLimitMap != null) {
                    // May set the list to null when the package has no limit rows; the isNotEmpty
                    // check below handles that.
                    limitDtoList = advertLimitMap.get(orientPkgId);
                }
                Map<Long,List<AdvertTargetAppDO>> advertTargetMap = advertOrientTargetMap.get(item.getAdvertId());
                if(advertTargetMap != null) {
                    advertTargetAppDOS =advertTargetMap.get(orientPkgId);
                }
                // Only the first target app row's appIds string is used; any further rows for the
                // same package are ignored.
                AdvertTargetAppDO appDo = CollectionUtils.isNotEmpty(advertTargetAppDOS) ? advertTargetAppDOS.get(0) : null;
                if(null != appDo) {
                    item.setTargetAppIds(appDo.getAppIds());
                }
                if(CollectionUtils.isNotEmpty(limitDtoList)){
                    // Limit app ids are joined with commas in row order, e.g. rows with app ids 11
                    // and 12 give "11,12".
                    item.setLimitAppIds(StringUtils.join(limitDtoList.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList()),","));
                }
            });
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageServiceImpl.listAdvertOrientationPackageByAdvertIds异常", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
        return advertOrientationPackageDtos;
    }


    /**
     * Deduplicates the ids, then runs one DAO query for up to SINGLE_QUERY_MAX_NUM ids, or splits
     * larger sets into blocks run as parallel tasks on EXECUTOR_SERVICE. Results are concatenated
     * in task order.
     */
    private List<AdvertLimitDto> selectAdvertLimitList(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        // Reassigns the parameter to a deduplicated copy, so repeated ids neither widen blocks nor
        // duplicate rows.
        advertIds = advertIds.stream().distinct().collect(Collectors.toList());
        int size = advertIds.size();
        if (size <= SINGLE_QUERY_MAX_NUM) {
            return advertLimitingDAO.selectByAdvertIds(advertIds);
        }
        List<AdvertLimitDto> advertLimitList = Lists.newArrayList();
        // Example: 25 distinct ids give 3 tasks and a block size of 9, so blocks of 9, 9 and 7
        // ids.
        int needTaskNumber = calculateNeedTaskNumber(size);
        List<QueryAdvertLimitTask> taskList = Lists.newArrayList();
        int blockSize = calculateBlockSize(size, needTaskNumber);
        List<List<Long>> blockIdList = TuiaCollectionUtils.subListBlock(advertIds, blockSize);
        for (List<Long> singleBlockIds : blockIdList) {
            QueryAdvertLimitTask task = new QueryAdvertLimitTask(singleBlockIds, advertLimitingDAO);
            taskList.add(task);
        }
        try {
            // invokeAll blocks until every task has finished, so each get() below returns at once
            // or throws that task's failure.
            List<Future<List<AdvertLimitDto>>> futures = EXECUTOR_SERVICE.invokeAll(taskList);
            for (Future<List<AdvertLimitDto>> future : futures) {
                List<AdvertLimitDto> list = future.get();
                if (CollectionUtils.isNotEmpty(list)) {
                    advertLimitList.addAll(list);
                }
            }
            return advertLimitList;
        } catch (Exception e) {
            logger.error("selectAdvertLimitList接口通过多线程查询广告限流媒体时出现异常", e);
            return Collections.emptyList();
        }
    }

    /**
     * Ceiling of size divided by SINGLE_QUERY_MAX_NUM: 30 gives 3, 25 gives 3, 31 gives 4.
     */
    private int calculateNeedTaskNumber(int size) {
        if (size % SINGLE_QUERY_MAX_NUM == 0) {
            return size / SINGLE_QUERY_MAX_NUM;
        }
        return size / SINGLE_QUERY_MAX_NUM + 1;
    }

    /**
     * Ceiling of size divided by taskNumber, capped at SINGLE_QUERY_MAX_NUM. Example: 25 and 3
     * give 9, and 21 and 3 give 7. taskNumber must be non-zero, which holds because the caller
     * only reaches here with more than ten ids.
     */
    private int calculateBlockSize(int size, int taskNumber) {
        int blockSize;
        if (size % taskNumber == 0) {
            blockSize = size / taskNumber;
        } else {
            blockSize = size / taskNumber + 1;
        }
        if (blockSize > SINGLE_QUERY_MAX_NUM) {
            blockSize = SINGLE_QUERY_MAX_NUM;
        }
        return blockSize;
    }

    /**
     * An empty list counts as success with no database call. The list is copied to DO objects for
     * the batch update, and success means at least one row changed. Cache refresh choices are made
     * only from the first element, so the list is expected to share one advert and the same kind
     * of change.
     */
    @Override
    public Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(list)) {
            return Boolean.TRUE;
        }
        Boolean updateResult = advertOrientationPackageDAO.batchUpdateOrientationPackage(BeanUtils.copyList(list, AdvertOrientPackageDO.class)) > 0;
        if(!updateResult){
            return updateResult;
        }
        // Tag cache refresh runs only when the first package carries bannedTagNums.
        if(StringUtils.isNotBlank(list.get(0).getBannedTagNums())) {
            this.updateTagCacheHandle(list);
        }
        // A flow-type change loads the advert once, using the first package's advert id, to get
        // the advert type and valid status for every package in the list.
        if(StringUtils.isNotBlank(list.get(0).getBannedAppFlowType())){
            Long advertId = list.get(0).getAdvertId();
            AdvertDto advertDto = this.advertDAO.selectById(advertId);
            this.updateAdvertCacheHandle(list, advertDto.getAdvertType(), advertDto.getValidStatus());
        }
        return updateResult;
    }

    /**
     * Submits one job to the inherited executorService and returns at once. The job refreshes tag
     * data for each package in turn and calls the base-class threadSleep with the list size and a
     * 1-based counter between packages.
     */
    private void updateTagCacheHandle(List<AdvertOrientationPackageDto> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        executorService.submit(() -> {
            int size = list.size();
            int count = 1;
            for (AdvertOrientationPackageDto packageDto : list) {
                this.updateAdvertTagMsg(packageDto.getAdvertId(), packageDto.getId(), "batchUpdateOrientationPackage.updateTagCacheHandle");
                super.threadSleep(size, count, 2000L);
                count++;
            }
        });
    }

    /**
     * Async like updateTagCacheHandle. For a default package, all of the advert's cache is
     * deleted; for any other package, its cache is refreshed only when the advert's validStatus is
     * 1, with null treated as 0.
     */
    private void updateAdvertCacheHandle(List<AdvertOrientationPackageDto> list, Integer advertType, Integer validStatus) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        executorService.submit(() -> {
            int size = list.size();
            int count = 1;
            for (AdvertOrientationPackageDto packageDto : list) {
                // Null-checked before unboxing, so a package with no isDefault value takes the
                // non-default branch.
                if (packageDto.getIsDefault() != null && packageDto.getIsDefault() == 1) {
                    //删除广告所有缓存
                    this.delAdvertCache(packageDto.getAdvertId(), advertType, "batchUpdateOrientationPackage");
                }else{
                    //更新定向包缓存
                    if (Optional.ofNullable(validStatus).orElse(0) == 1) {
                        this.updateAdvertOrientPackageMsgChannel(packageDto.getId(), "batchUpdateOrientationPackage", advertType);
                    }
                }
                super.threadSleep(size, count, 2000L);
                count++;
            }
        });
    }

    /**
     * Returns false for TUIA-source accounts or CPA charging. Otherwise it reads the configured
     * CPC floor and returns true only when the floor is strictly greater than price; Long.compare
     * yields exactly 1 then. Example: floor 50 and price 30 give true, and price 50 gives false.
     * Only TuiaCoreException becomes false; a non-numeric config value throws
     * NumberFormatException to the caller.
     */
    @Override
    public boolean isOverBottomPrice(Long accountId, Long price, Integer chargeType) {
        try {
            boolean isOverBottomPrice = false;
            AccountDto accountDto = accountDao.selectByPrimaryKey(accountId);
            if (AccountSourceTypeEnum.TUIA.getCode() == accountDto.getAccountSource() || chargeType == ChargeTypeEnum.TYPE_CPA.getCode()) {
                return isOverBottomPrice;
            }
            SystemConfigDto configDto = this.systemConfigDAO.getSystemConfig("talrevex.cpc.floor.price");
            String value = configDto.getTuiaValue();
            Long bottomPriceCondig = Long.parseLong(value);
            return Long.compare(bottomPriceCondig, price) == 1;
        } catch (TuiaCoreException e) {
            logger.error("判断是否超出最低价异常", e);
            return false;
        }
    }

    /**
     * Writes regionIds through the DAO update keyed by advert id.
     */
    @Override
    public void synchroAllRegion(Long advertId, String regionIds) {
        advertOrientationPackageDAO.updateRegionByAdvertId(advertId,regionIds);
    }

    @Override
    public int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto dto) {
        return advertOrientationPackageDAO.mobileUpdateOrientPkgBudget(dto);
    }

    @Override
    public int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto) {
        return advertOrientationPackageDAO.updateOrientPkgLaunchStrategy(dto);
    }

    @Override
    public int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto) {
        return advertOrientationPackageDAO.updateOrientPkgPutTargetType(dto);
    }

    /**
     * For each requested sync type, copies one field from dto through a DAO update keyed by
     * advertId. Types that match no OrientationSynTypes constant are skipped, and a repeated type
     * repeats its update. getSynchronousTypes must be non-null.
     */
    @Override
    public void synAdvertOrientations(AdvertOrientationPackageDto dto){
        for(Integer syncType : dto.getSynchronousTypes()){
            if(OrientationSynTypes.OS.getType().equals(syncType))  {
                advertOrientationPackageDAO.updatePlatformByAdvertId(dto.getAdvertId(), dto.getPlatform());
            }else if(OrientationSynTypes.NET.getType().equals(syncType)) {
                advertOrientationPackageDAO.updateNetworkByAdvertId(dto.getAdvertId(), dto.getNetworkType());
            }else if(OrientationSynTypes.OP.getType().equals(syncType)){
                advertOrientationPackageDAO.updateOperatorsByAdvertId(dto.getAdvertId(), dto.getOperators());
            }else if(OrientationSynTypes.BD.getType().equals(syncType)){
                advertOrientationPackageDAO.updateBrandNameByAdvertId(dto.getAdvertId(), dto.getBrandName());
            }else if(OrientationSynTypes.PR.getType().equals(syncType)){
                advertOrientationPackageDAO.updatePhoneLevelByAdvertId(dto.getAdvertId(), dto.getPhoneLevel());
            }else if(OrientationSynTypes.FW.getType().equals(syncType)){
                advertOrientationPackageDAO.updateBannedFlowTypeByAdvertId(dto.getAdvertId(), dto.getBannedAppFlowType());
            }
        }
    }
}
