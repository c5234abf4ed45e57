/*
 * Serializable holder for two comma-separated slot id strings, one for direct use and one for
 * limiting; Lombok generates the accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SlotDirectAndLimitDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 可直投使用的媒体位，多个用逗号分隔
     */
    private String directSlotIds;

    /**
     * 可限流使用的媒体位，多个用逗号分隔
     */
    private String limitSlotIds;
}
