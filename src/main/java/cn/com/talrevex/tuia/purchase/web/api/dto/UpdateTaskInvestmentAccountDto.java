/*
 * A serializable pair of a record id and a single string of associated investment account IDs,
 * with value-based equality. equals, canEqual and hashCode all read the same two fields, so two
 * instances with equal id and equal string count as one in sets and maps. The string is stored
 * exactly as given; nothing here splits or checks it.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import java.io.Serializable;

public class UpdateTaskInvestmentAccountDto implements Serializable {

    /**
     * Kept at -1, so any field change keeps old serialized data readable only while this value
     * stays the same.
     */
    private static final long serialVersionUID = -1L;
    /**
     * 主键
     */
    protected Long id;

    /**
     * 关联的投放账号
     */
    private String investmentAccountIds;

    public Long getId() {
        return id;
    }

    public String getInvestmentAccountIds() {
        return investmentAccountIds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvestmentAccountIds(String investmentAccountIds) {
        this.investmentAccountIds = investmentAccountIds;
    }

    /**
     * Two nulls in the same field count as equal, and a null against a non-null value counts as
     * unequal, so a fresh instance equals any other fresh instance.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateTaskInvestmentAccountDto)) return false;
        final UpdateTaskInvestmentAccountDto other = (UpdateTaskInvestmentAccountDto) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass overrides canEqual to narrow it.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$investmentAccountIds = this.getInvestmentAccountIds();
        final Object other$investmentAccountIds = other.getInvestmentAccountIds();
        if (this$investmentAccountIds == null ? other$investmentAccountIds != null : !this$investmentAccountIds.equals(other$investmentAccountIds)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to reject plain instances of this class, or
     * equality stops being symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UpdateTaskInvestmentAccountDto;
    }

    @Override
    public int hashCode() {
        // A null field adds 43 in place of a hash: with both fields null, 1*59+43 gives 102, then
        // 102*59+43 gives 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $investmentAccountIds = this.getInvestmentAccountIds();
        result = result * PRIME + ($investmentAccountIds == null ? 43 : $investmentAccountIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Calls the getters, so a subclass overriding them changes what is printed.
        return "UpdateTaskInvestmentAccountDto(id=" + this.getId() + ", investmentAccountIds=" + this.getInvestmentAccountIds() + ")";
    }
}
