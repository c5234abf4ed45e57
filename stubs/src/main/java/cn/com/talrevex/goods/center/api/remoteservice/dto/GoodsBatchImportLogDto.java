// Stand-in for the maker's goods service client: the outcome of a coupon-code import; counts stay null until it has run.
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsBatchImportLogDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long successCount;

    private Long failCount;
}
