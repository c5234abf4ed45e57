package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/**
 * 库名
 */
public enum DataBase {
    /**
     * 新闻库
     */
    NEWS,
    /**
     * 用户库
     */
    USER,
    /**
     * 金币库
     */
    COIN,
    /**
     * 兑换库
     */
    CHANGE,
    /**
     * 统计库
     */
    STATISTICS;

    private static final Map<String, DataBase> CACHE = Maps.uniqueIndex(Arrays.asList(DataBase.values()), Enum::name);

    /**
     * 根据名称获取库
     *
     * @param name 库名
     * @return 对应的库，不存在时为 null
     */
    public static DataBase of(String name) {
        return CACHE.get(name);
    }
}
