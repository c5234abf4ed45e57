/*
 * Serializable holder of slot configuration constants, with ratios in ten-thousandths: media 8000
 * plus platform 2000 make 10000, so 1000 splits into 800 and 200; as boxed Integers above 127,
 * compare them with equals, not ==.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 计费类型：分成 */
    public static final Integer CHARGE_TYPE_DIVIDED_INTO = 0;

    /** 默认媒体分成比例，万分比 */
    public static final Integer DEFAULT_SLOT_RATIO = 8000;

    /** 默认平台分成比例，万分比 */
    public static final Integer DEFAULT_PLATFORM_RATIO = 2000;

    /** 默认价格系数 */
    public static final Integer DEFAULT_PRICE = 0;
}
