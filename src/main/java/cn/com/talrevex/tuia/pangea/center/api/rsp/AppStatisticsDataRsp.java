/*
 * Serializable response type that declares no fields, so instances carry no data.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppStatisticsDataRsp implements Serializable {


}
