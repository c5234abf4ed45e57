/*
 * A deal entry whose single Integer floor price stays null when unset.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.jumei.bean;

import lombok.Data;

@Data
public class Deal {
    // 底价
    private Integer bidfloor;
}
