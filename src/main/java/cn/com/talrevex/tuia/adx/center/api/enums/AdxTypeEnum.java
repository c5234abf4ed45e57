/*
 * Fixed catalogue of ad exchange channels, each constant carrying an integer type, a display name,
 * a media id, a group id, a flag read by advertiserNeedAudit, and an audit code from
 * AuditTypeEnum. The static helpers all scan values() linearly, matching on type except
 * getAdxType, which matches on the exact name. Lookups by type come in two forms: contains,
 * getEnumByType and getByType return false or null for a null or unknown type, while needAudit and
 * advertiserNeedAudit dereference the argument first. getAllNeedAudit builds on needAudit, and no
 * code here modifies the fields after construction.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;

public enum  AdxTypeEnum {
    /**
     * Arguments in order are type, name, mediaId, groupId, advertiserNeedAudit and auditType; type
     * runs 1 through 90 with no gaps or repeats, so each type finds at most one constant.
     */
    LIEBAO(1,"猎豹", "55287", "3", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    SOUGOU(2,"搜狗", "56100", "10", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    MOJI(3,"墨迹天气", "57045", "11", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    BAOFENG(4,"暴风影音", "58196", "18", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    BAIDU(5,"百度视频", "82999", "156", Boolean.TRUE, AuditTypeEnum.AUDIT.getCode()),
    XIAOMI(6,"小米", "58972", "21", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    ZHANG_YUE(7,"掌阅", "54876", "184", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    NAVIGATION(8,"2345", "63596", "42", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    LIAN_SHANG(9,"连尚", "64738","59", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    XIAO_EN_AI(10,"小恩爱", "63597","71", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    OPPO(11,"OPPO", "66506", "84", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    I_QI_YI(12,"爱奇艺-联盟", "79712", "96", Boolean.TRUE, AuditTypeEnum.AUDIT.getCode()),
    MEIZU(13,"魅族", "68016", "94", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    MONGO_TV(14,"芒果TV", "69972", "124", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    APUS(15,"APUS", "69989", "115", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    MEI_SHU(16,"美数", "69822", "118", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    LENOVO(17,"联想", "70379", "125", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    MOMO(18,"陌陌", "70391", "119", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    BAIDU_ALLIANCE(19,"百度联盟", "71092", "129", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    IWANVI(20,"中文万维", "71189", "130", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    MOMO_OPEN_SCREEN(21,"陌陌开屏", "71941", "134", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    QINGTING(22,"蜻蜓", "73007", "136", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    JD_FINANCE(23,"京东金融", "54751", "135", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    QUTOUTIAO(24,"趣头条-其他系列", "83064", "155", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    RUAN_GAO(25,"软告", "75699", "139", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    XIAN_JIAN(26,"先荐", "75695", "141", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    SOHU(27,"搜狐", "76366", "140", Boolean.TRUE, AuditTypeEnum.AUDIT.getCode()),
    QINGTING_2(28,"蜻蜓2.0", "73007", "143", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    SIGMOB(29,"sigmob", "77448", "144", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    I_QI_YI_MAIN(30,"爱奇艺-主站", "68040", "151", Boolean.TRUE, AuditTypeEnum.AUDIT.getCode()),
    MONGO_PDB(31,"芒果PDB", "61642", "152", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    I_FLY_TEK(32,"IFlyTek", "82110", "153", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    INMOBI(33,"inmobi", "82147", "154", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    QUTOUTIAO_NOVEL(34,"趣头条-小说系列", "82701", "157", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    FANCY(35,"泛为", "83844", "158", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    KUAI_SHOU(36,"快手联盟", "84766", "159", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    XIMALAYA(37,"喜马拉雅", "85431", "165", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    QQ_READ(38,"QQ阅读", "80611", "169", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    HUAWEI_ALLIANCE(39,"华为联盟", "86153", "170", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    YOUKU(40,"优酷", "83774", "171", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    CHU_BAO(41,"触宝", "89596", "183", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    QB(42,"腾讯Q系", "89829", "185", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    X_MILES(43,"小迈", "89876", "187", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    TUIA(44,"推啊", "86888", "189", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    YIDIANZIXUN(45,"一点资讯", "86888", "227", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    MEITUAN(46,"美团", "-1", "-1", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    adscope(47,"adscope", "93845", "544", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    ubix(48,"ubix", "95090", "574", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    KUAISHOU_MASTER(49,"快手巨网", "96465", "574", Boolean.FALSE, AuditTypeEnum.AUDIT.getCode()),
    YUN_MA(50,"云码", "0", "574", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    TUIA_ADX(51,"tuiaAdx", "0", "574", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    HUAWEI_ADX(52,"huaweiAdx", "86153", "574", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    ZHANG_YU(53,"章鱼", "96319", "574", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    JXEDT(54,"驾校一点通", "96782", "575", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    YDTX(55,"易点天下", "96933", "576", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    ZHWNL(56,"中华万年历", "97149", "577", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    WYY(57,"网易云音乐", "97179", "578", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    QIMAO(58,"七猫", "97130", "579", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    SYXJ(59,"水印相机", "97130", "580", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    TOPON(60,"TOPON", "97158", "653", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    LE_YOU_QI(61,"乐优启", "97500", "654", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    WU_BAI(62,"500网", "97606", "655", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    FEI_SUO(63,"飞梭", "97538", "656", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    DE_JIAN(64,"得间", "97551", "657", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    B612(65,"B612", "97792", "658", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    BANTANG(66,"半糖", "97880", "659", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    BAIXUN(67,"百寻", "98001", "660", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    RUISHI(68,"瑞狮", "97934", "661", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    MAGIC(69,"magic", "97938", "662", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    HUICHUAN(70,"汇川", "0", "663", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    BOWANG(71,"博望", "98175", "664", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    HUYU(72,"互裕", "98139", "665", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    FIREFLY(73,"萤火虫", "98111", "666", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    KUAISHOU_MASTER2(74,"快手巨网2", "96962", "667", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    DUOMENG(75,"多盟", "98265", "668", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    YOUYOU(76,"优优", "98281", "669", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    ZUOYEBANG(77,"作业帮", "98282", "670", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    CHELAILE(78,"车来了", "77210", "671", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    TUIA_MEDIA(79,"推啊媒体", "77211", "672", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    Mediatom(80,"前呈", "98700", "673", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    YHYL(81,"银河引力", "98718", "674", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    HAN_XIAO_QUAN(82,"韩小圈", "98740", "675", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    YUPAO(83,"鱼泡", "98816", "676", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    DAYIMA(84,"大姨妈", "", "677", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    JUTUI(85,"聚推", "", "678", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    LEYOU_GAME(86,"掌上乐游", "", "679", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    SOUL(87,"Soul", "", "680", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    XUNLEI(88,"迅雷", "", "680", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    CQWNL(89,"重庆万年历", "", "680", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    DAYIMA2(90,"大姨妈2", "", "680", Boolean.FALSE, AuditTypeEnum.FREE_AUDIT.getCode()),
    ;
    /**
     * Numeric key used by every static lookup except getAdxType; getAdxType returns 0 for a miss,
     * and no constant uses 0, so 0 can never be mistaken for a real channel.
     */
    private Integer type;
    /**
     * Matched by getAdxType with case-sensitive String.equals, so 小米 yields 6 but the same text
     * with an extra space yields 0.
     */
    private String name;
    /**
     * Not unique: QINGTING and QINGTING_2 both hold 73007, TUIA and YIDIANZIXUN both hold 86888,
     * and several entries hold 0 or empty strings, so this value cannot identify a constant; no
     * lookup here uses it.
     */
    private String mediaId;
    /**
     * Also shared between constants: 574 covers types 48 to 53 and 680 covers types 87 to 90.
     */
    private String groupId;
    /**
     * 广告主提交审核模型中，是否需要adx进行审核
     */
    private Boolean advertiserNeedAudit;
    /**
     * 审核方式
     */
    private Integer auditType;

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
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

    public Integer getAuditType() {
        return auditType;
    }

    AdxTypeEnum(Integer type, String name, String mediaId, String groupId, Boolean advertiserNeedAudit, Integer auditType) {
        this.type = type;
        this.name = name;
        this.mediaId = mediaId;
        this.groupId = groupId;
        this.advertiserNeedAudit = advertiserNeedAudit;
        this.auditType = auditType;
    }


    /**
     * 判断 AdxTypeEnum 是否与 输入 type 相同
     * @param type adx type
     * @return true 相同, false 不相同
     */
    public boolean sameAdxType(Integer type) {
        // Null short-circuits to false before comparing; Objects.equals compares the boxed
        // Integers by value rather than identity, e.g. BAIDU.sameAdxType(5) is true.
        return !Objects.isNull(type) && Objects.equals(this.type, type);
    }

    public static AdxTypeEnum getByType(Integer type) {
        // Null returns null without streaming; otherwise the first constant in declaration order
        // whose type equals the argument, or null, e.g. 90 gives DAYIMA2 and 91 gives null. Gives
        // the same result as getEnumByType for every input.
        return Objects.isNull(type) ? null : Stream.of(values()).filter(item -> Objects.equals(item.getType(), type)).findFirst().orElse(null);
    }

    public static Boolean needAudit(Integer adxType) {
        for (AdxTypeEnum adxTypeEnum : AdxTypeEnum.values()) {
            // adxType.equals runs before any null check, so a null argument throws
            // NullPointerException; callers must pass a non-null type.
            if(adxType.equals(adxTypeEnum.getType())) {
                // True only when the matched constant's auditType equals the AUDIT code, e.g. 11
                // (OPPO) gives true and 1 (LIEBAO) gives false.
                return Objects.equals(adxTypeEnum.getAuditType(), AuditTypeEnum.AUDIT.getCode());
            }
        }
        // A type not in the catalogue, such as 0 or 91, is treated as not needing audit.
        return false;
    }
    
    public static Boolean contains(Integer adxType) {
        for (AdxTypeEnum adxTypeEnum : AdxTypeEnum.values()) {
            // Objects.equals keeps this null-tolerant: null matches no constant and yields false.
            if(Objects.equals(adxType, adxTypeEnum.getType())) {
                return true;
            }
        }
        return false;
    }
    
    public static AdxTypeEnum getEnumByType(Integer type) {
        for (AdxTypeEnum typeEnum : AdxTypeEnum.values()) {
            if(Objects.equals(type, typeEnum.getType())) {
                return typeEnum;
            }
        }
        return null;
    }
    
    public static Integer getAdxType(String adxName) {
        // Blank input (null, empty or whitespace only, per commons-lang isBlank) returns 0, the
        // same value as an unmatched name, so callers cannot tell the two cases apart.
        if(StringUtils.isBlank(adxName)) {
            return 0;
        }
        for (AdxTypeEnum adxTypeEnum : AdxTypeEnum.values()) {
            // Every constant has a non-null name, so this comparison cannot throw; the first exact
            // match in declaration order wins.
            if(adxTypeEnum.getName().equals(adxName)) {
                return adxTypeEnum.getType();
            }
        }
        return 0;
    }

    public static Boolean advertiserNeedAudit(Integer adxType) {
        for (AdxTypeEnum adxTypeEnum : AdxTypeEnum.values()) {
            // As in needAudit, a null adxType throws NullPointerException here.
            if(adxType.equals(adxTypeEnum.getType())) {
                // Only BAIDU (5), I_QI_YI (12), SOHU (27) and I_QI_YI_MAIN (30) carry TRUE, and
                // each of them also has the AUDIT code, while audited channels such as OPPO (11)
                // still return FALSE here, so this flag and needAudit are separate checks.
                return adxTypeEnum.getAdvertiserNeedAudit();
            }
        }
        return false;
    }

    public static List<Integer> getAllTypeList() {
        // mapToInt unboxes each type and boxed re-wraps it; the list is built anew on each call
        // and follows declaration order, so it holds 1, 2, up to 90.
        return Arrays.stream(AdxTypeEnum.values()).mapToInt(e -> e.getType()).boxed().collect(Collectors.toList());
    }

    public static List<Integer> getAllNeedAudit() {
        // A fresh mutable list on each call, so callers may add to or remove from it without
        // affecting the enum.
        List<Integer> needAudits= Lists.newArrayList();
        for (AdxTypeEnum adxTypeEnum : AdxTypeEnum.values()) {
            // needAudit rescans values() for each constant, giving a nested pass over the
            // catalogue; the result keeps declaration order, starting 5, 10, 11, 12 and ending 40,
            // 46, 49.
            if (needAudit(adxTypeEnum.getType())) {
                needAudits.add(adxTypeEnum.getType());
            }
        }
        return needAudits;
    }




}
