/*
 * Resolves a numeric IP address to its IP library row from an in-memory range map instead of
 * querying per lookup. findAll loads the rows, getIpData turns each row's start and end numbers
 * into a closed range, and the Guava cache holds the whole map under key 0. Six hours after a
 * write, the next read triggers a rebuild on the injected executor.
 */
package cn.com.talrevex.tuia.dao.ip_library.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.ip_library.IpLibraryDAO;
import cn.com.talrevex.tuia.domain.dataobject.IpLibraryDO;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.collect.TreeRangeMap;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository("ipLibraryDAO")
public class IpLibraryDAOImpl extends TuiaBaseDao implements IpLibraryDAO {

    @Resource
    private ExecutorService executorService;

    /**
     * Every lookup uses key 0, so the cache holds a single map; a failed first load caches
     * nothing, so the next lookup tries to load again.
     */
    private LoadingCache<Integer, Optional<TreeRangeMap<Long, IpLibraryDO>>> loadingCache = CacheBuilder.newBuilder()
            .maximumSize(1000)
            .refreshAfterWrite(6, TimeUnit.HOURS)
            .build(new CacheLoader<Integer, Optional<TreeRangeMap<Long, IpLibraryDO>>>() {
                @Override
                public Optional<TreeRangeMap<Long, IpLibraryDO>> load(Integer key) {
                    return Optional.ofNullable(getIpData());
                }

                @Override
                public ListenableFutureTask<Optional<TreeRangeMap<Long, IpLibraryDO>>> reload(Integer key, Optional<TreeRangeMap<Long, IpLibraryDO>> prevGraph) {
                    ListenableFutureTask<Optional<TreeRangeMap<Long, IpLibraryDO>>> task;
                    task = ListenableFutureTask.create(() -> Optional.ofNullable(getIpData()));
                    executorService.submit(task);
                    return task;
                }

            });

    private TreeRangeMap<Long, IpLibraryDO> getIpData() {
        TreeRangeMap<Long, IpLibraryDO> rangeMap = TreeRangeMap.create();
        List<IpLibraryDO> ipList = findAll();
        // Range.closed includes both ends, so start 100 and end 200 covers 100 through 200; a row
        // with start above end makes Range.closed throw and fails the whole load, and where rows
        // overlap, the later row overwrites the shared part.
        ipList.forEach(x -> rangeMap.put(Range.closed(x.getStartIpNum(), x.getEndIpNum()), x));
        return rangeMap;
    }

    @Override
    public IpLibraryDO findByIpLong(Long ipLong) {
        Optional<TreeRangeMap<Long, IpLibraryDO>> ipList;
        try {
            // getUnchecked wraps the IllegalStateException from findAll in
            // UncheckedExecutionException, so a failed database load returns null to the caller.
            ipList = loadingCache.getUnchecked(0);
        } catch (UncheckedExecutionException e) {
            return null;
        }
        if (ipList.isPresent()){
            // Looking up 150 against a row spanning 100 to 200 returns that row; 201 falls in no
            // range and gives null.
            return Optional.ofNullable(ipList.get().get(ipLong)).orElse(null);
        }
        return null;
    }


    private List<IpLibraryDO> findAll(){
        try{
            Map<String, Object> paramMap = new HashMap<>();
            // Appends a midnight time to the date string DateUtils gives for yesterday, passed to
            // the query as yesterdayTime.
            String yesterdayTime = DateUtils.getYesterday() + " 00:00:00";
            paramMap.put("yesterdayTime", yesterdayTime);
            return this.getSqlSession().selectList(getStamentNameSpace("findAll"),paramMap);
        } catch (Exception e){
            // On a DB error the load fails and nothing is cached; a failed refresh keeps the old map.
            logger.error("findByIpLong happen [DB] error!" ,e);
            throw new IllegalStateException("findAll [DB] error", e);
        }

    }

}
