/*
 * Serializable response with no fields; Lombok @Data adds only equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppStatisticsDataRsp implements Serializable {

    
}
