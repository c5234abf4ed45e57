/*
 * Translates reported sex between two integer encodings: a reporting value (1 man, 2 woman) and an
 * Elasticsearch value (0 man, 1 woman). Lookups scan values() in each direction.
 */
package cn.com.talrevex.tuia.enums;

/**
 * 上报性别
 *
 */
public enum  SexEnum {

    MAN(1,0),
    WOMAN(2,1);

    private int value;

    private int elasticSearchVal;

    SexEnum(int value, int elasticSearchVal) {
        this.value = value;
        this.elasticSearchVal = elasticSearchVal;
    }

    public int getValue() {
        return value;
    }

    public int getElasticSearchVal() {
        return elasticSearchVal;
    }

    /**
     * Turns a stored search value back into a constant, e.g. 1 gives WOMAN. Null, or any value
     * other than 0 and 1, gives null, and the comparison unboxes the Integer only after the null
     * check.
     */
    public static SexEnum getByElasticSearchValue(Integer value) {
        if(value == null){
            return null;
        }
        for(SexEnum sexEnum : SexEnum.values()){
            if (sexEnum.elasticSearchVal == value) {
                return sexEnum;
            }
        }
        return null;
    }

    /**
     * Does the same scan on the reporting value: 1 gives MAN, and 0 gives null.
     */
    public static SexEnum getByValue(Integer value) {
        if(value == null){
            return null;
        }
        for(SexEnum sexEnum : SexEnum.values()){
            if (sexEnum.value == value) {
                return sexEnum;
            }
        }
        return null;
    }
}
