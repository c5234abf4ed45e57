/*
 * Maps an integer connection code to the Kuaishou bid request ConnectionType enum, and returns
 * unknown for null or for any code it does not list.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.kuaishou.converter;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.kuaishou.bean.KuaishouBidRequestOuterClass.KuaishouBidRequest;

import java.util.Objects;

public class ConnectionTypeConverter {

    public static KuaishouBidRequest.ConnectionType getConnectionType(Integer connectionType){
        if(Objects.isNull(connectionType)){
            return KuaishouBidRequest.ConnectionType.CONNECTIONTYPE_UNKNOWN;
        }
        // Only codes 2, 4, 5, 6 and 7 are recognised; for example 6 gives 4G, while 1 or 3 fall
        // through to the default unknown.
        switch (connectionType){
            case 2:
                return KuaishouBidRequest.ConnectionType.CONNECTIONTYPE_WIFI;
            case 4:
                return KuaishouBidRequest.ConnectionType.CONNECTIONTYPE_2G;
            case 5:
                return KuaishouBidRequest.ConnectionType.CONNECTIONTYPE_3G;
            case 6:
                return KuaishouBidRequest.ConnectionType.CONNECTIONTYPE_4G;
            case 7:
                return KuaishouBidRequest.ConnectionType.CONNECTIONTYPE_5G;
            default:
                return KuaishouBidRequest.ConnectionType.CONNECTIONTYPE_UNKNOWN;
        }
    }
}
