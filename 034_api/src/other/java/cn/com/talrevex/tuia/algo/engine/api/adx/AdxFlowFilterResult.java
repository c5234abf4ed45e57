/*
 * Holds one request's traffic-filter verdict and the estimates behind it as boxed numbers, so any
 * field left unset stays null; chained Lombok setters return this for fluent population.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
public class AdxFlowFilterResult implements Serializable {

    /**
     * An explicit ID keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 2350642616640270733L;
    //最终流量判断标识
    private Integer flowFilterLabel;

    //间隔时间
    private Integer preInterval;

    //索引
    private Integer filterIndex;

    //当前流量请求推测出发起的PV数
    private Double preLaunchPv;

    //当前流量命中的过滤规则类型
    private  Integer filterType;

    //流量组
    private Integer flowGroup;

    //当前流量推测指消耗的PV数
    private Double preChargePv;

    //当前流量预估点击率
    private Double preCtr;
}
