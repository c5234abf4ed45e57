/*
 * Serializable class with no instance fields; only serialVersionUID is declared.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppLaunchRateReocordDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
