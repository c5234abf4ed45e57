/*
 * Fieldless serializable data type; its generated hashCode is the same for every instance.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.common;

import lombok.Data;

import java.io.Serializable;

@Data
public class BasePage implements Serializable {

    private static final long serialVersionUID = 1L;
}
