/*
 * Field-less serializable type; @Data equals treats all instances as equal.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.common;

import lombok.Data;

import java.io.Serializable;

@Data
public class MissionDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
