/*
 * Same fields as the single-target request, except shareTo holds a list of targets.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

import java.util.List;

import lombok.Data;

@Data
public class MaterialLibShareReq {

    private List<Long> sources;

    private Integer permission;

    private List<Long> shareTo;
}
