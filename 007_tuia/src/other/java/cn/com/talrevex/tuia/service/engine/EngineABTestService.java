/*
 * Declares an A/B switch that runs one of two callbacks chosen by a config key, and a parser from
 * a whitelist config string to a map keyed by appId.
 */
package cn.com.talrevex.tuia.service.engine;

import java.util.Map;

/**
 * 智赢引擎的ab测试
 */
public interface EngineABTestService {

    /**
     * 根据Diamond的key，选择进入测试地址
     */
    <R> R abtest(String diamondKey, TestCallback<R> test, TestCallback<R> control);

    /**
     * 获取新创意包首量白名单
     *
     * @param ocpcAdvertWhiteStr 白名单配置字符串
     * @return key：appId，value：创意包长数字类型id
     */
    Map<String, String> getNewOcpcAdvertWhiteMap(String ocpcAdvertWhiteStr);

    @FunctionalInterface
    interface TestCallback<R> {
        R doInTest();
    }

}
