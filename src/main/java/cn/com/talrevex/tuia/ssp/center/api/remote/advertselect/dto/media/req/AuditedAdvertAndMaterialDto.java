/*
 * Serializable Lombok data class with no fields beyond its serial version UID, so it holds no
 * state.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class AuditedAdvertAndMaterialDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
