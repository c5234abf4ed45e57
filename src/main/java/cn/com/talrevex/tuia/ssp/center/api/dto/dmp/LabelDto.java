/*
 * Carries no data: a serializable shell holding only a fixed serialVersionUID.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import lombok.Data;

import java.io.Serializable;

@Data
public class LabelDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
