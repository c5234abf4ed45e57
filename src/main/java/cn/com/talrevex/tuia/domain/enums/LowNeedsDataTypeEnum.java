/*
 * Maps a metric name, "exposure", "ctr" or "cvr", to a ResourceDataGetter that reads that metric
 * from a resource data object as a BigDecimal; a static map filled once at class load serves
 * lookups by name, returning null for null or unknown names.
 */
package cn.com.talrevex.tuia.domain.enums;

import cn.com.talrevex.tuia.domain.model.ResourceDataGetter;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum LowNeedsDataTypeEnum {
    EXPOSURE("exposure", resourceDataDto->{
        // If getExposurePv returns null, the longValue call throws NullPointerException; the same
        // holds for getCtr and getCvr below.
        return new BigDecimal(resourceDataDto.getExposurePv().longValue());
    }),
    CTR("ctr", resourceDataDto->{
        // new BigDecimal(double) keeps the exact binary value, so a ctr of 0.1 becomes
        // 0.1000000000000000055511151231257827..., not 0.1.
        return new BigDecimal(resourceDataDto.getCtr().doubleValue());
    }),
    CVR("cvr",resourceDataDto->{
        return new BigDecimal(resourceDataDto.getCvr().doubleValue());
    }),
    ;
    private static final Map<String, ResourceDataGetter> resourceDataGetterMap;
    static{
        resourceDataGetterMap = new ConcurrentHashMap<>();
        for (LowNeedsDataTypeEnum value : LowNeedsDataTypeEnum.values()) {
            resourceDataGetterMap.put(value.getDataName(),value.getDataGetter());
        }
    }
    public static ResourceDataGetter getResourceDataGetterByName(String name){
        if (null == name){
            return null;
        }
        return resourceDataGetterMap.get(name);
    }

    private String dataName;
    private ResourceDataGetter dataGetter;

    LowNeedsDataTypeEnum(String dataName, ResourceDataGetter dataGetter) {
        this.dataName = dataName;
        this.dataGetter = dataGetter;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public ResourceDataGetter getDataGetter() {
        return dataGetter;
    }

    public void setDataGetter(ResourceDataGetter dataGetter) {
        this.dataGetter = dataGetter;
    }
}
