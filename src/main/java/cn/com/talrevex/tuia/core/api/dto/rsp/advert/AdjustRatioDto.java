/*
 * No fields of its own, so all instances compare equal.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdjustRatioDto implements Serializable {

    private static final long serialVersionUID = 729606253052447966L;
}
