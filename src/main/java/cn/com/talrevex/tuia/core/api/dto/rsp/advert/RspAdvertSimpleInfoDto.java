/*
 * Advert id and name with one orientation package's id and name; each instance holds just one
 * package.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertSimpleInfoDto implements Serializable {

    private static final long serialVersionUID = 1066553977247398751L;

    private String name;

    private Long orientationPackageId;

    private String orientationPackageName;

    private Long id;
}
