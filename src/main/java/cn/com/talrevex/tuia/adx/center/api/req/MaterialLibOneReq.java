/*
 * Request naming source libraries, a permission value and one share target.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

import java.util.List;

import lombok.Data;

@Data
public class MaterialLibOneReq {

    private List<Long> sources;

    private Integer permission;

    private Long shareTo;

}
