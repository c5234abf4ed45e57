/*
 * On startup, brings the filter-code table into line with AdvertFilterTypeEnum. Existing rows
 * whose code matches an enum constant get that constant's description and group rewritten, and
 * enum codes with no row are inserted as new rows. init only runs the sync when it gets a non-null
 * Redis lock. The work is submitted to the shared executor, so init returns before the database is
 * touched. Insert and update errors are caught and logged separately.
 */
package cn.com.talrevex.tuia.init;

import cn.com.talrevex.tuia.dao.filterCode.AdvertFilterCodeDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterCodeDO;
import cn.com.talrevex.wolf.redis.RedisAtomicClient;
import cn.com.talrevex.wolf.redis.RedisLock;
import cn.com.tuia.advert.enums.AdvertFilterTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdvertFilterTypeInit {
    private final static Logger log = LoggerFactory.getLogger(AdvertFilterTypeInit.class);

    @Autowired
    private AdvertFilterCodeDao advertFilterCodeDao;

    @Autowired
    private ExecutorService executorService;

    @Resource(name = "redisTemplate")
    private RedisAtomicClient redisAtomicClient;

    private static final String AdvertFilterTypeInitKey = "tuia-adx-engine-advertFilterTypeInit";

    @PostConstruct
    public void init() {
        // A null lock means this instance did not get the key, and the whole sync is skipped.
        RedisLock lock = redisAtomicClient.getLock(AdvertFilterTypeInitKey,2000l);
        if (lock != null) {
            // An exception from submitting the task is swallowed here, and the info line below is
            // still logged.
            try {
                batchSyncDb();
            } catch (Exception e) {
            }
            log.info("AdvertFilterTypeInit 异步执行");
        }
    }


    /**
     * 同步数据库过滤器
     *
     */
    private void batchSyncDb() {
        // Run as a background task so bean creation does not wait on the database. The returned
        // Future is not kept.
        executorService.submit(
                () -> {
                    List<AdvertFilterCodeDO> advertFilterCodeDOList = advertFilterCodeDao.selectAll();
                    List<AdvertFilterCodeDO> updateList = new ArrayList<AdvertFilterCodeDO>();
                    List<AdvertFilterCodeDO> insertList = new ArrayList<AdvertFilterCodeDO>();
                    build(advertFilterCodeDOList,updateList,insertList);
                    try {
                        // Insert runs before update. Each has its own try, so a failed insert
                        // still lets the update run.
                        advertFilterCodeDao.batchInsert(insertList);
                    } catch (Exception e) {
                        log.warn(" AdvertFilterTypeInit batchInsert error e",e);
                    }
                    try {
                        advertFilterCodeDao.batchUpdate(updateList);
                    } catch (Exception e) {
                        log.warn(" AdvertFilterTypeInit batchUpdate error e",e);
                    }
                });
    }

    /**
     * 更新查询库中数据
     * @param advertFilterCodeDOList
     * @param updateList
     * @param insertList
     */
    private void build(List<AdvertFilterCodeDO> advertFilterCodeDOList,  List<AdvertFilterCodeDO> updateList,
                       List<AdvertFilterCodeDO> insertList) {
        // Starts with every enum code. Codes that match a row are removed further down, leaving
        // only the codes that need inserting.
        List<String> allCodeList = new ArrayList<String>();
        for (AdvertFilterTypeEnum value : AdvertFilterTypeEnum.values()) {
            allCodeList.add(value.getCode());
            // Every enum constant is compared with every row. If two rows share a code, both are
            // refreshed and both go into updateList.
            for (AdvertFilterCodeDO advertFilterCodeDO : advertFilterCodeDOList) {
                if (advertFilterCodeDO.getFirlterCode().equals( value.getCode()) ) {
                    advertFilterCodeDO.setFilterDesc(value.getDesc());
                    advertFilterCodeDO.setGroupCode(value.getAdvertFilterTypeGroupEnum().getNumber());
                    advertFilterCodeDO.setGroupName(value.getAdvertFilterTypeGroupEnum().getDesc());
                    updateList.add(advertFilterCodeDO);
                }
            }
        }

        // Example: enum codes A, B and C with rows for A and C give updateList [A, C]. Removing
        // those from allCodeList leaves [B], which becomes the only insert.
        List<String> updateCodeList = updateList.stream().map(AdvertFilterCodeDO::getFirlterCode).distinct().collect(Collectors.toList());
        allCodeList.removeAll( updateCodeList );
        if (CollectionUtils.isNotEmpty( allCodeList ) ) {
            // Loops over the enum again, rather than using the bare leftover codes, so each new
            // row gets its constant's description and group.
            for (AdvertFilterTypeEnum value : AdvertFilterTypeEnum.values()) {
                for (String code : allCodeList) {
                    if (code.equals( value.getCode())) {
                        AdvertFilterCodeDO advertFilterCodeDO = new AdvertFilterCodeDO();
                        advertFilterCodeDO.setFirlterCode(value.getCode());
                        advertFilterCodeDO.setFilterDesc(value.getDesc());
                        advertFilterCodeDO.setGroupCode(value.getAdvertFilterTypeGroupEnum().getNumber());
                        advertFilterCodeDO.setGroupName(value.getAdvertFilterTypeGroupEnum().getDesc());
                        insertList.add(advertFilterCodeDO);
                    }

                }
            }

        }
    }
}
