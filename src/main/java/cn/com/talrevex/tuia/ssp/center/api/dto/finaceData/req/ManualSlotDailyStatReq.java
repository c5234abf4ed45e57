/*
 * Serializable Lombok data class with no fields beyond its serial version UID.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.finaceData.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ManualSlotDailyStatReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
