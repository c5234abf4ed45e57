/*
 * Serializable Lombok data type with no fields; any two instances compare equal.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotShieldPageQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
