/*
 * Mutable Lombok bean for one negotiated deal: a deal identifier and its integer floor price,
 * compared by both fields.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 竞价类型下的包含协商编号和协商价格
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class Pmp {

    private String        deal;                //协商标识   必填
    private int         price;                //协商结果底价 必填
}
