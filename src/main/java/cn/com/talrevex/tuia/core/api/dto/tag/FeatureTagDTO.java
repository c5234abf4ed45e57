/*
 * Serializable Lombok class without instance fields, so its instances hold no data.
 */
package cn.com.talrevex.tuia.core.api.dto.tag;

import lombok.Data;

import java.io.Serializable;

@Data
public class FeatureTagDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
