/*
 * Serializable response holding how many AppIds and how many slotIds an upload inserted.
 */
package cn.com.talrevex.tuia.pangea.manager.common.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UploadAppSlotRsp implements Serializable {
    /**
     * 插入AppId个数
     */
    private Integer appIdCounts;
    /**
     * 插入slotId个数
     */
    private Integer slotIdCounts;

}
