/*
 * Maps a numeric IP to the IpLibraryDO whose closed start-to-end range contains it, using a Guava
 * LoadingCache that holds one TreeRangeMap built from every row findAll returns. The first read
 * builds the map synchronously through load. Six hours after a write, the next read starts reload
 * on the injected executor, and readers keep the old map until the rebuild finishes. findByIpLong
 * reads the cache and returns null when loading fails or no range covers the number.
 */
package cn.com.talrevex.tuia.dao.ip_library.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.ip_library.IpLibraryDAO;
import cn.com.talrevex.tuia.domain.dataobject.IpLibraryDO;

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

    /**
     * Runs the rebuild tasks that reload submits, so refreshes happen off the reading thread.
     */
    @Resource
    private ExecutorService executorService;

    /**
     * The key is ignored by the loader and this class only ever asks for key 0, so the cache holds
     * a single entry.
     */
    private LoadingCache<Integer, Optional<TreeRangeMap<Long, IpLibraryDO>>> loadingCache = CacheBuilder.newBuilder().maximumSize(1000).refreshAfterWrite(6, TimeUnit.HOURS).build(new CacheLoader<Integer, Optional<TreeRangeMap<Long, IpLibraryDO>>>() {
        @Override
        public Optional<TreeRangeMap<Long, IpLibraryDO>> load(Integer key) {
            return Optional.ofNullable(getIpData());
        }

        @Override
        public ListenableFutureTask<Optional<TreeRangeMap<Long, IpLibraryDO>>> reload(Integer key, Optional<TreeRangeMap<Long, IpLibraryDO>> prevGraph) {
            // The task is submitted and then returned so Guava can complete the refresh when it
            // finishes; if it fails, the previous map stays cached.
            ListenableFutureTask<Optional<TreeRangeMap<Long, IpLibraryDO>>> task = ListenableFutureTask.create(() -> Optional.ofNullable(getIpData()));
            executorService.submit(task);
            return task;
        }
    });

    private TreeRangeMap<Long, IpLibraryDO> getIpData() {
        TreeRangeMap<Long, IpLibraryDO> rangeMap = TreeRangeMap.create();
        List<IpLibraryDO> ipList = findAll();
        // Range.closed includes both ends, so a row with start 100 and end 200 answers lookups for
        // 100 through 200. Where ranges overlap, a later put overwrites the overlapped part, so
        // row order decides the winner. A row with start above end, or a null bound, makes
        // Range.closed throw and fails the whole load.
        ipList.forEach(x -> rangeMap.put(Range.closed(x.getStartIpNum(), x.getEndIpNum()), x));
        return rangeMap;
    }

    @Override
    public IpLibraryDO findByIpLong(Long ipLong) {

        Optional<TreeRangeMap<Long, IpLibraryDO>> ipList;
        try {
            // A loader exception, such as the IllegalStateException from findAll, arrives wrapped
            // in UncheckedExecutionException. Returning null here keeps callers from failing, and
            // the next call retries the load because nothing was cached.
            ipList = loadingCache.getUnchecked(0);
        } catch (UncheckedExecutionException e) {
            return null;
        }

        if (ipList.isPresent()) {
            // TreeRangeMap.get returns null when no range contains ipLong, and that null is what
            // the caller receives.
            return Optional.ofNullable(ipList.get().get(ipLong)).orElse(null);
        }

        return null;
    }

    private List<IpLibraryDO> findAll() {
        try {
            Map<String, Object> paramMap = new HashMap<>();
            // The statement is given an empty map as its parameter object.
            return getSqlSession().selectList(getStamentNameSpace("findAll"), paramMap);
        } catch (Exception e) {
            // On failure the load fails and nothing is cached; a failed refresh keeps the old map.
            logger.error("findByIpLong happen [DB] error!", e);
            throw new IllegalStateException("findAll [DB] error", e);
        }
    }
}
