/*
 * Lists targeting tags by constant name, each carrying its category: work or student status, sex,
 * age, marriage, bear, or interests. A concurrent static map built at class load resolves a tag
 * name to its constant, and toString returns that same name.
 */
package cn.com.talrevex.tuia.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 定向标签枚举值
 */
public enum TagInterestScoreEnum {
    work("work_status"),
    student("work_status"),
    workother("work_status"),
    college("student_status"),
    milldleschool("student_status"),
    male("sex"),
    female("sex"),
    young("age"),
    old("age"),
    single("marriage_status"),
    married("marriage_status"),
    bear("bear"),
    finance("interests"),
    poker("interests"),
    biggame("interests"),
    health("interests"),
    shopping("interests"),
    financialproduct("interests"),
    share_fund("interests"),
    earnonline("interests"),
    lottery("interests"),
    debit("interests"),
    video("interests"),
    news("interests"),
    ecommerce("interests"),
    COD("interests"),
    digitalproduct("interests"),
    autocar("interests"),
    socialonline("interests"),
    dateonline("interests"),
    puzzlegame("interests"),
    roleplaygame("interests"),
    pokergame("interests"),
    adventuregame("interests"),
    MOBA("interests"),
    teeneducation("interests"),
    adulteducation("interests"),
    reading("interests"),
    live("interests"),;

    /**
     * Category key shared by several constants; male and female both carry "sex", so it groups
     * tags rather than identifying one.
     */
    private String type;

    /**
     * Keyed by name(), the exact, case-sensitive constant spelling such as "COD" or
     * "milldleschool".
     */
    private static Map<String, TagInterestScoreEnum> valueByKey = Maps.newConcurrentMap();

    static {
        for (TagInterestScoreEnum tagInterestScoreEnum : TagInterestScoreEnum.values()) {
            valueByKey.put(tagInterestScoreEnum.name(), tagInterestScoreEnum);
        }
    }

    TagInterestScoreEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Overloads the getter: given a name it returns the constant, not its category. "finance"
     * gives finance and "Finance" gives null, while a null name throws because the concurrent map
     * rejects null keys.
     */
    public static TagInterestScoreEnum getType(String name) {
        return valueByKey.get(name);
    }

    /**
     * Returns name(), the same string used as the map key, so a printed constant passed to getType
     * resolves back to itself.
     */
    @Override
    public String toString() {
        return this.name();
    }
}
