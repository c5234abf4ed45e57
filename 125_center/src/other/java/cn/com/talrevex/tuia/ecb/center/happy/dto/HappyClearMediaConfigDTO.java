/*
 * Bundles one app's game settings into a serializable bean. It carries the id and appId, a list of
 * reward entries, the shop's exchange rules, one extended-config object and the rank reward rows.
 * Each field starts null and is filled only through its setter, which stores the reference as
 * given.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 欢乐消消乐 媒体配置
 *
 */
public class HappyClearMediaConfigDTO implements Serializable {

    /**
     * A fixed UID keeps the serialized form stable across rebuilds. Changing it stops instances
     * that were already serialized from being read back.
     */
    private static final long serialVersionUID = 1642629521867719117L;

    private Long id;

    private Long appId;

    private List<HappyClearRewardDTO> happyClearRewardDto;

    /**
     * Each item pairs a consumed prop type and amount with the prop type and amount it yields.
     */
    private List<HappyClearExchangeItem> shoppingMallConfig;

    private HappyClearExtConfigDTO extConfig;

    private List<HappyClearRankConfigDTO> rankConfigDTO;

    public Long getId() {
        return id;
    }

    public Long getAppId() {
        return appId;
    }

    public List<HappyClearRewardDTO> getHappyClearRewardDto() {
        return happyClearRewardDto;
    }

    public List<HappyClearExchangeItem> getShoppingMallConfig() {
        return shoppingMallConfig;
    }

    public HappyClearExtConfigDTO getExtConfig() {
        return extConfig;
    }

    public List<HappyClearRankConfigDTO> getRankConfigDTO() {
        return rankConfigDTO;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setHappyClearRewardDto(List<HappyClearRewardDTO> happyClearRewardDto) {
        this.happyClearRewardDto = happyClearRewardDto;
    }

    public void setShoppingMallConfig(List<HappyClearExchangeItem> shoppingMallConfig) {
        this.shoppingMallConfig = shoppingMallConfig;
    }

    public void setExtConfig(HappyClearExtConfigDTO extConfig) {
        this.extConfig = extConfig;
    }

    public void setRankConfigDTO(List<HappyClearRankConfigDTO> rankConfigDTO) {
        this.rankConfigDTO = rankConfigDTO;
    }
}
