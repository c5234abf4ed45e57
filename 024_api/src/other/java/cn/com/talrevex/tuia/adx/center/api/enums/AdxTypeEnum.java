/*
 * Defines each ad exchange media this module knows, with its numeric type, display name, review
 * flag, media id, group id and advertiser review flag, and offers static lookups that scan
 * values() in declaration order. Callers mostly hold a type number and ask for its constant, flags
 * or name, or ask for whole lists of types. A lookup that finds nothing returns null (getByType,
 * getEnumByType), false (needAudit, contains, advertiserNeedAudit) or 0 (getAdxType). Type values
 * run 1 to 40 with no repeats, so each type lookup matches at most one constant.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;

public enum AdxTypeEnum {

    LIEBAO(1, "猎豹", false, "55287","3", false),
    SOUGOU(2, "搜狗", false, "56100","10", false),
    MOJI(3, "墨迹天气", false, "57045", "11", false),
    BAOFENG(4, "暴风影音", false, "58196", "18", false),
    BAIDU(5, "百度视频", true, "82999", "17", true),
    XIAOMI(6, "小米", false, "58972", "21", false),
    ZHANG_YUE(7, "掌阅", true, "61112", "31", false),
    NAVIGATION(8, "2345", true, "63596", "42", false),
    LIAN_SHANG(9, "连尚", false, "64738", "59", false),
    XIAO_EN_AI(10, "小恩爱", true, "63597", "71", false),
    OPPO(11, "OPPO", true, "66506", "84", false),
    I_QI_YI(12, "爱奇艺-联盟", true, "79712", "96", true),
    MEIZU(13, "魅族", true, "68016", "94", false),
    MONGO_TV(14, "芒果TV", true, "69972", "124", false),
    APUS(15, "APUS", true, "69989", "115", false),
    MEI_SHU(16, "美数", true, "69822", "118", false),
    LENOVO(17, "联想", true, "70379", "125", false),
    MOMO(18, "陌陌", true, "70391", "119", false),
    BAIDU_ALLIANCE(19, "百度联盟", false, "71092", "129", false),
    IWANVI(20, "中文万维", false, "71189", "130", false),
    MOMO_OPEN_SCREEN (21, "陌陌开屏", false, "71941", "134", false),
    QINGTING(22, "蜻蜓", false, "73007", "136", false),
    JD_FINANCE(23, "京东金融", true, "54751", "135", false),

    QUTOUTIAO(24, "趣头条-其他系列", false, "83064", "155", false),
    RUAN_GAO(25, "软告", false, "75699", "139", false),
    XIAN_JIAN(26, "先荐", false, "75695", "141", false),
    SOHU(27, "搜狐", true, "76366", "140", true),

    /**
     * Shares media id "73007" with QINGTING, so media id does not identify a single constant; only
     * type does.
     */
    QINGTING_2 (28, "蜻蜓2.0", false, "73007", "143", false),
    SIGMOB(29, "sigmob", false, "77448", "144", false),
    I_QI_YI_MAIN(30, "爱奇艺-主站", true, "68040", "151", true),

    MONGO_PDB(31, "芒果PDB", true, "61642", "152", false),

    I_FLY_TEK(32, "IFlyTek", false, "82110", "153", false),
    INMOBI(33, "inmobi", false, "82147", "154", false),
    QUTOUTIAO_NOVEL(34, "趣头条-小说系列", false, "82701", "157", false),

    FANCY(35, "泛为", false, "83844", "158", false),
    KUAI_SHOU(36, "快手联盟", false, "84766", "159", false),
    XIMALAYA(37, "喜马拉雅", false, "85431", "165", false),
    QQ_READ(38, "QQ阅读", false, "80611", "169", false),

    HUAWEI_ALLIANCE(39, "华为联盟", false, "86153", "170", false),
    YOUKU(40, "优酷", true, "83774", "171", false);

    /**
     * 媒体类型
     */
    private Integer type;
    /**
     * 媒体名称
     */
    private String name;
    /**
     * 是否需要审核
     */
    private Boolean needAudit;
    /**
     * 媒体id
     */
    private String mediaId;

    private String groupId;


    /**
     * Separate from needAudit and read by advertiserNeedAudit; only BAIDU, I_QI_YI, SOHU and
     * I_QI_YI_MAIN set it to true.
     */
    private Boolean advertiserNeedAudit;


    AdxTypeEnum(Integer type, String name, Boolean needAudit, String mediaId, String groupId, Boolean advertiserNeedAudit) {
        this.type = type;
        this.name = name;
        this.needAudit = needAudit;
        this.mediaId = mediaId;
        this.groupId = groupId;
        this.advertiserNeedAudit = advertiserNeedAudit;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Boolean getNeedAudit() {
        return needAudit;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getGroupId() {
        return groupId;
    }

    public Boolean getAdvertiserNeedAudit() {
        return advertiserNeedAudit;
    }

    /**
     * A null argument never matches, so sameAdxType(null) is false for every constant.
     */
    public boolean sameAdxType(Integer type) {
        return !Objects.isNull(type) && Objects.equals(this.type, type);
    }

    /**
     * Gives the same result as getEnumByType: null input or an unknown type such as 41 yields
     * null.
     */
    public static AdxTypeEnum getByType(Integer type) {
        return Objects.isNull(type) ? null : Stream.of(AdxTypeEnum.values()).filter(item -> Objects.equals(item.getType(), type)).findFirst().orElse(null);
    }

    /**
     * adxType must be non-null because equals is called on it; a type with no constant, such as 0,
     * yields false.
     */
    public static Boolean needAudit(Integer adxType){
        for (AdxTypeEnum adxTypeEnum : AdxTypeEnum.values()){
            if(adxType.equals(adxTypeEnum.getType())){
                return adxTypeEnum.getNeedAudit();
            }
        }
        return false;
    }

    /**
     * 是否包含
     */
    public static Boolean contains(Integer adxType){
        for (AdxTypeEnum adxTypeEnum : AdxTypeEnum.values()){
            if(Objects.equals(adxType, adxTypeEnum.getType())){
                return true;
            }
        }
        return false;
    }

    public static AdxTypeEnum getEnumByType(Integer type){
        for(AdxTypeEnum typeEnum : AdxTypeEnum.values()){
            if(Objects.equals(type, typeEnum.getType())){
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Matches the exact display name, so "OPPO" gives 11 but "oppo" gives 0. Blank or unknown
     * names also give 0, which no constant uses as its type.
     */
    public static Integer getAdxType(String adxName) {
        if (StringUtils.isBlank(adxName)) {
            return 0;
        }
        for (AdxTypeEnum adxTypeEnum : AdxTypeEnum.values()) {
            if (adxTypeEnum.getName().equals(adxName)) {
                return adxTypeEnum.getType();
            }
        }
        return 0;
    }


    /**
     * Same scan as needAudit but returns the advertiser flag, so adxType must likewise be
     * non-null; unknown types yield false.
     */
    public static Boolean advertiserNeedAudit(Integer adxType){
        for (AdxTypeEnum adxTypeEnum : AdxTypeEnum.values()){
            if(adxType.equals(adxTypeEnum.getType())){
                return adxTypeEnum.getAdvertiserNeedAudit();
            }
        }
        return false;
    }

    /**
     * Returns all 40 types in declaration order, 1 through 40.
     */
    public static List<Integer> getAllTypeList() {
        return Arrays.stream(AdxTypeEnum.values())
                .mapToInt(e -> e.getType())
                .boxed()
                .collect(Collectors.toList());
    }


    /**
     * Builds a new mutable list on each call, in declaration order, so it starts 5, 7, 8, 10 and
     * ends with 40.
     */
    public static List<Integer> getAllNeedAudit (){
        List<Integer> needAudits = Lists.newArrayList();
        for (AdxTypeEnum adxTypeEnum : AdxTypeEnum.values()) {
            if (adxTypeEnum.getNeedAudit()) {
                needAudits.add(adxTypeEnum.getType());
            }
        }
        return needAudits;
    }

}
