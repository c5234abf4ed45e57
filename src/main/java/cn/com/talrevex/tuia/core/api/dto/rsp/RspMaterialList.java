/*
 * Holds newMaterials and oldMaterials id lists, with Long oldMaterialTraffic and oldMaterialRatio
 * alongside; nothing here relates the values.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RspMaterialList implements Serializable {

    private static final long serialVersionUID = -108722304694434470L;

    private Long oldMaterialTraffic;

    private Long oldMaterialRatio;

    private List<Long> newMaterials;

    private List<Long> oldMaterials;
}
