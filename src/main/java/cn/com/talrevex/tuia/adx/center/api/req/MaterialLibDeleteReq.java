/*
 * Request holding only the id of the material library to delete.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

import lombok.Data;

@Data
public class MaterialLibDeleteReq {

    private Long libId;
}
