/*
 * Serves configuration values fetched by key from a remote key-value service through two Guava
 * loading caches: one holds the raw string, the other holds that string parsed from JSON into a
 * string-to-string map. Lookups go through getUnchecked, so a first miss loads synchronously,
 * while entries older than the refresh interval are reloaded on the injected executor and keep
 * their old value if the reload throws. Switch checks compare a value with "1". The split methods
 * turn an MD5 of device plus key into a bucket from 0 to 99 and compare it with a percentage read
 * from config. init must run before any lookup because the caches are built there, and the loader
 * fields are assigned at construction, before init.
 */
package cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu;

import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.ApolloKeyValueDTO;
import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.DeviceHashShutDTO;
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
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * apollo 实时刷新
 * 盘古
 */
@Service
public class ApolloPanGuServiceImpl implements ApolloPanGuService {

    private static final Logger log = LoggerFactory.getLogger(ApolloPanGuServiceImpl.class);

    /**
     * Only source of config values; both loaders reach it through getKeyIdMapStr.
     */
    @Resource
    private RemoteApolloKeyValueService remoteApolloKeyValueService;

    @Resource
    private ExecutorService executorService;


    /**
     * Seconds after a write before the next access triggers an asynchronous reload; defaults to 5.
     */
    @Value("${apollo.expire.refresh.seconds:5}")
    public Integer APOLLO_EXPIRE_REFRESH_SECONDS;

    /**
     * Seconds after a write at which an entry is evicted outright, forcing a synchronous load on
     * next access; defaults to 7200.
     */
    @Value("${apollo.expire.del.seconds:7200}")
    public Integer APOLLO_EXPIRE_DEL_SECONDS;

    public static String AB_TEST_FLAG = "abtflag";

    public static String AB_TEST_HYTRIX = "abthytrix";

    public static String AB_TEST_NO = "abtno";


    /**
     * Values come from APOLLO_STRING_LOADER, which turns a missing remote value into "", so
     * entries are never null.
     */
    private LoadingCache<String, String> APOLLO_PANGU_STRING_CACHE;

    /**
     * Holds the parsed map per key; it is empty when the remote value is absent or is not a JSON
     * object.
     */
    private LoadingCache<String, Map<String, String>> APOLLO_PANGU_MAP_CACHE;


    /**
     * 缓存初始化
     */
    @PostConstruct
    public void init() {
        // Both caches share the same refresh and expiry settings; building them here rather than
        // at field declaration lets the @Value fields be injected first.
        APOLLO_PANGU_MAP_CACHE = CacheBuilder.newBuilder().initialCapacity(1024).concurrencyLevel(20)
                .refreshAfterWrite(APOLLO_EXPIRE_REFRESH_SECONDS, TimeUnit.SECONDS)
                .expireAfterWrite(APOLLO_EXPIRE_DEL_SECONDS, TimeUnit.SECONDS)
                .build(APOLLO_MAP_LOADER);
        APOLLO_PANGU_STRING_CACHE = CacheBuilder.newBuilder().initialCapacity(1024).concurrencyLevel(20)
                .refreshAfterWrite(APOLLO_EXPIRE_REFRESH_SECONDS, TimeUnit.SECONDS)
                .expireAfterWrite(APOLLO_EXPIRE_DEL_SECONDS, TimeUnit.SECONDS)
                .build(APOLLO_STRING_LOADER);
    }


    /**
     * 获取 key - properties 开关类数据  是/否
     *
     * @param keyStr
     * @return
     */
    @Override
    public String getIdMapStrByKeyStr(String keyStr) {
        if (StringUtils.isEmpty(keyStr)) {
            log.error("getIdMapStrByKeyStr 入参为空");
            return null;
        }
        // getUnchecked wraps loader exceptions, such as a failing remote call on first load, in an
        // unchecked exception that reaches the caller.
        return APOLLO_PANGU_STRING_CACHE.getUnchecked(keyStr);
    }

    /**
     * 获取key-properties 非 开关类数据 jsonMap属于string string 类型
     *
     * @param keyStr
     * @return
     */
    @Override
    public Map<String, String> getIdMapByKeyStr(String keyStr) {
        if (StringUtils.isEmpty(keyStr)) {
            log.error("getIdMapStrByKeyStr 入参为空");
            return null;
        }
        return APOLLO_PANGU_MAP_CACHE.getUnchecked(keyStr);
    }

    /**
     * @param keyStr     properties key
     * @param resourceId 资源 ID
     * @return
     */
    @Override
    public String getIdMapStrByKeyStrResourceId(String keyStr, String resourceId) {
        if (StringUtils.isEmpty(keyStr)) {
            log.error("getIdMapStrByKeyStrResourceId 入参为空");
            return null;
        }
        Map<String, String> map = APOLLO_PANGU_MAP_CACHE.getUnchecked(keyStr);
        if (MapUtils.isEmpty(map)) {
            return null;
        }
        return map.get(resourceId);
    }

    @Override
    public Boolean getIdMapStrIsOne(String keyStr) {
        if (StringUtils.isEmpty(keyStr)) {
            log.error("getIdMapStrByKeyStr 入参为空");
            return false;
        }
        String unchecked = APOLLO_PANGU_STRING_CACHE.getUnchecked(keyStr);
        // True only for exactly "1"; "", "0", " 1" or any other value counts as off.
        return Objects.equals(unchecked, "1");
    }

    @Override
    public Boolean getIdMapResourceIsOne(String keyStr, String resourceId) {
        if (StringUtils.isEmpty(keyStr) || StringUtils.isEmpty(resourceId)) {
            log.error("getIdMapResourceIsOne 入参为空");
            return false;
        }
        Map<String, String> map = APOLLO_PANGU_MAP_CACHE.getUnchecked(keyStr);
        if (MapUtils.isEmpty(map)) {
            return false;
        }
        String apolloV = map.get(resourceId);
        // Same rule per resource: the resource's entry must equal "1", and an absent resource
        // counts as off.
        return Objects.equals(apolloV, "1");
    }

    /**
     * 按资源配置的分流比例，根据设备号哈希计算命中的分流组
     *
     * @param keyStr         Apollo配置项
     * @param resourceId     资源 ID
     * @param deviceId       设备号
     * @param groupNumber    分流组数
     * @return 0 为不命中，非 0 为命中的分流组
     */
    @Override
    public int getIdMapStrDeviceIdHashFlag(String keyStr, String resourceId, String deviceId, Integer groupNumber) {
        // The ratio is this resource's entry in the map config for keyStr, e.g. {"r1":"30"} gives
        // 30 for r1.
        String valueFromApollo = getIdMapStrByKeyStrResourceId(keyStr, resourceId);
        if (StringUtils.isEmpty(valueFromApollo)) {
            return 0;
        }
        // Values rejected by NumberUtils.isNumeric are logged and treated as a miss rather than
        // parsed.
        if (!NumberUtils.isNumeric(valueFromApollo)) {
            log.error("Apollo盘古配置，正交分流返回非数字,不命中分流,{}", valueFromApollo);
            return 0;
        }
        int ratioApollo = Integer.valueOf(valueFromApollo);
        int deviceHashShunt = 0;
        // Any exception from the hash computation is logged and yields 0, so callers get "not hit"
        // instead of an error.
        try {
            //按设备号哈希分流
            deviceHashShunt = sGetDeviceHashShunt(keyStr, deviceId, groupNumber, ratioApollo);
        } catch (Exception e) {
            log.error("sGetDeviceHashShunt 分流异常：", e);
        }
        return deviceHashShunt;
    }

    /**
     * 分流详情
     *
     * @param keyStr
     * @return
     */
    @Override
    public DeviceHashShutDTO getKeyStrHashShut(String keyStr, String deviceId) {
        // keyStr and deviceId are set first so the DTO echoes the request even when it returns
        // early with the counts unset.
        DeviceHashShutDTO shutDTO = new DeviceHashShutDTO();
        shutDTO.setKeyStr(keyStr);
        shutDTO.setDeviceId(deviceId);
        if (StringUtils.isEmpty(keyStr) || StringUtils.isEmpty(deviceId)) {
            log.error("getKeyStrHashShut 当前分流异常，device为空，keyStr：{}", keyStr);
            return shutDTO;
        }
        String valueFromApollo = APOLLO_PANGU_STRING_CACHE.getUnchecked(keyStr);
        // Unlike getIdMapStrDeviceIdHashFlag this reads the string cache, so keyStr here must hold
        // a plain number rather than a per-resource map.
        if (StringUtils.isEmpty(valueFromApollo) || !NumberUtils.isNumeric(valueFromApollo)) {
            log.error("getKeyStrHashShut 当前分流异常，配置项非数字或为空，keyStr：{}", keyStr);
            return shutDTO;
        }
        Integer apolloV = Integer.valueOf(valueFromApollo);
        // Out-of-range percentages are reported as 0, e.g. 150 becomes 0 here, whereas
        // sGetDeviceHashShunt caps values above 100 at 100.
        if (apolloV < 0 || apolloV > 100) {
            apolloV = 0;
        }
        shutDTO.setShutNumber(apolloV);
        // This is the same 0-99 bucket that sGetDeviceHashShunt compares against the ratio, so a
        // device is in the split when its bucket is below shutNumber.
        int valueHash = sGetHashValue(keyStr, deviceId);
        shutDTO.setDeviceHashCount(valueHash);
        return shutDTO;
    }


    /**
     * @param: keyStr apollo属性名|分流名称
     * @param: deviceId 设备号
     * @param: groupNumber 分几份
     * @param: ratioApollo 分流比例
     * @Return: 0代表不命中 非0命中分流几
     */
    public static int sGetDeviceHashShunt(String keyStr, String deviceId, Integer groupNumber, int ratioApollo) {
        // A device falls in the split when its bucket is below the ratio, so ratio 30 selects
        // buckets 0-29, about 30% of devices.
        int valueHash = sGetHashValue(keyStr, deviceId);
        // 分流比例
        if (ratioApollo <= 0 || valueHash >= ratioApollo) {
            return 0;
        }
        // With a null or single group, every selected device is group 1.
        if (null == groupNumber || groupNumber <= 1) {
            return 1;
        }
        // Capping after the hit check keeps group widths within the 100 buckets when the ratio
        // exceeds 100.
        if (ratioApollo >= 100) {
            ratioApollo = 100;
        }
        // Each group spans ratio/groupNumber buckets using integer division. With ratio 50 and 2
        // groups the width is 25, so bucket 10 gives group 1 and bucket 30 gives group 2. With
        // ratio 50 and 3 groups the width is 16, so buckets 48 and 49 fall past the last group and
        // get 0. If the ratio is below groupNumber the width is 0 and every device gets 0.
        int oneMinHashRatio = ratioApollo / groupNumber;
        for (int i = 0; i < groupNumber; i++) {
            if (oneMinHashRatio * i <= valueHash && valueHash < oneMinHashRatio * (i + 1)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * 获取取模范围内的值
     *
     * @param keyStr
     * @param deviceId
     * @return
     */
    public static int sGetHashValue(String keyStr, String deviceId) {
        // The key is appended to the device ID, so the same device lands in unrelated buckets
        // under different keys; main measures this overlap.
        String HashStr = DigestUtils.md5Hex(deviceId + keyStr);
        int hash = HashAlgorithm.dekHash(HashStr);
        hash = hash < 0 ? -hash : hash;
        return hash % 100;
    }


    /**
     * load calls the remote service on the caller's thread; reload makes the same call on the
     * executor.
     */
    private CacheLoader<String, String> APOLLO_STRING_LOADER = new CacheLoader<String, String>() {

        @Override
        public String load(String keyStr) {
            if (StringUtils.isEmpty(keyStr)) {
                // Empty keys store "" rather than null, because a Guava loader may not return
                // null.
                return "";
            }
            return getKeyIdMapStr(keyStr);
        }

        @Override
        public ListenableFuture<String> reload(String keyStr, String oldValue) {
            // The task is returned at once, so readers keep seeing oldValue until it completes. On
            // failure oldValue is stored again, which restarts the refresh and expiry timers for
            // that key.
            ListenableFutureTask<String> task = ListenableFutureTask.create(() -> {
                try {
                    String resStr = load(keyStr);
                    return resStr;
                } catch (Exception e) {
                    log.error("APOLLO_STRING_LOADER reload e", e);
                    return oldValue;
                }
            });
            executorService.submit(task);
            return task;
        }
    };

    /**
     * Mirrors the string loader but parses the remote value. Because parse errors are caught
     * inside getStringMapFromRPC, reload falls back to oldValue only on other failures such as the
     * remote call.
     */
    private CacheLoader<String, Map<String, String>> APOLLO_MAP_LOADER = new CacheLoader<String, Map<String, String>>() {

        @Override
        public Map<String, String> load(@NotNull String keyStr) {
            return getStringMapFromRPC(keyStr);
        }

        @Override
        public ListenableFuture<Map<String, String>> reload(String keyStr, Map<String, String> oldValue) {
            ListenableFutureTask<Map<String, String>> task = ListenableFutureTask.create(() -> {
                try {
                    Map<String, String> loadMap = load(keyStr);
                    return loadMap;
                } catch (Exception e) {
                    log.error("APOLLO_MAP_LOADER reload e", e);
                    return oldValue;
                }
            });
            executorService.submit(task);
            return task;
        }
    };

    /**
     * 远程配置值解析为 Map<String, String>
     *
     * @param keyStr
     * @return
     */
    private Map<String, String> getStringMapFromRPC(String keyStr) {
        // A fresh HashMap per load means callers hold a snapshot that a later refresh replaces
        // rather than mutates.
        Map<String, String> keyIdMap = new HashMap<>();
        if (StringUtils.isEmpty(keyStr)) {
            return keyIdMap;
        }
        String keyIdMapStr = getKeyIdMapStr(keyStr);
        if (StringUtils.isEmpty(keyIdMapStr)) {
            return keyIdMap;
        }
        try {
            // A value that is JSON but not an object, such as an array, fails the Map cast. The
            // exception is caught and the map returns with whatever was copied so far, usually
            // nothing.
            Map keyIdMapTemp = (Map) JSON.parse(keyIdMapStr);
            for (Object key : keyIdMapTemp.keySet()) {
                // Keys and values are stringified, so {"r1":30} becomes "r1"->"30" and a JSON null
                // value becomes "null".
                keyIdMap.put(key + "", keyIdMapTemp.get(key) + "");
            }
        } catch (Exception e) {
            log.error("ApolloPgGetStringMapFromRPC 缓存转换失败", e);
        }
        return keyIdMap;
    }

    /**
     * RPC 值
     *
     * @param keyStr
     * @return
     */
    private String getKeyIdMapStr(String keyStr) {
        ApolloKeyValueDTO apolloKeyValueDTO = new ApolloKeyValueDTO();
        apolloKeyValueDTO.setKeyStr(keyStr);
        apolloKeyValueDTO.setKeyOnOff(1);
        apolloKeyValueDTO = remoteApolloKeyValueService.selectApolloKeyValue(apolloKeyValueDTO);
        // A missing record or missing value becomes "", which every caller treats as not
        // configured.
        return null == apolloKeyValueDTO || null == apolloKeyValueDTO.getKeyIdMapStr() ? "" : apolloKeyValueDTO.getKeyIdMapStr();
    }

    /**
     * 单个更新缓存
     *
     * @param key       keyStr
     * @param cacheType cacheType = 1 字符串缓存 cacheType = 2 Map 缓存
     * @return
     */
    @Override
    public boolean refreshKey(String key, int cacheType) {
        // Blank keys return false. Any other key returns true, even when cacheType is neither 1
        // nor 2 and nothing is refreshed.
        if (StringUtils.isBlank(key)) {
            return false;
        }
        if (cacheType == 1) {
            // Guava refresh reloads through the loader's asynchronous reload when the key is
            // present and loads it otherwise; the current value stays readable meanwhile.
            APOLLO_PANGU_STRING_CACHE.refresh(key);

        }
        if (cacheType == 2) {
            APOLLO_PANGU_MAP_CACHE.refresh(key);
        }
        return true;
    }

    /**
     * Manual check of the split: buckets 10,000 random user IDs under two keys with ratio 50 and 2
     * groups and prints the group sizes. It then shows how the second key's group 1 spreads across
     * the first key's groups.
     */
    public static void main(String[] args) {
        /*盘古试算*/
        List<Integer> userList = new ArrayList<>();
        for (int i = 0; i < 10000; i++) {
            // Duplicate random IDs collapse in the sets, so the printed counts can total slightly
            // under 10,000.
            int randomUserId = (int) (Math.random() * 1000000);
            userList.add(randomUserId);
        }
        System.out.println(userList);
        Map<String, Set<Integer>> mapSck = new HashMap<>();
        userList.forEach(dto -> {
            Integer dpaActivity = sGetDeviceHashShunt("DPA素材1", dto + "", 2, 50);
            Set<Integer> integers = mapSck.get(dpaActivity + "");
            if (integers == null) {
                integers = new HashSet<>();
            }
            integers.add(dto);
            mapSck.put(dpaActivity + "", integers);
        });
        System.out.println("DPA素材 ---------------------");
        //DPA 素材 分流几 命中数
        Set<Integer> sckSet0 = mapSck.get("0");
        Set<Integer> sckSet1 = mapSck.get("1");
        Set<Integer> sckSet2 = mapSck.get("2");
        System.out.println("未分流，命中数：" + sckSet0.size());
        System.out.println("分流1，命中数：" + sckSet1.size());
        System.out.println("分流2，命中数：" + sckSet2.size());
        Map<String, Set<Integer>> mapAct = new HashMap<>();
        userList.forEach(dto -> {
            Integer dpaActivity = sGetDeviceHashShunt("DPA活动2", dto + "", 2, 50);
            Set<Integer> integers = mapAct.get(dpaActivity + "");
            if (integers == null) {
                integers = new HashSet<>();
            }
            integers.add(dto);
            mapAct.put(dpaActivity + "", integers);
        });
        System.out.println("DPA活动 ---------------------");
        //DPA 活动 分流几 命中数
        Set<Integer> actSet0 = mapAct.get("0");
        Set<Integer> actSet1 = mapAct.get("1");
        Set<Integer> actSet2 = mapAct.get("2");
        System.out.println("未分流，命中数：" + actSet0.size());
        System.out.println("分流1，命中数：" + actSet1.size());
        System.out.println("分流2，命中数：" + actSet2.size());
        System.out.println("DPA素材，是否包含DPA活动 --------------------");
        //DPA 活动 与 DPA 素材 分流的包含关系
        System.out.println("DPA素材分流1，中包含DPA活动分流0的数量：" + actSet1.stream().filter(sckSet0::contains).collect(Collectors.toList()).size());
        System.out.println("DPA素材分流1，中包含DPA活动分流1的数量：" + actSet1.stream().filter(sckSet1::contains).collect(Collectors.toList()).size());
        System.out.println("DPA素材分流1，中包含DPA活动分流2的数量：" + actSet1.stream().filter(sckSet2::contains).collect(Collectors.toList()).size());

    }
}
