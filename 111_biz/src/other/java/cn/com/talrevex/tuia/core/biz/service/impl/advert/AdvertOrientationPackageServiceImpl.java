/*
 * A Spring service that reads and writes orientation package records. Most methods pass straight
 * through to AdvertOrientationPackageDAO. Beyond that: enabling and disabling moves a package's
 * daily budget into and out of a temporary budget field, and the list query adds target app ids
 * and limited app ids to each package. Limit rows for more than ten adverts are fetched in
 * parallel batches on a shared pool of three threads. Batch updates write to the database first,
 * then refresh caches on the inherited executor. A floor price check compares a price with a
 * system config value.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.enums.AccountSourceTypeEnum;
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
import cn.com.talrevex.tuia.core.biz.util.TuiaCollectionUtils;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Extends BaseCacheService for its logger, executorService, threadSleep and the cache and message
 * helpers used after batch updates.
 */
@Service
public class AdvertOrientationPackageServiceImpl extends BaseCacheService implements AdvertOrientationPackageService {

    /**
     * Largest number of advert ids sent in one limit query; above it the ids are split into blocks
     * of at most this size.
     */
    private final static int SINGLE_QUERY_MAX_NUM = 10;
    /**
     * Static, so one pool of three threads is shared by every call and every instance, and at most
     * three limit queries run at once. Extra tasks wait in the pool's queue.
     */
    private final static ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            //设置为守护线程，防止jvm死活
            t.setDaemon(true);
            return t;
        }
    });


    /**
     * Budget value that means "no daily limit", used by updateEnableStatus.
     */
    private final static Long NO_LIMITED = -1L;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    /**
     * Keeps a package's daily budget while it is switched off. Disabling moves the current budget
     * into the temp field and clears the budget, and enabling moves it back. For example, budget
     * 500 and disable gives budget null and temp 500, then enable gives budget 500 and temp null.
     * A budget passed by the caller takes priority over both transitions and clears the temp
     * value.
     */
    @Override
    public int updateEnableStatus(Integer enableStatus, Long id, Long bugetPerDay) throws TuiaCoreException {
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setEnableStatus(enableStatus);
        // Reads the stored row first because both the old budgets and the current status decide
        // which branch runs. A missing id throws a NullPointerException here.
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(id);
        Long oldBugetPerDay = advertOrientationPackageDto.getBudgetPerDay();
        Long oldTempBugetPerDay = advertOrientationPackageDto.getTempBudgetPerDay();
        if (bugetPerDay != null && bugetPerDay != NO_LIMITED) {
            dto.setBudgetPerDay(bugetPerDay);
            dto.setTempBudgetPerDay(null);
        } else if (enableStatus == 1 && advertOrientationPackageDto.getEnableStatus().intValue() == 0) {
            // 开启按钮，是从缓存里边 取出旧的预算
            if (NO_LIMITED.equals(bugetPerDay)) {
                dto.setBudgetPerDay(null);
            } else {
                dto.setBudgetPerDay(oldTempBugetPerDay);
            }
            dto.setTempBudgetPerDay(null);
        } else if (enableStatus == 0 && advertOrientationPackageDto.getEnableStatus().intValue() == 1) {
            // 关闭按钮，是把旧的预算设置进缓存里边
            dto.setBudgetPerDay(null);
            dto.setTempBudgetPerDay(oldBugetPerDay);
        }

        // The dto holds only the id, the status and the budget fields chosen above. The DAO update
        // decides which of these fields reach the row.
        return advertOrientationPackageDAO.updateOrientPackage(dto);
    }

    @Override
    public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        //先修改avert_orient_package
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
    public List<Long> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
        return advertOrientationPackageDAO.getFeeByAdvertId(advertId, advertOrientPackageId);
    }

    /**
     * Maps each advert id to the fee of its default package. If one advert has more than one
     * default row, the last row read wins.
     */
    @Override
    public Map<Long, Long> getFeeByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        Map<Long, Long> feeMaps = Maps.newHashMap();
        List<AdvertOrientationPackageDto> orientationPackageDtos = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
        for (AdvertOrientationPackageDto orientationPackageDto : orientationPackageDtos) {
            feeMaps.put(orientationPackageDto.getAdvertId(), orientationPackageDto.getFee());
        }
        return feeMaps;
    }

    /**
     * Same lookup as getFeeByAdvertIds, but maps each advert id to the charge type of its default
     * package.
     */
    @Override
    public Map<Long, Integer> getChargeTypeByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        Map<Long, Integer> chargeTypeMaps = Maps.newHashMap();
        List<AdvertOrientationPackageDto> orientationPackageDtos = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
        for (AdvertOrientationPackageDto orientationPackageDto : orientationPackageDtos) {
            chargeTypeMaps.put(orientationPackageDto.getAdvertId(), orientationPackageDto.getChargeType());
        }
        return chargeTypeMaps;
    }
    
    @Override
    public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId)
            throws TuiaCoreException {
        return advertOrientationPackageDAO.getFeeAndCpaFeeByAdvertId(advertId, advertOrientPackageId);
    }

    @Override
    public AdvertOrientationPackageDto selectById(Long orientPkgId) {
        return advertOrientationPackageDAO.selectById(orientPkgId);
    }

    @Override
    public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) {
        return advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds) {
        // An empty list returns at once, which also keeps an empty IN list away from the DAO.
        if (advertIds.isEmpty()) {
            return new ArrayList<>();
        }
        return advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
    }

    /**
     * Only the id and the name are set, so the update carries no other field.
     */
    @Override
    public Integer updateAdvertOrientPackageName(String packageName, Long id) throws TuiaCoreException {
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setPackageName(packageName);
        return advertOrientationPackageDAO.updateOrientPackage(dto);
    }

    /**
     * Only the id and the budget are set. A null budget leaves the dto with no field to change
     * besides the id.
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
        return advertOrientationPackageDAO.updateDefaultFee(advertId, fee);
    }

    @Override
    public List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(
            List<Long> advertIds) {
        return advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
    }

    @Override
    public List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        // On any exception the error is logged and thrown on as a database error, so no caller
        // gets a null or a half-filled list.
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = null;
        try {
            advertOrientationPackageDtos = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
            // Target app rows and limit rows are each grouped by advert id, then by orient package
            // id. Each package can then look up its own rows with two map reads.
            List<AdvertTargetAppDO> targetAppDOS = advertTargetAppDAO.listAdvertTargetAppByAdvertId(advertIds);
            Map<Long, Map<Long, List<AdvertTargetAppDO>>> advertOrientTargetMap = targetAppDOS.stream().collect(Collectors.groupingBy(AdvertTargetAppDO::getAdvertId, Collectors.collectingAndThen(Collectors.toList(), orientTargetList ->
                    orientTargetList.stream().collect(Collectors.groupingBy(AdvertTargetAppDO::getOrientPkgId)))));

            // 投放限流媒体
            List<AdvertLimitDto> limitDtos = selectAdvertLimitList(advertIds);
            Map<Long, Map<Long, List<AdvertLimitDto>>> advertOrientLimitMap = limitDtos.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId, Collectors.collectingAndThen(Collectors.toList(), orientLimitList ->
                    orientLimitList.stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId)))));
            advertOrientationPackageDtos.forEach(item -> {
                List<AdvertLimitDto> limitDtoList = Lists.newArrayList();
                List<AdvertTargetAppDO> advertTargetAppDOS = Lists.newArrayList();
                //默认定向的orient_pkg_id=0
                Long orientPkgId = item.getIsDefault() == 1 ? 0 : item.getId();
                Map<Long, List<AdvertLimitDto>> advertLimitMap = advertOrientLimitMap.get(item.getAdvertId());
                if (advertLimitMap != null) {
                    // get may return null when the advert has no rows for this package. The
                    // isNotEmpty check below handles that.
                    limitDtoList = advertLimitMap.get(orientPkgId);
                }
                Map<Long, List<AdvertTargetAppDO>> advertTargetMap = advertOrientTargetMap.get(item.getAdvertId());
                if (advertTargetMap != null) {
                    advertTargetAppDOS = advertTargetMap.get(orientPkgId);
                }
                // Only the first target app row is used; it already holds a string of app ids.
                AdvertTargetAppDO appDo = CollectionUtils.isNotEmpty(advertTargetAppDOS) ? advertTargetAppDOS.get(0) : null;
                if (null != appDo) {
                    item.setTargetAppIds(appDo.getAppIds());
                }
                if (CollectionUtils.isNotEmpty(limitDtoList)) {
                    // App ids are joined with commas, for example 11, 12 and 15 become "11,12,15".
                    item.setLimitAppIds(StringUtils.join(limitDtoList.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList()), ","));
                }
            });
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageServiceImpl.listAdvertOrientationPackageByAdvertIds异常", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
        return advertOrientationPackageDtos;
    }

    /**
     * Fetches limit rows for the given adverts. After duplicates are removed, ten or fewer ids
     * take one query. Larger sets are split into blocks that run on EXECUTOR_SERVICE. If any block
     * fails, the whole result is an empty list, not a partial one.
     */
    private List<AdvertLimitDto> selectAdvertLimitList(List<Long> advertIds){
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        // Duplicates are removed first so the same advert is never queried twice and its rows are
        // not added twice.
        advertIds = advertIds.stream().distinct().collect(Collectors.toList());
        int size = advertIds.size();
        if (size <= SINGLE_QUERY_MAX_NUM) {
            return advertLimitingDAO.selectByAdvertIds(advertIds);
        }

        List<AdvertLimitDto> advertLimitList = Lists.newArrayList();

        // Example with 25 distinct ids: 3 tasks, block size 9. Each task gets a block of at most 9
        // ids, and all blocks fit in the three pool threads.
        int needTaskNumber = calculateNeedTaskNumber(size);
        List<QueryAdvertLimitTask> taskList = Lists.newArrayList();
        int blockSize = calculateBlockSize(size, needTaskNumber);
        List<List<Long>> blockIdList = TuiaCollectionUtils.subListBlock(advertIds, blockSize);
        for (List<Long> singleBlockIds : blockIdList) {
            QueryAdvertLimitTask task = new QueryAdvertLimitTask(singleBlockIds, advertLimitingDAO);
            taskList.add(task);
        }
        try {
            // invokeAll blocks until every task has finished. get then returns each result or
            // throws the exception its task raised.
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
     * Ceiling division by SINGLE_QUERY_MAX_NUM: 20 ids give 2 tasks, 21 ids give 3.
     */
    private int calculateNeedTaskNumber(int size) {
        if (size % SINGLE_QUERY_MAX_NUM == 0) {
            return size / SINGLE_QUERY_MAX_NUM;
        } else {
            return size / SINGLE_QUERY_MAX_NUM + 1;
        }
    }

    /**
     * Ceiling of size divided by taskNumber, capped at SINGLE_QUERY_MAX_NUM. With 21 ids and 3
     * tasks the result is 7, which spreads the ids evenly instead of filling blocks of 10, 10 and
     * 1. taskNumber must not be zero.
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
     * Returns true for an empty list and false when no row was updated. Cache refresh runs only
     * after a successful database write. Whether it runs is decided by the first element's fields
     * alone, and then covers every element in the list.
     */
    @Override
    public Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(list)) {
            return true;
        }
        //更新数据库
        Boolean updateResult = advertOrientationPackageDAO.batchUpdateOrientationPackage(BeanUtils.copyList(list, AdvertOrientPackageDO.class)) > 0;
        if (!updateResult) {
            return updateResult;
        }

        // This if has no braces, so it guards only the updateTagCacheHandle call below.
        if (StringUtils.isNotBlank(list.get(0).getBannedTagNums()))
            //发送标签更新mq
            this.updateTagCacheHandle(list);

        if (StringUtils.isNotBlank(list.get(0).getBannedAppFlowType())) {
            this.updateAdvertCacheHandle(list);
        }

        return updateResult;
    }

    /**
     * Sends a tag update message for each package on the inherited executorService, so the caller
     * does not wait. After each item it calls threadSleep with the list size and the item's
     * 1-based position.
     */
    private void updateTagCacheHandle(List<AdvertOrientationPackageDto> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        executorService.submit(() -> {
            int size = list.size();
            int count = 1;
            for (AdvertOrientationPackageDto packageDto : list) {
                updateAdvertTagMsg(packageDto.getAdvertId(), packageDto.getId(), "batchUpdateOrientationPackage.updateTagCacheHandle");
                super.threadSleep(size, count);
                count++;
            }
        });
    }

    /**
     * Runs asynchronously like updateTagCacheHandle. For a default package it deletes the advert's
     * cache. For any other package it sends an orient package update message keyed by the package
     * id.
     */
    private void updateAdvertCacheHandle(List<AdvertOrientationPackageDto> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        executorService.submit(() -> {
            int size = list.size();
            int count = 1;
            for (AdvertOrientationPackageDto packageDto : list) {
                // The null check comes before the compare because unboxing a null isDefault would
                // throw inside the task.
                if (packageDto.getIsDefault() != null && 1 == packageDto.getIsDefault()) {
                    delAdvertCache(packageDto.getAdvertId(), "batchUpdateOrientationPackage");
                } else {
                    updateAdvertOrientPackageMsgChannel(packageDto.getId(), "batchUpdateOrientationPackage");
                }
                super.threadSleep(size, count);
                count++;
            }
        });
    }

    /**
     * Returns true only when the configured CPC floor is higher than the price. For example, floor
     * 10 and price 8 give true, and price 10 gives false. Accounts whose source is TUIA and CPA
     * charge types are exempt and always get false.
     */
    @Override
    public boolean isOverBottomPrice(Long accountId, Long price, Integer chargeType) {
        try {
            boolean isOverBottomPrice = false;
            AccountDto accountDto = accountDao.selectByPrimaryKey(accountId);
            // accountDto must exist and must have an account source, or unboxing throws a
            // NullPointerException that the catch below does not handle.
            if (AccountSourceTypeEnum.TUIA.getCode() == accountDto.getAccountSource().intValue() || chargeType.intValue() == ChargeTypeEnum.TYPE_CPA.getCode()) {
                return isOverBottomPrice;
            }
            SystemConfigDto configDto = systemConfigDAO.getSystemConfig("talrevex.cpc.floor.price");
            String value = configDto.getTuiaValue();
            // The config value must be a plain integer string. Only TuiaCoreException is caught
            // and turned into false; a parse failure goes to the caller.
            Long bottomPriceCondig = Long.parseLong(value);
            return Long.compare(bottomPriceCondig, price) == 1;
        } catch (TuiaCoreException e) {
            logger.error("判断是否超出最低价异常", e);
            return false;
        }
    }

    /**
     * Passes the region id string to a DAO update keyed only by advert id, so it applies to the
     * advert's packages without naming one package.
     */
    @Override
    public void synchroAllRegion(Long advertId, String regionIds) {
        advertOrientationPackageDAO.updateRegionByAdvertId(advertId, regionIds);
    }



}
