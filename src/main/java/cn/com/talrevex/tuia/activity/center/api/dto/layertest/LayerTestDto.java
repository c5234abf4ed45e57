/*
 * The explicit serialVersionUID keeps serialized instances readable after compatible changes.
 */
package cn.com.talrevex.tuia.activity.center.api.dto.layertest;

import java.io.Serializable;

public class LayerTestDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
