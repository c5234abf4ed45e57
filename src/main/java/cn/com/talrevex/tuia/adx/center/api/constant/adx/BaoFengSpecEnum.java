/*
 * Catalogs the BaoFeng video ad placements. Each constant ties an in-house spec code to the set of
 * slot IDs it covers, a Chinese description, the maximum picture count, and the picture width and
 * height, in that order. Callers resolve a spec by code through getByCode and then read its slot
 * IDs and picture limits through the getters.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.adx;

import com.google.common.collect.Sets;

import java.util.Set;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * 暴风视频投放的版位枚举
 * @description: 暴风视频投放的版位枚举
 */
public enum BaoFengSpecEnum {

    /**
     * Feed entries come in Android/iOS pairs with two slot IDs each. The large-image and
     * group-image entries allow up to 3 pictures at 480 by 270, and the small-image ones allow 1
     * picture at 230 by 130.
     */
    BAOFENG001("BAOFENG001", Sets.newHashSet("15746479", "15746486"), "通用信息流-小图-Android", 1, 230, 130),
    BAOFENG002("BAOFENG002", Sets.newHashSet("15746505", "15746509"), "通用信息流-大图，组图-Android", 3, 480, 270),
    BAOFENG003("BAOFENG003", Sets.newHashSet("15746480", "15746485"), "通用信息流-小图-iOS", 1, 230, 130),
    BAOFENG004("BAOFENG004", Sets.newHashSet("15746506", "15746510"), "通用信息流-大图，组图-iOS", 3, 480, 270),
    /**
     * Splash, mid-roll, handle, detail top-bar and corner-badge entries each cover one slot ID and
     * allow one picture. Sizes differ per device: the iPad splash is landscape at 1024 by 768,
     * while the phone splashes are portrait.
     */
    BAOFENG005("BAOFENG005", Sets.newHashSet("15746498"), "开屏-Android", 1, 750, 1120),
    BAOFENG006("BAOFENG006", Sets.newHashSet("15746496"), "开屏-iPhone", 1, 750, 1167),
    BAOFENG007("BAOFENG007", Sets.newHashSet("15746497"), "开屏-iPad", 1, 1024, 768),
    BAOFENG008("BAOFENG008", Sets.newHashSet("15746489"), "中播-Android", 1, 228, 128),
    BAOFENG009("BAOFENG009", Sets.newHashSet("15746487"), "中播-iPhone", 1, 228, 128),
    BAOFENG010("BAOFENG010", Sets.newHashSet("15746488"), "中播-iPad", 1, 422, 238),
    BAOFENG011("BAOFENG011", Sets.newHashSet("15746527"), "把手-Android", 1, 100, 100),
    BAOFENG012("BAOFENG012", Sets.newHashSet("15746526"), "把手-iPhone", 1, 100, 100),
    BAOFENG013("BAOFENG013", Sets.newHashSet("15746525"), "详情页顶部栏-Android", 1, 710, 120),
    BAOFENG014("BAOFENG014", Sets.newHashSet("15746524"), "详情页顶部栏-iPhone", 1, 710, 120),
    BAOFENG015("BAOFENG015", Sets.newHashSet("15746495"), "角标-Android", 1, 153, 102),
    BAOFENG016("BAOFENG016", Sets.newHashSet("15746493"), "角标-iPhone", 1, 153, 102),
    BAOFENG017("BAOFENG017", Sets.newHashSet("15746494"), "角标-iPad", 1, 246, 164),
    ;

    /**
     * Arguments are stored in the order code, slot IDs, description, picture count, width, height.
     * Width and height are both int, so swapping them in a new constant still compiles.
     */
    BaoFengSpecEnum(final String specCode, final Set<String> slotIds, final String desc,
                    final int maxPicSize, final int picWidth, final int picHeight) {
        this.specCode = specCode;
        this.slotIds = slotIds;
        this.desc = desc;
        this.maxPicSize = maxPicSize;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
    }

    /**
     * 自家规格code
     */
    private String specCode;

    /**
     * 代表的slotId列表
     */
    private Set<String> slotIds;

    /**
     * 描述
     */
    private String desc;

    /**
     * 对应的最大图片数量
     */
    private int maxPicSize;

    /**
     * 图片宽度
     */
    private int picWidth;

    /**
     * 图片高度
     */
    private int picHeight;

    public String getSpecCode() {
        return specCode;
    }

    /**
     * Returns the set held by the constant itself, so every caller of this spec sees the same set
     * instance.
     */
    public Set<String> getSlotIds() {
        return slotIds;
    }

    public String getDesc() {
        return desc;
    }

    public int getMaxPicSize() {
        return maxPicSize;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    /**
     * Compares the code exactly and case-sensitively against specCode rather than the constant
     * name. Null, empty or whitespace-only input returns null without scanning, and an unknown
     * code such as "BAOFENG018" also returns null, so callers must null-check.
     */
    public static BaoFengSpecEnum getByCode(final String code) {
        return StringUtils.isBlank(code) ?
                null :
                Stream.of(BaoFengSpecEnum.values()).filter(item -> StringUtils.equals(item.getSpecCode(), code))
                    .findFirst().orElse(null);
    }

}
