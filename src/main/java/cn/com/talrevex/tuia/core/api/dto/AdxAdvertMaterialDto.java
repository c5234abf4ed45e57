/*
 * Lombok serializable carrier; its only member is the serialization version.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdxAdvertMaterialDto implements Serializable {

    private static final long serialVersionUID = 2929885352150698746L;
}
