/*
 * Serves configuration values fetched from a remote key-value service through two Guava loading
 * caches: one holds each key's raw string, the other holds that string parsed from a JSON object
 * into a string-to-string map. Callers read the string cache directly or as a 0/1 switch, and read
 * the map cache by resource id. The device split reads a percentage from the map cache and passes
 * it to a static hashing routine that places each device in a bucket. Both caches reload on the
 * injected executor.
 */
package cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu;

import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.ApolloKeyValueDTO;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteApolloKeyValueService;
import cn.com.talrevex.tuia.pangea.center.api.utils.HashAlgorithm;
import cn.com.talrevex.wolf.utils.NumberUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ApolloPanGuServiceImpl implements ApolloPanGuService {

    private static final Logger log = LoggerFactory.getLogger(ApolloPanGuServiceImpl.class);

    @Resource
    private RemoteApolloKeyValueService remoteApolloKeyValueService;

    /**
     * Runs cache reloads; it is only used inside the loaders' reload methods, so it is resolved
     * after injection rather than at field initialisation.
     */
    @Resource
    private ExecutorService executorService;

    @Override
    public String getIdMapStrByKeyStr(String keyStr) {
        // A blank key yields "" from the loader; a failing remote call surfaces as an unchecked
        // exception from getUnchecked.
        return APOLLO_PANGU_STRING_CACHE.getUnchecked(keyStr);
    }

    @Override
    public String getIdMapStrByKeyStrResourceId(String keyStr, String resourceId) {
        Map<String, String> map = APOLLO_PANGU_MAP_CACHE.getUnchecked(keyStr);
        // An empty map covers a blank key, no stored value, or a value that failed to parse as
        // JSON.
        if (MapUtils.isEmpty(map)) {
            return null;
        }
        return map.get(resourceId);
    }

    @Override
    public Boolean getIdMapStrIsOne(String keyStr) {
        String unchecked = APOLLO_PANGU_STRING_CACHE.getUnchecked(keyStr);
        // Null means "not configured", kept distinct from false.
        if (StringUtils.isEmpty(unchecked)) {
            return null;
        }
        // Only the exact string "1" is true; "0", " 1" or "true" all give false.
        boolean flag = unchecked.equals("1");
        log.info("Apollo盘古配置，getIdMapStrIsOne,{}，boolean，{}", keyStr, flag);
        return flag;
    }

    @Override
    public Integer getIdMapStrDeviceIdHashFlag(String keyStr, String resourceId, String deviceId, Integer groupNumber) {
        // The stored map is expected to hold a percentage per resource id, e.g. {"r1":"30"}.
        String valueFromApollo = this.getIdMapStrByKeyStrResourceId(keyStr, resourceId);
        if (StringUtils.isEmpty(valueFromApollo)) {
            return null;
        }
        if (!NumberUtils.isNumeric(valueFromApollo)) {
            log.error("Apollo盘古配置，正交分流返回非数字,不命中分流,{}", valueFromApollo);
            // Returns 0, the "no bucket" result, rather than null so a malformed value reads as a
            // miss instead of as unconfigured.
            return 0;
        }
        // apollo配置的管理分流比例 0-100
        int ratioApollo = Integer.valueOf(valueFromApollo);

        Integer deviceHashShunt = sGetDeviceHashShunt(keyStr, deviceId, groupNumber, ratioApollo);
        return deviceHashShunt;
    }


    /**
     * @param keyStr 业务标记
     * @param deviceId
     *            流量去Key值，随机但是相对稳定
     * @param groupNumber
     *            正交分流的最大上限，非最大上限的分流返回++
     * @param ratioApollo
     *            比例： 1为1%。1-100，0为，关闭
     * @return 0为未命中分流，否则从1到groupNumber； 同一个数字，则命中同一分流；
     */
    public static Integer sGetDeviceHashShunt(String keyStr, String deviceId, Integer groupNumber, int ratioApollo) {
        // The key is part of the hash, so the same device gets independent positions under
        // different keys.
        int valueHash = sGetHashValue(keyStr, deviceId);
        // 0到100，只获取前N个key做分流配置，
        if (ratioApollo <= 0 || valueHash >=  ratioApollo) {
            return 0;
        }
        if (null != groupNumber && groupNumber > 1) {
            // The clamp applies only when buckets are used; with no grouping, a ratio above 100
            // already admits every hash.
            if (ratioApollo >= 100) {
                ratioApollo = 100;
            }
            // Integer division drops the remainder: ratio 50 with 3 groups gives step 16, so hash
            // 0-15 is bucket 1, 16-31 bucket 2, 32-47 bucket 3, and 48-49 fall through to 0.
            int step = ratioApollo / groupNumber;

            // For ratio 50 and groupNumber 2, step is 25 and hash 30 satisfies 25 <= 30 < 50 at i
            // = 1, returning bucket 2.
            for (int i = 0; i < groupNumber; i++) {
                if ((step * i <= valueHash) && (valueHash < (step * (i + 1)))) {
                    return i + 1;
                }
            }
            return 0;
        }
        // A null groupNumber or one of 1 or less puts every admitted device in bucket 1.
        return 1;
    }

    /**
     * @return deviceId与keyStr的哈希值，取值0-99
     */
    public static int sGetHashValue(String keyStr, String deviceId) {
        // Hashing deviceId followed by keyStr keeps a device's position fixed for a given key
        // across calls and restarts.
        final String HashStr = DigestUtils.md5Hex(deviceId + keyStr);
        int hash = HashAlgorithm.dekHash(HashStr);
        // Sign is folded before taking the remainder so the result is not negative for ordinary
        // hashes.
        return (hash < 0 ? -hash : hash) % 100;
    }

    /**
     * 盘古表
     */
    private CacheLoader<String, String> APOLLO_STRING_LOADER = new CacheLoader<String, String>() {
        @Override
        public String load(String keyStr) {
            // Returns "" rather than null because a Guava loader may not return null.
            if (StringUtils.isEmpty(keyStr)) {
                return "";
            }
            String keyIdMapStr = getKeyIdMapStr(keyStr);
            log.info("APOLLO_STRING_LOADER缓存查询，keyStr，{}，keyIdMapStr，{}", keyStr, keyIdMapStr);
            return keyIdMapStr;
        }

        @Override
        public ListenableFuture<String> reload(final String keyStr, String oldValue) {
            // 异步reload
            ListenableFutureTask<String> task = ListenableFutureTask.create(() -> load(keyStr));
            // Guava keeps serving the old value until this task completes; a failed reload leaves
            // the old entry in place.
            executorService.submit(task);
            return task;
        }
    };

    /**
     * Instance fields initialise in textual order, so this cache must stay below its loader or it
     * would be built with a null loader.
     */
    private LoadingCache<String, String> APOLLO_PANGU_STRING_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1024)
            .concurrencyLevel(20)
            .refreshAfterWrite(1L, TimeUnit.SECONDS)
            .expireAfterWrite(20L, TimeUnit.HOURS)
            .build(APOLLO_STRING_LOADER);

    /**
     * 盘古表，支持两个维度
     */
    private CacheLoader<String, Map<String, String>> APOLLO_MAP_LOADER = new CacheLoader<String, Map<String, String>>() {
        @Override
        public Map<String, String> load(@NotNull String keyStr) {
           return getStringMapFromRPC(keyStr);
        }

        @Override
        public ListenableFuture<Map<String, String>> reload(final String keyStr, Map<String, String> oldValue) {
            // 异步reload
            ListenableFutureTask<Map<String, String>> task = ListenableFutureTask.create(() -> load(keyStr));
            executorService.submit(task);
            return task;
        }
    };

    /**
     * Same refresh and expiry rules as the string cache, and likewise must be declared after its
     * loader.
     */
    private LoadingCache<String, Map<String, String>> APOLLO_PANGU_MAP_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1024)
            .concurrencyLevel(20)
            .refreshAfterWrite(1L, TimeUnit.SECONDS)
            .expireAfterWrite(20L, TimeUnit.HOURS)
            .build(APOLLO_MAP_LOADER);

    /**
     * Always returns a map, never null, as Guava loaders require; an empty map stands for missing
     * or unreadable data.
     */
    private Map<String, String> getStringMapFromRPC(String keyStr) {
        Map<String, String> keyIdMap = new HashMap<>();

        if (StringUtils.isEmpty(keyStr)) {
            return keyIdMap;
        }
        String keyIdMapStr = getKeyIdMapStr(keyStr);
        if (StringUtils.isEmpty(keyIdMapStr)) {
            log.error("getStringMapFromRPC 查询为空，keyStr，{}", keyStr);
            return keyIdMap;
        }

        log.info("getStringMapFromRPC 查询结果OK，keyStr，{}，keyIdMapStr，{}", keyStr, keyIdMapStr);

        try {
            // A value that is not a JSON object fails the cast and lands in the catch, keeping any
            // entries already copied.
            Map keyIdMapTemp = (Map) JSON.parse(keyIdMapStr);
            for (Object key : keyIdMapTemp.keySet()) {
                // Keys and values are stringified, so a number 30 becomes "30" and a JSON null
                // becomes "null".
                keyIdMap.put(key + "", keyIdMapTemp.get(key) + "");
            }
        } catch (Exception e) {
            log.error("getStringMapFromRPC 缓存转换失败", e);
        }
        return keyIdMap;
    }

    private String getKeyIdMapStr(String keyStr) {
        ApolloKeyValueDTO apolloKeyValueDTO = new ApolloKeyValueDTO();
        apolloKeyValueDTO.setKeyStr(keyStr);
        // Asks only for entries with the on/off flag set to 1.
        apolloKeyValueDTO.setKeyOnOff(1);
        apolloKeyValueDTO = remoteApolloKeyValueService.selectApolloKeyValue(apolloKeyValueDTO);
        // Normalises both a missing record and a missing value to "" so callers test emptiness,
        // not null.
        return null == apolloKeyValueDTO || null == apolloKeyValueDTO.getKeyIdMapStr() ? "" : apolloKeyValueDTO.getKeyIdMapStr();
    }

    /**
     * Splits 1000 random ids under two keys with ratio 50 and 2 buckets, then counts how bucket 1
     * of the second key overlaps each bucket of the first, to inspect the independence between
     * keys.
     */
    public static void main(String[] args) {
        List<Integer> userList = new ArrayList<>();
        for (int i = 0; i < 1000; i++) {
            int randomUserId = (int)(Math.random() * 1000000);
            userList.add(randomUserId);
        }
        System.out.println(userList);
        Map<String, Set<Integer>> mapSck = new HashMap<>();
        userList.forEach( dto -> {
            Integer dpaActivity = sGetDeviceHashShunt("DPA素材1", dto + "", 2, 50);
            Set<Integer> integers = mapSck.get(dpaActivity + "");
            if (integers == null) {
                integers = new HashSet<>();
            }
            integers.add(dto);
            mapSck.put(dpaActivity + "", integers);
        });

        System.out.println("DPA素材 ---------------------");
        Set<Integer> sckSet0 = mapSck.get("0");
        Set<Integer> sckSet1 = mapSck.get("1");
        Set<Integer> sckSet2 = mapSck.get("2");
        System.out.println("未分流，命中数：" + sckSet0.size());
        System.out.println("分流1，命中数：" + sckSet1.size());
        System.out.println("分流2，命中数：" + sckSet2.size());

        Map<String, Set<Integer>> mapAct = new HashMap<>();
        userList.forEach( dto -> {
            Integer dpaActivity = sGetDeviceHashShunt("DPA活动2", dto + "", 2, 50);
            Set<Integer> integers = mapAct.get(dpaActivity + "");
            if (integers == null) {
                integers = new HashSet<>();
            }
            integers.add(dto);
            mapAct.put(dpaActivity + "", integers);
        });

        System.out.println("DPA活动 ---------------------");
        Set<Integer> actSet0 = mapAct.get("0");
        Set<Integer> actSet1 = mapAct.get("1");
        Set<Integer> actSet2 = mapAct.get("2");
        System.out.println("未分流，命中数：" + actSet0.size());
        System.out.println("分流1，命中数：" + actSet1.size());
        System.out.println("分流2，命中数：" + actSet2.size());

        System.out.println("DPA素材，是否包含DPA活动 --------------------");
        // Each count intersects second-key bucket 1 with one first-key bucket, giving the spread
        // of one split across the other.
        System.out.println("DPA素材分流1，中包含DPA活动分流0的数量：" + actSet1.stream().filter(sckSet0::contains).collect(Collectors.toList()).size());
        System.out.println("DPA素材分流1，中包含DPA活动分流1的数量：" + actSet1.stream().filter(sckSet1::contains).collect(Collectors.toList()).size());
        System.out.println("DPA素材分流1，中包含DPA活动分流2的数量：" + actSet1.stream().filter(sckSet2::contains).collect(Collectors.toList()).size());

    }
}
