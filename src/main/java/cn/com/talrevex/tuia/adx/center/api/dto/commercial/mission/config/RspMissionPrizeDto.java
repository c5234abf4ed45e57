/*
 * Field-less Serializable type; serialVersionUID stays fixed at 1L for every serialized instance.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspMissionPrizeDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
