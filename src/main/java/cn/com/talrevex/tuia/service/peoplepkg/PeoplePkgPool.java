/*
 * Holds one pool's people package tags and orient type and, as a CustomMemFilter, reports whether
 * a device's package ids overlap those tags. Tags are added through addTag and addTags before
 * filtering. filter ignores orientType, which is only exposed through getOrientType.
 */
package cn.com.talrevex.tuia.service.peoplepkg;

import cn.com.talrevex.tuia.domain.model.CustomMemFilter;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 人群包的设备池：一个定向包下同一池号、同一定向方式（定向或排除）的人群包标签
 */
public class PeoplePkgPool implements CustomMemFilter {

    /**
     * 定向
     */
    public static final Integer ORIENT_TYPE = 0;

    /**
     * 排除
     */
    public static final Integer EXCLUDE_TYPE = 1;

    private final Integer poolNum;

    private final Integer orientType;

    /**
     * A HashSet, so a tag added twice is kept once.
     */
    private final Set<String> tags = new HashSet<>();

    public PeoplePkgPool(Integer poolNum, Integer orientType) {
        this.poolNum = poolNum;
        this.orientType = orientType;
    }

    /**
     * 定向方式既不是定向也不是排除时为 true
     */
    public static boolean checkOrientTypeFail(Integer orientType) {
        // Compares with equals, so null or any code other than 0 and 1 counts as a failure.
        return !ORIENT_TYPE.equals(orientType) && !EXCLUDE_TYPE.equals(orientType);
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public void addTags(Collection<String> tagList) {
        tags.addAll(tagList);
    }

    public Integer getOrientType() {
        return orientType;
    }

    /**
     * 设备所在的人群包有一个落在池中时为 true
     */
    private static final PeoplePkgPoolFilter HIT = (peoplePkgIds, poolIds) -> !Collections.disjoint(peoplePkgIds, poolIds);

    /**
     * @param obj 设备所在的人群包 id（Set&lt;String&gt;）
     */
    @Override
    @SuppressWarnings("unchecked")
    public Boolean filter(Object obj) {
        // The argument is cast to a set without a check; an empty device set or an empty pool
        // gives false.
        return HIT.doFilter((Set<String>) obj, tags);
    }

    @Override
    public String toString() {
        return "PeoplePkgPool(poolNum=" + poolNum + ", orientType=" + orientType + ", tags=" + tags + ")";
    }
}
