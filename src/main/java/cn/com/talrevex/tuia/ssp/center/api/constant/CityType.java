/*
 * Lists four city tiers, each pairing a Chinese description with an integer code, and maps a code
 * back to its description.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public enum CityType {
    FIRST_TIER_CITY("一线城市",1),
    NEW_FIRST_TIER_CITY("新一线城市",0),
    SECOND_TIER_CITY("二线城市",2),
    OTHER("三四五线城市",3);

    private String desc;
    private int type;

    CityType(String desc, int type) {
        this.desc = desc;
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    /**
     * Scans by code rather than declaration order, so code 0 returns NEW_FIRST_TIER_CITY's
     * description. An unmatched code returns "未知", and a null code throws NullPointerException.
     */
    public static String getDescByCode(Integer code){
        for(CityType temp : CityType.values()){
            if(code.equals(temp.getType())){
                return temp.getDesc();
            }
        }
        return "未知";
    }
}
