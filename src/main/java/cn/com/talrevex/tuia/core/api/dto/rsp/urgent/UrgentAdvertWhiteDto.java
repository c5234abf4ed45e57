/*
 * Serializable Lombok class with no fields, so its instances carry no data.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.urgent;

import lombok.Data;

import java.io.Serializable;

@Data
public class UrgentAdvertWhiteDto implements Serializable {

    private static final long serialVersionUID = 296284271631894517L;
}
