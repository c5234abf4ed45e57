/*
 * Material record holding an id, an aeId, a newTrade string and a gmtCreate timestamp.
 */
package cn.com.talrevex.tuia.core.api.dto.testMaterial;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class NewMaterialDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long aeId;

    private String newTrade;

    private Date gmtCreate;
}
