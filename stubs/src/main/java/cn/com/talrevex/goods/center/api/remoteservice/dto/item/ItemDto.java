// Stand-in for the maker's goods service client: a goods item and the operation types it serves.
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    private Boolean deleted;

    /**
     * One bit for each operation type the item serves.
     */
    private Long opTypes;

    public boolean isOpTypeItem(int opType) {
        return opTypes != null && (opTypes >> opType & 1L) == 1L;
    }
}
