/*
 * Maintains the special-weight app list. Lookups and counts pass straight to SpecialWeightAppDAO.
 * addSpecialWeightApp checks the requested ids against AppService and against the current list,
 * inserts only the new, known ones, and reports the unknown ones, the ones already present and how
 * many were added. Both write paths then publish a cache-refresh message.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.api.dto.app.AddSpecialAppResponse;
import cn.com.talrevex.tuia.core.biz.dao.app.SpecialWeightAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.SpecialWeightAppDO;
import cn.com.talrevex.tuia.core.biz.message.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.SpecialWeightAppService;
import cn.com.talrevex.tuia.core.biz.vo.app.SpecialAppListSearchCondition;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * @description 特权应用增删查
 */
@Service
public class SpecialWeightAppServiceImpl implements SpecialWeightAppService {

    @Resource
    private SpecialWeightAppDAO specialWeightAppDAO;

    @Resource
    private AppService appService;
    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Resource
    private RefreshCacheMqProducer refreshCacheMqProducer;

    @Override
    public List<SpecialWeightAppDO> listByCondition(SpecialAppListSearchCondition searchCondition) {
        return specialWeightAppDAO.listByCondition(searchCondition);
    }

    @Override
    public Integer countByCondition(SpecialAppListSearchCondition searchCondition) {
        return specialWeightAppDAO.countByCondition(searchCondition);
    }


    /**
     * Worked example: input [1,2,2,3,4], AppService knows 1, 2 and 3, and the list already holds
     * 2. Total is 4, failed is [4], successNum is 3-1=2, and 1 and 3 are inserted. A null list
     * throws NullPointerException from the HashSet constructor.
     */
    @Override
    public AddSpecialAppResponse addSpecialWeightApp(List<Long> appIds) throws TuiaCoreException {

        // 去重
        Set<Long> appIdSet = new HashSet<>(appIds);
        // A fresh list is built so the removeAll below changes this copy and not the caller's
        // list. Its order follows the HashSet, not the input.
        appIds = new ArrayList<>();
        appIds.addAll(appIdSet);

        AddSpecialAppResponse response = new AddSpecialAppResponse();
        // 过滤出存在的app
        List<AppDO> appList = appService.selectListByAppIds(appIds);
        List<Long> targetList = appList.stream().map(AppDO::getAppId).collect(Collectors.toList());

        // 计算不存在的app数量
        Integer totalNum = appIds.size();
        // After this call appIds holds only the ids with no AppDO, which become failedAppIds.
        appIds.removeAll(targetList);
        Integer failNum = appIds.size();

        // 存在的app数量
        Integer successNum = totalNum - failNum;

        // 查询现有列表,以及计算其余存在的id
        List<SpecialWeightAppDO> existsList = specialWeightAppDAO.listAll();
        List<Long> existsAppIds = existsList.stream().map(SpecialWeightAppDO::getAppId).collect(Collectors.toList());
        // Keeps the already-listed ids that are also real apps. These are subtracted from
        // successNum and reported as existing rather than re-inserted.
        existsAppIds.retainAll(targetList);

        successNum = successNum - existsAppIds.size();

        targetList.removeAll(existsAppIds);

        // One insert per id. Duplicates were removed earlier, so each id is inserted at most once
        // per call.
        targetList.forEach(m -> {
            SpecialWeightAppDO item = new SpecialWeightAppDO();
            item.setAppId(m);
            specialWeightAppDAO.insert(item);
        });

        String failedList = StringUtils.join(appIds,",");
        String existsAppIdList = StringUtils.join(existsAppIds,",");
        response.setFailedAppIds(failedList);
        response.setExistsAppIds(existsAppIdList);
        response.setSuccessNum(successNum);

        // 删除缓存
        deleteSpecialWeightAppCache();
        return  response;
    }

    @Override
    public Boolean deleteByAppId(Long appId) {
        // 删除缓存
        deleteSpecialWeightAppCache();
        // The refresh message is sent before the delete and whether or not a row is removed. The
        // result is true only for exactly one deleted row.
        return specialWeightAppDAO.deleteByAppId(appId) == 1;
    }

    @Override
    public SpecialWeightAppDO selectByAppId(Long appId) {
        return specialWeightAppDAO.selectByAppId(appId);
    }


    /**
     * 删除缓存
     *
     */
    private void deleteSpecialWeightAppCache() {

        // Publishes a message carrying the KC122 key name and the value "0". Invalidation happens
        // through the message producer, not by a direct Redis call here.
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC122.toString(), "0");
    }
}
