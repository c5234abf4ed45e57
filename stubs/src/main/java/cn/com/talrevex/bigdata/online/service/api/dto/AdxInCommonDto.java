// Stand-in for the maker's online-data service client: common ADX data of a request (carried, not read).
package cn.com.talrevex.bigdata.online.service.api.dto;

import java.io.Serializable;

public class AdxInCommonDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
