/*
 * Fieldless serializable Lombok data class; its generated equals treats all instances as equal.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant.configV2.mission;

import lombok.Data;

import java.io.Serializable;

@Data
public class MissionItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
