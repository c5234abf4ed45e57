/*
 * Serializable value holder for one flow-filter outcome; Lombok generates accessors, equals,
 * hashCode and toString, and its setters return the instance so calls can be chained.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class AdxFlowFilterResult implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 2350642616640270733L;
    private Integer flowFilterLabel;
    private Integer preInterval;
    private Integer filterIndex;
    private Double preLaunchPv;
    private Integer filterType;
    private Double preChargePv;
    private Double preCtr;
    private Long bestActivityId;
    private Map<String,String> ideaFeatureMap;
}
