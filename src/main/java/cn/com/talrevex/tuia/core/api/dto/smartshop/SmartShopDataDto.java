/*
 * Serializable Lombok data class with no declared instance fields.
 */
package cn.com.talrevex.tuia.core.api.dto.smartshop;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmartShopDataDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
