/*
 * Serializable response holding an id with old and new activity counts.
 */
package cn.com.talrevex.tuia.pangea.manager.common.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class UploadSpreadRsp implements Serializable {
    private Long id;
    private Integer oldActCounts;
    private Integer newActCounts;

}
