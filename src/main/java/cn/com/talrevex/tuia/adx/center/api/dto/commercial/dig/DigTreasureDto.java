/*
 * Holds no instance data; serialVersionUID 1L fixes its serialized identity.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.dig;

import lombok.Data;

import java.io.Serializable;

@Data
public class DigTreasureDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
