/*
 * Lists professions, each with a Chinese label and an integer code, and finds one by its code
 * through a map built once when the enum initializes.
 */
package cn.com.talrevex.tuia.news.center.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum  Profession {
    WORKER("上班族",1),
    STUDENT("学生",2),
    MOTHER("宝妈",3),
    MICRO_BUSINESSMAN("微商",4),
    UNEMPLOYED("无业人士",5),
    RETIRED("退休人士",6),
    OTHER("其他",7)
    ;

    private String desc;
    private Integer code;

    Profession(String desc, Integer code) {
        this.desc = desc;
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * toMap throws on a duplicate code, which fails enum initialization, so codes must stay
     * unique.
     */
    private static final Map<Integer,Profession> CACHE = Arrays.stream(Profession.values())
            .collect(Collectors.toMap(Profession::getCode,e -> e));

    /**
     * Yields null when no constant has the given code, e.g. of(8).
     */
    public static Profession of (Integer code) {
        return CACHE.get(code);
    }
}
