/*
 * Serializable wrapper that returns a media's shop discount entries as one list, which may be null
 * or empty.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 欢乐消消乐-获取商城配置
 */
public class HappyClearShoppingDTO implements Serializable {

    private static final long serialVersionUID = 9101946150492455364L;
    /**
     * 商场配置内容
     */
    private List<HappyClearExchangeItem> shoppingItems;

    public List<HappyClearExchangeItem> getShoppingItems() {
        return shoppingItems;
    }

    /**
     * No copy is made, so later edits to the passed list show here.
     */
    public void setShoppingItems(List<HappyClearExchangeItem> shoppingItems) {
        this.shoppingItems = shoppingItems;
    }
}
