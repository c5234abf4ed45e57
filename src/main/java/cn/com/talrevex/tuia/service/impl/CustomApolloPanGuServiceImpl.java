/*
 * Builds and caches, for each configured name, a chain of accessors that reads a nested value out
 * of a MergeData object. The loader fetches a JSON map of name to dotted path from the remote
 * Apollo key-value service. It converts each value to strings, then parses every path into
 * FieldHandler steps using reflection. The Guava cache refreshes each entry on the executor after
 * 60 minutes and drops it 20 hours after it was written. getUrlReplaceOperatorMap reads the single
 * key used here.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.functionInterface.FieldHandler;
import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.ApolloKeyValueDTO;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteApolloKeyValueService;
import cn.com.talrevex.tuia.pojo.MergeData;
import cn.com.talrevex.tuia.service.CustomApolloPanGuService;

import com.alibaba.fastjson.JSON;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CustomApolloPanGuServiceImpl implements CustomApolloPanGuService {
    private static final Logger log = LoggerFactory.getLogger(CustomApolloPanGuServiceImpl.class);
    @Resource
    private RemoteApolloKeyValueService remoteApolloKeyValueService;
    @Resource
    private ExecutorService executorService;

    private CacheLoader<? super String, Map<String, List<FieldHandler>>> URLREPLACE_OPERATORMAP_LOADER = new CacheLoader<String, Map<String, List<FieldHandler>>>() {
        @Override
        public Map<String, List<FieldHandler>> load(String key) throws Exception {
            Map<String, String> stringMapFromRPC = getStringMapFromRPC(key);
            return dealConfig(stringMapFromRPC);
        }

        @Override
        public ListenableFuture<Map<String, List<FieldHandler>>> reload(String keyStr, Map<String, List<FieldHandler>> oldValue) {
            ListenableFutureTask<Map<String, List<FieldHandler>>> task = ListenableFutureTask.create(() -> {
                try {
                    Map<String, List<FieldHandler>> resStr = load(keyStr);
                    return resStr;
                } catch (Exception e) {
                    log.error("APOLLO_STRING_LOADER reload e", e);
                }
                return oldValue;
            });
            executorService.submit(task);
            return task;
        }
    };
    private LoadingCache<String, Map<String, List<FieldHandler>>> URLREPLACE_OPERATORMAP_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1024)
            .concurrencyLevel(20)
            .refreshAfterWrite(60L, TimeUnit.MINUTES)//主动更新
            .expireAfterWrite(20L, TimeUnit.HOURS)//自动过期
            .build(URLREPLACE_OPERATORMAP_LOADER);


    /**
     * An empty or null config gives an empty map. A key whose path cannot be resolved is logged
     * and left out, while an empty path is kept with an empty handler list.
     */
    private Map<String, List<FieldHandler>> dealConfig(Map<String, String> configMap) {
        if (MapUtils.isEmpty(configMap)) {
            return new HashMap<>();
        }
        Map<String, List<FieldHandler>> replaceMap = new HashMap<>();
        configMap.forEach((key, value) -> {
            List<FieldHandler> fields = new LinkedList<>();
            try {
                releaseValue(value, MergeData.class, fields);
            } catch (Exception e) {
                log.warn("参数解析失败", e);
                return;
            }
            replaceMap.put(key, fields);
        });
        return replaceMap;
    }

    /**
     * Splits off the segment before the first dot, adds one handler for it, and recurses on the
     * rest with the type that segment yields. For a path x.y, the handlers read field x from
     * MergeData and then field y from x's declared type.
     */
    private void releaseValue(String value, Class klass, List<FieldHandler> fields) throws Exception {
        if (null == value || "".equals(value)) {
            return;
        }
        String fieldName;
        String substring;
        int firstPoint = value.indexOf(".");
        if (-1 == firstPoint) {
            fieldName = value;
            substring = null;
        } else {
            fieldName = value.substring(0, firstPoint);
            substring = value.substring(firstPoint + 1);
        }
        // isAssignableFrom is also true when klass is Object or another supertype of Map. After a
        // map key, the rest is resolved against String, so a path can go only one key deep into a
        // map.
        if (klass.isAssignableFrom(Map.class)) {
            fields.add(obj -> ((Map) obj).get(fieldName));
            releaseValue(substring, String.class, fields);
        } else {
            //业务对象操作
            Field declaredField = klass.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            Class<?> declaringClass = declaredField.getType();
            fields.add(obj -> declaredField.get(obj));
            releaseValue(substring, declaringClass, fields);
        }
    }

    @Override
    public Map<String, List<FieldHandler>> getUrlReplaceOperatorMap() {
        try {
            // Guava does not cache a failed load, so after a failure the next call tries the
            // remote service again.
            return URLREPLACE_OPERATORMAP_CACHE.get("tuia-adx-engine" + ".url.replace");
        } catch (ExecutionException | UncheckedExecutionException e) {
            log.warn("查询异常", e);
        }
        // Returns a new empty map on failure, so callers always get a map they can use.
        return new HashMap<>();
    }


    private Map<String, String> getStringMapFromRPC(String keyStr) {
        Map<String, String> keyIdMap = new HashMap<>();
        if (StringUtils.isEmpty(keyStr)) {
            return keyIdMap;
        }
        String keyIdMapStr = getKeyIdMapStr(keyStr);
        if (StringUtils.isEmpty(keyIdMapStr)) {
            log.error("ApolloPgGetStringMapFromRPC 查询为空，keyStr，{}", keyStr);
            return keyIdMap;
        }
        try {
            // Keys and values are turned into strings by concatenation, so a null value becomes
            // "null". If the JSON cannot be parsed, the error is logged and the empty map is
            // returned.
            Map keyIdMapTemp = (Map) JSON.parse(keyIdMapStr);
            for (Object key : keyIdMapTemp.keySet()) {
                keyIdMap.put(key + "", keyIdMapTemp.get(key) + "");
            }
        } catch (Exception e) {
            log.error("ApolloPgGetStringMapFromRPC 缓存转换失败", e);
        }
        return keyIdMap;
    }

    private String getKeyIdMapStr(String keyStr) {
        ApolloKeyValueDTO apolloKeyValueDTO = new ApolloKeyValueDTO();
        apolloKeyValueDTO.setKeyStr(keyStr);
        // The query sets keyOnOff to 1 along with the key. A null response becomes "", which
        // getStringMapFromRPC logs and treats as no config.
        apolloKeyValueDTO.setKeyOnOff(1);
        apolloKeyValueDTO = remoteApolloKeyValueService.selectApolloKeyValue(apolloKeyValueDTO);
        return null == apolloKeyValueDTO ? "" : apolloKeyValueDTO.getKeyIdMapStr();
    }

}
