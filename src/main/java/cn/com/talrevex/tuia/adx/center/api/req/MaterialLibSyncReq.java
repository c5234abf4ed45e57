/*
 * Request to sync several source libraries into one target library for a given admin id.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

import java.util.List;

import lombok.Data;

@Data
public class MaterialLibSyncReq {

    private Long adminId;

    private List<Long> sourceLibIds;

    private Long targetLibId;
}
