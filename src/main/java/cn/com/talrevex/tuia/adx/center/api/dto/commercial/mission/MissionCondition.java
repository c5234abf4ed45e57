/*
 * Declares a field-less Serializable type carrying only Lombok @Data and serialVersionUID 1L.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission;

import lombok.Data;

import java.io.Serializable;

@Data
public class MissionCondition implements Serializable {

    private static final long serialVersionUID = 1L;
}
