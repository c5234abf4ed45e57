/*
 * Lombok serializable carrier; its only member fixes the serialization version.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertMaterialCheckStatusDto implements Serializable {

    private static final long serialVersionUID = 1727523322771022924L;
}
