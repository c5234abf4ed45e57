/*
 * Maps string algorithm type codes "11" to "16" to integer strategy points, with a static lookup
 * that falls back to a fixed default for any unrecognised code.
 */
package cn.com.talrevex.tuia.enums.adx;

public enum StrategyPointByActivityAlgTypeEnum {
    BASIS_FEATURE("11",211),
    BASIS_AND_DMP_FEATURE("12",212),
    BASIS_AND_DMPMACHIN_FEATURE("13",285),
    BASIS_AND_DMPMACHIN_CATEGORY("14",286),
    BASIS_AND_DMPMACHIN_HISTORY("15",297),
    BASIS_AND_DMPMACHIN_CAT_HIS("16",298)
    ;
    private String algType;
    private Integer strategyPoint;
    private StrategyPointByActivityAlgTypeEnum(String algType,Integer strategyPoint){
        this.algType = algType;
        this.strategyPoint = strategyPoint;
    }

    /**
     * Linear scan over values() in declaration order; the constant's non-null algType is the
     * receiver of equals, so a null argument matches nothing, and null, "10" or "17" all yield 252
     * rather than throwing.
     */
    public static Integer getStrategyPointByAlgType(String algType){
        for (StrategyPointByActivityAlgTypeEnum strategyPointByActivityAlgTypeEnum : StrategyPointByActivityAlgTypeEnum.values()) {
            if(strategyPointByActivityAlgTypeEnum.getAlgType().equals(algType)){
                return strategyPointByActivityAlgTypeEnum.getStrategyPoint();
            }
        }
        return 252;
    }

    public String getAlgType(){
        return algType;
    }

    public Integer getStrategyPoint(){
        return strategyPoint;
    }

}
