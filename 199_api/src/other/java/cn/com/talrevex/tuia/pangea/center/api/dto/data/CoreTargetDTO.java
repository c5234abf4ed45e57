/*
 * Plain serializable data holder with four string fields; Jackson is told to keep the aData and
 * bData property names exactly.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class CoreTargetDTO implements Serializable {

    private String index;


    @JsonProperty("aData")
    private String aData;

    @JsonProperty("bData")
    private String bData;

    private String undulate;


}
